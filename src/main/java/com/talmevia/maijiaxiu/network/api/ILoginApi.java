/*
 * Declares a GET to site/login whose query string is built from the map, one parameter for each
 * entry, unlike ICommonApi's form POST.
 */
package com.talmevia.maijiaxiu.network.api;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.network.HttpResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ILoginApi<T> {


    @GET("site/login")
    Observable<HttpResponse<BaseEntity>> login(@QueryMap Map<String, Object> params);

}
