// Stand-in for Umeng push (com.umeng.message.UTrack): reports message clicks and dismissals (here to the log; there is no push server).
package com.umeng.message;

import android.content.Context;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final String TAG = "UTrack";
    private static UTrack instance;

    private boolean clearPrevMessage;

    public static synchronized UTrack getInstance(Context context) {
        if (instance == null) {
            instance = new UTrack();
        }
        return instance;
    }

    public void setClearPrevMessage(boolean clearPrevMessage) {
        this.clearPrevMessage = clearPrevMessage;
    }

    public void trackMsgClick(UMessage message) {
        Log.i(TAG, "click " + message.msg_id + " clearPrev=" + clearPrevMessage);
    }

    public void trackMsgDismissed(UMessage message) {
        Log.i(TAG, "dismiss " + message.msg_id + " clearPrev=" + clearPrevMessage);
    }
}
