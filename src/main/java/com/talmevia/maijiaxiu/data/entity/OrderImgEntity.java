package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 订单的买家秀图片
 */
public class OrderImgEntity extends BaseEntity {
}
