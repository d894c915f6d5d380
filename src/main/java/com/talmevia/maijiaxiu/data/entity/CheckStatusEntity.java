/*
 * Carries one string status on top of the inherited msg and result; its values are not interpreted
 * here.
 */
package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

/**
 * 账号的核实状态
 */
public class CheckStatusEntity extends BaseEntity {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
