/*
 * Shows a task's model and shooting requirements. The constructors inflate task_require_layout
 * into this LinearLayout and bind its views to public fields. setEntity then stores a
 * ModelTaskDetailsEntity, and setData writes the labels, toggles the model block and fills two
 * five-column grids with picture and video thumbnails. Nothing is rendered until setEntity is
 * called, and calling it again re-renders every section. Clicks on the cancel label go to the
 * TaskRequireCancelInterface given to setCancelInterface, and tapping a video thumbnail opens that
 * video through PictureSelector.
 */
package com.talmevia.maijiaxiu.views.customview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.tools.ScreenUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.ModelTaskDetailsEntity;
import com.talmevia.maijiaxiu.model.entity.TaskRequireEntity;
import com.talmevia.maijiaxiu.modules.home.taskDetails.adapter.GridSpacingItemDecoration;
import com.talmevia.maijiaxiu.modules.home.taskDetails.adapter.TaskRequireAdapter;
import com.talmevia.maijiaxiu.modules.home.taskDetails.myinterface.TaskRequireCancelInterface;

import java.util.ArrayList;
import java.util.List;

public class TaskRequireView extends LinearLayout {

    /**
     * These are public so callers can reach them directly. tvModelKu, tvModelSex, tvModelAge,
     * tvModelHigh and tvModelWeight are written only when the entity supplies a matching or
     * non-empty value, so otherwise they keep their layout text or the text from an earlier
     * setData call.
     */
    public AppCompatTextView tvModelKu,tvModelSex, tvModelAge, tvModelHigh, tvModelWeight, tvModelChiMa, tvModelXieMa, tvModelStyle;
    public RecyclerView picRv, videoRv;
    public AppCompatTextView tvVideoDemand,tvVideoDemandClient, tvVideoModelDemand, tvVideoModelDemandTips, tvPicDemand, tvPicDemandNum, tvPicDemandClient, tvPicModelDemand, tvPicModelDemandTips;
    public AppCompatTextView tvCancel;
    public AppCompatTextView tvShangJia;
    public View vHaveModel;
    public ScrollView mScroll;
    /**
     * Holds the entity last passed to setEntity. setData reads it without a null check, so setData
     * must not run before this is set.
     */
    public ModelTaskDetailsEntity entity;
    public TaskRequireCancelInterface cancelInterface;
    /**
     * setData reassigns this first for pictures and then for videos. After a call with video
     * entries it holds the video adapter; with only pictures it holds the picture adapter.
     */
    public TaskRequireAdapter adapter;

    public ScrollView getmScroll() {
        return mScroll;
    }

    public TaskRequireView(Context context) {
        super(context);
        initView(context);
    }
    public TaskRequireView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public TaskRequireView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The cancel click listener reads this field at click time, so the callback can be set any
     * time after construction. Until it is set, clicks do nothing.
     */
    public void setCancelInterface(TaskRequireCancelInterface cancelInterface) {
        this.cancelInterface = cancelInterface;
    }

    private void initView(Context context) {
        // Inflating with this view as the root attaches the layout as a child, so the lookups
        // below search the inflated tree.
        View view = inflate(context, R.layout.task_require_layout, this);
        tvModelKu = view.findViewById(R.id.task_model_view_pingtai);
        vHaveModel = view.findViewById(R.id.task_model_type1);
        tvModelSex = view.findViewById(R.id.task_model_view_sex);
        tvModelAge = view.findViewById(R.id.task_model_view_age);
        tvModelHigh = view.findViewById(R.id.task_model_view_high);
        tvModelWeight = view.findViewById(R.id.task_model_view_height);
        tvModelChiMa = view.findViewById(R.id.task_model_view_chima);
        tvModelXieMa = view.findViewById(R.id.task_model_view_xiema);
        tvModelStyle = view.findViewById(R.id.task_model_view_fengge);
        tvShangJia = view.findViewById(R.id.view_model_sj);
        tvPicDemand = view.findViewById(R.id.view_sj_tiaojian);
        tvPicDemandNum = view.findViewById(R.id.task_model_pic_request_num);
        tvPicDemandClient = view.findViewById(R.id.task_model_pic_request_slice);
        tvPicModelDemand = view.findViewById(R.id.task_model_pic_request);
        tvPicModelDemandTips = view.findViewById(R.id.task_model_pic_request_tips);
        picRv = view.findViewById(R.id.task_model_pic_list);
        tvVideoDemand = view.findViewById(R.id.view_video_tiaojian);
        tvVideoDemandClient = view.findViewById(R.id.task_model_video_client);
        tvVideoModelDemand = view.findViewById(R.id.task_model_video_request);
        tvVideoModelDemandTips = view.findViewById(R.id.task_model_video_request_tips);
        videoRv = view.findViewById(R.id.task_model_video_list);
        tvCancel = view.findViewById(R.id.task_model_view_cancel);
        mScroll = view.findViewById(R.id.task_scroll);

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != cancelInterface){
                    cancelInterface.cancel();
                }
            }
        });
    }

    /**
     * Each call replaces the entity and redraws every section at once. The context is used for dp
     * conversion and the grid layout managers, and is cast to an Activity to play videos.
     */
    public void setEntity(ModelTaskDetailsEntity entity, Context context) {
        this.entity = entity;
        setData(context);
    }

    private void setData(Context context) {
        String modelType = "";
        ViewGroup.MarginLayoutParams params = null;
        modelType = entity.getModel();
        // The cast requires tvPicDemand to sit inside a ConstraintLayout. Its top margin is moved
        // so the picture section starts below whichever model block is shown.
        params = (ConstraintLayout.LayoutParams) tvPicDemand.getLayoutParams();
        // Model "2" hides the model-requirement block, shows tvShangJia and puts the picture
        // section 53dp down. Any other value, including null (which "2".equals handles without
        // throwing), shows the block and uses 138dp.
        if ("2".equals(modelType)) {
            vHaveModel.setVisibility(GONE);
            tvShangJia.setVisibility(VISIBLE);
            params.topMargin = ScreenUtils.dip2px(context, 53);
            tvPicDemand.setLayoutParams(params);
        }else {
            vHaveModel.setVisibility(VISIBLE);
            tvShangJia.setVisibility(GONE);
            params.topMargin = ScreenUtils.dip2px(context, 138);
            tvPicDemand.setLayoutParams(params);
        }

        String modelKu = entity.getModel_lib();
        if (!(TextUtils.isEmpty(modelKu))){
            switch (modelKu){
                case "1":
                    tvModelKu.setText("模特库: 平台模特库");
                    break;
                case "2":
                    tvModelKu.setText("模特库: 优选模特库");
                    break;
                case "3":
                    tvModelKu.setText("模特库: 指定模特接单");
                    break;
                    default:
                    break;
            }
        }
        String modelSex = entity.getSex();
        if (!(TextUtils.isEmpty(modelSex))){
            switch (modelSex){
                case "0":
                    tvModelSex.setText("性别: 不限");
                    break;
                case "1":
                    tvModelSex.setText("性别: 男");
                    break;
                case "2":
                    tvModelSex.setText("性别: 女");
                    break;
                default:
                    break;
            }
        }
        String ageMin = entity.getAge_min();
        String ageMax = entity.getAge_max();
        // The label is shown when either bound is non-empty, and a null bound prints as nothing.
        // For example, min "18" with max null gives "年龄: 18 - 岁".
        if (!(TextUtils.isEmpty(ageMin)) || !(TextUtils.isEmpty(ageMax))){
            tvModelAge.setText("年龄: " + (ageMin == null ? "" : ageMin) + " - " + (ageMax == null ? "" : ageMax) + "岁");
        }
        String highMin = entity.getHeight_min();
        String highMax = entity.getHeight_max();
        if (!(TextUtils.isEmpty(highMin)) || !(TextUtils.isEmpty(highMax))){
            tvModelHigh.setText("身高: " + (highMin == null ? "" : highMin) + " - " + (highMax == null ? "" : highMax) + "cm");
        }
        String weightMin = entity.getWeight_min();
        String weightMax = entity.getWeight_max();
        if (!(TextUtils.isEmpty(weightMin)) || !(TextUtils.isEmpty(weightMax))){
            // Unlike age and height, the unit is added to each side, so min "45" and max "60" read
            // "体重: 45kg - 60kg".
            tvModelWeight.setText("体重: " + (weightMin == null ? "" : weightMin) + "kg" + " - " + (weightMax == null ? "" : weightMax) + "kg");
        }
        // Shoe size, clothing size and style always get text, falling back to a fixed default when
        // the value is empty.
        String xiema = entity.getShoes();
        if (!(TextUtils.isEmpty(xiema))){
            tvModelXieMa.setText("鞋码: " + xiema);
        }else {
            tvModelXieMa.setText("鞋码: 不限");
        }
        String chima = entity.getSize();
        if (!(TextUtils.isEmpty(chima))){
            tvModelChiMa.setText("尺码: " + chima);
        }else {
            tvModelChiMa.setText("尺码: 不限");
        }
        String style = entity.getStyle();
        if (!(TextUtils.isEmpty(style))){
            tvModelStyle.setText("风格: " + style);
        }else {
            tvModelStyle.setText("风格: 暂无");
        }
        List<String> pic_urls = entity.getRemark_pic();
        String pic_num = entity.getRemark_pic_num();
        // An empty count shows the default of at least one picture instead of a number.
        if (!(TextUtils.isEmpty(pic_num))){
            tvPicDemandNum.setText("拍摄数量: " + pic_num + "张");
        }else {
            tvPicDemandNum.setText("拍摄数量: 至少1张");
        }
        String pic_clent = entity.getRemark_pic_scene();
        if (!(TextUtils.isEmpty(pic_clent))){
            tvPicDemandClient.setText("拍摄场景: " + pic_clent);
        }else {
            tvPicDemandClient.setText("拍摄场景: 不限");
        }
        String pic_word = entity.getRemark();
        if (!(TextUtils.isEmpty(pic_word))){
            tvPicModelDemandTips.setText(pic_word);
        }else {
            tvPicModelDemandTips.setText("暂无");
        }
        List<String> video_urls = entity.getRemark_video();
        String video_num = entity.getRemark_video_num();
        String video_clent = entity.getRemark_video_scene();
        if (!(TextUtils.isEmpty(video_clent))){
            tvVideoDemandClient.setText("拍摄场景: " + video_clent);
        }else {
            tvVideoDemandClient.setText("拍摄场景: 不限");
        }
        String video_word = entity.getRemark_video_word();
        if (!(TextUtils.isEmpty(video_word))){
            tvVideoModelDemandTips.setText(video_word);
        }else {
            tvVideoModelDemandTips.setText("暂无");
        }
        // Pictures become type-1 entries with an empty video URL. A null or empty list detaches
        // the adapter so the grid shows no items, but its visibility is left unchanged.
        if (null != pic_urls && pic_urls.size() > 0){
            picRv.setVisibility(VISIBLE);
            List<TaskRequireEntity> picList = new ArrayList<>();
            picList.clear();
            for (int i = 0; i < pic_urls.size(); i++) {
                String url = pic_urls.get(i);
                // This local entity shadows the entity field inside the loop.
                TaskRequireEntity entity = new TaskRequireEntity(url, "", 1);
                picList.add(entity);
            }
            GridLayoutManager manager=new GridLayoutManager(context, 5);
            picRv.setLayoutManager(manager);
            adapter = new TaskRequireAdapter(R.layout.task_require_item, picList);
            picRv.setAdapter(adapter);
            // setData can run more than once on the same grid, so the spacing decoration is added
            // only the first time. Adding it on every call would stack the spacing.
            if (picRv.getItemDecorationCount() == 0) {
                picRv.addItemDecoration(new GridSpacingItemDecoration(5,
                        ScreenUtils.dip2px(context,2),false));
            }
        } else {
            picRv.setAdapter(null);
        }
        if (null != video_urls && video_urls.size() > 0){
            videoRv.setVisibility(VISIBLE);
            List<TaskRequireEntity> videoList = new ArrayList<>();
            videoList.clear();
            for (int i = 0; i < video_urls.size(); i++) {
                // each entry holds a cover and a video url, wrapped in brackets and quotes
                String url = video_urls.get(i);
                // For an entry like ["c.jpg","v.mp4"], splitting on the comma gives ["c.jpg" and
                // "v.mp4"]. The first piece loses its leading bracket, the second its trailing
                // one, and quotes are stripped, leaving c.jpg and v.mp4. Only the first two pieces
                // are used, and an entry with no comma makes strs[1] throw
                // ArrayIndexOutOfBoundsException.
                String[] strs = url.split(",");
                String videoCover = strs[0];
                String videoCoverSub = videoCover.substring(1, videoCover.length());
                String realCover = videoCoverSub.replace("\"", "");
                String videoUrl = strs[1];
                String videoUrlSub = videoUrl.substring(0, videoUrl.length()-1);
                String realVideo = videoUrlSub.replace("\"", "");
                // Type 2 marks a video entry, which the click handler below checks before playing.
                TaskRequireEntity entity = new TaskRequireEntity(realCover, realVideo, 2);
                videoList.add(entity);
            }
            GridLayoutManager manager=new GridLayoutManager(context, 5);
            videoRv.setLayoutManager(manager);
            adapter = new TaskRequireAdapter(R.layout.task_require_item, videoList);
            // Only taps on the task_require_video_iv child react. The position is checked against
            // the adapter's current data before the cast, and the captured context must be an
            // Activity for PictureSelector to play the URL.
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.task_require_video_iv){
                        List<?> videoList = adapter.getData();
                        if (null != videoList && videoList.size() > position){
                            TaskRequireEntity videoEntity = (TaskRequireEntity) videoList.get(position);
                            int type = videoEntity.getType();
                            if (2 == type){
                                PictureSelector.create((Activity) context).externalPictureVideo(videoEntity.getUrlVideo());
                            }
                        }
                    }
                }
            });
            videoRv.setAdapter(adapter);
            // The same one-time spacing rule as the picture grid applies here.
            if (videoRv.getItemDecorationCount() == 0) {
                videoRv.addItemDecoration(new GridSpacingItemDecoration(5,
                        ScreenUtils.dip2px(context,2),false));
            }
        } else {
            videoRv.setAdapter(null);
        }
    }
}
