// Stand-in for Baidu Mobile Stats (com.baidu.mobstat.StatService): records page visits and their length (to the log; there is no stats server).
package com.baidu.mobstat;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StatService {

    private static final String TAG = "StatService";
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static boolean debugOn;
    private static boolean autoTrace;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void autoTrace(Context context, boolean autoTraceOn, boolean webViewTrace) {
        // The flag is only stored and no pages are traced automatically, unlike Baidu Mobile
        // Stats.
        autoTrace = autoTraceOn;
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        if (debugOn && start != null) {
            Log.d(TAG, pageName + " shown " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
