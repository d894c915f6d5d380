package com.talmevia.maijiaxiu.utils.network.response;

/**
 * 接口返回的统一格式 {"result","code","msg","message","data"}
 * ResponseTransformer treats result 0 or code 0 as success. Filled by fastjson through the public fields.
 */
public class HttpResponse<T> {

    public int result;
    public int code;
    public String msg;
    public String message;
    public T data;

    public int getResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
