/*
 * Screen where a user submits proof for four accounts, the weixin, douyin, kuaishou and
 * xiaohongshu cards, by picking a screen-recording video of at most 30 seconds and sending it for
 * review, or by starting a WeChat authorization. initData creates the presenter, asks it for the
 * current binding state and subscribes to RxBus events; refreshAuthInfoSuccess then draws each
 * card through one of two renderers, keyed by account type (1 weixin, 2 kuaishou, 3 douyin, 4
 * xiaohongshu). A picked video is stored per card by onActivityResult, checked for length by the
 * upload handler and passed to presenter.uploadVideo with the same type code. Events that come
 * back over RxBus start the WeChat token exchange or set a card to pending review.
 */
package com.talmevia.maijiaxiu.modules.me.auth.generalize;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.GeneralizeAuthEntity;
import com.talmevia.maijiaxiu.model.event.UploadImageEvent;
import com.talmevia.maijiaxiu.model.param.GeneralizeEntity;
import com.talmevia.maijiaxiu.modules.me.auth.adapter.GeneralizeAuthAdapter;

import app.util2.GlideEngine;
import app.sdk.open.auth.common.model.WxAuthEvents;
import app.sdk.open.auth.common.model.WxBaseEvent;

import app.util2.LogUtils;
import app.util2.RxBus;
import app.util2.SdkManager;
import app.util2.TextFormatUtils;
import app.common.util.helper.WxLoginHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GeneralizeAuthActivity extends BaseRxActivity implements GeneralizeAuthContract.IGeneralizeAuthView {

    /**
     * Sent as the state of the WeChat auth request in authWeiXin and checked again when the
     * SendAuth response arrives, so only responses to this screen's own request start the token
     * exchange.
     */
    public static final String BIND_WX_STATE = "bind_wx";

    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.toolbar_title)
    public TextView tv_title;

    @BindView(R.id.generalize_auth_weixin_upload_hint_tv)
    public AppCompatTextView tv_weixinUploadHint;
    @BindView(R.id.generalize_auth_douyin_upload_hint_tv)
    public AppCompatTextView tv_douyinUploadHint;
    @BindView(R.id.generalize_auth_kuaishou_upload_hint_tv)
    public AppCompatTextView tv_kuaishouUploadHint;
    @BindView(R.id.generalize_auth_xiaohongshu_upload_hint_tv)
    public AppCompatTextView tv_xiaohongshuUploadHint;
    @BindView(R.id.generalize_auth_xiaohongshubind_tv)
    public AppCompatTextView tv_xiaohongshubind;

    @BindView(R.id.generalize_auth_weixin_bind_tv)
    public AppCompatTextView tv_weixinBind;
    @BindView(R.id.generalize_auth_douyin_bind_tv)
    public AppCompatTextView tv_douyinBind;
    @BindView(R.id.generalize_auth_kuaishou_bind_tv)
    public AppCompatTextView tv_kuaishouBind;
    @BindView(R.id.generalize_auth_xiaohongshu_cv)
    public CardView generalizeAuthXiaohongshuCv;

    @BindView(R.id.generalize_auth_weixin_upload_btn)
    public AppCompatButton btn_weixinUpload;
    @BindView(R.id.generalize_auth_douyin_upload_btn)
    public AppCompatButton btn_douyinUpload;
    @BindView(R.id.generalize_auth_kuaishou_upload_btn)
    public AppCompatButton btn_kuaishouUpload;
    @BindView(R.id.generalize_auth_xiaohongshu_upload_btn)
    public AppCompatButton btn_xiaohongshuUpload;

    @BindView(R.id.generalize_auth_kuaishou_input_et)
    public AppCompatEditText et_kuaishouInput;
    @BindView(R.id.generalize_auth_xiaohongshu_input_et)
    public AppCompatEditText et_xiaohongshuInput;


    @BindView(R.id.generalize_auth_kuaishou_input_cl)
    public ConstraintLayout cl_kuaishouInput;
    @BindView(R.id.generalize_auth_xiaohongshu_input_cl)
    public ConstraintLayout cl_xiaohongshuInput;

    public final int[] types = new int[]{0, 1, 2, 3};
    /**
     * The upload hint texts, indexed 0 to 3 in card order weixin, douyin, kuaishou, xiaohongshu.
     * initView styles the last 10 characters of each, which are the newline plus the
     * nine-character extension line, so the second line of every hint must keep that exact length.
     */
    public final String[] hints = new String[]{"请将微信好友总数量以录屏形式上传\n支持扩展名：mp4", "请将抖音粉丝数量以录屏形式上传\n支持扩展名：mp4", "请将快手粉丝数量与快手号以录屏形式上传\n支持扩展名：mp4", "请将小红书粉丝数量以录屏形式上传\n支持扩展名：mp4"};
    /**
     * Request codes for the video picker, one per card; onActivityResult switches on them to
     * decide which field and hint the chosen video belongs to.
     */
    public final int WEIXIN_VIDEO = 0x7001;
    public final int DOUYIN_VIDEO = 0x7002;
    public final int KUAISHOU_VIDEO = 0x7003;
    public final int XIAOHONGSHU_VIDEO = 0x7004;
    /**
     * The video chosen for each card, null until the picker returns a result; each upload handler
     * refuses to submit while its field is still null.
     */
    public LocalMedia weixin_video_file = null;
    public LocalMedia douying_video_file = null;
    public LocalMedia kuaishou_video_file = null;
    public LocalMedia xiaohongshu_video_file = null;
    public GeneralizeAuthContract.IGeneralizeAuthPresenter presenter;
    public GeneralizeAuthAdapter adapter;
    public List<GeneralizeAuthEntity> auths = new ArrayList<>();
    /**
     * Longest allowed video duration, 30 * 1000 = 30000, compared against LocalMedia.getDuration
     * in checkVideo.
     */
    public final int video_time = 30 * 1000;

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_generalize_auth;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
        // The presenter must exist before registerEvent, because every subscriber calls back into
        // it.
        this.presenter = new GeneralizeAuthPresenter(this, new GeneralizeAuthModel());
        presenter.getAuthInfo();
        // Subscriptions are bound through getLifeCycle(0), and the same lifecycle object is used
        // for all three.
        registerEvent();
    }

    @SuppressLint("CheckResult")
    private void registerEvent() {
        // Handles WeChat SDK responses posted on the bus. Only type 1 responses that are
        // SendAuth.Resp are used; of those, only a successful one (errCode 0) whose state matches
        // BIND_WX_STATE goes on to the token exchange with mode 0.
        RxBus.getDefault().toObservableWith(this.getLifeCycle(0), BaseResp.class).subscribe(new Consumer<BaseResp>() {
            @Override
            public void accept(BaseResp baseResp) throws Exception {
                int type = baseResp.getType();

                if (1 == type && baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp authResp = ((SendAuth.Resp) baseResp);
                    String state = authResp.state;
                    if (0 == authResp.errCode && state.equals(BIND_WX_STATE)) {
                        presenter.getWxAccessToken(0, authResp.code);
                    }
                }
            }
        });
        // A second auth path: a successful WxAuthEvents.AuthResult also starts the token exchange,
        // but with mode 1, so the presenter can tell the two sources apart.
        RxBus.getDefault().toObservableWith(this.getLifeCycle(0), WxBaseEvent.class).subscribe(new Consumer<WxBaseEvent>() {
            @Override
            public void accept(WxBaseEvent wxBaseEvent) throws Exception {
                if (wxBaseEvent instanceof WxAuthEvents.AuthResult) {
                    WxAuthEvents.AuthResult event = (WxAuthEvents.AuthResult) wxBaseEvent;
                    if (0 == event.errCode) {
                        presenter.getWxAccessToken(1, event.code);
                    }
                }
            }
        });
        // Upload progress events are moved to the main thread before handling because the handler
        // changes view state through changeStatus.
        RxBus.getDefault().
                toObservableWith(this.getLifeCycle(0), UploadImageEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UploadImageEvent>() {
                    @Override
                    public void accept(UploadImageEvent event) throws Exception {
                        // Acts only on a completed event that carries a status object and whose
                        // upload type is 2. Its JSON parameters hold the GeneralizeEntity that was
                        // submitted, and its account type picks the card to switch to pending. An
                        // empty JSON string is ignored.
                        if (1 == event.getIsComplete() && null != event.getUploadImageStatus()) {
                            if (2 == event.getUploadImageStatus().getUploadType()) {
                                String json_params = event.getUploadImageStatus().getJson_params();
                                if (!TextUtils.isEmpty(json_params)) {
                                    LogUtils.error("认证上传成功");
                                    GeneralizeEntity entity = JSON.parseObject(json_params, GeneralizeEntity.class);
                                    changeStatus(entity.getAccount_type());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        titlebar.setBackgroundResource(R.color.actionbar_bg2);
        tv_title.setText("推广认证");
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each hint gets the same styling: scale factor 0.83 and the grey colour, applied from
        // length - 10 to the end of the string. For hints[0] that range is the newline plus the
        // extension line.
        tv_weixinUploadHint.setText(TextFormatUtils.applyColorRelativeSize(hints[0], 0.83f, ContextCompat.getColor(this, R.color.font_color_bfc2cc),
                hints[0].length() - 10, hints[0].length()));
        tv_douyinUploadHint.setText(TextFormatUtils.applyColorRelativeSize(hints[1], 0.83f, ContextCompat.getColor(this, R.color.font_color_bfc2cc),
                hints[1].length() - 10, hints[1].length()));
        tv_kuaishouUploadHint.setText(TextFormatUtils.applyColorRelativeSize(hints[2], 0.83f, ContextCompat.getColor(this, R.color.font_color_bfc2cc),
                hints[2].length() - 10, hints[2].length()));
        tv_xiaohongshuUploadHint.setText(TextFormatUtils.applyColorRelativeSize(hints[3], 0.83f, ContextCompat.getColor(this, R.color.font_color_bfc2cc),
                hints[3].length() - 10, hints[3].length()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker (any result other than RESULT_OK) leaves the stored video and the
        // hint unchanged.
        if (Activity.RESULT_OK == resultCode) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (null == list || 0 == list.size()) {
                toast("图片选择失败");
            } else {
                LogUtils.error("共选择" + list.size() + "张图片");
                // The picker runs in single-selection mode, so only the first item is used. The
                // card's hint is replaced with the file name, which hides the styled instructions
                // until the screen is rebuilt. Request codes other than the four video codes fall
                // through without effect.
                switch (requestCode) {
                    case WEIXIN_VIDEO:
                        weixin_video_file = list.get(0);
                        tv_weixinUploadHint.setText(new File(weixin_video_file.getPath()).getName());
                        break;
                    case DOUYIN_VIDEO:
                        douying_video_file = list.get(0);
                        tv_douyinUploadHint.setText(new File(douying_video_file.getPath()).getName());
                        break;
                    case KUAISHOU_VIDEO:
                        kuaishou_video_file = list.get(0);
                        tv_kuaishouUploadHint.setText(new File(kuaishou_video_file.getPath()).getName());
                        break;
                    case XIAOHONGSHU_VIDEO:
                        xiaohongshu_video_file = list.get(0);
                        tv_xiaohongshuUploadHint.setText(new File(xiaohongshu_video_file.getPath()).getName());
                        break;
                }
            }
        }
    }

    //选择认证视频
    @OnClick({R.id.generalize_auth_weixin_upload_hint_tv, R.id.generalize_auth_douyin_upload_hint_tv, R.id.generalize_auth_kuaishou_upload_hint_tv, R.id.generalize_auth_xiaohongshu_upload_hint_tv})
    public void selectWeixinVideo(View view) {
        // Starts as WEIXIN_VIDEO, so a view id that matches no case still opens the picker under
        // the weixin request code.
        int video_flag = WEIXIN_VIDEO;
        switch (view.getId()) {
            case R.id.generalize_auth_weixin_upload_hint_tv:
                video_flag = WEIXIN_VIDEO;
                break;
            case R.id.generalize_auth_douyin_upload_hint_tv:
                video_flag = DOUYIN_VIDEO;
                break;
            case R.id.generalize_auth_kuaishou_upload_hint_tv:
                video_flag = KUAISHOU_VIDEO;
                break;
            case R.id.generalize_auth_xiaohongshu_upload_hint_tv:
                video_flag = XIAOHONGSHU_VIDEO;
                break;
        }
        // The picker shows only videos, can also record with the camera (recordings go to the
        // app's external "CustomPath" directory) and returns one item to onActivityResult under
        // video_flag.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(new GlideEngine())
                .previewVideo(true)
                .isCamera(true)
                .setOutputCameraPath(getExternalFilesDir("CustomPath").getAbsolutePath())
                .hideBottomControls(true)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(video_flag);
    }

    /**
     * Returns false only for media whose MIME type contains "video" and whose duration is over
     * 30000. For example, 30000 passes and 30001 fails. Non-video media always passes.
     */
    private boolean checkVideo(LocalMedia media) {
        boolean flag = true;
        //如果是视频，控制30秒以内
        if (media.getMimeType().contains("video")) {
            if (media.getDuration() > video_time) {
                flag = false;
            }
        }
        return flag;
    }

    //提交审核
    @OnClick(R.id.generalize_auth_weixin_upload_btn)
    public void uploadWeixinVideo(View view) {
        // Checks run in order: a video must be selected, then it must pass the length check. The
        // weixin upload is sent with account type 1 and an empty account number.
        if (null == weixin_video_file) {
            toast("请先选择视频");
            return;
        }
        if (!checkVideo(weixin_video_file)) {
            toast("视频时长不超过30秒");
            return;
        }
        presenter.uploadVideo(weixin_video_file, 1, "");
    }

    //提交审核
    @OnClick(R.id.generalize_auth_douyin_upload_btn)
    public void uploadDouyinVideo(View view) {
        if (null == douying_video_file) {
            toast("请先选择视频");
            return;
        }
        if (!checkVideo(douying_video_file)) {
            toast("视频时长不超过30秒");
            return;
        }
        // Douyin is account type 3 and, like weixin, sends no account number.
        presenter.uploadVideo(douying_video_file, 3, "");
    }

    //提交审核
    @OnClick(R.id.generalize_auth_kuaishou_upload_btn)
    public void uploadKuaishouVideo(View view) {
        // Kuaishou needs the trimmed account number before the video checks. The number must be
        // non-empty, so input made only of spaces is rejected.
        String kuaishou_number = et_kuaishouInput.getText().toString().trim();
        if (TextUtils.isEmpty(kuaishou_number)) {
            toast("请输入快手号");
            return;
        }

        if (null == kuaishou_video_file) {
            toast("请先选择视频");
            return;
        }

        if (!checkVideo(kuaishou_video_file)) {
            toast("视频时长不超过30秒");
            return;
        }
        // Account type 2; the typed account number is sent along with the video.
        presenter.uploadVideo(kuaishou_video_file, 2, kuaishou_number);
    }

    @OnClick(R.id.generalize_auth_xiaohongshu_upload_btn)
    public void uploadXiaohonhshuVideo(View view) {
        // Same rules as the kuaishou card: a non-empty trimmed account number first, then a
        // selected video under 30 seconds, sent as account type 4.
        String xiaohongshu_number = et_xiaohongshuInput.getText().toString().trim();
        if (TextUtils.isEmpty(xiaohongshu_number)) {
            toast("请输入小红书号");
            return;
        }

        if (null == xiaohongshu_video_file) {
            toast("请先选择视频");
            return;
        }

        if (!checkVideo(xiaohongshu_video_file)) {
            toast("视频时长不超过30秒");
            return;
        }
        presenter.uploadVideo(xiaohongshu_video_file, 4, xiaohongshu_number);
    }

    //获取微信授权
    @OnClick(R.id.generalize_auth_weixin_bind_tv)
    public void authWeiXin(View view) {
        // Starts WeChat authorization tagged with BIND_WX_STATE; the result comes back through the
        // BaseResp subscriber in registerEvent.
        WxLoginHelper.getInstance().sendAuth(BIND_WX_STATE);
    }

    //获取抖音授权
    @OnClick(R.id.generalize_auth_douyin_bind_tv)
    public void authDouYin(View view) {
        SdkManager.getInstance().configureUserStore(this);
    }

    /**
     * Marks a card as pending review (status 1) after a submission, using the same type-to-card
     * mapping as refreshAuthInfoSuccess. Unknown types change nothing.
     */
    private void changeStatus(int type) {
        switch (type) {
            case 1:
                changeWxAuth(1, tv_weixinBind, btn_weixinUpload, tv_weixinUploadHint);
                break;
            case 2:
                changeKuaishouAuth(1, tv_kuaishouBind, cl_kuaishouInput, btn_kuaishouUpload, tv_kuaishouUploadHint);
                break;
            case 3:
                changeWxAuth(1, tv_douyinBind, btn_douyinUpload, tv_douyinUploadHint);
                break;
            case 4:
                changeKuaishouAuth(1, tv_xiaohongshubind, cl_xiaohongshuInput, btn_xiaohongshuUpload, tv_xiaohongshuUploadHint);
                break;
        }
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isShowNoMoreData) {

    }

    /**
     * @param bindingStatus 0:未绑定，1:待审核，2:已绑定
     */
    private void changeWxAuth(int bindingStatus, TextView tv_bind, Button btn_upload, TextView tv_hint) {
        // Traced by status: 0 enables the bind label with text "立即绑定" and disables upload. 1 and 3
        // disable the label and enable upload. 2 shows "已绑定", hides the upload button and the
        // hint. Any other value leaves upload disabled but visible.
        tv_bind.setEnabled(0 == bindingStatus);
        tv_bind.setText(2 == bindingStatus ? "已绑定" : "立即绑定");
        btn_upload.setEnabled(1 == bindingStatus || 3 == bindingStatus);
        btn_upload.setText(2 == bindingStatus ? "已上传" : "提交审核");
        // The button text "已上传" for status 2 is never seen, because the same status also hides the
        // button.
        btn_upload.setVisibility(2 == bindingStatus ? View.GONE : View.VISIBLE);
        tv_hint.setVisibility(2 == bindingStatus ? View.GONE : View.VISIBLE);
    }

    /**
     * 快手小红书渲染UI相同
     *
     * @param bindingStatus 0:未绑定，1:待审核，2:已绑定
     */
    private void changeKuaishouAuth(int bindingStatus, TextView tv_bind, ConstraintLayout cl_input, Button btn_upload, TextView tv_hint) {
        // Status 0 or 3 means the user can still submit: the status label is hidden and the
        // account input, upload button and hint are shown and enabled. Status 1 shows "待审核" and 2
        // shows "已绑定", and both hide the input and upload controls. For other values the label is
        // visible but empty.
        tv_bind.setVisibility((bindingStatus == 0 || bindingStatus == 3) ? View.GONE : View.VISIBLE);
        tv_bind.setText(1 == bindingStatus ? "待审核" : 2 == bindingStatus ? "已绑定" : "");
        cl_input.setVisibility(bindingStatus == 0 || bindingStatus == 3 ? View.VISIBLE : View.GONE);
        btn_upload.setEnabled(bindingStatus == 0 || bindingStatus == 3);
        btn_upload.setText(2 == bindingStatus ? "已上传" : "提交审核");
        btn_upload.setVisibility((bindingStatus == 0 || bindingStatus == 3) ? View.VISIBLE : View.GONE);
        tv_hint.setVisibility(bindingStatus == 0 || bindingStatus == 3 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshAuthInfoSuccess(List<GeneralizeAuthEntity> data) {
        // Each entry updates only the card for its account type. Types outside 1 to 4 are skipped,
        // and a card with no entry keeps its layout defaults.
        for (GeneralizeAuthEntity item : data) {
            switch (item.getAccount_type()) {
                case 1:
                    changeWxAuth(item.getBinding_status(), tv_weixinBind, btn_weixinUpload, tv_weixinUploadHint);
                    break;
                case 2:
                    changeKuaishouAuth(item.getBinding_status(), tv_kuaishouBind, cl_kuaishouInput, btn_kuaishouUpload, tv_kuaishouUploadHint);
                    break;
                case 3:
                    changeWxAuth(item.getBinding_status(), tv_douyinBind, btn_douyinUpload, tv_douyinUploadHint);
                    break;
                case 4:
                    changeKuaishouAuth(item.getBinding_status(), tv_xiaohongshubind, cl_xiaohongshuInput, btn_xiaohongshuUpload, tv_xiaohongshuUploadHint);
                    break;
            }
        }
    }

    @Override
    public void refreshAuthInfoFailure(String msg) {

    }

    @Override
    public void uploadSuccess() {
        // Only a toast; the card switches to pending when the completed upload event arrives on
        // the bus.
        toast("提交成功，正在后台上传");
    }

    @Override
    public void bindSuccess(int type, boolean isRefresh) {
        toast("提交成功，正在后台上传绑定");
        // A non-refresh bind result sets the card for type to pending right away; a refresh result
        // shows only the toast.
        if (!isRefresh) changeStatus(type);
    }

    @Override
    public void bindFailure(String msg) {
        toast(msg);
    }

    @Override
    public void uploadFailure(String msg) {
        toast(msg);
    }


}
