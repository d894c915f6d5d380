package com.talmevia.maijiaxiu.base.data;

import java.io.Serializable;

/**
 * Base of the response entities. ServerResultFunction copies the envelope's msg and result into
 * it; ex is a spare client-side value.
 */
public class BaseEntity implements Serializable {

    private String msg;
    private int result;
    private String ex;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getEx() {
        return ex;
    }

    public void setEx(String ex) {
        this.ex = ex;
    }
}
