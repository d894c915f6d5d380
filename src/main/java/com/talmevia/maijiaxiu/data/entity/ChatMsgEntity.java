/*
 * Combines a nested OrderInfoEntity header with a list of MessageListEntity items. Either may stay
 * null until it is set.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 一个订单的聊天消息和订单信息
 */
public class ChatMsgEntity extends BaseEntity {
    private OrderInfoEntity order_info;
    /**
     * Items keep the order in which they were set; nothing here sorts them by start_time.
     */
    private List<MessageListEntity> message_list;

    public OrderInfoEntity getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoEntity order_info) {
        this.order_info = order_info;
    }

    public List<MessageListEntity> getMessage_list() {
        return message_list;
    }

    public void setMessage_list(List<MessageListEntity> message_list) {
        this.message_list = message_list;
    }

    /**
     * Static and Serializable, so the header can be created alone and stored in a Bundle. It does
     * not extend BaseEntity, so it has no msg or result.
     */
    public static class OrderInfoEntity implements Serializable {
        private String img_url;
        private String shop_name;
        private String title;
        /**
         * Status kept as a string; its values are not checked here.
         */
        private String order_status;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }
    }
}
