/*
 * Gets one location fix and passes it to the caller's listener after storing it. getLocation tries
 * the last known GPS fix first, then the last known network fix, and asks for a single fresh GPS
 * update only when both are null. Every path ends in saveLocation. The constructor runs Dagger
 * injection, which must happen before getLocation because saveLocation uses the injected
 * preferences.
 */
package com.jalviza.eatrewardmerchant.Utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import javax.inject.Inject;

/**
 * The device's location through Android's LocationManager, kept in the shared preferences
 * as "latitude" and "longitude".
 */
public class GetLocationViaFused {
    @Inject
    SharedPrefModule mySharedPrefrences;
    private Context context;

    public GetLocationViaFused(Context context) {
        this.context = context;
        ((MyApplication) context.getApplicationContext()).getRetrofitComponent().inject(this);
    }

    /**
     * Needs location permission already granted, since LocationManager throws SecurityException
     * from these calls without it.
     */
    public void getLocation(final LocationListener listener) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            saveLocation(location, listener);
        } else {
            // A null Looper delivers the update on the calling thread's looper, so this path must
            // run on a thread that has one, such as the main thread.
            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    saveLocation(location, listener);
                }
            }, null);
        }
    }

    private void saveLocation(Location location, LocationListener listener) {
        // Stores the coordinates as decimal strings from String.valueOf, so readers must parse
        // them back to numbers.
        Utility.showLog(this, "location... " + location.getLatitude() + "," + location.getLongitude());
        mySharedPrefrences.putStringData("latitude", String.valueOf(location.getLatitude()));
        mySharedPrefrences.putStringData("longitude", String.valueOf(location.getLongitude()));
        // Called only after both preference values are written, so the listener can read them back
        // right away.
        listener.onLocationChanged(location);
    }
}
