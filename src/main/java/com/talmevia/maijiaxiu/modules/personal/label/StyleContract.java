/*
 * Defines the two sides of the label screen. One method loads, adds or deletes labels, chosen by
 * an action string. Two view callbacks receive the results.
 */
package com.talmevia.maijiaxiu.modules.personal.label;

import com.talmevia.maijiaxiu.base.view.IBaseMvpView;
import com.talmevia.maijiaxiu.data.entity.LabelEntity;

import java.util.List;

public class StyleContract {

    public interface IModeViewPresenter {
        void getOrSetLabelList(String action, String labelName, String labelId);
    }

    public interface IModeView extends IBaseMvpView {
        void dealResult(String action, List<LabelEntity> labels);
        void delLabel(String id);
    }
}
