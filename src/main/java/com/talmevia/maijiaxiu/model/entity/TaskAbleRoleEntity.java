package com.talmevia.maijiaxiu.model.entity;

/**
 * Role candidate record. Every field is a String, including age, weight, height and size, which
 * UserEntity holds as int. Convert explicitly when copying between the two.
 */
public class TaskAbleRoleEntity {
//    role_name	角色名(10)	是	string
//    user_id	角色用户ID(10)	是	string
//    is_complete	个人资料是否完善(10)	是	string
//    is_confirm	是否是认证(10)	是	string
//    nickname	昵称(10)	是	string
//    sex	性别(10)	是	string
//    age	年龄(10)	是	string
//    weight	体重(10)	是	string
//    height	身高(10)	是	string
//    size	鞋子尺码(10)	是	string
//    cloth_size	身材(10)	是	string
//    final_score	最终分成(10)	是	string
//    preference	体词偏好(10)	是	string
    public String role_name;
    /**
     * The getters and setters only pass through these public fields. Direct field writes and
     * setter calls are therefore interchangeable, and neither validates or trims.
     */
    public String user_id;
    public String is_complete;
    public String is_confirm;
    public String nickname;
    public String sex;
    public String age;
    public String weight;
    public String height;
    public String size;
    public String cloth_size;
    public String final_score;
    /**
     * final_score and preference are Strings here and in UserEntity, so they copy across
     * unchanged.
     */
    public String preference;

    public String getAge() {
        return age;
    }

    public String getCloth_size() {
        return cloth_size;
    }

    public String getFinal_score() {
        return final_score;
    }

    public String getHeight() {
        return height;
    }

    public String getIs_complete() {
        return is_complete;
    }

    public String getIs_confirm() {
        return is_confirm;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPreference() {
        return preference;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getSex() {
        return sex;
    }

    public String getSize() {
        return size;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCloth_size(String cloth_size) {
        this.cloth_size = cloth_size;
    }

    public void setFinal_score(String final_score) {
        this.final_score = final_score;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
