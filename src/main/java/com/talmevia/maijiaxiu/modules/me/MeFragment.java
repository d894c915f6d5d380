/*
 * Shows the signed-in user's profile, follow counts, four money balances and pending-order badges,
 * and routes taps to the matching screens. Each tap handler first passes a UserManager login
 * check, then starts an activity, passing a numeric type in the extras where the screen needs one.
 * refreshUserInfo reads the current user from UserManager and writes every bound view, falling
 * back to defaults when there is no user. initView applies the number font and registers event
 * subscriptions that call refreshUserInfo again when the user changes or logs out. All views must
 * be bound, and the fragment attached, before refreshUserInfo runs.
 */
package com.talmevia.maijiaxiu.modules.me;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.fragment.BaseRxFragment;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.event.LoginStatusEvent;
import com.talmevia.maijiaxiu.model.event.UserEvent;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.address.AddressActivity;
import com.talmevia.maijiaxiu.modules.me.auth.MyAuthActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.me.money.MoneyActivity;
import com.talmevia.maijiaxiu.modules.me.myattent.MyAttentActivity;
import com.talmevia.maijiaxiu.modules.me.myfans.MyFansActivity;
import com.talmevia.maijiaxiu.modules.me.myinvite.MyInviteActivity;
import com.talmevia.maijiaxiu.modules.me.myservice.MyServiceActivity;
import com.talmevia.maijiaxiu.modules.me.order.OrderListActivity;
import com.talmevia.maijiaxiu.modules.me.other.feelback.FeelBackActivity;
import com.talmevia.maijiaxiu.modules.me.other.problem.ProblemActivity;
import com.talmevia.maijiaxiu.modules.me.settings.SettingsActivity;
import com.talmevia.maijiaxiu.modules.me.upload.UploadManagerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.TextFormatUtils;

import io.reactivex.functions.Consumer;

/**
 * 我的界面
 */
public class MeFragment extends BaseRxFragment {

    /**
     * ButterKnife fills these fields from the layout returned by getLayoutResourcesId;
     * refreshUserInfo writes every one of them.
     */
    @BindView(R.id.me_icon_iv)
    public AppCompatImageView iv_icon;
    @BindView(R.id.me_name_tv)
    public AppCompatTextView tv_name;
    @BindView(R.id.me_sign_tv)
    public AppCompatTextView tv_sign;

    @BindView(R.id.me_fans_num_tv)
    public AppCompatTextView tv_fansNum;
    @BindView(R.id.me_favour_num_tv)
    public AppCompatTextView tv_favourNum;
    @BindView(R.id.me_zan_num_tv)
    public AppCompatTextView tv_zanNum;

    @BindView(R.id.me_money_available_tv)
    public AppCompatTextView tv_moneyAvailable;
    @BindView(R.id.me_money_freeze_tv)
    public AppCompatTextView tv_moneyFreeze;
    @BindView(R.id.me_money_task_tv)
    public AppCompatTextView tv_moneyTask;
    @BindView(R.id.me_money_generalize_tv)
    public AppCompatTextView tv_moneyGeneralize;

    /**
     * The four badge views are hidden whenever their count is zero or no order data is available.
     */
    @BindView(R.id.me_task_obligation_num_tv)
    public TextView tv_obligationNum;//待付款
    @BindView(R.id.me_task_waitsend_num_tv)
    public TextView tv_taskWaitsendNum;//待发货
    @BindView(R.id.me_task_waittake_num_tv)
    public TextView tv_taskWaittakeNum;//待收货
    @BindView(R.id.me_task_waitevaluate_num_tv)
    public TextView tv_TaskWaitevaluateNum;//待评价


    public IMeContract.IMePresenter presenter;

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    /**
     * Both subscriptions are bound to the object returned by getLifeCycle(3), and each call adds
     * another pair.
     */
    private void registerEvent() {
        RxBus.getDefault()
                .toObservableWith(getLifeCycle(3), UserEvent.class)
                .subscribe(new Consumer<UserEvent>() {
                    // Any UserEvent triggers a full refresh, whatever its contents.
                    @Override
                    public void accept(UserEvent userEvent) throws Exception {
                        //用户信息变更  刷新用户信息
                        refreshUserInfo();
                    }
                });
        RxBus.getDefault()
                .toObservableWith(getLifeCycle(3), LoginStatusEvent.class)
                .subscribe(new Consumer<LoginStatusEvent>() {
                    @Override
                    public void accept(LoginStatusEvent statusEvent) throws Exception {
                        // A LoginStatusEvent refreshes only when the user is now logged out; after
                        // a login the views wait for a later UserEvent or a reload.
                        if (!UserManager.isLogin()) {
                            //退出登录  刷新用户信息
                            refreshUserInfo();
                        }
                    }
                });
    }

    /**
     * Unlike the other entry points, this one opens the authentication screen without a login
     * check.
     */
    @OnClick({R.id.me_autn_btn, R.id.me_auth_btn})
    public void onAuthClick(View v) {
        Intent intent = new Intent(getContext(), MyAuthActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick({R.id.me_attent_iv, R.id.me_attent_tv})
    public void onAttentClick(View v) {
        // When UserManager.isLoginAndGo returns false, the handler stops here and leaves any
        // further action to that method.
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), MyAttentActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick({R.id.me_fans_iv, R.id.me_fans_tv})
    public void onFansClick(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), MyFansActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_service_btn)
    public void goService(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), MyServiceActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_address_btn)
    public void goAddress(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), AddressActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_invate_btn)
    public void onInviteClick(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), MyInviteActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_feelback_btn)
    public void goFeelBack(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), FeelBackActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_problem_btn)
    public void goProblem(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), ProblemActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_skills_btn)
    public void goUpload(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), UploadManagerActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @OnClick(R.id.me_setting_btn)
    public void goSetting(View v) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), SettingsActivity.class);
        ContextCompat.startActivity(getContext(), intent, null);
    }


    /**
     * Each balance value and its title share one destination, so both ids in a pair map to the
     * same "money_type". It uses the isLoginAndUserAndGo gate rather than isLoginAndGo.
     */
    @OnClick({R.id.me_money_available_tv, R.id.me_money_available_title_tv,
            R.id.me_money_freeze_tv, R.id.me_money_freeze_title_tv,
            R.id.me_money_task_tv, R.id.me_money_task_title_tv,
            R.id.me_money_generalize_tv, R.id.me_money_generalize_title_tv})
    public void goMoneyDetails(View view) {
        if (!UserManager.isLoginAndUserAndGo(getContext())) return;
        // Starting at 1 lets the available-balance ids fall through unchanged. For example,
        // tapping the frozen title sets type 2 and the task value sets type 3.
        int type = 1;
        switch (view.getId()) {
            case R.id.me_money_available_tv:
            case R.id.me_money_available_title_tv:
                break;
            case R.id.me_money_freeze_tv:
            case R.id.me_money_freeze_title_tv:
                type = 2;
                break;
            case R.id.me_money_task_tv:
            case R.id.me_money_task_title_tv:
                type = 3;
                break;
            case R.id.me_money_generalize_tv:
            case R.id.me_money_generalize_title_tv:
                type = 4;
                break;
        }
        Intent intent = new Intent(getContext(), MoneyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("money_type", type);
        intent.putExtras(bundle);
        ContextCompat.startActivity(getContext(), intent, null);
    }


    /**
     * The codes are not consecutive: all is 1, awaiting payment 3, awaiting shipment 4, awaiting
     * receipt 5 and awaiting review 10. Each listed id sets "order_type"; an id outside the switch
     * would leave the bundle empty.
     */
    @OnClick({R.id.me_task_all_tv, R.id.me_task_obligation_tv, R.id.me_task_waitsend_tv,
            R.id.me_task_waittake_tv, R.id.me_task_waitevaluate_tv})
    public void goOrderList(View view) {
        if (!UserManager.isLoginAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), OrderListActivity.class);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.me_task_all_tv://全部
                bundle.putInt("order_type", 1);
                break;
            case R.id.me_task_obligation_tv://待付款
                bundle.putInt("order_type", 3);
                break;
            case R.id.me_task_waitsend_tv://待发货
                bundle.putInt("order_type", 4);
                break;
            case R.id.me_task_waittake_tv://待收货
                bundle.putInt("order_type", 5);
                break;
            case R.id.me_task_waitevaluate_tv://待评价
                bundle.putInt("order_type", 10);
                break;
        }
        intent.putExtras(bundle);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    /**
     * The avatar, name and signature all open the current user's detail screen, passing a "type"
     * and the user id.
     */
    @OnClick({R.id.me_icon_iv, R.id.me_name_tv, R.id.me_sign_tv})
    public void goLogin(View view) {
        if (!UserManager.isLoginAndUserAndGo(getContext())) return;
        Intent intent = new Intent(getContext(), PersonDetailsActivity.class);
        Bundle bundle = new Bundle();
        // No null check is made here, so a user entity must exist once the gate passes. An
        // is_complete of "0" gives type -1; any other value, including null, gives 0.
        int type = "0".equals(UserManager.getInstance().getUserEntity().getIs_complete()) ? -1 : 0;
        bundle.putInt("type", type);
        bundle.putString("user_id", UserManager.getInstance().getUserEntity().getUser_id());
        intent.putExtras(bundle);
        ContextCompat.startActivity(getContext(), intent, null);
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.fragment_me;
    }

    @Override
    public void initData() {
        // initData logs and loads the current user info; the two event handlers refresh it later.
        LogUtils.error("MeFragment.initData");
        refreshUserInfo();
    }

    @Override
    public void initView() {
        // The font is loaded from assets on each call and applied only to the seven numeric
        // fields; the name, signature and badges keep the default font.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "font/DIN-BoldAlternate.otf");
        tv_favourNum.setTypeface(typeface);
        tv_fansNum.setTypeface(typeface);
        tv_zanNum.setTypeface(typeface);
        tv_moneyAvailable.setTypeface(typeface);
        tv_moneyFreeze.setTypeface(typeface);
        tv_moneyTask.setTypeface(typeface);
        tv_moneyGeneralize.setTypeface(typeface);

        // Registering here ties the subscriptions to view setup, so events can call
        // refreshUserInfo only after the views are bound.
        registerEvent();
    }

    /**
     * With no user, it shows the launcher icon, the default nickname string, "0" for each count,
     * "0.00" for each balance, and hides all four badges.
     */
    public void refreshUserInfo() {
        UserEntity userEntity = UserManager.getInstance().getUserEntity();
        RequestOptions options = new RequestOptions();
        // The placeholder shows while the avatar loads. The same launcher image is loaded directly
        // when there is no user or the image URL is empty.
        options.placeholder(R.mipmap.ic_launcher_round);
        // The image is requested at a 60×60 size rather than its full resolution.
        options.override(60, 60);
        // Glide.with and getContext().getString both need a non-null context, so this method must
        // run while the fragment is attached.
        Glide.with(getContext())
                .load(userEntity != null && !TextUtils.isEmpty(userEntity.getDisplay_img_url()) ? userEntity.getDisplay_img_url() : R.mipmap.ic_launcher_round)
                .apply(options)
                .into(iv_icon);
        tv_name.setText(userEntity != null && !TextUtils.isEmpty(userEntity.getNickname()) ? userEntity.getNickname() : getContext().getString(R.string.nickname));
        // The signature line always shows the same fixed text, whatever the user data.
        tv_sign.setText("个性签名");
        // Appending "" turns each number into text; setText with a bare int would treat it as a
        // string resource id. Attention count goes to the favour view and followers count to the
        // zan view.
        tv_favourNum.setText(userEntity == null ? "0" : userEntity.getAttention_num() + "");
        tv_fansNum.setText(userEntity == null ? "0" : userEntity.getFans_num() + "");
        tv_zanNum.setText(userEntity == null ? "0" : userEntity.getFollowers_num() + "");


        // Each balance goes through TextFormatUtils.formatTwoDecimals; without a user every
        // balance reads "0.00".
        tv_moneyAvailable.setText(userEntity == null ? "0.00" : TextFormatUtils.formatTwoDecimals(userEntity.getBalance()));
        tv_moneyFreeze.setText(userEntity == null ? "0.00" : TextFormatUtils.formatTwoDecimals(userEntity.getFreeze_money()));
        tv_moneyTask.setText(userEntity == null ? "0.00" : TextFormatUtils.formatTwoDecimals(userEntity.getCommission()));
        tv_moneyGeneralize.setText(userEntity == null ? "0.00" : TextFormatUtils.formatTwoDecimals(userEntity.getInvite_commission()));

        // Each badge follows the same rule: hidden if the user, its order_info or the count is
        // missing or zero; otherwise made visible with the count as text. For example, a
        // wait_for_paying of 3 shows "3".
        if (userEntity == null || userEntity.getOrder_info() == null || userEntity.getOrder_info().getWait_for_paying() == 0) {
            tv_obligationNum.setVisibility(View.GONE);
        } else {
            tv_obligationNum.setVisibility(View.VISIBLE);
            tv_obligationNum.setText(userEntity.getOrder_info().getWait_for_paying() + "");
        }

        if (userEntity == null || userEntity.getOrder_info() == null || userEntity.getOrder_info().getWait_for_delivery() == 0) {
            tv_taskWaitsendNum.setVisibility(View.GONE);
        } else {
            tv_taskWaitsendNum.setVisibility(View.VISIBLE);
            tv_taskWaitsendNum.setText(userEntity.getOrder_info().getWait_for_delivery() + "");
        }

        // The awaiting-receipt badge takes its number from wait_for_return.
        if (userEntity == null || userEntity.getOrder_info() == null || userEntity.getOrder_info().getWait_for_return() == 0) {
            tv_taskWaittakeNum.setVisibility(View.GONE);
        } else {
            tv_taskWaittakeNum.setVisibility(View.VISIBLE);
            tv_taskWaittakeNum.setText(userEntity.getOrder_info().getWait_for_return() + "");
        }

        // The awaiting-review badge takes its number from wait_for_money.
        if (userEntity == null || userEntity.getOrder_info() == null || userEntity.getOrder_info().getWait_for_money() == 0) {
            tv_TaskWaitevaluateNum.setVisibility(View.GONE);
        } else {
            tv_TaskWaitevaluateNum.setVisibility(View.VISIBLE);
            tv_TaskWaitevaluateNum.setText(userEntity.getOrder_info().getWait_for_money() + "");
        }

    }
}
