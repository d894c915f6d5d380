/*
 * Holds a result that pairs a role id and a user id with an is_complete value and a list of
 * per-person detail records. The outer class owns the list, and each UserInfoBean carries one
 * person's fields as plain strings: measurements, sizes, location fields with their display names,
 * and identifiers. Nothing here parses, validates or converts values, so numbers such as age,
 * height and weight stay as text and need parsing before any arithmetic. Fields are public and
 * also reachable through getters and setters, and both paths read and write the same storage.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class PostSavePersonEntity {

    /**
     * Kept as a string rather than a boolean, so any test of completeness has to compare text, and
     * an unset value is null.
     */
    public String is_complete;
    public String role_id;
    public String user_id;
    /**
     * Null until set; the getter hands back the stored list itself rather than a copy, so changes
     * made through it show up in this object.
     */
    public List<UserInfoBean> user_info;


    public String getIs_complete() {
        return is_complete;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public List<UserInfoBean> getUser_info() {
        return user_info;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_info(List<UserInfoBean> user_info) {
        this.user_info = user_info;
    }

    /**
     * One person's record inside user_info. Every field is a String, including measurements, so an
     * empty or non-numeric value passes through unchanged and only fails later if a caller parses
     * it.
     */
    public static class UserInfoBean {

        public String age;
        public String butt;
        public String chest;
        public String child_size;
        /**
         * city and city_name are separate fields that are set independently; nothing here keeps
         * them consistent with each other.
         */
        public String city;
        public String city_name;
        public String cloth_size;
        public String height;
        public String label_id;
        public String nickname;
        public String pregnancy;
        /**
         * province and province_name follow the same pattern as city and city_name, with no link
         * between the two enforced here.
         */
        public String province;
        public String province_name;
        /**
         * Stored apart from the outer role_id; no code here relates the two values.
         */
        public String role_member_id;
        public String sex;
        public String size;
        public String waist;
        public String weight;


        public String getAge() {
            return age;
        }

        public String getButt() {
            return butt;
        }

        public String getChest() {
            return chest;
        }

        public String getChild_size() {
            return child_size;
        }

        public String getCity() {
            return city;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCloth_size() {
            return cloth_size;
        }

        public String getHeight() {
            return height;
        }

        public String getLabel_id() {
            return label_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPregnancy() {
            return pregnancy;
        }

        public String getProvince() {
            return province;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRole_member_id() {
            return role_member_id;
        }

        public String getSex() {
            return sex;
        }

        public String getSize() {
            return size;
        }

        public String getWaist() {
            return waist;
        }

        public String getWeight() {
            return weight;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setButt(String butt) {
            this.butt = butt;
        }

        public void setChest(String chest) {
            this.chest = chest;
        }

        public void setChild_size(String child_size) {
            this.child_size = child_size;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setCloth_size(String cloth_size) {
            this.cloth_size = cloth_size;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setLabel_id(String label_id) {
            this.label_id = label_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPregnancy(String pregnancy) {
            this.pregnancy = pregnancy;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }


        public void setRole_member_id(String role_member_id) {
            this.role_member_id = role_member_id;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setWaist(String waist) {
            this.waist = waist;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
