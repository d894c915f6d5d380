/*
 * Lets the user pick up to three pictures and enter a description for one sub-category of a role,
 * then hands the pictures to a background upload service. openSelf passes the user id and the
 * sub-category through the intent. If the sub-category already has a user_sub_category_id, the
 * presenter fetches its saved pictures and text, and editing is allowed only once that result
 * arrives. pathList holds the three current picture paths, with an empty string for an empty slot,
 * and oldPathList holds the loaded ones so isChanged can compare them slot by slot. Leaving with
 * changes asks whether to save, and saving queues the non-empty paths through UploadImgHelper and
 * UploadService before finishing.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityCategoryShowPictureBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryEntity;
import com.talmevia.maijiaxiu.data.entity.SubCategoryImgEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.CategoryShowContract;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.CategoryShowPresenter;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.FileUploader;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import app.util2.GlideEngine;

import java.util.ArrayList;
import java.util.List;

public class CategoryShowPictureActivity extends BaseMvpActivity implements CategoryShowContract.IModeView {
    private ActivityCategoryShowPictureBinding mBinding;
    public static final String KEY_CATEGORYSHOWPICTURE_UID  = "KEY_CATEGORYSHOWPICTURE_UID";
    public static final String KEY_CATEGORYSHOWPICTURE_OBJOCT  = "KEY_CATEGORYSHOWPICTURE_OBJOCT";
    private CategoryShowPresenter mPresenter = new CategoryShowPresenter(this,this);
    private SubCategoryEntity subCategoryEntity;
    private SubCategoryImgEntity subCategoryImgEntity;
    private String user_id;
    /**
     * Slot 0 to 2 last tapped, or -1 before any tap; the picker result is written into this slot.
     */
    private int mSelectImgForShow = -1;
    /**
     * Both lists are filled with three empty strings in initData and keep three entries, so
     * indexes 0 to 2 are valid wherever they are read or set.
     */
    private List<String> pathList = new ArrayList<>();
    private List<String> oldPathList = new ArrayList<>();
    /**
     * Gate for savePictures: set true at once for a sub-category with nothing saved, or after the
     * saved data loads.
     */
    boolean isCanEdit;
    /**
     * The sub-category goes in as a Serializable extra, and initData reads it back under the same
     * key.
     */
    public static void openSelf(Context mContext, String user_id, SubCategoryEntity subCategoryEntity) {
        Intent mIntent = new Intent(mContext, CategoryShowPictureActivity.class);
        mIntent.putExtra(KEY_CATEGORYSHOWPICTURE_UID, user_id);
        mIntent.putExtra(KEY_CATEGORYSHOWPICTURE_OBJOCT, subCategoryEntity);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCategoryShowPictureBinding) binding;
        mBinding.setActivity(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_category_show_picture;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    public void initData() {

        // Three slots must exist before any get or set by index.
        for (int i = 0 ; i < 3 ;i++){
            pathList.add("");
            oldPathList.add("");
        }

        user_id = getIntent().getStringExtra(KEY_CATEGORYSHOWPICTURE_UID);
        subCategoryEntity = (SubCategoryEntity) getIntent().getSerializableExtra(KEY_CATEGORYSHOWPICTURE_OBJOCT);

        if (subCategoryEntity == null) {
            finish();
            return;
        }

        // Any stored upload record under the sub-category id plus user id key is deleted when this
        // screen opens.
        if (UploadImgHelper.isHasUploadDataByID(subCategoryEntity.getId() + user_id)) {
            UploadImgHelper.deleteOrderData(subCategoryEntity.getId() + user_id);
        }
        mBinding.setEntity(subCategoryEntity);

        // With no user_sub_category_id there is nothing saved to load; otherwise editing waits for
        // dealResult type 2.
        if (TextUtils.isEmpty(subCategoryEntity.getUser_sub_category_id())){
            isCanEdit = true;
        }else {
            mPresenter.optMyCategory(subCategoryEntity.getUser_sub_category_id());
        }


        TextView mTitle = mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back);
        mTitle.setText("类目展示照");
        mBinding.titleBar.getLeftCustomView().setOnClickListener(v->{
            onBackDoAction();
        });

        // Title bar action 3 runs the same save as the back dialog's confirm.
        mBinding.titleBar.setListener((v, action, id) -> {
            if (action == 3){
                savePictures();
            }
        });
    }

    /**
     * An empty slot offers camera or gallery (single image), and both use request code 10001; a
     * filled slot offers only to clear it.
     */
    public void doClickAction(int type) {
        mSelectImgForShow = type;
        if (TextUtils.isEmpty(pathList.get(mSelectImgForShow))){
            DialogUtils.showPhotoSourceDialog(this, which -> {
                if (which == R.id.tv_bottom_btn2) {
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(false)
                            .forResult(10001);
                } else if (which == R.id.tv_bottom_btn1) {
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .isCamera(false)
                            .imageEngine(new GlideEngine())
                            .forResult(10001);
                }
            });
        }else {
            DialogUtils.showDeletePhotoDialog(this, which -> {
                if (which == R.id.tv_bottom_two_btn1) {
                    // Clearing sets the slot to an empty string, which setImageView shows as the
                    // add placeholder and the upload step skips.
                    pathList.set(mSelectImgForShow,"");
                    changeImgUI();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(intent);
                    // Only the first picked item is used, matching the single-selection gallery.
                    LocalMedia localMedia = images.get(0);
                    // 判断是否已经存在
                    if (FileUploader.isPathExist(pathList,localMedia.getPath())){
                        // When a slot already holds this path, the result is dropped and every
                        // slot keeps its value.
                        return;
                    }

                    pathList.set(mSelectImgForShow,localMedia.getPath());
                    changeImgUI();
                    break;
            }

        }
    }

    public void changeImgUI(){
        setImageView(mBinding.ivPicture1,pathList.get(0));
        setImageView(mBinding.ivPicture2,pathList.get(1));
        setImageView(mBinding.ivPicture3,pathList.get(2));
    }

    /**
     * An empty path shows the add icon; otherwise Glide loads the path, center-crops it, then
     * rounds its corners by 10 dp.
     */
    private void setImageView(ImageView imageView, final String path) {
        if (TextUtils.isEmpty(path)) {
            imageView.setImageResource(R.mipmap.icon_tianjia1);
        } else {
            Glide.with(imageView.getContext()).load(path).apply(new RequestOptions()
                    .transforms(new Transformation[]{new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(10))})).into(imageView);
        }
    }

    @Override
    public void showFailure(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void dealResult(int type, BaseEntity entity) {
        // Saved URLs fill the slots in order, and slots past the end of the list keep their empty
        // string; the snapshot in oldPathList then makes loaded pictures count as unchanged.
        if (type == 2){
            if (entity instanceof SubCategoryImgEntity){
                subCategoryImgEntity = (SubCategoryImgEntity) entity;
                mBinding.etCategoryInput.setText(subCategoryImgEntity.getDescription());
                mBinding.etCategoryInput.setSelection(subCategoryImgEntity.getDescription().length());
                for (int i = 0; i < subCategoryImgEntity.getUrl().size();i++){
                    pathList.set(i,subCategoryImgEntity.getUrl().get(i));
                }

                oldPathList.clear();
                oldPathList.addAll(pathList);
                changeImgUI();
                isCanEdit = true;
            }
        }
    }

    @Override
    public void onBackPressed() {
        onBackDoAction();
    }

    void onBackDoAction(){
        // With no change the screen just closes; in the dialog, confirm runs savePictures and
        // cancel closes without saving.
        if (!isChanged()){
            finish();
       }else {
            DialogUtils.showCenterDialog(this, "当前修改的内容尚未保存， 是否保存当前修改？", which -> {
                if (which == R.id.tv_center_commit) {
                    savePictures();
                }else if (which == R.id.tv_center_cancel){
                    finish();
                }
            });

        }
    }

    /**
     * 判断数据是否改变
     */
    private boolean isChanged() {
        String userInput = mBinding.etCategoryInput.getText().toString();

        // The description counts only when saved data was loaded, so for a new sub-category only
        // picture slots can make this true. Example: old ["a","",""] and now ["a","b",""] differ
        // at slot 1, giving true.
        boolean valueChange = (subCategoryImgEntity != null) && !(subCategoryImgEntity.getDescription().equals(userInput));

        for (int i = 0; i < pathList.size();i++) {
            if (!pathList.get(i).equals(oldPathList.get(i))){
                valueChange = true;
                break;
            }
        }

        return valueChange;
    }


    public void savePictures(){

        // Checks run in order: editing allowed, description non-empty, then something changed; an
        // unchanged screen simply closes.
        if (!isCanEdit){
            ToastUtils.show("暂时无法编辑");
            return;
        }

        if (TextUtils.isEmpty(mBinding.etCategoryInput.getText())){
            ToastUtils.show("请先输入"+subCategoryEntity.getDisplay_title());
            return;
        }

        if (!isChanged()){
            finish();
            return;
        }

        List<String> uploadList = new ArrayList<>();
        uploadList.addAll(pathList);
        // Drops empty slots; i-- re-checks the index the next entry shifted into. Example: ["",
        // "x", ""] becomes ["x", ""] then ["x"].
        for (int i = 0;i < uploadList.size();i++){
            if (TextUtils.isEmpty(uploadList.get(i))){
                uploadList.remove(i);
                i--;
            }
        }

        if (uploadList.size() == 0){
            ToastUtils.show("请先选择图片");
            return;
        }
        ToastUtils.show("已经为你在后台上传图片");

        // The trimmed description is stored on the sub-category before insertUploadImgState
        // records it with the paths and user id, and its result is what startUpload receives.
        subCategoryEntity.setCategoryInputName(mBinding.etCategoryInput.getText().toString().trim());
        // 上传
        UploadService.startUpload(this, UploadImgHelper.insertUploadImgState(uploadList,user_id,subCategoryEntity));
        finish();
    }
}
