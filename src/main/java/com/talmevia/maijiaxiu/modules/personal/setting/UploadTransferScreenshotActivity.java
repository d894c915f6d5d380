/*
 * Lets the user pick one transfer screenshot from the gallery, preview it, upload it once and
 * carry its URL into phone verification for an account complaint. doClickAction(0) opens the
 * picker with request code 10001, onActivityResult records the chosen local path and clears any
 * earlier URL, and doClickAction(1) uploads the file if needed and then opens VerifyPhoneActivity
 * in complaint mode (type 2) with the URL. The fields media, paths and url form the shared state
 * between these steps: paths holds the file to upload and url caches the upload result, so a
 * repeated submit reuses it. The screen closes itself when an ACTION_CHANGE_PHONE_STATE event
 * arrives on RxBus, which VerifyPhoneActivity posts once the complaint succeeds.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityUploadTransferScreenshotBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.FileUploader;

import app.util2.GlideEngine;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class UploadTransferScreenshotActivity extends BaseMvpActivity implements SettingContract.IModeView {
    /**
     * Becomes true once an image has been picked and is never set back to false in this class.
     */
    public ObservableBoolean isInputContent = new ObservableBoolean(false);
    ActivityUploadTransferScreenshotBinding mBinding;
    /**
     * Last picker result, passed back to the picker as its preselection so reopening it shows the
     * current choice.
     */
    private List<LocalMedia> media;
    /**
     * URL of the uploaded screenshot; empty or null means the current image has not been uploaded
     * yet.
     */
    private String url;
    /**
     * Holds at most one local path, because onActivityResult clears the list before adding the
     * first selected item.
     */
    private List<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityUploadTransferScreenshotBinding) viewDataBinding;
        mBinding.setActivity(this);
    }

    @Override
    @SuppressLint("CheckResult")
    public void initData() {
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("上传收款截图");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());

        // bindToLifecycle ties the subscription to this activity, so events stop arriving once it
        // ends.
        RxBus.getInstance()
                .toObservable(BusEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<BusEvent>() {
                    @Override
                    public void accept(BusEvent event) throws Exception {
                        // The complaint finished in VerifyPhoneActivity, so this upload step is no
                        // longer needed and closes.
                        if ("ACTION_CHANGE_PHONE_STATE".equals(event.getAction()))
                            finish();
                    }
                });
    }

    @Override
    public void showFailure(String message) {
        ToastUtils.show(message);
    }


    public void doClickAction(int status) {
        switch (status) {
            case 0:
                // Images only with the camera off; the result comes back to onActivityResult under
                // request code 10001.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .imageEngine(new GlideEngine())
                        .selectionMedia(media)
                        .forResult(10001);
                break;
            case 1:
                // Submitting without a picked image only shows a toast and starts nothing.
                if (paths.size() == 0) {
                    ToastUtils.show("请选择上传图片");
                    return;
                }
                // Uploads only when no URL is cached; picking a new image clears url, so a changed
                // image is always uploaded again.
                if (TextUtils.isEmpty(url)) {
                    showLoading("", false);
                    FileUploader.getInstance().upload(paths, "TransferScreenshot", new FileUploader.UploadCallback() {
                        @Override
                        public void onSuccess(List<Integer> ids, List<String> urls) {
                            // URLs are taken in the order of paths, and since paths has one entry
                            // only the first is used.
                            List<String> listUrl = FileUploader.getOrderedUrls(paths, ids, urls);
                            if (listUrl.size() > 0) {
                                // Caching the URL here lets a second submit skip the upload and go
                                // straight to verification.
                                url = listUrl.get(0);
                                // 开启验证手机短信界面
                                VerifyPhoneActivity.openSelf(UploadTransferScreenshotActivity.this, 2 ,url);
                            }
                            // Runs whether or not a URL came back; with an empty list the loading
                            // ends and nothing opens.
                            hideLoading();
                        }

                        @Override
                        public void onFail() {
                            Log.e(TAG, "文件上传失败");
                            hideLoading();
                            ToastUtils.show("文件上传失败");
                        }

                        @Override
                        public void onSuccessOne(Integer integer, String s) {

                        }

                        @Override
                        public void onProcess(int status) {

                        }
                    });
                } else {
                    // Reuses the URL from the earlier upload of the same image.
                    VerifyPhoneActivity.openSelf(UploadTransferScreenshotActivity.this, 2, url);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current selection and cached URL
        // untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            paths.clear();
            // Clearing the URL makes the next submit upload the newly picked file instead of
            // reusing the old one.
            url = "";
            media = PictureSelector.obtainMultipleResult(data);
            isInputContent.set(true);
            // Only the first selected item is used, matching the single path kept in paths.
            paths.add(media.get(0).getPath());
            // The preview is center-cropped with corners rounded by 10 dp, converted to pixels for
            // the device density.
            Glide.with(this)
                    .load(media.get(0).getPath())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10.0f)))
                            .dontAnimate())
                    .into(mBinding.ivScreenshot);
        }
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_upload_transfer_screenshot;
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {

    }

    @Override
    public int getContainerViewId() {
        return 0;
    }
}
