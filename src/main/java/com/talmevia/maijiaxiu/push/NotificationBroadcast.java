/*
 * Handles click and dismiss broadcasts from notifications posted by MyNotificationService. It
 * rebuilds the UMessage from the raw JSON in the "MSG" extra and reports the event to UTrack. On a
 * click it also clears MyNotificationService.lastMessage. When the message's extra map holds the
 * user key, it opens MainActivity with the raw message.
 */
package com.talmevia.maijiaxiu.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;
import com.talmevia.maijiaxiu.modules.MainActivity;
import com.talmevia.maijiaxiu.utils.UserManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcast extends BroadcastReceiver {

    public static final String EXTRA_MSG = "MSG";
    public static final String EXTRA_ACTION = "ACTION";

    /**
     * These codes must match those MyNotificationService puts in the "ACTION" extra. A missing
     * extra defaults to ACTION_NONE, which parses the message and then does nothing.
     */
    public static final int ACTION_NONE = -1;
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;
    private static final String TAG = "com.talmevia.maijiaxiu.push.NotificationBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        String raw = intent.getStringExtra(EXTRA_MSG);
        int action = intent.getIntExtra(EXTRA_ACTION, ACTION_NONE);
        try {
            UMessage msg = new UMessage(new JSONObject(raw));
            Log.e(TAG, raw);
            switch (action) {
                case ACTION_CLICK:
                    Log.i(TAG, "click notification");
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    // Clearing lastMessage stops the service from reporting an already-clicked
                    // message as dismissed when the next push arrives.
                    MyNotificationService.lastMessage = null;
                    UTrack.getInstance(context).trackMsgClick(msg);
                    Map<String, String> extra = msg.extra;
                    // Messages without the user key are only tracked; no activity is opened.
                    if (extra.containsKey(UserManager.KEY_USER)) {
                        // The received intent is reused, so its ACTION extra is passed along to
                        // MainActivity. NEW_TASK is needed to start an activity from a receiver
                        // context.
                        intent.setClass(context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(EXTRA_MSG, raw);
                        context.startActivity(intent);
                    }
                    break;
                case ACTION_DISMISS:
                    Log.i(TAG, "dismiss notification");
                    UTrack.getInstance(context).setClearPrevMessage(true);
                    UTrack.getInstance(context).trackMsgDismissed(msg);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

    }
}
