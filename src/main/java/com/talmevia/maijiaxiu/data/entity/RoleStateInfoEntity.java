/*
 * Holds a role's state flags as ints, using the codes given in the field comments. Because an
 * unset int is 0, missing data reads as: information not complete, video not submitted, video not
 * shown, and not the user's own photo. is_confirm has no documented codes.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.io.Serializable;

public class RoleStateInfoEntity extends BaseEntity implements Serializable {

    /**
     * Unlike RoleUserInfoEntity, which stores is_confirm as a String, this one is an int, so the
     * two are compared differently.
     */
    private int is_confirm ;
    /**
     * 0未完善信息，1完善信息
     */
    private int is_complete;
    /**
     * 是否审核视频 0未提交，1已提交，2审核通过，3审核失败
     */
    private int is_video_confirm;
    /**
     * 是否展示视频 0不展示 1展示
     */
    private int is_video_display;

    /**
     * 是否是自己的图片 0不是 1是自己图片
     */
    private int is_own_photo;

    public int getIs_confirm() {
        return is_confirm;
    }

    public void setIs_confirm(int is_confirm) {
        this.is_confirm = is_confirm;
    }

    public int getIs_complete() {
        return is_complete;
    }

    public void setIs_complete(int is_complete) {
        this.is_complete = is_complete;
    }

    public int getIs_video_confirm() {
        return is_video_confirm;
    }

    public void setIs_video_confirm(int is_video_confirm) {
        this.is_video_confirm = is_video_confirm;
    }

    public int getIs_video_display() {
        return is_video_display;
    }

    public void setIs_video_display(int is_video_display) {
        this.is_video_display = is_video_display;
    }

    public int getIs_own_photo() {
        return is_own_photo;
    }

    public void setIs_own_photo(int is_own_photo) {
        this.is_own_photo = is_own_photo;
    }
}
