/*
 * Declares the settings MVP contract. The presenter side requests a verification code and changes
 * a password, selected by type. The view side receives each typed result entity through
 * dealResult.
 */
package com.talmevia.maijiaxiu.modules.personal.setting;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class SettingContract {
    public interface IModeViewPresenter {
        void getCode(String phone);
        void changePwd(String newPwd, String reNewPwd,String type, String code,String pay_pwd);
    }

    public static interface IModeView extends IBaseMvpView {
        void dealResult(int type, BaseEntity entity);
    }
}
