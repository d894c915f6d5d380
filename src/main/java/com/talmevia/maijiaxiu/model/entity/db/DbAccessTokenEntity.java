package com.talmevia.maijiaxiu.model.entity.db;

/**
 * Douyin access token answer: the token and the user's open_id, which the userinfo request takes.
 */
public class DbAccessTokenEntity extends BaseEntity {
	public String access_token;
	public String open_id;

	public String getAccess_token() {
		return access_token;
	}

	public String getOpen_id() {
		return open_id;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}
}
