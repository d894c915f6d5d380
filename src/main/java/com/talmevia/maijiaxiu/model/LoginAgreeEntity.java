package com.talmevia.maijiaxiu.model;

/**
 * Agreement text shown before login: a title and its content.
 */
public class LoginAgreeEntity {

    public String title;
    public String content;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
