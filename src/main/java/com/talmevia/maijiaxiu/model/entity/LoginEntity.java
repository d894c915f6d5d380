/*
 * Holds a login result, a token and an int flag, and makes it Parcelable so it can travel between
 * Android components. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, int first and then String. Adding a field means updating both in the same position, or
 * every later value is read misaligned.
 */
package com.talmevia.maijiaxiu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginEntity implements Parcelable {

    public int is_bind_mphone;
    public String token;

    public LoginEntity() {
    }

    public int getIs_bind_mphone() {
        return is_bind_mphone;
    }

    public String getToken() {
        return token;
    }

    public void setIs_bind_mphone(int is_bind_mphone) {
        this.is_bind_mphone = is_bind_mphone;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors, only an int and a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.is_bind_mphone);
        dest.writeString(this.token);
    }

    public LoginEntity(Parcel in) {
        this.is_bind_mphone = in.readInt();
        this.token = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel. newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<LoginEntity> CREATOR = new Creator<LoginEntity>() {
        @Override
        public LoginEntity createFromParcel(Parcel source) {
            return new LoginEntity(source);
        }

        @Override
        public LoginEntity[] newArray(int size) {
            return new LoginEntity[size];
        }
    };
}
