/*
 * Shows one video fetched from the server. On start it asks the presenter for videoCase, and the
 * reply fills the duration text and the cover image and makes the cover play the video when
 * tapped. Only the ConfirmInfoEntity callback does any work; the status callback stays empty
 * because this screen never requests status.
 */
package com.talmevia.maijiaxiu.modules.authentication;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityVideoAuthenticationShowBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.utils.ToastUtils;

/**
 * 视频认证查看
 */

public class VideoAuthenticationShowActivity extends BaseMvpActivity implements VideoAuthenticationContract.IModeView{

    private ActivityVideoAuthenticationShowBinding mBinding;
    private VideoAuthenticationPresenter mPresenter=new VideoAuthenticationPresenter(this,this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityVideoAuthenticationShowBinding) binding;
    }

    @Override
    public void dealResult(VideoAuthEntity videoAuthEntity) {

    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_video_authentication_show;
    }

    @Override
    public void initData() {
        // Tag 2 from the title bar closes the screen.
        mBinding.titleBar.setListener((view, viewTage, str) -> {
            if(viewTage==2){
                finish();
            }
        });
        mPresenter.videoCase();
    }

    @Override
    public void dealResult(VideoAuthEntity.ConfirmInfoEntity entity) {
        // The cover is centre-cropped without the rounded corners the recording screen uses.
        mBinding.tvVideoTime.setText(entity.getVideo_time());
        Glide.with(this)
                .load(entity.getCover_url())
                .apply(new RequestOptions().centerCrop())
                .into(mBinding.ivCover);
        // The listener keeps this reply's entity, so a tap plays the URL from the last reply
        // received.
        mBinding.ivCover.setOnClickListener(v -> {
            PictureSelector.create(VideoAuthenticationShowActivity.this).externalPictureVideo(entity.getUrl());
        });
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }

}
