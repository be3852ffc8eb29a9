package com.example.danger.xbx.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.example.danger.xbx.base.BaseActivity;
import com.example.danger.xbx.base.PermissionsCallback;
import com.example.danger.xbx.bean.LocationBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the city the device is in: asks the location permission, takes the last known location
 * and looks its city up with the Geocoder. The callback runs on the main thread, with null when
 * there is no permission, no location or no city.
 */
public class LocationManager {

    private BaseActivity activity;
    private OnLocationCallBack callBack;

    public LocationManager(BaseActivity activity, OnLocationCallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
    }

    public void checkPermissions() {
        activity.requestPermissions(new PermissionsCallback() {
            @Override
            public void onSuccess() {
                locate();
            }

            @Override
            public void onFailuer() {
                // A denial goes through the same main-thread delivery, so callers see null just as
                // they would for no location.
                deliver(null);
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Lint is silenced because locate runs only from onSuccess, after the permission is granted.
     */
    @SuppressLint("MissingPermission")
    private void locate() {
        android.location.LocationManager lm =
                (android.location.LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // The newest of the enabled providers' last fixes.
        Location best = null;
        // Only enabled providers are asked. With none enabled, best stays null and null is
        // delivered.
        for (String provider : lm.getProviders(true)) {
            Location location = lm.getLastKnownLocation(provider);
            // The newest fix wins by time, not by accuracy, and a stale fix may still be returned.
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            deliver(null);
            return;
        }
        final Location location = best;
        final Context context = activity.getApplicationContext();
        // The Geocoder may go to the network, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LocationBean bean = null;
                try {
                    List<Address> addresses = new Geocoder(context, Locale.getDefault())
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    // An address without a locality yields null, the same as having no location at
                    // all.
                    if (addresses != null && !addresses.isEmpty() && addresses.get(0).getLocality() != null) {
                        bean = new LocationBean();
                        bean.setCityName(addresses.get(0).getLocality());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Delivery runs whether the lookup succeeded, found nothing or threw IOException.
                deliver(bean);
            }
        }).start();
    }

    private void deliver(final LocationBean bean) {
        // Delivery is posted even when already on the main thread, so the callback always runs
        // later and never inside checkPermissions.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callBack.locationCallBack(bean);
            }
        });
    }

    public interface OnLocationCallBack {
        void locationCallBack(LocationBean locationBean);
    }
}
