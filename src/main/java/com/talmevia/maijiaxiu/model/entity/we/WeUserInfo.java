/*
 * Holds the WeChat profile fields and inherits errcode and errmsg from BaseHttpResponse, so a
 * failed call can be told apart from a profile.
 */
package com.talmevia.maijiaxiu.model.entity.we;

/**
 * WeChat user profile. sex is a number (1 male, 2 female, 0 unknown).
 */
public class WeUserInfo extends BaseHttpResponse {
	public String openid;
	public String nickname;
	/**
	 * An answer without sex leaves the int at 0, which reads the same as unknown.
	 */
	public int sex;
	public String headimgurl;

	public String getHeadimgurl() {
		return headimgurl;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOpenid() {
		return openid;
	}

	public int getSex() {
		return sex;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}
}
