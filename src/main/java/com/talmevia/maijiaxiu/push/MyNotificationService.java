/*
 * Shows a system notification for each push message passed in the "UmengMsg" extra, which
 * UmengNotificationService sends. The JSON is parsed into a UMessage. If a previous message is
 * still held in lastMessage, it is first reported to UTrack as dismissed. showNotification then
 * clears the app's existing notifications and posts the new one. Its click and dismiss actions are
 * broadcast PendingIntents to NotificationBroadcast, each carrying the raw message JSON and an
 * action code.
 */
package com.talmevia.maijiaxiu.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.talmevia.maijiaxiu.R;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyNotificationService extends Service {

    private static final String SERVICE_NAME = UmengNotificationService.class.getName();

    /**
     * Set in showNotification and cleared by NotificationBroadcast on click. Being static, it is
     * shared across starts of this service within the process.
     */
    public static UMessage lastMessage;

    // Primary Channel constants
    public static final String CHANNEL_ID = "default";

    public MyNotificationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts the service, skips display entirely.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String body = intent.getStringExtra("UmengMsg");
        try {
            // Malformed JSON raises JSONException, which is only logged, so no notification is
            // shown.
            UMessage message = new UMessage(new JSONObject(body));
            if (lastMessage != null) {
                // The previous message is reported as dismissed before the new one replaces it,
                // because cancelAll below removes it from view.
                UTrack.getInstance(getApplicationContext()).setClearPrevMessage(true);
                UTrack.getInstance(getApplicationContext()).trackMsgDismissed(lastMessage);
            }
            showNotification(message);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showNotification(UMessage message) {
        // Each notification gets a fresh random id, so notify never updates an earlier
        // notification in place.
        int id = new Random(System.nanoTime()).nextInt();
        this.lastMessage = message;
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Removes every notification this app has posted, so only the newest push stays visible.
        nm.cancelAll();
        NotificationCompat.Builder builder;
        // Channels are required from Android O; older versions build the notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Primary Channel", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            nm.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        } else {
            builder = new NotificationCompat.Builder(this);
        }
        // Build notification
        builder.setContentTitle(message.title)//设置通知栏标题
                .setContentText(message.text) //设置通知栏显示内容
                .setTicker(message.ticker) //通知首次出现在通知栏，带上升动画效果
                .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true);

        // The click and dismiss intents are set on the built Notification directly, rather than
        // through the builder.
        Notification notify2 = builder.build();
        PendingIntent clickIntent = getClickIntent(this, message);
        notify2.deleteIntent = getDismissIntent(this, message);
        notify2.contentIntent = clickIntent;
        nm.notify(id, notify2);
    }



    public PendingIntent getClickIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_CLICK);
        // PendingIntent identity ignores extras. The click and dismiss intents target the same
        // receiver, so they need different request codes, here the current time and the time plus
        // one, truncated to int. FLAG_CANCEL_CURRENT replaces any existing PendingIntent with the
        // same code.
        return PendingIntent.getBroadcast(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    public PendingIntent getDismissIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, NotificationBroadcast.class);
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", NotificationBroadcast.ACTION_DISMISS);
        return PendingIntent.getBroadcast(context, (int) (System.currentTimeMillis() + 1), intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
