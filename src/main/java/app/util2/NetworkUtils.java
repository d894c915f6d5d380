/*
 * Inspects the active network through ConnectivityManager, classifying it as Wi-Fi, mobile or a
 * specific mobile variant and reporting whether it is connected or connecting. Both methods use
 * the application context and treat a missing service or a missing active network as no network.
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class NetworkUtils {

    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_CMNET = 3;

    public static int getNetworkType(Context context) {

        // 0 is the result for no active network, for network types other than Wi-Fi and mobile,
        // and for a mobile network whose extra info is empty.
        int netType = 0;

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        if (networkInfo == null) {
            return netType;
        }

        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_MOBILE) {

            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                // The extra info is compared case-insensitively with the literal cmnet; any other
                // non-empty value gives TYPE_MOBILE.
                if (extraInfo.toLowerCase().equals("cmnet")) {
                    netType = TYPE_CMNET;
                } else {
                    netType = TYPE_MOBILE;
                }
            }

        } else if (nType == ConnectivityManager.TYPE_WIFI) {

            netType = TYPE_WIFI;

        }

        return netType;

    }

    public static boolean isNetworkConnected(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        }

        // A network that is still connecting also counts as connected.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();

    }

}
