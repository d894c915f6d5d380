package com.talmevia.maijiaxiu.utils.network.interceptor;

import android.util.Log;

import j.e0;
import j.l0.a_2;
import j.w;

import java.io.IOException;

public class InterceptorUtil {

    /**
     * Read on every log call, so changing it also affects loggers that were already created.
     */
    public static String TAG = "----";

    /**
     * 设置请求头
     */
    public static w HeaderInterceptor() {
        return new w() {
            @Override
            public e0 intercept(w.a_2 chain) throws IOException {
                // Forwards the request as is.
                return chain.a(chain.request());
            }
        };
    }

    /**
     * 日志拦截器
     */
    public static a_2 LogInterceptor() {
        a_2 interceptor = new a_2(new a_2.b_2() {
            @Override
            public void log(String s) {
                // Every line is logged at warning level under TAG.
                Log.w(TAG, "log: " + s);
            }
        });
        return interceptor.a(a_2.a_3.BODY);
    }
}
