/*
 * Adds avatar, open_id, nickname and union_id strings to whatever BaseEntity holds, reachable both
 * as public fields and through getters and setters. No checks are made, and each value is null
 * until assigned.
 */
package com.talmevia.maijiaxiu.model.entity.db;

public class DbUserInfo extends BaseEntity {
	public String avatar;
	public String open_id;
	public String nickname;
	public String union_id;


	public String getAvatar() {
		return avatar;
	}

	public String getNickname() {
		return nickname;
	}

	public String getOpen_id() {
		return open_id;
	}

	public String getUnion_id() {
		return union_id;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setOpen_id(String open_id) {
		this.open_id = open_id;
	}

	public void setUnion_id(String union_id) {
		this.union_id = union_id;
	}
}
