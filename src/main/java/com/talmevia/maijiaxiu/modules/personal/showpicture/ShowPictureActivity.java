/*
 * Lets the user edit a role's display image and up to six photos, then hands any changes to a
 * background upload. initData sets up a three-column grid and asks the presenter for the role's
 * info. dealResult fills pathList and copies it into oldPathList. A tap or long press records the
 * slot in mSelectImgForShow. That slot is read later by the dialog callback onItemClick and by
 * onActivityResult, which write the picked, cleared or previewed path. Saving or going back
 * compares pathList with oldPathList to decide whether to start UploadService, ask to save, or
 * just finish.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityShowPictureBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleHelper;
import com.talmevia.maijiaxiu.modules.personal.showpicture.adapter.OnRvItemClickListener;
import com.talmevia.maijiaxiu.modules.personal.showpicture.adapter.RvItemTouchHelperCallback;
import com.talmevia.maijiaxiu.modules.personal.showpicture.adapter.ShowPictureAdapter;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.DialogUtils;
import com.talmevia.maijiaxiu.utils.FileUploader;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示图片自定义
 */
public class ShowPictureActivity extends BaseMvpActivity implements ShowPictureContract.IModeView, DialogUtils.DialogClickListener {
    private ActivityShowPictureBinding mBinding;
    private ShowPicturePresenter mPresenter = new ShowPicturePresenter(this, this);
    /**
     * Adapter position of the slot last tapped or long-pressed, or -1 before any touch. It must be
     * set before a dialog or picker opens, because their results are written back to this index.
     */
    private int mSelectImgForShow = -1;
    /**
     * Index 0 is the display image and indexes 1 to 6 are photo slots. An empty string marks an
     * empty slot. The adapter is built from this list and is notified after each edit.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Snapshot of pathList taken when the server data arrives. isChanged compares against it index
     * by index.
     */
    private List<String> oldPathList = new ArrayList<>();
    private RoleModelEntity roleModelEntity;
    private Dialog centerSaveDialog;
    private ShowPictureAdapter showPictureAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initBinding(ViewDataBinding viewBinding) {
        mBinding = (ActivityShowPictureBinding) viewBinding;
        mBinding.setActivity(this);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_show_picture;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }


    @Override
    public void initData() {
        roleModelEntity = (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");
        // Deletes any upload record stored under "-200" plus the role user id before the screen
        // loads.
        if (UploadImgHelper.isHasUploadDataByID("-200" + RoleHelper.getRoleUserID(roleModelEntity)))
            UploadImgHelper.deleteOrderData("-200" + RoleHelper.getRoleUserID(roleModelEntity));
        mBinding.titleBar.setListener((view, action, message) -> {
            if (action == 2) {
                onBackDoAction();//回退
            } else if (action == 3) {//保存
                savePictures();
            }
        });
        final GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3);
        showPictureAdapter = new ShowPictureAdapter(pathList);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        // Position 0 (the display image) spans all three columns and every other item takes one.
        // The six photo slots therefore sit in two rows of three below it.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 3 : 1;//第一个图片占三列
            }
        });
        mBinding.recyclerView.setHasFixedSize(true);
        // Long-press dragging is controlled only by onLongClick below, which turns it on just long
        // enough to start a drag.
        RvItemTouchHelperCallback itemTouchHelperCallback = new RvItemTouchHelperCallback(showPictureAdapter, false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView);
        //为RecyclerView添加item的点击事件监听
        mBinding.recyclerView.addOnItemTouchListener(new OnRvItemClickListener(mBinding.recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                mSelectImgForShow = vh.getLayoutPosition();
                selectImg();

            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
                mSelectImgForShow = vh.getLayoutPosition();
                itemTouchHelperCallback.setLongPressDragEnabled(false);//默认关闭长按拖动
                LogUtils.debug("mSelectImgForShow:" + mSelectImgForShow);
                // The display image is never dragged, and an empty slot isn't either, so only
                // filled photo slots can be reordered.
                if (mSelectImgForShow == 0) {
                    return;
                }
                if (!TextUtils.isEmpty(pathList.get(mSelectImgForShow))) {
                    itemTouchHelperCallback.setLongPressDragEnabled(true);//开启长按拖动
                    itemTouchHelper.startDrag(vh);
                    LogUtils.debug("进入滑块");
                }
            }
        });
        mBinding.recyclerView.setAdapter(showPictureAdapter);
        // The request is asynchronous, so pathList stays empty until dealResult runs. savePictures
        // and onBackDoAction check for that empty list.
        mPresenter.getRoleInfo(RoleHelper.getRoleUserID(roleModelEntity));//获取角色信息
    }

    @Override
    public void dealResult(RoleUserInfoEntity roleUserInfoEntity) {
        // Always builds seven entries. For example, a photo_list of two URLs gives [display, p0,
        // p1, "", "", "", ""]. Photos past the sixth are dropped, and a null list yields six empty
        // slots.
        pathList.add(roleUserInfoEntity.getDisplay_img_url());
        for (int i = 0; i < 6; i++) {
            String path = "";
            if (roleUserInfoEntity.getPhoto_list() != null && roleUserInfoEntity.getPhoto_list().size() > i) {
                path = (String) roleUserInfoEntity.getPhoto_list().get(i);
            }
            pathList.add(path);
        }

        // Taken after all seven entries exist, so oldPathList has the same length as pathList.
        // Later edits only replace entries with set and never change the size.
        oldPathList.addAll(pathList);
        showPictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    public void savePictures() {
        Log.e(TAG, "开始上传图片:");
        // True when the role info never arrived, so there is nothing to upload.
        if (pathList == null || pathList.size() == 0) {
            ToastUtils.show("请先选择图片");
            return;
        }

        // Nothing differs from the loaded data, so the screen closes without starting an upload.
        if (!isChanged()) {
            finish();
            return;
        }

        ToastUtils.show("已经为你在后台上传图片");
        // Records the whole path list with type 2 for this role user and passes the result to
        // UploadService. The screen then closes while the upload continues in the background.
        UploadService.startUpload(this, UploadImgHelper.insertUploadImgState(pathList, 2, RoleHelper.getRoleUserID(roleModelEntity), roleModelEntity));

        finish();

    }

    /**
     * An empty slot or slot 0 opens the select dialog; a filled photo slot opens the edit dialog.
     * Both dialogs report the chosen button to this activity's onItemClick.
     */
    void selectImg() {
        if (TextUtils.isEmpty(pathList.get(mSelectImgForShow))) {
            DialogUtils.showSelectDialog(this, this);
        } else {
            if (mSelectImgForShow == 0) {
                DialogUtils.showSelectDialog(this, this);
            } else {
                DialogUtils.showEditDialog(this, this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, and 10001 is the request code used by both the camera and the
        // gallery in onItemClick. Only the first picked item is used. A path already in the list
        // is ignored, so the same image can't fill two slots.
        if (resultCode == -1 && requestCode == 10001) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = result.get(0);
            if (FileUploader.containsPath(pathList, localMedia.getPath()))
                return;
            pathList.set(mSelectImgForShow, localMedia.getPath());
            showPictureAdapter.notifyDataSetChanged();
            LogUtils.debug("fileOther:" + JSON.toJSONString(pathList));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(int action) {

        // tv_bottom_btn2 opens the camera for slot 0 or an empty slot. On a filled photo slot it
        // clears that slot instead.
        if (action == R.id.tv_bottom_btn2) {

            if (mSelectImgForShow == 0 || TextUtils.isEmpty(pathList.get(mSelectImgForShow))) {
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(false)
                        .forResult(10001);
                return;
            }
            // The empty string both shows the slot as empty and makes isChanged report a
            // difference from the snapshot.
            pathList.set(mSelectImgForShow, "");
            showPictureAdapter.notifyDataSetChanged();

        } else if (action == R.id.tv_bottom_btn1) {

            // tv_bottom_btn1 opens a single-image gallery for slot 0 or an empty slot. On a filled
            // photo slot it previews the current image.
            if (mSelectImgForShow == 0 || TextUtils.isEmpty(pathList.get(mSelectImgForShow))) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .sizeMultiplier(0.5f)
                        .forResult(10001);
            } else {
                List<LocalMedia> selectList = new ArrayList<>();
                // Wraps the stored path in a LocalMedia with the image/jpeg type so the picker
                // library can preview it.
                selectList.add(new LocalMedia(pathList.get(mSelectImgForShow), 0L, 0, "image/jpeg"));
                PictureSelector.create(this).externalPicturePreview(0, selectList);
            }
        }
    }


    @Override
    public void onBackPressed() {
        onBackDoAction();//回退
    }

    /**
     * Exits at once when no data was loaded or nothing changed. Otherwise it asks whether to save:
     * confirm runs savePictures and cancel just finishes. The dialog is built on the first call
     * and re-shown on later ones.
     */
    void onBackDoAction() {

        if (pathList.size() == 0) {
            finish();
            return;
        }

        if (!isChanged()) {
            finish();
            return;
        }

        if (centerSaveDialog == null)
            centerSaveDialog = DialogUtils.showCenterDialog(this, "当前修改的内容尚未保存， 是否保存当前修改？",
                    new DialogUtils.DialogClickListener() {
                        @Override
                        public void onItemClick(int action) {
                            if (action == R.id.tv_center_commit) {
                                savePictures();
                            } else if (action == R.id.tv_center_cancel) {
                                finish();
                            }
                        }
                    });
        else
            centerSaveDialog.show();
    }

    private boolean isChanged() {
        boolean isChanged = false;
        for (int i = 0; i < pathList.size(); i++) {
            // TextUtils.equals treats two nulls as equal, so a null display image URL on both
            // sides counts as unchanged.
            if (!TextUtils.equals(pathList.get(i), oldPathList.get(i))) {
                isChanged = true;
                break;
            }
        }

        return isChanged;
    }

}
