/*
 * Fills each chat-list row from a ChatEntity: the shop name, the last message text, a formatted
 * timestamp and an image that Glide loads into the icon view.
 */
package com.talmevia.maijiaxiu.modules.main.msg.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.ChatEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 会话列表：商家名、最后一条消息和它的时间，左边是订单商品图
 */
public class ChatItemAdapter extends BaseQuickAdapter<ChatEntity, BaseViewHolder> {

    public ChatItemAdapter(List<ChatEntity> data) {
        super(R.layout.item_chat, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatEntity item) {
        helper.setText(R.id.tv_item_chat_name, item.getShop_name());
        helper.setText(R.id.tv_item_chat_content, item.getContent());
        // start_time is parsed as epoch milliseconds and shown as month-day hour:minute in the
        // device's default time zone; a null or non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        helper.setText(R.id.tv_item_chat_time, new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(item.getStart_time()))));
        Glide.with(mContext).load(item.getImg_url()).into((ImageView) helper.getView(R.id.iv_item_chat_icon));
    }
}
