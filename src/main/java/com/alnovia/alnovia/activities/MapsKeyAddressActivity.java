package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.VoterAddressKeyBeen;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Shows on a map the key addresses of the part that KeyAddressActivity downloaded (one marker per
 * address that has coordinates, titled with the address); the voter-name list returns here when it
 * was opened from them (extra "back" = "3").
 */
public class MapsKeyAddressActivity extends AppCompatActivity implements OnMapReadyCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(View.generateViewId());
        setContentView(frame);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int markers = 0;
        for (VoterAddressKeyBeen address : DBAdapter.getInstance(this).getKeyAddressData()) {
            try {
                LatLng point = new LatLng(Double.parseDouble(address.getGeometryLocationLat()),
                        Double.parseDouble(address.getGeometryLocationLng()));
                googleMap.addMarker(new MarkerOptions().position(point).title(address.getAddress()));
                bounds.include(point);
                markers++;
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (markers == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), 16));
        } else if (markers > 1) {
            // The map fills the screen; giving its size lets the bounds apply before layout.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
                    getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, 100));
        }
    }
}
