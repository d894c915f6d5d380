/*
 * Wraps one search result: an int type beside two optional payloads, a NoteAttenFansEntity and a
 * LoginEntity. Nothing here ties type to which payload is set, so callers check both type and
 * null.
 */
package com.talmevia.maijiaxiu.model.entity;

public class SearchEntity {

    public int type;
    public NoteAttenFansEntity noteData;
    public LoginEntity userData;

    public NoteAttenFansEntity getNoteData() {
        return noteData;
    }

    public int getType() {
        return type;
    }

    public LoginEntity getUserData() {
        return userData;
    }

    public void setNoteData(NoteAttenFansEntity noteData) {
        this.noteData = noteData;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserData(LoginEntity userData) {
        this.userData = userData;
    }
}
