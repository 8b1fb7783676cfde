/*
 * Shows voters from the local database as markers on a Google map around the device's current GPS
 * position. The launch type picks the source. Type 3 starts with voters within a radius and can
 * later filter by AC and part. Type 0 fills AC and part spinners and shows every located voter of
 * the chosen part. Any other type draws coordinates passed in the intent. Each loader fills seven
 * index-aligned lists and then calls getMapAsync, so onMapReady redraws the whole map from those
 * lists. Tapping a voter marker opens a popup near it, with an edit button and a link to
 * directions.
 */
package com.alnovia.alnovia.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;
import com.alnovia.alnovia.voterupdate.ActivityAddVoterDetails;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

/**
 * Keeps loaded voters in seven parallel lists (latitudes, longitudes, names, colors,
 * mobileNumbers, locations, markerVoters), where index i describes the same voter in every list.
 * addVoterMarker reads names, colors and markerVoters at one shared index, so each loader clears
 * all the lists together and appends to them together.
 */
public class VoterMapActivity extends AppCompatActivity implements OnMapReadyCallback {
    Toolbar toolbar;
    Spinner spinner_acno, spinner_partno;
    DBAdapter adapter;

    AppRegistrationBeens appRegistrationBeens;
    LinearLayout ll_sp;
    /**
     * Set on the first onMapReady call and reused after that, so later redraws clear this map
     * instead of adopting a new one.
     */
    private GoogleMap mMap;
    ProgressDialog progressDialog;
    String userMno, refMno;
    private String cRoleId;
    ArrayList<String> listAcNo;
    ArrayList<String> listPartNo;
    ArrayList<String> latitudes;
    ArrayList<String> longitudes;
    ArrayList<String> names;
    ArrayList<String> mobileNumbers;
    ArrayList<String> locations;
    ArrayList<String> colors;
    // The voter behind each index of the parallel lists above.
    ArrayList<Countrybean> markerVoters = new ArrayList<>();
    /**
     * Generation counter for type 3 loads, changed only on the main thread. Each new load
     * increments it, and a background result whose captured id no longer matches is thrown away.
     */
    private int type3LoadId = 0;
    SharedClass sharedClass;
    int x = 0;
    ArrayList<Countrybean> countryList = new ArrayList<>();
    /**
     * Set to true whenever onMapReady places a voter marker.
     */
    boolean is_map = false;
    /**
     * Kept so the previous radius circle can be removed before a redraw adds a new one.
     */
    private Circle highlightCircle;

    /**
     * Tracks whether the type 3 filter spinners are shown, so that showSortingOptions alternates
     * between its two branches.
     */
    private boolean isSpinnerVisible = false;
    private static final int DEFAULT_RADIUS_METERS = 100;
    
    private FusedLocationProviderClient fusedLocationClient;
    GPSTracker gpsTracker;
    /**
     * Launch mode from the "type" intent extra, defaulting to 0. It selects the loader in
     * onCreate, the marker filter and zoom in onMapReady, the filter menu item, and the refresh
     * path after a distance change.
     */
    int type;
    /**
     * Sets up views, the database, GPS and preferences, then branches on type. Type 3 loads by
     * radius at once, type 0 waits for spinner selections, and other types draw the coordinate
     * lists from the intent. All branches end in getMapAsync, either directly or through a loader.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_map);


        // A missing extra yields 0, so an activity started without "type" uses the spinner mode.
        type = getIntent().getIntExtra("type", 0);
        // type 3: hide spinners and show only the map with voters nearby.
        
        spinner_acno = findViewById(R.id.spinner_acno);
        ll_sp=findViewById(R.id.ll_sp);
        spinner_partno = findViewById(R.id.spinner_partno);
        addActionBar();
        
        // Initialize location client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        adapter = DBAdapter.getInstance(VoterMapActivity.this);
        gpsTracker = new GPSTracker(VoterMapActivity.this);
        sharedClass = new SharedClass(VoterMapActivity.this);


        latitudes = new ArrayList<>();
        longitudes = new ArrayList<>();
        names = new ArrayList<>();
        colors = new ArrayList<>();
        mobileNumbers = new ArrayList<>();
        locations = new ArrayList<>();

        // The database is opened here before the registration, role and AC/part lookups below read
        // from it.
        adapter.open();
        appRegistrationBeens = new AppRegistrationBeens();

        appRegistrationBeens = adapter.getAppRegiData();

        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        
        cRoleId = adapter.getCandidateRole();

        // A reference number of "0" is replaced by the user's own mobile number, so every
        // getnotesviewformap query below is keyed by the user's number.
        if (refMno.equals("0"))
            refMno = userMno;
        
        if (type == 3) {
            // Hide spinners for type 3
            spinner_acno.setVisibility(View.GONE);
            spinner_partno.setVisibility(View.GONE);
            ll_sp.setVisibility(View.GONE);

            // Load voter data with radius filtering; this also requests the map
            int radius = sharedClass.getDisplaySetting() > 0 ? sharedClass.getDisplaySetting() : DEFAULT_RADIUS_METERS;
            loadVotersWithinRadius(radius);
        } else if (type == 0) {
            // Both spinners are filled before their listeners are attached. Spinner sends an
            // initial onItemSelected after layout, so the first map for the default AC and part
            // comes through setMap.
            setAcNovalues();
            setPartNovalues();
            spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (spinner_acno.getSelectedItem() != null) {
                        setPartNovalues();

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Every part selection in this mode rebuilds the full map for the chosen AC and part,
            // with no radius filter.
            spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    setMap();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else {
            // These four lists replace the empty ones created above. mobileNumbers, locations and
            // markerVoters are not filled on this path.
            latitudes = getIntent().getStringArrayListExtra("latitude");
            longitudes = getIntent().getStringArrayListExtra("longitude");
            names = getIntent().getStringArrayListExtra("name");
            colors = getIntent().getStringArrayListExtra("color");

            spinner_acno.setVisibility(View.VISIBLE);
            spinner_partno.setVisibility(View.VISIBLE);

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Styles the support action bar with a coloured title, back arrow and rounded background. Any
     * exception, such as a missing action bar, is printed and the screen keeps its default bar.
     */
    private void addActionBar() {
        try {
            @SuppressLint("ResourceAsColor")
            // to set the color of action bar title
                    String colorcode = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(VoterMapActivity.this, R.color.titlecolor)));
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + colorcode + "'>" + getString(R.string.citizen_on_map) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(VoterMapActivity.this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            getSupportActionBar().setElevation(0);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Load voters within a specific radius (in meters) from current location,
     * then request the map so the markers are drawn.
     */
    private void loadVotersWithinRadius(int radiusMeters) {
        // Runs on the main thread: it shows the dialog, queries, filters and then dismisses the
        // dialog in one pass before asking for a redraw.
        progressDialog = new ProgressDialog(VoterMapActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setTitle("Please wait");
        progressDialog.setMessage("Loading voters within " + radiusMeters + "m radius...");
        progressDialog.show();

        // The part and AC arguments are both "0" here, so the query is not narrowed to one AC and
        // part.
        countryList = adapter.getnotesviewformap(refMno, "0", "0", true);
        // Incrementing the counter makes any setMapForType3 thread still running see a stale id
        // and discard its result.
        type3LoadId++; // a part load still running must not overwrite this one

        // Clear previous data
        latitudes.clear();
        longitudes.clear();
        names.clear();
        colors.clear();
        mobileNumbers.clear();
        locations.clear();
        markerVoters.clear();
        
        // The centre is taken once, so every voter is measured against the same point. onMapReady
        // reads the tracker again for the marker and the circle.
        double currentLat = gpsTracker.getLatitude();
        double currentLng = gpsTracker.getLongitude();
        
        // Filter voters that are within the radius
        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).getLatitude() != null) {
                String latitude = countryList.get(i).getLatitude();
                String longitde = countryList.get(i).getLongitede();
                
                // Blank, "NA" or null coordinates are skipped before parsing, so only voters with
                // a usable position enter the lists.
                if (latitude != null && !latitude.equals("") && !latitude.equals("NA") &&
                        longitde != null && !longitde.equals("") && !longitde.equals("NA")) {
                    
                    double voterLat = Double.parseDouble(latitude);
                    double voterLng = Double.parseDouble(longitde);
                    
                    // Calculate distance in meters
                    double distanceKm = getDistanceFromLatLonInKm(currentLat, currentLng, voterLat, voterLng);
                    double distanceMeters = distanceKm * 1000;
                    
                    // The bound is inclusive. A voter 0.001° of latitude north of the device is
                    // about 111 m away (6371 km × 0.001 × π/180), so it is outside the default 100
                    // m radius but inside a 120 m radius.
                    if (distanceMeters <= radiusMeters) {
                        // A null colour is stored as "" because addVoterMarker switches on this
                        // string, and a switch on a null String throws NullPointerException.
                        if (countryList.get(i).getColor() != null)
                            colors.add(countryList.get(i).getColor());
                        else
                            colors.add("");

                        latitudes.add(latitude);
                        longitudes.add(longitde);
                        String name = countryList.get(i).getName().trim() + " " + countryList.get(i).getSirname().trim();
                        names.add(name);

                        mobileNumbers.add(countryList.get(i).getUserMobileNo() != null ? countryList.get(i).getUserMobileNo() : "N/A");
                        locations.add(countryList.get(i).getAddress() != null ? countryList.get(i).getAddress() : "Location not available");
                        // The voter object is appended last, at the same index as its strings, so
                        // the marker tag matches the marker's name and colour.
                        markerVoters.add(countryList.get(i));
                    }
                }
            }
        }
        
        progressDialog.dismiss();

        // Requesting the map again makes onMapReady run once more, and it rebuilds all markers
        // from the lists just filled.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(VoterMapActivity.this);
    }
    
    /**
     * Show AC and Part filter options
     */
    private void showSortingOptions() {
        // Toggle spinner visibility
        if (!isSpinnerVisible) {
            // The first press shows and fills the AC and part spinners and sends part selections
            // to setMapForType3. The next press hides the spinners and returns to a 100 m radius
            // view. Listeners are attached again on every show, replacing the previous ones.
            spinner_acno.setVisibility(View.VISIBLE);
            spinner_partno.setVisibility(View.VISIBLE);
            ll_sp.setVisibility(View.VISIBLE);
            
            isSpinnerVisible = true;
            
            // Setup spinners
            setAcNovalues();
            setPartNovalues();
            
            spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (spinner_acno.getSelectedItem() != null) {
                        setPartNovalues();
                    }
                }
                
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    
                }
            });
            
            spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // In this mode a part choice narrows the radius view to that AC and part,
                    // instead of the full-part map that setMap draws.
                    setMapForType3();
                }
                
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    
                }
            });
            
            Toast.makeText(this, "Select AC and Part to filter voters", Toast.LENGTH_SHORT).show();
        } else {
            // If spinner is already visible, hide it and reload with default radius
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            
            spinner_acno.setVisibility(View.GONE);
            spinner_partno.setVisibility(View.GONE);
            isSpinnerVisible = false;
            
            // Reload with 100m default radius
            loadVotersWithinRadius(100);
            Toast.makeText(this, "Showing all voters within 100m", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the chosen AC and part on a worker thread, keeps only voters within the display
     * radius, and then publishes the result on the main thread. A newer load of either kind makes
     * an older result be dropped.
     */
    private void setMapForType3() {
        if (spinner_partno.getSelectedItem() != null) {
            String finalPartno;
            // While the part spinner is hidden, part "0" is used. Otherwise the number before the
            // first "-" is taken, so "12 - Market" gives "12" and "0- All Part" gives "0".
            if (spinner_partno.getVisibility() == View.VISIBLE)
                finalPartno = listPartNo.get(spinner_partno.getSelectedItemPosition()).split("-")[0].trim();
            else
                finalPartno = "0";
            final String finalAcno = listAcNo.get(spinner_acno.getSelectedItemPosition());
            
            // Load data in background thread
            final int loadId = ++type3LoadId;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Get current location
                        final double currentLat = gpsTracker.getLatitude();
                        final double currentLng = gpsTracker.getLongitude();
                        
                        // Fetch filtered voter data off main thread
                        final ArrayList<Countrybean> tempCountryList = adapter.getnotesviewformap(refMno, finalPartno, finalAcno, false);
                        final ArrayList<String> tempLatitudes = new ArrayList<>();
                        final ArrayList<String> tempLongitudes = new ArrayList<>();
                        final ArrayList<String> tempNames = new ArrayList<>();
                        final ArrayList<String> tempColors = new ArrayList<>();
                        final ArrayList<String> tempMobileNumbers = new ArrayList<>();
                        final ArrayList<String> tempLocations = new ArrayList<>();
                        final ArrayList<Countrybean> tempVoters = new ArrayList<>();

                        // Same fallback as onCreate: a setting of zero or less becomes a 100 m
                        // radius, compared inclusively below.
                        int displayRadius = sharedClass.getDisplaySetting();
                        if (displayRadius <= 0) displayRadius = 100;

                        // Process filtered voters within radius in background
                        for (int i = 0; i < tempCountryList.size(); i++) {
                            if (tempCountryList.get(i).getLatitude() != null) {
                                String latitude = tempCountryList.get(i).getLatitude();
                                String longitde = tempCountryList.get(i).getLongitede();

                                if (latitude != null && !latitude.equals("") && !latitude.equals("NA") &&
                                        longitde != null && !longitde.equals("") && !longitde.equals("NA")) {
                                    // The catch is per voter, so a coordinate that
                                    // Double.parseDouble rejects skips only that voter and the
                                    // loop goes on.
                                    try {
                                        double voterLat = Double.parseDouble(latitude);
                                        double voterLng = Double.parseDouble(longitde);

                                        // Calculate distance in meters
                                        double distanceKm = getDistanceFromLatLonInKm(currentLat, currentLng, voterLat, voterLng);
                                        double distanceMeters = distanceKm * 1000;

                                        if (distanceMeters <= displayRadius) {
                                            if (tempCountryList.get(i).getColor() != null)
                                                tempColors.add(tempCountryList.get(i).getColor());
                                            else
                                                tempColors.add("");

                                            tempLatitudes.add(latitude);
                                            tempLongitudes.add(longitde);
                                            String name = tempCountryList.get(i).getName().trim() + " " + tempCountryList.get(i).getSirname().trim();
                                            tempNames.add(name);

                                            tempMobileNumbers.add(tempCountryList.get(i).getUserMobileNo() != null ? tempCountryList.get(i).getUserMobileNo() : "N/A");
                                            tempLocations.add(tempCountryList.get(i).getAddress() != null ? tempCountryList.get(i).getAddress() : "Location not available");
                                            tempVoters.add(tempCountryList.get(i));
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }

                        // Update UI on main thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Update global lists
                                if (loadId != type3LoadId) return;
                                // countryList and markerVoters take the new list objects. The six
                                // string lists are cleared and refilled in place, so they stay the
                                // same objects that onMapReady and addVoterMarker read.
                                countryList = tempCountryList;
                                markerVoters = tempVoters;
                                latitudes.clear();
                                longitudes.clear();
                                names.clear();
                                colors.clear();
                                mobileNumbers.clear();
                                locations.clear();
                                
                                latitudes.addAll(tempLatitudes);
                                longitudes.addAll(tempLongitudes);
                                names.addAll(tempNames);
                                colors.addAll(tempColors);
                                mobileNumbers.addAll(tempMobileNumbers);
                                locations.addAll(tempLocations);
                                
                                // Update map - this triggers onMapReady callback
                                SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                                        .findFragmentById(R.id.map);
                                mapFragment.getMapAsync(VoterMapActivity.this);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any exception outside the per-voter catch, such as from the query, ends
                        // the load with a toast and no redraw.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                Toast.makeText(VoterMapActivity.this, "Error loading voters", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        }
    }
    
    /**
     * Full-part loader for modes other than 3. It runs the query on the main thread and keeps
     * every voter whose latitude is not null. Blank or "NA" values are left to onMapReady, which
     * checks both coordinates before parsing.
     */
    private void setMap() {
        if (spinner_partno.getSelectedItem() != null) {
            String finalPartno;
            // A hidden part spinner means part "0". Otherwise the leading number of the label is
            // used, as in setMapForType3.
            if (spinner_partno.getVisibility() == View.GONE)
                finalPartno = "0";
            else
                finalPartno = listPartNo.get(spinner_partno.getSelectedItemPosition()).split("-")[0].trim();
            final String finalAcno = listAcNo.get(spinner_acno.getSelectedItemPosition());
            
            progressDialog = new ProgressDialog(VoterMapActivity.this);
            progressDialog.setCancelable(false);
            progressDialog.setTitle("Please wait");
            progressDialog.setMessage("It will take some time.");
            progressDialog.show();

            // This query is narrowed by part and AC and is not filtered by distance. In type 0 the
            // markers show the whole part.
            countryList = adapter.getnotesviewformap(refMno, finalPartno, finalAcno);

            // Clear previous marker data
            latitudes.clear();
            longitudes.clear();
            names.clear();
            colors.clear();
            mobileNumbers.clear();
            locations.clear();
            markerVoters.clear();
            
            for (int i = 0; i < countryList.size(); i++) {
                // Only latitude is checked here, so a null longitude can still enter the lists.
                // onMapReady skips such entries before calling parseDouble.
                if (countryList.get(i).getLatitude() != null) {
                    if (countryList.get(i).getColor() != null)
                        colors.add(countryList.get(i).getColor());
                    else
                        colors.add("");

                    latitudes.add(countryList.get(i).getLatitude());
                    longitudes.add(countryList.get(i).getLongitede());

                    // Store address, name and contact details
                    String address = countryList.get(i).getAddress();
                    String name = countryList.get(i).getName().trim() + " " + countryList.get(i).getSirname().trim();
                    
                    names.add(name);
                    mobileNumbers.add(countryList.get(i).getUserMobileNo() != null ? countryList.get(i).getUserMobileNo() : "N/A");
                    locations.add(address != null ? address : "Location not available");
                    markerVoters.add(countryList.get(i));
                }
            }

            progressDialog.dismiss();

            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mapFragment.getMapAsync(VoterMapActivity.this);
        }
    }

    /**
     * Supplies the complete info window view for markers. getInfoWindow returns a non-null view,
     * so the Maps SDK uses it in place of its default frame and getInfoContents does not matter.
     */
    private class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View mWindow;

        /**
         * One view is inflated per adapter and refilled by render for each marker shown.
         * onMapReady creates a new adapter on every redraw.
         */
        @SuppressLint("InflateParams")
        CustomInfoWindowAdapter() {
            mWindow = getLayoutInflater().inflate(R.layout.map_info_window_voter, null);
        }

        @Override
        public View getInfoWindow(Marker marker) {
            render(marker, mWindow);
            // Returning the same view object each time means render must overwrite every field
            // that differs between markers.
            return mWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        /**
         * Fills the shared window from the marker's tag. Voter markers carry a Countrybean tag,
         * and the device marker is recognised by its "My Location" title, which has all voter
         * fields hidden.
         */
        @SuppressLint("SetTextI18n")
        private void render(Marker marker, View view) {
            TextView tvWard = view.findViewById(R.id.tvWard);
            TextView tvAc = view.findViewById(R.id.tvAc);
            TextView tvBoothAddress = view.findViewById(R.id.tvBoothAddress);

            Button btnEdit = view.findViewById(R.id.btnEdit);
            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvRelative = view.findViewById(R.id.tvRelative);
            TextView tvHouse = view.findViewById(R.id.tvHouse);
            TextView tvGenderAge = view.findViewById(R.id.tvGenderAge);
            TextView tvBooth = view.findViewById(R.id.tvBooth);
            
            // Check if the marker is for a voter (has a Countrybean tag)
            if (marker.getTag() instanceof Countrybean) {
                // A null surname or relation first name is shown as the text "null", because
                // string concatenation prints null that way.
                Countrybean voter = (Countrybean) marker.getTag();
                
                // Set voter details
                tvName.setText(voter.getName() + " " + voter.getSirname());
                tvWard.setText("Ward No: " + voter.getALLOCATED_WARD());
                tvRelative.setText("Relative Name: " + voter.getRELATION_FNAME_E() + " " + 
                                (voter.getRELATION_LNAME_E() != null ? voter.getRELATION_LNAME_E() : ""));
                tvHouse.setText("House: " + (voter.getHouse() != null ? voter.getHouse() : "N/A"));
                tvGenderAge.setText((voter.getSEX() != null ? voter.getSEX() : "N/A") + " (" + 
                                  (voter.getAGE() != null ? voter.getAGE() : "N/A") + ")");
                tvBooth.setText("Booth No: " + voter.getBOOTH_NO());
                tvAc.setText("AC: " + voter.getACNOtext());
                
                // Ensure DB is open before booth lookup
                try {
                    // The booth lookup below needs an open database. A failure to open is only
                    // printed, and the lookup is still attempted.
                    adapter.open();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Fetch and show booth address from booth table based on ACNO+Ward+Booth
                String booth = adapter.getBoothAddress(voter.getACNOtext(), voter.getALLOCATED_WARD(), voter.getBOOTH_NO());
                // A null or empty result is shown as "N/A" instead of a blank address.
                if (booth != null && !booth.isEmpty()) {
                    tvBoothAddress.setText("Booth Address: " + booth);
                } else {
                    tvBoothAddress.setText("Booth Address: N/A");
                }
            } else if ("My Location".equals(marker.getTitle())) {
                // Handle "My Location" marker
                tvName.setText("My Location");
                // The voter branch does not reset these views to VISIBLE, so hiding here lasts as
                // long as this adapter's view.
                btnEdit.setVisibility(View.GONE);
                tvRelative.setVisibility(View.GONE);
                tvHouse.setVisibility(View.GONE);
                tvGenderAge.setVisibility(View.GONE);
                tvBooth.setVisibility(View.GONE);
                tvAc.setVisibility(View.GONE);
                tvWard.setVisibility(View.GONE);
                tvBoothAddress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the part list and its spinner adapter for the selected AC. Users with candidate
     * role "2" or rep role "-1" see every part. Users with assigned rep parts see only those
     * parts. Everyone else sees every part. Each list starts with a "0" entry that callers treat
     * as all parts.
     */
    public void setPartNovalues() {
        listPartNo = new ArrayList<String>();
        String repPart = sharedClass.getRepPart();
        String repPartOfUser = sharedClass.getRepRole();
        boolean repPartAssigned = (repPart != null && !repPart.equals("") && !repPart.equals("0"));
        // Role "2" or a rep role of "-1" lists every part of the AC, even when rep parts are
        // assigned.
        if ((cRoleId != null && cRoleId.equals("2")) || repPartOfUser.equals("-1")) {
            listPartNo = new ArrayList<>();
            listPartNo.add("0- All Part");

            if (spinner_acno.getSelectedItem() != null) {
                Cursor partNamesCursor = adapter.getPartNamesByLocation(spinner_acno.getSelectedItem() + "");
                // moveToFirst is called only when rows exist, so the do-while never reads an empty
                // cursor.
                if (partNamesCursor.getCount() > 0) {
                    partNamesCursor.moveToFirst();
                    do {
                        String partNumber = partNamesCursor.getString(partNamesCursor.getColumnIndex("partNumber"));
                        String partName = partNamesCursor.getString(partNamesCursor.getColumnIndex("partName"));
                        listPartNo.add(partNumber + " - " + partName);
                    } while (partNamesCursor.moveToNext());

                }
                partNamesCursor.close();
            }
        } else if (repPartAssigned) {
            // The rep parts form a comma-separated list. For example, "12,15-Market" gives two
            // entries, "12" and "15-Market".
            String[] repParts = sharedClass.getRepPart().split(",");

            if (repParts.length > 0) {
                listPartNo.clear();
                listPartNo.add("0 - All Part");

                for (int i = 0; i < repParts.length; i++) {
                    String s = repParts[i];
                    // Only the text before the first "-" is used for the name lookup. "15-Market"
                    // is looked up as "15".
                    String[] parts = s.split("-");
                    String partName = adapter.getPartNameIdExists(parts[0].trim());
                    // A bare number is shown only if the database has a name for it. With "12" and
                    // the name "School", the entry is "12 - School", and with no name the part is
                    // left out.
                    if (parts.length == 1) {
                        if (partName != null && !partName.equals("null") && !partName.equals(""))
                            listPartNo.add(repParts[i] + " - " + partName);
                    } else {
                        // An entry that already contains "-" is shown as given, without using the
                        // looked-up name.
                        listPartNo.add(repParts[i]);
                    }
                }
            } else {
                // Reached only when splitting gives no elements, for example a setting of just
                // ",". The list then falls back to every part of the AC.
                listPartNo.add("0- All Part");

                if (spinner_acno.getSelectedItem() != null) {
                    Cursor partNamesCursor = adapter.getPartNamesByLocation(spinner_acno.getSelectedItem() + "");
                    if (partNamesCursor.getCount() > 0) {
                        partNamesCursor.moveToFirst();
                        do {
                            String partNumber = partNamesCursor.getString(partNamesCursor.getColumnIndex("partNumber"));
                            String partName = partNamesCursor.getString(partNamesCursor.getColumnIndex("partName"));
                            listPartNo.add(partNumber + " - " + partName);
                        } while (partNamesCursor.moveToNext());
                    }
                    partNamesCursor.close();
                }
            }
        } else {
            listPartNo.add("0- All Part");

            if (spinner_acno.getSelectedItem() != null) {
                Cursor partNamesCursor = adapter.getPartNamesByLocation(spinner_acno.getSelectedItem() + "");
                if (partNamesCursor.getCount() > 0) {
                    partNamesCursor.moveToFirst();
                    do {
                        String partNumber = partNamesCursor.getString(partNamesCursor.getColumnIndex("partNumber"));
                        String partName = partNamesCursor.getString(partNamesCursor.getColumnIndex("partName"));
                        listPartNo.add(partNumber + " - " + partName);

                    } while (partNamesCursor.moveToNext());
                }
                partNamesCursor.close();
            }
        }

        // Setting a new adapter resets the part selection, and the part listener then redraws the
        // map for the new list.
        ArrayAdapter dataAdapter = new ArrayAdapter(this, R.layout.spinner_item_txt, listPartNo);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_partno.setAdapter(dataAdapter);
    }

    /**
     * Fills the AC spinner from the distinct assembly values. It then preselects the saved AC
     * value, or the user's rep AC if that value is not found.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        ArrayList<String> ArrayList = adapter.getDistinctAssemply();
        for (int i = 0; i < ArrayList.size(); i++) {
            listAcNo.add(ArrayList.get(i));
        }

        ArrayAdapter ArrayAdapter = new ArrayAdapter(this, R.layout.spinner_item, listAcNo);
        ArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(ArrayAdapter);
        String repAcOfUser = sharedClass.getRepAc();
        String acnoVall = sharedClass.getAcNoVal();
        int selectedPos = 0;

        // The first AC equal to the saved value wins.
        for (int i = 0; i < listAcNo.size(); i++) {
            if (acnoVall.equals(listAcNo.get(i))) {
                selectedPos = i;
                break;
            }
        }

        // Position 0 also means "not found", so a saved value at index 0 still lets a matching rep
        // AC further down move the selection.
        if (selectedPos == 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (repAcOfUser.equals(listAcNo.get(i))) {
                    selectedPos = i;
                    break;
                }
            }
        }

        // Position 0 is the spinner's default after setAdapter, so it is set only for a later
        // position.
        if (selectedPos > 0) {
            spinner_acno.setSelection(selectedPos);
        }

    }

    /**
     * Called after every getMapAsync request. It draws the device marker, the radius circle and
     * one marker per valid list entry, moves the camera, and wires marker taps. It uses the lists
     * exactly as the last loader left them, so it must run after a loader has filled them.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Later calls clear all markers and circles from the stored map. That is why the loaders
        // can request a full redraw without removing old markers one by one.
        if (mMap != null) {
            mMap.clear();
        } else {
            mMap = googleMap;
        }

        // A new adapter is installed on each redraw, so its reused window starts freshly inflated.
        mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());

        // The tracker position centres the "My Location" marker, the circle and the first camera
        // move.
        LatLng latLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
        MarkerOptions myLocationMo = new MarkerOptions()
                .position(latLng)
                .title("My Location")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE));
        mMap.addMarker(myLocationMo);

        // The old circle is removed explicitly as well as by clear, so the reference never points
        // at a circle left from an earlier draw.
        if (highlightCircle != null) highlightCircle.remove();
        int displayRadius = sharedClass.getDisplaySetting();
        // Only type 3 replaces a non-positive setting with 100 m. Other types draw the saved value
        // as is, so a setting of 0 gives a zero-radius circle.
        if (type == 3 && displayRadius <= 0) {
            displayRadius = 100;
        }

        highlightCircle = mMap.addCircle(new CircleOptions()
            .center(latLng)
            .radius(displayRadius)
            .strokeColor(0x880000FF)
            .fillColor(0x220000FF)
            .strokeWidth(3f));

        // Entries with blank, "NA" or null coordinates are skipped, so parseDouble only sees
        // values that passed these checks.
        for (int i = 0; i < latitudes.size(); i++) {
            if (latitudes.get(i) != null && !latitudes.get(i).equals("") && !latitudes.get(i).equals("NA") &&
                    longitudes.get(i) != null && !longitudes.get(i).equals("") && !longitudes.get(i).equals("NA")) {
                
                double distanceKm = getDistanceFromLatLonInKm(gpsTracker.getLatitude(), gpsTracker.getLongitude(),
                        Double.parseDouble(latitudes.get(i)), Double.parseDouble(longitudes.get(i)));
                double distanceMeters = distanceKm * 1000;

                // Types 0, 2 and 3 draw every entry. Type 3 lists are already filtered by radius,
                // and type 0 shows a whole part.
                if (type == 2 || type == 0 || type == 3) {
                    is_map = true;
                    addVoterMarker(i, latitudes.get(i), longitudes.get(i));
                } else {
                    int displaySetting = sharedClass.getDisplaySetting();
                    // Other types filter here with a strict bound. With a setting of 200, a voter
                    // 111 m away is drawn and one 250 m away is not.
                    if (distanceMeters < displaySetting) {
                        is_map = true;
                        addVoterMarker(i, latitudes.get(i), longitudes.get(i));
                    }
                }
            }
        }

        // Zoom is chosen from the type and setting. It is applied around the tracker point, and
        // the fused location below may move the camera again.
        float zoomLevel = calculateZoomLevel();
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel));

        // Voter markers open the custom popup, and returning true stops the default info window
        // and camera move. Other markers, such as "My Location", return false and get the default
        // handling through CustomInfoWindowAdapter.
        mMap.setOnMarkerClickListener(marker -> {
            if (marker.getTag() instanceof Countrybean) {
                showVoterPopup(marker, (Countrybean) marker.getTag());
                return true;
            }
            return false;
        });

        // Without fine or coarse location permission the method returns early.
        // setMyLocationEnabled throws SecurityException when neither permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known fused location, when one exists, recentres the camera at zoom 16 and
        // replaces the earlier camera move.
        fusedLocationClient.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null && mMap != null) {
                LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 16f));
            }
        });
        mMap.setMyLocationEnabled(true);
    }

    private String getColorName(String code) {
        switch (code) {
            case "1":
                return "Priority 1";
            case "2":
                return "Priority 2";
            case "3":
                return "Priority 3";
            case "5":
                return "Priority 5";
            default:
                return "Standard";
        }
    }

    /**
     * Shows voter details in a dialog placed next to the tapped marker on screen. Edit opens the
     * details editor for this voter. Tapping the popup body starts directions to the voter, once
     * per marker.
     */
    @SuppressLint("SetTextI18n")
    private void showVoterPopup(Marker marker, Countrybean voter) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // The same layout as the info window is used, so it has the same view ids.
        View popupView = LayoutInflater.from(this).inflate(R.layout.map_info_window_voter, null);
        dialogBuilder.setView(popupView);

        AlertDialog dialog = dialogBuilder.create();
        
        // Make dialog background transparent for rounded corners to show
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView tvWard = popupView.findViewById(R.id.tvWard);
        TextView tvAc = popupView.findViewById(R.id.tvAc);
        TextView tvBoothAddress = popupView.findViewById(R.id.tvBoothAddress);
        TextView tvName = popupView.findViewById(R.id.tvName);
        TextView tvRelative = popupView.findViewById(R.id.tvRelative);
        TextView tvHouse = popupView.findViewById(R.id.tvHouse);
        TextView tvGenderAge = popupView.findViewById(R.id.tvGenderAge);
        TextView tvBooth = popupView.findViewById(R.id.tvBooth);
        Button btnEdit = popupView.findViewById(R.id.btnEdit);

        // Unlike render, the booth address here is not checked for null or empty, so a missing
        // address is shown as "Booth Address: null".
        tvName.setText(voter.getName() + " " + voter.getSirname());
        tvWard.setText("Ward No: " + voter.getALLOCATED_WARD());
        tvAc.setText("AC: " + voter.getACNOtext());
        tvRelative.setText("Relative Name: " + voter.getRELATION_FNAME_E() + " " +
                (voter.getRELATION_LNAME_E() != null ? voter.getRELATION_LNAME_E() : ""));
        tvHouse.setText("House: " + (voter.getHouse() != null ? voter.getHouse() : "N/A"));
        tvGenderAge.setText((voter.getSEX() != null ? voter.getSEX() : "N/A") + " (" +
                (voter.getAGE() != null ? voter.getAGE() : "N/A") + ")");
        tvBooth.setText("Booth No: " + voter.getBOOTH_NO());

        // Ensure DB is open before booth lookup
        try {
            // Same open-before-lookup step as render, with any failure only printed.
            adapter.open();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvBoothAddress.setText("Booth Address: "
                + adapter.getBoothAddress(voter.getACNOtext(), voter.getALLOCATED_WARD(), voter.getBOOTH_NO()));

        // The extras identify the voter's record for ActivityAddVoterDetails, and the dialog
        // closes once that activity starts.
        btnEdit.setOnClickListener(v -> {
            Intent intent = new Intent(VoterMapActivity.this, ActivityAddVoterDetails.class);
            intent.putExtra("TABLEID", voter.getTableid());
            intent.putExtra("ACNO", voter.getACNOtext());
            intent.putExtra("PARTNO", voter.getPART_NO());
            intent.putExtra("SRNO", voter.getSRNO());
            intent.putExtra("IDCARD", voter.getIDCARD_ID());
            intent.putExtra("BOOTHNO", voter.getBOOTH_NO());
            intent.putExtra("SECTION", voter.getSection());
            intent.putExtra("SRNO_IN_WARD", voter.getSERIALNO_INWARD());
            intent.putExtra("SRNO_IN_BOOTH", voter.getSrnoinbooth());
            intent.putExtra("HOUSE", voter.getHouse());
            startActivity(intent);
            dialog.dismiss();
        });

        // The window exists once the dialog is shown, and its attributes are then adjusted to move
        // it.
        dialog.show();

        // Position the dialog relative to the marker so it visually sits above it.
        android.graphics.Point markerPoint = mMap.getProjection().toScreenLocation(marker.getPosition());
        // Projection turns the marker's latitude and longitude into screen pixels, and these set
        // the dialog's offsets below.
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            // The dim flag is cleared so the map behind the popup stays at full brightness.
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // Set fixed width for the dialog
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // 260 dp is turned into pixels. At density 2.0 the popup is 520 px wide.
            int width = (int) (260 * getResources().getDisplayMetrics().density);
            lp.width = width;
            lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;

            // Anchor top-left so we can move the window using x/y coordinates
            lp.gravity = android.view.Gravity.TOP | android.view.Gravity.START;

            // Measure view height to position near marker
            popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The view is measured with no constraints to get its natural height before placement.
            int popupHeight = popupView.getMeasuredHeight();
            
            int markerOffset = (int) (24 * getResources().getDisplayMetrics().density);
            // The net horizontal offset is 18 dp (24 − 6). At density 2.0, a marker at x = 300
            // gives lp.x = 336.
            lp.x = markerPoint.x + markerOffset - (int) (6 * getResources().getDisplayMetrics().density);
            // Subtracting the measured height puts the popup's bottom edge on the marker's y. A
            // marker at y = 800 with a 400 px popup gives lp.y = 400.
            lp.y = markerPoint.y - popupHeight;

            window.setAttributes(lp);
        }

        // When the user taps the popup, open Google Maps for directions to the voter.
        popupView.setOnClickListener(v -> {
            // Open navigation only once per marker.
            if ("MAP_NOT_OPENED".equals(marker.getSnippet())) {
                // The snippet acts as a one-shot flag: it starts as "MAP_NOT_OPENED" in
                // addVoterMarker and is flipped here, so later taps do nothing until a redraw
                // makes a fresh marker.
                marker.setSnippet("MAP_OPENED");
                LatLng voterPos = marker.getPosition();
                android.content.Intent mapIntent = new android.content.Intent(
                        android.content.Intent.ACTION_VIEW,
                        android.net.Uri.parse("google.navigation:q=" + voterPos.latitude + "," + voterPos.longitude));
                // The package is fixed, so the "google.navigation:q=lat,lng" intent goes only to
                // the Google Maps app.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });
    }

    /**
     * Adds one voter marker at the given list index. Its icon is chosen by colour code, its title
     * is the voter's name and its tag is the voter object. Any exception is printed and that
     * marker is skipped.
     */
    private void addVoterMarker(int index, String lat, String lng) {
        MarkerOptions markerOptions = new MarkerOptions();
        LatLng latlng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));

        try {
            int iconResourceId = R.drawable.marker_five; // Default icon
            
            // The index is checked against colors before reading it. Codes "1" to "4" choose
            // specific icons, and any other code, including "", keeps marker_five.
            if (index < colors.size()) {
                switch (colors.get(index)) {
                    case "1": iconResourceId = R.drawable.marker_one; break;
                    case "2": iconResourceId = R.drawable.marker_two; break;
                    case "3": iconResourceId = R.drawable.marker_orange; break;
                    case "4": iconResourceId = R.drawable.marker_neutral; break;
                }
            }

            // The snippet "MAP_NOT_OPENED" is the initial state of the one-shot navigation flag
            // checked in showVoterPopup.
            Marker marker = mMap.addMarker(markerOptions.position(latlng)
                    .title(names.get(index))
                    .snippet("MAP_NOT_OPENED")
                    .icon(BitmapFromVector(getApplicationContext(), iconResourceId)));
            // The tag links the marker to its Countrybean, which the click listener and render
            // need to show voter details.
            marker.setTag(markerVoters.get(index));
            
            // Also set the tag as a Countrybean object for the info window adapter
            marker.setTag(markerVoters.get(index));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types 0, 2 and 3 always use zoom 15. Other types zoom out as the radius grows: 99 m gives
     * 18, 250 m gives 16, 700 m gives 15, 2000 m gives 13, and 5000 m or more gives 12.
     */
    private float calculateZoomLevel() {
        if (type == 2 || type == 0 || type == 3)
            return 15f;

        double displayRadiusMeters = sharedClass.getDisplaySetting();
        if (displayRadiusMeters < 100) {
            return 18f;
        } else if (displayRadiusMeters < 500) {
            return 16f;
        } else if (displayRadiusMeters < 1000) {
            return 15f;
        } else if (displayRadiusMeters < 5000) {
            return 13f;
        } else {
            return 12f;
        }
    }

    /**
     * Formats a coordinate pair as hemisphere letters plus degrees, minutes and seconds, with
     * signs turned into N/S and E/W. Location.convert with FORMAT_SECONDS returns "deg:min:sec",
     * which is split on ":" into the three parts.
     */
    private String convert(double latitude, double longitude) {
        StringBuilder builder = new StringBuilder();
        // Zero latitude is labelled "N" and zero longitude "E".
        if (latitude < 0) {
            builder.append("S ");
        } else {
            builder.append("N ");
        }

        // The absolute value is passed because Location.convert would add a leading "-" for
        // negative input, and the hemisphere letter already shows the sign.
        String latitudeDegrees = Location.convert(Math.abs(latitude), Location.FORMAT_SECONDS);
        String[] latitudeSplit = latitudeDegrees.split(":");
        builder.append(latitudeSplit[0]);
        builder.append("°");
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
        builder.append("°");
        builder.append(longitudeSplit[1]);
        builder.append("'");
        builder.append(longitudeSplit[2]);
        builder.append("\"");

        return builder.toString();
    }

    /**
     * Haversine great-circle distance in kilometres on a sphere of radius 6371 km. Callers
     * multiply by 1000 to compare with metre radii.
     */
    double getDistanceFromLatLonInKm(double lat1, double lon1, double lat2, double lon2) {
        int R = 6371; // Radius of the earth in km
        double dLat = deg2rad(lat2 - lat1);
        double dLon = deg2rad(lon2 - lon1);
        // a is the square of half the chord length between the points. It is 0 for identical
        // points, giving a distance of 0.
        double a =
                Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                        Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) *
                                Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // c is the central angle in radians. For a 0.001° latitude difference it is about
        // 1.745e-5, so d ≈ 0.111 km.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double d = R * c; // Distance in km
        return d;
    }

    /**
     * Converts degrees to radians. For example, 180 becomes π and 90 becomes π/2.
     */
    double deg2rad(double deg) {
        return deg * (Math.PI / 180);
    }

    /**
     * Draws a drawable resource at its intrinsic size onto an ARGB_8888 bitmap and wraps it for
     * the Maps SDK, so any drawable, including vectors, can be a marker icon.
     */
    private BitmapDescriptor BitmapFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Inflates the map menu. The filter item is shown only in type 3, the only mode where
     * showSortingOptions can run.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.voters_on_map_menu, menu);
        
        // Show/hide the filter button based on activity type (only for type 3)
        MenuItem filterItem = menu.findItem(R.id.action_sorting);
        if (filterItem != null) {
            filterItem.setVisible(type == 3);
        }
        
        return true;
    }

    /**
     * Routes menu actions. Home goes back, help is consumed with no action, the setting action
     * opens the distance dialog, and the sorting action toggles the filter spinners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_help) {
           
            return true;
        }

        if (id == R.id.action_setting){
            voterDisplaySetting();
            return true;
        }

        // Handle the filter (sorting) action
        if (id == R.id.action_sorting) {
            showSortingOptions();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens a dialog to edit the saved display distance in metres. After saving, it refreshes the
     * map through the loader that matches the launch type.
     */
    public void voterDisplaySetting() {
        LayoutInflater inflater = LayoutInflater.from(VoterMapActivity.this);
        View view = inflater.inflate(R.layout.setdistance, null);

        final EditText edit_dstance = view.findViewById(R.id.edit_dstance);

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnupdate = view.findViewById(R.id.btn_update);

        // The field starts with the stored value, so an unset setting appears as whatever
        // getDisplaySetting returns.
        edit_dstance.setText("" + sharedClass.getDisplaySetting());

        AlertDialog.Builder builder = new AlertDialog.Builder(VoterMapActivity.this);
        builder.setView(view);

        final AlertDialog alerDialog = builder.create();
        if (alerDialog.getWindow() != null)
            alerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btnupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An empty field shows a toast, and the dialog stays open.
                    if (edit_dstance.getText().toString().equals(""))
                        Toast.makeText(VoterMapActivity.this, "Enter Distance", Toast.LENGTH_SHORT).show();
                    else {
                        // A value that Integer.parseInt rejects throws before the save, so the
                        // outer catch prints it, the dialog stays open and the setting is
                        // unchanged.
                        sharedClass.saveDisplaySetting(Integer.parseInt(edit_dstance.getText().toString()));
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // view here is the inflated dialog layout from the enclosing method, not
                        // the click parameter v.
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        alerDialog.dismiss();
                        
                        // Refresh map with new distance setting
                        Toast.makeText(VoterMapActivity.this, "Distance updated. Refreshing map...", Toast.LENGTH_SHORT).show();
                        
                        // Type 3 rebuilds its radius view with the new value. Other types reload
                        // the selected part through setMap, which does nothing while the part
                        // spinner has no selection.
                        if (type == 3) {
                            // For type 3, reload voters within the new radius
                            loadVotersWithinRadius(sharedClass.getDisplaySetting());
                        } else {
                            // For other types, use existing refresh method
                            setMap();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alerDialog.dismiss();
            }
        });


        alerDialog.show();
    }

}
