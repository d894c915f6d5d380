package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 常见问题
 */
public class ArticlesEntity extends BaseEntity {
}
