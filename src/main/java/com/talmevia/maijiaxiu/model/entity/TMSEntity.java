/*
 * Holds one entry with text context and status plus two long time values, ftime and time. No code
 * here fixes their unit or converts between them, and both default to 0.
 */
package com.talmevia.maijiaxiu.model.entity;

public class TMSEntity {

    public String context;
    public long ftime;
    public String status;
    public long time;

    public String getContext() {
        return context;
    }

    public long getFtime() {
        return ftime;
    }

    public String getStatus() {
        return status;
    }

    public long getTime() {
        return time;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setFtime(long ftime) {
        this.ftime = ftime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
