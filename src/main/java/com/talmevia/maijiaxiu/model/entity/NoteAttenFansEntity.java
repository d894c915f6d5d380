/*
 * Holds one note entry with its counts, flags, author data and a distance value, as public fields
 * with matching getters and setters. No accessor validates or converts. Each field keeps its Java
 * default (0, 0.0f or null) until set, so an unset cover_img or userInfo reads back as null.
 */
package com.talmevia.maijiaxiu.model.entity;

public class NoteAttenFansEntity {

    public String title;
    /**
     * user_id and fans_id are Strings here, while ModelTaskEntity keeps user_id as an int, so
     * values moved between the two need conversion.
     */
    public String user_id;
    public String fans_id;
    public String content;
    public String theme_id;
    public String position_id;
    public String cover_img;
    /**
     * height is an int with no unit or range check; 0 is both the default and a storable value, so
     * an unset height reads the same as a zero.
     */
    public int height;
    public int like_num;
    public int collect_num;
    public String id;
    public String create_time;
    public String update_time;
    public String deleted;
    public String version;
    /**
     * isliked is an int, not a boolean, defaulting to 0; the code that reads it decides which
     * values mean what.
     */
    public int isliked;
    /**
     * lock_num is typed Object, so any value type can be stored. Callers must test its type with
     * instanceof before casting, or the cast throws ClassCastException.
     */
    public Object lock_num;
    public UserEntity userInfo;
    /**
     * distance is a float, so it keeps about seven significant decimal digits.
     */
    public float distance;

    public int getCollect_num() {
        return collect_num;
    }

    public String getContent() {
        return content;
    }

    public String getCover_img() {
        return cover_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDeleted() {
        return deleted;
    }

    public float getDistance() {
        return distance;
    }

    public String getFans_id() {
        return fans_id;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public int getIsliked() {
        return isliked;
    }

    public int getLike_num() {
        return like_num;
    }

    public Object getLock_num() {
        return lock_num;
    }

    public String getPosition_id() {
        return position_id;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public UserEntity getUserInfo() {
        return userInfo;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setFans_id(String fans_id) {
        this.fans_id = fans_id;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsliked(int isliked) {
        this.isliked = isliked;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setLock_num(Object lock_num) {
        this.lock_num = lock_num;
    }

    public void setPosition_id(String position_id) {
        this.position_id = position_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUserInfo(UserEntity userInfo) {
        this.userInfo = userInfo;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
