package com.talmevia.maijiaxiu.model.event;

//用户信息改变
public class UserEvent {
}
