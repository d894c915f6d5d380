/*
 * Connects the address model to the view: getAddressList passes the model's Observable to
 * NetManager together with the view's lifecycle and forwards the outcome. A null or empty list
 * leaves the view untouched, and failures reach the view as a message.
 */
package com.talmevia.maijiaxiu.modules.me.address;

import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class AddressPresenter implements AddressContract.IAddressPresenter {
    public AddressContract.IAddressModel model;
    public AddressContract.IAddressView view;

    public AddressPresenter(AddressContract.IAddressView view, AddressContract.IAddressModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getAddressList() {
        NetManager.getInstance().request(model.getAddressList(), view.getLifeCycle(0), new HttpObserver<List<AddressEntity>>(view, true) {
            @Override
            public void onSuccess(List<AddressEntity> response) {
                // An empty list never reaches refreshAddressList, so the screen keeps whatever it
                // showed before.
                if (response != null && response.size() > 0)
                    AddressPresenter.this.view.refreshAddressList(response);
            }

            @Override
            public void onFailure(Throwable e) {
                AddressPresenter.this.view.getAddressListFailure(msg);
            }
        });
    }
}
