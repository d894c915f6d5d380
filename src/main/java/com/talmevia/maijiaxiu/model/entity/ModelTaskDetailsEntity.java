/*
 * Holds the detail record of one model task as plain public fields, each with a getter and a
 * setter that read or write it directly with no checks or conversion. The nested RoleInfoBean and
 * RequirementsBean carry the role and a requirement set as separate objects, and nothing in the
 * class keeps them in step with the top-level fields of the same names. Most limits and counts are
 * Strings, so a caller that compares or adds them must parse them and handle null first. Only
 * commission, reward and genre are ints, and they read 0 when never set.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

/**
 * @explain 模特任务详情
 */
public class ModelTaskDetailsEntity {


    /**
     * age_max 最大年龄
     * age_min 最小年龄
     * apply_num 参与人数
     * bail_bond 保证金金额
     * btn_name 按钮名称
     * commission 任务佣金
     * goods_model   货号
     * height_max 身高的最大限制
     * height_min 身高的最小限制
     * id 模特任务id
     * img_list 图片列表
     * mjx_attention 模特须知
     * model   型号
     * model_lib 模特库
     * num  招募人数
     * photo_type 推广类型
     * plan_id 推广计划id
     * platform_id 平台
     * receive_area 发货地址
     * remark 备注
     * remark_pic 备注的图片
     * remark_pic_num 图片拍摄张数
     * remark_pic_scene 图片拍摄场景
     * remark_video 备注的视频
     * remark_video_num 视频拍摄数量
     * remark_video_scene 视频拍摄场景
     * remark_video_word 视频拍摄文字
     * requirements 拍摄要求
     * reward 佣金
     * role_id 角色id
     * role_info 角色信息
     * sex 性别
     * shoes 鞋码
     * show_name 推广名称
     * show_type 首页显示类型
     * size 尺寸
     * style 风格
     * type 任务类型
     * user_id 用户id
     * weight_max 体重最大值
     * weight_min 体重最小值
     */

    public String age_max;
    /**
     * age_min pairs with age_max. Both are text, so a check such as age 25 within 18 to 30 needs
     * two parses, and nothing here ensures the minimum is not above the maximum.
     */
    public String age_min;
    /**
     * apply_num is a String, so comparing it with num to see whether a task is full means parsing
     * both values first.
     */
    public String apply_num;
    /**
     * bail_bond is text, so any sum or comparison of deposit amounts must parse it and handle
     * null.
     */
    public String bail_bond;
    public String btn_name;
    /**
     * commission and reward are both ints. An absent value cannot be told apart from an explicit
     * 0, unlike the String fields, which stay null.
     */
    public int commission;
    /**
     * genre is an int code whose values are not defined in this class. It is not in the field list
     * above.
     */
    public int genre;
    public String goods_model;
    /**
     * height_min and height_max, like the weight pair, are Strings. A range such as 160 to 175
     * must be parsed before any comparison, and either side may be null.
     */
    public String height_max;
    public String height_min;
    public String id;
    /**
     * img_list, remark_pic and remark_video are held by reference. The getters return the same
     * list object and the setters store the caller's list, so changes through either side show up
     * in this entity.
     */
    public List<String> img_list;
    public String mjx_attention;
    public String model;
    public String model_lib;
    /**
     * num and num_left are separate Strings. Nothing here derives one from the other, so a task
     * with 3 of 10 places left must arrive with both values set.
     */
    public String num;
    public String num_left;
    public String photo_type;
    public String plan_id;
    public String platform_id;
    /**
     * pregnancy_max and pregnancy_min follow the same pattern as the other limits: text that stays
     * null when not supplied.
     */
    public String pregnancy_max;
    public String pregnancy_min;
    public String receive_area;
    public String remark;
    public List<String> remark_pic;
    /**
     * remark_pic_num and remark_video_num are counts kept as text, so checking an upload against
     * them needs a parse. They are independent of the sizes of the remark_pic and remark_video
     * lists.
     */
    public String remark_pic_num;
    public String remark_pic_scene;
    public List<String> remark_video;
    public String remark_video_num;
    public String remark_video_scene;
    public String remark_video_word;
    /**
     * requirements repeats the age, height, weight, sex, shoes, size, style and model_lib limits
     * as its own Strings. The top-level age_max and requirements.age_max may differ, and setting
     * one leaves the other unchanged.
     */
    public RequirementsBean requirements;
    public int reward;
    public String role_id;
    /**
     * role_info uses this class's own RoleInfoBean, whose numbers are ints, not
     * AppConfigEntity.RoleInfoBean, whose fields are Strings.
     */
    public RoleInfoBean role_info;
    public String sex;
    public String shoes;
    public String show_name;
    public String show_type;
    public String size;
    public String style;
    /**
     * total_weight is a String, so adding it to other values or comparing it needs a parse. It is
     * not in the field list above.
     */
    public String total_weight;
    public String type;
    public String user_id;
    public String weight_max;
    public String weight_min;

    /**
     * The getters and setters mirror the public fields one for one. Because the fields are public,
     * callers can also bypass these methods, and neither path validates, trims or copies values.
     */
    public String getAge_max() {
        return age_max;
    }

    public String getAge_min() {
        return age_min;
    }

    public String getApply_num() {
        return apply_num;
    }

    public String getBail_bond() {
        return bail_bond;
    }

    public String getBtn_name() {
        return btn_name;
    }

    public int getCommission() {
        return commission;
    }

    public int getGenre() {
        return genre;
    }

    public String getGoods_model() {
        return goods_model;
    }

    public String getHeight_max() {
        return height_max;
    }

    public String getHeight_min() {
        return height_min;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the live list, not a copy, so adding to or removing from it changes this task's
     * images.
     */
    public List<String> getImg_list() {
        return img_list;
    }

    public String getMjx_attention() {
        return mjx_attention;
    }

    public String getModel() {
        return model;
    }

    public String getModel_lib() {
        return model_lib;
    }

    public String getNum() {
        return num;
    }

    public String getNum_left() {
        return num_left;
    }

    public String getPhoto_type() {
        return photo_type;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPregnancy_max() {
        return pregnancy_max;
    }

    public String getPregnancy_min() {
        return pregnancy_min;
    }

    public String getReceive_area() {
        return receive_area;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getRemark_pic() {
        return remark_pic;
    }

    public String getRemark_pic_num() {
        return remark_pic_num;
    }

    public String getRemark_pic_scene() {
        return remark_pic_scene;
    }

    public List<String> getRemark_video() {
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

    /**
     * Returns the same RequirementsBean object, so setting a field on the result changes this
     * task's requirements.
     */
    public RequirementsBean getRequirements() {
        return requirements;
    }

    public int getReward() {
        return reward;
    }

    public String getRole_id() {
        return role_id;
    }

    public RoleInfoBean getRole_info() {
        return role_info;
    }

    public String getSex() {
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

    public String getStyle() {
        return style;
    }

    public String getTotal_weight() {
        return total_weight;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWeight_max() {
        return weight_max;
    }

    public String getWeight_min() {
        return weight_min;
    }

    public void setAge_max(String age_max) {
        this.age_max = age_max;
    }

    public void setAge_min(String age_min) {
        this.age_min = age_min;
    }

    public void setApply_num(String apply_num) {
        this.apply_num = apply_num;
    }

    public void setBail_bond(String bail_bond) {
        this.bail_bond = bail_bond;
    }

    public void setBtn_name(String btn_name) {
        this.btn_name = btn_name;
    }

    public void setCommission(int commission) {
        this.commission = commission;
    }

    public void setGenre(int genre) {
        this.genre = genre;
    }

    public void setGoods_model(String goods_model) {
        this.goods_model = goods_model;
    }

    public void setHeight_max(String height_max) {
        this.height_max = height_max;
    }

    public void setHeight_min(String height_min) {
        this.height_min = height_min;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the caller's list directly. Mutating that list later also mutates this entity.
     */
    public void setImg_list(List<String> img_list) {
        this.img_list = img_list;
    }

    public void setMjx_attention(String mjx_attention) {
        this.mjx_attention = mjx_attention;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setModel_lib(String model_lib) {
        this.model_lib = model_lib;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNum_left(String num_left) {
        this.num_left = num_left;
    }

    public void setPhoto_type(String photo_type) {
        this.photo_type = photo_type;
    }

    public void setPlan_id(String plan_id) {
        this.plan_id = plan_id;
    }

    public void setPlatform_id(String platform_id) {
        this.platform_id = platform_id;
    }

    public void setPregnancy_max(String pregnancy_max) {
        this.pregnancy_max = pregnancy_max;
    }

    public void setPregnancy_min(String pregnancy_min) {
        this.pregnancy_min = pregnancy_min;
    }

    public void setReceive_area(String receive_area) {
        this.receive_area = receive_area;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemark_pic(List<String> remark_pic) {
        this.remark_pic = remark_pic;
    }

    public void setRemark_pic_num(String remark_pic_num) {
        this.remark_pic_num = remark_pic_num;
    }

    public void setRemark_pic_scene(String remark_pic_scene) {
        this.remark_pic_scene = remark_pic_scene;
    }

    public void setRemark_video(List<String> remark_video) {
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

    /**
     * Replaces the whole requirement object. Passing null leaves getRequirements returning null,
     * so callers must check for it before reading limits.
     */
    public void setRequirements(RequirementsBean requirements) {
        this.requirements = requirements;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_info(RoleInfoBean role_info) {
        this.role_info = role_info;
    }

    public void setSex(String sex) {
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

    public void setStyle(String style) {
        this.style = style;
    }

    public void setTotal_weight(String total_weight) {
        this.total_weight = total_weight;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWeight_max(String weight_max) {
        this.weight_max = weight_max;
    }

    public void setWeight_min(String weight_min) {
        this.weight_min = weight_min;
    }

    /**
     * A role record nested in a task. Every field except role_name is an int, so missing numbers
     * read as 0 rather than null, and an id of 0 cannot be told apart from an absent one.
     */
    public static class RoleInfoBean {
        public int account_num;
        /**
         * These age limits are ints, unlike the String age limits on the enclosing task and on
         * RequirementsBean, so comparing across them means converting one side.
         */
        public int age_max;
        public int age_min;
        /**
         * create_time and update_time are stored as ints and are not interpreted or compared
         * anywhere in this class.
         */
        public int create_time;
        /**
         * deleted and version are plain int codes with no meaning enforced here.
         */
        public int deleted;
        public int id;
        public String role_name;
        public int role_num;
        public int sex;
        public int type;
        public int update_time;
        public int version;

        public int getAccount_num() {
            return account_num;
        }

        public int getAge_max() {
            return age_max;
        }

        public int getAge_min() {
            return age_min;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getDeleted() {
            return deleted;
        }

        public int getId() {
            return id;
        }

        public String getRole_name() {
            return role_name;
        }

        public int getRole_num() {
            return role_num;
        }

        public int getSex() {
            return sex;
        }

        public int getType() {
            return type;
        }

        public int getUpdate_time() {
            return update_time;
        }

        public int getVersion() {
            return version;
        }

        public void setAccount_num(int account_num) {
            this.account_num = account_num;
        }

        public void setAge_max(int age_max) {
            this.age_max = age_max;
        }

        public void setAge_min(int age_min) {
            this.age_min = age_min;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDeleted(int deleted) {
            this.deleted = deleted;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public void setRole_num(int role_num) {
            this.role_num = role_num;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Holds the same limit fields as the top-level task, all as Strings of matching type, so a
     * value can be copied across without conversion. Nothing in this class copies it
     * automatically.
     */
    public static class RequirementsBean {
        /**
         * Each limit may be null when absent. A range check such as weight 45 to 60 must parse
         * both ends and handle the missing ones.
         */
        public String age_max;
        public String age_min;
        public String height_max;
        public String height_min;
        public String model_lib;
        public String sex;
        public String shoes;
        public String size;
        public String style;
        public String weight_max;
        public String weight_min;

        public String getAge_max() {
            return age_max;
        }

        public String getAge_min() {
            return age_min;
        }

        public String getHeight_max() {
            return height_max;
        }

        public String getHeight_min() {
            return height_min;
        }

        public String getModel_lib() {
            return model_lib;
        }

        public String getSex() {
            return sex;
        }

        public String getShoes() {
            return shoes;
        }

        public String getSize() {
            return size;
        }

        public String getStyle() {
            return style;
        }

        public String getWeight_max() {
            return weight_max;
        }

        public String getWeight_min() {
            return weight_min;
        }

        public void setAge_max(String age_max) {
            this.age_max = age_max;
        }

        public void setAge_min(String age_min) {
            this.age_min = age_min;
        }

        public void setHeight_max(String height_max) {
            this.height_max = height_max;
        }

        public void setHeight_min(String height_min) {
            this.height_min = height_min;
        }

        public void setModel_lib(String model_lib) {
            this.model_lib = model_lib;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setShoes(String shoes) {
            this.shoes = shoes;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setWeight_max(String weight_max) {
            this.weight_max = weight_max;
        }

        public void setWeight_min(String weight_min) {
            this.weight_min = weight_min;
        }
    }
}
