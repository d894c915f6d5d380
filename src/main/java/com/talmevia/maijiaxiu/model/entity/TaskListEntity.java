/*
 * Holds one page of a task listing: a total count, a next_start value and two separate lists, one
 * of ModelTaskEntity and one of GeneralizeTaskEntity. It has no logic beyond accessors, and the
 * public fields and the getters and setters reach the same storage.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class TaskListEntity {
    /**
     * total : 2172
     * next_start : 2
     */

    public int total;
    public int next_start;
    /**
     * Null until set; getList returns this same list object, not a copy, so changes made through
     * it show up here.
     */
    public List<ModelTaskEntity> list;
    public List<GeneralizeTaskEntity> generalizeTasks;

    public List<GeneralizeTaskEntity> getGeneralizeTasks() {
        return generalizeTasks;
    }

    public void setGeneralizeTasks(List<GeneralizeTaskEntity> generalizeTasks) {
        this.generalizeTasks = generalizeTasks;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNext_start() {
        return next_start;
    }

    public void setNext_start(int next_start) {
        this.next_start = next_start;
    }

    public List<ModelTaskEntity> getList() {
        return list;
    }

    public void setList(List<ModelTaskEntity> list) {
        this.list = list;
    }


}
