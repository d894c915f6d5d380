/*
 * Pairs the picture-editing presenter's single role-info request with the view callback that
 * receives the loaded RoleUserInfoEntity.
 */
package com.talmevia.maijiaxiu.modules.personal.showpicture;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.RoleUserInfoEntity;

public class ShowPictureContract {


    public interface IModeViewPresenter {

        //获取角色的更新信息
        void getRoleInfo(String roleUserId);

    }

    public interface IModeView extends IBaseMvpView {

        //处理结果
        void dealResult(RoleUserInfoEntity roleUserInfoEntity);

    }
}
