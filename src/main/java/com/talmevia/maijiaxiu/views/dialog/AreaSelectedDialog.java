/*
 * Shows a bottom sheet where the user picks a three-level region one level at a time, then hands
 * the chosen chain to OnPCASelectListener. onCreate loads the region tree from assets and shows
 * its first level. Each item tap goes to onItemClick, which acts on the level held in tabPosition,
 * rebuilds the tab titles and builds the next level's adapter. The third level comes from the city
 * entry's own subs or, when those are empty, from a network request whose reply is written back
 * into the tree. The tab bar, the three adapters, tabPosition and the mSelected positions are
 * shared state, and they must stay in step for the lookups into regionEntities to hit the right
 * entries.
 */
package com.talmevia.maijiaxiu.views.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.TabEntity;
import com.talmevia.maijiaxiu.model.entity.RegionEntity;
import com.talmevia.maijiaxiu.modules.me.address.adapter.AreaItemAdapter;
import com.talmevia.maijiaxiu.modules.me.address.newchange.NewAddressActivity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util2.AssetLoader;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectedDialog extends BottomSheetDialog implements BaseRecyclerAdapter.OnItemClickListener<RegionEntity>{

    public TextView tvDialogBottomAreaSelectTitle;
    public ImageView tvDialogBottomAreaCancel;
    public CommonTabLayout ctlDialogBottomAreaSelectTab;
    public RecyclerView rvDialogBottomAreaSelectContent;

    /**
     * Tab titles, rebuilt on every pick: one title per chosen level, followed by a placeholder
     * while a level is still open.
     */
    public ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Full region tree loaded in onCreate. The mSelected positions index into it and its subs, and
     * setAItemAdapter writes fetched third-level lists into it.
     */
    public ArrayList<RegionEntity> regionEntities;
    /**
     * Reused for every completed pick: it is cleared and refilled with the three chosen entries,
     * and this same list instance is passed to the listener.
     */
    public ArrayList<RegionEntity> result = new ArrayList<>();
    public AreaItemAdapter mPItemAdapter;
    public AreaItemAdapter mCItemAdapter;
    public AreaItemAdapter mAItemAdapter;

    public OnPCASelectListener onPCASelectListener;
    /**
     * -1 means nothing has been picked at that level yet. Each one is set by a tap before it is
     * used to index regionEntities.
     */
    public int mSelectedPPosition = -1;
    public int mSelectedCPosition = -1;
    public int mSelectedAPosition = -1;
    /**
     * Level that item taps apply to (0, 1 or 2). Tab taps set it, and so do the runnables posted
     * after a pick.
     */
    public int tabPosition = 0;
    public NewAddressActivity activity;

    /**
     * The cast means this constructor needs a NewAddressActivity. activity is used only as the
     * observer host and lifecycle source of the network fallback, and the other constructors leave
     * it null.
     */
    public AreaSelectedDialog(@NonNull Context context) {
        super(context, R.style.MyBottomDialog);
        this.activity = (NewAddressActivity) context;
    }

    public AreaSelectedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AreaSelectedDialog(@NonNull Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_select);
        //界面初始化
        tvDialogBottomAreaSelectTitle = findViewById(R.id.tv_dialog_bottom_area_select_title);
        tvDialogBottomAreaCancel = findViewById(R.id.tv_dialog_bottom_area_cancel);
        ctlDialogBottomAreaSelectTab = findViewById(R.id.ctl_dialog_bottom_area_select_tab);
        rvDialogBottomAreaSelectContent = findViewById(R.id.rv_dialog_bottom_area_select_content);
        //宽度填充屏幕
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        //取消按钮点击事件
        tvDialogBottomAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭Dialog
                dismiss();
            }
        });
        //添加tabLayout数据
        mTabEntities.add(new TabEntity("请选择"));
        // 初始化数据：从本地资源加载三级地址的数据
        regionEntities = AssetLoader.loadRegionsFromJson(getContext().getAssets());

        // The tab bar starts with a single placeholder tab for the first level.
        ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);

        //初始化recyclerView
        rvDialogBottomAreaSelectContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mPItemAdapter = new AreaItemAdapter(getContext(), R.layout.item_area);
        rvDialogBottomAreaSelectContent.setAdapter(mPItemAdapter);
        mPItemAdapter.setData(regionEntities);
        mPItemAdapter.setOnItemClickListener(this);
        // Switching tabs only swaps in an adapter that was already built. If a level's adapter is
        // still null, tapping its tab leaves the list and the level as they were.
        ctlDialogBottomAreaSelectTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.e("p_c_a", "position"+position);
                if (position != 2 || mAItemAdapter != null) {
                    tabPosition = position;
                }
                if (tabPosition == 0) {
                    if (mPItemAdapter != null){
                        rvDialogBottomAreaSelectContent.setAdapter(mPItemAdapter);
                        mPItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                    }

                }
                if (tabPosition == 1) {
                    if (mCItemAdapter != null){
                        rvDialogBottomAreaSelectContent.setAdapter(mCItemAdapter);
                        mCItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                    }
                }
                if (tabPosition == 2) {
                    if (mAItemAdapter != null){
                        rvDialogBottomAreaSelectContent.setAdapter(mAItemAdapter);
                        mAItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                    }
                }
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    public void setOnPCASelectListener(OnPCASelectListener onPCASelectListener) {
        this.onPCASelectListener = onPCASelectListener;
    }

    @Override
    public void onItemClick(BaseRecyclerHolder viewHolder, View view, RegionEntity o, int position) {
        Log.e("p_c_a", "tabPosition:"+tabPosition);
        Log.e("p_c_a", "position:"+position);

        // Level 0 pick, for example the third entry: mSelectedPPosition becomes 2, the tabs become
        // [name of entry 2, placeholder], and the list shows entry 2's subs.
        if (tabPosition == 0) {
            mSelectedPPosition = position;
            mPItemAdapter.setSelectPosition(position);
            mTabEntities.clear();
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
            mTabEntities.add(new TabEntity("请选择"));
            ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);

            // Each top-level pick builds a new city adapter, so the earlier city list and its
            // highlight are dropped. Any district adapter from an earlier pass stays until the
            // next city pick drops it.
            mCItemAdapter = new AreaItemAdapter(getContext(), R.layout.item_area);
            rvDialogBottomAreaSelectContent.setAdapter(mCItemAdapter);
            mCItemAdapter.setData(regionEntities.get(position).getSubs());
            mCItemAdapter.setOnItemClickListener(this);

            // tabPosition changes only inside this posted runnable. It is therefore still 0 when
            // the checks below run, so the same tap does not also fall into the level-1 branch.
            ctlDialogBottomAreaSelectTab.post(new Runnable() {
                @Override
                public void run() {
                    tabPosition = 1;
                    ctlDialogBottomAreaSelectTab.setCurrentTab(tabPosition);
                }
            });
        }
        if (tabPosition == 1) {
            mSelectedCPosition = position;
            mCItemAdapter.setSelectPosition(position);
            // Dropping the old third-level adapter makes taps on tab 2 do nothing until the new
            // third level is ready.
            mAItemAdapter = null;
            mTabEntities.clear();
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getName()));
            mTabEntities.add(new TabEntity("请选择"));
            ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);

            ArrayList<RegionEntity> list = regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs();
            //本地数据是否存在区
            if (list != null && list.size() != 0){
                setAItemAdapter(list);
            } else {
                //通过接口获取
                final AreaItemAdapter requestCAdapter = mCItemAdapter;
                final int requestCPosition = mSelectedCPosition;
                NetManager.getInstance().request(NetManager.getRequest().getAreaList(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getId()), activity.getLifeCycle(0), new HttpObserver<List<RegionEntity>>(activity, false) {
                    @Override
                    public void onSuccess(List<RegionEntity> model) {
                        // Only apply the reply while the same city is still the current pick.
                        if (requestCAdapter == mCItemAdapter && requestCPosition == mSelectedCPosition) {
                            setAItemAdapter(model);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                } );
            }
        }
        // Last level: the three names fill the tab bar with no placeholder, the chosen entries go
        // into result, the listener gets them if set, and the dialog closes.
        if (tabPosition == 2) {
            mSelectedAPosition = position;
            mAItemAdapter.setSelectPosition(position);
            mTabEntities.clear();
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getName()));
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs().get(mSelectedAPosition).getName()));
            ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
            result.clear();
            result.add(regionEntities.get(mSelectedPPosition));
            result.add(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition));
            result.add(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs().get(mSelectedAPosition));
            if (onPCASelectListener != null){
                onPCASelectListener.onPCAData(result);
            }
            dismiss();
        }
    }

    /**
     * 配置区
     * @param list
     */
    private void setAItemAdapter(List<RegionEntity> list){
        // Reached either directly from a level-1 tap or from the network reply. Both paths rely on
        // mSelectedPPosition and mSelectedCPosition still pointing at the city this list belongs
        // to.
        mAItemAdapter = new AreaItemAdapter(getContext(), R.layout.item_area);
        // Storing the list in the city entry lets the level-2 branch of onItemClick read the
        // tapped entry through getSubs() with mSelectedAPosition.
        regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).setSubs((ArrayList<RegionEntity>) list);
        rvDialogBottomAreaSelectContent.setAdapter(mAItemAdapter);
        mAItemAdapter.setData(list);
        mAItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);

        // As with level 0, the switch to level 2 is posted, so the current tap finishes while
        // tabPosition is still 1.
        ctlDialogBottomAreaSelectTab.post(new Runnable() {
            @Override
            public void run() {
                tabPosition = 2;
                ctlDialogBottomAreaSelectTab.setCurrentTab(tabPosition);
            }
        });
    }

    @Override
    public void onItemLongClick(BaseRecyclerHolder viewHolder, View view, RegionEntity regionEntity, int position) {

    }

    /**
     * Receives the chosen entries in level order: first, second, third.
     */
    public interface OnPCASelectListener {

        void onPCAData(List<RegionEntity> list);
    }
}
