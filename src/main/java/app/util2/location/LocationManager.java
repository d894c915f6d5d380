/*
 * Runs one-shot location fixes from a lazily made singleton. requestLocation queues a listener and
 * starts the client. onLocationChanged stops the client, keeps a fix whose error code is 0 in
 * lastLocation, and hands the result once to the queued listener. getLocation turns the stored fix
 * into a LocationEntity. The client is created on the first request with this object as its
 * listener, so every result passes through onLocationChanged.
 */
package app.util2.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.talmevia.maijiaxiu.data.Common;
import com.talmevia.maijiaxiu.model.LocationEntity;

/**
 * 定位：requestLocation 定位一次并把结果交给监听者，成功的结果保存下来供 getLocation 读取
 */
public class LocationManager implements AMapLocationListener {

    public static volatile LocationManager instance;
    public AMapLocationClient client;
    public AMapLocationListener listener;
    /** 最近一次成功的定位，没有时为 null */
    public AMapLocation lastLocation;

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    /**
     * The listener gets the next result, successful or not.
     */
    public void requestLocation(AMapLocationListener listener) {
        // A request that arrives while another listener is waiting chains the two, older first, so
        // both receive the same next result. A null listener leaves any waiting listener as it is.
        final AMapLocationListener previous = this.listener;
        if (previous != null && listener != null) {
            final AMapLocationListener next = listener;
            this.listener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    previous.onLocationChanged(location);
                    next.onLocationChanged(location);
                }
            };
        } else if (listener != null) {
            this.listener = listener;
        }
        if (client == null) {
            client = new AMapLocationClient(Common.mContext);
            client.setLocationListener(this);
        }
        // startLocation runs on every request, including one made with no listener.
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The client is stopped first, which keeps each request to one fix. A result with a
        // non-zero error code still goes to the listener but never replaces lastLocation.
        client.stopLocation();
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            lastLocation = aMapLocation;
        }
        if (listener != null) {
            listener.onLocationChanged(aMapLocation);
            // The listener is dropped after one result, so later fixes reach no listener until a
            // new request queues one.
            listener = null;
        }
    }

    /**
     * 最近一次定位的经纬度，还没有定位成功时为 null，并开始定位（没有别的定位在进行时），下次读取时就有了
     */
    public LocationEntity getLocation() {
        if (lastLocation == null) {
            // A fix starts only when no listener is waiting. requestLocation(null) queues nothing,
            // so each read before the first success calls startLocation again.
            if (listener == null) requestLocation(null);
            return null;
        }
        LocationEntity entity = new LocationEntity();
        entity.setLatitude(lastLocation.getLatitude());
        entity.setLongitude(lastLocation.getLongitude());
        return entity;
    }
}
