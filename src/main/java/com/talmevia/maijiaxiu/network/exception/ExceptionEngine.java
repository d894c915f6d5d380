/*
 * Turns any Throwable from a request into an ApiException with a code and a user message. A
 * ServerException keeps the server's own code and message; other errors are sorted by type into
 * 1003, 1001 or 1002, and 1000 for anything else.
 */
package com.talmevia.maijiaxiu.network.exception;

import com.alibaba.fastjson.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 把请求中的各种错误转成 ApiException：服务端失败带回服务端的码和提示，其余按类别给出提示。
 */
public class ExceptionEngine {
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

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof ServerException) {
            ServerException serverException = (ServerException) e;
            // The constructor first copies getMessage(), then setMsg replaces it with the server's
            // msg.
            ex = new ApiException(serverException, serverException.getCode());
            ex.setMsg(serverException.getMsg());
        } else if (e instanceof HttpException) {
            ex = new ApiException(e, HTTP_ERROR);
            ex.setMsg("网络错误");
        } else if (e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.setMsg("解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.setMsg("连接失败");
        } else {
            // Any type not listed above, other IOExceptions included, falls to UNKNOWN.
            ex = new ApiException(e, UNKNOWN);
            ex.setMsg("未知错误");
        }
        return ex;
    }
}
