/*
 * Lets the user record an on-site authentication video for a role and queue it for upload.
 * initData reads the role from the intent, sizes the thumbnail and asks the presenter for the
 * current review status. That status comes back through dealResult(VideoAuthEntity) and decides
 * whether tapping the thumbnail opens the recorder or only plays the saved video. Recording goes
 * through PictureSelector with request code 10002, and onActivityResult stores the local path and
 * unlocks enter(). enter() hands that single path to UploadService and closes the screen, so
 * selectPath and the two flags are the state these steps share.
 */
package com.talmevia.maijiaxiu.modules.authentication;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityVideoAuthenticationBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleHelper;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 现场拍摄视频认证
 */

public class VideoAuthenticationActivity extends BaseMvpActivity implements VideoAuthenticationContract.IModeView{

    private ActivityVideoAuthenticationBinding mBinding;
    private VideoAuthenticationPresenter mPresenter=new VideoAuthenticationPresenter(this,this);;
    private RoleModelEntity roleModelEntity;
    /**
     * Becomes true only after a recording returns in onActivityResult; enter() refuses to upload
     * while it is false.
     */
    public ObservableBoolean isCanAuthentication=new ObservableBoolean(false);
    /**
     * Set true only when the server status is "0" or "3"; it makes the thumbnail open the recorder
     * instead of the player and lets enter() go on.
     */
    public boolean isCanEdit=false;
    /**
     * Starts empty, then holds the server video URL from dealResult, and is replaced by the local
     * file path after a new recording; enter() uploads whatever it holds at that moment.
     */
    String selectPath="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityVideoAuthenticationBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_video_authentication;
    }

    @Override
    public void initData() {
        // The caller must pass the role under "ROLE_OBJECT"; its user id keys both the stored
        // upload record and the status request.
        roleModelEntity= (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");
        // Deletes any stored upload record kept under "-300" plus the role user id before the
        // screen is set up.
        if (UploadImgHelper.isHasUploadDataByID("-300"+RoleHelper.getRoleUserID(roleModelEntity))){
            UploadImgHelper.deleteOrderData("-300"+RoleHelper.getRoleUserID(roleModelEntity));
        }
        // The thumbnail is a quarter of the screen wide, e.g. 1080 px gives 270 px; if the width
        // reads as 0 it falls back to 90 dp.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        if (screenWidth == 0) {
            screenWidth = DensityUtil.dp2px(90);
        } else {
            screenWidth = screenWidth / 4;
        }
        mBinding.layoutVideo.ivVideo.getLayoutParams().width=screenWidth;
        mBinding.layoutVideo.ivIcon.setImageResource(R.mipmap.icon_zpzp1);
        SpannableString spannableString=new SpannableString("现场拍摄视频认证 (保存仅作为平台审核用,不公开不上传)");
        // Indices 0 to 8 cover the eight-character title before the parenthesised note; only that
        // title gets dark grey 16 dp text, and the note keeps the view's own style.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16,true),0,8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTip.setText(spannableString);
        mBinding.layoutVideo.tvVideoLabel.setText("拍摄视频");
        // Tag 2 from the title bar closes the screen.
        mBinding.titleBar.setListener((view, viewTage, str) -> {
            if(viewTage==2){
                finish();
            }
        });
        // The fast-double-click check keeps one quick pair of taps from opening the show screen
        // twice.
        mBinding.titleBar.getRightTextView().setOnClickListener(v -> {
            if (!DoubleUtils.isFastDoubleClick()){
                startActivity(VideoAuthenticationShowActivity.class);
            }
        });
        // The reply arrives later in dealResult(VideoAuthEntity), or showFailure on error.
        mPresenter.getVideoConfig(RoleHelper.getRoleUserID(roleModelEntity));
    }

    @Override
    public void dealResult(VideoAuthEntity entity) {
        // Only "0" and "3" allow recording; "1" and "2" leave the screen read-only, and any other
        // value also leaves the state label unchanged.
        if ("0".equals(entity.getIs_video_confirm())||"3".equals(entity.getIs_video_confirm())){
            isCanEdit=true;
        }
        if ("0".equals(entity.getIs_video_confirm())) {
            mBinding.tvState.setText("上传认证");
        } else if ("1".equals(entity.getIs_video_confirm())) {
            mBinding.tvState.setText("认证通过");
        } else if ("2".equals(entity.getIs_video_confirm())) {
            mBinding.tvState.setText("待审核");
        } else if ("3".equals(entity.getIs_video_confirm())) {
            mBinding.tvState.setText("认证被拒绝，请重新上传认证");
        }
        // If the server has a video, its cover is preferred for the thumbnail and the video URL
        // itself is loaded when the cover is empty.
        selectPath=entity.getConfirm_info().getUrl();
        if (!TextUtils.isEmpty(selectPath)){
          String uri=TextUtils.isEmpty(entity.getConfirm_info().getCover_url())?selectPath:entity.getConfirm_info().getCover_url();
            Glide.with(this)
                    .load(uri)
                    .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                    .into(mBinding.layoutVideo.ivVideo);
        }
        // The click listener is set only here, so taps before the status reply do nothing.
        mBinding.layoutVideo.ivVideo.setOnClickListener(v -> {
            if (isCanEdit){
                selectVideo();
            }else {
                Intent intent=new Intent(v.getContext(),PictureVideoPlayActivity.class);
                intent.putExtra("video_path",selectPath);
                startActivity(intent);
            }
        });
    }

    /**
     * Left empty because this screen only requests the status, never videoCase.
     */
    @Override
    public void dealResult(VideoAuthEntity.ConfirmInfoEntity entity) {

    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }

    public void enter(View view){
        // In read-only states the button silently does nothing; otherwise a new recording must
        // exist first.
        if (!isCanEdit){
            return;
        }
        if (!isCanAuthentication.get()){
            ToastUtils.show("请先拍摄认证视频");
            return;
        }
        ToastUtils.show("已经为你在后台上传视频");
        List<String> paths=new ArrayList<>();
        paths.add(selectPath);
        // Stores an upload record of type 3 for this role and hands it to UploadService, which
        // keeps running after finish() closes the screen.
        UploadService.startUpload(this, UploadImgHelper.insertUploadImgState(paths,3,RoleHelper.getRoleUserID(roleModelEntity),roleModelEntity));
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 10002 matches both camera launches in selectVideo; cancelled results fail the
            // RESULT_OK check and keep the previous path.
            if (requestCode==10002){
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first returned item is used, since a single video is recorded.
                selectPath=selectList.get(0).getPath();
                File file = new File(selectPath);
                Glide.with(this)
                        .load(file)
                        .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                        .into(mBinding.layoutVideo.ivVideo);
                isCanAuthentication.set(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * With an existing path the dialog offers preview and re-recording; with none it offers only
     * the camera.
     */
    void selectVideo(){
        if (!TextUtils.isEmpty(selectPath)){
            DialogUtils.showBottomDialog(this, "视频预览", "相机拍摄", position -> {
                if (position==R.id.tv_bottom_btn2){
                    Log.e(TAG,"启动重新视频拍摄");
                    PictureSelector.create((Activity) mBinding.getRoot().getContext())
                            .openCamera(PictureMimeType.ofVideo())
                            .forResult(10002);
                }else if (position==R.id.tv_bottom_btn1){
                    // Previews the current selectPath, which may be the server URL or the local
                    // recording.
                    PictureSelector.create(VideoAuthenticationActivity.this).externalPictureVideo(selectPath);
                }
            });
        }else {
            DialogUtils.showSingleBottomDialog(this, "相机拍摄", position -> {
                if (position==R.id.tv_bottom_two_btn1){
                    Log.e(TAG,"tv_bottom_btn1启动视频拍摄");
                    PictureSelector.create((Activity) mBinding.getRoot().getContext())
                            .openCamera(PictureMimeType.ofVideo())
                            .forResult(10002);
                }
            });
        }
    }

}
