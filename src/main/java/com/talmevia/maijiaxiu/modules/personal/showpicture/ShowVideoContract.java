/*
 * Pairs the video presenter's single display-video request with the view callback that receives
 * the loaded ConfirmInfoEntity.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.VideoAuthEntity;

public class ShowVideoContract {


    public interface IModeViewPresenter {

        //获取角色的展示视频
        void setShowVideo(String roleUserId);

    }

    public interface IModeView extends IBaseMvpView {

        //处理结果
        void dealResult(VideoAuthEntity.ConfirmInfoEntity data);

    }
}
