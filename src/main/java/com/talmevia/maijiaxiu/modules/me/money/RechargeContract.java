package com.talmevia.maijiaxiu.modules.me.money;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

/**
 * Groups the model, presenter and view interfaces of the recharge screen.
 */
public class RechargeContract {
    /**
     * The short getPayInfo leaves order_id, time and user_address_id empty. The long form also
     * sends the order and address fields.
     */
    public interface IRechargeModel {
        /**
         * 充值
         *
         * @param pay_name alipay wx
         * @param money 充值金额
         */
        Observable<HttpResponse<String>> getPayInfo(int type, String pay_name, double money);

        /**
         * @param money 充值金额
         * @param order_id 订单id
         * @param user_address_id   收货地址
         */
        Observable<HttpResponse<String>> getPayInfo(int type, String pay_name, double money, String order_id, int time, String user_address_id);
    }

    public interface IRechargePresenter {
        /**
         * @param pay_name //alipay  wx  余额统一是balance
         */
        void getPayInfo(int type, String pay_name, int num);
    }

    public interface IRechargeView extends IBaseView {
        /**
         * pay_name is echoed back so the view knows which channel the returned data is for.
         */
        void getPayInfoSuccess(String pay_name, String data);

        void getPayInfoFailure(String msg);
    }
}
