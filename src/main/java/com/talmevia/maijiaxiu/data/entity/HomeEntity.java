package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 首页内容
 */
public class HomeEntity extends BaseEntity {
}
