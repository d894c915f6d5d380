/*
 * Runs the image verification screen: the user takes one selfie with the camera and picks four
 * more photos from the gallery, then submits all five. initData first calls the presenter with "1"
 * to load the current review state, and postImgAuthenticationSuccess turns the returned status
 * into the button text, enables or disables the pickers and draws any images from the server. Each
 * pick comes back to onActivityResult under its own request code and fills medias and the path
 * fields. upImg sends the same medias array again with "2" once all five paths are set.
 */
package com.talmevia.maijiaxiu.modules.me.authentication;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.ImgAuthenticationEntity;
import com.talmevia.maijiaxiu.model.entity.UserEntity;
import com.talmevia.maijiaxiu.model.event.RoleStatusEvent;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.login.UserManager;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgAuthenticationContract;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgAuthenticationModel;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgAuthenticationPresenter;
import com.talmevia.maijiaxiu.modules.me.authentication.imgauthen.ImgCaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util2.GlideEngine;
import app.util2.DisplayUtils;
import app.util2.RxBus;

import java.util.ArrayList;
import java.util.List;

public class ImgAuthenticationActivity extends BaseRxActivity implements ImgAuthenticationContract.ImgAuthenticationView{
    @BindView(R.id.img_authen_back)
    public ImageView ivBack;
    @BindView(R.id.img_zs)
    public AppCompatTextView tvAnLiZS;
    @BindView(R.id.iv_imgAuth_select_no)
    public AppCompatTextView tvNum;
    @BindView(R.id.l_imgAuth_main_img)
    public View vZiPai;//自拍照
    @BindView(R.id.ll_imgAuth_other_imgs)
    public LinearLayout llOtherImaContainer;

    /**
     * Local paths for the four gallery slots, indexed by request code minus 100; each must be
     * non-empty, together with pathMain, before submit is enabled or upImg sends anything.
     */
    public String [] pathList = new String[4];
    @BindView(R.id.iv_imgAuth_select_img)
    public ImageView ivSelectPic;
    @BindView(R.id.l_imgAuth_main_img1)
    public View vQSPic;//全身照
    @BindView(R.id.l_imgAuth_main_img2)
    public View vCSPic;//侧身照
    @BindView(R.id.l_imgAuth_main_img3)
    public View vSYPic;//素颜照
    @BindView(R.id.l_imgAuth_main_img4)
    public View vCJPic;//场景照

    @BindView(R.id.btn_imgAuth_enter_tv)
    public AppCompatTextView btSub;

    /**
     * Labels written in initData into the first four children of llOtherImaContainer, in the same
     * order as request codes 100 to 103 and as the server's angle image list.
     */
    public String [] otherImgDes = new String[]{
            "全身照", "侧身照", "素颜照", "场景照"
    };
    public String [] btnTx = new String[]{"待审核", "审核通过", "审核拒绝请重新上传"};
    public int state = -100;
    public String pathMain;
    public ImgAuthenticationContract.ImgAuthenticationPresenter presenter;
    /**
     * Slot 0 holds the selfie (code 188) and slots 1 to 4 the gallery picks (codes 100 to 103);
     * the whole array is sent on both calls, so unpicked slots are still null, and in initData
     * every slot is null.
     */
    public LocalMedia [] medias = new LocalMedia[5];
    public UserEntity userEntity;
    /**
     * Filled only by a successful load; it stays null until then and is passed to ImgCaseActivity
     * as is.
     */
    public ArrayList<String> imgCaseList;
    /**
     * Overwritten in initView from the "user_id" extra, which may be null; the first request sends
     * whatever value is held when initData runs.
     */
    public String user_id = "";
    public ImgAuthenticationEntity dataImg;
    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_img_authentication;
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public void initData() {
        userEntity = UserManager.getInstance().getUserEntity();
        // The presenter is created on first use and reused by upImg; both branches send the same
        // load request.
        if (presenter == null) {
            presenter = new ImgAuthenticationPresenter(new ImgAuthenticationModel(), this);
            presenter.postImgAuthentication(medias, LoginManager.getInstance().getToken(), "1", "", user_id);
        } else {
            presenter.postImgAuthentication(medias, LoginManager.getInstance().getToken(), "1", "", user_id);
        }

        // The number line is set only when the user entity has a phone value.
        String mphone = userEntity.getMphone();
        if (mphone != null) {
            tvNum.setText("编码: " + mphone);
        }

        // Relies on the container having at least four children, each holding an
        // iv_imgAuth_select_tx_tip view.
        for (int i = 0; i < otherImgDes.length; i++) {
            View imgOther = llOtherImaContainer.getChildAt(i);
            AppCompatTextView tvDes = imgOther.findViewById(R.id.iv_imgAuth_select_tx_tip);
            tvDes.setText(otherImgDes[i]);
        }
    }

    @Override
    public void initView() {
        user_id = getIntent().getStringExtra("user_id");


    }


    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean isEnoughPage) {
        Log.e("TAG", "finishRefreshLoad");
    }

    @Override
    public void postImgAuthenticationSuccess(ImgAuthenticationEntity data, String status) {
        Log.e("TAG", "postImgAuthenticationSuccess");
        // The response is rendered only when data is present and status is "1"; any other result
        // broadcasts RoleStatusEvent and closes the screen.
        if (data != null && status.equals("1")) {
            imgCaseList = (ArrayList<String>) data.getImg_case();
            int bizstatus= data.getStatus();

            // Status -1 re-enables the pickers but loads none of the server images, since image
            // loading sits in the else branch.
            if (bizstatus== -1) {
                //请重新上传
                ivSelectPic.setEnabled(true);
                vCJPic.setEnabled(true);
                vQSPic.setEnabled(true);
                vCSPic.setEnabled(true);
                vSYPic.setEnabled(true);
                btSub.setText("上传认证");
            } else {
                // Status 0 (pending) and 1 (approved) lock the pickers, 2 (rejected) unlocks them,
                // and any other value keeps the current enabled state; all of these still go on to
                // load the images.
                if (bizstatus== 0) {
                    btSub.setText("等待审核");

                    ivSelectPic.setEnabled(false);
                    vCJPic.setEnabled(false);
                    vQSPic.setEnabled(false);
                    vCSPic.setEnabled(false);
                    vSYPic.setEnabled(false);
                } else if (bizstatus== 1) {
                    btSub.setText("审核通过");

                    ivSelectPic.setEnabled(false);
                    vCJPic.setEnabled(false);
                    vQSPic.setEnabled(false);
                    vCSPic.setEnabled(false);
                    vSYPic.setEnabled(false);

                    // Approval tells RxBus subscribers that the role status changed.
                    RxBus.getDefault().post(new RoleStatusEvent());
                } else if (bizstatus == 2) {
                    btSub.setText("审核被拒,重新认证");

                    ivSelectPic.setEnabled(true);
                    vCJPic.setEnabled(true);
                    vQSPic.setEnabled(true);
                    vCSPic.setEnabled(true);
                    vSYPic.setEnabled(true);
                }

                // The selfie is drawn center-cropped with 9 dp corners converted to pixels for
                // this display, and skipped when the URL is empty.
                String zipaiUrl  = data.getLive_img().getUrl();
                if (!TextUtils.isEmpty(zipaiUrl)) {
                    Glide.with(this).load(zipaiUrl).apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))}).dontAnimate()).into(ivSelectPic);
                }
                //全身照、侧身照、素颜照、场景照
                List<ImgAuthenticationEntity.EveryAngleImgBean> allAngleImg = data.getEvery_angle_img();
                // Angle images are drawn only when exactly four arrive, in order full body, side,
                // no makeup, scene into container children 0 to 3; any other count leaves those
                // slots untouched. Server images never fill pathMain or pathList, so a rejected
                // user must pick all five again.
                if (allAngleImg.size() == 4) {
                    ImgAuthenticationEntity.EveryAngleImgBean quanZS = allAngleImg.get(0);
                    ImgAuthenticationEntity.EveryAngleImgBean cesZS = allAngleImg.get(1);
                    ImgAuthenticationEntity.EveryAngleImgBean suYanZS = allAngleImg.get(2);
                    ImgAuthenticationEntity.EveryAngleImgBean changJingZS = allAngleImg.get(3);

                    View ll = llOtherImaContainer.getChildAt(0);
                    ImageView ivQS = ll.findViewById(R.id.iv_imgAuth_select_img);
                    Glide.with(this).load(quanZS.getUrl()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))}).dontAnimate()).into(ivQS);

                    ll = llOtherImaContainer.getChildAt(1);
                    ImageView iv025 = ll.findViewById(R.id.iv_imgAuth_select_img);
                    Glide.with(this).load(cesZS.getUrl()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))}).dontAnimate()).into(iv025);

                    ll = llOtherImaContainer.getChildAt(2);
                    ImageView iv0255 = ll.findViewById(R.id.iv_imgAuth_select_img);
                    Glide.with(this).load(suYanZS.getUrl()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))}).dontAnimate()).into(iv0255);

                    ll = llOtherImaContainer.getChildAt(3);
                    ImageView ivCJ = ll.findViewById(R.id.iv_imgAuth_select_img);
                    Glide.with(this).load(changJingZS.getUrl()).apply(new com.bumptech.glide.request.RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))}).dontAnimate()).into(ivCJ);
                }
            }
        } else {
            RxBus.getDefault().post(new RoleStatusEvent());
            finish();
        }
    }

    @Override
    public void postImgAuthenticationFail(String msg) {
        Log.e("TAG", "postImgAuthenticationFail");
        // The failure text from the presenter is shown to the user as a toast.
        toast(msg);
    }

    @OnClick({R.id.img_authen_back, R.id.img_zs,
            R.id.iv_imgAuth_select_img,
            R.id.l_imgAuth_main_img1,
    R.id.l_imgAuth_main_img2,
    R.id.l_imgAuth_main_img3,
            R.id.l_imgAuth_main_img4,

    R.id.btn_imgAuth_enter_tv})

    public void onClick(View view) {
        // The four gallery slots map to request codes 100 to 103, which onActivityResult turns
        // back into child index and array slot.
        switch (view.getId()) {
            case R.id.img_authen_back:
                finish();
                break;
            case R.id.img_zs:
                Intent intent = new Intent(this, ImgCaseActivity.class);
                // imgCaseList is null here if no successful load has arrived yet.
                intent.putStringArrayListExtra("img_case", imgCaseList);
                startActivity(intent);
                break;
            case R.id.iv_imgAuth_select_img://自拍照
                selectMainImg();
                break;
           case R.id.l_imgAuth_main_img1:
                selectOther(100);
                break;
           case R.id.l_imgAuth_main_img2:
                selectOther(101);
                break;
           case R.id.l_imgAuth_main_img3:
                selectOther(102);
                break;
           case R.id.l_imgAuth_main_img4:
                selectOther(103);
                break;
            case R.id.btn_imgAuth_enter_tv:
                upImg();
                break;
        }
    }

    //最多1张
    private void selectMainImg() {


        // The selfie comes only from the camera and returns under code 188.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())//图片或视频或音频
                .imageEngine(new GlideEngine())
                .forResult(188);//结果回调onActivityResult code
    }

    private void selectOther(int requestCode) {

        // Opens the gallery for images; onActivityResult reads only the first entry of the
        // returned list.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//图片或视频或音频
                .imageEngine(new GlideEngine())
                .forResult(requestCode);//结果回调onActivityResult code
    }

    /**
     * 选择图片回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing and keeps earlier picks.
        if (resultCode == RESULT_OK) {
            // Every branch below reads index 0, so the result list must hold at least one entry.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            String path = "";
            // Code 188 fills ivSelectPic, pathMain and medias[0]; code 100+k fills container child
            // k, pathList[k] and medias[k+1]. Example: code 102 goes to child 2, pathList[2] and
            // medias[3]. A new pick replaces the previous one in its slot.
            switch (requestCode) {
                case 188:
                    //返回成功回来时
                    path = selectList.get(0).getPath();
                    com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                            .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))})
                            .dontAnimate();
                    Glide.with(this).load(path).apply(requestOptions).into(ivSelectPic);

                    pathMain = path;
                    medias[0] = selectList.get(0);
                    break;
                case 100:
                    //全身照
                    View l1 = llOtherImaContainer.getChildAt(0);
                    ImageView imgQS = l1.findViewById(R.id.iv_imgAuth_select_img);
                    path = selectList.get(0).getPath();
                    requestOptions = new com.bumptech.glide.request.RequestOptions()
                            .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))})
                            .dontAnimate();
                    Glide.with(this).load(path).apply(requestOptions).into(imgQS);
                    pathList[0] = path;
                    medias[1] = selectList.get(0);
                    break;
                case 101:
                    //侧身照
                    View l2 = llOtherImaContainer.getChildAt(1);
                    ImageView imgCS = l2.findViewById(R.id.iv_imgAuth_select_img);
                    path = selectList.get(0).getPath();
                    requestOptions = new com.bumptech.glide.request.RequestOptions()
                            .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))})
                            .dontAnimate();
                    Glide.with(this).load(path).apply(requestOptions).into(imgCS);
                    pathList[1] = path;
                    medias[2] = selectList.get(0);
                    break;
                case 102:
                    //素颜照
                    View l3 = llOtherImaContainer.getChildAt(2);
                    ImageView imgSY = l3.findViewById(R.id.iv_imgAuth_select_img);
                    path = selectList.get(0).getPath();
                    requestOptions = new com.bumptech.glide.request.RequestOptions()
                            .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))})
                            .dontAnimate();
                    Glide.with(this).load(path).apply(requestOptions).into(imgSY);
                    pathList[2] = path;
                    medias[3] = selectList.get(0);
                    break;
                case 103:
                    //场景照
                    View l4 = llOtherImaContainer.getChildAt(3);
                    ImageView imgCJ = l4.findViewById(R.id.iv_imgAuth_select_img);
                    path = selectList.get(0).getPath();
                    requestOptions = new com.bumptech.glide.request.RequestOptions()
                            .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(this, 9.0F))})
                            .dontAnimate();
                    Glide.with(this).load(path).apply(requestOptions).into(imgCJ);
                    pathList[3] = path;
                    medias[4] = selectList.get(0);
                    break;
            }


            // Recomputed after every pick: with the selfie and three gallery photos set but
            // pathList[3] empty, the button stays disabled and unselected.
            if (TextUtils.isEmpty(pathMain) ||
                TextUtils.isEmpty(pathList[0]) ||
                TextUtils.isEmpty(pathList[1]) ||
                TextUtils.isEmpty(pathList[2]) ||

                    TextUtils.isEmpty(pathList[3])
                    ) {
                btSub.setEnabled(false);
                btSub.setSelected(false);
            } else {
                btSub.setEnabled(true);
                btSub.setSelected(true);
            }
        }
    }

    /**
     * 调用上传方法
     */
    private void upImg() {
        //验证图片是不是照完了全部
        if (TextUtils.isEmpty(pathMain)) {
            // Checked again here rather than trusting the button state; an incomplete set returns
            // without any message.
            return;
        }
        for (int i = 0; i < pathList.length; i++) {
            if (TextUtils.isEmpty(pathList[i])) {
                return;
            }
        }

        //执行图片上传
        if (presenter == null) {
            presenter = new ImgAuthenticationPresenter(new ImgAuthenticationModel(), this);
        }
        // Sends "2" with all five media; the reply comes back through
        // postImgAuthenticationSuccess, which redraws the screen from the server data.
        presenter.postImgAuthentication(medias, LoginManager.getInstance().getToken(), "2", "", user_id);
    }

}
