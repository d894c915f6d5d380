/*
 * Declares the two sides of the password-reset flow: the view receives code-request success and
 * reset or article results, and the presenter exposes the code and reset requests.
 */
package com.talmevia.maijiaxiu.modules.login.resetpwd;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class ResetPwdContract {
    public interface IResetPwdView extends IBaseMvpView {
        void getCodeSuccess(BaseEntity entity);

        void dealResult(BaseEntity entity);
    }

    public interface IResetPwdPresenter {
        void getCode(String phone);

        void resetPwd(String phone, String code, String password);

    }
}
