package app.common.util.helper;

import com.talmevia.maijiaxiu.data.Common;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权：请求用户授权，结果 SendAuth.Resp 由 WXEntryActivity 通过 RxBus 发出
 */
public class WxLoginHelper {

    public static volatile WxLoginHelper instance;

    public static WxLoginHelper getInstance() {
        if (instance == null) {
            synchronized (WxLoginHelper.class) {
                if (instance == null) {
                    instance = new WxLoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The state comes back unchanged in the response, so the caller can tell its own request.
     */
    public void sendAuth(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        IWXAPI api = WXAPIFactory.createWXAPI(Common.mContext, "YOUR_WX_APP_ID", true);
        api.sendReq(req);
    }
}
