/*
 * Provides the networking client as a lazily created singleton. Its retrofit method builds a
 * Retrofit for Common.BASE_URL with fastjson conversion and an RxJava2 call adapter, so service
 * methods can return the Observables that RequestHelper wraps. Each call builds a fresh Retrofit
 * over a fresh OkHttpClient from initOkHttp, and the singleton itself holds no client.
 */
package com.talmevia.maijiaxiu.network;

import androidx.annotation.NonNull;

import com.talmevia.maijiaxiu.data.Common;
import retrofit2.converter.fastjson.FastJsonConverterFactory;
import com.talmevia.maijiaxiu.network.interceptor.CommonParamsInterceptor;
import com.talmevia.maijiaxiu.utils.LogUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitHelper {
    public static final int READ_TIME_OUT = 30;//读超时
    public static final int WRITE_TIME_OUT = 30;//写超时
    public static final int CONNECT_TIME_OUT = 30;//连接超时

    private static RetrofitHelper httpRetrofitHelper;

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists. The
     * inner check stops two threads that both passed the outer one from creating two instances.
     */
    public static RetrofitHelper get() {
        if (httpRetrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (httpRetrofitHelper == null) {
                    httpRetrofitHelper = new RetrofitHelper();
                }
            }
        }
        return httpRetrofitHelper;
    }

    public Retrofit retrofit() {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Common.BASE_URL)
                .client(initOkHttp())
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

    @NonNull
    private static OkHttpClient initOkHttp() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtils.log("okHttp:" + message);
            }
        }).setLevel(HttpLoggingInterceptor.Level.BASIC);
        // All three timeouts are 30 seconds. Logging is added first, so it sees each request
        // before CommonParamsInterceptor and any change that interceptor makes. BASIC level logs
        // only the request and response lines.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(interceptor)
                .addInterceptor(new CommonParamsInterceptor())
                .build();
        return httpClient;
    }
}
