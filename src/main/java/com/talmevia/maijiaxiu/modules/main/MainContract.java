/*
 * Pairs a presenter that loads data by numeric type with a view that receives each result tagged
 * with that type.
 */
package com.talmevia.maijiaxiu.modules.main;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class MainContract {
    public interface IMainPresenter {
        void loadData(int type);
    }

    public interface IMainView extends IBaseMvpView {
        void dealResult(int type, BaseEntity t);
    }
}
