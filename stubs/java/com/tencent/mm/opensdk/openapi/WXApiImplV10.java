// Stand-in for the WeChat OpenSDK's IWXAPI implementation (com.tencent.mm.opensdk.openapi.WXApiImplV10). It also plays the WeChat app's part:
// a SendAuth.Req is approved and answered with a one-time code at <package>.wxapi.WXEntryActivity; a PayReq is answered at
// <package>.wxapi.WXPayEntryActivity, unpaid (ERR_USER_CANCEL) unless a test set another answer with setPayResult.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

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
    public boolean sendReq(BaseReq req) {
        BaseResp resp;
        String entryActivity;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.errCode = BaseResp.ErrCode.ERR_OK;
            auth.code = newCode();
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
            entryActivity = ".wxapi.WXEntryActivity";
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = payErrCode;
            pay.prepayId = ((PayReq) req).prepayId;
            pay.extData = ((PayReq) req).extData;
            resp = pay;
            entryActivity = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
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
        return true;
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
            default:
                return false;
        }
    }

    /**
     * A one-time code of 32 hex digits. The first 16 name this device's WeChat user for this app id and stay the same,
     * as the openid behind a real code does; the last 16 are new each time.
     */
    private String newCode() {
        SecureRandom random = new SecureRandom();
        SharedPreferences prefs = context.getSharedPreferences("wxapi_" + appId, Context.MODE_PRIVATE);
        String user = prefs.getString("user", null);
        if (user == null) {
            user = String.format("%016x", random.nextLong());
            prefs.edit().putString("user", user).apply();
        }
        return user + String.format("%016x", random.nextLong());
    }
}
