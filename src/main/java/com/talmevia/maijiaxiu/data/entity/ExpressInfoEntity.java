package com.talmevia.maijiaxiu.data.entity;

import com.talmevia.maijiaxiu.base.data.BaseEntity;

import java.io.Serializable;

/**
 * One tracking event of an express query. first and end are set on the client to mark the first
 * and the last event of the list.
 */
public class ExpressInfoEntity extends BaseEntity implements Serializable {

    /**
     * 物流描述
     */
    private String context;
    private String time;
    private String ftime;
    private String status;

    private boolean first;
    private boolean end;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFtime() {
        return ftime;
    }

    public void setFtime(String ftime) {
        this.ftime = ftime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
