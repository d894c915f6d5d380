/*
 * Plain holder for one page of followed users or fans: the NoteAttenFansEntity items plus the
 * counts that describe the paging, all read and written through getters and setters.
 */
package com.talmevia.maijiaxiu.model.entity;

import java.util.List;

/**
 * One page of followed users or fans. total, per_page and last_page describe the paging.
 */
public class AttentFansEntity {

    public int total;
    public int per_page;
    public int last_page;
    /**
     * Stays null until it is set, so check it before iterating.
     */
    public List<NoteAttenFansEntity> list;

    public int getLast_page() {
        return last_page;
    }

    public List<NoteAttenFansEntity> getList() {
        return list;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setList(List<NoteAttenFansEntity> list) {
        this.list = list;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
