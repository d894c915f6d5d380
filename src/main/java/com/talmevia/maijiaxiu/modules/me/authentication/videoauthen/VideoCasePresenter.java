/*
 * Submits the video case data and routes the outcome to the view: the model's Observable is handed
 * to NetManager together with the view's lifecycle and an HttpObserver that calls back into the
 * view.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import com.talmevia.maijiaxiu.model.entity.VideoCaseEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.observer.HttpObserver;

public class VideoCasePresenter implements VideoCaseContract.IVideoCasePresenter {

    public VideoCaseContract.IVideoCaseModel model;
    public VideoCaseContract.IVideoCaseView view;


    public VideoCasePresenter(VideoCaseContract.IVideoCaseModel model, VideoCaseContract.IVideoCaseView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void postVideoCaseData(String taskOid, String caseId, String mobileCode, String adCaseId) {
        NetManager.getInstance().request(model.postVideoCaseData(taskOid, caseId, mobileCode, adCaseId), view.getLifeCycle(0), new HttpObserver<VideoCaseEntity>(view, true) {
            @Override
            public void onSuccess(VideoCaseEntity mHttpResponse) {
                // A null entity is dropped, so in that case the view gets neither the success nor
                // the failure callback.
                if (null != mHttpResponse) {
                    VideoCasePresenter.this.view.postVideoCaseSuccess(mHttpResponse);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Forwards the observer's msg text rather than the Throwable itself.
                VideoCasePresenter.this.view.postVideoCaseFail(msg);
            }
        });
    }
}
