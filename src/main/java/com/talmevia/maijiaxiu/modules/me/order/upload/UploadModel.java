/*
 * Sends an upload request through NetManager with the current login token added to the task id,
 * order id and files string.
 */
package com.talmevia.maijiaxiu.modules.me.order.upload;

import com.talmevia.maijiaxiu.model.entity.UploadImgEntity;
import com.talmevia.maijiaxiu.modules.login.LoginManager;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class UploadModel implements UploadContract.IUploadModel {
    @Override
    public Observable<HttpResponse<UploadImgEntity>> upload(int taskId, String id, String files) {
        // Returns the request's Observable as is, with no threading or error handling of its own.
        return NetManager.getRequest().uploadImg(LoginManager.getInstance().getToken(),taskId,id,files);
    }
}
