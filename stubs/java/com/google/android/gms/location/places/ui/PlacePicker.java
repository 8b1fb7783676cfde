// Stand-in for the retired Places API's com.google.android.gms.location.places.ui.PlacePicker
// (not on Maven Central): reads the place out of a picker's result intent.
package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    /** The result extra holding the picked point, a LatLng. */
    public static final String EXTRA_PLACE = "selected_place";

    /** The place in a picker result, or null if the intent holds none. */
    public static Place getPlace(Intent intent, Context context) {
        final LatLng latLng = intent == null ? null : (LatLng) intent.getParcelableExtra(EXTRA_PLACE);
        if (latLng == null) {
            return null;
        }
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public String toString() {
                return "Place{" + latLng + "}";
            }
        };
    }
}
