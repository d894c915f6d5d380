/*
 * Declares the three roles of the invitation screen. The view receives lists, failure messages and
 * operation results. The presenter takes list requests and accept or reject requests. The model
 * returns RxJava observables of server responses.
 */
package com.talmevia.maijiaxiu.modules.me.myinvite;

import com.talmevia.maijiaxiu.base.IBaseView;
import com.talmevia.maijiaxiu.model.entity.ModelTaskEntity;
import com.talmevia.maijiaxiu.model.entity.TaskListEntity;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * des 我的邀约
 */
public class MyInviteContract {

    /**
     * 模块View接口
     */
    public interface IMyInviteView extends IBaseView {

        void getListFailure(String code);

        void refreshInviteList(boolean isFirst, List<ModelTaskEntity> modelTasks);

        void operationSuccess(int optiontype, int index);

        void operationFailure(String code);
    }

    /**
     * Presenter接口
     */
    public interface IMyInvitePresenter {

        void getInviteList(boolean isFirst);

        /**
         * index is not sent to the server. It is passed back to operationSuccess so the view knows
         * which row to remove.
         */
        void inviteOperation(int index, String id, int type);
    }

    /**
     * Model接口
     */
    public interface IMyInviteModel {

        /**
         * firstRow is a row offset into the result list; the presenter passes 0 or the server's
         * next_start.
         */
        Observable<HttpResponse<TaskListEntity>> getInviteList(int firstRow);

        Observable<HttpResponse<Object>> inviteOperation(String id, int type);
    }
}
