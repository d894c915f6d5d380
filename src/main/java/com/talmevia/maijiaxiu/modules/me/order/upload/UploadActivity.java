/*
 * Screen where the user picks photos or videos for an order task and submits them. The order comes
 * from the "order_item" parcelable. initData shows its remark and sample pictures, seeds the media
 * list with a blank LocalMedia at index 0 that serves as the add tile, and asks for the refusal
 * reason. Picked media are appended through onActivityResult. The toolbar save item runs upload,
 * which checks counts by photo_type and size and duration limits, then passes every item after the
 * add tile to UploadPresenter. Results come back through the IUploadView and OrderDetailsView
 * callbacks.
 */
package com.talmevia.maijiaxiu.modules.me.order.upload;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.activity.BaseRxActivity;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.base.adapter.GridDivider;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.UploadImgEntity;
import com.talmevia.maijiaxiu.modules.me.order.OrderDetailsContract;
import com.talmevia.maijiaxiu.modules.me.order.OrderDetailsModel;
import com.talmevia.maijiaxiu.modules.me.order.OrderDetailsPresenter;
import com.talmevia.maijiaxiu.modules.me.order.adapter.UploadAskAdapter;
import com.talmevia.maijiaxiu.modules.me.order.adapter.UploadImgAdapter;

import app.util2.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends BaseRxActivity implements OrderDetailsContract.OrderDetailsView, UploadContract.IUploadView {
    @BindView(R.id.toolbar_title)
    public TextView tv_title;
    @BindView(R.id.titlebar)
    public Toolbar titlebar;
    @BindView(R.id.upload_ask_tv)
    public AppCompatTextView tv_ask;
    @BindView(R.id.upload_show_rv)
    public RecyclerView rv_show;
    @BindView(R.id.upload_rv)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_upload_reason)
    public TextView tv_reason;

    /**
     * Request code given to the picker's forResult and matched in onActivityResult.
     */
    public final int UPLOAD_ADD = 0x5101;

    /**
     * Index 0 holds the blank add-tile item from postOrderDetailsSuccess. Real picks follow it,
     * and upload skips index 0.
     */
    public List<LocalMedia> list = new ArrayList<>();

    public UploadImgAdapter adapter;

    public OrderDetailsEntity entity;

    public OrderDetailsContract.OrderDetailsPresenter presenter;

    public UploadAskAdapter askAdapter;

    public UploadContract.IUploadPresenter uploadPresenter;

    @Override
    public void initParams(Bundle argument) {
        entity =  argument.getParcelable("order_item");
    }

    @Override
    public int getLayoutResourcesId() {
        return R.layout.activity_upload;
    }

    @Override
    public void initView() {
        tv_title.setText("任务要求");
        titlebar.setTitle("");
        setSupportActionBar(titlebar);
        titlebar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The upper grid shows the order's sample pictures four per row; the lower grid shows the
        // user's picks three per row.
        rv_show.setLayoutManager(new GridLayoutManager(this,4));
        rv_show.setItemAnimator(new DefaultItemAnimator());
        rv_show.addItemDecoration(new GridDivider(this, 0, 14));
        askAdapter = new UploadAskAdapter(this, R.layout.item_upload_ask);
        rv_show.setAdapter(askAdapter);

        recyclerView.setLayoutManager(new GridLayoutManager(this,3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new GridDivider(this, 0, 16));

        adapter = new UploadImgAdapter(this, R.layout.item_upload_img, list);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<LocalMedia>() {
            @Override
            public void onItemClick(BaseRecyclerHolder holder, View view, LocalMedia bean, int position) {
                // Position 0 is the add tile, so tapping it opens the picker. Any other item opens
                // a video player or a one-image preview depending on its MIME type.
                if (position == 0 && entity != null){
                    selectImg();
                } else if (PictureMimeType.isHasVideo(bean.getMimeType())) {
                    //视频预览
                    PictureSelector.create((Activity) view.getContext()).externalPictureVideo(bean.getPath());
                }else {
                    List<LocalMedia> selectList = new ArrayList<>();
                    selectList.add(bean);
                    PictureSelector.create((Activity) view.getContext()).externalPicturePreview(0, selectList, 0);
                }
            }

            @Override
            public void onItemLongClick(BaseRecyclerHolder holder, View view, LocalMedia bean, int position) {
                // Long-pressing a real item removes the first list entry with the same path, so
                // only one of two duplicate picks goes per press. Long-pressing the add tile opens
                // the picker instead.
                if (position != 0){
                    for (int i = 0; i < list.size(); i++) {
                        if (bean.getPath().equals(list.get(i).getPath())){
                            list.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else {
                    selectImg();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * 180 * 1000 = 180000, compared with LocalMedia.getDuration(); upload's toast calls this three
     * minutes.
     */
    public final int time = 180 * 1000;

    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, compared with File.length().
     */
    public final int size = 50 * 1024 * 1024;

    /**
     * Returns false on the first item too large or too long. The size rule covers every item,
     * while the duration rule applies only to video. A 200000 duration video fails, since 200000 >
     * 180000. A path with no file has length 0 and passes the size check.
     */
    private boolean checkVideo(List<LocalMedia> list){
        for (LocalMedia item :
                list) {
            File file = new File(item.getPath());
            if (file.length() > size){
                return false;
            }
            if (PictureMimeType.getMimeType(item.getMimeType()) == PictureMimeType.ofVideo()){
                if (item.getDuration() > time){
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == UPLOAD_ADD && resultCode == RESULT_OK){
            // Picks are appended after the existing items and never de-duplicated. The picker's
            // maximum applies to each picking session, not to the list's total.
            list.addAll(PictureSelector.obtainMultipleResult(data));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads entity.getPhoto_type(): 1 limits the picker to images with up to 16 picks, 2 to videos
     * with up to 3, and any other value allows both with up to 16.
     */
    private void selectImg(){
        int type = PictureMimeType.ofAll();
        int maxCount = 16;
        if (1 == entity.getPhoto_type()) {
            type = PictureMimeType.ofImage();
        }else if (2 == entity.getPhoto_type()){
            type = PictureMimeType.ofVideo();
            maxCount = 3;
        }
        PictureSelector.create(this)
                .openGallery(type)
                .imageEngine(new GlideEngine())
                .maxSelectNum(maxCount)
                .minSelectNum(1)
                .previewImage(true)
                .previewVideo(true)
                .compress(true)
                .isCamera(true)
                .imageFormat(".png")
                .setOutputCameraPath(getExternalFilesDir("CustomPath").getAbsolutePath())// 自定义拍照保存路径
                .hideBottomControls(true)
                .isGif(true)
                .selectionMode(2)
                .forResult(UPLOAD_ADD);
    }

    @Override
    public void initData() {
        // Depends on entity from initParams and on askAdapter and adapter from initView, so it
        // must run after both.
        presenter = new OrderDetailsPresenter(new OrderDetailsModel(),this);
        uploadPresenter = new UploadPresenter(this,new UploadModel());
        uploadPresenter.queryReason(1,entity.getId());
        // An order passed in by intent is shown directly through the success callback instead of
        // being fetched again.
        if (entity != null) {
            postOrderDetailsSuccess(entity);
        }else {
            presenter.postOrderDetailsData(entity.getId(),"2");
        }
    }

    @Override
    public void finishRefreshLoad(boolean isRefresh, boolean hasMore) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_txt_menu,menu);
        MenuItem item = menu.findItem(R.id.right_menu_txt);
        SpannableString span = new SpannableString("保存");
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this,R.color.font_color_fa4b7e)) , 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        item.setTitle(span);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == R.id.right_menu_txt) {
            upload();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses only the items after the add tile. _list is a subList view backed by list. With
     * photo_type 1, a list of the add tile plus 8 images gives _list size 8, which is below 9 and
     * stops here. Counts are checked before checkVideo, and the request goes out only if both
     * pass.
     */
    private void upload(){
        if (entity != null){
            List<LocalMedia> _list;
            _list = list.subList(1, list.size());
            if (1 == entity.getPhoto_type()){
                if (_list.size() < 9){
                    toast("请至少上传9张图片");
                    return;
                }
            }else if (2 == entity.getPhoto_type()){
                if (_list.size() < 1){
                    toast("请至少上传1个视频");
                    return;
                }
            }else {
                if (_list.size() < 3){
                    toast("请至少上传3张图片和视频");
                    return;
                }
            }
            if (!checkVideo(_list)){
                toast("视频时长不能超过3分钟，大小不超过50M");
                return;
            }
            // 2 is the task code sent with the upload; queryReason in initData uses 1.
            uploadPresenter.upload(2,_list,entity.getId());
        }
    }

    @Override
    public void postOrderDetailsSuccess(OrderDetailsEntity entity) {
        if (entity != null) {
            this.entity = entity;
            String content = String.format("照片：%s", entity.getRemark());
            SpannableString span = new SpannableString(content);
            span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.font_color_333)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_ask.setText(span);
            askAdapter.setData(entity.getRemark_pic());
            list.add(new LocalMedia());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void postOrderDetailsFail(String msg) {

    }

    @Override
    public void queryFailure(String msg) {

    }

    @Override
    public void querySuccess(UploadImgEntity entity) {
        // The reason line is shown only when refuse_reason is non-empty, but its text is set
        // either way.
        boolean isEmpty = TextUtils.isEmpty(entity.getRefuse_reason());
        tv_reason.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        tv_reason.setText("拒绝原因："+entity.getRefuse_reason());
    }

    @Override
    public void uploadFailure(String msg) {
        toast(msg);
    }

    @Override
    public void uploadSuccess() {
        // Closes the screen right after the toast.
        toast("提交成功，正在后台上传");
        finish();
    }
}
