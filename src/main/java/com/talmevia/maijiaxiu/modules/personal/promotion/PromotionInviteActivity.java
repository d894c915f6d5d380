/*
 * Shows the promotion screen and, when one of its actions is tapped, checks the signed-in user's
 * profile flags before opening a promotion web page. The checks run in a fixed order: profile not
 * complete, confirm status "-1", confirm status not "1", VIP purchase flag "0", not VIP. The first
 * match redirects or shows a toast and stops. Only when all pass, or no user info is stored, does
 * it open the model or shop link from the stored promotion info.
 */
package com.talmevia.maijiaxiu.modules.personal.promotion;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.widget.TextView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityPromotionInviteBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.modules.me.authentication.ImgAuthenticationActivity;
import com.talmevia.maijiaxiu.modules.pay.UpgradeActivity;
import com.talmevia.maijiaxiu.modules.me.auth.personal.PersonDetailsActivity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.DialogUtils;

public class PromotionInviteActivity extends BaseMvpActivity {

    ActivityPromotionInviteBinding mBinding;

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String msg) {

    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityPromotionInviteBinding) dataBinding;
        // The binding receives this activity as its presenter variable, so layout expressions can
        // call its public methods such as onClickAction.
        mBinding.setPresenter(this);
    }

    @Override
    public void initData() {
        TextView tv = mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        tv.setText("我的推广");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v -> onBackPressed());
    }

    public void onClickAction(int position) {
        // A second tap in quick succession is ignored, so the checks and any screen they open do
        // not run twice.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        if(UserManager.getUserInfo() != null) {
            if(!"1".equals(UserManager.getUserInfo().getIs_complete())) {
                Intent intent = new Intent(PromotionInviteActivity.this, PersonDetailsActivity.class);
                intent.putExtra("KEY_SHOW_TIP", true);
                startActivity(intent);
                return;
            } else if("-1".equals(UserManager.getUserInfo().getIs_confirm())) {
                ToastUtils.showToast("认证通过才能购买vip");
                return;
            } else if(!"1".equals(UserManager.getUserInfo().getIs_confirm())) {
                // While the upload tracked under id "-100" is still running, the verification
                // screen is not opened again.
                if(UploadImgHelper.isUploadingDataByID("-100")) {
                    ToastUtils.showToast("图片正在上传中");
                    return;
                }
                Intent intent = new Intent(PromotionInviteActivity.this, ImgAuthenticationActivity.class);
                intent.putExtra("KEY_SHOW_TIP", true);
                startActivity(intent);
                return;
            } else if("0".equals(UserManager.getUserInfo().getIs_can_buy_vip())) {
                ToastUtils.showToast("根据您的资料，现适合您的任务类型暂未开放，敬请期待");
                return;
            } else if(!"1".equals(UserManager.getUserInfo().getIs_vip())) {
                // Only the confirm button (tv_center_commit) opens the upgrade screen; any other
                // id passed to the callback does nothing here.
                DialogUtils.showVipDialog(this, id -> {
                    if(id == R.id.tv_center_commit) {
                        startActivity(new Intent(PromotionInviteActivity.this, UpgradeActivity.class));
                    }
                });
                return;
            }
        }

        if (UserDataUtils.getPromotionInfo() != null) {
            // Position 0 opens the model link and every other position the shop link; with no
            // promotion info stored, the tap does nothing.
            PromotionWebActivity.gotoPromotionWeb(PromotionInviteActivity.this, position == 0 ? UserDataUtils.getPromotionInfo().getModel_link() : UserDataUtils.getPromotionInfo().getShop_link());
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_promotion_invite;
    }
}
