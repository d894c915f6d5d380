package com.talmevia.maijiaxiu.model.entity.db;

/**
 * Douyin response wrapper. message is "success" when the call worked; data holds the answer or,
 * on failure, its error fields.
 */
public class DbHttpResponse<T> {
	public String message;
	public T data;

	public T getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
