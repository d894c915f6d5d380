/*
 * Renders selectable topic-type rows. Each row shows the entity's theme name and gets a drawable
 * below the text when its position equals selectPositin. Its background is either a fixed image or
 * an image that Glide loads from the entity's URL. selectPositin is read only while a row is
 * bound, so a new value shows only in rows bound after the change.
 */
package com.talmevia.maijiaxiu.modules.issue.topic.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.TopicEntity;

public class TopicTypeAdapter extends BaseRecyclerAdapter<TopicEntity> {
    /**
     * Index of the highlighted row. The constructor sets it to -1, which matches no position, so
     * no row starts highlighted.
     */
    public int selectPositin;

    public TopicTypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
        selectPositin = -1;
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        TopicEntity entity = items.get(position);
        if (entity == null) {
            return;
        }
        final TextView tv_type = holder.getView(R.id.item_topic_type_tv);
        tv_type.setText(entity.getTheme_name());
        Drawable drawable = null;
        if (selectPositin == position) {
            drawable = ContextCompat.getDrawable(context, R.drawable.topic_type_db);
        }
        // A null drawable for unselected rows clears a marker left on a recycled view.
        tv_type.setCompoundDrawablesWithIntrinsicBounds(null,null,null,drawable);
        // A theme id of 0 or an empty image URL falls back to the fixed background.
        if (entity.getTheme_id()==0 || TextUtils.isEmpty(entity.getImage_url())){
            // Clearing the tag makes a Glide load still pending for an earlier item fail the check
            // in onResourceReady, so it cannot replace this fallback.
            tv_type.setTag(R.id.item_topic_type_tv, null);
            tv_type.setBackgroundResource(R.mipmap.topic1);
        }else {
            final String url = entity.getImage_url();
            tv_type.setTag(R.id.item_topic_type_tv, url);
            Glide.with(context)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The view may have been rebound to another item before the image
                            // arrived, so the background is set only while the tag still holds
                            // this URL.
                            if (url.equals(tv_type.getTag(R.id.item_topic_type_tv))) {
                                tv_type.setBackground(resource);
                            }
                        }
                    });
        }

    }

    public void setSelectPositin(int selectPositin) {
        this.selectPositin = selectPositin;
    }
}
