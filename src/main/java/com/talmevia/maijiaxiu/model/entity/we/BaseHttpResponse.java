package com.talmevia.maijiaxiu.model.entity.we;

/**
 * Error fields of a WeChat API answer. An absent errcode reads 0, which means success.
 */
public class BaseHttpResponse {
	public int errcode;
	public String errmsg;

	public int getErrcode() {
		return errcode;
	}

	public String getErrmsg() {
		return errmsg;
	}

	public void setErrcode(int errcode) {
		this.errcode = errcode;
	}

	public void setErrmsg(String errmsg) {
		this.errmsg = errmsg;
	}
}
