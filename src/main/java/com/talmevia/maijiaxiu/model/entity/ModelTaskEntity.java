/*
 * Holds one task record as public fields, each with a getter that returns it and a setter that
 * overwrites it, with no check, conversion or link between fields. Because the class extends
 * TaskEntity, an instance can go wherever that base type is expected, and its role_info value is a
 * nested RoleInfoBean. Ints start at 0 and references at null until set. Since every field is
 * public, code may read or write them without the accessors. No method depends on another, so
 * calls may come in any order.
 */
package com.talmevia.maijiaxiu.model.entity;

import com.talmevia.maijiaxiu.model.entity.base.TaskEntity;

import java.util.List;

/**
 * Accessor names keep the fields' underscore spelling, as getAge_max for age_max, so a field and
 * its accessor pair must be renamed together to stay matched.
 */
public class ModelTaskEntity extends TaskEntity {

    /**
     * The min and max ints are independent: nothing keeps age_min at or below age_max, so setting
     * age_min to 30 and age_max to 20 stores both as given.
     */
    public int age_max;
    public int age_min;
    /**
     * bail_bond, like price and total_weight, is kept as text; nothing here parses it, so any
     * String is stored, including null or one that is not a number.
     */
    public String bail_bond;
    public String btn_name;
    public String category;
    public int commission;
    /**
     * create_time is an int, so it holds at most 2147483647, while
     * MoneyDetailsEntity.AccountListBean and NoteDetailsEntity store create_time as long.
     */
    public int create_time;
    public int goods_model;
    /**
     * The height, pregnancy and weight bounds follow the age pair: each min and max is set on its
     * own with no ordering check.
     */
    public int height_max;
    public int height_min;
    /**
     * id is a String while plan_id, role_id and user_id are ints, so id values must be compared
     * with equals rather than ==.
     */
    public String id;
    public String is_show;
    /**
     * left_num and num_left are two separate ints; setting one never changes the other, and
     * neither is derived from num.
     */
    public int left_num;
    public int model;
    public String model_id;
    public int model_lib;
    public int num;
    public int num_left;
    public int photo_type;
    public String pic_url;
    public int plan_id;
    public int platform_id;
    public int pregnancy_max;
    public int pregnancy_min;
    public String price;
    public String receive_area;
    public String remark;
    public String remark_pic;
    /**
     * remark_pic_num is an int that nothing ties to the remark_pic text, while remark_video_num
     * below is a String, so the two counts need different handling.
     */
    public int remark_pic_num;
    public String remark_pic_scene;
    public String remark_video_num;
    public String remark_video_scene;
    public String remark_video_word;
    public int reward;
    public int role_id;
    /**
     * role_info stays null until set, so code that reads role_name or role_num through
     * getRole_info must check for null first.
     */
    public RoleInfoBean role_info;
    public int sex;
    public String shoes;
    public String show_name;
    public String show_type;
    public String size;
    /**
     * skus is one String, not a list; any splitting into entries is left to the code that reads
     * it.
     */
    public String skus;
    /**
     * start_time is a String while create_time is an int, and nothing converts between them.
     */
    public String start_time;
    /**
     * status, type, sex and the other int codes are stored as raw ints with no range check, so any
     * value, negatives included, is accepted.
     */
    public int status;
    public String style;
    public String total_weight;
    public int type;
    public int user_id;
    public int weight_max;
    public int weight_min;
    /**
     * With the List<?> type, elements can only be read as Object, and nothing but null can be
     * added through this reference. The setter stores the caller's list itself, so later changes
     * to that list show through getRemark_video.
     */
    public List<?> remark_video;

    public int getAge_max() {
        return age_max;
    }

    public int getAge_min() {
        return age_min;
    }

    public String getBail_bond() {
        return bail_bond;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public String getCategory() {
        return category;
    }

    public int getCommission() {
        return commission;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getGoods_model() {
        return goods_model;
    }

    public int getHeight_max() {
        return height_max;
    }

    public int getHeight_min() {
        return height_min;
    }

    public String getId() {
        return id;
    }

    public String getIs_show() {
        return is_show;
    }

    public int getLeft_num() {
        return left_num;
    }

    public int getModel() {
        return model;
    }

    public String getModel_id() {
        return model_id;
    }

    public int getModel_lib() {
        return model_lib;
    }

    public int getNum() {
        return num;
    }

    public int getNum_left() {
        return num_left;
    }

    public int getPhoto_type() {
        return photo_type;
    }

    public String getPic_url() {
        return pic_url;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public int getPlatform_id() {
        return platform_id;
    }

    public int getPregnancy_max() {
        return pregnancy_max;
    }

    public int getPregnancy_min() {
        return pregnancy_min;
    }

    public String getPrice() {
        return price;
    }

    public String getReceive_area() {
        return receive_area;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemark_pic() {
        return remark_pic;
    }

    public int getRemark_pic_num() {
        return remark_pic_num;
    }

    public String getRemark_pic_scene() {
        return remark_pic_scene;
    }

    public List<?> getRemark_video() {
        return remark_video;
    }

    public String getRemark_video_num() {
        return remark_video_num;
    }

    public String getRemark_video_scene() {
        return remark_video_scene;
    }

    public String getRemark_video_word() {
        return remark_video_word;
    }

    public int getReward() {
        return reward;
    }

    public int getRole_id() {
        return role_id;
    }

    /**
     * Returns the stored nested object itself, so changes made through it change this task's role
     * data.
     */
    public RoleInfoBean getRole_info() {
        return role_info;
    }

    public int getSex() {
        return sex;
    }

    public String getShoes() {
        return shoes;
    }

    public String getShow_name() {
        return show_name;
    }

    public String getShow_type() {
        return show_type;
    }

    public String getSize() {
        return size;
    }

    public String getSkus() {
        return skus;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getStyle() {
        return style;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getWeight_max() {
        return weight_max;
    }

    public int getWeight_min() {
        return weight_min;
    }

    public void setAge_max(int age_max) {
        this.age_max = age_max;
    }

    public void setAge_min(int age_min) {
        this.age_min = age_min;
    }

    public void setBail_bond(String bail_bond) {
        this.bail_bond = bail_bond;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setGoods_model(int goods_model) {
        this.goods_model = goods_model;
    }

    public void setHeight_max(int height_max) {
        this.height_max = height_max;
    }

    public void setHeight_min(int height_min) {
        this.height_min = height_min;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setLeft_num(int left_num) {
        this.left_num = left_num;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }

    public void setModel_lib(int model_lib) {
        this.model_lib = model_lib;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setNum_left(int num_left) {
        this.num_left = num_left;
    }

    public void setPhoto_type(int photo_type) {
        this.photo_type = photo_type;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public void setPlatform_id(int platform_id) {
        this.platform_id = platform_id;
    }

    public void setPregnancy_max(int pregnancy_max) {
        this.pregnancy_max = pregnancy_max;
    }

    public void setPregnancy_min(int pregnancy_min) {
        this.pregnancy_min = pregnancy_min;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReceive_area(String receive_area) {
        this.receive_area = receive_area;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemark_pic(String remark_pic) {
        this.remark_pic = remark_pic;
    }

    public void setRemark_pic_num(int remark_pic_num) {
        this.remark_pic_num = remark_pic_num;
    }

    public void setRemark_pic_scene(String remark_pic_scene) {
        this.remark_pic_scene = remark_pic_scene;
    }

    public void setRemark_video(List<?> remark_video) {
        this.remark_video = remark_video;
    }

    public void setRemark_video_num(String remark_video_num) {
        this.remark_video_num = remark_video_num;
    }

    public void setRemark_video_scene(String remark_video_scene) {
        this.remark_video_scene = remark_video_scene;
    }

    public void setRemark_video_word(String remark_video_word) {
        this.remark_video_word = remark_video_word;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    public void setRole_info(RoleInfoBean role_info) {
        this.role_info = role_info;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShoes(String shoes) {
        this.shoes = shoes;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWeight_max(int weight_max) {
        this.weight_max = weight_max;
    }

    public void setWeight_min(int weight_min) {
        this.weight_min = weight_min;
    }

    /**
     * Static nested, so it holds no reference to a task and can be built alone as new
     * ModelTaskEntity.RoleInfoBean(); role_num defaults to 0 and role_name to null.
     */
    public static class RoleInfoBean {

        public String role_name;
        public int role_num;

        public String getRole_name() {
            return role_name;
        }

        public int getRole_num() {
            return role_num;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setRole_num(int role_num) {
            this.role_num = role_num;
        }
    }
}
