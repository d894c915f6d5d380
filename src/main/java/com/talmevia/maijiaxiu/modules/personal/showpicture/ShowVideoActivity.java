/*
 * Shows a role's single display video with its review status and lets the user replace it with a
 * video from the gallery or camera. initData sets up a two-column list and asks the presenter for
 * the current video. dealResult puts at most one entry in mList and decides isCanEdit from the
 * review status. A new pick in onActivityResult replaces that entry and stores its path in
 * selectPath, whose being non-empty is the only change signal. Saving sends that one path to
 * UploadService, and going back offers to save when something changed and editing is allowed.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityShowVideoBinding;
import com.talmevia.maijiaxiu.databinding.ItemShowVideoNoDataBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;
import com.talmevia.maijiaxiu.modules.authentication.adapter.VideoItemAdapter;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.GridSpacingItemDecoration;
import com.talmevia.maijiaxiu.modules.personal.rolemanagement.RoleHelper;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.TimeUtils;
import com.talmevia.maijiaxiu.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示视频
 */
public class ShowVideoActivity extends BaseMvpActivity implements ShowVideoContract.IModeView {
    private ActivityShowVideoBinding mBinding;
    private ShowVideoPresenter mPresenter = new ShowVideoPresenter(this, this);
    private RoleModelEntity roleModelEntity;
    private Dialog centerSaveDialog;
    /**
     * Adapter over mList, which holds at most one entry: the server's video or the newly picked
     * one.
     */
    VideoItemAdapter itemAdapter;
    private List<VideoAuthEntity.ConfirmInfoEntity> mList = new ArrayList<VideoAuthEntity.ConfirmInfoEntity>();
    /**
     * Local path of a newly picked video; it stays empty until the user picks one. isChanged
     * depends only on this value.
     */
    String selectPath = "";
    /**
     * Set by dealResult: true when there is no video or its status is "1" or "2". It gates saving,
     * picking and the back-press prompt.
     */
    boolean isCanEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initBinding(ViewDataBinding viewBinding) {
        mBinding = (ActivityShowVideoBinding) viewBinding;

    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_show_video;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }


    @Override
    public void initData() {
        roleModelEntity = (RoleModelEntity) getIntent().getSerializableExtra("ROLE_OBJECT");
        // Deletes any upload record stored under "-400" plus the role user id before the screen
        // loads.
        if (UploadImgHelper.isHasUploadDataByID("-400" + RoleHelper.getRoleUserID(roleModelEntity)))
            UploadImgHelper.deleteOrderData("-400" + RoleHelper.getRoleUserID(roleModelEntity));

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        // Two columns with 15dp spacing converted to pixels.
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, DensityUtil.dp2px(15.0F), true);
        itemAdapter = new VideoItemAdapter(mList);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        mBinding.recyclerView.addItemDecoration(decoration);
        mBinding.recyclerView.setAdapter(itemAdapter);
        mBinding.titleBar.setListener((view, action, message) -> {
            if (action == 2) {
                onBackDoAction();//回退
            } else if (action == 3) {//保存
                savePictures();
            }
        });

        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap plays the item's URL, which for a new pick is the local file path.
            PictureSelector.create(this)
                    .externalPictureVideo(mList.get(position).getUrl());
        });
        itemAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // A long press opens the picker dialog, which showSelectVideo ignores unless editing
            // is allowed.
            showSelectVideo();
            return true;
        });
        mPresenter.setShowVideo(RoleHelper.getRoleUserID(roleModelEntity));//获取展示视频

    }


    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    public void savePictures() {
        // When editing isn't allowed, the title bar's save does nothing and the screen stays open.
        if (!isCanEdit)
            return;
        if (!isChanged()) {
            finish();
            return;
        }

        List<String> pathList = new ArrayList<>();
        pathList.add(selectPath);

        ToastUtils.show("已经为你在后台上传视频");
        // Uploads a one-element list holding the picked path, with type 4 for this role user.
        UploadService.startUpload(this, UploadImgHelper.insertUploadImgState(pathList, 4, RoleHelper.getRoleUserID(roleModelEntity), roleModelEntity));

        finish();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 is the request code used by both the gallery and the camera in showSelectVideo.
        // The shown item is replaced only when filtering leaves exactly one result; otherwise
        // the shown item and selectPath keep their earlier values.
        if (resultCode == -1 && requestCode == 10002) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<LocalMedia> localMedias = ImageUrlUtils.filterMedia(selectList);
            if (localMedias.size() == 1) {
                mList.clear();
                LocalMedia localMedia = localMedias.get(0);
                VideoAuthEntity.ConfirmInfoEntity confirmInfoEntity = new VideoAuthEntity.ConfirmInfoEntity();
                confirmInfoEntity.setUrl(localMedia.getPath());
                confirmInfoEntity.setStatus("-1");
                confirmInfoEntity.setCover_url(localMedia.getPath());
                // The picked item's duration is formatted for display, and its own path doubles as
                // the cover URL.
                confirmInfoEntity.setVideo_time(TimeUtils.formatDuration(localMedia.getDuration()));
                selectPath = localMedia.getPath();
                mList.add(confirmInfoEntity);
                itemAdapter.notifyDataSetChanged();

            }
        }
    }

    public void showSelectVideo() {
        if (!isCanEdit)
            return;
        // Both buttons use request code 10002, so onActivityResult treats gallery and camera
        // results the same way.
        DialogUtils.showSelectDialog(this, action -> {
            if (action == R.id.tv_bottom_btn1) {
                PictureSelector.create((Activity) mBinding.getRoot().getContext())
                        .openGallery(PictureMimeType.ofVideo())
                        .selectionMode(1)
                        .previewImage(true)
                        .isCamera(false)
                        .sizeMultiplier(0.5f)
                        .forResult(10002);
            } else if (action == R.id.tv_bottom_btn2) {
                PictureSelector.create((Activity) mBinding.getRoot().getContext())
                        .openCamera(PictureMimeType.ofVideo())
                        .forResult(10002);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        onBackDoAction();//回退
    }

    void onBackDoAction() {

        // Unchanged is checked first, so with nothing picked the screen closes at once whatever
        // isCanEdit is. The save dialog appears only for a changed, editable video, and it is
        // built once and re-shown after that.
        if (!isChanged()) {
            finish();
            return;
        }
        if (!isCanEdit) {
            finish();
            return;
        }
        if (centerSaveDialog == null)
            centerSaveDialog = DialogUtils.showCenterDialog(this, "当前修改的内容尚未保存， 是否保存当前修改？",
                    action -> {
                        if (action == R.id.tv_center_commit) {
                            savePictures();
                        } else if (action == R.id.tv_center_cancel) {
                            finish();
                        }
                    });
        else
            centerSaveDialog.show();
    }

    private boolean isChanged() {
        return !TextUtils.isEmpty(selectPath);
    }

    @Override
    public void dealResult(VideoAuthEntity.ConfirmInfoEntity data) {
        // Clearing first means a null or URL-less response leaves the list empty, which selects
        // the empty-view branch below.
        mList.clear();


        if (data != null && !TextUtils.isEmpty(data.getUrl())) {
            mList.add(data);
            itemAdapter.notifyDataSetChanged();
        }

        // An empty list means there is no video yet, so editing is allowed and an empty view with
        // a select button is shown.
        if (mList.size() == 0) {
            isCanEdit = true;
            itemAdapter.setEmptyView(getEmptyView());
        } else {
            // data is non-null here because mList only gains an entry when data has a URL. Status
            // "1" or "2" allows replacing the video, while "0" keeps it read-only. For example, a
            // "0" response shows the in-review text and ignores long presses.
            if ("1".equals(data.getStatus()) || "2".equals(data.getStatus()))
                isCanEdit = true;
            mBinding.setEntity(data);
            if ("1".equals(data.getStatus())) {
                mBinding.tvStatus.setText("视频审核已完成啦");
            } else if ("0".equals(data.getStatus())) {
                mBinding.tvStatus.setText("视频正在审核中，耐心等待哦");
            } else if ("2".equals(data.getStatus())) {
                mBinding.tvStatus.setText("视频审核未通过,请长按视频重新上传");
            }
        }

    }

    /**
     * Inflates the no-video layout and wires its button to showSelectVideo. That button only
     * appears on the editable no-video path.
     */
    View getEmptyView() {
        View view = LayoutInflater.from(mBinding.getRoot().getContext()).inflate(R.layout.item_show_video_no_data, null);
        ItemShowVideoNoDataBinding showVideoNoDataBinding = DataBindingUtil.bind(view);
        showVideoNoDataBinding.btnSelect.setOnClickListener((v) -> {
            showSelectVideo();
        });

        return view;
    }
}
