/*
 * Plain mutable bean with one getter and one setter per field and no validation. Each field stays
 * null until it is set.
 */
package com.talmevia.maijiaxiu.data;

/**
 * 网页要分享的内容（推广页经 JS 传来的 JSON）
 */
public class ShareEntity {
    private String url;
    private String title;
    /**
     * Image address kept as a string; nothing here loads or checks it.
     */
    private String img;
    private String des;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
