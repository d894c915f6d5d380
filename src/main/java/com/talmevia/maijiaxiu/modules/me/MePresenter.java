/*
 * Holds the view and model passed to its constructor as public fields and defines no other
 * behaviour.
 */
package com.talmevia.maijiaxiu.modules.me;

/**
 * 我的 presenter
 */
public class MePresenter implements IMeContract.IMePresenter {

    public IMeContract.IMeView view;

    public IMeContract.IMeModel model;

    public MePresenter(IMeContract.IMeView view, IMeContract.IMeModel model) {
        this.view = view;
        this.model = model;
    }
}
