/*
 * Pairs an int status, set at construction, with a LoginEntity that stays null unless setLogin is
 * called. Both fields are public and can change after creation.
 */
package com.talmevia.maijiaxiu.model.event;

import com.talmevia.maijiaxiu.model.entity.LoginEntity;

/**
 * 用户事件model
 * <p>
 * 用户登入登出等事件
 */
public class LoginStatusEvent {
	public LoginEntity login;
	public int status;

	public LoginStatusEvent(int status) {
		this.status = status;
	}

	public LoginEntity getLogin() {
		return login;
	}

	public int getStatus() {
		return status;
	}

	public void setLogin(LoginEntity login) {
		this.login = login;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
