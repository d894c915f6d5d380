/*
 * Error handed to the UI with a numeric code and a message that can be replaced.
 */
package com.talmevia.maijiaxiu.network.exception;

/**
 * 交给界面的错误：code 为错误码，msg 为给用户看的提示
 */
public class ApiException extends Exception {

    private int code;
    private String msg;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Takes msg from the cause, which may be null; setMsg later changes msg but never
        // getMessage().
        this.msg = throwable.getMessage();
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
