/*
 * Lets a caller stop pending work through its single cancel() method.
 */
package com.talmevia.maijiaxiu.callback;

/**
 * 可取消的请求
 */
public interface Cancelable {
    void cancel();
}
