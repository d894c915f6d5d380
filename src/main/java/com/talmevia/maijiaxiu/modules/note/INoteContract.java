/*
 * Groups the note screen's view, presenter and model interfaces; none adds members, so INoteView
 * only carries what IBaseView declares.
 */
package com.talmevia.maijiaxiu.modules.note;

import com.talmevia.maijiaxiu.base.IBaseView;

public class INoteContract {
    public interface INoteView extends IBaseView {
    }

    public interface INotePresenter {
    }

    public interface INoteModel {
    }
}
