/*
 * Supplies computation, I/O and UI schedulers plus a same-type Observable transformer from
 * applySchedulers; every method is annotated non-null.
 */
package com.talmevia.maijiaxiu.utils.network.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    @NonNull
    <T> ObservableTransformer<T, T> applySchedulers();
}
