/*
 * Holds a custom_info pair, two links, two open flags, two version records, a list of role entries
 * and a withdrawal_rate. The class and every nested bean implement Serializable, so the whole
 * graph can be serialized together. The List field is declared only as List, so the object
 * actually stored there must also be serializable at run time. All leaf values are strings, so
 * flags such as is_open_invite and numbers such as withdrawal_rate need comparing or parsing by
 * the caller.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.io.Serializable;
import java.util.List;

public class SystemRoleEntity implements Serializable {

    public CustomInfoBean custom_info;
    public String model_link;

    public String shop_link;
    /**
     * is_open_invite and is_open_video are strings, not booleans, and stay null until set.
     */
    public String is_open_invite;
    public String is_open_video;

    /**
     * ios_version and version use two bean classes with identical fields; since they are separate
     * types, a value of one cannot be assigned to the other without copying field by field.
     */
    public IosVersionBean ios_version;
    public VersionBean version;
    /**
     * Elements carry only an id, a name and a description, far fewer fields than RoleCreateEntity.
     */
    public List<RoleInfoBean> role_info;
    /**
     * Held as text; turning it into a number is left to the caller, and an empty, null or
     * non-numeric string makes a plain numeric parse throw.
     */
    public String withdrawal_rate;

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
     * Serializable like its parent, which is required because Java serialization throws
     * NotSerializableException when it reaches a field whose object is not serializable.
     */
    public static class CustomInfoBean implements Serializable {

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

    public static class IosVersionBean implements Serializable {

        /**
         * A string; no code here interprets its value.
         */
        public String is_force;
        public String update_content;
        public String url;
        /**
         * Text, so comparing two versions needs parsing: a plain string comparison ranks "10"
         * below "9".
         */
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
     * Same fields as IosVersionBean, but a separate class, so a change to one does not reach the
     * other.
     */
    public static class VersionBean implements Serializable {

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
     * One entry of role_info; it is serializable for the same reason as the other nested beans.
     */
    public static class RoleInfoBean implements Serializable {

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
