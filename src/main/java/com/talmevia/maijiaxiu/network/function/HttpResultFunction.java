/*
 * Converts any error in an Rx stream into a new error observable. The throwable is logged, then
 * passed through ExceptionEngine, so subscribers receive the converted exception instead of the
 * raw one.
 */
package com.talmevia.maijiaxiu.network.function;

import com.talmevia.maijiaxiu.network.exception.ExceptionEngine;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * http错误统一处理
 */
public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {
    @Override
    public Observable<T> apply(@NonNull Throwable throwable) throws Exception {
        LogUtils.log("HttpResultFunction:" + throwable);
        // The original throwable never reaches downstream; only what handleException returns is
        // emitted.
        return Observable.error(ExceptionEngine.handleException(throwable));
    }
}
