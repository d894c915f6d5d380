/*
 * Forwards each push message's JSON "body" from the push SDK to MyNotificationService under the
 * "UmengMsg" extra. That service builds and shows the notification.
 */
package com.talmevia.maijiaxiu.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.UmengMessageService;

public class UmengNotificationService extends UmengMessageService {

    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i("push", "UmengNotificationService--onMessage");
        String body = intent.getStringExtra("body");
        Intent intent2 = new Intent();
        intent2.setClass(context, MyNotificationService.class);
        intent2.putExtra("UmengMsg", body);
        // The body is passed as received; parsing happens in MyNotificationService.
        context.startService(intent2);
    }
}
