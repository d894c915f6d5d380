/*
 * Binds each message category to a row, with its name as the title and its latest content as the
 * second line.
 */
package com.talmevia.maijiaxiu.modules.home.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.MessageEntity;

/**  
 * @desc 功能描述：消息 Adapter
 */
public class MessageAdapter extends BaseRecyclerAdapter<MessageEntity> {
    public MessageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        // items is the data list kept by BaseRecyclerAdapter; a null entry leaves the row's views
        // untouched.
        MessageEntity entity = items.get(position);
        if(entity != null) {
            TextView tv_title = (TextView) holder.getView(R.id.item_message_list_title_tv);
            tv_title.setText(entity.getName());

            TextView tv_content = (TextView) holder.getView(R.id.item_message_list_content_tv);
            // Null or empty content shows the placeholder meaning "no latest message yet" instead
            // of a blank line.
            tv_content.setText(TextUtils.isEmpty(entity.getContent())? "暂无最新消息" : entity.getContent());
        }
    }
}
