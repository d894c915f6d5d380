/*
 * Holds a video confirmation record: an is_video_confirm string plus a nested ConfirmInfoBean
 * carrying the video url, cover url, video_time and status, all kept as strings. Fields are public
 * and also have matching getters and setters, so values can be read or written either way. Nothing
 * is validated, and every string and the nested object stay null until set.
 */
package com.talmevia.maijiaxiu.model.entity;

public class VideoAuthenticationBean {

	public ConfirmInfoBean confirm_info;
	public String is_video_confirm;

	public ConfirmInfoBean getConfirm_info() {
		return confirm_info;
	}

	public String getIs_video_confirm() {
		return is_video_confirm;
	}

	public void setConfirm_info(ConfirmInfoBean confirm_info) {
		this.confirm_info = confirm_info;
	}

	public void setIs_video_confirm(String is_video_confirm) {
		this.is_video_confirm = is_video_confirm;
	}

	public static class ConfirmInfoBean {

		public String url;
		public String cover_url;
		public String video_time;
		public String status;

		public String getUrl() {
			return url;
		}

		public String getCover_url() {
			return cover_url;
		}

		public String getVideo_time() {
			return video_time;
		}

		public String getStatus() {
			return status;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public void setCover_url(String cover_url) {
			this.cover_url = cover_url;
		}

		public void setVideo_time(String video_time) {
			this.video_time = video_time;
		}

		public void setStatus(String status) {
			this.status = status;
		}

	}
}
