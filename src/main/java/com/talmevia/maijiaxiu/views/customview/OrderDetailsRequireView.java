/*
 * Shows an order's picture and video shooting requirements. A layout is inflated into this
 * ConstraintLayout, and its text views and two five-column grids are bound to public fields.
 * Nothing is displayed until setEntity stores an OrderDetailsEntity and calls setData, which reads
 * that field. Picture URLs become type 1 grid items, and video entries become type 2 items with a
 * cover and a video URL. Tapping a video item's play view opens its URL with PictureSelector.
 */
package com.talmevia.maijiaxiu.views.customview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.ScreenUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.OrderDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.TaskRequireEntity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.adapter.GridSpacingItemDecoration;
import com.talmevia.maijiaxiu.modules.home.taskDetails.adapter.TaskRequireAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认 详情 通用模块
 */
public class OrderDetailsRequireView extends ConstraintLayout {


    /**
     * 图片拍摄数量
     */
    public   AppCompatTextView tvPicDemandNum;
    /**
     * 图片拍摄场景
     */
    public   AppCompatTextView tvPicDemandClient;
    /**
     * 模特图片标题
     */
    public   AppCompatTextView tvPicModelDemand;
    /**
     * 模特图片要求
     */
    public   AppCompatTextView tvPicModelDemandTips;
    /**
     * 视频部分
     */
    public   AppCompatTextView tvVideo;
    /**
     * 图片列表
     */
    public   RecyclerView      picRv;
    /**
     * 视频数量
     */
    public   TextView      tvVideoDemandNum;
    /**
     * 视频场景
     */
    public   AppCompatTextView tvVideoDemandClient;
    /**
     * 视频模特端标题
     */
    public   AppCompatTextView tvVideoModelDemand;
    /**
     * 视频模特描述
     */
    public  AppCompatTextView tvVideoModelDemandTips;
    /**
     * 视频列表
     */
    public  RecyclerView      videoRv;
    /**
     * 展示信息
     */
    public  OrderDetailsEntity entity;
    /**
     * 对应 适配器
     */
    public  TaskRequireAdapter adapter ;


    /**
     * All three constructors call initView, so the child views are bound whether the view is built
     * in code or inflated from XML.
     */
    public OrderDetailsRequireView(Context context) {
        super(context);
        initView(context);
    }

    public OrderDetailsRequireView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderDetailsRequireView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates with this view as the parent and attaches the result, so inflate is this view
        // and the lookups below search its new children.
        View inflate = LinearLayout.inflate(context, R.layout.order_details_require_layout, this);
        tvPicDemandNum = inflate.findViewById(R.id.task_model_pic_request_num);
        tvPicDemandClient = inflate.findViewById(R.id.task_model_pic_request_slice);
        tvPicModelDemand = inflate.findViewById(R.id.task_model_pic_request);
        tvPicModelDemandTips = inflate.findViewById(R.id.task_model_pic_request_tips);
        tvVideo = inflate.findViewById(R.id.task_model_video_request);
        picRv = inflate.findViewById(R.id.task_model_pic_list);
        tvVideoDemandNum = inflate.findViewById(R.id.task_model_video_request_num);
        tvVideoDemandClient = inflate.findViewById(R.id.task_model_video_client);
        // This uses the same id as tvVideo, so both fields refer to one view, and every visibility
        // change to either applies to both.
        tvVideoModelDemand = inflate.findViewById(R.id.task_model_video_request);
        tvVideoModelDemandTips = inflate.findViewById(R.id.task_model_video_request_tips);
        videoRv = inflate.findViewById(R.id.task_model_video_list);


    }

    /**
     * entity must be non-null. context builds the layout managers, converts grid spacing and, for
     * video taps, is cast to Activity.
     */
    private void setData(Context context) {
        List<String> piclist = entity.getRemark_pic();
        String mPicDemandNum = entity.getRemark_pic_num();
        // TextUtils.isEmpty treats null and "" alike, so a missing count shows the unlimited
        // label. A count of 3 shows the label with 3 followed by the unit character.
        if (!TextUtils.isEmpty(mPicDemandNum)) {
            tvPicDemandNum.setText("拍摄数量: " + mPicDemandNum + "张");
        } else {
            tvPicDemandNum.setText("拍摄数量: 不限");
        }

        String mPicDemandScene = entity.getRemark_pic_scene();
        // Only the non-empty branch sets visibility. With an empty scene, the view keeps its
        // earlier visibility and shows the unlimited text.
        if (!TextUtils.isEmpty(mPicDemandScene)) {
            tvPicDemandClient.setText("拍摄场景: " + mPicDemandScene);
            tvPicDemandClient.setVisibility(VISIBLE);
        } else {
            tvPicDemandClient.setText("拍摄场景: 不限");
        }

        // The picture requirement heading is always set. The tips show the remark or, when it is
        // empty, a placeholder.
        String mPicDemand = entity.getRemark();
        if (!TextUtils.isEmpty(mPicDemand)) {
            tvPicModelDemandTips.setText(mPicDemand);
            tvPicModelDemand.setText("模特图片要求:");
        } else {
            tvPicModelDemand.setText("模特图片要求:");
            tvPicModelDemandTips.setText("暂无");
        }
        List<String> videopic = entity.getRemark_video();
        String mVideoDemandNum = entity.getRemark_video_num();
        if (!TextUtils.isEmpty(mVideoDemandNum)) {
            tvVideoDemandNum.setText("视频拍摄数量: " + mVideoDemandNum + "张");
        } else {
            tvVideoDemandNum.setText("视频拍摄数量: 不限");
        }

        String mVideoScene = entity.getRemark_video_scene();
        // tvVideo is written by this block, the next one and the video list block, so the last
        // write wins. With a scene but no video wording, it ends GONE unless the video list is
        // non-empty, which sets it back to VISIBLE.
        if (!TextUtils.isEmpty(mVideoScene)) {
            tvVideoDemandClient.setText("视频拍摄场景: " + mVideoScene);
            tvVideoDemandClient.setVisibility(VISIBLE);
            tvVideo.setVisibility(VISIBLE);
        } else {
            tvVideoDemandClient.setText("视频拍摄场景: 不限");
            tvVideoDemandClient.setVisibility(GONE);
            tvVideo.setVisibility(GONE);
        }

        String videoDemand = entity.getRemark_video_word();
        if (!TextUtils.isEmpty(videoDemand)) {
            tvVideoModelDemandTips.setText(videoDemand);
            tvVideoModelDemandTips.setVisibility(VISIBLE);
            tvVideo.setVisibility(VISIBLE);
            tvVideoModelDemand.setVisibility(VISIBLE);
        } else {
            tvVideo.setVisibility(GONE);
            tvVideoModelDemandTips.setText("暂无");
            tvVideoModelDemandTips.setVisibility(GONE);
            tvVideoModelDemand.setVisibility(GONE);
        }
        // A null or empty picture list leaves picRv's visibility and adapter as they were.
        if (piclist != null && piclist.size() > 0) {

            picRv.setVisibility(VISIBLE);
            List<TaskRequireEntity> picData = new ArrayList<>();
            picData.clear();
            for (int i = 0; i < piclist.size(); i++) {
                String url = piclist.get(i);
                // Pictures use type 1 with an empty second argument.
                TaskRequireEntity entity = new TaskRequireEntity(url, "", 1);
                picData.add(entity);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(context,
                    5);
            picRv.setLayoutManager(layoutManager);

            adapter =  new TaskRequireAdapter(R.layout.task_require_item, picData);
            picRv.setAdapter(
                   adapter
            );
            // Five columns with 2dp of spacing, converted to pixels for this context.
            picRv.addItemDecoration(new GridSpacingItemDecoration(5,
                    ScreenUtils.dip2px(context, 2),
                    false));
        }
        if (videopic != null && videopic.size() > 0) {
            tvVideo.setVisibility(VISIBLE);
            videoRv.setVisibility(VISIBLE);
            List<TaskRequireEntity> videolist = new ArrayList<>();
            videolist.clear();
            for (int i = 0; i < videopic.size(); i++) {
                // Each entry must contain a comma, otherwise split[1] throws. For the entry
                // ["c.jpg","v.mp4"], the parts are ["c.jpg" and "v.mp4"]. Dropping the cover's
                // first character and the URL's last, then stripping quotes, gives c.jpg and
                // v.mp4.
                String[] split = videopic.get(i).split(",");
                String cover = split[0];
                String url = split[1];
                cover = cover.substring(1, cover.length()).replace("\"", "");
                url = url.substring(0, url.length() - 1).replace("\"", "");
                // Videos use type 2, with the cover as the first argument and the playable URL as
                // the second.
                TaskRequireEntity entity = new TaskRequireEntity(cover, url, 2);
                videolist.add(entity);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            videoRv.setLayoutManager(layoutManager);
            // Overwrites the picture adapter reference, so after a call that has videos, the
            // adapter field points at the video grid.
            adapter=new TaskRequireAdapter(R.layout.task_require_item, videolist);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only taps on the play view of a type 2 item start playback. The position
                    // check keeps get from throwing when position lies outside the data.
                    if (view.getId()==R.id.task_require_video_iv)
                    {
                        List data = adapter.getData();
                        if (data!=null&&data.size()>position){
                            TaskRequireEntity o = (TaskRequireEntity) data.get(position);
                            if (2 == o.getType()) {
                                // This cast requires the context passed to setEntity to be an
                                // Activity.
                                PictureSelector.create((Activity)context).externalPictureVideo(o.getUrlVideo());
                            }
                        }

                    }
                }
            });
            videoRv.setAdapter(
                   adapter
            );
            videoRv.addItemDecoration(new GridSpacingItemDecoration(5,
                    ScreenUtils.dip2px(context, 2),
                    false));
        }
    }

    /**
     * 设置显示内容
     *
     * @param entity
     */
    public void setEntity(OrderDetailsEntity entity, Context context) {
        // The entity must be stored before setData runs, because setData reads the field rather
        // than a parameter.
        this.entity = entity;
        setData(context);
    }
}
