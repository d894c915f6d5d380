/*
 * Declares the three roles of the tracking screen. The view receives either a list or a failure
 * message, the presenter takes an express number, and the model turns that number into an
 * observable HTTP response holding the tracking entries.
 */
package com.talmevia.maijiaxiu.modules.me.order.TMS;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.TMSEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class TMSContract {

    //物流view
    public interface ITMSView extends IBaseView {
        //获取物流信息失败
        void getTMSFailure(String msg);
        //刷新物流列表
        void refreshTMS(List<TMSEntity> list);
    }

    //物流presenter
    public interface ITMSPresenter {
        //获取物流
        void getTMS(String code);
    }

    //物流model
    public interface ITMSModel {
        //获取物流
        Observable<HttpResponse<List<TMSEntity>>> getTMS(String code);
    }
}
