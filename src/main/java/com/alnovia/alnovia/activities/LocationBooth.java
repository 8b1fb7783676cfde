/*
 * Shows a Google map in a fragment and, once the map is ready, places one marker at the fixed
 * DAVAO coordinates with a title and snippet. onCreate only requests the map, and onMapReady
 * receives it later and keeps it in map.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alnovia.alnovia.R;

public class LocationBooth extends FragmentActivity implements OnMapReadyCallback {


    // Google Map
    private GoogleMap map;
    /**
     * Fixed marker position given as latitude then longitude; it is the only location this screen
     * uses.
     */
    private static final LatLng DAVAO = new LatLng(18.5203,73.8567);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_booth);

        try {
            // Loading map
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
            // getMapAsync returns at once and calls onMapReady on the main thread once the map has
            // loaded.
            mapFragment.getMapAsync(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_location_booth, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            // The settings item is consumed here without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    public void onMapReady(GoogleMap googleMap) {
        // The map is only available once this callback fires
        map = googleMap;
        map.addMarker(new MarkerOptions()
                .position(DAVAO)
                .title("Pune City")
                .snippet("Sample Software Co"));
    }
}
