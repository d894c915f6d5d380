/*
 * Holds a label's ID, name, an integer ownership flag and a user ID, and can be passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor write and read the
 * fields in the same fixed order, and CREATOR uses that constructor to rebuild instances.
 */
package com.talmevia.maijiaxiu.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

public class LabelEntity extends BaseEntity implements Parcelable {
    private String label_id;// 标签ID
    private String label_name;// 标签名称
    private int is_own;
    private String user_id;

    /**
     * user_id is left null here and has to be set separately.
     */
    public LabelEntity(String label_id, String label_name, int is_own) {
        this.label_id = label_id;
        this.label_name = label_name;
        this.is_own = is_own;
    }

    public String getLabel_id() {
        return label_id;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public int getIs_own() {
        return is_own;
    }

    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public LabelEntity() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order label_id, label_name, is_own, user_id must match the reads in the Parcel
        // constructor exactly. A mismatch would put the fields into the wrong members or fail,
        // since the parcel has no field names.
        dest.writeString(this.label_id);
        dest.writeString(this.label_name);
        dest.writeInt(this.is_own);
        dest.writeString(this.user_id);
    }

    protected LabelEntity(Parcel in) {
        this.label_id = in.readString();
        this.label_name = in.readString();
        this.is_own = in.readInt();
        this.user_id = in.readString();
    }

    /**
     * Android requires this static field to recreate the object from a parcel. newArray only
     * allocates an array of nulls of the requested size.
     */
    public static final Creator<LabelEntity> CREATOR = new Creator<LabelEntity>() {
        @Override
        public LabelEntity createFromParcel(Parcel source) {
            return new LabelEntity(source);
        }

        @Override
        public LabelEntity[] newArray(int size) {
            return new LabelEntity[size];
        }
    };
}
