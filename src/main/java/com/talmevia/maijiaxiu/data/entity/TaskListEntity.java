package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 任务列表
 */
public class TaskListEntity extends BaseEntity {
}
