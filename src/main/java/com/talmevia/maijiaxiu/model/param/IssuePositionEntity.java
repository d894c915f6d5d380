package com.talmevia.maijiaxiu.model.param;

/**
 * Position attached to a note: place name, coordinates and address. Sent as JSON.
 */
public class IssuePositionEntity {
	public String name;
	public double lat;
	public double lng;
	public String address;

	public String getAddress() {
		return address;
	}

	public double getLat() {
		return lat;
	}

	public double getLng() {
		return lng;
	}

	public String getName() {
		return name;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public void setName(String name) {
		this.name = name;
	}
}
