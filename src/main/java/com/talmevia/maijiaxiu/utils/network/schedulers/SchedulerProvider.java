/*
 * Lazily created singleton that hands out RxJava schedulers; applySchedulers returns a
 * transformer, applied with compose, that subscribes upstream on the io pool and delivers results
 * on the Android main thread.
 */
package com.talmevia.maijiaxiu.utils.network.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：请求在 io 线程执行，结果回到主线程
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    /**
     * volatile makes the double-checked lock in getInstance publish a fully built object to other
     * threads.
     */
    public static volatile SchedulerProvider instance;

    public static SchedulerProvider getInstance() {
        if (instance == null) {
            synchronized (SchedulerProvider.class) {
                if (instance == null) {
                    instance = new SchedulerProvider();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    @NonNull
    @Override
    public <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn decides where the request itself runs, observeOn where downstream
                // operators and observers run from here on.
                return upstream.subscribeOn(io()).observeOn(ui());
            }
        };
    }
}
