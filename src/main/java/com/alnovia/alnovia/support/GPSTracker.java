/*
 * Registers itself with the LocationManager for GPS and network updates on the main looper and
 * seeds its fix with the newer of the two providers' last known locations. onLocationChanged then
 * overwrites the stored fix and reports each new one, and the getters read whatever fix is
 * current. Updates keep arriving until stopUsingGPS removes this listener.
 */
package com.alnovia.alnovia.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

/**
 * The phone's position from the GPS or network provider. On creation it takes the last known
 * fix and asks for updates; each new fix replaces it and is passed to the FetchedLocation
 * listener when one was given. Latitude and longitude are 0 until a fix is known or when location
 * permission is missing. stopUsingGPS ends the updates.
 */
public class GPSTracker implements LocationListener {

    public interface FetchedLocation {
        void getLatLong(Double lat, Double langitute);
    }

    /**
     * 1000 * 30 = 30000 ms is the minimum time between updates, and 10 metres the minimum distance
     * between them.
     */
    private static final long MIN_TIME_MS = 1000 * 30;
    private static final float MIN_DISTANCE_M = 10;

    private final LocationManager locationManager;
    private final FetchedLocation fetchedLocation;
    private Location location;

    public GPSTracker(Context context) {
        this(context, null);
    }

    public GPSTracker(Context context, FetchedLocation fetchedLocation) {
        this.fetchedLocation = fetchedLocation;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough. With neither, the constructor returns before
        // registering anything, and the getters return 0.
        boolean permitted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locationManager == null || !permitted) {
            return;
        }
        try {
            // GPS is checked before network. A provider's last fix replaces the stored one only if
            // its timestamp is later, so a network fix taken a minute after the GPS fix wins.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    // Passing the main looper makes onLocationChanged run on the main thread, even
                    // when the tracker is created on another thread.
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                    Location last = locationManager.getLastKnownLocation(provider);
                    if (last != null && (location == null || last.getTime() > location.getTime())) {
                        location = last;
                    }
                }
            }
        } catch (SecurityException e) {
            Log.e("GPSTracker", "location permission", e);
        }
        // The first callback fires only if some enabled provider had a last fix; otherwise the
        // listener first hears from onLocationChanged.
        if (location != null && fetchedLocation != null) {
            fetchedLocation.getLatLong(location.getLatitude(), location.getLongitude());
        }
    }

    public Location getLocation() {
        return location;
    }

    public double getLatitude() {
        return location != null ? location.getLatitude() : 0;
    }

    public double getLongitude() {
        return location != null ? location.getLongitude() : 0;
    }

    public void stopUsingGPS() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        location = newLocation;
        if (fetchedLocation != null) {
            fetchedLocation.getLatLong(newLocation.getLatitude(), newLocation.getLongitude());
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
