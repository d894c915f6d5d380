/*
 * Builds the personal page from three parts: a header bound to the cached user info, a five-cell
 * grid of order-status shortcuts with count badges, and a grid of other function shortcuts.
 * initData builds both MeItemAdapter lists from parallel name and icon arrays and attaches click
 * routing. It then renders the cached UserInfoEntity and subscribes to RxBus. dealResult is the
 * single refresh path, reached from initData, from ACTION_ME_REFRESH events and from MePresenter.
 * It rebinds the header and updates the five Badge fields, each created once and then reused. The
 * loading and failure callbacks are empty, so presenter errors show nothing here.
 */
package com.talmevia.maijiaxiu.modules.main.me.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseMvpFragment;
import com.talmevia.maijiaxiu.data.entity.MeItemEntity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.databinding.FragmentMeBinding;
import com.talmevia.maijiaxiu.modules.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.main.me.adapter.MeItemAdapter;
import com.talmevia.maijiaxiu.modules.pay.UpgradeActivity;
import com.talmevia.maijiaxiu.modules.personal.address.AddressActivity;
import com.talmevia.maijiaxiu.modules.personal.articles.ArticlesActivity;
import com.talmevia.maijiaxiu.modules.personal.capitalmanagement.CapitalManagementActivity;
import com.talmevia.maijiaxiu.modules.personal.customerservice.CustomerServiceActivity;
import com.talmevia.maijiaxiu.modules.personal.feedback.FeedBackActivity;
import com.talmevia.maijiaxiu.modules.personal.orders.OrderHelper;
import com.talmevia.maijiaxiu.modules.personal.orders.activity.MyOrderActivity;
import com.talmevia.maijiaxiu.modules.personal.personalnfo.PersonalActivity;
import com.talmevia.maijiaxiu.modules.personal.promotion.PromotionWebActivity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity.RoleManagementActivity;
import com.talmevia.maijiaxiu.modules.personal.setting.SettingActivity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgStateListActivity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseMvpFragment implements MeContract.IModeView {

    /**
     * The order labels pair by index with mOrdersTabNameImg. An index also fixes which
     * OrderHelper.types entry a tap opens and which order_info count is shown on that cell's
     * badge.
     */
    String[] mOrdersTabName = {"待付款", "待拍摄", "待审核", "待寄回", "待返款"};
    int[] mOrdersTabNameImg = {R.mipmap.icon_inte1, R.mipmap.icon_inte2, R.mipmap.icon_inte3, R.mipmap.icon_inte4, R.mipmap.icon_inte5};

    /**
     * The function labels pair by index with mOtherTabNameImg. The click switch in initData routes
     * by this order, so reordering labels without changing the switch sends taps to the wrong
     * screen.
     */
    String[] mOtherTabName = {"角色管理", "收货地址", "常见问题", "我的推广", "我的客服", "意见反馈", "上传管理"};
    int[] mOtherTabNameImg = {R.mipmap.icon_jsguanli, R.mipmap.icon_icon5, R.mipmap.icon_icon4, R.mipmap.icon_icon6, R.mipmap.icon_icon7, R.mipmap.icon_icon8, R.drawable.icon_scgl};

    private FragmentMeBinding mBinding;
    /**
     * Badge1 to Badge5 hold the badges for order cells 0 to 4. Each stays null until a nonzero
     * count first arrives, and is then kept and updated by setBadgeToView.
     */
    q.rorbin.badgeview.Badge Badge1;
    q.rorbin.badgeview.Badge Badge2;
    q.rorbin.badgeview.Badge Badge3;
    q.rorbin.badgeview.Badge Badge4;
    q.rorbin.badgeview.Badge Badge5;


    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Stays true until the first onPause, so the bus post in onResume only happens on resumes that
     * follow a pause.
     */
    boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            return;
        }
        // Asks listeners of ACTION_USERINFO to refresh. This fragment does not handle that tag
        // itself; it redraws only on ACTION_ME_REFRESH.
        RxBus.getDefault().post(new BusEvent("ACTION_USERINFO"));
    }

    @Override
    public void onPause() {
        super.onPause();
        isFirst = false;
    }

    @Override
    public void initData() {
        // dataBinding comes from the base fragment and is cast to this layout's generated binding.
        // setFragment exposes this fragment to the layout's binding expressions.
        mBinding = (FragmentMeBinding) dataBinding;
        mBinding.setFragment(this);
        // On API 19 and above, sizes the placeholder view to the status bar height. The cast
        // requires the view's parent to be a ConstraintLayout.
        if (Build.VERSION.SDK_INT >= 19) {
            ((ConstraintLayout.LayoutParams) mBinding.viewStatusBar.getLayoutParams()).height = ScreenUtils.getStatusBarHeight(mContext);
        }
        mBinding.viewMyOrder.setOnClickListener(view -> {
            gotoMyOrder(OrderHelper.types[0]);
        });

        List<MeItemEntity> ordersItems = new ArrayList<>();
        List<MeItemEntity> otherItems = new ArrayList<>();

        // Both loops index the image array by the label count, so an image array shorter than its
        // label array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mOrdersTabName.length; i++) {
            ordersItems.add(new MeItemEntity(mOrdersTabNameImg[i], mOrdersTabName[i]));
        }

        for (int i = 0; i < mOtherTabName.length; i++) {
            otherItems.add(new MeItemEntity(mOtherTabNameImg[i], mOtherTabName[i]));
        }

        MeItemAdapter ordersTabAdapter = new MeItemAdapter(ordersItems);
        MeItemAdapter mOtherTabAdapter = new MeItemAdapter(otherItems);
        //点击事件
        ordersTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            log("-----ordersTabAdapter------" + position);
            // Maps order cell positions 0 to 4 to OrderHelper.types indexes 2, 5, 6, 7 and 8. For
            // example, tapping the third cell opens MyOrderActivity with types[6]. Any other
            // position does nothing.
            switch (position) {
                case 0:
                    gotoMyOrder(OrderHelper.types[2]);
                    break;
                case 1:
                    gotoMyOrder(OrderHelper.types[5]);
                    break;
                case 2:
                    gotoMyOrder(OrderHelper.types[6]);
                    break;
                case 3:
                    gotoMyOrder(OrderHelper.types[7]);
                    break;
                case 4:
                    gotoMyOrder(OrderHelper.types[8]);
                    break;
            }

        });

        mOtherTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            log("------mOtherTabAdapter-----" + position);
            switch (position) {
                case 0:
                    // With no cached user info the tap is ignored. A complete profile opens
                    // RoleManagementActivity; otherwise PersonalActivity opens with KEY_SHOW_TIP
                    // set.
                    if (UserManager.getUserInfo() == null) {
                        return;
                    }
                    if ("1".equals(UserManager.getUserInfo().getIs_complete())) {
                        Intent intent = new Intent(mContext, RoleManagementActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PersonalActivity.class);
                        intent.putExtra("KEY_SHOW_TIP", true);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    startActivity(new Intent(mContext, AddressActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mContext, ArticlesActivity.class));
                    break;
                case 3:
                    // With no function config the tap is ignored, and unless is_open_invite is 1 a
                    // toast is shown instead.
                    if (UserDataUtils.getFunctionConfig() == null) {
                        return;
                    }
                    if (UserDataUtils.getFunctionConfig().getIs_open_invite() != 1) {
                        ToastUtils.show("功能暂未开放，敬请期待");
                        return;
                    }
                    // The checks run in order. An incomplete profile goes to PersonalActivity, and
                    // an is_confirm of -1 shows a toast. Any other non-1 confirm state goes to
                    // image authentication, unless the upload with ID -100 is still running. An
                    // is_can_buy_vip of 0 shows a toast, and a non-VIP user gets the upgrade
                    // dialog. Only a VIP who passes every check, or a user with no cached info,
                    // reaches the promotion page below.
                    if (UserManager.getUserInfo() != null) {

                        if (!"1".equals(UserManager.getUserInfo().getIs_complete())) {
                            Intent intent = new Intent(mBinding.getRoot().getContext(), PersonalActivity.class);
                            intent.putExtra("KEY_SHOW_TIP", true);
                            startActivity(intent);
                            return;
                        }
                        if ("-1".equals(UserManager.getUserInfo().getIs_confirm())) {
                            ToastUtils.show("认证通过才能购买vip");
                            return;
                        }
                        if (!"1".equals(UserManager.getUserInfo().getIs_confirm())) {
                            if (UploadImgHelper.isUploadingDataByID("-100")) {
                                ToastUtils.show("图片正在上传中");
                                return;
                            }
                            Intent intent = new Intent(mBinding.getRoot().getContext(), ImgAuthenticationActivity.class);
                            intent.putExtra("KEY_SHOW_TIP", true);
                            startActivity(intent);
                            return;
                        }
                        if ("0".equals(UserManager.getUserInfo().getIs_can_buy_vip())) {
                            ToastUtils.show("根据您的资料，现适合您的任务类型暂未开放，敬请期待");
                            return;
                        }
                        if (!"1".equals(UserManager.getUserInfo().getIs_vip())) {
                            // Only the commit button's id opens UpgradeActivity; other ids do
                            // nothing here.
                            DialogUtils.showUpgradeDialog(mBinding.getRoot().getContext(), id -> {
                                if (id == R.id.tv_center_commit) {
                                    Intent intent = new Intent(mBinding.getRoot().getContext(), UpgradeActivity.class);
                                    startActivity(intent);
                                }
                            });
                            return;
                        }

                    }
                    // The config is read again here, so a null at this point skips navigation. Its
                    // model_link is handed to PromotionWebActivity.
                    if (UserDataUtils.getFunctionConfig() != null) {
                        PromotionWebActivity.gotoPromotionWeb(mBinding.getRoot().getContext(),
                                UserDataUtils.getFunctionConfig().getModel_link());
                    }
                    break;
                case 4:
                    startActivity(new Intent(mContext, CustomerServiceActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(mContext, FeedBackActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(mContext, UploadImgStateListActivity.class));
                    break;
            }
        });

        // Five columns keep the five order cells on one row. Four columns put the seven function
        // cells on two rows, four and then three.
        GridLayoutManager ordersGridLayoutManager=new GridLayoutManager(mBinding.getRoot().getContext(), 5);
        GridLayoutManager otherGridLayoutManager=new GridLayoutManager(mBinding.getRoot().getContext(), 4);
        mBinding.rvOrders.setLayoutManager(ordersGridLayoutManager);
        mBinding.rvOther.setLayoutManager(otherGridLayoutManager);
        mBinding.rvOrders.setAdapter(ordersTabAdapter);
        mBinding.rvOther.setAdapter(mOtherTabAdapter);

        // Runs after the adapters are attached so that the posted badge step in dealResult can
        // find the order cells. It renders whatever UserManager holds at this moment.
        dealResult(UserManager.getUserInfo());
        initEvent();
    }

    @SuppressLint("CheckResult")
    private void initEvent() {
        // Receives every BusEvent but acts only on ACTION_ME_REFRESH, redrawing from UserManager's
        // cached info rather than from the event itself. bindToLifecycle ties the subscription to
        // the fragment's lifecycle.
        RxBus.getDefault().toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(mBusEvent -> {
                    Log.e("RxBusBaseEvent---------" + TAG, mBusEvent.getTag());
                    if ("ACTION_ME_REFRESH".equals(mBusEvent.getTag())) {
                        dealResult(UserManager.getUserInfo());
                    }
                });
    }

    private void gotoMyOrder(int type) {
        Intent intent = new Intent(mContext, MyOrderActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * Passes the given type to CapitalManagementActivity under the "type" extra, the same key
     * gotoMyOrder uses.
     */
    public void gotoCapitalManagement(int type) {
        Intent intent = new Intent(mContext, CapitalManagementActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    public void gotoSetting() {
        startActivity(new Intent(mContext, SettingActivity.class));
    }

    /**
     * Applies the same gate as the promotion cell, but without the VIP check, and success opens
     * UpgradeActivity directly. It reads UserManager.getUserInfo() without a null check, so cached
     * user info must exist before it is called.
     */
    public void gotoUpgrade() {
        if (!"1".equals(UserManager.getUserInfo().getIs_complete())) {

            Intent intent = new Intent(mContext, PersonalActivity.class);
            intent.putExtra("KEY_SHOW_TIP", true);
            startActivity(intent);
        }else if ("-1".equals(UserManager.getUserInfo().getIs_confirm())){
            ToastUtils.show("认证通过才能购买vip");
        } else if (!"1".equals(UserManager.getUserInfo().getIs_confirm())) {
            if (UploadImgHelper.isUploadingDataByID("-100")) {
                ToastUtils.show("图片正在上传中");
                return;
            }
            Intent intent = new Intent(mContext, ImgAuthenticationActivity.class);
            intent.putExtra("KEY_SHOW_TIP", true);
            startActivity(intent);
        }else if ("0".equals(UserManager.getUserInfo().getIs_can_buy_vip())) {
            ToastUtils.show("根据您的资料，现适合您的任务类型暂未开放，敬请期待");
        }else {
            startActivity(new Intent(mContext, UpgradeActivity.class));
        }

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String msg, boolean canceledTouchOutside) {

    }

    @Override
    public void showFailure(String msg) {
    }

    @Override
    public int createLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void dealResult(UserInfoEntity entity) {
        // Calls that arrive before initData has set mBinding, such as an early presenter result,
        // are dropped.
        if (mBinding == null) return;
        mBinding.setUserInfo(entity);
        // Pushes the new user info into the header views now instead of on the next frame.
        mBinding.executePendingBindings();

        // Deferred with post so the order cells have a chance to be laid out, since
        // findViewHolderForAdapterPosition returns null for an unbound cell. Only cell 0 is
        // null-checked. The catch absorbs failures from cells 1 to 4, a null entity or a
        // non-numeric count, and leaves any remaining badges unchanged.
        mBinding.rvOrders.post(() -> {
            try {
                if (mBinding.rvOrders != null &&
                        mBinding.rvOrders.findViewHolderForAdapterPosition(0) != null &&
                        mBinding.rvOrders.findViewHolderForAdapterPosition(0).itemView != null&& entity.getOrder_info() != null) {
                    // Storing each returned badge back in its field lets later refreshes update it
                    // instead of adding another badge to the icon.
                    Badge1 = setBadgeToView(Badge1, mBinding.rvOrders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_me_item_icon), entity.getOrder_info().getWait_for_paying());
                    Badge2 = setBadgeToView(Badge2, mBinding.rvOrders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_me_item_icon), entity.getOrder_info().getWait_for_upload());
                    Badge3 = setBadgeToView(Badge3, mBinding.rvOrders.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_me_item_icon), entity.getOrder_info().getWait_for_check());
                    Badge4 = setBadgeToView(Badge4, mBinding.rvOrders.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_me_item_icon), entity.getOrder_info().getWait_for_return());
                    Badge5 = setBadgeToView(Badge5, mBinding.rvOrders.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.iv_me_item_icon), entity.getOrder_info().getWait_for_money());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Creates, updates or hides one icon's badge from a count string, and returns the badge to
     * keep. For example, a null badge with "3" creates a badge showing 3. An existing badge with
     * "0" or "" is hidden but still returned, so a later "2" updates that same badge. A
     * non-numeric string throws NumberFormatException to the caller.
     */
    private q.rorbin.badgeview.Badge setBadgeToView(q.rorbin.badgeview.Badge badge, View view, String info) {
        if (TextUtils.isEmpty(info) || Integer.parseInt(info) == 0) {
            if (badge != null) {
                badge.hide(false);
            }
        } else {
            if (badge == null) {
                badge = addBadgeAt(view, Integer.parseInt(info));
            } else {
                badge.setBadgeNumber(Integer.parseInt(info));
            }

        }
        return badge;
    }

    /**
     * Builds a QBadgeView in the icon's context, with a colorPrimary background and no shadow, and
     * attaches it to the icon through bindTarget. The cast selects the Badge listener type for the
     * null drag listener.
     */
    private q.rorbin.badgeview.Badge addBadgeAt(View view, int number) {
        return new q.rorbin.badgeview.QBadgeView(view.getContext())
                .setBadgeNumber(number)
                .setBadgeBackgroundColor(android.support.v4.content.ContextCompat.getColor(view.getContext(),R.color.colorPrimary))
                .setShowShadow(false)
                .bindTarget(view)
                .setOnDragStateChangedListener((q.rorbin.badgeview.Badge.OnDragStateChangedListener) null);
    }
}
