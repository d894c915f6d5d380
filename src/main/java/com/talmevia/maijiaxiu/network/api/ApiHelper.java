/*
 * Lazily builds one Retrofit implementation of each API interface from RetrofitHelper's Retrofit
 * instance, caches it in a static field and returns that same instance on later calls.
 */
package com.talmevia.maijiaxiu.network.api;

import com.talmevia.maijiaxiu.network.RetrofitHelper;

public class ApiHelper {

    private static ILoginApi loginApi;
    private static ICommonApi commonApi;

    public static ILoginApi getLoginApi() {
        if (loginApi == null) {
            loginApi = RetrofitHelper.get().retrofit().create(ILoginApi.class);
        }
        return loginApi;
    }


    public static ICommonApi getCommonApi() {
        if (commonApi == null)
            commonApi = RetrofitHelper.get().retrofit().create(ICommonApi.class);
        return commonApi;
    }

}
