/*
 * Shows booths as markers on a Google map. onCreate asks the map fragment for the map
 * asynchronously, and onMapReady does all the work. It reads three parallel string lists ("lat",
 * "lng", "address") from the intent and adds one marker per index, titled and tagged with that
 * booth's address. The camera moves to each marker in turn. The my-location layer and the marker
 * click listener are set up only when a location permission is granted. convert formats a
 * coordinate pair as degrees, minutes and seconds text.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alnovia.alnovia.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BoothMapActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    ArrayList<String> boothDetailAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_map);
        // The list starts empty so the field is non-null before the map is ready. onMapReady
        // replaces it with the intent's list.
        boothDetailAddress= new ArrayList<>();

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // The map arrives later through onMapReady, so every use of mMap belongs there and not
        // here.
        mapFragment.getMapAsync(this);

    }


    /**
     * Holds the index of the last marker processed. After the loop it equals the list size minus
     * one, and it stays 0 for an empty list.
     */
    int x=0;
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // If the callback runs again, the stored map is cleared and reused, and the passed map is
        // ignored.
        if (mMap != null) {
            mMap.clear();
        } else {
            mMap = googleMap;
        }


        Intent i = getIntent();
        // The three lists are parallel, so index t in each describes the same booth. The loop is
        // bounded by the "lat" size. A shorter "lng" list throws at the convert call, while a
        // shorter address list throws inside the try and is only printed.
        ArrayList<String> result_Lat = i.getStringArrayListExtra("lat");
        ArrayList<String> result_Lng = i.getStringArrayListExtra("lng");
        boothDetailAddress = i.getStringArrayListExtra("address");

        for (int t=0;t<result_Lat.size();t++) {

            MarkerOptions markerOptions = new MarkerOptions();

            // Both strings are parsed with Double.valueOf, so non-numeric text throws
            // NumberFormatException. For example, -18.5, 73.25 yields "S ", 18, 30, 0 for latitude
            // and "E ", 73, 15, 0 for longitude.
            String dms = convert(Double.valueOf(result_Lat.get(t)),Double.valueOf(result_Lng.get(t)));
            // convert ends each half with a double quote, so splitting on it separates latitude
            // from longitude. Appending the quote back restores each half.
            String[] splits = dms.split("\"");

            String latSplit = splits[0] + "\"";
            String lngSplit = splits[1] + "\"";


                LatLng place = new LatLng(Double.parseDouble(String.valueOf(result_Lat.get(t))), Double.parseDouble(String.valueOf(result_Lng.get(t))));
                try {

                    // The address goes into both the title and the tag. The click handler restores
                    // the title from the tag.
                    Marker mark=mMap.addMarker(markerOptions.position(place).title(boothDetailAddress.get(t)));
                    mark.setTag(boothDetailAddress.get(t));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The camera moves on every pass, so it ends centred on the last booth at zoom 16.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 16));

            x=t;
        }

        // Without fine or coarse location permission, the method returns here. The markers stay on
        // the map, but my-location is not enabled and no custom click handler is registered.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mMap.setMyLocationEnabled(true);


        mMap.setOnMarkerClickListener( new GoogleMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(final Marker marker) {

                LatLng markerLocation = marker.getPosition();

                try {
                    Geocoder geocoder;
                    List<Address> addresses;
                    geocoder = new Geocoder(BoothMapActivity.this);
                    // This reverse-geocodes the marker's position for at most one result. An
                    // IOException skips the setTitle call below.
                    addresses = geocoder.getFromLocation(markerLocation.latitude, markerLocation.longitude, 1);
                    String address = (addresses == null || addresses.isEmpty()) ? null : addresses.get(0).getAddressLine(1);
                    marker.setTitle((String) marker.getTag());

                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Returning false keeps the map's default click handling, which centres the marker
                // and opens its info window.
                return false;
            }});


    }

    // Formats a coordinate pair as degrees, minutes and seconds with hemisphere letters.
    private String convert(double latitude, double longitude) {
        StringBuilder builder = new StringBuilder();

        if (latitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }

        // The absolute value is converted because the hemisphere letter already encodes the sign.
        // Location.convert returns "degrees:minutes:seconds", so splitting on ":" gives three
        // parts.
        String latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
        String[] latitudeSplit = latitudeDegrees.split(":");
        builder.append(latitudeSplit[0]);
        // A fixed separator character goes between degrees and minutes.
        builder.append("\ufffd");
        builder.append(latitudeSplit[1]);
        builder.append("'");
        builder.append(latitudeSplit[2]);
        builder.append("\"");

        builder.append(" ");

        if (longitude < 0) {
            builder.append("W ");
        } else {
            builder.append("E ");
        }

        String longitudeDegrees = Location.convert(Math.abs(longitude), Location.FORMAT_SECONDS);
        String[] longitudeSplit = longitudeDegrees.split(":");
        builder.append(longitudeSplit[0]);
        builder.append("\ufffd");
        builder.append(longitudeSplit[1]);
        builder.append("\'");
        builder.append(longitudeSplit[2]);
        builder.append("\"");

        // Each half has the form hemisphere, degrees, separator, minutes, apostrophe, seconds,
        // double quote. onMapReady relies on that trailing double quote.
        return builder.toString();
    }

}
