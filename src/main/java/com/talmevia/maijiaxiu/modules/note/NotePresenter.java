/*
 * Holds the note model and view passed in at construction and adds no behaviour of its own.
 */
package com.talmevia.maijiaxiu.modules.note;

public class NotePresenter implements INoteContract.INotePresenter {
    public final INoteContract.INoteModel model;
    public final INoteContract.INoteView view;

    public NotePresenter(INoteContract.INoteModel model, INoteContract.INoteView view) {
        this.model = model;
        this.view = view;
    }


}
