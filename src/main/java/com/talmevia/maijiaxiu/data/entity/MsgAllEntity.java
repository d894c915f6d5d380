package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 消息状态
 */
public class MsgAllEntity extends BaseEntity {
}
