/*
 * Flat bean made only of strings, with no derived values. start_time is text too, so sorting or
 * formatting by time needs a parse first.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 一个订单的聊天（会话列表的一行）：from_user_id 为对方（商家），content、start_time 为最后一条消息
 */
public class ChatEntity extends BaseEntity {
    /**
     * Order the conversation belongs to, kept as a string.
     */
    private String order_id;
    /**
     * Compared as a string, so ids taken from other beans must be strings for equals to match.
     */
    private String from_user_id;
    private String shop_name;
    /**
     * Image address as a string; nothing here loads it.
     */
    private String img_url;
    private String content;
    /**
     * Time of the last message as text; this class fixes no format for it.
     */
    private String start_time;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }
}
