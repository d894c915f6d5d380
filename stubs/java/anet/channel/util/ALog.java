// Stand-in for anet.channel.util.ALog of Alibaba's network SDK (shipped inside a push SDK, not served); logs through android.util.Log.
package anet.channel.util;

import android.util.Log;

/**
 * Levels 0..4 are V, D, I, W, E (the caller checks isPrintLog(2) before i()); they map onto
 * android.util.Log's VERBOSE..ERROR.
 */
public class ALog {

    private static final String TAG = "anet";

    public static boolean isPrintLog(int level) {
        return Log.isLoggable(TAG, level + Log.VERBOSE);
    }

    public static void i(String tag, String msg, String seqNo) {
        Log.i(tag, seqNo == null ? msg : "[seq:" + seqNo + "] " + msg);
    }
}
