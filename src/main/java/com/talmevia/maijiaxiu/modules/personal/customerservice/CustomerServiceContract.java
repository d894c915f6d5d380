/*
 * Pairs the presenter and view interfaces for the customer-service screen: the presenter fetches
 * config info and the view receives it through showInfo, besides the base view callbacks.
 */
package com.talmevia.maijiaxiu.modules.personal.customerservice;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.ConfigInfoEntity;

public class CustomerServiceContract {
    public interface ICustomerServicePresenter{
        void getConfigInfo();
    }

    public interface ICustomerServiceView extends IBaseMvpView{
        void showInfo(ConfigInfoEntity info);
    }
}
