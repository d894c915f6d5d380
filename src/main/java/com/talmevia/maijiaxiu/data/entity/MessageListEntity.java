/*
 * Adds three string fields to BaseEntity. start_time holds milliseconds as text, so it must be
 * parsed with Long.parseLong before it is used as a time.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 一条聊天消息，start_time 为发送时间（毫秒）
 */
public class MessageListEntity extends BaseEntity {
    /**
     * Sender id as a string; match it against other ids with equals.
     */
    private String from_user_id;
    private String content;
    private String start_time;

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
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
