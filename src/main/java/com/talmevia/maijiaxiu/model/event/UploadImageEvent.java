/*
 * Bundles an UploadImageStatus with an int isComplete value, both given at construction and
 * writable later through setters or the public fields. isComplete is an int rather than a boolean,
 * and the class places no limit on its value.
 */
package com.talmevia.maijiaxiu.model.event;

import com.talmevia.maijiaxiu.model.UploadImageStatus;

/**
 * 上传图片事件
 */
public class UploadImageEvent {

	public int isComplete;
	public UploadImageStatus uploadImageStatus;

	public UploadImageEvent(UploadImageStatus uploadImageStatus, int isComplete) {
		this.uploadImageStatus = uploadImageStatus;
		this.isComplete = isComplete;
	}

	public int getIsComplete() {
		return isComplete;
	}

	public UploadImageStatus getUploadImageStatus() {
		return uploadImageStatus;
	}

	public void setIsComplete(int isComplete) {
		this.isComplete = isComplete;
	}

	public void setUploadImageStatus(UploadImageStatus uploadImageStatus) {
		this.uploadImageStatus = uploadImageStatus;
	}
}
