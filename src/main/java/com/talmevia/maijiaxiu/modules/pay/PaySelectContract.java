/*
 * Joins the callbacks a pay screen implements to the presenter requests that drive them:
 * getPayInfo answers through dealResult, and getUserDefaultAddress answers through
 * dealUserDefaultAddress.
 */
package com.talmevia.maijiaxiu.modules.pay;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.AddressInfoEntity;

public class PaySelectContract {

    public interface IModeView extends IBaseMvpView {
        void dealResult(int type, String data);

        void dealUserDefaultAddress(AddressInfoEntity addressInfoEntity);
    }

    public interface IModeViewPresenter {
        void getPayInfo(String type, String pay_type, String payMoney, String orderId, String vipTime, String addressId);

        void getUserDefaultAddress();
    }
}
