/*
 * Lays out chat messages as two row types. getDefItemViewType picks TYPE_ME when the message's
 * sender id equals the current user's id, and onCreateDefViewHolder inflates the matching layout.
 * convert then fills the time and the text, and loads the shared goodImgUrl image only into
 * TYPE_OTHER rows.
 */
package com.talmevia.maijiaxiu.modules.main.msg.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talmevia.maijiaxiu.R;
import com.talmevia.maijiaxiu.data.entity.MessageListEntity;
import com.talmevia.maijiaxiu.utils.UserDataUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 聊天消息：自己发的在右边（item_chat_msg_me），商家发的在左边（item_chat_msg_other，头像为订单商品图）
 */
public class ChatMsgItemAdapter extends BaseQuickAdapter<MessageListEntity, BaseViewHolder> {

    private static final int TYPE_ME = 1;
    private static final int TYPE_OTHER = 2;

    /**
     * Shared by every TYPE_OTHER row; it stays null until setGoodImgUrl is called.
     */
    private String goodImgUrl;

    public ChatMsgItemAdapter(List<MessageListEntity> data) {
        super(data);
    }

    public void setGoodImgUrl(String goodImgUrl) {
        this.goodImgUrl = goodImgUrl;
        // Rebinds all rows, so rows already on screen pick up the new image.
        notifyDataSetChanged();
    }

    @Override
    protected int getDefItemViewType(int position) {
        // The current user's id is the receiver of equals, so a null from_user_id gives
        // TYPE_OTHER.
        return UserDataUtils.getUserId().equals(getItem(position).getFrom_user_id()) ? TYPE_ME : TYPE_OTHER;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType == TYPE_ME ? R.layout.item_chat_msg_me : R.layout.item_chat_msg_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListEntity item) {
        helper.setText(R.id.tv_item_chat_msg_time, new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(item.getStart_time()))));
        helper.setText(R.id.tv_item_chat_msg_content, item.getContent());
        if (helper.getItemViewType() == TYPE_OTHER) {
            Glide.with(mContext).load(goodImgUrl).into((ImageView) helper.getView(R.id.iv_item_chat_msg_icon));
        }
    }
}
