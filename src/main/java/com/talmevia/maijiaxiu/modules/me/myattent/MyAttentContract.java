/*
 * Declares view, presenter and model interfaces for this screen, none with members beyond what
 * IMyAttentView inherits from IBaseView.
 */
package com.talmevia.maijiaxiu.modules.me.myattent;

import com.talmevia.maijiaxiu.base.IBaseView;

public class MyAttentContract {

    public interface IMyAttentView extends IBaseView{

    }

    public interface IMyAttentPresenter{


    }

    public interface IMyAttentModel{


    }
}
