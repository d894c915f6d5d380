/*
 * Pairs the account-history list screen with its presenter: the presenter fetches a page by type
 * and refresh flag, and the view receives rows and a finish signal.
 */
package com.talmevia.maijiaxiu.modules.personal.capitalmanagement;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.AccountListEntity;

import java.util.List;

public class CapitalManagementContract {
    public interface IModeView extends IBaseMvpView {
        void dealAccountList(List<AccountListEntity.AccountListBean> data);
        void finishLoad(boolean isRefresh);
    }

    public interface IModeViewPresenter {
        void getAccountList(boolean isRefresh,int type);
    }
}
