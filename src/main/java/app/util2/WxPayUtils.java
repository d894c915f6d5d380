/*
 * Passes a payment order issued by the server to the WeChat SDK. pay parses the JSON, copies seven
 * of its fields into a PayReq and sends it through an IWXAPI built from the shared application
 * context.
 */
package app.util2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.talmevia.maijiaxiu.data.Common;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：把服务端返回的支付参数发给微信，结果由 WXPayEntryActivity 通过 RxBus 发出
 */
public class WxPayUtils {

    public static volatile WxPayUtils instance;

    public static WxPayUtils getInstance() {
        if (instance == null) {
            synchronized (WxPayUtils.class) {
                if (instance == null) {
                    instance = new WxPayUtils();
                }
            }
        }
        return instance;
    }

    /**
     * data is the JSON the server returns for "wx": appid, partnerid, prepayid, noncestr,
     * timestamp, package and paySign.
     */
    public void pay(String data) {
        JSONObject json = JSON.parseObject(data);
        PayReq payReq = new PayReq();
        // Keys are case-sensitive and follow the server's naming: all are lower case except
        // paySign, which fills sign, and "package" goes into packageValue.
        payReq.appId = json.getString("appid");
        payReq.partnerId = json.getString("partnerid");
        payReq.prepayId = json.getString("prepayid");
        payReq.nonceStr = json.getString("noncestr");
        payReq.timeStamp = json.getString("timestamp");
        payReq.packageValue = json.getString("package");
        payReq.sign = json.getString("paySign");
        // A new IWXAPI is made on every call, and sendReq only hands the request over; the outcome
        // of the payment is not returned here.
        IWXAPI api = WXAPIFactory.createWXAPI(Common.mContext, "YOUR_WX_APP_ID");
        api.sendReq(payReq);
    }
}
