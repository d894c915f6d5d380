/*
 * Connects the screen to the model for address changes. changeAddress gets the request from the
 * model, hands it to NetManager tied to the view's lifecycle, and reports back through
 * changeSuccess with the same type code or through changeFailure with a message.
 */
package com.talmevia.maijiaxiu.modules.me.address.newchange;

import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import java.util.List;

public class NewAddressPresenter implements NewAddressContract.INewAddressPresenter{

    public NewAddressContract.INewAddressView view;
    public NewAddressContract.INewAddressModel model;

    public NewAddressPresenter(NewAddressContract.INewAddressView view, NewAddressContract.INewAddressModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void changeAddress(int type, String name, String phone, String province, String provinceName, String city, String cityName, String area, String areaName, String detail, String addr_id, int isDefault) {
        NetManager.getInstance().request(model.changeAddress(type,name,phone,province,provinceName,city,cityName,area,areaName,detail,addr_id,isDefault), view.getLifeCycle(0), new HttpObserver<List<AddressEntity>>(view, true) {
            @Override
            public void onSuccess(List<AddressEntity> addressEntities) {
                NewAddressPresenter.this.view.changeSuccess(type);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // The view is given msg rather than the throwable, and shows it as a toast.
                NewAddressPresenter.this.view.changeFailure(msg);
            }
        });
    }
}
