package com.talmevia.maijiaxiu.model.entity.we;

/**
 * WeChat access token answer: the token and the user's openid.
 */
public class AccessTokenEntity extends BaseHttpResponse {
	public String access_token;
	public String openid;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpenid() {
		return openid;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}
}
