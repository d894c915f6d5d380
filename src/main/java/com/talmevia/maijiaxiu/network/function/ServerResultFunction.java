/*
 * Unwraps a server HttpResponse inside an Rx map step. A failed response becomes a thrown
 * ServerException carrying the result code and message. A successful one yields its payload: a
 * BaseEntity payload gets the response message and result copied onto it, a null payload is
 * replaced by a fresh BaseEntity holding them, and any other payload is returned unchanged.
 */
package com.talmevia.maijiaxiu.network.function;

import android.text.TextUtils;

import com.talmevia.maijiaxiu.base.data.BaseEntity;
import com.talmevia.maijiaxiu.event.BusEvent;
import com.talmevia.maijiaxiu.event.RxBus;
import com.talmevia.maijiaxiu.network.HttpResponse;
import com.talmevia.maijiaxiu.network.exception.ServerException;
import com.talmevia.maijiaxiu.utils.LogUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * 服务返回数据，统一解析处理
 */
public class ServerResultFunction implements Function<HttpResponse, Object> {

    @Override
    public Object apply(@NonNull HttpResponse response) throws Exception {
        LogUtils.log(response.toString());
        if (!response.isSuccess()) {
            // Only an exact match of the token-expired text triggers this. The message is replaced
            // with the re-login prompt before the logout event is posted and the exception is
            // built, so both carry the new text.
            if (!TextUtils.isEmpty(response.getMsg()) && "token过期".equals(response.getMsg())) {//token过期
                response.setMsg("登录信息失效请重新登录");
                RxBus.getInstance().post(new BusEvent("ACTION_LOGIN_OUT", response.getMsg()));
            }
            throw new ServerException(response.getResult(), response.getMsg());
        }
        if (response.getData() instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) response.getData();
            baseEntity.setMsg(response.getMsg());
            baseEntity.setResult(response.getResult());
            return baseEntity;
        } else if (response.getData() == null) {
            BaseEntity baseEntity = new BaseEntity();
            baseEntity.setMsg(response.getMsg());
            baseEntity.setResult(response.getResult());
            return baseEntity;
        }
        // Other payload types, such as a list or a string, come back without msg or result
        // attached.
        return response.getData();
    }
}
