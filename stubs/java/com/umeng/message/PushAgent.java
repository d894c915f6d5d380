// Stand-in for Umeng push (com.umeng.message.PushAgent): registers the device (a token kept per install) and holds the notification settings.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {

    private static PushAgent instance;

    private final Context context;
    private int displayNotificationNumber;
    private int notificationPlaySound;
    private int notificationPlayLights;
    private int notificationPlayVibrate;
    private Class<? extends UmengMessageService> pushIntentServiceClass;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    /** The token is made once per install and kept, as the push server would keep it; the answer comes asynchronously. */
    public void register(final IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            // Token is random hex made locally and success always follows; Umeng's register gets
            // it from its server and may call onFailure.
            token = (UUID.randomUUID().toString() + UUID.randomUUID().toString()).replace("-", "").substring(0, 44);
            prefs.edit().putString("device_token", token).apply();
        }
        final String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(deviceToken);
            }
        });
    }

    /**
     * Stored only; unlike Umeng, no notification is shown, so these settings have no effect.
     */
    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationPlaySound(int mode) {
        notificationPlaySound = mode;
    }

    public void setNotificationPlayLights(int mode) {
        notificationPlayLights = mode;
    }

    public void setNotificationPlayVibrate(int mode) {
        notificationPlayVibrate = mode;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }
}
