/*
 * Builds the video case request by passing the four arguments unchanged to NetManager's request
 * interface and returning its Observable; subscribing and handling the result are left to the
 * presenter.
 */
package com.talmevia.maijiaxiu.modules.me.authentication.videoauthen;

import com.talmevia.maijiaxiu.model.entity.VideoCaseEntity;
import com.talmevia.maijiaxiu.utils.network.NetManager;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class VideoCaseModel implements VideoCaseContract.IVideoCaseModel {

    @Override
    public Observable<HttpResponse<VideoCaseEntity>> postVideoCaseData(String taskOid, String caseId, String mobileCode, String adCaseId) {
        return NetManager.getRequest().postVideoCaseData(taskOid, caseId, mobileCode, adCaseId);
    }
}
