/*
 * An immutable pair of an action string and an optional payload; the single-argument constructor
 * leaves data null, so receivers must allow for that.
 */
package com.talmevia.maijiaxiu.event;

/**
 * 总线事件：action 表示做什么，data 为附带的数据
 */
public class BusEvent {

    private String action;
    private Object data;

    public BusEvent(String action) {
        this.action = action;
    }

    public BusEvent(String action, Object data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public Object getData() {
        return data;
    }
}
