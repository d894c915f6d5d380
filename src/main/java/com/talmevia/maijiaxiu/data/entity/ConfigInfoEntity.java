/*
 * Holds one bundle of configuration values: a contact block, a version block, a list of role
 * entries, a withdrawal rate, two links and two integer switches. The nested CustomInfoBean and
 * VersionEntity group related values. Every field is a plain value reached through its getter and
 * setter, and no method does any work beyond storing and returning.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.util.List;

/**
 * Description: 配置信息Entity
 */
public class ConfigInfoEntity extends BaseEntity {

    private CustomInfoBean custom_info;

    private VersionEntity version;
    private List<RoleModelEntity> role_info;
    /**
     * The only field given a start value: if it is never set, it reads as an empty string, while
     * the other object fields read as null.
     */
    public String withdrawal_rate = "";
    private String shop_link;
    private String model_link;
    /**
     * Both int switches read as 0 until they are set; the code gives their other values no
     * meaning.
     */
    private int is_open_invite;
    private int is_open_video;

    public CustomInfoBean getCustom_info() {
        return custom_info;
    }

    public void setCustom_info(CustomInfoBean custom_info) {
        this.custom_info = custom_info;
    }

    public VersionEntity getVersion() {
        return version;
    }

    public void setVersion(VersionEntity version) {
        this.version = version;
    }

    public List<RoleModelEntity> getRole_info() {
        return role_info;
    }

    public void setRole_info(List<RoleModelEntity> role_info) {
        this.role_info = role_info;
    }

    public String getWithdrawal_rate() {
        return withdrawal_rate;
    }

    public void setWithdrawal_rate(String withdrawal_rate) {
        this.withdrawal_rate = withdrawal_rate;
    }

    public String getShop_link() {
        return shop_link;
    }

    public void setShop_link(String shop_link) {
        this.shop_link = shop_link;
    }

    public String getModel_link() {
        return model_link;
    }

    public void setModel_link(String model_link) {
        this.model_link = model_link;
    }

    public int getIs_open_invite() {
        return is_open_invite;
    }

    public void setIs_open_invite(int is_open_invite) {
        this.is_open_invite = is_open_invite;
    }

    public int getIs_open_video() {
        return is_open_video;
    }

    public void setIs_open_video(int is_open_video) {
        this.is_open_video = is_open_video;
    }

    /**
     * Two string values, both null until set.
     */
    public static class CustomInfoBean {
        private String wx_number;
        private String wx_img;

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }

        public String getWx_img() {
            return wx_img;
        }

        public void setWx_img(String wx_img) {
            this.wx_img = wx_img;
        }
    }

    public static class VersionEntity {
        /**
         * Public as well as reachable through the getter, so it can be changed without going
         * through the setter. It is a String, not a boolean.
         */
        public String is_force;
        private String version_number;
        private String url;
        private String update_content;

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }

    }
}
