/*
 * Defines the three roles of the withdrawal flow: the model builds the network call, the presenter
 * runs it, and the view receives withdrawSuccess or withdrawFailure. Amounts travel as doubles and
 * the password is passed through unchanged.
 */
package com.talmevia.maijiaxiu.modules.me.money;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class WithdrawContract {
    public interface IWithdrawModel {
        /**
         * @param num      提现数目
         * @param pay_pass 支付密码
         */
        Observable<HttpResponse<Object>> withdraw(int type, double num, String pay_pass);
    }

    public interface IWithdrawPresenter {
        /**
         * @param num      提现数目
         * @param pay_pass 支付密码
         */
        void withdraw(int type, double num, String pay_pass);
    }

    public interface IWithdrawView extends IBaseView {
        void withdrawSuccess();

        void withdrawFailure(String msg);
    }
}
