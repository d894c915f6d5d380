/*
 * Wraps one page of messages as a list of MessageListBean, of which only the brief text is kept.
 * The list stays null until it is set.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

/**
 * One page of messages of a single type.
 */
public class MessageDetailsEntity {

    public List<MessageListBean> message_list;

    public List<MessageListBean> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageListBean> message_list) {
        this.message_list = message_list;
    }

    public static class MessageListBean {
        public String brief;

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }
    }
}
