/*
 * Groups the three roles of the address screen: the model supplies the address list as an
 * Observable of an HttpResponse, the presenter requests it, and the view receives either the list
 * or a failure message.
 */
package com.talmevia.maijiaxiu.modules.me.address;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class AddressContract {
    public interface IAddressView extends IBaseView {
        void refreshAddressList(List<AddressEntity> list);

        void getAddressListFailure(String msg);
    }

    public interface IAddressModel {
        Observable<HttpResponse<List<AddressEntity>>> getAddressList();
    }

    public interface IAddressPresenter {
        void getAddressList();

    }
}
