/*
 * Serializable bean for one shipping address. Each region level (province, city, area) is stored
 * twice, as an id and as a display name in separate fields. Updating one of the pair without the
 * other leaves them out of step.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.io.Serializable;

/**
 * One shipping address. Region ids and names are strings as RegionEntity gives them; is_default
 * is "1" for the default address.
 */
public class AddressInfoEntity extends BaseEntity implements Serializable {

    /**
     * 地址id（新建地址时为空）
     */
    private String id;
    /**
     * 收货人
     */
    private String name;
    /**
     * Kept as a plain string; no format check happens here.
     */
    private String phone;
    /**
     * Id of the province; province_name holds its text. Set both together when the user picks a
     * region.
     */
    private String province;
    private String province_name;
    /**
     * City id, paired with city_name in the same way.
     */
    private String city;
    private String city_name;
    /**
     * Area id, paired with area_name in the same way.
     */
    private String area;
    private String area_name;
    /**
     * 详细地址
     */
    private String detail;
    /**
     * 是否默认地址 1是 0否
     */
    private String is_default;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getIs_default() {
        return is_default;
    }

    /**
     * Takes the string "1" or "0", not a boolean. Test for the default address with
     * "1".equals(...).
     */
    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }
}
