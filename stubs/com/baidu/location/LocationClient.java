// Stand-in for the Baidu location SDK's client. The fix is the platform LocationManager's last known
// GPS or network location; district and street come from the platform Geocoder where it answers. No
// fix gives an error location type. Listeners are called back on the main thread.
package com.baidu.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static boolean agreePrivacy;
    private final Context context;
    private final LocationClientOption option;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context, LocationClientOption option) {
        this.context = context.getApplicationContext();
        this.option = option;
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        BDLocation location = locate();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        });
    }

    @SuppressLint("MissingPermission")
    private BDLocation locate() {
        BDLocation result = new BDLocation();
        if (!agreePrivacy) {
            result.setLocTypeDescription("privacy terms not agreed");
            return result;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            if (option.openGps) {
                fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            result.setLocTypeDescription("no location permission");
            return result;
        }
        if (fix == null) {
            result.setLocTypeDescription("no location fix");
            return result;
        }
        result.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        result.setLatitude(fix.getLatitude());
        result.setLongitude(fix.getLongitude());
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    result.setDistrict(address.getSubLocality() != null ? address.getSubLocality() : address.getLocality());
                    result.setStreet(address.getThoroughfare());
                    if (address.getFeatureName() != null) {
                        result.setPoiRegion(new PoiRegion(address.getFeatureName()));
                    }
                }
            } catch (Exception ignored) {
                // The platform geocoder did not answer: the fix stays without an address.
            }
        }
        return result;
    }
}
