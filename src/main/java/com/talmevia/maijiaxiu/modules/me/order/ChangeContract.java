/*
 * Groups the model, presenter and view interfaces for one order-change request. The presenter
 * calls the model and reports the result through chageSuccess or chageFailure. The parameter names
 * here differ from the implementations': by position, ChangeModel sends comment, silk,
 * comment_type and custom_text as content, express_code, express_name and express_no.
 */
package com.talmevia.maijiaxiu.modules.me.order;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class ChangeContract {

    public interface IChangeModel {
        Observable<HttpResponse<Object>> changeOrderList(int orderCancel, String orderId,
                                                         float service1, float service2, float service3,
                                                         String comment ,String silk, String comment_type ,
                                                         String custom_text);
    }

    public interface IChangePresenter {
        void changeOrderList(int orderCancel, String orderId,
                             float service1, float service2, float service3,
                             String comment ,String silk,String comment_type ,
                             String custom_text);
    }

    public interface IChangeView extends IBaseView {
        /**
         * ChangePresenter calls this only after it has posted an OrderStatusEvent.
         */
        void chageSuccess();

        void chageFailure(String msg);
    }
}
