/*
 * Groups the model, view and presenter interfaces for the media upload screen. The presenter
 * receives LocalMedia items, but the model's upload takes files as a single String.
 */
package com.talmevia.maijiaxiu.modules.me.order.upload;

import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.UploadImgEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

public class UploadContract {
    public interface IUploadModel{
        Observable<HttpResponse<UploadImgEntity>> upload(int taskId, String id, String files);
    }

    public interface IUploadView extends IBaseView{
        void uploadFailure(String msg);
        void uploadSuccess();
        void queryFailure(String msg);
        /**
         * Receives the result of queryReason; UploadActivity reads its refuse_reason.
         */
        void querySuccess(UploadImgEntity entity);
    }

    public interface IUploadPresenter{
        void upload(int taskId, List<LocalMedia> list,String id);
        void queryReason(int taskId,String id);
    }
}
