/*
 * Static helpers for role screens that resolve which user id a role belongs to and validate user
 * profile entries. Each failed check shows a toast naming the missing field and returns false.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement;

import android.text.TextUtils;

import com.talmevia.maijiaxiu.data.entity.RoleModelEntity;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;
import com.talmevia.maijiaxiu.utils.ToastUtils;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.List;

public class RoleHelper {
    public static final String ROLE_OBJECT="ROLE_OBJECT";

    /**
     * A null role falls back to the user id held by UserManager; otherwise the role's own user id
     * is returned.
     */
    public static String getRoleUserID(RoleModelEntity data){
        if(data==null){
            return UserManager.getUserInfo().getUser_id();
        }else{
            return data.getUser_id();
        }
    }

    /**
     * Fields are checked in a fixed order and the first failure returns at once, so one call shows
     * at most one toast; null info returns false with no toast. Sex, age and size count as missing
     * when 0, the text fields when empty or null.
     */
    public static boolean isConfirmUserInfo(UserInfoEntity info) {
        if (info == null) {
            return false;
        }
        if (TextUtils.isEmpty(info.getNickname())) {
            ToastUtils.show("请输入昵称");
            return false;
        }
        if (info.getSex() == 0) {
            ToastUtils.show("请选择性别");
            return false;
        }
        if (info.getAge() == 0) {
            ToastUtils.show("请选择年龄");
            return false;
        }
        // Pregnancy is required only when role_info is present with role id "4"; a null role_info
        // skips this check.
        if (info.getRole_info() != null && "4".equals(info.getRole_info().getRole_id() ) && TextUtils.isEmpty(info.getPregnancy())) {
            ToastUtils.show("请选择孕期");
            return false;
        }
        if (TextUtils.isEmpty(info.getCity_name()) || TextUtils.isEmpty(info.getProvince_name())) {
            ToastUtils.show("请选择地区");
            return false;
        }
        if (TextUtils.isEmpty(info.getHeight())) {
            ToastUtils.show("请输入身高");
            return false;
        }
        if (TextUtils.isEmpty(info.getChest())) {
            ToastUtils.show("请输入胸围");
            return false;
        }
        if (TextUtils.isEmpty(info.getWaist())) {
            ToastUtils.show("请输入腰围");
            return false;
        }
        if (TextUtils.isEmpty(info.getButt())) {
            ToastUtils.show("请输入臀围");
            return false;
        }
        if (TextUtils.isEmpty(info.getWeight())) {
            ToastUtils.show("请输入体重");
            return false;
        }

        // Role id "3" needs only a non-zero size. Every other role, including a null role_info,
        // also needs a cloth size, and its size toast asks for input rather than a choice.
        if(info.getRole_info() != null && "3".equals(info.getRole_info().getRole_id()) ){
            if (info.getSize() == 0) {
                ToastUtils.show("请选择鞋码");
                return false;
            }
        }else{
            if (info.getSize() == 0) {
                ToastUtils.show("请输入鞋码");
                return false;
            }

            if (TextUtils.isEmpty(info.getCloth_size())) {
                ToastUtils.show("请选择衣服尺码");
                return false;
            }
        }



        if (TextUtils.isEmpty(info.getLabel_id())) {
            ToastUtils.show("请选择我的风格");
            return false;
        }
        return true;
    }

    /**
     * A null or empty list fails with its own toast. Otherwise entries are checked in order and
     * the first invalid one stops the loop, so later entries go unchecked and only that one's
     * toast shows.
     */
    public static boolean isConfirmUserInfoList(List<UserInfoEntity> data){
        if (data == null || data.size() == 0) {
            ToastUtils.show("请添加成员");
            return false;
        }
        for (int i = 0; i < data.size(); i++) {
            if(!RoleHelper.isConfirmUserInfo(data.get(i))){
                return false;
            }
        }
        return true;
    }
}
