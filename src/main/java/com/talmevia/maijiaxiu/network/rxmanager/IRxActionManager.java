/*
 * Contract for tracking Rx subscriptions by a caller-chosen tag, so they can be registered,
 * forgotten, or disposed by that tag.
 */
package com.talmevia.maijiaxiu.network.rxmanager;

import io.reactivex.disposables.Disposable;

/**
 * rx订阅事件取消管理接口
 *
 * @param <T> 订阅标识类型
 */
public interface IRxActionManager<T> {
    void add(T tag, Disposable disposable);

    void remove(T tag);

    void cancel(T tag);
}
