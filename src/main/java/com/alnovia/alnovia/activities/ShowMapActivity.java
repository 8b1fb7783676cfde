/*
 * Puts one numbered marker on a Google map for each coordinate pair passed in the intent, then
 * fits the camera to them. onCreate builds a FrameLayout in code, adds a SupportMapFragment to it
 * and asks for the map; onMapReady later reads the two coordinate lists that onCreate saved in
 * fields. The camera centres on one marker, fits all markers when there are several, and does not
 * move when none could be read.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * Shows on a map the locations of the control-chart ranges ticked in DisplayControlCharData
 * (extras "lat" and "lng": parallel lists of coordinates as text; "AcNo", "PaertNo" for the title).
 */
public class ShowMapActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Filled in onCreate before getMapAsync, so they are already set when onMapReady runs; either
     * can be null if its extra was not sent.
     */
    ArrayList<String> latList, lngList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        // The fragment transaction needs a container id, and a view built in code has none until
        // one is generated.
        frame.setId(View.generateViewId());
        setContentView(frame);
        setTitle("AC " + getIntent().getStringExtra("AcNo") + " / Part " + getIntent().getStringExtra("PaertNo"));
        latList = getIntent().getStringArrayListExtra("lat");
        lngList = getIntent().getStringArrayListExtra("lng");
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // With no lists nothing is drawn and the camera keeps its default position.
        if (latList == null || lngList == null) {
            return;
        }
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int markers = 0;
        // Stops at the shorter list, so an extra latitude without a matching longitude, or the
        // reverse, is ignored.
        for (int i = 0; i < latList.size() && i < lngList.size(); i++) {
            try {
                LatLng point = new LatLng(Double.parseDouble(latList.get(i)), Double.parseDouble(lngList.get(i)));
                // The title is the pair's 1-based index, so a skipped bad pair leaves a gap: if
                // pair 2 fails to parse, the markers read 1, 3, 4.
                googleMap.addMarker(new MarkerOptions().position(point).title(String.valueOf(i + 1)));
                bounds.include(point);
                markers++;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // markers counts only the pairs that parsed; a single point gives bounds with no extent,
        // so it is centred at zoom 16 rather than fitted.
        if (markers == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), 16));
        } else if (markers > 1) {
            // The map fills the screen; giving its size lets the bounds apply before layout.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
                    getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, 100));
        }
    }
}
