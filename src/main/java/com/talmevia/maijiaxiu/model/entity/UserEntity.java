/*
 * Carries one user's profile, balances, flags, body measurements, unread counters, order counts
 * and style labels, and implements Parcelable so the object can be flattened into an Android
 * Parcel and rebuilt. writeToParcel and the UserEntity(Parcel) constructor form one wire format
 * that must match field for field in order and type; CREATOR routes incoming parcels to that
 * constructor. Only some fields take part: photo_list, notice and order_info are never written, so
 * a rebuilt copy has them null. The nested NoticeBean and OrderInfoBean are plain holders without
 * Parcelable.
 */
package com.talmevia.maijiaxiu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserEntity implements Parcelable {


    /**
     * user_id and id are separate Strings and role_member_id is an int; each is parcelled on its
     * own and nothing here ties them together.
     */
    public String user_id;
    public String avator;
    public int fans_num;
    public String nickname;
    public String id;
    public int role_member_id;
    public String user_hash;
    /**
     * Money-like values are double, so they are binary floating point and a figure such as 0.1 is
     * not held exactly; compare or format them with that in mind.
     */
    public double balance;
    public double freeze_money;
    /**
     * is_complete, is_confirm and is_new are String flags; their allowed values are not checked
     * anywhere in this class.
     */
    public String is_complete;
    public String is_confirm;
    public String is_new;
    public double commission;
    public double total_commission;
    public String display_img_url;
    /**
     * vip_end_time and info_change_time are kept as plain Strings, so no date parsing or
     * validation happens here.
     */
    public String vip_end_time;
    public double invite_commission;
    public String preference;
    /**
     * sex is an int while age stays a String, so code reading both must treat them differently.
     */
    public int sex;
    public String age;
    /**
     * Location is held twice: province and city alongside province_name and city_name, all Strings
     * and each parcelled independently.
     */
    public String province_name;
    public String city;
    public String province;
    public String city_name;
    /**
     * height, weight and size default to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    public int height;
    public int weight;
    public int size;
    public String final_score;
    public String cloth_size;
    /**
     * chest, waist and butt follow the same int rule as height, and in the parcel they are written
     * in this same order right after cloth_size.
     */
    public int chest;
    public int waist;
    public int butt;
    public String info_change_time;
    public String is_vip;
    /**
     * is_bind_aliy and is_set_pay_pwd are int flags, while is_vip, is_confirm and the other is_
     * fields are Strings, so tests on them differ in type.
     */
    public int is_bind_aliy;

    /**
     * alipay_account and mphone are Strings copied into the parcel as they are.
     */
    public String alipay_account;
    public int is_set_pay_pwd;
    public String mphone;
    /**
     * The three unread counters are Strings; a caller summing them must parse each and guard
     * against null or non-numeric text.
     */
    public String sys_no_read_num;//未读系统消息
    public String order_no_read_num;//未读订单消息
    public String chat_no_read_num;//未读聊天消息
    /**
     * is_can_change_info, is_can_buy_vip and is_active are String flags; compare them as text and
     * expect null when never set.
     */
    public String is_can_change_info;
    public String is_can_buy_vip;
    public String is_active;
    /**
     * label_id, child_size and pregnancy are Strings written just before label_list in the parcel.
     */
    public String label_id;
    public String child_size;
    public String pregnancy;
    /**
     * Wildcard element type: the getter gives back List<?>, so callers must cast elements. This
     * list is not written to the parcel.
     */
    public List<?> photo_list;
    /**
     * followers_num and attention_num are the last two values written, after label_list.
     */
    public int followers_num;
    public int attention_num;
    //    "notice":{"content":"恭喜您，个人资料已审核通过!","title":"审核结果"}
    public NoticeBean notice;
    public OrderInfoBean order_info;
    /**
     * The only list that crosses the parcel; its elements go through PersonStyleTabEntity's own
     * Parcelable methods.
     */
    public List<PersonStyleTabEntity> label_list;

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
    public List<PersonStyleTabEntity> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<PersonStyleTabEntity> label_list) {
        this.label_list = label_list;
    }

    /**
     * Null on an entity rebuilt from a parcel; otherwise the stored object.
     */
    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public int getFollowers_num() {
        return followers_num;
    }

    public void setFollowers_num(int followers_num) {
        this.followers_num = followers_num;
    }

    public int getAttention_num() {
        return attention_num;
    }

    public void setAttention_num(int attention_num) {
        this.attention_num = attention_num;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getChild_size() {
        return child_size;
    }

    public void setChild_size(String child_size) {
        this.child_size = child_size;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getIs_can_buy_vip() {
        return is_can_buy_vip;
    }

    public void setIs_can_buy_vip(String is_can_buy_vip) {
        this.is_can_buy_vip = is_can_buy_vip;
    }

    /**
     * Returns null when the entity came from a parcel, since notice is not carried there.
     */
    public NoticeBean getNotice() {
        return notice;
    }

    public void setNotice(NoticeBean notice) {
        this.notice = notice;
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

    public String getChat_no_read_num() {
        return chat_no_read_num;
    }

    public void setChat_no_read_num(String chat_no_read_num) {
        this.chat_no_read_num = chat_no_read_num;
    }

    public String getIs_can_change_info() {
        return is_can_change_info;
    }

    public void setIs_can_change_info(String is_can_change_info) {
        this.is_can_change_info = is_can_change_info;
    }

    public String getMphone() {
        return mphone;
    }

    public void setMphone(String mphone) {
        this.mphone = mphone;
    }

    public String getAlipay_account() {
        return alipay_account;
    }

    /**
     * Returns the raw int flag; no mapping to boolean is done here.
     */
    public int getIs_set_pay_pwd() {
        return is_set_pay_pwd;
    }

    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
    }

    public void setIs_set_pay_pwd(int is_set_pay_pwd) {
        this.is_set_pay_pwd = is_set_pay_pwd;
    }

    public int getIs_bind_aliy() {
        return is_bind_aliy;
    }

    public void setIs_bind_aliy(int is_bind_aliy) {
        this.is_bind_aliy = is_bind_aliy;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAvator() {
        return avator;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRole_member_id() {
        return role_member_id;
    }

    public void setRole_member_id(int role_member_id) {
        this.role_member_id = role_member_id;
    }

    public String getUser_hash() {
        return user_hash;
    }

    public void setUser_hash(String user_hash) {
        this.user_hash = user_hash;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getFreeze_money() {
        return freeze_money;
    }

    public void setFreeze_money(double freeze_money) {
        this.freeze_money = freeze_money;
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

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public double getTotal_commission() {
        return total_commission;
    }

    public void setTotal_commission(double total_commission) {
        this.total_commission = total_commission;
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

    public double getInvite_commission() {
        return invite_commission;
    }

    public void setInvite_commission(double invite_commission) {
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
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

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getFinal_score() {
        return final_score;
    }

    public void setFinal_score(String final_score) {
        this.final_score = final_score;
    }

    public String getCloth_size() {
        return cloth_size;
    }

    public void setCloth_size(String cloth_size) {
        this.cloth_size = cloth_size;
    }

    public int getChest() {
        return chest;
    }

    public void setChest(int chest) {
        this.chest = chest;
    }

    public int getWaist() {
        return waist;
    }

    public void setWaist(int waist) {
        this.waist = waist;
    }

    public int getButt() {
        return butt;
    }

    public void setButt(int butt) {
        this.butt = butt;
    }

    public String getInfo_change_time() {
        return info_change_time;
    }

    public void setInfo_change_time(String info_change_time) {
        this.info_change_time = info_change_time;
    }

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Returns whatever list was stored, possibly null, typed only as List<?>.
     */
    public List<?> getPhoto_list() {
        return photo_list;
    }

    /**
     * Accepts a list of any element type; nothing here checks what the elements are.
     */
    public void setPhoto_list(List<?> photo_list) {
        this.photo_list = photo_list;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also records null, so a null String comes back as null rather than empty.
        dest.writeString(this.user_id);
        dest.writeString(this.avator);
        dest.writeInt(this.fans_num);
        dest.writeString(this.nickname);
        dest.writeString(this.id);
        dest.writeInt(this.role_member_id);
        dest.writeString(this.user_hash);
        // Doubles use writeDouble so the matching readDouble takes exactly the same eight bytes.
        dest.writeDouble(this.balance);
        dest.writeDouble(this.freeze_money);
        dest.writeString(this.is_complete);
        dest.writeString(this.is_confirm);
        dest.writeString(this.is_new);
        dest.writeDouble(this.commission);
        dest.writeDouble(this.total_commission);
        dest.writeString(this.display_img_url);
        dest.writeString(this.vip_end_time);
        dest.writeDouble(this.invite_commission);
        dest.writeString(this.preference);
        dest.writeInt(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.province_name);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeString(this.city_name);
        // height, weight and size go out as three consecutive ints, matching the three readInt
        // calls in the constructor.
        dest.writeInt(this.height);
        dest.writeInt(this.weight);
        dest.writeInt(this.size);
        dest.writeString(this.final_score);
        dest.writeString(this.cloth_size);
        dest.writeInt(this.chest);
        dest.writeInt(this.waist);
        dest.writeInt(this.butt);
        dest.writeString(this.info_change_time);
        dest.writeString(this.is_vip);
        dest.writeInt(this.is_bind_aliy);
        dest.writeString(this.alipay_account);
        dest.writeInt(this.is_set_pay_pwd);
        dest.writeString(this.mphone);
        dest.writeString(this.sys_no_read_num);
        dest.writeString(this.order_no_read_num);
        dest.writeString(this.chat_no_read_num);
        dest.writeString(this.is_can_change_info);
        dest.writeString(this.is_can_buy_vip);
        dest.writeString(this.is_active);
        dest.writeString(this.label_id);
        dest.writeString(this.child_size);
        dest.writeString(this.pregnancy);
        // Writes the list length and then each element through its writeToParcel; a null list is
        // written as a -1 marker, which createTypedArrayList reads back as null.
        dest.writeTypedList(this.label_list);
        // These two ints come after the list, so their reads must also follow
        // createTypedArrayList.
        dest.writeInt(this.followers_num);
        dest.writeInt(this.attention_num);
    }

    /**
     * Empty instance: ints and doubles start at 0 and references at null until the fields or
     * setters fill them.
     */
    public UserEntity() {
    }

    /**
     * Rebuilds the object by reading in exactly the order writeToParcel wrote; fields not written
     * there keep their defaults, so photo_list, notice and order_info stay null.
     */
    public UserEntity(Parcel in) {
        this.user_id = in.readString();
        this.avator = in.readString();
        this.fans_num = in.readInt();
        this.nickname = in.readString();
        this.id = in.readString();
        this.role_member_id = in.readInt();
        this.user_hash = in.readString();
        this.balance = in.readDouble();
        this.freeze_money = in.readDouble();
        this.is_complete = in.readString();
        this.is_confirm = in.readString();
        this.is_new = in.readString();
        this.commission = in.readDouble();
        this.total_commission = in.readDouble();
        this.display_img_url = in.readString();
        this.vip_end_time = in.readString();
        this.invite_commission = in.readDouble();
        this.preference = in.readString();
        this.sex = in.readInt();
        this.age = in.readString();
        this.province_name = in.readString();
        this.city = in.readString();
        this.province = in.readString();
        this.city_name = in.readString();
        this.height = in.readInt();
        this.weight = in.readInt();
        this.size = in.readInt();
        this.final_score = in.readString();
        this.cloth_size = in.readString();
        this.chest = in.readInt();
        this.waist = in.readInt();
        this.butt = in.readInt();
        this.info_change_time = in.readString();
        this.is_vip = in.readString();
        // The payment values come back here in the same int, String, int order in which they were
        // written.
        this.is_bind_aliy = in.readInt();
        this.alipay_account = in.readString();
        this.is_set_pay_pwd = in.readInt();
        this.mphone = in.readString();
        this.sys_no_read_num = in.readString();
        this.order_no_read_num = in.readString();
        this.chat_no_read_num = in.readString();
        this.is_can_change_info = in.readString();
        this.is_can_buy_vip = in.readString();
        this.is_active = in.readString();
        this.label_id = in.readString();
        this.child_size = in.readString();
        this.pregnancy = in.readString();
        // Uses PersonStyleTabEntity.CREATOR to build each element, and gives null when the writer
        // stored a null list.
        this.label_list = in.createTypedArrayList(PersonStyleTabEntity.CREATOR);
        this.followers_num = in.readInt();
        this.attention_num = in.readInt();
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild UserEntity from
     * a parcel and to allocate arrays of it.
     */
    public static final Parcelable.Creator<UserEntity> CREATOR = new Parcelable.Creator<UserEntity>() {
        @Override
        public UserEntity createFromParcel(Parcel source) {
            return new UserEntity(source);
        }

        @Override
        public UserEntity[] newArray(int size) {
            // Allocates an array of the given size with every slot null.
            return new UserEntity[size];
        }
    };

    /**
     * Title and content of one notice; it does not implement Parcelable, and the outer
     * writeToParcel skips the notice field.
     */
    public static class NoticeBean {
        /**
         * content : 恭喜您，个人资料已审核通过!
         * title : 审核结果
         */

        public String content;
        public String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Six per-stage order counters; each is 0 when never set, so 0 means either none or absent. It
     * is not Parcelable, and order_info is not parcelled.
     */
    public static class OrderInfoBean {
        /**
         * wait_for_check : 1
         * wait_for_delivery : 1
         * wait_for_money : 1
         * wait_for_paying : 1
         * wait_for_return : 1
         * wait_for_upload : 1
         */

        public int wait_for_check;
        public int wait_for_delivery;
        public int wait_for_money;
        public int wait_for_paying;
        public int wait_for_return;
        public int wait_for_upload;

        public int getWait_for_check() {
            return wait_for_check;
        }

        public int getWait_for_delivery() {
            return wait_for_delivery;
        }

        public int getWait_for_money() {
            return wait_for_money;
        }

        public int getWait_for_paying() {
            return wait_for_paying;
        }

        public int getWait_for_return() {
            return wait_for_return;
        }

        public int getWait_for_upload() {
            return wait_for_upload;
        }

        public void setWait_for_check(int wait_for_check) {
            this.wait_for_check = wait_for_check;
        }

        public void setWait_for_delivery(int wait_for_delivery) {
            this.wait_for_delivery = wait_for_delivery;
        }

        public void setWait_for_money(int wait_for_money) {
            this.wait_for_money = wait_for_money;
        }

        public void setWait_for_paying(int wait_for_paying) {
            this.wait_for_paying = wait_for_paying;
        }

        public void setWait_for_return(int wait_for_return) {
            this.wait_for_return = wait_for_return;
        }

        public void setWait_for_upload(int wait_for_upload) {
            this.wait_for_upload = wait_for_upload;
        }
    }
}
