/*
 * Unchecked failure carrying the server's code and message, so it can be thrown inside a stream
 * step; ExceptionEngine turns it into an ApiException with that same code.
 */
package com.talmevia.maijiaxiu.network.exception;

/**
 * 服务端返回的失败（result 不为 0），带回服务端的 result 和 msg
 */
public class ServerException extends RuntimeException {

    private int code;
    private String msg;

    public ServerException(int code, String msg) {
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
}
