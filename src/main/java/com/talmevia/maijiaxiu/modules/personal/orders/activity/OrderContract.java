/*
 * Defines the MVP contract for the order screens. A view gets every presenter result through
 * dealResult, and the presenter offers order detail, check-image list, status change and express
 * lookup requests.
 */
package com.talmevia.maijiaxiu.modules.personal.orders.activity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class OrderContract {


    public interface IModeView extends IBaseMvpView {
        /**
         * The views in this package branch on netCode to tell results apart, for example 0 in the
         * detail screen and 3 in the evaluate screen.
         */
        void dealResult(int netCode, BaseEntity baseEntity);
    }

    public interface IModeViewPresenter {

        void getOrderDetail(String id,String user_type);

        void getCheckImgList(String order_id,String is_judgment,String user_type);

        void setOrderStatus(String status,String order_id,String score,String tryscore,String satisfaction,String content,String exCode,String exName,String reExName);

        void queryExpress(String code);
    }

}
