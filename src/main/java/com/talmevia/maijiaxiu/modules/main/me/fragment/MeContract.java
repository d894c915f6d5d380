/*
 * Groups the personal page's MVP contract: the presenter's loadData fetches user info, the view
 * receives it through dealResult, and the model reports back through a BaseCallBack subtype.
 */
package com.talmevia.maijiaxiu.modules.main.me.fragment;

import com.talmevia.maijiaxiu.base.callBack.BaseCallBack;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.UserInfoEntity;

public class MeContract {

    public interface IModeView extends IBaseMvpView {
        void dealResult(UserInfoEntity entity);
    }

    public interface IModePresenter {
        void loadData();
    }

    public interface IModeModel<T extends BaseCallBack> {

        void loadData(final T callBack);

    }
}
