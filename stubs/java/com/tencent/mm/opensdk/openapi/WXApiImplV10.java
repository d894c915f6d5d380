// Stand-in for the WeChat OpenSDK's IWXAPI implementation (com.tencent.mm.opensdk.openapi.WXApiImplV10). It also plays the WeChat app's part:
// a SendAuth.Req is approved and answered at <package>.wxapi.WXEntryActivity with a one-time code that WeChat's OAuth server
// (sns/oauth2/authorize; base from the system property api.base.url when set) issues for this device's WeChat user; a PayReq is
// answered at <package>.wxapi.WXPayEntryActivity, unpaid (ERR_USER_CANCEL) unless a test set another answer with setPayResult.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

public class WXApiImplV10 implements IWXAPI {

    private static int payErrCode = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;
    private final String appId;

    WXApiImplV10(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /** Test hook: the errCode the next WeChat Pay answers carry (ERR_OK = paid). */
    public static void setPayResult(int errCode) {
        payErrCode = errCode;
    }

    @Override
    public boolean sendReq(final BaseReq req) {
        // Neither branch checks the request's fields; the OpenSDK's sendReq returns false when a
        // request fails its argument check, such as a SendAuth.Req without a scope.
        if (req instanceof SendAuth.Req) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final SendAuth.Resp auth = new SendAuth.Resp();
                    auth.state = ((SendAuth.Req) req).state;
                    try {
                        auth.code = newCode();
                        auth.errCode = BaseResp.ErrCode.ERR_OK;
                    } catch (Exception e) {
                        auth.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
                        auth.errStr = String.valueOf(e.getMessage());
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            answer(req, auth, ".wxapi.WXEntryActivity");
                        }
                    });
                }
            }).start();
            return true;
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = payErrCode;
            pay.prepayId = ((PayReq) req).prepayId;
            pay.extData = ((PayReq) req).extData;
            answer(req, pay, ".wxapi.WXPayEntryActivity");
            return true;
        }
        return false;
    }

    private void answer(BaseReq req, BaseResp resp, String entryActivity) {
        resp.transaction = req.transaction;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, packageName + entryActivity));
        intent.putExtras(bundle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey("_wxapi_command_type")) {
            return false;
        }
        switch (extras.getInt("_wxapi_command_type")) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                handler.onResp(new PayResp(extras));
                return true;
            // Only sign-in and pay answers are read here; the OpenSDK's handleIntent also reads
            // many other command types.
            default:
                return false;
        }
    }

    /**
     * The one-time code WeChat's OAuth server issues for this device's WeChat user (an openid kept per install and app id).
     */
    private String newCode() throws Exception {
        SharedPreferences prefs = context.getSharedPreferences("wxapi_" + appId, Context.MODE_PRIVATE);
        String openId = prefs.getString("openid", null);
        if (openId == null) {
            openId = String.format("o%016x", new SecureRandom().nextLong());
            prefs.edit().putString("openid", openId).apply();
        }
        String url = System.getProperty("api.base.url", "https://api.weixin.qq.com/") + "sns/oauth2/authorize"
                + "?appid=" + Uri.encode(appId) + "&openid=" + Uri.encode(openId);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        JSONObject json = new JSONObject(body.toString("UTF-8"));
        if (json.optInt("errcode", -1) != 0) {
            throw new IllegalStateException(json.optString("errmsg"));
        }
        return json.getString("code");
    }
}
