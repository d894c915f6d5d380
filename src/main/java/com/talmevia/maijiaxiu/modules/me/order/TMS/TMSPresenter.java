/*
 * Runs the model's tracking request through NetManager and reports the result to the view. A
 * non-empty list goes to refreshTMS, while an error or a null or empty list goes to getTMSFailure.
 */
package com.talmevia.maijiaxiu.modules.me.order.TMS;

import com.talmevia.maijiaxiu.model.entity.TMSEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class TMSPresenter implements TMSContract.ITMSPresenter {

    public TMSContract.ITMSModel model;
    public TMSContract.ITMSView  view;
    public TMSPresenter(TMSContract.ITMSView view, TMSContract.ITMSModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getTMS(String code) {
        NetManager
                .getInstance()
                .request(model.getTMS( code), view.getLifeCycle(0), new HttpObserver<List<TMSEntity>>(view, true) {
                    @Override
                    public void onFailure(Throwable e) {
                        // msg is the message held by the HttpObserver base. It is not built from e
                        // here.
                        TMSPresenter.this.view.getTMSFailure(msg);
                    }

                    @Override
                    public void onSuccess(List<TMSEntity> data) {
                        // An empty result counts as failure. For example, a list of size 0 shows
                        // the toast 获取物流失败 and leaves the current list as it is.
                        if (null != data && data.size() > 0)
                            TMSPresenter.this.view.refreshTMS(data);
                        else
                            TMSPresenter.this.view.getTMSFailure("获取物流失败");
                    }
                });
    }
}
