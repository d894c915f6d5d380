/*
 * Holds one saved shipping address as plain fields with getters and setters, and lets it pass
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order: id, name, phone, the three region id and name pairs,
 * detail, then is_default. CREATOR rebuilds instances through that constructor. A new field has to
 * go in at the same position in both methods, or every later value is read into the wrong field.
 */
package com.talmevia.maijiaxiu.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved shipping address. Region ids and names are Strings, as RegionEntity gives them;
 * is_default is 1 for the default address.
 */
public class AddressEntity implements Parcelable {

    /** Empty until the server gives one: a new address is sent with an empty user_address_id. */
    public String id = "";
    public String name;
    public String phone;
    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String area;
    public String area_name;
    public String detail;
    /**
     * Held as an int rather than a boolean, so it is parcelled with writeInt and readInt.
     */
    public int is_default;

    public String getArea() {
        return area;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getCity() {
        return city;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is written as a String except is_default, and the constructor reads them back
        // in this order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.province_name);
        dest.writeString(this.city);
        dest.writeString(this.city_name);
        dest.writeString(this.area);
        dest.writeString(this.area_name);
        dest.writeString(this.detail);
        // is_default goes last as an int; reading it with readString instead would misalign the
        // parcel.
        dest.writeInt(this.is_default);
    }

    public AddressEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public AddressEntity(Parcel in) {
        // A null id written out comes back as null, not as the empty default the field declares.
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.province_name = in.readString();
        this.city = in.readString();
        this.city_name = in.readString();
        this.area = in.readString();
        this.area_name = in.readString();
        this.detail = in.readString();
        this.is_default = in.readInt();
    }

    /**
     * The framework looks up this public static field named CREATOR to rebuild an AddressEntity
     * from a Parcel.
     */
    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            // The returned array holds size null slots, which the framework fills.
            return new AddressEntity[size];
        }
    };
}
