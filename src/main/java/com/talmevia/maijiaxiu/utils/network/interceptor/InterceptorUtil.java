/*
 * Supplies the two OkHttp interceptors that every NetManager client adds: a header hook that
 * forwards the request unchanged, and a logger that writes full request and response traffic to
 * the Android log.
 */
package com.talmevia.maijiaxiu.utils.network.interceptor;

import android.util.Log;

import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;

import java.io.IOException;

public class InterceptorUtil {

    /**
     * Log tag for every line written by LogInterceptor; it is a non-final static, so changing it
     * affects later log calls.
     */
    public static String TAG = "----";

    /**
     * 设置请求头
     */
    public static Interceptor HeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // Proceeds with the original request, so no headers are actually added.
                return chain.proceed(chain.request());
            }
        };
    }

    /**
     * 日志拦截器
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        // Each call returns a new interceptor; every logged line goes out at warning level under
        // TAG with a "log: " prefix.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String s) {
                Log.w(TAG, "log: " + s);
            }
        });
        // BODY level logs the request and response lines, the headers and the bodies.
        return interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }
}
