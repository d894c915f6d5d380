package com.talmevia.maijiaxiu.model.event;

//角色信息改变
public class RoleStatusEvent {
}
