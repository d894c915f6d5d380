/*
 * Wraps each response as result, msg and data; isSuccess only compares result with 0, so a new
 * instance, whose int result starts at 0, counts as success until set.
 */
package com.talmevia.maijiaxiu.network;

/**
 * 接口返回的统一格式 {"result","msg","data"}，result 为 0 表示成功
 */
public class HttpResponse<T> {

    private int result;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return result == 0;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpResponse{result=" + result + ", msg='" + msg + "', data=" + data + "}";
    }
}
