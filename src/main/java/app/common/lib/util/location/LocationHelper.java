/*
 * Gives the rest of the app the last location fix through a lazily made singleton. It keeps no
 * state of its own and reads LocationManager's lastLocation on each call, so it never starts a fix
 * itself.
 */
package app.common.lib.util.location;

import com.amap.api.location.AMapLocation;

import app.util2.location.LocationManager;

/**
 * 读取最近一次定位结果（由 LocationManager 定位得到）
 */
public class LocationHelper {

    public static volatile LocationHelper instance;

    public static LocationHelper getInstance() {
        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The last successful location, or null before the first one.
     */
    public AMapLocation getLocation() {
        return LocationManager.getInstance().lastLocation;
    }
}
