package com.talmevia.maijiaxiu.model;

/**
 * Last known position in degrees. Both values stay 0 until set.
 */
public class LocationEntity {

    public double latitude;
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
