/*
 * Two GET calls to an outside service whose replies arrive in DbHttpResponse: one exchanges a
 * client key, secret and code for a token entity; the other needs that access_token plus an
 * open_id.
 */
package com.talmevia.maijiaxiu.utils.network.request;

import com.talmevia.maijiaxiu.model.entity.db.DbAccessTokenEntity;
import com.talmevia.maijiaxiu.model.entity.db.DbHttpResponse;
import com.talmevia.maijiaxiu.model.entity.db.DbUserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DBApiServise {

    /**
     * All four values travel as URL query parameters, not in a body.
     */
    @GET("access_token")
    Observable<DbHttpResponse<DbAccessTokenEntity>> getAccessToken(@Query("client_key")String client_key, @Query("client_secret")String client_secret, @Query("code")String code, @Query("grant_type")String grant_type);

    @GET("userinfo")
    Observable<DbHttpResponse<DbUserInfo>> getUserInfo(@Query("access_token")String access_token, @Query("open_id")String open_id);

}
