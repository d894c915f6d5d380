/*
 * Thin wrapper over one Baidu LocationClient made from the given context: listeners registered
 * here receive the fixes, requestLocation starts the client or asks again, and stop halts it.
 */
package com.talmevia.maijiaxiu.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;

/**
 * 定位服务，包装百度定位 LocationClient
 */
public class LocationService {

    private LocationClient client;

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext);
    }

    /**
     * Register before requestLocation, or the result reaches no listener.
     */
    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * 未启动时先启动，启动后即回调一次定位结果
     */
    public void requestLocation() {
        if (!client.isStarted()) {
            client.start();
        } else {
            client.requestLocation();
        }
    }

    public void stop() {
        client.stop();
    }
}
