/*
 * Shows the section addresses of one part on a Google map, with the part picked from a spinner.
 * onCreate sets up the action bar, views and spinner, then asks for the map asynchronously. Both
 * the spinner path (setPartNo and onItemSelected) and onMapReady call loadSectionAddresses. That
 * method returns early until the map, acno and selectedPartNo are all set, so whichever call comes
 * last draws the markers. Each marker carries its SectionAddressBeens as its tag, which the info
 * window adapter reads back to fill its text views.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AcPartBeen;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

import sharedprefrences.SharedClass;

public class ActivitySectionAddressOnMap extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Null until onMapReady runs; loadSectionAddresses does nothing while it is null.
     */
    private GoogleMap mMap;
    private DBAdapter adapter;
    private SharedClass sharedClass;

    private Spinner spinnerPartNo;
    private ArrayList<SectionAddressBeens> sectionAddressList;
    /**
     * Parts behind the spinner, in the same order as the spinner's text entries, so a spinner
     * position indexes straight into this list.
     */
    private ArrayList<AcPartBeen> arrayList;

    /**
     * Part number passed in the intent; setPartNo compares it with each part number to pick the
     * initial spinner position.
     */
    private String PartNo;
    /**
     * An empty string means no AC number is known yet, which keeps loadSectionAddresses from
     * running.
     */
    private String acno = "";
    private String selectedPartNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_section_address_on_map);
        // Pads the root view by the system bar insets so edge-to-edge content is not drawn under
        // the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        addActionBar();
        // Must run before setupSpinners, which uses the spinner, database adapter and shared
        // preferences set here.
        initializeViews();
        setupSpinners();
        setupMap();
    }

    private void addActionBar() {
        try {
            // The title is wrapped in a font tag to render it white; any exception in this block
            // is printed and ignored so the screen still opens.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.section_address_survey_on_map) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initializeViews() {
        PartNo = getIntent().getStringExtra("PartNo");
        spinnerPartNo = findViewById(R.id.spinnerPartNo);
        adapter = DBAdapter.getInstance(this);
        sharedClass = new SharedClass(this);
        sectionAddressList = new ArrayList<>();
        arrayList = new ArrayList<>();
    }

    private void setupSpinners() {
        // Only the first AC entry is used; with a null or empty list the spinner stays unfilled
        // and acno stays empty, so no markers load.
        ArrayList<AcPartBeen> accList = adapter.getAcPartNumber();
        if (accList != null && !accList.isEmpty()) {
            acno = accList.get(0).getAcNo();
            setPartNo(acno);
        }

        spinnerPartNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards against a position outside arrayList before reading the part number.
                if (position >= 0 && arrayList != null && arrayList.size() > position) {
                    selectedPartNo = arrayList.get(position).getPartNo();
                    loadSectionAddresses();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void setPartNo(String acNo) {
        boolean isRepPart = true;
        String repPart = sharedClass.getRepPart();
        // A stored rep part that is null, empty or "0" counts as no assigned parts.
        if (repPart == null || repPart.equals("") || repPart.equals("0")) {
            isRepPart = false;
        }
        ArrayList<String> list = null;
        int selectedPosition = 0;
        arrayList = new ArrayList<>();
        list = new ArrayList<>();
        // Replaces the list created just above with the parts of this AC from the database.
        arrayList = adapter.getPartNo(acNo);
        String role = sharedClass.getRepRole();
        // Roles "1", "0" and "8" get every part of the AC; other roles get only the parts listed
        // in the stored rep part string.
        if (role.equals("1") || role.equals("0") || role.equals("8")) {
            for (int i = 0; i < arrayList.size(); i++) {
                list.add(arrayList.get(i).getPartNo() + " - " + arrayList.get(i).getPartName());
                if (PartNo.equals(arrayList.get(i).getPartNo()))
                    selectedPosition = i;
            }
        } else {
            if (isRepPart) {
                arrayList.clear();
                String repParts = sharedClass.getRepPart();
                // The rep part string is split on commas and each piece is used as is; for example
                // "12,15" yields entries "12 - name" and "15 - name", and a passed PartNo of "15"
                // selects position 1.
                String[] clist = repParts.split(",");
                if (clist.length > 0) {
                    list.clear();
                    for (int i = 0; i < clist.length; i++) {
                        String partName = adapter.getPartName(clist[i]);
                        list.add(clist[i] + " - " + partName);
                        // Builds a part bean by hand so arrayList keeps the same order as the
                        // spinner text list.
                        AcPartBeen beens = new AcPartBeen();
                        beens.setPartNo(clist[i]);
                        beens.setPartName(partName);
                        arrayList.add(beens);
                        if (PartNo.equals(clist[i]))
                            selectedPosition = i;
                    }
                }
            }
        }

        // Entries are shown as "partNo - partName"; selectedPosition stays 0 when no part matches
        // the passed PartNo.
        spinnerPartNo.setAdapter(new ArrayAdapter<String>(this, R.layout.spinner_layout, list));
        spinnerPartNo.setSelection(selectedPosition);

        // Set initial part number
        if (arrayList.size() > selectedPosition) {
            // Loads the first part's addresses directly; if the map is not ready yet this returns
            // early and onMapReady repeats the load.
            selectedPartNo = arrayList.get(selectedPosition).getPartNo();
            loadSectionAddresses();
        }
    }

    private void setupMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // If the map fragment is not found, onMapReady never runs and no markers are shown.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.getUiSettings().setZoomControlsEnabled(true);
        mMap.getUiSettings().setMapToolbarEnabled(true);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // Default camera location
        LatLng defaultLocation = new LatLng(18.5204, 73.8567); // Pune, India
        // Starting view at zoom 12, replaced by the marker bounds once addresses load.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(defaultLocation, 12));

        // Set custom info window adapter
        mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());

        // Load initial section addresses if data is available
        if (!acno.isEmpty() && !selectedPartNo.isEmpty()) {
            // Covers the case where the spinner chose a part before the map was ready.
            loadSectionAddresses();
        }
    }

    private void loadSectionAddresses() {
        if (mMap == null || acno.isEmpty() || selectedPartNo.isEmpty()) {
            return;
        }

        // Clear existing markers
        mMap.clear();

        // Get section addresses from database
        sectionAddressList = adapter.getSectionAddressByPartNo(selectedPartNo);

        // With no addresses the map stays empty and the camera is left where it was.
        if (sectionAddressList == null || sectionAddressList.isEmpty()) {
            return;
        }

        // Create bounds to fit all markers
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boolean hasValidCoordinates = false;

        // Add markers for each section address
        for (SectionAddressBeens sectionAddress : sectionAddressList) {
            // Entries with a null or empty latitude or longitude get no marker.
            if (sectionAddress.getLatitude() != null && sectionAddress.getLongitude() != null 
                && !sectionAddress.getLatitude().isEmpty() && !sectionAddress.getLongitude().isEmpty()) {
                
                try {
                    // Text that is not a number throws NumberFormatException, caught below, which
                    // skips only this address.
                    double lat = Double.parseDouble(sectionAddress.getLatitude());
                    double lng = Double.parseDouble(sectionAddress.getLongitude());
                    
                    // Skip if either coordinate is 0 (invalid)
                    if (lat == 0.0 || lng == 0.0) {
                        // A zero in either coordinate is treated as unset; for example a latitude
                        // of "0" skips the address even if the longitude is valid.
                        continue;
                    }
                    
                    LatLng position = new LatLng(lat, lng);

                    // Create marker
                    MarkerOptions markerOptions = new MarkerOptions()
                            .position(position)
                            .title("Section No - " + sectionAddress.getSectionNo())
                            .snippet("Address - " + sectionAddress.getNewSectionAddress())
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED));

                    // The marker is added with the default red icon, which is swapped for the
                    // ic_map drawable right after.
                    Marker marker = mMap.addMarker(markerOptions);
                    
                    // Replace marker icon with the ic_map drawable
                    marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map));
                    
                    // The tag links the marker to its address bean so getInfoContents can read
                    // every field.
                    marker.setTag(sectionAddress);

                    // Add to bounds
                    boundsBuilder.include(position);
                    // The flag is needed because LatLngBounds.Builder.build throws when no point
                    // was included.
                    hasValidCoordinates = true;
                    
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    // Skip this marker if coordinates are invalid
                }
            }
        }

        // Fit all markers in view only if we have valid coordinates
        if (hasValidCoordinates) {
            LatLngBounds bounds = boundsBuilder.build();
            // Padding in pixels kept between the outermost markers and the map edge.
            int padding = 100;
            // Giving a size lets the bounds apply before the map is laid out: the map view's once
            // it has one, else the screen's.
            View mapView = findViewById(R.id.map);
            int width = mapView.getWidth() > 0 ? mapView.getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = mapView.getHeight() > 0 ? mapView.getHeight() : getResources().getDisplayMetrics().heightPixels;
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
            // Animates the camera to fit all markers of the selected part.
            mMap.animateCamera(cameraUpdate);
        }
    }

    // Custom InfoWindow Adapter
    private class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        
        /**
         * Returning null keeps the default window frame and asks getInfoContents for the inner
         * view.
         */
        @Override
        public View getInfoWindow(Marker marker) {
            // Return null to use default info window
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            // A fresh view is inflated each time an info window opens.
            View view = getLayoutInflater().inflate(R.layout.custom_info_window, null);
            
            TextView tvSectionNo = view.findViewById(R.id.tvSectionNo);
            TextView tvAddress = view.findViewById(R.id.tvAddress);
            TextView tvBuildingName = view.findViewById(R.id.tvBuildingName);
            TextView tvLocality = view.findViewById(R.id.tvLocality);

            // With no tag, the layout's own default texts are shown.
            SectionAddressBeens sectionAddress = (SectionAddressBeens) marker.getTag();
            if (sectionAddress != null) {
                tvSectionNo.setText("Section No - " + sectionAddress.getSectionNo());
                // The info window shows getSectionAddress, whereas the marker snippet was built
                // from getNewSectionAddress.
                tvAddress.setText("Address - " + sectionAddress.getSectionAddress());
                
                // Show building name if available
                if (sectionAddress.getBuildingName() != null && !sectionAddress.getBuildingName().isEmpty()) {
                    tvBuildingName.setText("Building: " + sectionAddress.getBuildingName());
                    tvBuildingName.setVisibility(View.VISIBLE);
                } else {
                    // GONE removes the row and its space when there is no building name.
                    tvBuildingName.setVisibility(View.GONE);
                }
                
                // Show locality if available
                if (sectionAddress.getLocality() != null && !sectionAddress.getLocality().isEmpty()) {
                    tvLocality.setText("Locality: " + sectionAddress.getLocality());
                    tvLocality.setVisibility(View.VISIBLE);
                } else {
                    // Same rule as building name: the locality row is hidden when the value is
                    // null or empty.
                    tvLocality.setVisibility(View.GONE);
                }
            }

            return view;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow set in addActionBar closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
