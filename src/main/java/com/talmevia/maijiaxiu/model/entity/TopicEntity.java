/*
 * Carries one theme record (id, parent id, name, hot value, image URL) and implements Parcelable
 * so it can be flattened into an Android Parcel and rebuilt. writeToParcel and the
 * TopicEntity(Parcel) constructor must stay in lockstep: both handle the five fields in the same
 * order and type, and CREATOR hands each incoming parcel to that constructor.
 */
package com.talmevia.maijiaxiu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicEntity implements Parcelable {

    public int theme_id;
    public int theme_pid;
    public String theme_name;
    public int theme_hot;
    public String image_url;

    public String getImage_url() {
        return image_url;
    }

    public int getTheme_hot() {
        return theme_hot;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public String getTheme_name() {
        return theme_name;
    }

    public int getTheme_pid() {
        return theme_pid;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setTheme_hot(int theme_hot) {
        this.theme_hot = theme_hot;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public void setTheme_name(String theme_name) {
        this.theme_name = theme_name;
    }

    public void setTheme_pid(int theme_pid) {
        this.theme_pid = theme_pid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.theme_id);
        dest.writeInt(this.theme_pid);
        dest.writeString(this.theme_name);
        dest.writeInt(this.theme_hot);
        dest.writeString(this.image_url);
    }

    /**
     * Leaves the ints at 0 and the strings at null until the fields or setters fill them.
     */
    public TopicEntity() {
    }

    public TopicEntity(Parcel in) {
        this.theme_id = in.readInt();
        this.theme_pid = in.readInt();
        this.theme_name = in.readString();
        this.theme_hot = in.readInt();
        this.image_url = in.readString();
    }

    public static final Parcelable.Creator<TopicEntity> CREATOR = new Parcelable.Creator<TopicEntity>() {
        @Override
        public TopicEntity createFromParcel(Parcel source) {
            return new TopicEntity(source);
        }

        @Override
        public TopicEntity[] newArray(int size) {
            return new TopicEntity[size];
        }
    };
}
