/*
 * Describes a change to a note, where the constructor fixes only type. status, note_id, num and
 * fromType keep their defaults of 0 or null until set. The three int constants, valued 1 to 3, are
 * not referenced inside this class, and no field is range-checked.
 */
package com.talmevia.maijiaxiu.model.event;

public class NoteStatusEvent {
	public static final int NOTE_ATTENT = 1;
	public static final int NOTE_ZAN = 2;
	public static final int NOTE_COLLECT = 3;

	public int status;
	public String note_id;

	public int type;
	public int num;
	public int fromType;

	public NoteStatusEvent(int type) {
		this.type = type;
	}

	public int getFromType() {
		return fromType;
	}

	public String getNote_id() {
		return note_id;
	}

	public int getNum() {
		return num;
	}

	public int getStatus() {
		return status;
	}

	public int getType() {
		return type;
	}

	public void setFromType(int fromType) {
		this.fromType = fromType;
	}

	public void setNote_id(String note_id) {
		this.note_id = note_id;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}
}
