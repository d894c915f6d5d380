/*
 * Pairs the withdrawal view, which receives dealResult, with the presenter call withDraw(type,
 * money, password).
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement.withdraw;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class WithdrawContract {
    public interface IWithdrawView extends IBaseMvpView {
        void dealResult(BaseEntity entity);
    }

    public interface IWithdrawPresenter {
        void withDraw(String type, String money, String password);
    }
}
