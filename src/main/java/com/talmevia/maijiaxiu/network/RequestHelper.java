/*
 * Wraps a Retrofit response Observable in a standard chain. ServerResultFunction maps each
 * HttpResponse, and HttpResultFunction turns errors into a fallback stream. Work is subscribed on
 * the io scheduler and results are observed on the Android main thread. The overloads add an
 * RxLifecycle binding, either to the provider's lifecycle or until a given Activity or Fragment
 * event, and fall back to the plain chain when the provider is null.
 */
package com.talmevia.maijiaxiu.network;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.talmevia.maijiaxiu.network.function.HttpResultFunction;
import com.talmevia.maijiaxiu.network.function.ServerResultFunction;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RequestHelper {
    public static Observable getObservable(Observable<HttpResponse> observable) {
        return observable.map(new ServerResultFunction()).onErrorResumeNext(new HttpResultFunction()).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable getObservable( Observable<HttpResponse> observable, LifecycleProvider objectLifecycleProvider) {
        // The lifecycle transformer sits after map and before the error mapping, so the stream
        // stops at the bound event whether or not the server result has arrived. subscribeOn at
        // the end still moves the subscription, and so the request, onto io, while observeOn
        // delivers every callback on the main thread.
        return objectLifecycleProvider !=null? observable.map(new ServerResultFunction()).compose(objectLifecycleProvider.bindToLifecycle()).onErrorResumeNext(new HttpResultFunction()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()):getObservable(observable);
    }

    public static Observable getObservable( Observable observable, LifecycleProvider<ActivityEvent> objectLifecycleProvider, ActivityEvent event) {
        return objectLifecycleProvider !=null? observable.map(new ServerResultFunction()).compose(objectLifecycleProvider.bindUntilEvent(event)).onErrorResumeNext(new HttpResultFunction()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()):getObservable(observable);
    }

    public static Observable getObservable( Observable<HttpResponse> observable, LifecycleProvider<FragmentEvent> objectLifecycleProvider, FragmentEvent event) {
        return objectLifecycleProvider !=null? observable.map(new ServerResultFunction()).compose(objectLifecycleProvider.bindUntilEvent(event)).onErrorResumeNext(new HttpResultFunction()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()):getObservable(observable);
    }

    private static void showLog(Map<String, Object> params){
        if(params==null||params.size()==0){
            LogUtils.log("[http request]:");
        }
        LogUtils.log("[http request]:"+JSONObject.toJSONString(params));
    }
}
