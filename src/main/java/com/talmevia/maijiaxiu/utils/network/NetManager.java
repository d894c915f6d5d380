/*
 * Builds the Retrofit clients and wires response handling for three backends: a general API whose
 * Retrofit is built by init() and read by getRequest(), and two lazily built services whose base
 * URLs end in oauth/ and sns/. Every client gets 20-second connect, read and write timeouts plus
 * the header and body-logging interceptors. The request methods chain three steps in order: a
 * transformer that unwraps the backend's response envelope, the scheduler switch, then a lifecycle
 * transformer, and most of them subscribe the caller's observer. getInstance().init() must run
 * before getRequest(), because that method reads the static retrofit field.
 */
package com.talmevia.maijiaxiu.utils.network;

import com.talmevia.maijiaxiu.model.entity.db.BaseEntity;
import com.talmevia.maijiaxiu.model.entity.db.DbHttpResponse;
import com.talmevia.maijiaxiu.model.entity.we.BaseHttpResponse;
import com.talmevia.maijiaxiu.utils.network.interceptor.InterceptorUtil;
import com.talmevia.maijiaxiu.utils.network.request.ApiServise;
import com.talmevia.maijiaxiu.utils.network.request.DBApiServise;
import com.talmevia.maijiaxiu.utils.network.request.WeApiServise;
import com.talmevia.maijiaxiu.utils.network.response.DbResponseTransformer;
import com.talmevia.maijiaxiu.utils.network.response.HttpResponse;
import com.talmevia.maijiaxiu.utils.network.response.ResponseTransformer;
import com.talmevia.maijiaxiu.utils.network.response.WeResponseTransformer;
import com.talmevia.maijiaxiu.utils.network.schedulers.SchedulerProvider;

import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

/**
 * @Title 网络管理
 */
public class NetManager {
    /**
     * Shared general-API Retrofit, null until init() runs on a NetManager instance.
     */
    public static Retrofit retrofit;
    //防止双重锁定
    public volatile static NetManager manager;
    //防止双重锁定
    public volatile static ApiServise apiServise;

    /**
     * Cached service for the sns/ base URL, built on the first getWeRquest() call.
     */
    public volatile static WeApiServise weApiServise;

    /**
     * Cached service for the oauth/ base URL, built on the first getDbRquest() call.
     */
    public volatile static DBApiServise dbApiServise;

    /**
     * In seconds, applied to the connect, read and write timeouts of the oauth/ client.
     */
    public static final long mDbTimeOut = 20;

    public static final long mWeTimeOut = 20;

    /**
     * Per-instance timeout in seconds, used by initOkHttpClient() for the general client.
     */
    public long mTimeOut = 20;

    /**
     * Synchronized on the class, so concurrent first calls build the client only once and later
     * calls return the cached service.
     */
    public static synchronized DBApiServise getDbRquest() {
        if (dbApiServise == null) {
            // 超时时间
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(mDbTimeOut, TimeUnit.SECONDS)
                    .readTimeout(mDbTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(mDbTimeOut, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.HeaderInterceptor())//设置请求头
                    .addInterceptor(InterceptorUtil.LogInterceptor())//设置打印拦截器
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("api.base.url") != null ? System.getProperty("api.base.url") + "oauth/" : "https://open.douyin.com/oauth/")
                    .client(mOkHttpClient)
                    .build();

            // This local retrofit shadows the static field, so the general client is left
            // untouched.
            dbApiServise = retrofit.create(DBApiServise.class);
        }


        return dbApiServise;
    }

    /**
     * Double-checked lazy singleton; because manager is volatile, the unsynchronized first check
     * sees a fully built instance.
     */
    public static NetManager getInstance() {
        if (manager == null) {
            synchronized (NetManager.class) {
                if (manager == null)
                    manager = new NetManager();
            }
        }
        return manager;
    }

    /**
     * 创建ApiSerVise
     */
    public static ApiServise getRequest() {

        // Requires init() to have set retrofit first; otherwise the create call below dereferences
        // null.
        if (apiServise == null) {
            synchronized (NetManager.class) {
                apiServise = retrofit.create(ApiServise.class);
            }
        }
        return apiServise;
    }

    public static synchronized WeApiServise getWeRquest() {
        if (weApiServise == null) {
            // 超时时间
            OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(mWeTimeOut, TimeUnit.SECONDS)
                    .readTimeout(mWeTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(mWeTimeOut, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.HeaderInterceptor())//设置请求头
                    .addInterceptor(InterceptorUtil.LogInterceptor())//设置打印拦截器
                    .build();

            // Same base URL rule as the oauth/ client, but with sns/ appended.
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(System.getProperty("api.base.url") != null ? System.getProperty("api.base.url") + "sns/" : "https://api.weixin.qq.com/sns/")
                    .client(mOkHttpClient)
                    .build();

            weApiServise = retrofit.create(WeApiServise.class);
        }


        return weApiServise;
    }

    /**
     * 初始化OKhttp
     */
    private OkHttpClient initOkHttpClient() {

        // 超时时间
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(mTimeOut, TimeUnit.SECONDS)
                .readTimeout(mTimeOut, TimeUnit.SECONDS)
                .writeTimeout(mTimeOut, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.HeaderInterceptor())//设置请求头
                .addInterceptor(InterceptorUtil.LogInterceptor())//设置打印拦截器
                .build();
        return mOkHttpClient;
    }

    /**
     * 初始化网络框架
     */
    public void init() {
        // Without the property, the fixed default host is used; the property value is taken as it
        // is, so it must already end in a slash.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(System.getProperty("api.base.url", "https://api.service.example/"))
                .client(initOkHttpClient())
                .build();
    }

    /**
     * 对{@link retrofit2.Call}进行封装，封装返回结果
     *
     * @param observable      Retrofilt api
     * @param rxTransformer   其他要处理的
     * @param <T>             返回的实体类
     */
    public <T>
    Observable<T> request(Observable<HttpResponse<T>> observable, LifecycleTransformer<T> rxTransformer) {
        // Returns the chain without subscribing: the envelope is unwrapped to T first, threads are
        // switched next, and the lifecycle transformer comes last, so disposal at lifecycle end
        // cuts off the whole upstream.
        return observable
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .compose(rxTransformer);
    }


    /**
     * Db类型
     */
    public <T extends BaseEntity> void requestDb(Observable<DbHttpResponse<T>> observable,
                                                 LifecycleTransformer<T> rxTransformer, Observer<T> observer) {
        // Same order as request(), but with the Db envelope transformer and an immediate subscribe
        // to the given observer.
        observable
                .compose(DbResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .compose(rxTransformer).subscribe(observer);


    }

    /**
     * We类型
     */
    public <T extends BaseHttpResponse> void requestWe(Observable<T> observable,
                                                       LifecycleTransformer<T> rxTransformer, Observer<T> observer) {
        // We responses have no wrapper type, so the transformer works on T itself, which extends
        // BaseHttpResponse.
        observable
                .compose(WeResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .compose(rxTransformer).subscribe(observer);
    }

    /**
     * 对{@link retrofit2.Call}进行封装，封装返回结果
     *
     * @param observable Retrofilt api
     * @param <T>        返回的实体类
     */
    public <T> void request(Observable<HttpResponse<T>> observable, Observer<T> observer) {
        // Only unwraps the envelope; no scheduler or lifecycle transformer is applied, so
        // threading and disposal are left to the source and the observer.
        observable
                .compose(ResponseTransformer.handleResult())
                .subscribe(observer);
    }

    /**
     * 对{@link retrofit2.Call}进行封装，封装返回结果
     *
     * @param observable Retrofilt api
     * @param <T>        返回的实体类
     */
    public <T> void request(Observable<HttpResponse<T>> observable, LifecycleTransformer<T> rxTransformer, Observer<T> observer) {
        // Subscribing form of the returning request(): the observer gets unwrapped T on the
        // threads set by applySchedulers and stops when the lifecycle ends.
        observable
                .compose(ResponseTransformer.handleResult())
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .compose(rxTransformer)
                .subscribe(observer);
    }
}
