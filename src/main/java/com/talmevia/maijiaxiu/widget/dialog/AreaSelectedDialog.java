/*
 * Shows a bottom sheet where the user picks a region in three steps (province, city, then county),
 * starting from a region tree read from the app's assets. One RecyclerView is reused for all
 * levels: each level has its own AreaItemAdapter, and the dialog swaps which one is attached as
 * items are clicked or tabs are tapped. tabPosition is the shared state that tells onItemClick
 * which level a click belongs to. The three selected-position fields index into regionEntities to
 * rebuild the tab titles and the final result. A city with no county list in the tree has its
 * counties fetched from the server and stored back into the tree; picking a county sends the three
 * entities to the listener and closes the dialog.
 */
package com.talmevia.maijiaxiu.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.RegionEntity;
import com.talmevia.maijiaxiu.data.TabEntity;
import com.talmevia.maijiaxiu.modules.personal.address.adapter.AreaItemAdapter;
import com.talmevia.maijiaxiu.network.Observer.HttpRxObserver;
import com.talmevia.maijiaxiu.network.RequestHelper;
import com.talmevia.maijiaxiu.network.api.ApiHelper;
import com.talmevia.maijiaxiu.network.exception.ApiException;
import com.talmevia.maijiaxiu.utils.AssetReader;
import com.talmevia.maijiaxiu.widget.adapter.base.BaseQuickAdapter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

// 省市区选择
public class AreaSelectedDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemClickListener{

    private TextView tvDialogBottomAreaSelectTitle;
    private ImageView tvDialogBottomAreaCancel;
    private CommonTabLayout ctlDialogBottomAreaSelectTab;
    private RecyclerView rvDialogBottomAreaSelectContent;
    /**
     * Backs the tab strip and is rebuilt on every pick, so it holds one to three tabs. While the
     * choice is unfinished, the last tab is the placeholder.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * One adapter per level. The city adapter stays null until a province is picked, and the
     * county adapter is null until a county list is ready; onTabSelect relies on that null to
     * refuse switching.
     */
    private AreaItemAdapter mPItemAdapter;
    private AreaItemAdapter mCItemAdapter;
    private AreaItemAdapter mAItemAdapter;
    private ArrayList<RegionEntity> regionEntities;
    /**
     * The listener receives this same list instance, which is cleared and refilled each time a
     * county is picked.
     */
    private ArrayList<RegionEntity> result = new ArrayList<>();
    /**
     * -1 means nothing has been picked yet at that level.
     */
    private int mSelectedPPosition = -1;
    private int mSelectedCPosition = -1;
    private int mSelectedAPosition = -1;
    /**
     * Level shown in the list, 0 to 2. onItemClick uses it to decide which branch handles a click.
     */
    private int tabPosition = 0;

    /**
     * Receives the picked province, city and county, in that order.
     */
    public interface OnPCASelectListener {
        void onPCAData(List<RegionEntity> data);
    }

    public AreaSelectedDialog(@NonNull Context context) {
        super(context,R.style.MyBottomDialog);

    }

    public AreaSelectedDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected AreaSelectedDialog(@NonNull Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * May stay null; onItemClick checks it before calling.
     */
    OnPCASelectListener onPCASelectListener;
    public void setOnPCASelectListener(OnPCASelectListener onPCASelectListener) {
        this.onPCASelectListener = onPCASelectListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_area_select);
        tvDialogBottomAreaSelectTitle = (TextView) findViewById(R.id.tv_dialog_bottom_area_select_title);
        tvDialogBottomAreaCancel = (ImageView) findViewById(R.id.tv_dialog_bottom_area_cancel);
        ctlDialogBottomAreaSelectTab = (CommonTabLayout) findViewById(R.id.ctl_dialog_bottom_area_select_tab);
        rvDialogBottomAreaSelectContent = (RecyclerView) findViewById(R.id.rv_dialog_bottom_area_select_content);
        // Stretches the sheet to the full screen width.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        tvDialogBottomAreaCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Before any pick there is only the single placeholder tab.
        mTabEntities.add(new TabEntity("请选择"));
        // Reads the whole region tree from assets on the UI thread; its top level is the province
        // list.
        regionEntities = AssetReader.readRegions(getContext().getAssets());
        ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
        rvDialogBottomAreaSelectContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mPItemAdapter = new AreaItemAdapter(regionEntities);
        rvDialogBottomAreaSelectContent.setAdapter(mPItemAdapter);
        mPItemAdapter.setOnItemClickListener(this);
        ctlDialogBottomAreaSelectTab.setOnTabSelectListener(new OnTabSelectListener() {

            @Override
            public void onTabSelect(int position) {
                Log.e("p_c_a","position"+position);
                // Taps on tab 0 or 1 always update tabPosition. A tap on tab 2 is ignored while no
                // county adapter exists. For example, if a city's counties are still loading,
                // tabPosition stays 1.
                if(position != 2 || mAItemAdapter != null){
                    tabPosition = position;
                }
                if(tabPosition == 0){
                    // If the adapter for the chosen level is null, the method returns and the
                    // current list stays on screen.
                    if(mPItemAdapter == null){
                        return;
                    }else{
                        rvDialogBottomAreaSelectContent.setAdapter(mPItemAdapter);
                        // The click listener is set again on every swap so clicks on the shown
                        // list reach onItemClick.
                        mPItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                    }
                }
                if(tabPosition == 1){
                    if(mCItemAdapter == null){
                        return;
                    }else{
                        rvDialogBottomAreaSelectContent.setAdapter(mCItemAdapter);
                        mCItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
                    }
                }
                if(tabPosition == 2){
                    if(mAItemAdapter == null){
                        return;
                    }else{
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

    /**
     * The three checks are separate ifs, but tabPosition changes only inside posted Runnables, so
     * exactly one branch runs per click.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 0表示Province, 1表示City, 2表示County
        Log.e("p_c_a","tabPosition:"+tabPosition);
        Log.e("p_c_a","position:"+position);
        if(tabPosition == 0){
            mSelectedPPosition = position;
            // Picking a province drops any earlier city choice, because city indexes belong to the
            // old province.
            mSelectedCPosition = -1;
            mPItemAdapter.setSelectPosition(position);
            mTabEntities.clear();
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
            mTabEntities.add(new TabEntity("请选择"));
            ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
            // Builds the city list from the chosen province's subs.
            mCItemAdapter = new AreaItemAdapter(regionEntities.get(position).getSubs());
            rvDialogBottomAreaSelectContent.setAdapter(mCItemAdapter);
            mCItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
            // The tab switch is posted so it runs after this handler and the new tab data.
            // tabPosition is set there too, so the next click goes to the city branch.
            ctlDialogBottomAreaSelectTab.post(new Runnable() {
                @Override
                public void run() {
                    tabPosition = 1;
                    ctlDialogBottomAreaSelectTab.setCurrentTab(1);
                }
            });

        }
        if( tabPosition == 1){
            mSelectedCPosition = position;
            mCItemAdapter.setSelectPosition(position);
            // Clearing the county adapter keeps tab 2 locked, through the guard in onTabSelect,
            // until the new county list is attached.
            mAItemAdapter = null;
            mTabEntities.clear();
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getName()));
            mTabEntities.add(new TabEntity(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getName()));
            mTabEntities.add(new TabEntity("请选择"));
            ctlDialogBottomAreaSelectTab.setTabData(mTabEntities);
            // The positions are captured so the asynchronous reply can be checked against whatever
            // is selected when it arrives.
            final ArrayList<RegionEntity> subs = regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getSubs();
            final int pPos = mSelectedPPosition;
            final int cPos = mSelectedCPosition;
            // A missing or empty county list in the tree triggers a server request using the
            // city's id.
            if(subs == null || subs.size() == 0){
                RequestHelper.getObservable(ApiHelper.getCommonApi().getAreaList(regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).getId())).subscribe(new HttpRxObserver<List<RegionEntity>>() {
                    @Override
                    protected void onStart(Disposable d) {

                    }

                    @Override
                    protected void onSuccess(List<RegionEntity> areaList) {
                        // Drops the reply if the user has since picked another province or city.
                        // For example, a request made for pPos 3 and cPos 1 is ignored once the
                        // user has picked city 2.
                        if(pPos == mSelectedPPosition && cPos == mSelectedCPosition){
                            setAItemAdapter(areaList);
                        }
                    }

                    // On failure nothing changes: the list stays on cities and tab 2 stays locked.
                    @Override
                    protected void onError(ApiException e) {

                    }
                });
                return;
            }else{
                setAItemAdapter(subs);
            }
        }

        // Final level: three named tabs with no placeholder. The result is filled, handed to the
        // listener, and the dialog closes.
        if( tabPosition == 2){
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
            if(onPCASelectListener != null){
                onPCASelectListener.onPCAData(result);
            }
            dismiss();
        }
    }

    /**
     * Attaches the county list and writes it into the city's subs, so the same city is served from
     * the tree next time without a request. The cast requires the list to be an ArrayList at
     * runtime.
     */
    private void setAItemAdapter(List<RegionEntity> areaList) {
        mAItemAdapter = new AreaItemAdapter(areaList);
        regionEntities.get(mSelectedPPosition).getSubs().get(mSelectedCPosition).setSubs((ArrayList<RegionEntity>) areaList);
        rvDialogBottomAreaSelectContent.setAdapter(mAItemAdapter);
        mAItemAdapter.setOnItemClickListener(AreaSelectedDialog.this);
        ctlDialogBottomAreaSelectTab.post(new Runnable() {
            @Override
            public void run() {
                tabPosition = 2;
                ctlDialogBottomAreaSelectTab.setCurrentTab(2);
            }
        });
    }
}
