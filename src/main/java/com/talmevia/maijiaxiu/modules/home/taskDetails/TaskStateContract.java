/*
 * Declares the interfaces for posting a task state action. The presenter's call carries ids, a
 * type and a mode, the model returns an untyped response, and the view gets the result back
 * together with the type that was sent.
 */
package com.talmevia.maijiaxiu.modules.home.taskDetails;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

public class TaskStateContract {

    public interface ITaskStateView extends IBaseView {
        void postTaskStateSuccess(Object entity, String type);
        void postTaskStateFail(String msg);
    }

    public interface TaskStatePresenter {
        void postTaskDetailsData(String id, String type, String user_id, String model_id, int mode);
    }

    public interface TaskStateModel {
        Observable<HttpResponse<Object>> postTaskStateData(String id, String type, String user_id, String role_id, int mode);
    }
}
