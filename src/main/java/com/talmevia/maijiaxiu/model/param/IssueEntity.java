/*
 * Groups a title, content, theme_id, position and the int check_if. The five-argument constructor
 * sets every field from its argument of the same name. The empty constructor leaves the strings
 * null and check_if at 0, so all values must then come from setters or direct field writes.
 * Nothing is validated or trimmed.
 */
package com.talmevia.maijiaxiu.model.param;

public class IssueEntity {
	public String title;//	标题
	public String content;//内容
	public String theme_id;//话题id
	public String position;//发布位置
	public int check_if;//是否已查看开通话题权限协议

	public IssueEntity() {
	}

	public int getCheck_if() {
		return check_if;
	}

	public String getContent() {
		return content;
	}

	public String getPosition() {
		return position;
	}

	public String getTheme_id() {
		return theme_id;
	}

	public String getTitle() {
		return title;
	}

	public void setCheck_if(int check_if) {
		this.check_if = check_if;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public void setTheme_id(String theme_id) {
		this.theme_id = theme_id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public IssueEntity(String title, String content, String theme_id, String position, int check_if) {
		this.title = title;
		this.content = content;
		this.theme_id = theme_id;
		this.position = position;
		this.check_if = check_if;
	}
}
