// Stand-in for the AMap location SDK's AMapLocation: one location result, a fix with its city and
// address, or a non-zero errorCode with errorInfo.
package com.amap.api.location;

public class AMapLocation {
    private int errorCode;
    private String errorInfo = "success";
    private double latitude;
    private double longitude;
    private String city;
    private String address;

    AMapLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    AMapLocation(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    void setAddress(String city, String address) {
        this.city = city;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
