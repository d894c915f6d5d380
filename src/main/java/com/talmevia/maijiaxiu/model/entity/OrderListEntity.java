/*
 * Holds total, next_start and a list of OrderDetailsEntity, with getters and setters that only
 * read and assign the public fields.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

public class OrderListEntity {

    public int total;
    public int next_start;
    /**
     * getList returns the stored list itself, so edits through it change this object.
     */
    public List<OrderDetailsEntity> list;
    public int getTotal() {
        return total;
    }


    public int getNext_start() {
        return next_start;
    }


    public List<OrderDetailsEntity> getList() {
        return list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setNext_start(int next_start) {
        this.next_start = next_start;
    }

    public void setList(List<OrderDetailsEntity> list) {
        this.list = list;
    }



}
