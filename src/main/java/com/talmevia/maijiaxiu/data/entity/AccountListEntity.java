package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 资金明细
 */
public class AccountListEntity extends BaseEntity {
}
