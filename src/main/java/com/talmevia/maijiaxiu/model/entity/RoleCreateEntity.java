/*
 * Holds the fields of one role record: ids, names, an owning user, an age range, counts, flags and
 * timestamps. Numeric and flag values are ints, while the times, version and deleted are strings,
 * so only the strings need parsing by a caller. No method checks values or ties fields together:
 * each getter returns its field and each setter overwrites it.
 */
package com.talmevia.maijiaxiu.model.entity;

public class RoleCreateEntity {

    public String user_id;
    public String role_id;
    public String role_name;
    /**
     * The field and both accessors share this spelling, so a rename has to touch all three.
     */
    public String avator;
    public int type;
    public int sex;
    /**
     * Held as an int that defaults to 0; no range is enforced.
     */
    public int role_num;
    /**
     * age_min and age_max are independent ints that both default to 0; nothing here keeps age_min
     * at or below age_max.
     */
    public int age_min;
    public int age_max;
    public String nickname;
    /**
     * create_time and update_time are strings, not numbers, and no format is imposed here.
     */
    public String create_time;
    public String update_time;
    /**
     * Unlike the int flags below it, deleted is a string, so any check against it has to compare
     * text.
     */
    public String deleted;
    /**
     * is_freezen and is_master are ints whose values get no meaning here; 0 is also what an unset
     * field reads as.
     */
    public int is_freezen;
    public int is_master;
    public String role_desc;
    public String version;
    /**
     * Defaults to 0 like the other int fields; no range is checked.
     */
    public int account_num;

    public int getAccount_num() {
        return account_num;
    }

    public int getAge_max() {
        return age_max;
    }

    public int getAge_min() {
        return age_min;
    }

    public String getAvator() {
        return avator;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeleted() {
        return deleted;
    }

    public int getIs_freezen() {
        return is_freezen;
    }

    public int getIs_master() {
        return is_master;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole_desc() {
        return role_desc;
    }

    public String getRole_id() {
        return role_id;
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

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVersion() {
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

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setIs_freezen(int is_freezen) {
        this.is_freezen = is_freezen;
    }

    public void setIs_master(int is_master) {
        this.is_master = is_master;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public void setRole_num(int role_num) {
        this.role_num = role_num;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
