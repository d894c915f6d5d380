// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): while started, every 2 s takes the device's
// last known fix from the platform LocationManager and its address from the platform Geocoder, and reports it on the main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static final long INTERVAL_MS = 2000;
    private static final int ERROR_NO_PERMISSION = 12;
    private static final int ERROR_NO_FIX = 13;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private volatile boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final AMapLocation location = locate();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (started && listener != null) {
                                listener.onLocationChanged(location);
                            }
                            if (started) {
                                mainHandler.postDelayed(locateTask, INTERVAL_MS);
                            }
                        }
                    });
                }
            }).start();
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            mainHandler.post(locateTask);
        }
    }

    public void stopLocation() {
        started = false;
        mainHandler.removeCallbacks(locateTask);
    }

    private AMapLocation locate() {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Only fixes the platform already cached are read and no new lookup starts. A device
            // with no recent fix from any provider gets error 13 on each run, where AMap's client
            // would attempt its own positioning.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                fix = manager.getLastKnownLocation(provider);
                if (fix != null) break;
            }
        } catch (SecurityException e) {
            AMapLocation denied = new AMapLocation("lbs");
            denied.errorCode = ERROR_NO_PERMISSION;
            return denied;
        } catch (IllegalArgumentException e) {
            fix = null;
        }
        if (fix == null) {
            AMapLocation none = new AMapLocation("lbs");
            none.errorCode = ERROR_NO_FIX;
            return none;
        }
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.address = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
                location.poiName = address.getFeatureName();
                location.aoiName = address.getPremises();
            }
        } catch (IOException | RuntimeException e) {
            // No geocoder service: the location has no address parts.
        }
        return location;
    }
}
