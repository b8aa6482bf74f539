// Stand-in for the AMap location SDK's AMapLocationClient, whose positioning needs the device's own
// radios and AMap's servers: startLocation gives one result from Android's LocationManager (the newest
// last known fix of the GPS and network providers the app may use) and, when the option asks for the
// address, the city from android.location.Geocoder (locality, else admin area). The listener gets it on
// the main thread.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final Context context;
    private final Geocoder geocoder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        geocoder = new Geocoder(this.context);
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Gives one result per call and ignores the option's once-location setting, unlike AMap, which
     * keeps locating at the option's interval unless onceLocation is set. The stub also works out
     * the result on the calling thread, Geocoder lookup included.
     */
    public void startLocation() {
        AMapLocation result = locate();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(result);
            }
        });
    }

    private AMapLocation locate() {
        if (!privacyShown || !privacyAgreed) {
            return new AMapLocation(10, "未同意隐私政策");
        }
        boolean fine = granted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !granted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return new AMapLocation(12, "缺少定位权限");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        Location gps = fine ? manager.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
        if (gps != null && (best == null || gps.getTime() > best.getTime())) {
            best = gps;
        }
        if (best == null) {
            return new AMapLocation(13, "定位失败，没有可用的定位结果");
        }
        AMapLocation location = new AMapLocation(best.getLatitude(), best.getLongitude());
        if (option.isNeedAddress()) {
            List<Address> addresses;
            try {
                addresses = geocoder.getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            } catch (IOException e) {
                addresses = null;
            }
            if (addresses == null || addresses.isEmpty()) {
                return new AMapLocation(8, "逆地理编码失败");
            }
            Address a = addresses.get(0);
            location.setAddress(a.getLocality() != null ? a.getLocality() : a.getAdminArea(),
                    a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null);
        }
        return location;
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
