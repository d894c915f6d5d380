/*
 * Holds five status values for a role, each kept as a string rather than a boolean. No code here
 * parses or compares them, so any check of a status has to compare text. An unset field is null
 * rather than false.
 */
package com.talmevia.maijiaxiu.model.entity;

public class RoleDetailsEntity {

    /**
     * Every field starts as null, so a caller must handle null before comparing any of these
     * values.
     */
    public String is_confirm;
    public String is_complete;
    public String is_video_confirm;
    public String is_video_display;
    public String is_own_photo;


    public String getIs_complete() {
        return is_complete;
    }

    public String getIs_confirm() {
        return is_confirm;
    }

    public String getIs_own_photo() {
        return is_own_photo;
    }

    public String getIs_video_confirm() {
        return is_video_confirm;
    }

    public String getIs_video_display() {
        return is_video_display;
    }

    public void setIs_complete(String is_complete) {
        this.is_complete = is_complete;
    }

    public void setIs_confirm(String is_confirm) {
        this.is_confirm = is_confirm;
    }

    public void setIs_own_photo(String is_own_photo) {
        this.is_own_photo = is_own_photo;
    }

    public void setIs_video_confirm(String is_video_confirm) {
        this.is_video_confirm = is_video_confirm;
    }

    public void setIs_video_display(String is_video_display) {
        this.is_video_display = is_video_display;
    }
}
