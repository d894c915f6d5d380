package com.talmevia.maijiaxiu.model.param;

/**
 * One uploaded file: its local path, type (1 image, 2 video) and the public url it got.
 */
public class SaveImageEntity {
	public String path;
	public int type;
	public String url;

	public String getPath() {
		return path;
	}

	public int getType() {
		return type;
	}

	public String getUrl() {
		return url;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
