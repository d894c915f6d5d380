/*
 * Shows a splash screen with a cross-faded logo and fading version text, then asks for storage,
 * location and phone-state permissions. Only when all of them are granted does it prepare stored
 * user and upload data and open MainActivity two seconds later. initBinding must run before the
 * permission callbacks because it sets verName, which the granted path compares with the saved
 * version. Denials end the activity unless a permanently denied permission leads to the settings
 * dialog.
 */
package com.talmevia.maijiaxiu.modules;

import android.Manifest;
import android.animation.ValueAnimator;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivitySplashBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.modules.main.MainActivity;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.AppUtils;
import com.talmevia.maijiaxiu.utils.StatusBarUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserDataUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

//启动页
public class SplashActivity extends BaseMvpActivity {
    private ActivitySplashBinding mBinding;
    /**
     * The granted callback compares its list size with this array's length, so adding or removing
     * an entry changes what counts as full approval.
     */
    private String[] perms = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    private final int QUEST_CODE = 1101;
    private String verName;
    private final Handler mHandler = new Handler();
    /**
     * Set once the rationale is declined, so a later denial finishes the activity instead of
     * opening the settings dialog.
     */
    private boolean isRationaleDenied = false;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        StatusBarUtils.setStatusBarColor(this, 0xffffffff);
        mBinding = (ActivitySplashBinding) binding;

        Glide.with(this)
                .load(R.drawable.splash_logo)
                .transition(new DrawableTransitionOptions().crossFade(500))
                .into(mBinding.ivLogo);
        verName = AppUtils.getVersionName(this);
        mBinding.tvVersion.setText(verName);
        setAlphaA(mBinding.tvVersion, 0f, 1f);
    }

    /**
     * Animates the view's alpha from start to end over 500 ms on a decelerating curve; with 0 and
     * 1 the version text goes from invisible to fully shown, changing fastest at first.
     */
    private void setAlphaA(View view, float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> view.setAlpha((float) animation.getAnimatedValue()));
        animator.start();
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void showFailure(String msg) {

    }

    @Override
    public void initData() {
        //请求权限
        EasyPermissions.requestPermissions(this, "需要授权相应权限才能继续使用", QUEST_CODE, perms);
    }



    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        Log.e(TAG, "onPermissionsGranted:" + list.toString());
        // Proceeds only when this callback lists all four permissions; with three of four granted
        // the size is 3, not 4, and nothing here runs.
        if (list.size() == perms.length) {
            //数据状态为 0 时重置用户数据
            if (UserDataUtils.getDataState() == 0) {
                UserManager.resetUserData();
            }
            if (UserManager.isLoggedIn()) {
                //退出登录
                UserManager.logout();
                //上传服务未运行时重置上传数据状态
                if (!UploadService.running) {
                    UploadImgHelper.reInitUploadDataState();
                }
            }
            //版本升级操作
            if (!verName.equals(UserDataUtils.getSavedVersionName())) {
                //保存版本名称
                UserDataUtils.saveVersionName(verName);
                Log.e(TAG, "版本升级操作verName:" + verName);
                //版本升级时清空上传图片数据
                UploadImgHelper.deleteAll();
            }
            mHandler.postDelayed(() -> {
                startActivity(MainActivity.class);
                finish();
            }, 2000);


        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        Log.e(TAG, "onPermissionsDenied:" + list.toString());
        ToastUtils.show("用户授权失败");
        // The settings dialog appears only when a permission is permanently denied and the
        // rationale was not declined; every other denial ends the activity.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list) && !isRationaleDenied) {
            //有权限被永久拒绝时引导用户去设置页
            new AppSettingsDialog.Builder(this)
                    .setTitle("请求权限")
                    .setRationale("需要授权相应权限才能继续使用")
                    .build()
                    .show();
        } else {
            finish();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        Log.e(TAG, "onRationaleAccepted:" + requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        Log.e(TAG, "onRationaleDenied:" + requestCode);
        isRationaleDenied = true;
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing all callbacks keeps the delayed MainActivity launch from running after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
