/*
 * Lets a user pick one home image and six list images from the gallery, previews each pick in its
 * slot, and on save hands all picks to the upload presenter. On start it fetches the user's
 * details and shows the stored home image URL, if there is one, in the home slot. A tap on a slot
 * calls selectImg with that slot's index, which becomes the gallery request code. onActivityResult
 * then uses the same code to choose which view and which medias entry to fill. Results of the save
 * and of the details request come back through the two view-interface callbacks, and failures are
 * toasted.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.imgauthen;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.modules.me.authentication.details.UserDetailsContract;
import com.talmevia.maijiaxiu.modules.me.authentication.details.UserDetailsModel;
import com.talmevia.maijiaxiu.modules.me.authentication.details.UserDetailsPresenter;

import com.bumptech.glide.Glide;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.util2.GlideEngine;

import java.util.List;

public class ImgDisplayActivity extends BaseRxActivity implements ImgDisplayContract.IImgDisplayView, UserDetailsContract.UserDetailsView {

    /**
     * Image slots filled by ImgDisplayActivity_ViewBinding; a tap on any of them is routed to
     * onClick.
     */
    @BindView(R.id.img_display_home_riv)
    public RoundedImageView rivHome;
    @BindView(R.id.img_display_list1)
    public RoundedImageView rivList1;
    @BindView(R.id.img_display_list2)
    public RoundedImageView rivList2;
    @BindView(R.id.img_display_list3)
    public RoundedImageView rivList3;
    @BindView(R.id.img_display_list4)
    public RoundedImageView rivList4;
    @BindView(R.id.img_display_list5)
    public RoundedImageView rivList5;
    @BindView(R.id.img_display_list6)
    public RoundedImageView rivList6;
    @BindView(R.id.img_display_home_add)
    public ImageView ivAddHome;
    @BindView(R.id.img_display_list1_add)
    public ImageView ivAddList1;
    @BindView(R.id.img_display_list2_add)
    public ImageView ivAddList2;
    @BindView(R.id.img_display_list3_add)
    public ImageView ivAddList3;
    @BindView(R.id.img_display_list4_add)
    public ImageView ivAddList4;
    @BindView(R.id.img_display_list5_add)
    public ImageView ivAddList5;
    @BindView(R.id.img_display_list6_add)
    public ImageView ivAddList6;


    /**
     * Read from the launching intent in initParams, and null if that extra is absent; sent with
     * both the details request and the save.
     */
    public String user_id;
    /**
     * Upload presenter, replaced by a new instance on each save.
     */
    public ImgDisplayContract.IImgDisplayPresenter presenter;
    /**
     * Details presenter, created once in initData.
     */
    public UserDetailsContract.UserDetailsPresenter mPresenter;
    // Index 0 is the home image, 1..6 the list images
    public LocalMedia[] medias = new LocalMedia[7];
    /**
     * Bottom sheet built in initView; the null check there means only the first call creates it.
     */
    public BottomSheetDialog dialog;

    @Override
    public void initParams(Bundle bundle) {
        user_id = getIntent().getStringExtra("user_id");
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_img_display;
    }

    @Override
    public void initView() {
        // Inflated without a parent because the view goes into the dialog below, not into the
        // activity layout.
        View view = LayoutInflater.from(this).inflate(R.layout.img_display_dialog_layout, null);
        TextView tvBig = (TextView) view.findViewById(R.id.img_display_dialog_see_big);
        TextView tvDelete = (TextView) view.findViewById(R.id.img_display_dialog_delete);
        TextView tvCancel = (TextView) view.findViewById(R.id.img_display_dialog_cancel);
        tvBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        if (dialog == null) {
            dialog = new BottomSheetDialog(this, R.style.MyBottomDialog);
            dialog.setContentView(view);
        }
    }

    @Override
    public void initData() {
        // Relies on user_id having been set by initParams before this runs.
        mPresenter = new UserDetailsPresenter(new UserDetailsModel(), this);
        mPresenter.postUserDetailsData(LoginManager.getInstance().getToken(), user_id);
    }

    @Override
    public void finishRefreshLoad(boolean success, boolean enableLoadMore) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves both the slot preview and its medias entry unchanged.
        if (resultCode == RESULT_OK) {
            // Each case uses only the first selected item, so the list must hold at least one
            // entry.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // requestCode is the slot index that selectImg passed to forResult. For example, a tap
            // on img_display_list3 calls selectImg(3), so the result lands in case 3 and fills
            // rivList3 and medias[3]. Codes outside 0 to 6 are ignored.
            switch (requestCode) {
                case 0:
                    String ImgPathHome = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathHome).into(rivHome);
                    // The whole LocalMedia is stored, not just the path, because the presenter
                    // also needs its MIME type to tag the upload.
                    medias[0] = selectList.get(0);
                    break;
                case 1:
                    String ImgPathList1 = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathList1).into(rivList1);
                    medias[1] = selectList.get(0);
                    break;
                case 2:
                    String ImgPathList2 = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathList2).into(rivList2);
                    medias[2] = selectList.get(0);
                    break;
                case 3:
                    String ImgPathList3 = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathList3).into(rivList3);
                    medias[3] = selectList.get(0);
                    break;
                case 4:
                    String ImgPathList4 = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathList4).into(rivList4);
                    medias[4] = selectList.get(0);
                    break;
                case 5:
                    String ImgPathList5 = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathList5).into(rivList5);
                    medias[5] = selectList.get(0);
                    break;
                case 6:
                    String ImgPathList6 = selectList.get(0).getPath();
                    Glide.with(this).load(ImgPathList6).into(rivList6);
                    medias[6] = selectList.get(0);
                    break;
            }
        }
    }

    @OnClick({R.id.img_display_back, R.id.img_display_home_riv, R.id.img_display_list1, R.id.img_display_list2,
            R.id.img_display_list3, R.id.img_display_list4, R.id.img_display_list5, R.id.img_display_list6, R.id.img_display_save_tv})
    public void onClick(View view) {
        // Slot views map to medias indices: the home view is 0 and the list views are 1 to 6.
        switch (view.getId()) {
            case R.id.img_display_back:
                finish();
                break;
            case R.id.img_display_home_riv:
                selectImg(0);
                break;
            case R.id.img_display_list1:
                selectImg(1);
                break;
            case R.id.img_display_list2:
                selectImg(2);
                break;
            case R.id.img_display_list3:
                selectImg(3);
                break;
            case R.id.img_display_list4:
                selectImg(4);
                break;
            case R.id.img_display_list5:
                selectImg(5);
                break;
            case R.id.img_display_list6:
                selectImg(6);
                break;
            case R.id.img_display_save_tv:
                upLoad();
                break;
        }
    }

    private void selectImg(int num) {
        // Opens the gallery limited to images, with GlideEngine as the picker's image loader; num
        // comes back as requestCode in onActivityResult.
        PictureSelector.create(ImgDisplayActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .forResult(num);
    }

    private void upLoad() {
        // A fresh presenter is created for each save and bound to this view.
        presenter = new ImgDisplayPresenter(new ImgDisplayModel(), this);

        // The whole seven-entry array is passed in slot order; the presenter turns the first
        // upload into the home URL and the rest into the photo list.
        presenter.postImgDisplayData(medias, LoginManager.getInstance().getToken(), user_id);
    }

    @Override
    public void postImgDisplaySuccess(Object data) {
        // Success only logs, and the screen stays open.
        Log.e("TAG", "postImgDisplaySuccess");
    }

    @Override
    public void postImgDisplayFail(String error) {
        Log.e("TAG", "postImgDisplayFail: " + error);
        toast(error);
    }

    @Override
    public void postUserDetailsSuccess(UserDetailsBean data) {
        // Only a non-empty URL replaces the home preview; medias[0] is left as it is, so this
        // server image does not enter a later save.
        String display_img_url = data.getDisplay_img_url();
        if (!TextUtils.isEmpty(display_img_url)) {
            Glide.with(this).load(display_img_url).into(rivHome);
        }
        data.getPhoto_list();
    }

    @Override
    public void postUserDetailsFail(String error) {
        toast(error);
    }
}
