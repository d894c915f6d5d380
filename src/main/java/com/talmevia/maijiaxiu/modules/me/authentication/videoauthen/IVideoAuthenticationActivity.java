/*
 * Screen where the user records a short verification video, previews it and submits it, and which
 * also shows the status of an earlier submission. On start it asks the presenter for status with
 * type "3". The reply sets the submit button's label and enabled state and loads the stored cover
 * image and video URL. A recording comes back from PictureSelector's camera; the file is renamed,
 * stored in the one-slot selectVideo array, and the submit button is enabled. Submitting calls the
 * presenter with type "2", which uploads that slot and closes the screen on success. The type
 * string is echoed back, so one callback serves both requests.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.VideoAuthenticationBean;
import com.talmevia.maijiaxiu.modules.login.LoginManager;

import app.util2.GlideEngine;
import app.util2.DisplayUtils;

import java.io.File;
import java.util.List;

public class IVideoAuthenticationActivity extends BaseRxActivity implements VideoAuthenticationContract.IVideoAuthenticationView {

    /**
     * Id read from the opening intent; it is forwarded to every status and upload request and to
     * the sample screen.
     */
    public String user_id;

    /**
     * Local path of the recorded video after renaming. Empty means nothing has been recorded yet,
     * which blocks upload and makes a thumbnail tap open the camera.
     */
    public String selectPath = "";

    /**
     * Request kind sent to the presenter and echoed back in the success callback: "3" queries
     * status, "2" uploads the recorded video.
     */
    public String type = "";

    /**
     * URL of the video already on the server, taken from the status reply. When it is non-empty, a
     * thumbnail tap plays it and a long press offers deletion.
     */
    public String videoUrl = "";

    @BindView(R.id.video_authen_back)
    public AppCompatImageView ivBack;
    @BindView(R.id.video_zs)
    public AppCompatTextView tvZS;
    @BindView(R.id.btn_video_enter_tv)
    public AppCompatTextView tvSub;

    @BindView(R.id.iv_imgAuth_select_img)
    public AppCompatImageView ivVideo;
    @BindView(R.id.iv_imgAuth_select_no)
    public AppCompatTextView tvNum;
    @BindView(R.id.iv_imgAuth_select_tx_tip)
    public AppCompatTextView tvTip;
    @BindView(R.id.video_authen_play)
    public AppCompatImageView ivPlay;

    @BindView(R.id.iv_imgAuth_select_img_del)
    public AppCompatImageButton ib_selectImgDel;


    /**
     * Created lazily in initData or upLoadVideo, whichever runs first.
     */
    public VideoAuthenticationContract.IVideoAuthenticationPresenter presenter;

    /**
     * Single slot that the presenter iterates during upload. It stays null until a recording is
     * returned, which does not matter for the status query because type "3" ignores the array.
     */
    public LocalMedia[] selectVideo = new LocalMedia[1];

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_video_authentication;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
        // Status query: type "3" makes the presenter skip the upload and ignore selectVideo.
        type = "3";
        user_id = getIntent().getStringExtra("user_id");
        if (presenter == null) {
            presenter = new IVideoAuthenticationPresenter(new IVideoAuthenticationModel(), this);
        }
        // The status query runs on every open, so the button and thumbnail show the server state
        // before anything is recorded.
        presenter.postVideoAuthenticationData(selectVideo, LoginManager.getInstance().getToken(), "", type, user_id);
    }

    @Override
    public void initView() {

        // Submit stays disabled until a recording arrives or the status reply allows resubmission.
        tvSub.setSelected(false);
        tvSub.setEnabled(false);
        tvNum.setVisibility(View.GONE);
        tvTip.setText("拍摄视频");

    }

    @OnClick({R.id.video_authen_back, R.id.video_zs, R.id.btn_video_enter_tv, R.id.iv_imgAuth_select_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_authen_back: {
                finish();
                break;
            }
            case R.id.video_zs: {
                Intent intent = new Intent(this, VideoCaseActivity.class);
                intent.putExtra("user_id", user_id);
                startActivity(intent);
                break;
            }
            case R.id.btn_video_enter_tv: {
                upLoadVideo();
                break;
            }
            case R.id.iv_imgAuth_select_img: {
                // With no server video, a tap either records (no local file yet) or previews the
                // local file. Otherwise it opens the player screen in non-case mode with the
                // server URL.
                if (TextUtils.isEmpty(videoUrl)) {
                    showVideo();
                } else {
                    Intent intent = new Intent(this, VideoCaseActivity.class);
                    intent.putExtra("video_url", videoUrl);
                    intent.putExtra("isCase", false);
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    private void showVideo() {
        if (TextUtils.isEmpty(selectPath)) {
            // Camera in video mode with recording capped at 30 seconds; request code 188 is the
            // one onActivityResult matches.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofVideo())
                    .imageEngine(new GlideEngine())
                    .previewVideo(true)
                    .enablePreviewAudio(true)
                    .videoMaxSecond(30)
                    .recordVideoSecond(30)
                    .videoQuality(0)
                    .forResult(188);
        } else {
            // A recording already exists, so it is played from its local path instead of recording
            // again.
            PictureSelector.create(this)
                    .externalPictureVideo(selectPath);
        }
    }

    private void upLoadVideo() {

        // Nothing has been recorded, so a tap does nothing even when the status reply enabled the
        // button.
        if (TextUtils.isEmpty(selectPath))
            return;

        type = "2";
        // Both branches send the same upload request; the first only builds the presenter
        // beforehand.
        if (presenter == null) {
            presenter = new IVideoAuthenticationPresenter(new IVideoAuthenticationModel(), this);
            presenter.postVideoAuthenticationData(selectVideo, LoginManager.getInstance().getToken(), "", type, user_id);
        } else {
            presenter.postVideoAuthenticationData(selectVideo, LoginManager.getInstance().getToken(), "", type, user_id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results of the camera request (188) are handled; a cancelled capture
        // leaves all state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first returned item is used, matching the single-slot selectVideo.
                    LocalMedia media = mSelectList.get(0);
                    String pictureType = media.getMimeType();
                    // The capture gets a timestamped name in its own directory, e.g. /x/VID_1.mp4
                    // becomes /x/mjx_video_1712.mp4. A null result means the file was not found,
                    // so the selection is cleared and nothing else changes.
                    selectPath = FixFileName(media.getPath(), "mjx_video_" + System.currentTimeMillis());
                    if (selectPath == null) {
                        selectPath = "";
                        break;
                    }

                    // A fresh LocalMedia carries the renamed path with the original MIME type; the
                    // presenter uses that type both for the upload and to tag the entry as video.
                    LocalMedia media11 = new LocalMedia();
                    media11.setPath(selectPath);
                    media11.setMimeType(pictureType);

                    selectVideo[0] = media11;
                    File file = new File(selectPath);
                    // Thumbnail is center-cropped with corners rounded by 9dp converted to pixels,
                    // with no fade-in. The server cover uses the same options.
                    RequestOptions requestOptions = new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F)))
                            .dontAnimate();

                    Glide
                            .with(this)
                            .load(file)
                            .apply(requestOptions)
                            .into(ivVideo);
                    // A recording is present, so submit becomes usable and the play overlay is
                    // shown.
                    tvSub.setSelected(true);
                    tvSub.setEnabled(true);
                    ivPlay.setVisibility(View.VISIBLE);
                    break;

            }
        }
    }

    /*
     * 重命名文件
     *
     * @param oldPath 旧路径
     * @param newName 不带扩展名的新文件名
     */
    private String FixFileName(String oldPath, String newName) {
        // Renames within the same directory, keeping the extension from the last dot for a file
        // and adding none for a directory. Returns null if the source does not exist or the new
        // name is blank. Example: /a/b/clip.mp4 with mjx_video_5 gives /a/b/mjx_video_5.mp4.
        String newPath = null;
        File oldFile = new File(oldPath);
        if (!oldFile.exists()) {
            return newPath;
        }
        newName = newName.trim();
        if ("".equals(newName) || newName == null) {
            return newPath;
        }
        if (oldFile.isDirectory()) {
            newPath = oldPath.substring(0, oldPath.lastIndexOf("/")) + "/" +
                    newName;
        } else {
            newPath = oldPath.substring(0, oldPath.lastIndexOf("/")) + "/" +
                    newName + oldPath.substring(oldPath.lastIndexOf("."));
        }
        File newFile = new File(newPath);
        try {
            oldFile.renameTo(newFile);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return newPath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清空图片缓存，包括裁剪、压缩后的图片
        PictureFileUtils.deleteAllCacheDirFile(this);
    }

    @Override
    public void finishRefreshLoad(boolean success, boolean hasNext) {
        // Only logged; this screen has nothing to refresh.
        Log.e("TAG", "finishRefreshLoad");
    }

    @Override
    public void postVideoAuthenticationSuccess(VideoAuthenticationBean videoAuthenticationBean, String type) {

        // type is the value this screen sent. "2" means the upload was accepted, so the screen
        // closes; "3" is the status reply.
        if (type.equals("2")) {
            finish();
        } else if (type.equals("3")) {
            if (videoAuthenticationBean != null) {
                // The status code drives the button: "0" (nothing submitted) and "3" (rejected)
                // leave submission open, while "1" (approved) and "2" (pending review) lock it.
                switch (videoAuthenticationBean.getIs_video_confirm()) {
                    case "0":
                        tvSub.setText("上传认证");
                        tvSub.setEnabled(true);
                        break;
                    case "1":
                        tvSub.setText("认证通过");
                        tvSub.setEnabled(false);
                        break;
                    case "2":
                        tvSub.setText("等待审核");
                        tvSub.setEnabled(false);
                        break;
                    case "3":
                        tvSub.setText("认证被拒，重新认证");
                        tvSub.setEnabled(true);
                        break;
                    default:
                        break;
                }

                VideoAuthenticationBean.ConfirmInfoBean confirm_info = videoAuthenticationBean.getConfirm_info();
                String cover_url = confirm_info.getCover_url();
                // Storing the server URL switches a thumbnail tap from recording to playback and
                // makes the long-press delete available.
                videoUrl = confirm_info.getUrl();
                if (!TextUtils.isEmpty(cover_url)) {

                    RequestOptions requestOptions = new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F)))
                            .dontAnimate();

                    Glide
                            .with(this)
                            .load(cover_url)
                            .apply(requestOptions)
                            .into(ivVideo);
                }
            }
        }

        Log.e("TAG", "postVideoAuthenticationSuccess");
    }

    @Override
    public void postVideoAuthenticationFail(String msg) {
        Log.e("TAG", "postVideoAuthenticationFail");
        // The server or network message is shown to the user as a toast.
        toast(msg);
    }

    @OnLongClick(R.id.iv_imgAuth_select_img)
    public void showDel(View view) {
        // Delete is offered only for a server video, not for a fresh local recording.
        if (!TextUtils.isEmpty(videoUrl)) {
            ib_selectImgDel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_imgAuth_select_img_del)
    public void del() {
        // Clearing videoUrl makes the next tap record a new video; no request is sent, so the
        // server copy stays as it is.
        videoUrl = "";
        ivVideo.setImageResource(R.mipmap.ic_authen_add);
        ib_selectImgDel.setVisibility(View.GONE);
    }
}
