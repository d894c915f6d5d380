/*
 * Screen that shows an order's requirements and lets the user pick, preview and remove images or
 * videos for that order, then hand them to a background upload. initData reads the order from the
 * intent, deletes any stored upload record for its id, requests the already-submitted media with
 * type "1" and binds a three-column grid to pathLocalMediaList. A flag-1 reply fills
 * oldPathLocalMediaList with server URLs and copies them into the displayed list. Each picker
 * result rebuilds the displayed list as those server items followed by the newly chosen ones.
 * uploadOrderImgAsync collects the paths, checks that photo type 3 has both kinds of media,
 * records the job and starts UploadService.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.databinding.ActivityOrderUploadBinding;
import com.talmevia.maijiaxiu.base.activity.BaseMvpActivity;
import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.rxbus.BusEvent;
import com.talmevia.maijiaxiu.rxbus.RxBus;
import com.talmevia.maijiaxiu.data.entity.OrderEntity;
import com.talmevia.maijiaxiu.data.entity.OrderImgEntity;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.GridSpacingItemDecoration;
import com.talmevia.maijiaxiu.modules.main.taskhall.adapter.TaskRequirementAdapter;
import com.talmevia.maijiaxiu.modules.personal.orders.adapter.OrderUploadAdapter;
import com.talmevia.maijiaxiu.modules.personal.uploadimgmanagement.UploadImgHelper;
import com.talmevia.maijiaxiu.service.UploadService;
import com.talmevia.maijiaxiu.utils.ImageUrlUtils;
import com.talmevia.maijiaxiu.utils.LogUtils;
import com.talmevia.maijiaxiu.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderUploadImgActivity extends BaseMvpActivity implements OrderContract.IModeView  {
    /**
     * Intent extra that turns on read-only mode: the upload action is hidden and media can only be
     * previewed.
     */
    public static final String KEY_ONLY_SHOW = "KEY_ONLY_SHOW";

    private ActivityOrderUploadBinding mBinding;
    /**
     * Created at field initialisation with this activity as both the view and the lifecycle owner.
     */
    private OrderPresenter mPresenter = new OrderPresenter(this, this);
    private OrderUploadAdapter orderUploadAdapter;

    private OrderEntity mOrderEntity;

    /**
     * Filled from pathLocalMediaList immediately before each upload.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Media already on the server, taken from the check-image reply; its size is subtracted from
     * the picker quota in selectImg.
     */
    private List<LocalMedia> oldPathLocalMediaList = new ArrayList<>();
    /**
     * Backing list of the grid adapter: server items first, then local picks.
     */
    private List<LocalMedia> pathLocalMediaList = new ArrayList<>();

    boolean isOnlyShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int createLayoutId() {
        return R.layout.activity_order_upload;
    }

    @Override
    public int getContainerViewId() {
        return 0;
    }

    @Override
    protected void initBinding(ViewDataBinding mDataBinding) {
        mBinding = (ActivityOrderUploadBinding) mDataBinding;
        mBinding.setActivity(this);
    }

    @Override
    public void initData() {
        // In read-only mode the right title text, whose click starts the upload, is hidden.
        isOnlyShow = getIntent().getBooleanExtra(KEY_ONLY_SHOW,false);
        if(isOnlyShow){
            mBinding.titleBar.getRightTextView().setVisibility(View.GONE);
        }

        mBinding.titleBar.setListener((titleBar, action, viewId) -> {
            // 3: right text clicked
            if (action == 3) {
                uploadOrderImgAsync();
            }
        });
        //设置点击事件监听
        mBinding.titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        ((TextView) mBinding.titleBar.getLeftCustomView().findViewById(R.id.tv_titleBar_back)).setText("任务要求");
        mOrderEntity = (OrderEntity) getIntent().getSerializableExtra("ORDER_OBJECT");

        // Any stored upload record for this order id is deleted before the screen loads.
        if(UploadImgHelper.isHasUploadDataByID(mOrderEntity.getId())){
            UploadImgHelper.deleteOrderData(mOrderEntity.getId());
        }

        // Type "1" becomes flag 1 in the presenter, so the reply is handled by the first branch of
        // dealResult.
        mPresenter.getCheckImgList("1", "", mOrderEntity.getId());

        if(mOrderEntity != null) {
            mBinding.setEntity(mOrderEntity);
            mBinding.includeOrder.setEntity(mOrderEntity);

            if(mOrderEntity != null && mOrderEntity.getRemark_video() != null && mOrderEntity.getRemark_video().size()>0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                // The requirement videos are shown in a horizontal row, with item size derived
                // from 70dp.
                TaskRequirementAdapter taskRequirementAdapter = new TaskRequirementAdapter(mOrderEntity.getRemark_video(), DensityUtil.dp2px(70));
                mBinding.includeOrder.rvVideo.setAdapter(taskRequirementAdapter);
                mBinding.includeOrder.rvVideo.setLayoutManager(layoutManager);
            }
            if(mOrderEntity != null && mOrderEntity.getRemark_pic() != null && mOrderEntity.getRemark_pic().size()>0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                // Same row for the requirement pictures; the extra false argument is the only
                // difference from the video adapter.
                TaskRequirementAdapter taskRequirementAdapter = new TaskRequirementAdapter(mOrderEntity.getRemark_pic(), DensityUtil.dp2px(70), false);
                mBinding.includeOrder.rvPic.setAdapter(taskRequirementAdapter);
                mBinding.includeOrder.rvPic.setLayoutManager(layoutManager);
            }
        }else{
            mBinding.includeOrder.getRoot().setVisibility(View.INVISIBLE);
        }

        // In edit mode the adapter's cell 0 is the add cell, so media item i sits at grid position
        // i + 1.
        orderUploadAdapter = new OrderUploadAdapter(pathLocalMediaList, mOrderEntity.getPhoto_type(), !isOnlyShow);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,DensityUtil.dp2px(16),true));
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(orderUploadAdapter);
        orderUploadAdapter.setOnItemClickListener(new OrderUploadAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Read-only mode has no add cell, so the position is shifted to match the
                // edit-mode scheme; for example tapping the first cell gives 0, then 1, then index
                // 0 in pathLocalMediaList.
                if(isOnlyShow){
                    position++;
                }
                if (position == 0) {
                    selectImg();
                } else {
                    LocalMedia localMedia = pathLocalMediaList.get(position - 1);
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.add(localMedia);
                    // Videos open in the external player by path; images open a preview of a
                    // one-item list.
                    if (PictureMimeType.isVideo(localMedia.getPictureType())) {
                        PictureSelector.create((Activity) view.getContext()).externalPictureVideo(localMedia.getPath());
                    } else {
                        PictureSelector.create((Activity) view.getContext()).externalPicturePreview(0, selectList);
                    }
                }
            }

            @Override
            public void onItemLongClick(int position, View view) {
                if(isOnlyShow){
                    position++;
                }

                // After the read-only shift the position is never 0, so in read-only mode a long
                // press always returns here and nothing is removed.
                if (position != 0) {
                    if(isOnlyShow){
                        return;
                    }
                    LocalMedia localMedia = pathLocalMediaList.get(position - 1);
                    // Removing the matching server item from oldPathLocalMediaList frees picker
                    // quota and keeps it from being re-added when the list is rebuilt after the
                    // next pick.
                    for (int i = 0; i < oldPathLocalMediaList.size(); i++) {
                        if (localMedia.getPath().equals(oldPathLocalMediaList.get(i).getPath())) {
                            oldPathLocalMediaList.remove(i);
                            break;
                        }
                    }
                    // The grid position minus one is the list index, as in onItemClick.
                    pathLocalMediaList.remove(position - 1);

                    orderUploadAdapter.notifyDataSetChanged();
                } else {
                    selectImg();
                }
            }
        });
    }

    @Override
    public void dealResult(int flag, BaseEntity obj) {
        // Flag 1 carries the check-image reply requested in initData.
        if(flag == 1){
            String reason;
            OrderImgEntity orderImgEntity = (OrderImgEntity) obj;

            //图片失败原因
            if(!TextUtils.isEmpty(orderImgEntity.getRefuse_reason())){
                reason = "图片审核未通过原因:" + orderImgEntity.getRefuse_reason();
                mBinding.tvRefuseReason.setText(reason);
                mBinding.tvRefuseReason.setVisibility(View.VISIBLE);
            }else{
                mBinding.tvRefuseReason.setVisibility(View.GONE);
            }

            // Each image URL becomes a LocalMedia typed image/png, so it previews as a picture.
            for (int i = 0; orderImgEntity.getImg_list() != null && i < orderImgEntity.getImg_list().size(); i++) {
                String img = orderImgEntity.getImg_list().get(i);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(img);
                localMedia.setPictureType("image/png");
                oldPathLocalMediaList.add(localMedia);
            }

            for (int i = 0; orderImgEntity.getVideo_url() != null &&  i < orderImgEntity.getVideo_url().size(); i++) {
                // Element 1 of each inner list is taken as the video path, so every inner list
                // needs at least two entries.
                String video = orderImgEntity.getVideo_url().get(i).get(1);
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(video);
                localMedia.setPictureType("video/mp4");
                oldPathLocalMediaList.add(localMedia);
            }
            // Server items are appended to the displayed list, so they come before any local
            // picks.
            pathLocalMediaList.addAll(oldPathLocalMediaList);
            orderUploadAdapter.notifyDataSetChanged();
        }else if(flag == 2){
            ToastUtils.show(obj.getMsg());
            RxBus.getDefault().post(new BusEvent("ACTION_CHANGE_ORDER_LIST"));
            finish();
        }
    }

    @Override
    public void showFailure(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10001 matches the one passed to forResult in selectImg.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            // The list is rebuilt rather than appended to: the picker was given the local picks as
            // preselection, so its result already contains those still chosen, and the server
            // items are put back first.
            pathLocalMediaList.clear();
            List<LocalMedia> local =  new ArrayList<>();
            local.addAll(oldPathLocalMediaList);
            local.addAll(PictureSelector.obtainMultipleResult(data));
            pathLocalMediaList.addAll(ImageUrlUtils.normalize(local));

            orderUploadAdapter.notifyDataSetChanged();
            LogUtils.i("fileOther:" + JSON.toJSONString(pathLocalMediaList));
        }
    }


    void selectImg() {
        // Image is the fallback when the photo type is not 1, 2 or 3.
        int type = PictureMimeType.ofImage();
        switch (mOrderEntity.getPhoto_type()) {
            case 1: //1：图片
                type = PictureMimeType.ofImage();
                break;
            case 2: //2：视频
                type = PictureMimeType.ofVideo();
                break;
            case 3: //3：全部（图片和视频都得有才能提交）
                type = PictureMimeType.ofAll();
                break;
        }

        // The quota is 16 items, or 3 for video-only orders, minus the server items kept. For
        // example a video order with one server item allows 2 more, and an image order with 16
        // server items allows 0 and shows the toast below.
        int selectionNum = 16;
        if(mOrderEntity.getPhoto_type() == 2){
            selectionNum = 3;
        }
        selectionNum = selectionNum - oldPathLocalMediaList.size();

        // With no server items the quota is 16 or 3, so the picker always opens.
        if(oldPathLocalMediaList.size() > 0 && selectionNum <= 0){
            ToastUtils.show("请先长按删除,再点击选择");
            return;
        }

        List<LocalMedia> pathLocalMediaListTemp = new ArrayList<>();
        // Only local picks, those whose path does not start with "http", are preselected in the
        // picker.
        for(int i=0 ; i < pathLocalMediaList.size() ;i++){
            if(!pathLocalMediaList.get(i).getPath().startsWith("http")){
                pathLocalMediaListTemp.add(pathLocalMediaList.get(i));
            }
        }
        PictureSelector.create(this)
                .openGallery(type)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .previewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .sizeMultiplier(0.5f)
                .maxSelectNum(selectionNum)// 最大图片选择数量
                .selectionMedia(pathLocalMediaListTemp)//是否传入已选图片
                .forResult(10001);//结果回调onActivityResult code
    }

    @SuppressLint("CheckResult")
    void uploadOrderImgAsync() {
        Log.e(TAG, "开始上传文件:");
        // The list is cleared first so that repeated taps do not add paths twice.
        pathList.clear();
        for(int i=0;i<pathLocalMediaList.size();i++){
            pathList.add(pathLocalMediaList.get(i).getPath());
        }
        // Tapping upload with nothing selected only shows a toast.
        if (pathList == null || pathList.size() == 0) {
            ToastUtils.show("请先选择文件");
            return;
        }
        Log.e(TAG, "开始上传文件个数:" + pathList.size());
        Log.e(TAG, "开始上传文件地址:" + JSON.toJSONString(pathList));

        // Photo type 3 needs at least one video and one image among the selected media.
        if (mOrderEntity.getPhoto_type()==3&&!ImageUrlUtils.containsVideoAndImage(pathLocalMediaList)){
            ToastUtils.show("需要选择视频和图片才能上传");
            return;
        }

        ToastUtils.show("已经为你在后台上传文件");
        // The upload state is recorded for this order with the path list, 0 and an empty string,
        // and the result is passed to UploadService; the screen closes without waiting for the
        // upload.
        UploadService.startUpload(this, UploadImgHelper.insertUploadImgState(mOrderEntity, pathList, 0, ""));
        finish();
    }
}
