/*
 * Lets a user pick one main photo and four extra angle photos for a role, then passes them to a
 * background upload service. On start it clears any leftover upload record for the role, builds
 * the four extra tiles and asks the presenter for the role's image config. dealResult then fills
 * the slots with server images and sets the review state. pathList holds five paths: index 0 is
 * the main image and 1 to 4 are the tiles, while mSelectImgForShow says which tile a picker result
 * lands in. Editing works only while state is -1 or 2, and enter submits only when
 * isCanAuthentication is set.
 */
package com.talmevia.maijiaxiu.modules.authentication;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityImgAuthenticationBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.UserImgConfigEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleHelper;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.FileUploader;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ScreenUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:图片认证
 */

public class ImgAuthenticationActivity extends BaseMvpActivity implements ImgAuthenticationContract.IModeView {
    /**
     * Intent extra key; when true, a toast tells the user that orders can be taken only after the
     * images pass authentication.
     */
    public final static String KEY_SHOW_TIP = "KEY_SHOW_TIP";


    /**
     * The presenter gets this activity as both view and lifecycle owner, so its request is tied to
     * this screen's lifetime.
     */
    ImgAuthenticationPresenter mPresenter = new ImgAuthenticationPresenter(this, this);
    // 当前角色
    private RoleModelEntity roleModelEntity;
    /**
     * Gate for enter: set when a pick leaves all five slots filled or when the server reports
     * state 2, and cleared by any confirmed delete.
     */
    public ObservableBoolean isCanAuthentication = new ObservableBoolean(false);

    private ActivityImgAuthenticationBinding mBinding;

    // 要显示的图片框
    private int mSelectImgForShow = -1;
    // 图片路径，第0项为主图片
    private List<String> pathList = new ArrayList<>();
    /**
     * Labels for the four extra tiles; the length of this array decides how many tiles and extra
     * pathList slots initData creates.
     */
    private String[] otherImgDes = {"全身照", "侧身照", "素颜照", "场景照"};
    /**
     * Button labels indexed by the server state: 0, 1 and 2 map to pending, approved and
     * rejected-please-reupload.
     */
    private String[] btnTx = new String[]{"待审核", "审核通过", "审核拒绝请重新上传"};

    // 是否提示认证通过后才能接单
    private boolean isTip;
    // 认证状态，-1 表示尚未上传，其余值作为 btnTx 的下标
    private int state = -100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the active tile, so a picker result that arrives after the activity is
        // recreated still goes to the right pathList slot.
        if (savedInstanceState != null) {
            mSelectImgForShow = savedInstanceState.getInt("KEY_SELECT_IMG_FOR_SHOW", -1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_SELECT_IMG_FOR_SHOW", mSelectImgForShow);
    }


    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityImgAuthenticationBinding) viewDataBinding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        // The role arrives as a Serializable extra; its user id keys the leftover record, the
        // config request and the final upload.
        roleModelEntity = (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");
        // 如果之前有未提交的，现在去清除
        if (UploadImgHelper.isHasUploadDataByID("-100" + RoleHelper.getRoleUserID(roleModelEntity))) {
            // The record key is the role user id with the prefix "-100"; the check and the delete
            // must build it the same way.
            UploadImgHelper.deleteOrderData("-100" + RoleHelper.getRoleUserID(roleModelEntity));
        }
        isTip = getIntent().getBooleanExtra(KEY_SHOW_TIP, false);
        // Each thumbnail is a quarter of the activity width, or 90dp when the width reads as 0;
        // for example, 1080px gives 270px per image.
        int appWidth = ScreenUtils.getActivityWidth(this);
        if (appWidth == 0) {
            appWidth = DensityUtil.dp2px(90);
        } else {
            appWidth = appWidth / 4;
        }
        // The main image and all four tiles share this width.
        mBinding.layoutMainImg.ivMainImg.getLayoutParams().width = appWidth;
        mBinding.layoutMainImg.ivMainTip.setImageResource(R.mipmap.icon_zpzp1);
        // The code label, showing the user's mphone, appears only when UserManager returns a user.
        if (UserManager.getUser() != null) {
            mBinding.layoutMainImg.tvCode.setVisibility(View.VISIBLE);
            mBinding.layoutMainImg.tvCode.setText(MessageFormat.format("编码：{0}", UserManager.getUser().getMphone()));
        }

        // Slot 0 is the main image and the loop adds one empty slot per tile, so pathList ends up
        // holding five empty strings.
        pathList.add("");
        for (int i = 0; i < otherImgDes.length; i++) {
            pathList.add("");
            // Copied to a final local so each listener keeps its own tile index, from 0 to 3.
            final int tempPostion = i;
            final View itemViewTx = getLayoutInflater().inflate(R.layout.layout_img_select, null);
            mBinding.llOtherImg.addView(itemViewTx);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins leave 20dp at both outer edges and 10dp between tiles.
            if (i == 0) {
                layoutParams.leftMargin = DensityUtil.dp2px(20);
            } else if (i == otherImgDes.length - 1) {
                layoutParams.leftMargin = DensityUtil.dp2px(10);
                layoutParams.rightMargin = DensityUtil.dp2px(20);
            } else {
                layoutParams.leftMargin = DensityUtil.dp2px(10);
            }
            itemViewTx.setLayoutParams(layoutParams);
            itemViewTx.findViewById(R.id.iv_imgAuth_select_img).getLayoutParams().width = appWidth;
            ((TextView) itemViewTx.findViewById(R.id.iv_imgAuth_select_tx_tip)).setText(otherImgDes[i]);
            // A tap selects the tile and then previews or picks an image; a long press selects it
            // and then asks whether to delete.
            itemViewTx.setOnClickListener(v -> {
                mSelectImgForShow = tempPostion;
                selectOtherImg();
            });
            itemViewTx.setOnLongClickListener(v -> {
                mSelectImgForShow = tempPostion;
                deleteSelectImg(false);
                return true;
            });
            // isTip is reset on the first pass, so the toast shows once rather than once per tile.
            if (isTip) {
                isTip = false;
                ToastUtils.show("认证图片通过后,才能接单哟");
            }
        }

        // 标题栏返回
        mBinding.titleBar.setListener((view, action, position) -> {
            // Only title-bar action 2 closes the screen.
            if (action == 2) {
                finish();
            }
        });

        // 选择主图片
        mBinding.layoutMainImg.ivMainImg.setOnClickListener(v -> selectMainImg());
        // 删除主图片
        mBinding.layoutMainImg.ivMainImg.setOnLongClickListener(v -> {
            delMainImg();
            return true;
        });

        // 获取用户上传图片的配置
        mPresenter.doUserImgConfig(RoleHelper.getRoleUserID(roleModelEntity));
    }

    @Override
    public void dealResult(UserImgConfigEntity entity) {
        // State -1 skips all filling and leaves every slot empty with isCanAuthentication false;
        // any other value is used as an index into btnTx.
        state = entity.getStatus();
        if (state != -1) {
            // Only state 2 makes the button clickable and opens the gate, so a rejected role can
            // resubmit the server images already placed in pathList.
            if (state == 2) {
                isCanAuthentication.set(true);
                mBinding.btnEnter.setClickable(true);
            } else {
                mBinding.btnEnter.setClickable(false);
            }
            mBinding.btnEnter.setText(btnTx[state]);
            pathList.set(0, entity.getLive_img().getUrl());
            // Server images are requested at one third of the app width, then center-cropped with
            // 10dp rounded corners.
            Glide.with(this).load(ImageUrlUtils.getResizedUrl(entity.getLive_img().getUrl(), ScreenUtils.getAppWidth(Common.mContext) / 3))
                    .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                    .into(mBinding.layoutMainImg.ivMainImg);
            // Tiles beyond the number of every_angle_img entries keep an empty path; for example,
            // two entries fill slots 1 and 2 and leave slots 3 and 4 empty.
            for (int i = 0; i < mBinding.llOtherImg.getChildCount(); i++) {
                View view = mBinding.llOtherImg.getChildAt(i);
                if (entity.getEvery_angle_img().size() > i) {
                    pathList.set(i + 1, entity.getEvery_angle_img().get(i).getUrl());
                    Glide.with(this).load(ImageUrlUtils.getResizedUrl(entity.getEvery_angle_img().get(i).getUrl(), ScreenUtils.getAppWidth(Common.mContext) / 3))
                            .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                            .into((ImageView) view.findViewById(R.id.iv_imgAuth_select_img));
                }
            }
        }
        // When sample images exist, the title bar's right text opens a preview of them, starting
        // at the first.
        if (entity.getImg_case() != null && !entity.getImg_case().isEmpty()) {
            mBinding.titleBar.getRightTextView().setOnClickListener(v -> {
                // 预览示例图片
                List<LocalMedia> listLocal = new ArrayList<>();
                for (int i = 0; i < entity.getImg_case().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    // Each sample URL is wrapped as an uncompressed JPEG LocalMedia, because
                    // externalPicturePreview takes LocalMedia items.
                    localMedia.setPictureType("image/jpeg");
                    localMedia.setCompressed(false);
                    localMedia.setPath(entity.getImg_case().get(i));
                    listLocal.add(localMedia);
                }
                PictureSelector.create(this).externalPicturePreview(0, listLocal);

            });
        }
    }

    @Override
    public void showFailure(String e) {
        // Shows the presenter's error message as a toast.
        ToastUtils.show(e);
    }

    public void enter(View view) {
        // Without the gate, the user only gets a toast asking them to finish picking images.
        if (!isCanAuthentication.get()) {
            ToastUtils.show("请先完成图片选择在点击");
            return;
        }
        ToastUtils.show("已经为你在后台上传图片");
        // insertUploadImgState stores all five paths with type 1 for this role, and its result
        // starts UploadService; the screen closes without waiting for the upload.
        UploadService.startUpload(ImgAuthenticationActivity.this,
                UploadImgHelper.insertUploadImgState(pathList, 1, RoleHelper.getRoleUserID(roleModelEntity), roleModelEntity));
        finish();
    }

    /**
     * 在选中的位置显示选中标识，其余显示未选中标识
     *
     * @param position 选中的位置
     */
    void selectShowImg(int position) {
        // Tile i gets the selected icon when i equals position; a position of -1 marks no tile as
        // selected.
        for (int i = 0; i < mBinding.llOtherImg.getChildCount(); i++) {
            View tempView = mBinding.llOtherImg.getChildAt(i);
            if (position == i) {
                ((ImageView) tempView.findViewById(R.id.iv_imgAuth_select_icon_tip)).setImageResource(R.mipmap.icon_xz111);
            } else {
                ((ImageView) tempView.findViewById(R.id.iv_imgAuth_select_icon_tip)).setImageResource(R.mipmap.icon_xz222);
            }
        }
    }

    /**
     * Returns the image view of the tile at position, or null when position falls outside 0 to
     * child count minus one.
     */
    ImageView getSelectImg(int position) {
        for (int i = 0; i < mBinding.llOtherImg.getChildCount(); i++) {
            View tempView = mBinding.llOtherImg.getChildAt(i);
            if (position == i) {
                return (ImageView) tempView.findViewById(R.id.iv_imgAuth_select_img);
            }
        }
        return null;
    }

    /**
     * 删除主图片
     */
    public void delMainImg() {
        deleteSelectImg(true);
    }


    /**
     * 选中封面图
     */
    public void selectMainImg() {
        if (!isCanEdit()) return;
        // A filled main slot is previewed instead of replaced; an empty one opens the camera
        // directly, uncompressed, with request code 10000.
        if (pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(0))) {
            // 预览已选图片
            List<LocalMedia> listLocal = new ArrayList<>();
            listLocal.add(new LocalMedia(pathList.get(0), 0, 0, "image/jpeg"));
            PictureSelector.create(ImgAuthenticationActivity.this).externalPicturePreview(0, listLocal);
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(false)
                    .forResult(10000);
        }
    }

    private boolean isCanEdit() {
        // Editing is allowed only before any upload (-1) or in state 2; states 0 and 1 lock the
        // slots, and so does the initial -100 until the config arrives.
        if (state == -1 || state == 2) {
            return true;
        }
        return false;
    }

    /**
     * 是否删除
     *
     * @param isMainImg true:主图片 false：第二张图片往后
     */
    void deleteSelectImg(final boolean isMainImg) {
        if (!isCanEdit()) return;
        if (isMainImg) {
            // The dialog appears only for a filled slot; the first button clears the path,
            // restores the add icon and closes the gate.
            if (pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(0))) {
                DialogUtils.showTwoBtnDialog(this, new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onDialogAction(int resId) {
                        if (resId == R.id.tv_bottom_two_btn1) {
                            pathList.set(0, "");
                            mBinding.layoutMainImg.ivMainImg.setImageResource(R.mipmap.icon_tianjia1);
                            isCanAuthentication.set(false);
                        }
                    }
                });
            }
        } else {
            // The tile's slot is mSelectImgForShow + 1 because slot 0 belongs to the main image.
            if (pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(mSelectImgForShow + 1))) {
                DialogUtils.showTwoBtnDialog(this, new DialogUtils.OnDialogActionListener() {
                    @Override
                    public void onDialogAction(int resId) {
                        if (resId == R.id.tv_bottom_two_btn1) {
                            pathList.set(mSelectImgForShow + 1, "");
                            getSelectImg(mSelectImgForShow).setImageResource(R.mipmap.icon_tianjia1);
                            isCanAuthentication.set(false);
                        }
                    }
                });
            }
        }
    }


    void selectOtherImg() {
        if (!isCanEdit()) return;
        // A filled tile is previewed; an empty one offers the camera or the gallery, and both
        // return with request code 10001.
        if (pathList.size() > 0 && !TextUtils.isEmpty(pathList.get(mSelectImgForShow + 1))) {
            // 预览已选图片
            List<LocalMedia> listLocal = new ArrayList<>();
            listLocal.add(new LocalMedia(pathList.get(mSelectImgForShow + 1), 0, 0, "image/jpeg"));
            PictureSelector.create(ImgAuthenticationActivity.this).externalPicturePreview(0, listLocal);
        } else {
            // 弹框显示相册或者相机呢
            DialogUtils.showBottomDialog(this, new DialogUtils.OnDialogActionListener() {
                @Override
                public void onDialogAction(int resId) {
                    if (resId == R.id.tv_bottom_btn2) {
                        PictureSelector.create(ImgAuthenticationActivity.this).openCamera(PictureMimeType.ofImage()).forResult(10001);
                    } else if (resId == R.id.tv_bottom_btn1) {
                        // The gallery allows a single image, hides its own camera entry and shows
                        // thumbnails at half size.
                        PictureSelector.create(ImgAuthenticationActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .selectionMode(PictureConfig.SINGLE)
                                .previewImage(true)
                                .isCamera(false)
                                .sizeMultiplier(0.5f)
                                .forResult(10001);
                    }
                }
            });
        }
    }

    /**
     * 是否进行上传操作
     *
     * @return true:全部选中进行上传
     */
    boolean isSelectAllImgToUpLoad() {
        // True only when every slot is non-empty; one blank slot is enough to keep enter closed.
        for (int i = 0; i < pathList.size(); i++) {
            if (TextUtils.isEmpty(pathList.get(i))) {
                return false;
            }
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10000:
                // Only the first picked item is used.
                List<LocalMedia> selectListOne = PictureSelector.obtainMultipleResult(data);
                LocalMedia originalMediaOne = selectListOne.get(0);
                File fileOne = new File(originalMediaOne.getPath());
                // A pick for which FileUploader.contains matches pathList is dropped, and no slot
                // changes.
                if (FileUploader.contains(pathList, originalMediaOne.getPath())) {
                    return;
                }
                // 主图片显示
                pathList.set(0, originalMediaOne.getPath());
                Glide.with(ImgAuthenticationActivity.this)
                        .load(fileOne)
                        .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                        .into(mBinding.layoutMainImg.ivMainImg);
                // Submission opens only once this pick completes all five slots.
                isCanAuthentication.set(isSelectAllImgToUpLoad());
                break;
            case 10001:
                List<LocalMedia> selectListOther = PictureSelector.obtainMultipleResult(data);
                LocalMedia originalMediaOther = selectListOther.get(0);
                if (FileUploader.contains(pathList, originalMediaOther.getPath())) {
                    return;
                }
                // The target slot is the saved tile index plus one; for example, tile 2 writes
                // pathList index 3.
                pathList.set(mSelectImgForShow + 1, originalMediaOther.getPath());
                File fileOther = new File(originalMediaOther.getPath());
                LogUtils.debug("fileOther:" + fileOther.isAbsolute());
                Glide.with(ImgAuthenticationActivity.this)
                        .load(fileOther)
                        .apply(new RequestOptions().transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))}).dontAnimate())
                        .into(getSelectImg(mSelectImgForShow));
                isCanAuthentication.set(isSelectAllImgToUpLoad());
                break;
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_img_authentication;
    }
}
