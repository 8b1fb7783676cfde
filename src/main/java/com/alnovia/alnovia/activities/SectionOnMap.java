/*
 * Reads a part's sections from the local database in onCreate and adds a map fragment in code.
 * Once the map is ready, it drops a marker for each section with a parsable, non-zero location and
 * fits the camera to them. The section list is kept in a field because onMapReady runs later and
 * reads it.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeensControl;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

/**
 * The downloaded sections of one part (extras "acno", "partno") as markers on a map: section
 * number and new section address; sections without a location are left out.
 */
public class SectionOnMap extends AppCompatActivity implements OnMapReadyCallback {

    ArrayList<SectionAddressBeensControl> sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        // The fragment transaction needs a container id, and a view built in code has none until
        // one is generated.
        frame.setId(View.generateViewId());
        setContentView(frame);
        String acNo = getIntent().getStringExtra("acno");
        String partNo = getIntent().getStringExtra("partno");
        setTitle("AC " + acNo + " / Part " + partNo);
        // Loaded before getMapAsync so the field is set by the time onMapReady reads it.
        sections = DBAdapter.getInstance(this).getSectionAddressListControl(acNo, partNo);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), mapFragment).commit();
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        int markers = 0;
        for (SectionAddressBeensControl s : sections) {
            try {
                double lat = Double.parseDouble(s.getLatitude());
                double lng = Double.parseDouble(s.getLongitude());
                // A 0,0 pair is treated as no location and gets no marker.
                if (lat == 0 && lng == 0) {
                    continue;
                }
                LatLng point = new LatLng(lat, lng);
                // The new address is shown unless it is null, empty or the text "null"; in those
                // cases the original section address is used.
                String address = s.getNewSectionAddress() == null || s.getNewSectionAddress().isEmpty()
                        || s.getNewSectionAddress().equals("null") ? s.getSectionAddress() : s.getNewSectionAddress();
                googleMap.addMarker(new MarkerOptions().position(point).title("Section " + s.getSectionNo()).snippet(address));
                bounds.include(point);
                markers++;
            } catch (NumberFormatException | NullPointerException e) {
                // no usable location for this section
            }
        }
        // The count guards build(), which would throw on an empty builder, so with no markers the
        // camera is left alone. A single marker gets zoom 16 on its point, since bounds of one
        // point have no extent to fit.
        if (markers == 1) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), 16));
        } else if (markers > 1) {
            // The map fills the screen; giving its size lets the bounds apply before layout.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(),
                    getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, 100));
        }
    }
}
