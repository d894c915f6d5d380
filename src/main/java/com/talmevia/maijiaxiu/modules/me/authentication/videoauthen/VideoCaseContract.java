/*
 * Groups the three roles of the video case submission: the presenter takes the four string
 * arguments, the model turns them into an Observable of the HTTP response, and the view receives
 * either the parsed entity or an error message.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.VideoCaseEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class VideoCaseContract {

    public interface IVideoCasePresenter {
        void postVideoCaseData(String taskOid, String caseId, String mobileCode, String adCaseId);
    }

    public interface IVideoCaseModel {
        Observable<HttpResponse<VideoCaseEntity>> postVideoCaseData(String taskOid, String caseId, String mobileCode, String adCaseId);
    }

    public interface IVideoCaseView extends IBaseView {

        void postVideoCaseSuccess(VideoCaseEntity mHttpResponse);

        void postVideoCaseFail(String errorMsg);
    }
}
