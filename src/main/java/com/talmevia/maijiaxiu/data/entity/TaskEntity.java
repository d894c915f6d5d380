package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 任务
 */
public class TaskEntity extends BaseEntity {
}
