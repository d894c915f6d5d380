/*
 * Pairs the view and presenter interfaces for binding an Alipay account: requesting a code,
 * submitting the binding, and reporting both outcomes.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.bindalipay;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class BindAlipayContract {

    public interface IBindAlipayView extends IBaseMvpView {

        void sendResult(boolean isSend);

        void bindSuccess();
    }

    public interface IBindAlipayPresenter {

        void getCode(String phone);

        void bind(String account, String realname, String code);
    }
}
