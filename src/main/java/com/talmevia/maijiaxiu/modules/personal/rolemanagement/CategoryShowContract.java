/*
 * Declares the view contract for category screens, whose results arrive through one dealResult
 * call tagged with an integer type code.
 */
package com.talmevia.maijiaxiu.modules.personal.rolemanagement;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.base.view.IBaseMvpView;

public class CategoryShowContract {
    public interface IModeView extends IBaseMvpView {
        void dealResult(int type, BaseEntity data);
    }

    public interface IModeViewPresenter {
    }
}
