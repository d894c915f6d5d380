/*
 * Shows a task's required pictures and videos as square thumbnails, five across the screen. Video
 * items also get a play icon that is registered as a child click target. The adapter's click
 * listener must handle that icon to open the video.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.model.entity.TaskRequireEntity;

import com.chad.library.adapter.base.BaseViewHolder;
import app.util2.DisplayUtils;

import java.util.List;

public class TaskRequireAdapter extends BaseQuickAdapter<TaskRequireEntity, BaseViewHolder> {

    /**
     * Holds the same list reference that is passed to the base adapter, not a copy.
     */
    public List<TaskRequireEntity> list;

    public TaskRequireAdapter(int layoutResId, @Nullable List<TaskRequireEntity> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskRequireEntity item) {
        // Five columns share the screen width minus 22dp. For example, 1080px at density 3 gives
        // (1080 - 66) / 5 = 202px per side after integer division.
        int picWidth = (DisplayUtils.getScreenWidth(mContext) - ScreenUtils.dip2px(mContext, 22)) / 5;
        AppCompatImageView img = helper.getView(R.id.task_require_pic_iv);
        // The cast requires the image view's parent in the row layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img.getLayoutParams();
        layoutParams.width = picWidth;
        layoutParams.height = picWidth;
        img.setLayoutParams(layoutParams);
        // Type 1 is a picture and type 2 a video thumbnail. Any other type sizes the view but
        // loads nothing and leaves the icon's visibility as the recycled holder had it.
        if (item.getType() == 1) {
            helper.getView(R.id.task_require_video_iv).setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(mContext)
                    .load(item.getUrlPic())
                    .into((AppCompatImageView) helper.getView(R.id.task_require_pic_iv));
        } else if (item.getType() == 2) {
            helper.getView(R.id.task_require_video_iv).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(mContext).load(item.getUrlPic())
                    .into((AppCompatImageView) helper.getView(R.id.task_require_pic_iv));
            // Registers the play icon so that BaseQuickAdapter sends taps on it to the item-child
            // click listener, not the row click.
            helper.addOnClickListener(R.id.task_require_video_iv);
        }
    }


}
