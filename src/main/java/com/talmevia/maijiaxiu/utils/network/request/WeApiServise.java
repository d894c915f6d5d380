/*
 * Two GET calls to an outside OAuth-style service, read straight into their entity types without
 * any response wrapper: one exchanges an appid, secret and code for a token, the other needs
 * access_token plus openid.
 */
package com.talmevia.maijiaxiu.utils.network.request;

import com.talmevia.maijiaxiu.model.entity.we.AccessTokenEntity;
import com.talmevia.maijiaxiu.model.entity.we.WeUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeApiServise {

    @GET("oauth2/access_token")
    Observable<AccessTokenEntity> getAccessToken(@Query("appid")String appid,@Query("secret")String secret,@Query("code")String code,@Query("grant_type")String grant_type);

    @GET("userinfo")
    Observable<WeUserInfo> getUserInfo(@Query("access_token")String access_token, @Query("openid")String openid);
}
