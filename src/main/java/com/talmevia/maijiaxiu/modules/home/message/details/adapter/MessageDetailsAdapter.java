/*
 * Fills each row of a message-details RecyclerView with one MessageListBean's brief text, reading
 * beans from the items list held by BaseRecyclerAdapter and using the row layout passed to the
 * constructor.
 */
package com.talmevia.maijiaxiu.modules.home.message.details.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerAdapter;
import com.talmevia.maijiaxiu.base.adapter.BaseRecyclerHolder;
import com.talmevia.maijiaxiu.model.entity.MessageDetailsEntity;

import java.util.List;

public class MessageDetailsAdapter extends BaseRecyclerAdapter<MessageDetailsEntity.MessageListBean> {

    public MessageDetailsAdapter(Context context, int layoutId, @Nullable List<MessageDetailsEntity.MessageListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {

        MessageDetailsEntity.MessageListBean messageListBean = items.get(position);
        // A null bean leaves the row untouched. An empty or null brief shows a fixed placeholder
        // string instead of blank text.
        if (messageListBean!=null){
            ((TextView)holder.getView(R.id.item_message_details_list_content_tv)).setText(TextUtils.isEmpty(messageListBean.getBrief())?"暂无最新消息":messageListBean.getBrief());
        }
    }
}
