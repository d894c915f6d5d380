// Stand-in for a helper library's WeChat wrapper (com.common.lib.util.WeChatManager): asks WeChat to sign the user in (SendAuth); the answer arrives at wxapi.WXEntryActivity.
package com.common.lib.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatManager {

    /** The WeChat app id the app's own WeChat calls use. */
    private static final String APP_ID = "YOUR_WX_APP_ID";

    private static WeChatManager instance;

    private IWXAPI api;

    public static synchronized WeChatManager getInstance() {
        if (instance == null) {
            instance = new WeChatManager();
        }
        return instance;
    }

    public void sendAuth(String state) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(appContext(), APP_ID, true);
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /** The running Application, as utility libraries find it without being handed a Context. */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
