/*
 * Plain holder for one message category row: a numeric type that tells the categories apart, the
 * category name and the text of its latest message.
 */
package com.talmevia.maijiaxiu.model.entity;

/**
 * One message category: its type, name and the latest content.
 */
public class MessageEntity {

    public int type;
    public String name;
    public String content;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
