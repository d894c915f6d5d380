/*
 * Pairs a picture URL and a video URL with an int type whose values 0 and 1 are noted beside the
 * field; nothing here checks that range.
 */
package com.talmevia.maijiaxiu.model.entity;

public class TaskRequireEntity {
    public int type;//0-效果要求  1-图片要求
    public String urlPic;
    public String urlVideo;

    /**
     * Takes type last, unlike the field order. With no no-arg constructor, every instance must be
     * given all three values.
     */
    public TaskRequireEntity(String urlPic, String urlVideo, int type) {
        this.urlPic = urlPic;
        this.urlVideo = urlVideo;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUrlPic() {
        return urlPic;
    }

    public String getUrlVideo() {
        return urlVideo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlPic(String urlPic) {
        this.urlPic = urlPic;
    }

    public void setUrlVideo(String urlVideo) {
        this.urlVideo = urlVideo;
    }
}
