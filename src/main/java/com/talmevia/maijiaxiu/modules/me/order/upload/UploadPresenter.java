/*
 * Presenter for the order upload screen. queryReason sends a request built by the model and passes
 * either a non-null UploadImgEntity or a failure message to the view. upload stores the picked
 * media and the upload parameters as an UploadImageStatus row in the local database, then starts
 * UploadService with that row. The upload itself runs in the service, and the presenter reports
 * success to the view as soon as the job is handed off.
 */
package com.talmevia.maijiaxiu.modules.me.order.upload;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.entity.LocalMedia;
import com.talmevia.maijiaxiu.model.UploadImageStatus;
import com.talmevia.maijiaxiu.model.entity.UploadImgEntity;
import com.talmevia.maijiaxiu.model.param.UploadOrderEntity;
import com.talmevia.maijiaxiu.modules.me.upload.UploadService;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

import app.util2.DatabaseManager;

import java.util.Date;
import java.util.List;

public class UploadPresenter implements UploadContract.IUploadPresenter {

    public UploadContract.IUploadView view;
    public UploadContract.IUploadModel model;

    public UploadPresenter(UploadContract.IUploadView view, UploadContract.IUploadModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void queryReason(int orderId, String orderNo) {
        // Calls model.upload with an empty second argument and hands the view's getLifeCycle(0) to
        // NetManager together with the request.
        NetManager.getInstance().request(model.upload(orderId, "", orderNo), view.getLifeCycle(0), new HttpObserver<UploadImgEntity>() {
            @Override
            public void onSuccess(UploadImgEntity result) {
                // A null result is ignored, so the view gets neither callback.
                if (null != result)
                    view.querySuccess(result);
            }

            @Override
            public void onFailure(Throwable e) {

                // msg is not declared here, so it comes from the HttpObserver base; the throwable
                // e itself is not passed on.
                view.queryFailure(msg);

            }
        });
    }

    @Override
    public void upload(int uploadType, List<LocalMedia> selectList, String uploadId) {
        UploadImageStatus uploadImageStatus = new UploadImageStatus();
        // The current time in milliseconds is the row id, so insertOrReplace overwrites an
        // existing row only when two uploads share the same millisecond.
        uploadImageStatus.setId(new Date().getTime());
        // The selected media list, and below it the order parameters, are stored as JSON strings
        // in the row that is handed to the service.
        uploadImageStatus.setJson_imgs(JSON.toJSONString(selectList));
        uploadImageStatus.setUploadType(1);
        uploadImageStatus.setStatus(0);

        UploadOrderEntity uploadOrderEntity = new UploadOrderEntity(uploadType, uploadId);
        uploadImageStatus.setJson_params(JSON.toJSONString(uploadOrderEntity));
        // The row is saved before the service starts, and the same object is passed to it.
        DatabaseManager.getInstance().getSession().insertOrReplace(uploadImageStatus);
        UploadService.startUpload(view.getContext(), uploadImageStatus);
        // Success here means the job was queued, not that the images have finished uploading.
        view.uploadSuccess();
    }
}
