/*
 * Singleton that starts Umeng push: initPush configures the SDK, registers the device and sets
 * notification options, and the registration callback stores the device token that getToken
 * returns. Until a successful callback the token stays an empty string, so callers must expect ""
 * early on or after a failed registration.
 */
package app.util2;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * 类名：PushManager
 * 描述：友盟推送封装管理类
 */
public class PushManager {
    /**
     * Volatile because the registration callback writes it and other threads read it through
     * getToken.
     */
    public volatile String token = "";

    public static volatile PushManager instance;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }

    /**
     * 初始化友盟推送
     */
    public void initPush(Context context) {
        String umengAppkey = "YOUR_UMENG_APPKEY";
        String umengPushSecret = "YOUR_UMENG_PUSH_SECRET";

        // The SDK is configured before PushAgent is obtained and registered.
        UMConfigure.init(context, umengAppkey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, umengPushSecret);

        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.info("注册成功：" + "deviceToken：-------->  " + deviceToken);
                token = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtils.error("注册失败：-------->  " + "s:" + s + "," + "s1:" + s1);
            }
        });


        //设置显示通知的个数
        pushAgent.setDisplayNotificationNumber(1);
        //设置通知声音
        pushAgent.setNotificationPlaySound(0);
        //设置通知灯光
        pushAgent.setNotificationPlayLights(1);
        //设置通知震动
        pushAgent.setNotificationPlayVibrate(1);
    }
}
