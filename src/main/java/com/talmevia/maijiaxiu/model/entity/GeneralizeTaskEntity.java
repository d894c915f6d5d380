/*
 * Adds nothing of its own and inherits every member from TaskEntity.
 */
package com.talmevia.maijiaxiu.model.entity;

import com.talmevia.maijiaxiu.model.entity.base.TaskEntity;

public class GeneralizeTaskEntity extends TaskEntity {
}
