package com.talmevia.maijiaxiu.model.entity.db;

/**
 * Error fields every Douyin data object carries. error_code stays 0 and description null when the
 * server sends neither.
 */
public class BaseEntity {
	public int error_code;
	public String description;

	public String getDescription() {
		return description;
	}

	public int getError_code() {
		return error_code;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setError_code(int error_code) {
		this.error_code = error_code;
	}
}
