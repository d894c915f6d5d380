package com.talmevia.maijiaxiu.model.entity;

/**
 * The sample video for video authentication: its url and cover image.
 */
public class VideoCaseEntity {

    public String url;
    public String cover_url;

    public String getCover_url() {
        return cover_url;
    }

    public String getUrl() {
        return url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
