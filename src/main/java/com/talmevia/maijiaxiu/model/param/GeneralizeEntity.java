/*
 * Groups an account type, an account name, content text and a video url. The three-argument
 * constructor fills account_type, name and data but leaves video_url null, so a video must be
 * added with setVideo_url. The no-argument constructor leaves every field at 0 or null.
 */
package com.talmevia.maijiaxiu.model.param;

public class GeneralizeEntity {
	public int account_type;//账号类型
	public String name;//账号名称
	public String data;//推广内容
	public String video_url;//推广视频内容

	public GeneralizeEntity() {
	}

	public int getAccount_type() {
		return account_type;
	}

	public String getData() {
		return data;
	}

	public String getName() {
		return name;
	}

	public String getVideo_url() {
		return video_url;
	}

	public void setAccount_type(int account_type) {
		this.account_type = account_type;
	}

	public void setData(String data) {
		this.data = data;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setVideo_url(String video_url) {
		this.video_url = video_url;
	}

	public GeneralizeEntity(int account_type, String name, String data) {
		this.account_type = account_type;
		this.name = name;
		this.data = data;
	}
}
