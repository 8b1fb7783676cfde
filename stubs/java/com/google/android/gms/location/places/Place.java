// Stand-in for the retired Places API's com.google.android.gms.location.places.Place
// (play-services-places up to 16.x, not on Maven Central): a picked place.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {

    LatLng getLatLng();
}
