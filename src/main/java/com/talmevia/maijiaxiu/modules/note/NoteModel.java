/*
 * Empty implementation of the note model contract, holding no state.
 */
package com.talmevia.maijiaxiu.modules.note;

public class NoteModel implements INoteContract.INoteModel {

    public NoteModel() {
    }
}
