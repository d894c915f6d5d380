/*
 * Shows each TopicEntity in the adapter's items list as one row, putting its theme name in the
 * row's content text view. A null entry returns early, so that row keeps whatever text the
 * recycled view last showed.
 */
package com.talmevia.maijiaxiu.modules.issue.topic.adapter;

import android.content.Context;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.TopicEntity;

public class TopicAdapter extends BaseRecyclerAdapter<TopicEntity> {

    public TopicAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        TopicEntity entity = items.get(position);
        if (entity == null) {
            return;
        }
        TextView tv_content = holder.getView(R.id.item_topic_list_content_tv);
        tv_content.setText(entity.getTheme_name());
    }
}
