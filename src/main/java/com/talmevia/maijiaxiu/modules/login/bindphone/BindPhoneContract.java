/*
 * Pairs the bind-phone presenter requests with the view callbacks that receive their results:
 * getCode is answered through getCodeSuccess and bindPhone through dealResult.
 */
package com.talmevia.maijiaxiu.modules.login.bindphone;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class BindPhoneContract {


    public interface IBindPhonePresenter {
        /**
         * 获取验证码
         */
        void getCode(String phone);

        /**
         * 绑定手机号码
         *
         */
        void bindPhone(String phone, String code);

    }

    public interface IBindPhoneView extends IBaseMvpView {

        /**
         * 处理请求结果
         *
         */
        void dealResult(BaseEntity baseEntity);

        void getCodeSuccess(BaseEntity entity);


    }

}
