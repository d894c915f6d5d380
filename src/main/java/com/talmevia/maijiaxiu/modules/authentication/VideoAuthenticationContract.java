/*
 * Pairs the presenter calls with the view callbacks: getVideoConfig answers through
 * dealResult(VideoAuthEntity), videoCase through dealResult(ConfirmInfoEntity).
 */
package com.talmevia.maijiaxiu.modules.authentication;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;

public class VideoAuthenticationContract {
    public interface IModeViewPresenter {
        void getVideoConfig(String role_user_id);
        void videoCase();
    }

    public  interface  IModeView extends IBaseMvpView{
        void dealResult(VideoAuthEntity entity);
        void dealResult(VideoAuthEntity.ConfirmInfoEntity entity);

    }
}
