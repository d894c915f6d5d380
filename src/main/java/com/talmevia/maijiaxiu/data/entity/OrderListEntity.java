package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 订单列表
 */
public class OrderListEntity extends BaseEntity {
}
