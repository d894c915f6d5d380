/*
 * Holds a type, an orderId and a url. The two-argument constructor sets only type and orderId, so
 * url stays null until setUrl is called or the public field is written.
 */
package com.talmevia.maijiaxiu.model.param;

public class UploadOrderEntity {
	public int type;//任务类型
	public String orderId;//工单ID
	public String url;//视频地址

	public UploadOrderEntity() {
	}

	public String getOrderId() {
		return orderId;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public UploadOrderEntity(int type, String orderId) {
		this.type = type;
		this.orderId = orderId;
	}
}
