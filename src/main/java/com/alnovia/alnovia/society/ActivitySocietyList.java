/*
 * Shows the society list and lets a permitted user add a society. On start and on refresh the list
 * is pulled from the server, merged into the local table through SocietyDataSource, then reread
 * from that table and handed to AdapterSociety, so after a fetch the screen shows local rows
 * rather than the raw response. Adding goes through a dialog whose location text comes either from
 * the last known device location or from a map picker returned under request code 100. Saving
 * writes a row with status 0 and server id "0", uploads a row read back by getUnsyncedSociety, and
 * on success marks it with the server id and closes the screen. The fields address_new,
 * locationnew and etLocation carry location results between the asynchronous callbacks and the
 * dialog.
 */
package com.alnovia.alnovia.society;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.HelpPage;
import com.alnovia.alnovia.activities.OTPVerification;
import com.alnovia.alnovia.apis.APIClientNew;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;
import com.alnovia.alnovia.registration.PreferenceHelper;
import com.alnovia.alnovia.sectionAddress.LocationSelectionDialogFragment;
import com.alnovia.alnovia.voterupdate.AddVoterDetailsFragment;
import com.sucho.placepicker.AddressData;
import com.sucho.placepicker.MapType;
import com.sucho.placepicker.PlacePicker;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivitySocietyList extends BaseActivity {

    private static final String TAG = "SocietyListActivity";
    private RecyclerView recyclerViewSociety;
    private Button fabAddSociety;
    private AdapterSociety adapterSociety;
    /**
     * Same list instance handed to the adapter in onCreate; fetchSocietyList clears and refills it
     * in place.
     */
    private ArrayList<SocietyData> societyList = new ArrayList<>();
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Last geocoded address of the device, kept so a dialog opened later can prefill its location
     * field.
     */
    private String address_new;
    /**
     * Coordinates of the latest device fix or map pick; both location paths overwrite it.
     */
    private Location locationnew;
    /**
     * Location field of the most recently opened add dialog; null until the dialog is first shown,
     * which is why the geocoding callback checks it before writing.
     */
    private EditText etLocation;
    private PreferenceHelper preferenceHelper;
    /**
     * Opened in onCreate and closed in onDestroy; every list read and write on this screen goes
     * through it.
     */
    private SocietyDataSource societyDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_society_list);
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        addActionBar();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Runs before any dialog exists, so its result lands in address_new and appears only when
        // showSocietyDialog prefills the field.
        getCurrentDeviceLocation();
        preferenceHelper = new PreferenceHelper(ActivitySocietyList.this);
        // Initialize helper and open database
        societyDataSource = new SocietyDataSource(this);
        societyDataSource.open();

        recyclerViewSociety = findViewById(R.id.recyclerViewSociety);
        fabAddSociety = findViewById(R.id.fabAddSociety);

        recyclerViewSociety.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to societyList, so the clear-and-refill in
        // fetchSocietyList changes what it draws.
        adapterSociety = new AdapterSociety(societyList);
        recyclerViewSociety.setAdapter(adapterSociety);

        // Asynchronous; the list stays empty until the response arrives.
        fetchSocietyList();
        // Only role "2" gets the add button; a null role or any other value hides it.
        if(societyDataSource.getRole() != null  && societyDataSource.getRole().equals("2")){
            fabAddSociety.setVisibility(View.VISIBLE);
        }else
            fabAddSociety.setVisibility(View.GONE);
        fabAddSociety.setOnClickListener(v -> showSocietyDialog());
    }

    private void addActionBar() {
        try {
            // The title colour is set through an HTML font tag; any failure here, such as a
            // missing action bar, is only printed so the screen still opens.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.society) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(ActivitySocietyList.this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Loads the society list with a bearer token and, when the body is present with success true
     * and non-null data, upserts it locally and shows the whole local table. A false success flag
     * or null data shows the server message, a non-2xx code or empty body shows the HTTP code, and
     * a transport failure is logged and shown. On each of these failure paths the current list is
     * left as it was.
     */
    private void fetchSocietyList() {
        String accessToken = "Bearer " + OTPVerification.getAccessToken(this);

        APIClientNew.getClient(this).getSocieties(accessToken)
                .enqueue(new Callback<SocietyApiResponse>() {
                    @Override
                    public void onResponse(Call<SocietyApiResponse> call, Response<SocietyApiResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            SocietyApiResponse apiResponse = response.body();
                            if (apiResponse.isSuccess() && apiResponse.getData() != null) {

                                // Cleared before the database work so the rows read back replace,
                                // rather than add to, the previous contents.
                                societyList.clear();

                                // 1. Insert/Update local database with data from server
                                societyDataSource.addSocieties(apiResponse.getData());

                                // 2. Load latest saved list from local database
                                societyList.addAll(societyDataSource.getAllSocieties());

                                // 3. Update the RecyclerView
                                adapterSociety.updateList(societyList);

                                Toast.makeText(ActivitySocietyList.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();

                            } else {
                                Toast.makeText(ActivitySocietyList.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            Toast.makeText(ActivitySocietyList.this, "Network Error: " + response.code(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SocietyApiResponse> call, Throwable t) {
                        Log.e(TAG, "API Call Failed", t);
                        Toast.makeText(ActivitySocietyList.this, "Failed to load data: " + t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }


    /**
     * Takes the last known location, geocodes it, and stores both the fix and the address. It
     * returns at once when neither fine nor coarse permission is granted and does not request
     * permission itself; a null last location likewise leaves the fields unchanged.
     */
    private void getCurrentDeviceLocation() {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Return if no location permission is granted
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(final Location location) {
                        if (location != null) {
                            LatLng latLngCurrent = new LatLng(location.getLatitude(), location.getLongitude());

                            AddVoterDetailsFragment.getAddressFromLatLng(ActivitySocietyList.this, latLngCurrent, new LocationSelectionDialogFragment.GeocodingCallback() {
                                @Override
                                public void onAddressReceived(String address) {
                                    // Both fields are set only once an address comes back, so a
                                    // geocoding error keeps the previous fix and address.
                                    locationnew = location;
                                    address_new = address;

                                    // Set the location text if location input step is active
                                    if(etLocation!=null) {
                                        etLocation.setText(address_new);
                                    }
                                }

                                @Override
                                public void onError(String error) {
                                    Toast.makeText(ActivitySocietyList.this, error, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                })
                .addOnFailureListener(e -> e.printStackTrace());
    }

    /**
     * Builds a fresh add dialog each time and points etLocation at its field, so later location
     * callbacks write into this dialog. The field starts with the current address_new.
     */
    public void showSocietyDialog() {
        // Inflate custom layout using LayoutInflater
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add_society, null);

        // Find views inside the dialog layout
        EditText etSocietyName = view.findViewById(R.id.et_society_name);
        EditText etAddress = view.findViewById(R.id.et_address);
        etLocation = view.findViewById(R.id.et_location);
        ImageView imgLocation = view.findViewById(R.id.location_image);
        ImageView imgGetLocation = view.findViewById(R.id.txtv_get_location);
        Button btnViewLocation = view.findViewById(R.id.txtv_view_location);

        etLocation.setText(address_new);

        // Set up listeners
        imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the device location; the callback fills etLocation, which now refers to
                // this dialog.
                getCurrentDeviceLocation();
            }
        });

        btnViewLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Set up listener for "Get Location" button
        imgGetLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the map picker; its result arrives in onActivityResult, not here.
                getLocationFromMAp();
            }
        });

        // Build the AlertDialog
        new AlertDialog.Builder(this)
                .setView(view)
                .setPositiveButton(getString(R.string.save), (dialog, which) -> {
                    String name = etSocietyName.getText().toString().trim();
                    String address = etAddress.getText().toString().trim();
                    String location = etLocation.getText().toString().trim();

                    // Only the name is required; address and location may be empty. The dialog
                    // closes on both branches because AlertDialog buttons dismiss it by default.
                    if (!name.isEmpty()) {
                        handleSocietyData(name, address, location);
                    } else {
                        Toast.makeText(ActivitySocietyList.this, "Please enter society name", Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Opens the place picker centred on the GPSTracker position at zoom 18, returning coordinates
     * only; request code 100 must match the check in onActivityResult.
     */
    public void getLocationFromMAp() {
        GPSTracker gpsTracker = new GPSTracker(ActivitySocietyList.this);
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder()
                .setLatLong(gpsTracker.getLatitude(), gpsTracker.getLongitude())
                .showLatLong(true)
                .setMapZoom(18.0f)
                .setAddressRequired(true)
                .hideMarkerShadow(true)
                .setMarkerImageImageColor(R.color.colorPrimary)
                .setMarkerDrawable(R.drawable.img_map)
                .setMapType(MapType.NORMAL)
                .setPlaceSearchBar(false, getString(R.string.google_api_key))
                .onlyCoordinates(true);
        Intent placeIntent = builder.build(ActivitySocietyList.this);
        startActivityForResult(placeIntent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for other request codes or a cancelled picker are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                // Only the latitude and longitude of the picked place are used; the address shown
                // is geocoded again from them below.
                AddressData addressData = data.getParcelableExtra("ADDRESS_INTENT");

                // 1. Get the coordinates from AddressData
                double lat = addressData.getLatitude();
                double lng = addressData.getLongitude();

                // 2. Wrap in LatLng object
                LatLng coordinate = new LatLng(lat, lng);

                // 3. Update your Location object (for database/API saving)
                locationnew = new Location("");
                locationnew.setLatitude(lat);
                locationnew.setLongitude(lng);

                // 4. Update UI with address from your utility
                AddVoterDetailsFragment.getAddressFromLatLng(ActivitySocietyList.this, coordinate, new LocationSelectionDialogFragment.GeocodingCallback() {
                    @Override
                    public void onAddressReceived(String address) {
                        // Only the dialog field changes; address_new keeps the device address, so
                        // the next dialog opens with that rather than the picked place.
                        etLocation.setText(address);
                    }

                    @Override
                    public void onError(String error) {
                        Toast.makeText(ActivitySocietyList.this, error, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    /**
     * Saves the new society locally first, then uploads a row read back from the table. Status 0
     * and server id "0" mark it as not yet on the server; since addSociety never matches server id
     * 0, the row either overwrites a stored society with the same name and ward or is inserted.
     * For example, adding a name already stored for ward 5 updates that row instead of creating a
     * second one. The local-body id and ward number come from preferences and must parse as
     * integers.
     */
    private void handleSocietyData(String name, String address, String location) {
        int lbId = Integer.parseInt(preferenceHelper.getLocalBody());
        int wardNo = Integer.parseInt(preferenceHelper.getWardNo());
        // Create SocietyData object from user input
        SocietyData societyData = new SocietyData(lbId, wardNo, name, address, location);
        societyData.setStatus(0);
        societyData.setServerId("0");
        // Save to database
        societyDataSource.addSociety(societyData);
        // The upload sends whatever getUnsyncedSociety returns; the response's local id and
        // society id are later used to mark the row.
        SocietyData unSyedDate = societyDataSource.getUnsyncedSociety();

        // Get access token
        String accessToken = "Bearer " + OTPVerification.getAccessToken(this);

        // Call the API
        APIClientNew.getClient(this).addSociety(accessToken, unSyedDate)
                .enqueue(new Callback<SocietyAddResponse>() {
                    @Override
                    public void onResponse(Call<SocietyAddResponse> call, Response<SocietyAddResponse> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            SocietyAddResponse apiResponse = response.body();

                            if (apiResponse.isSuccess()) {
                                // 1. Show success message from server
                                Toast.makeText(ActivitySocietyList.this, apiResponse.getMessage(), Toast.LENGTH_LONG).show();

                                // 2. Update local database (Change status from 0 to 1 and set server_id)
                                if (apiResponse.getData() != null) {

                                    // Stores the server's society id on the local row and sets
                                    // status 1, so later fetches can match it by server id.
                                    societyDataSource.updateSociety(
                                            apiResponse.getData().getLocalId(),
                                            apiResponse.getData().getSocietyId()
                                    );
                                }

                                // 3. Return result and close the screen
                                setResult(RESULT_OK);
                                finish();

                            } else {
                                // API returned success: false
                                Toast.makeText(ActivitySocietyList.this, "API Failed: " + apiResponse.getMessage(), Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // HTTP Error (400, 401, 500, etc.)
                            Log.e(TAG, "Failed to add society: HTTP " + response.code());
                            Toast.makeText(ActivitySocietyList.this, "Network Error: Code " + response.code(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SocietyAddResponse> call, Throwable t) {
                        Log.e(TAG, "API Call Failure", t);

                        // Inform user about connection failure
                        Toast.makeText(ActivitySocietyList.this, "Connection Failed", Toast.LENGTH_LONG).show();
                    }
                });
    }
    @Override
    protected void onDestroy() {
        // Releases the data source opened in onCreate.
        if (societyDataSource != null) {
            societyDataSource.close();
        }
        super.onDestroy();
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.help_refresh_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_help) {
            Intent helpPage = new Intent(ActivitySocietyList.this, HelpPage.class);
            // The help page is opened with page id "-1".
            helpPage.putExtra("pageId", "-1");
            helpPage.putExtra("title", "Help");
            startActivity(helpPage);
        } else if (id == R.id.action_refersh) {
            // Re-runs the server fetch; the list is replaced only if it succeeds.
            fetchSocietyList();
        }
        return super.onOptionsItemSelected(item);
    }
}
