/*
 * Uses the device model string, Build.MODEL, as the client's name.
 */
package app.util2;

import android.os.Build;

public class ClientUtils {

    /**
     * 客户端名称：手机机型
     */
    public static String getClientName() {
        return Build.MODEL;
    }
}
