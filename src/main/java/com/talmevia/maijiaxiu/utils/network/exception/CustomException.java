/*
 * Maps any throwable from a request into an ApiException that carries one of the codes declared
 * here and the original message. JSON and parse failures become PARSE_ERROR, connect, unknown-host
 * and timeout failures become NETWORK_ERROR, and everything else becomes UNKNOWN.
 */
package com.talmevia.maijiaxiu.utils.network.exception;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

public class CustomException {
    public static final int UNKNOWN = 1000;
    /**
     * 解析数据失败
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络错误
     */
    public static final int NETWORK_ERROR = 1002;
    /**
     * 协议出错
     */
    public static final int HTTP_ERROR = 1003;

    /**
     * 返回异常码。
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // The checks run in order, so the first match decides the code; for example, a
        // SocketTimeoutException fails the first two checks and ends as NETWORK_ERROR 1002.
        if (e instanceof JSONException
                || e instanceof ParseException) {
            // e.getMessage() may be null, and it is passed through as it is.
            ex = new ApiException(PARSE_ERROR,e.getMessage());
        }
        else if (e instanceof ConnectException) {
            ex = new ApiException(NETWORK_ERROR,e.getMessage());
        } else if (e instanceof UnknownHostException  || e instanceof SocketTimeoutException) {
            ex = new ApiException(NETWORK_ERROR,e.getMessage());
        } else {
            // Any other throwable type lands here with UNKNOWN 1000.
            ex = new ApiException(UNKNOWN,e.getMessage());
        }
        return ex;
    }
}
