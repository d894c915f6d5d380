package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 注册结果
 */
public class RegisterEntity extends BaseEntity {
}
