/*
 * Declares the home screen's MVP pair: the presenter loads by an update-time cursor, and the view
 * receives each result.
 */
package com.talmevia.maijiaxiu.modules.main.home.fragment;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.HomeEntity;

public class HomeContract {
    public interface IHomeView extends IBaseMvpView {
        void dealResult(boolean isFirst, HomeEntity data);
    }
    public interface IHomePresenter  {
        void loadData(String updateTime);
    }
}
