/*
 * Loads one task by id and type through TaskDetailsPresenter, then fills the header, figures, tags
 * and two tab pages from the ModelTaskDetailsEntity it returns. Tapping apply, once a task is
 * loaded and the user is logged in, asks TaskAbleListPresenter which roles may take the task. That
 * single role, or the one picked from a wheel dialog, then goes to TaskStatePresenter. A
 * successful application posts RobOrderSuccess and reloads the task, and a LoginStatusEvent
 * reloads it too. The tab strip and the CustomViewPager follow each other in both directions, and
 * the pager's height tracks the heights the two page fragments report.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.TabEntity;
import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.TaskAbleRoleEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.model.event.RobOrderSuccess;
import com.talmevia.maijiaxiu.modules.MainPageAdapter;
import com.talmevia.maijiaxiu.modules.home.taskDetails.fragment.ModelTaskGoodsDetailFragment;
import com.talmevia.maijiaxiu.modules.home.taskDetails.fragment.TradeRulesFragment;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.web.IHeightListener;
import com.talmevia.maijiaxiu.views.customview.TaskRequireView;
import com.talmevia.maijiaxiu.views.customview.TaskStepView;
import com.talmevia.maijiaxiu.views.dialog.WheelPickerDialog;
import com.talmevia.maijiaxiu.views.viewpager.CustomViewPager;
import com.youth.banner.Banner;

import app.util2.RxBus;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * @module 首页 - 任务详情
 * Shows one task: its pictures, figures, requirements and process, and two pages (notice and goods
 * pictures). Applying picks one of the user's roles that may take the task.
 */
public class ModelTaskDetailsActivity extends BaseRxActivity implements TaskDetailsContract.ITaskDetailsView,
        TaskAbleListContract.ITaskAbleListView, TaskStateContract.ITaskStateView, IHeightListener {

    @BindView(R.id.task_details_back_iv)
    public AppCompatImageView ivBack;
    @BindView(R.id.task_details_share_iv)
    public AppCompatImageView ivShare;
    @BindView(R.id.model_task_detail_tab_ctl)
    public CommonTabLayout ctl_Tab;
    @BindView(R.id.model_task_detail_tab_content_vp)
    public CustomViewPager vp_tabContent;
    @BindView(R.id.model_task_details_pics_banner)
    public Banner banner;
    @BindView(R.id.model_task_detail_ic_jd)
    public AppCompatImageView ivJd;
    @BindView(R.id.model_task_detail_title_tv)
    public AppCompatTextView tvDetailsName;
    @BindView(R.id.model_task_detail_task_sum_num_tv)
    public AppCompatTextView tvDetailsAllNum;
    @BindView(R.id.model_task_detail_task_applied_num_tv)
    public AppCompatTextView tvDetailsLastNum;
    @BindView(R.id.tv_task_detail_model_cash_deposit)
    public AppCompatTextView tvDetailsModelCash;
    @BindView(R.id.tv_task_detail_model_commission)
    public AppCompatTextView tvDetailsModelCommission;
    @BindView(R.id.model_task_detail_goods_num_tv)
    public AppCompatTextView tvGoodsType;
    @BindView(R.id.model_task_detail_goods_num_tip_tv)
    public AppCompatTextView tvGoodsTypeTip;
    @BindView(R.id.model_task_detail_task_type_tv)
    public AppCompatTextView tvGoodsSendType;
    @BindView(R.id.model_task_detail_task_type_tip_tv)
    public AppCompatTextView tvGoodsSendTypeTip;
    @BindView(R.id.model_task_detail_extra_fee_tv)
    public AppCompatTextView tvGoodsExtraType;
    @BindView(R.id.model_task_detail_extra_fee_tip_tv)
    public AppCompatTextView tvGoodsExtraTip;
    @BindView(R.id.model_task_detail_task_require_tv)
    public AppCompatTextView tvTaskRequire;
    @BindView(R.id.rv_task_detail_task_Process)
    public AppCompatTextView tvTaskProgress;
    @BindView(R.id.rv_task_detail_task_action_btn)
    public AppCompatTextView tvTaskEnroll;
    @BindView(R.id.task_require_v)
    public TaskRequireView taskRequireView;
    @BindView(R.id.task_step_v)
    public TaskStepView taskStepView;
    /**
     * A dim layer shown behind either popup. hidePopup hides it together with both popups.
     */
    @BindView(R.id.task_gray_bg)
    public AppCompatTextView tvGrayBg;
    @BindView(R.id.details_area_tv)
    public AppCompatTextView tvAreatv;
    @BindView(R.id.details_weight_tv)
    public AppCompatTextView tvWeightTv;
    @BindView(R.id.details_role_type_tv)
    public AppCompatTextView tvRoleTv;

    /**
     * id and model_id come from the task list; type is the detail type, "1" unless the caller
     * sends one.
     */
    public String id;
    public String model_id;
    public String type;
    /**
     * Null until the first successful load. The require and apply clicks return early while it is
     * null.
     */
    public ModelTaskDetailsEntity entity;

    /**
     * All three presenters are created in initData with this activity as their view, before the
     * first request goes out.
     */
    public TaskDetailsContract.TaskDetailsPresenter detailsPresenter;
    public TaskAbleListContract.TaskAbleListPresenter ableListPresenter;
    public TaskStateContract.TaskStatePresenter statePresenter;

    /**
     * Page 0 is TradeRulesFragment and page 1 ModelTaskGoodsDetailFragment, the keys each fragment
     * reports its height with.
     */
    public final String[] titles = {"买家秀须知", "商品详情"};
    /**
     * Also serves as the mark that the pages are already built: it stays null until the first
     * successful load.
     */
    public MainPageAdapter pageAdapter;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_model_task_details;
    }

    @Override
    public void initParams(Bundle bundle) {
        // There is no default here, so a bundle without id leaves it null and that null is sent
        // with every request.
        id = bundle.getString("id");
        // An absent model_id becomes an empty string rather than null.
        model_id = bundle.getString("model_id", "");
        type = bundle.getString("type", "1");
    }

    @Override
    public void initView() {
        // Nothing to share a task with here, so the icon stays hidden.
        ivShare.setVisibility(View.GONE);
        // The dim layer and both popups start hidden and appear only on the require and process
        // clicks.
        tvGrayBg.setVisibility(View.GONE);
        taskRequireView.setVisibility(View.GONE);
        taskStepView.setVisibility(View.GONE);
        // Cancelling either popup runs hidePopup, which hides both popups and the dim layer.
        taskRequireView.setCancelInterface(this::hidePopup);
        taskStepView.setCancelInterface(this::hidePopup);

        banner.setImageLoader(new TaskDetailsImageLoader());

        // One tab is built per title, so tab i, titles[i] and pager page i all line up.
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title));
        }
        ctl_Tab.setTabData(tabs);
        ctl_Tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab selection moves the pager, and onPageSelected moves the tab back, so both
                // stay aligned whichever one the user touches.
                vp_tabContent.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void initData() {
        detailsPresenter = new TaskDetailsPresenter(new TaskDetailsModel(), this);
        ableListPresenter = new TaskAbleListPresenter(new TaskAbleListModel(), this);
        statePresenter = new TaskStatePresenter(new TaskStateModel(), this);
        // First load. postTaskDetailsSuccess runs again on each reload, so it must not add the
        // pages twice.
        detailsPresenter.postTaskDetailsData(id, type);
        // The model picks the logged-in or anonymous request, so a login reloads the task.
        RxBus.getDefault().toObservableWith(getLifeCycle(0), LoginStatusEvent.class)
                .subscribe(new Consumer<LoginStatusEvent>() {
                    @Override
                    public void accept(LoginStatusEvent loginStatusEvent) throws Exception {
                        // Reloads with the same id and type as the first request.
                        detailsPresenter.postTaskDetailsData(id, type);
                    }
                });
    }

    @OnClick({R.id.task_details_back_iv, R.id.task_details_share_iv, R.id.model_task_detail_task_require_tv,
            R.id.rv_task_detail_task_Process, R.id.rv_task_detail_task_action_btn})
    public void onClick(View view) {
        // task_details_share_iv is bound but has no case here, so a click on it does nothing.
        switch (view.getId()) {
            case R.id.task_details_back_iv:
                finish();
                break;
            case R.id.model_task_detail_task_require_tv://任务要求
                // The require popup is filled by setEntity during a load, so it stays closed until
                // a task has arrived.
                if (entity == null) return;
                tvGrayBg.setVisibility(View.VISIBLE);
                taskRequireView.setVisibility(View.VISIBLE);
                break;
            case R.id.rv_task_detail_task_Process://任务流程
                // The process popup gets no data from this class, so it opens even before a load.
                tvGrayBg.setVisibility(View.VISIBLE);
                taskStepView.setVisibility(View.VISIBLE);
                break;
            case R.id.rv_task_detail_task_action_btn://报名
                if (entity == null) return;
                // The role query starts only when isLoginAndGo returns true.
                if (UserManager.isLoginAndGo(this)) {
                    // The model sends its first argument as the token and its second as task_id.
                    ableListPresenter.postTaskAbleData(LoginManager.getInstance().getToken(), id);
                }
                break;
        }
    }

    @OnPageChange(R.id.model_task_detail_tab_content_vp)
    public void onPageSelected(int position) {
        ctl_Tab.setCurrentTab(position);
        // resetHeight sizes the pager to the height stored for the newly shown page.
        vp_tabContent.resetHeight(position);
    }

    /**
     * Called by the two fragments with their page index and content height. The pager is resized
     * only when that page is the one showing.
     */
    @Override
    public void changeData(int position, int height) {
        // The height is stored for every page, even a hidden one. If page 1 reports 800 while page
        // 0 shows, 800 is kept and applied only when the user switches to page 1.
        vp_tabContent.addHeight(position, height);
        if (position == vp_tabContent.getCurrentItem()) {
            vp_tabContent.resetHeight(position);
        }
    }

    private void hidePopup() {
        tvGrayBg.setVisibility(View.GONE);
        taskRequireView.setVisibility(View.GONE);
        taskStepView.setVisibility(View.GONE);
    }

    @Override
    public void postTaskDetailsSuccess(ModelTaskDetailsEntity entity) {
        // A null answer is ignored, so whatever an earlier load showed stays on screen.
        if (entity == null) return;
        this.entity = entity;

        // A null img_list becomes an empty list, so the banner and the goods page both get a list.
        List<String> img_list = entity.getImg_list() == null ? new ArrayList<>() : entity.getImg_list();
        banner.setImages(img_list).start();

        tvDetailsName.setText(entity.getShow_name());
        tvDetailsAllNum.setText(String.format("限%s份", entity.getNum()));
        tvDetailsLastNum.setText(String.format("剩%s份", entity.getNum_left()));
        tvDetailsModelCash.setText(String.format("￥%s", entity.getBail_bond()));
        // %d needs an integral value, so commission and reward print as whole numbers: a
        // commission of 15 shows as ￥15.
        tvDetailsModelCommission.setText(String.format("￥%d", entity.getCommission()));

        // goods_model 1 is a single item, anything else a set; task type 1 is 寄拍 (goods go back),
        // anything else 送拍. Text and background switch together, as in the order list.
        boolean single = "1".equals(entity.getGoods_model());
        tvGoodsType.setText(single ? "单" : "组");
        tvGoodsType.setBackgroundResource(single ? R.drawable.model_task_details_tv_bg4 : R.drawable.model_task_details_tv_bg1);
        tvGoodsTypeTip.setText(single ? "单件商品拍摄" : "多件商品组合拍摄");
        boolean send = "1".equals(entity.getType());
        tvGoodsSendType.setText(send ? "寄" : "送");
        tvGoodsSendType.setBackgroundResource(send ? R.drawable.model_task_details_tv_bg5 : R.drawable.model_task_details_tv_bg6);
        tvGoodsSendTypeTip.setText(send ? "寄拍：拍摄完成后需寄回商品" : "送拍：拍摄完成后商品无需寄回");
        // The reward row shows only when the task carries a reward.
        int extra = entity.getReward() != 0 ? View.VISIBLE : View.GONE;
        tvGoodsExtraType.setVisibility(extra);
        tvGoodsExtraTip.setVisibility(extra);
        tvGoodsExtraTip.setText(String.format("加赏：￥%d", entity.getReward()));

        tvAreatv.setText(entity.getReceive_area());
        tvWeightTv.setText(entity.getTotal_weight());
        // Without role_info the role text is cleared rather than left from an earlier load.
        tvRoleTv.setText(entity.getRole_info() != null ? entity.getRole_info().getRole_name() : "");
        // An empty btn_name leaves whatever label the button already has.
        if (!TextUtils.isEmpty(entity.getBtn_name())) {
            tvTaskEnroll.setText(entity.getBtn_name());
        }
        taskRequireView.setEntity(entity, this);

        // The pages are built on the first load only; a reload keeps them.
        if (pageAdapter == null) {
            pageAdapter = new MainPageAdapter(getSupportFragmentManager());
            // Page 0 gets mjx_attention, and page 1 gets its own copy of the picture urls,
            // separate from the list the banner holds.
            pageAdapter.addFragment(TradeRulesFragment.newInstance(entity.getMjx_attention()));
            pageAdapter.addFragment(ModelTaskGoodsDetailFragment.newInstance(new ArrayList<>(img_list)));
            vp_tabContent.setAdapter(pageAdapter);
        }
    }

    @Override
    public void postTaskDetailsFail(String msg) {
        toast(msg);
    }

    /**
     * One role applies at once; several open a picker; none gets a toast.
     */
    @Override
    public void postTaskAbleSuccess(List<TaskAbleRoleEntity> roles) {
        if (roles == null || roles.size() == 0) {
            toast("无可接单角色");
            return;
        }
        if (roles.size() == 1) {
            // With exactly one role the application goes out at once, without a dialog.
            applyTask(roles.get(0).getUser_id());
            return;
        }
        List<String> names = new ArrayList<>();
        for (TaskAbleRoleEntity role : roles) {
            // Labels are added in the order of roles, so the picker's position indexes straight
            // back into roles.
            names.add(role.getRole_name() + ":  " + role.getNickname());
        }
        WheelPickerDialog dialog = new WheelPickerDialog(this, names);
        dialog.setOnWheelPickerSeleted((picker, data, position) -> applyTask(roles.get(position).getUser_id()));
        dialog.show();
    }

    /**
     * Type "1" applies with the role's user_id. genre 2 marks a video task, which the model sends
     * to the video order request.
     */
    private void applyTask(String user_id) {
        // entity is non-null here because the only path to this call starts from the apply click,
        // which returns when entity is null.
        statePresenter.postTaskDetailsData(id, "1", user_id, model_id, entity.getGenre());
    }

    @Override
    public void postTaskAbleFail(String msg) {
        toast(msg);
    }

    @Override
    public void postTaskStateSuccess(Object o, String type) {
        toast("报名成功");
        RxBus.getDefault().post(new RobOrderSuccess());
        // The callback's type parameter hides the field, so the reload names this.type to use the
        // detail type from the bundle.
        detailsPresenter.postTaskDetailsData(id, this.type);
    }

    @Override
    public void postTaskStateFail(String msg) {
        toast(msg);
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean noMore) {
    }
}
