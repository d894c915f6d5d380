/*
 * Holds one labelled tab entry: a label id and name, a type, a user id, an is_own int and a
 * selection flag. It is Parcelable, so it can be passed in an Android Parcel or Bundle.
 * writeToParcel and the Parcel constructor must stay in step, reading fields in exactly the order
 * they were written: four strings, one int, then one byte. CREATOR is the hook Android calls to
 * rebuild single instances and arrays from a Parcel.
 */
package com.talmevia.maijiaxiu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PersonStyleTabEntity implements Parcelable {

    public String label_id;
    public String label_name;
    public String type;
    public String user_id;
    /**
     * Kept as a raw int; no code here gives its values a meaning.
     */
    public int is_own;
    /**
     * Travels through the Parcel with the other fields, so a selection made before passing the
     * object is still set after it is rebuilt.
     */
    public boolean isSelect;


    public boolean getIsSelect() {
        return isSelect;
    }

    public int getIs_own() {
        return is_own;
    }

    public String getLabel_id() {
        return label_id;
    }

    public String getLabel_name() {
        return label_name;
    }

    public String getType() {
        return type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public void setIs_own(int is_own) {
        this.is_own = is_own;
    }

    public void setLabel_id(String label_id) {
        this.label_id = label_id;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public PersonStyleTabEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label_id);
        dest.writeString(this.label_name);
        dest.writeString(this.type);
        dest.writeString(this.user_id);
        dest.writeInt(this.is_own);
        // The flag is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
    }


    public PersonStyleTabEntity(Parcel in) {
        this.label_id = in.readString();
        this.label_name = in.readString();
        this.type = in.readString();
        this.user_id = in.readString();
        this.is_own = in.readInt();
        // Any non-zero byte reads back as true, so a written 1 becomes true and a written 0
        // becomes false.
        this.isSelect = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PersonStyleTabEntity> CREATOR = new Parcelable.Creator<PersonStyleTabEntity>() {
        @Override
        public PersonStyleTabEntity createFromParcel(Parcel source) {
            return new PersonStyleTabEntity(source);
        }

        @Override
        public PersonStyleTabEntity[] newArray(int size) {
            return new PersonStyleTabEntity[size];
        }
    };
}
