package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 文章或消息
 */
public class MsgEntity extends BaseEntity {
}
