/*
 * Holds one user's profile, account, measurement and status values as a plain data object, mostly
 * through paired getters and setters that store and return fields unchanged. Most flags, amounts
 * and counters are kept as strings, while sex, age and size are ints that start at 0. Two nested
 * types carry order counters and a notice title and content. The label list setter is the one
 * place with logic: it rewrites label_id from the list. So label_list and label_id agree only when
 * the list is set after any direct label_id write. clone gives a copy through super.clone.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.util.List;

/**
 * Implements Cloneable so that the super.clone call in clone can copy this type; no other member
 * here relies on it.
 */
public class UserInfoEntity extends BaseEntity implements Cloneable {

    /**
     * Comma-separated label IDs; setLabel_list overwrites this field, so a value stored through
     * setLabel_id lasts only until the next label list is set.
     */
    private String label_id;
    private String user_id;
    private String role_member_id;
    private String nickname;
    private String balance;
    private String freeze_money;
    private String commission;
    private String invite_commission;
    private String preference;
    /**
     * sex, age and size are ints, so an entity never given them reads 0 rather than null, unlike
     * the string fields.
     */
    private int sex;
    private int age;
    private String province;
    private String city;
    private String province_name;
    private String city_name;
    private String height;
    private String weight;
    private String pregnancy;
    private int size;
    private String cloth_size;
    /**
     * Flag fields such as this one are strings, not booleans, and this class neither checks nor
     * converts their values.
     */
    private String is_vip;
    private OrderInfoBean order_info;
    private String is_bind_aliy;
    private String is_set_pay_pwd;
    private String mphone;
    private List<String> photo_list;
    private List<LabelEntity> label_list;
    private String user_hash;
    private String sys_no_read_num;
    private String order_no_read_num;
    private NoticeEntity notice;
    private String alipay_account;
    private String is_complete;
    private String is_confirm;
    private String is_video_confirm;
    private String chest;
    private String waist;
    private String butt;
    private String is_new;
    /**
     * Starts as "1" rather than null, so an entity whose setter is never called still reports this
     * value.
     */
    private String is_can_change_info = "1";
    private String is_can_buy_vip;
    private String is_active;
    /**
     * Created when the entity is built, so getRole_info returns a non-null object until
     * setRole_info is handed null.
     */
    private RoleModelEntity role_info = new RoleModelEntity();

    public RoleModelEntity getRole_info() {
        return role_info;
    }

    /**
     * Accepts null, which replaces the non-null default created at the field.
     */
    public void setRole_info(RoleModelEntity role_info) {
        this.role_info = role_info;
    }

    /**
     * Defaults to an empty string, so reading it before any setter call yields "" while most other
     * string fields yield null.
     */
    private String display_img_url = "";

    /**
     * Returns the result of super.clone cast to this type. Under Object's default field copy, the
     * lists, order_info, notice and role_info are shared with the original rather than duplicated.
     * If CloneNotSupportedException is thrown, the stack trace is printed and null is returned, so
     * callers must cope with a null copy.
     */
    @Override
    public Object clone() {
        UserInfoEntity stu = null;
        try {
            stu = (UserInfoEntity)super.clone();
        } catch(CloneNotSupportedException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return stu;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    /**
     * These two fields sit among the methods but work like the rest: plain storage behind their
     * own getter and setter.
     */
    private String vip_end_time;
    private String chat_no_read_num;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(String freeze_money) {
        this.freeze_money = freeze_money;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }


    public String getDisplay_img_url() {
        return display_img_url;
    }

    public void setDisplay_img_url(String display_img_url) {
        this.display_img_url = display_img_url;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    public String getInvite_commission() {
        return invite_commission;
    }

    public void setInvite_commission(String invite_commission) {
        this.invite_commission = invite_commission;
    }

    public String getPreference() {
        return preference;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }


    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCloth_size() {
        return cloth_size;
    }

    public void setCloth_size(String cloth_size) {
        this.cloth_size = cloth_size;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public String getIs_bind_aliy() {
        return is_bind_aliy;
    }

    public void setIs_bind_aliy(String is_bind_aliy) {
        this.is_bind_aliy = is_bind_aliy;
    }

    public String getIs_set_pay_pwd() {
        return is_set_pay_pwd;
    }

    public void setIs_set_pay_pwd(String is_set_pay_pwd) {
        this.is_set_pay_pwd = is_set_pay_pwd;
    }

    public String getMphone() {
        return mphone;
    }

    public void setMphone(String mphone) {
        this.mphone = mphone;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity and in any clone sharing it.
     */
    public List<String> getPhoto_list() {
        return photo_list;
    }

    public void setPhoto_list(List<String> photo_list) {
        this.photo_list = photo_list;
    }


    public List<LabelEntity> getLabel_list() {
        return label_list;
    }

    /**
     * Stores the list and rebuilds label_id from it by prefixing each item's ID with a comma and
     * then removing the first comma. For items with IDs 3 and 7 the loop builds ",3,7" and the
     * result is "3,7". A null or empty list leaves des empty, so label_id becomes "". An item
     * whose ID is null adds the text null, since string concatenation converts it that way.
     */
    public void setLabel_list(List<LabelEntity> label_list) {
        this.label_list = label_list;
        String des = "";
        if (label_list != null) {
            for (int i = 0; i < label_list.size(); i++) {
                LabelEntity item = label_list.get(i);
                // Every ID gets a leading comma, so a non-empty list always leaves one extra comma
                // at the very start of des.
                des += "," + item.getLabel_id();
            }
        }
        // replaceFirst takes a regular expression, but a lone comma has no special meaning there.
        // Only the leading literal comma is removed, and an empty string passes through unchanged.
        label_id = des.replaceFirst(",", "");
    }


    public String getUser_hash() {
        return user_hash;
    }

    public void setUser_hash(String user_hash) {
        this.user_hash = user_hash;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }


    public String getSys_no_read_num() {
        return sys_no_read_num;
    }

    public void setSys_no_read_num(String sys_no_read_num) {
        this.sys_no_read_num = sys_no_read_num;
    }

    public String getOrder_no_read_num() {
        return order_no_read_num;
    }

    public void setOrder_no_read_num(String order_no_read_num) {
        this.order_no_read_num = order_no_read_num;
    }

    /**
     * Groups five order counters held as strings; the outer entity only stores and returns this
     * object and does no arithmetic on its values.
     */
    public static class OrderInfoBean {

        private String wait_for_paying;
        private String wait_for_upload;
        private String wait_for_check;
        private String wait_for_return;
        private String wait_for_money;

        public String getWait_for_paying() {
            return wait_for_paying;
        }

        public void setWait_for_paying(String wait_for_paying) {
            this.wait_for_paying = wait_for_paying;
        }

        public String getWait_for_upload() {
            return wait_for_upload;
        }

        public void setWait_for_upload(String wait_for_upload) {
            this.wait_for_upload = wait_for_upload;
        }

        public String getWait_for_check() {
            return wait_for_check;
        }

        public void setWait_for_check(String wait_for_check) {
            this.wait_for_check = wait_for_check;
        }

        public String getWait_for_return() {
            return wait_for_return;
        }

        public void setWait_for_return(String wait_for_return) {
            this.wait_for_return = wait_for_return;
        }

        public String getWait_for_money() {
            return wait_for_money;
        }

        public void setWait_for_money(String wait_for_money) {
            this.wait_for_money = wait_for_money;
        }
    }

    public NoticeEntity getNotice() {
        return notice;
    }

    public void setNotice(NoticeEntity notice) {
        this.notice = notice;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public String getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public String getIs_confirm() {
        return is_confirm;
    }

    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }

    /**
     * Holds a notice as a title and content pair, both stored and returned unchanged.
     */
    public static class NoticeEntity {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }

    public String getButt() {
        return butt;
    }

    public void setButt(String butt) {
        this.butt = butt;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_can_change_info() {
        return is_can_change_info;
    }

    /**
     * Passing null here replaces the "1" default, after which the getter returns null.
     */
    public void setIs_can_change_info(String is_can_change_info) {
        this.is_can_change_info = is_can_change_info;
    }
    public String getIs_can_buy_vip() {
        return is_can_buy_vip;
    }

    public void setIs_can_buy_vip(String is_can_buy_vip) {
        this.is_can_buy_vip = is_can_buy_vip;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getChat_no_read_num() {
        return chat_no_read_num;
    }

    public void setChat_no_read_num(String chat_no_read_num) {
        this.chat_no_read_num = chat_no_read_num;
    }

    public String getIs_video_confirm() {
        return is_video_confirm;
    }

    public void setIs_video_confirm(String is_video_confirm) {
        this.is_video_confirm = is_video_confirm;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public String getRole_member_id() {
        return role_member_id;
    }

    public void setRole_member_id(String role_member_id) {
        this.role_member_id = role_member_id;
    }

    private String alipay_name;

    public String getAlipay_name() {
        return alipay_name;
    }

    public void setAlipay_name(String alipay_name) {
        this.alipay_name = alipay_name;
    }
}
