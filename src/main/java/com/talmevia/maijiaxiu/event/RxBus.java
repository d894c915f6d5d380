/*
 * Holds no stream of its own: post and toObservable forward to app.util2.RxBus.getDefault(), so
 * subscribers of either class see the same events.
 */
package com.talmevia.maijiaxiu.event;

import io.reactivex.Observable;

/**
 * 事件总线：与主版本共用 app.util2.RxBus 的同一个主题，getDefault 与 getInstance 是同一个实例。
 */
public class RxBus {

    private static volatile RxBus instance;

    public static RxBus getDefault() {
        // Double-checked locking; the volatile field makes a fully built instance visible to other
        // threads.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public static RxBus getInstance() {
        return getDefault();
    }

    public void post(Object event) {
        app.util2.RxBus.getDefault().post(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return app.util2.RxBus.getDefault().toObservable(eventType);
    }
}
