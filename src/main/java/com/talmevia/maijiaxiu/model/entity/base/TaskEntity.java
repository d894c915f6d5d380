/*
 * Carries one int task_type, which is 0 until set, with plain accessors.
 */
package com.talmevia.maijiaxiu.model.entity.base;

public class TaskEntity {
	public int task_type;

	public int getTask_type() {
		return task_type;
	}

	public void setTask_type(int task_type) {
		this.task_type = task_type;
	}
}
