/*
 * Writes log lines tagged with the calling file and prefixed by the caller's method and line
 * number. isLogEnabled returns false, so every public logging method returns before capturing a
 * stack or writing anything.
 */
package app.util2;

import android.util.Log;

public class LogUtils {

    /**
     * Shared static fields, overwritten by saveStackInfo on every enabled logging call and read
     * straight after by formatLog and as the log tag.
     */
    public static String fileName;
    public static String methodName;
    public static int    lineNumber;

    public static String formatLog(String msg) {
        return "================" + methodName + "(" + fileName + ":" + lineNumber + ")" + "================:" + msg;
    }

    public static void debug(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        saveStackInfo(new Throwable().getStackTrace());
        Log.d(fileName, formatLog(msg));
    }

    public static void error(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        saveStackInfo(new Throwable().getStackTrace());
        Log.e(fileName, formatLog(msg));
    }

    public static void info(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        saveStackInfo(new Throwable().getStackTrace());
        Log.i(fileName, formatLog(msg));
    }

    public static void verbose(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        saveStackInfo(new Throwable().getStackTrace());
        Log.v(fileName, formatLog(msg));
    }


    public static void warn(String msg) {
        if (!isLogEnabled()) {
            return;
        }
        saveStackInfo(new Throwable().getStackTrace());
        Log.w(fileName, formatLog(msg));

    }

    // stack[1] is the caller of the logging method
    public static void saveStackInfo(StackTraceElement[] stack) {
        fileName = stack[1].getFileName();
        methodName = stack[1].getMethodName();
        lineNumber = stack[1].getLineNumber();
    }

    public static boolean isLogEnabled() {
        return false;
    }


}
