/*
 * Builds the network calls behind personal-info editing and returns each Observable for the caller
 * to run. Both editPersonalDetails overloads end in the full version, which packs the LoginManager
 * token and every profile value into one map for postPersonEditData. The two role methods pass the
 * token and their arguments straight to their own request.
 */
package com.talmevia.maijiaxiu.modules.me.auth.personal;

import android.text.TextUtils;

import com.talmevia.maijiaxiu.model.entity.UserDetailsBean;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人详细信息
 */
public class PersonDetailsEditModel implements PersonDetailsEditContract.IPersonEditModel {
    /**
     * 编辑个人信息
     */
    @Override
    public Observable<HttpResponse<Object>> editPersonalDetails(String mphone, String validateCode, String password) {
        // Every profile field is set to an empty string, so this overload sends real values only
        // for phone, validation code and password. For example, a call with an empty password
        // posts all profile keys empty and no password keys at all.
        String nickName = "";
        String sex = "";
        String age = "";
        String province = "";
        String provinceName = "";
        String city = "";
        String cityName = "";
        String height = "";
        String weight = "";
        String size = "";
        String clothSize = "";
        String labelID = "";
        String displayImgUrl = "";
        String photoList = "";
        String isComplete = "";
        String chest = "";
        String waist = "";
        String butt = "";
        return editPersonalDetails(mphone, validateCode, nickName, sex, age, province,
                provinceName, city, cityName, height, weight, size, clothSize, labelID,
                displayImgUrl, photoList, isComplete, chest, waist, butt, password);
    }

    @Override
    public Observable<HttpResponse<Object>> editRolePersonalInfo(String role,String name, String desc, String address) {
        // The token is read from LoginManager on each call, so the request carries whatever token
        // is current at that moment.
        return NetManager.getRequest().postRoleData(LoginManager.getInstance().getToken(),role,name,desc,address);
    }

    @Override
    public Observable<HttpResponse<UserDetailsBean>> queryRolePersonalInfo(String role) {
        // Returns the raw response; picking a user out of it is left to the presenter.
        return NetManager.getRequest().postUserDetailsData(LoginManager.getInstance().getToken(), role);
    }

    @Override
    public Observable<HttpResponse<Object>> editPersonalDetails(String mphone, String validateCode,
                                                                String nickName, String sex, String age,
                                                                String province, String provinceName,
                                                                String city, String cityName, String height,
                                                                String weight, String size, String clothSize,
                                                                String labelID, String displayImgUrl,
                                                                String photoList, String isComplete,
                                                               String chest, String waist, String butt,String password) {
        // Keys use the server's snake_case names. A null argument is stored as a null value, which
        // HashMap allows.
        Map<String, Object> map = new HashMap<>();
        map.put("token", LoginManager.getInstance().getToken());
        map.put("mphone", mphone);
        map.put("validate_code", validateCode);
        map.put("nickname", nickName);
        map.put("sex", sex);
        map.put("age", age);
        map.put("province", province);
        map.put("province_name", provinceName);
        map.put("city", city);
        map.put("city_name", cityName);
        map.put("height", height);
        map.put("weight", weight);
        map.put("size", size);
        map.put("cloth_size", clothSize);
        map.put("label_id", labelID);
        map.put("display_img_url", displayImgUrl);
        map.put("photo_list", photoList);
        map.put("is_complete", isComplete);
        map.put("chest", chest);
        map.put("waist", waist);
        map.put("butt", butt);
        // password and confirm_password are added only when the password is not
        // empty. Both checks are the same, so either both keys are sent with the same value or
        // neither is.
        if (!TextUtils.isEmpty(password)) {
            map.put("password", password);
        }
        if (!TextUtils.isEmpty(password)) {
            map.put("confirm_password", password);
        }
        return NetManager.getRequest().postPersonEditData(map);
    }


}
