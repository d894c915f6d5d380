/*
 * Sends the user to this app's own details page in the system settings, where permissions can be
 * switched on by hand; the singleton holds no state.
 */
package app.util.lib.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 打开本应用的系统设置页，让用户手动开启权限
 */
public class PermissionSettings {

    public static volatile PermissionSettings instance;

    public static PermissionSettings getInstance() {
        if (instance == null) {
            synchronized (PermissionSettings.class) {
                if (instance == null) {
                    instance = new PermissionSettings();
                }
            }
        }
        return instance;
    }

    public void openSettings(Activity activity) {
        // The URI has the form package:<package name>, and that package name selects which app's
        // details page opens. The name comes from the calling activity, which also starts the
        // screen.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
