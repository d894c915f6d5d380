/*
 * Shows one task's detail. initData reads the task id, model id and show type from the intent and
 * asks TaskDetailPresenter for the task, and a successful load fills the image banner, two tabbed
 * fragments and the apply button. Applying takes two presenter round trips: first the user's
 * usable roles, then the apply request with the chosen role. A non-zero result then reloads the
 * detail. The loaded TaskEntity lives in a field that click handlers and dialogs check before use.
 */
package com.talmevia.maijiaxiu.modules.main.taskhall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityTaskDetailBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.TabEntity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.TaskEntity;
import com.talmevia.maijiaxiu.listener.ContentHeightListener;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.MyPagerAdapter;
import com.talmevia.maijiaxiu.modules.main.taskhall.fragment.GoodsDetailFragment;
import com.talmevia.maijiaxiu.modules.main.taskhall.fragment.TradeRulesFragment;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.MyOrderActivity;
import com.talmevia.maijiaxiu.utils.ActivityCollector;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.utils.StatusBarUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.widget.bgabanner.BGABanner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * describe：任务详情
 */
public class TaskDetailActivity extends BaseMvpActivity implements ContentHeightListener, TaskDetailContract.IModeView, BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String> {

    /**
     * Intent extras read in initData; taskType (the SHOW_TYPE extra) picks the detail request type
     * and decides whether a successful apply opens the order list.
     */
    String taskId;
    String taskType;
    String modelId;

    public static final String TASK_ID = "TASK_ID";
    public static final String MODEL_ID = "MODEL_ID";
    public static final String SHOW_TYPE = "SHOW_TYPE";
    public static final String POSITION = "POSITION";
    /**
     * Null until the first successful load; the apply handler and both dialog methods return early
     * while it is null.
     */
    TaskEntity taskEntity;
    /**
     * Created at field initialisation with this activity as both view and lifecycle owner.
     */
    TaskDetailPresenter mPresenter = new TaskDetailPresenter(this,this);
    ActivityTaskDetailBinding mBinding;

    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Same order as mFragments: rules first, goods detail second.
     */
    private final String[] mTitles = {"买家秀须知",  "商品详情"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    BottomSheetDialog bottomTaskRequirementDialog;//底部任务要求
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityTaskDetailBinding) dataBinding;
        mBinding.setActivity(this);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_task_detail;
    }
    @Override
    public void initData() {
        taskId = getIntent().getStringExtra(TASK_ID);
        modelId = getIntent().getStringExtra(MODEL_ID);
        taskType = getIntent().getStringExtra(SHOW_TYPE);

        mBinding.titleBar.getRightImageButton().setVisibility(View.GONE);//右侧按钮
        mBinding.titleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                onBackPressed();
            }
        });
        // Request type is "2" only when SHOW_TYPE is "9"; "300" or a missing extra sends "1".
        mPresenter.getTaskDetail(taskId, "9".equals(taskType) ? "2" : "1", modelId);

        StatusBarUtils.setStatusBar(this, false, false);
        // From KitKat on, the title bar's top margin is set to the status bar height to push it
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.titleBar.getLayoutParams();
            params.topMargin = ScreenUtils.getStatusBarHeight(this);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void dealResult(int result, TaskEntity response) {
        // The presenter sends 0 for a detail load and 1 for a successful apply; any non-zero value
        // takes the else branch.
        if(result == 0){
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            taskEntity = response;
            mBinding.setTaskEntity(taskEntity);

            setTopImgBanner(taskEntity.getImg_list());

            initViewGoodDes(taskEntity);

            // Only the first click per second counts, so a double tap cannot start two apply
            // flows.
            RxView.clicks(mBinding.applyButton)
                    .throttleFirst(1, TimeUnit.SECONDS)//1秒钟内不允许重复点击
                    .subscribe(o -> {
                        if (taskEntity == null) return;
                        if (UserManager.checkLogin(this)) return;
                        // A user whose is_active is "0" gets a toast and cannot apply.
                        if(UserManager.getUser() != null && "0".equals(UserManager.getUser().getIs_active())){
                            ToastUtils.show("根据系统显示你的活跃度过低，暂时无法接单请联系客服");
                            return;
                        }
                        // Show types 300, 400 and 800 start the apply flow by fetching usable
                        // roles, answered in dealResult(List); show type 1 opens the requirements
                        // sheet; other values only log.
                        if ("300".equals(taskEntity.getShow_type())
                                ||"400".equals(taskEntity.getShow_type())
                                ||"800".equals(taskEntity.getShow_type())) {
                            //申请任务
                            mPresenter.getTaskUserList(taskId);
                        } else {
                            if ("1".equals(taskEntity.getShow_type())){//需求说明弹窗
                                showBottomTaskRequirementDialog(null);
                            }
                            Log.e(TAG, "该状态下无法点击show_type："+taskEntity.getShow_type());
                        }
                    });
        }else{
            // Checks the intent's SHOW_TYPE, not the loaded entity's show_type.
            if("400".equals(taskType) || "800".equals(taskType)){
                gotoMyOrder(1);
            }
            ToastUtils.show(response.getMsg());
            // Reloads with the same request type rule as initData and posts ACTION_TASK_REFRESH on
            // RxBus for other subscribers.
            mPresenter.getTaskDetail(taskId, "9".equals(taskType) ? "2" : "1", modelId);
            RxBus.getInstance().post(new BusEvent("ACTION_TASK_REFRESH", "0"));
        }
    }

    @Override
    public void dealResult(List<RoleModelEntity> entityList) {
        // Null and empty lists both end in a toast, worded for signing up on 800 tasks and for
        // taking orders otherwise.
        if(entityList != null && entityList.size() != 0){
            // One role applies without a choice: 300 and 400 send mode "1" with its user_id, and
            // 800 sends mode "2" with modelId. taskEntity is set here because the apply button
            // ignores clicks without it.
            if(entityList.size() == 1){
                if("300".equals(taskEntity.getShow_type()) || "400".equals(taskEntity.getShow_type())){
                    mPresenter.applyTask(taskId, "1", entityList.get(0).getUser_id(), "");
                }else if("800".equals(taskEntity.getShow_type())){
                    mPresenter.applyTask(taskId, "2", "", modelId);
                }
            }else if(entityList.size() > 1){
                // Several roles open a pick list whose callback must deliver a String user id; for
                // 800 tasks the picked id is ignored and modelId is sent.
                DialogUtils.showListDialog(this, entityList, (obj, roleModelEntity) -> {
                    if (obj != null) {
                        if (obj instanceof String) {
                            String userId = (String) obj;
                            if("300".equals(taskEntity.getShow_type()) || "400".equals(taskEntity.getShow_type())){
                                mPresenter.applyTask(taskId, "1", userId, "");
                            }else if("800".equals(taskEntity.getShow_type())){
                                mPresenter.applyTask(taskId, "2", "", modelId);
                            }
                        }
                    }
                });
            }

        }else{
            if("800".equals(taskEntity.getShow_type())){
                ToastUtils.show("无可报名角色");
            }else{
                ToastUtils.show("无可接单角色");
            }
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * One empty title per image keeps both lists the same size, e.g. three URLs give three ""
     * titles; imgList must not be null.
     */
    private void setTopImgBanner(List<String> imgList) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            titles.add("");
        }

        mBinding.banner.setAdapter(this);
        mBinding.banner.setDelegate(this);


        mBinding.banner.setData(imgList, titles);
    }

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // While loading, a light transparent color shows; on failure, the launcher icon.
        Glide.with(this).load(ImageUrlUtils.getUrl(model, -1))
                .apply(new RequestOptions()
                        .placeholder(R.color.shimmer_light_transparent)
                        .error(R.mipmap.ic_launcher)
                        .dontAnimate()
                )
                .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                .into(itemView);
    }

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
    }


    /**
     * Fragments and tab entities are created only while their lists are empty, so the reload after
     * an apply keeps fragments built from the first entity; adapter, tab data and listeners are
     * set again on every call. The cast needs getImg_list to return an ArrayList.
     */
    void initViewGoodDes(TaskEntity taskEntity) {
        if (mFragments.size() == 0) {
            mFragments.add(TradeRulesFragment.newInstance(taskEntity.getMjx_attention()));
            mFragments.add(GoodsDetailFragment.newInstance((ArrayList<String>) taskEntity.getImg_list()));
        }
        if (mTabEntities.size() == 0)
            for (int i = 0; i < mTitles.length; i++) {
                mTabEntities.add(new TabEntity(mTitles[i]));
            }
        mBinding.tabLayout.setTabData(mTabEntities);
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mBinding.viewPager.setAdapter(mAdapter);
        // Tab and pager stay in step both ways; a page change also calls resetHeight for that
        // page.
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                mBinding.tabLayout.setCurrentTab(arg0);
                mBinding.viewPager.resetHeight(arg0);
            }

        });
    }

    /**
     * ContentHeightListener callback: stores the height reported for page position, then calls
     * resetHeight so the pager applies it.
     */
    @Override
    public void changeData(int position, int height) {
        mBinding.viewPager.addHeight(position, height);
        mBinding.viewPager.resetHeight(position);
    }

    /**
     * Callable from a click in the bound layout. The first call builds and caches the sheet
     * through DialogUtils; later calls re-show it, still holding the entity from the first call.
     */
    public void showBottomTaskRequirementDialog(View view){
        if(taskEntity == null) return;
        if(bottomTaskRequirementDialog == null){
            bottomTaskRequirementDialog = DialogUtils.showTaskRequirementDialog(this,taskEntity, null);
        }else {
            bottomTaskRequirementDialog.show();
        }
    }

    public void showBottomTaskProcessDialog(View view){
        if(taskEntity == null) return;
        // Builds a new dialog each call, passing true when the task type is "1".
        DialogUtils.showTaskProcessDialog(this, Boolean.valueOf("1".equals(taskEntity.getType())),null);
    }

    /**
     * 进入订单界面
     */
    private void gotoMyOrder(int type) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from ActivityCollector after the base teardown.
        ActivityCollector.removeActivity(this);
    }
}
