// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): keeps the app key, channel and device type for the other Umeng stand-ins.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static final String TAG = "UMConfigure";

    public static String appkey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;
    private static boolean logEnabled;

    /**
     * Only stores and logs the arguments; unlike Umeng's init, it starts no analytics or push
     * service.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
        if (logEnabled) {
            Log.i(TAG, "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
        }
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
