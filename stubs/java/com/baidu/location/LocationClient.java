// Stand-in for the Baidu location SDK (com.baidu.location.LocationClient): takes the device's last known fix from the platform
// LocationManager, its province and city from the platform Geocoder, and reports it to the listeners on the main thread.
package com.baidu.location;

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
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean started;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    /** Starts the client; it reports one location right away. */
    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BDLocation result = locate();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (BDAbstractLocationListener listener : listeners) {
                            listener.onReceiveLocation(result);
                        }
                    }
                });
            }
        }).start();
        return 0;
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                fix = manager.getLastKnownLocation(provider);
                if (fix != null) break;
            }
        } catch (SecurityException | IllegalArgumentException e) {
            fix = null;
        }
        if (fix == null) {
            result.locType = BDLocation.TypeCriteriaException;
            return result;
        }
        // Every fix that does not come from GPS, passive included, is reported as
        // TypeNetWorkLocation. The Baidu SDK also returns other result types, such as its offline
        // and cache ones, which this stub never produces.
        result.locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        result.latitude = fix.getLatitude();
        result.longitude = fix.getLongitude();
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                result.province = addresses.get(0).getAdminArea();
                result.city = addresses.get(0).getLocality();
            }
        } catch (IOException | RuntimeException e) {
            // No geocoder service: the result has no address parts.
        }
        return result;
    }
}
