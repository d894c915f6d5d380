/*
 * Declares the contract for one address change. The presenter and the model take the same twelve
 * arguments, and the model returns an Observable of the server's address list. The view is told
 * the result through changeSuccess, with the type code, or through changeFailure, with a message.
 */
package com.talmevia.maijiaxiu.modules.me.address.newchange;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.AddressEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Groups the view, model and presenter contracts for creating, updating or deleting one address.
 * type is 1 create, 3 update, 4 delete.
 */
public class NewAddressContract {
    public interface INewAddressView extends IBaseView {
        void changeSuccess(int type);

        void changeFailure(String msg);
    }

    public interface INewAddressModel {
        /**
         * Each region comes as a pair of code and name; isDefault is an int rather than a boolean.
         */
        Observable<HttpResponse<List<AddressEntity>>> changeAddress(int type, String name, String phone, String province, String provinceName, String city, String cityName, String area, String areaName, String detail, String addr_id, int isDefault);
    }

    public interface INewAddressPresenter {
        void changeAddress(int type, String name, String phone, String province, String provinceName, String city, String cityName, String area, String areaName, String detail, String addr_id, int isDefault);
    }
}
