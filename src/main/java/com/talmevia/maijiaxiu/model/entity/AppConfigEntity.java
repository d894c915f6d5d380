/*
 * Holds the app-wide configuration as plain public fields, each with a getter and a setter that
 * read or write it directly with no checks or conversion. Nested beans group the WeChat contact
 * details, the iOS and Android version records, and the role labels. Feature flags, links and the
 * withdrawal rate are all Strings, so a caller that treats them as switches or numbers must
 * compare or parse the text and handle null when a value was never set.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class AppConfigEntity {

    /**
     * custom
     */
    public CustomInfoBean custom_info;
    /**
     * ios最新
     */
    public IosVersionBean ios_version;
    /**
     * 是否开启邀请好友
     */
    public String is_open_invite;
    /**
     * 是否开启短视频
     */
    public String is_open_video;
    /**
     * 模特城链接
     */
    public String model_link;
    /**
     * 角色标签
     */
    public List<RoleInfoBean> role_info;
    /**
     * 商城链接
     */
    public String shop_link;
    /**
     * Android最新
     */
    public VersionBean version;
    /**
     * withdrawal_rate is text, so using it in arithmetic needs a parse first, and that parse fails
     * on null or non-numeric input.
     */
    public String withdrawal_rate;

    /**
     * Each getter returns its field as stored. Since the fields are public, callers can also read
     * or write them directly, bypassing these methods.
     */
    public CustomInfoBean getCustom_info() {
        return custom_info;
    }

    public IosVersionBean getIos_version() {
        return ios_version;
    }

    public String getIs_open_invite() {
        return is_open_invite;
    }

    public String getIs_open_video() {
        return is_open_video;
    }

    public String getModel_link() {
        return model_link;
    }

    /**
     * Returns the same list object the entity holds, not a copy, so adding to or removing from it
     * changes this configuration. It is null until set.
     */
    public List<RoleInfoBean> getRole_info() {
        return role_info;
    }

    public String getShop_link() {
        return shop_link;
    }

    public VersionBean getVersion() {
        return version;
    }

    public String getWithdrawal_rate() {
        return withdrawal_rate;
    }

    public void setCustom_info(CustomInfoBean custom_info) {
        this.custom_info = custom_info;
    }

    public void setIos_version(IosVersionBean ios_version) {
        this.ios_version = ios_version;
    }

    public void setIs_open_invite(String is_open_invite) {
        this.is_open_invite = is_open_invite;
    }

    public void setIs_open_video(String is_open_video) {
        this.is_open_video = is_open_video;
    }

    public void setModel_link(String model_link) {
        this.model_link = model_link;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list show up
     * here.
     */
    public void setRole_info(List<RoleInfoBean> role_info) {
        this.role_info = role_info;
    }

    public void setShop_link(String shop_link) {
        this.shop_link = shop_link;
    }

    public void setVersion(VersionBean version) {
        this.version = version;
    }

    public void setWithdrawal_rate(String withdrawal_rate) {
        this.withdrawal_rate = withdrawal_rate;
    }

    /**
     * Two WeChat contact values, an image and a number, both kept as Strings that stay null when
     * absent.
     */
    public static class CustomInfoBean {
        public String wx_img;
        public String wx_number;

        public String getWx_img() {
            return wx_img;
        }

        public String getWx_number() {
            return wx_number;
        }

        public void setWx_img(String wx_img) {
            this.wx_img = wx_img;
        }

        public void setWx_number(String wx_number) {
            this.wx_number = wx_number;
        }
    }

    /**
     * The iOS version record. Its fields match VersionBean one for one, but the two are separate
     * types, so code that handles both platforms cannot pass one where the other is expected.
     */
    public static class IosVersionBean {
        /**
         * is_force is a String rather than a boolean, so deciding whether an update is forced
         * means comparing its text.
         */
        public String is_force;
        public String update_content;
        public String url;
        public String version_number;

        public String getIs_force() {
            return is_force;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }
    }

    /**
     * The Android version record, named by the version field. It has the same four String fields
     * as IosVersionBean, and version_number is text, so comparing two versions needs parsing
     * rather than string order.
     */
    public static class VersionBean {
        public String is_force;
        public String update_content;
        public String url;
        public String version_number;

        public String getIs_force() {
            return is_force;
        }

        public String getUpdate_content() {
            return update_content;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public void setUpdate_content(String update_content) {
            this.update_content = update_content;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }
    }

    /**
     * A role label entry. All three values are Strings here, unlike
     * ModelTaskDetailsEntity.RoleInfoBean, which keeps its ids as ints, so code importing both
     * classes must qualify the name.
     */
    public static class RoleInfoBean {
        public String role_desc;
        public String role_id;
        public String role_name;

        public String getRole_desc() {
            return role_desc;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_desc(String role_desc) {
            this.role_desc = role_desc;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }
}
