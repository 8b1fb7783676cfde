/*
 * Binds a RecyclerView list of section addresses, colouring each row and its status button by a
 * status code: "7" available, "8" demolished, "9" bogus, "10" not clear. It also lets the user
 * change that code through a chain of dialogs. Tapping edit or update opens a chooser that keeps
 * the pick in the shared status field. Next then sends "7" and "8" to a location fragment, saves
 * "9" at once, and sends "10" through a note popup first. Every route ends in updateSectionStatus,
 * which saves the section locally, uploads the unsynced list when a connection exists, then
 * refreshes the row and tells the OnSectionUpdate listener. A location picked in the fragment
 * comes back through onLocationSelected, which replaces the list entry at the position stored when
 * the fragment was opened.
 */
package com.alnovia.alnovia.sectionAddress;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.apis.Utilities;
import com.alnovia.alnovia.managementnew.truevoter.beens.SectionAddressBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implementing the fragment's listener brings the picked location and status back to this adapter.
 * The adapter also owns the dialogs and the save-and-upload step, so row display and saving both
 * run from here.
 */
public class SectionAddressAdapterNew extends RecyclerView.Adapter<SectionAddressAdapterNew.ViewHolder> implements LocationSelectionDialogFragment.OnLocationSelectedListener {

    /**
     * Backing rows for the list. notify replaces this list as a whole, and onLocationSelected
     * writes into it at currentDialogPosition, so every stored position indexes into whichever
     * list is current.
     */
    private ArrayList<SectionAddressBeens> addressList;
    /**
     * Used for inflating views, reading resources, building dialogs and getting the database. The
     * fragment and permission paths also need this to be a FragmentActivity and check for it.
     */
    private Context context;
    private boolean isChecked;
    /**
     * Both userMno and refMno are stamped onto every saved section in updateSectionStatus, as its
     * mobile number, creator and reference number.
     */
    String userMno;
    String refMno;
    OnSectionUpdate onSectionUpdate;
    /**
     * The code picked in the status chooser, shared by its four button listeners and its Next
     * handler. showStatusDialog seeds it from the section, so Next works without a new tap when
     * the section already holds a code.
     */
    private String status = "";
    private AlertDialog currentDialog;
    private SectionAddressBeens currentSection;
    /**
     * Row position saved when the location fragment is shown. onLocationSelected only receives the
     * section and status, so it needs this value to know which list entry to replace and which row
     * to refresh.
     */
    private int currentDialogPosition;

    // Fields for the location dialog
    private FusedLocationProviderClient fusedLocationClient;
    private GoogleMap googleMap;
    private Marker selectedLocationMarker;
    private TextView textCoordinates;
    private TextView textAddress;
    /**
     * updateSectionStatus builds this just before it calls upload, and upload shows and dismisses
     * it. upload relies on it having been built first.
     */
    private ProgressDialog progressDialog;

    /**
     * Request code passed with the permission request, so the hosting activity can match the reply
     * in its permission result callback.
     */
    private int LOCATION_PERMISSION_REQUEST_CODE = 9099;

    /**
     * Checked in updateSectionStatus to choose between uploading at once and showing the no-data
     * message.
     */
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * Constructor for the adapter.
     *
     * @param addressList   The list of section addresses to display.
     * @param context       The context from which the adapter is created.
     * @param isChecked     A boolean flag indicating a specific state.
     * @param userMno       The current user's mobile number.
     * @param refMno        The reference mobile number.
     * @param onSectionUpdate The listener to notify when a section's status is updated.
     */
    public SectionAddressAdapterNew(ArrayList<SectionAddressBeens> addressList, Context context, boolean isChecked, String userMno, String refMno, OnSectionUpdate onSectionUpdate) {
        this.addressList = addressList;
        this.context = context;
        this.isChecked = isChecked;
        this.userMno = userMno;
        this.refMno = refMno;
        this.onSectionUpdate = onSectionUpdate;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row, while the
        // parent's layout params still apply to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_section_address_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SectionAddressBeens address = addressList.get(position);

        // The title shows only the number, and the address line repeats it. For example, section
        // 12 at "Main Road" reads "Section 12 : Main Road".
        holder.textSectionTitle.setText("Section " + address.getSectionNo());
        holder.textSectionAddress.setText("Section " + address.getSectionNo() + " : " + address.getSectionAddress());

        // Display user info in text_surveyed_by TextView
        if (address.getUserName() != null && !address.getUserName().isEmpty()) {
            holder.txtv_surveyed_by.setVisibility(View.VISIBLE);
            // Joins the localized label with the name and the number in brackets, as label + "name
            // (number)". A null or empty name hides the whole line instead.
            holder.txtv_surveyed_by.setText(context.getString(R.string.surveyed_by) +  address.getUserName() + " (" + address.getUserNumber() + ")");
        } else {
            holder.txtv_surveyed_by.setVisibility(View.GONE); // Hide if no user info
        }

        // The colour strip and the pending icon use the same codes as the switch below. A known
        // code picks its colour and shows the pending icon only when getUpdateStatus is exactly
        // "0". Any other or null code gets gray and no icon. For example, status "9" with update
        // status "0" gives the bogus colour and a visible pending icon.
        if(Objects.equals(address.getStatus(), "7")){
            setView(holder.color_indicator, context.getResources().getColor(R.color.color_available));
            holder.btn_pending.setVisibility((address.getUpdateStatus() != null && address.getUpdateStatus().equals("0")) ? View.VISIBLE : View.GONE);
        } else if (Objects.equals(address.getStatus(), "8")) {
            setView(holder.color_indicator, context.getResources().getColor(R.color.color_demolished));
            holder.btn_pending.setVisibility((address.getUpdateStatus() != null && address.getUpdateStatus().equals("0")) ? View.VISIBLE : View.GONE);
        }else if (Objects.equals(address.getStatus(), "9")) {
            setView(holder.color_indicator, context.getResources().getColor(R.color.color_bogus));
            holder.btn_pending.setVisibility((address.getUpdateStatus() != null && address.getUpdateStatus().equals("0")) ? View.VISIBLE : View.GONE);
        }else if (Objects.equals(address.getStatus(), "10")) {
            setView(holder.color_indicator, context.getResources().getColor(R.color.color_doutful));
            holder.btn_pending.setVisibility((address.getUpdateStatus() != null && address.getUpdateStatus().equals("0")) ? View.VISIBLE : View.GONE);
        } else{
            holder.btn_pending.setVisibility(View.GONE);
            setView(holder.color_indicator, context.getResources().getColor(R.color.gray_500));
        }

        // This local copy shadows the status field used by the dialogs, and it only drives the
        // button set-up for this row.
        String status = address.getStatus();
        if (status != null) {
            // Known codes show the edit button as the way to change status and turn the status
            // button into a fixed label. Any other code hides edit and makes the status button
            // itself open the chooser.
            switch (status) {
                case "7": // Available
                    holder.btnEdit.setVisibility(View.VISIBLE);
                    holder.btnStatus.setText(context.getString(R.string.available));
                    holder.btnStatus.setBackgroundResource(R.drawable.background_available);
                    holder.btnEdit.setOnClickListener(v -> showStatusDialog(address, position));
                    // Holders are recycled, so listeners must be cleared. A row last bound in the
                    // default case would otherwise keep a click action that points at another
                    // section and position.
                    holder.btnStatus.setOnClickListener(null); // Disable status click
                    break;
                case "8": // Demolished
                    holder.btnEdit.setVisibility(View.VISIBLE);
                    holder.btnStatus.setText(context.getString(R.string.demolished_deserted));
                    holder.btnStatus.setBackgroundResource(R.drawable.background_demolished);
                    holder.btnEdit.setOnClickListener(v -> showStatusDialog(address, position));
                    holder.btnStatus.setOnClickListener(null); // Disable status click
                    break;
                case "9": // Bogus
                    holder.btnEdit.setVisibility(View.VISIBLE);
                    holder.btnStatus.setText(context.getString(R.string.bogus));
                    holder.btnStatus.setBackgroundResource(R.drawable.background_bogus);
                    holder.btnEdit.setOnClickListener(v -> showStatusDialog(address, position));
                    holder.btnStatus.setOnClickListener(null); // Disable status click
                    break;
                case "10": // Not Clear
                    holder.btnEdit.setVisibility(View.VISIBLE);
                    holder.btnStatus.setText(context.getString(R.string.doubtful_not_clear));
                    holder.btnStatus.setBackgroundResource(R.drawable.background_not_clear);
                    holder.btnEdit.setOnClickListener(v -> showStatusDialog(address, position));
                    holder.btnStatus.setOnClickListener(null); // Disable status click
                    break;
                // Unknown non-null codes land here, showing the update label on the default
                // drawable.
                default:
                    holder.btnEdit.setVisibility(View.GONE);
                    holder.btnStatus.setText(context.getString(R.string.update));
                    holder.btnStatus.setBackgroundResource(R.drawable.background_default); // Default background
                    holder.btnStatus.setOnClickListener(v -> showStatusDialog(address, position)); // Allow direct update
                    holder.btnEdit.setOnClickListener(null);
                    break;
            }
        } else {
            holder.btnEdit.setVisibility(View.GONE);
            holder.btnStatus.setText(context.getString(R.string.update));
            // A null status uses a plain colour instead of the default drawable. In every other
            // way it behaves like the default case.
            holder.btnStatus.setBackgroundColor(context.getResources().getColor(android.R.color.holo_blue_bright));
            holder.btnStatus.setOnClickListener(v -> showStatusDialog(address, position));
            holder.btnEdit.setOnClickListener(null);
        }

        // This empty listener leaves whole-row taps with no effect. Only the two buttons act.
        holder.itemView.setOnClickListener(v -> {
            // No action on item click
        });
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Builds the four-way status chooser for one section. To highlight a pick, all four buttons
     * are reset and then one is filled in. The chosen code is written to the status field, which
     * the Next handler reads.
     */
    private void showStatusDialog(SectionAddressBeens section, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.dialog_status_selection, null);
        builder.setView(dialogView);
        // Initialize all buttons
        Button btnAvailable = dialogView.findViewById(R.id.btn_available);
        Button btnDemolished = dialogView.findViewById(R.id.btn_demolished);
        Button btnBogus = dialogView.findViewById(R.id.btn_bogus);
        Button btnNext = dialogView.findViewById(R.id.btn_next);
        Button btnDoubtful = dialogView.findViewById(R.id.btn_doubtful);

        final AlertDialog dialog = builder.create();
        // A transparent window lets the custom layout's own background show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set initial selection based on current status
        String currentStatus = section.getStatus();
        // Pre-selects the button matching the section's present code. A null or unknown code
        // leaves all four outlined, and the status field then stays null or unknown until a tap.
        resetButtonSelection(btnAvailable, btnDemolished, btnBogus, btnDoubtful); // Reset all first
        if (Objects.equals(currentStatus, "7")) {
            setButtonSelected(btnAvailable, true);
        } else if (Objects.equals(currentStatus, "8")) {
            setButtonSelected(btnDemolished, true);
        } else if (Objects.equals(currentStatus, "9")) {
            setButtonSelected(btnBogus, true);
        } else if (Objects.equals(currentStatus, "10")) {
            setButtonSelected(btnDoubtful, true);
        }

        // The status field must be reset here because it outlives earlier dialogs. Otherwise a
        // pick left over from another section would be used.
        status = section.getStatus(); // Initialize status with current section status

        // Set up click listeners for buttons
        btnAvailable.setOnClickListener(v -> {
            resetButtonSelection(btnAvailable, btnDemolished, btnBogus, btnDoubtful);
            setButtonSelected(btnAvailable, true);
            status = "7";
        });

        btnDemolished.setOnClickListener(v -> {
            resetButtonSelection(btnAvailable, btnDemolished, btnBogus, btnDoubtful);
            setButtonSelected(btnDemolished, true);
            status = "8";
        });

        btnBogus.setOnClickListener(v -> {
            resetButtonSelection(btnAvailable, btnDemolished, btnBogus, btnDoubtful);
            setButtonSelected(btnBogus, true);
            status = "9";
        });

        btnDoubtful.setOnClickListener(v -> {
            resetButtonSelection(btnAvailable, btnDemolished, btnBogus, btnDoubtful);
            setButtonSelected(btnDoubtful, true);
            status = "10";
        });

        // Routes by the picked code. "7" and "8" need a location, so the position is saved and the
        // fragment is shown. "9" saves at once, and "10" goes through the note popup. A null or
        // unknown code keeps the chooser open and shows a prompt.
        btnNext.setOnClickListener(v -> {
            if (Objects.equals(status, "7") || Objects.equals(status, "8")) {
                dialog.dismiss();
                // When "Available" or "Demolished" is selected, show the location selection dialog.
                currentDialogPosition = position; // Store the position for later update

                // Use the static factory method to create the fragment instance
                LocationSelectionDialogFragment fragment = LocationSelectionDialogFragment.newInstance(section, status);
                // The fragment needs a FragmentActivity's fragment manager. With any other
                // context, only an error toast appears and nothing is saved.
                if (context instanceof FragmentActivity) {
                    fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "LocationSelectionDialog");
                } else {
                    Toast.makeText(context, "Error: Cannot show location selection dialog.", Toast.LENGTH_LONG).show();
                }
            } else if (Objects.equals(status, "9")) {
                dialog.dismiss();
                // For "Bogus", update directly
                section.setStatus(status);
                // The section is the same object held in addressList, so the new code is already
                // in the list when the row is redrawn.
                updateSectionStatus(section, position);
            } else if(Objects.equals(status, "10")){
                dialog.dismiss();
                showNotePopUp(section, position, status);
            } else {
                Toast.makeText(context, "Select Status", Toast.LENGTH_SHORT).show();
            }
        });

        dialog.show();
    }
    /**
     * Second step for the "10" code. Its Next button applies the code passed in and saves. No
     * other view in the layout is read here, and closing the popup any other way leaves the
     * section unchanged.
     */
    private void showNotePopUp(SectionAddressBeens section, int position, String status){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.layout_section_note, null);
        builder.setView(dialogView);

        Button btnNext = dialogView.findViewById(R.id.btn_next);

        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                section.setStatus(status);
                updateSectionStatus(section, position);
            }
        });

        dialog.show();
    }

    // Implementation of the OnLocationSelectedListener interface
    /**
     * Callback from LocationSelectionDialogFragment when a location is selected.
     * Updates the status, updates the section in the database, and notifies the UI.
     */
    @Override
    public void onLocationSelected(SectionAddressBeens updatedSection, String status) {
        // Set the status before updating the database.
        updatedSection.setStatus(status);

        // The adapter's list is used to update the UI
        addressList.set(currentDialogPosition, updatedSection);

        // Persist the final section status to the database.
        updateSectionStatus(updatedSection, currentDialogPosition);
    }

    /**
     * Callback from LocationSelectionDialogFragment to request a permission from the Activity.
     */
    @Override
    public void onRequestLocationPermission() {
        // Asks the hosting activity for both fine and coarse location. The answer goes to that
        // activity's permission callback, not to this adapter. Without a FragmentActivity, only a
        // toast is shown.
        if (context instanceof FragmentActivity) {
            ActivityCompat.requestPermissions((FragmentActivity) context, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
        } else {
            Toast.makeText(context, "Location permission not granted. Cannot get current location.", Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateMarkerAndInfo(LatLng latLng) {
        if (googleMap == null) return;

        // Remove old marker
        if (selectedLocationMarker != null) {
            selectedLocationMarker.remove();
        }

        // Add a new marker at the selected location
        selectedLocationMarker = googleMap.addMarker(new MarkerOptions().position(latLng).title("Selected Location"));
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));

        // Update the section object with the new coordinates
        currentSection.setLatitude(String.valueOf(latLng.latitude));
        currentSection.setLongitude(String.valueOf(latLng.longitude));
        textCoordinates.setText(latLng.latitude + "," + latLng.longitude);

        getAddressFromLatLng(latLng, new GeocodingCallback() {
            @Override
            public void onAddressReceived(String address) {
                currentSection.setNewSectionAddress(address);
                textAddress.setText(address);
            }

            @Override
            public void onError(String errorMessage) {
                currentSection.setNewSectionAddress("Address not found.");
                textAddress.setText("Address not found.");
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Swaps in a new list and redraws every row. Positions used later, including
     * currentDialogPosition, then refer to this list.
     */
    public void notify(ArrayList<SectionAddressBeens> addressBeensArrayList) {
        this.addressList = addressBeensArrayList;
        notifyDataSetChanged();
    }

    // --- Address Fetching Logic ---

    /**
     * Interface for a callback to handle the result of the geocoding operation.
     */
    private interface GeocodingCallback {
        void onAddressReceived(String address);

        void onError(String errorMessage);
    }

    /**
     * Converts a LatLng object to a human-readable address string.
     *
     * @param latLng   The latitude and longitude to convert.
     * @param callback A callback to receive the result (success or error).
     */
    private void getAddressFromLatLng(LatLng latLng, GeocodingCallback callback) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // The number '1' indicates we only want one result.
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);

            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder addressText = new StringBuilder();
                // Build a comprehensive address string from the address object.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    addressText.append(address.getAddressLine(i)).append("\n");
                }
                callback.onAddressReceived(addressText.toString().trim());
            } else {
                callback.onError("No address found for these coordinates.");
            }
        } catch (IOException e) {
            // This catches errors from network issues or if the geocoding service is not available.
            Log.e("LocationDialog", "Geocoding service not available or network error", e);
            callback.onError("Could not get address. Network error or service unavailable.");
        }
    }

    /**
     * Fills in fixed placeholder location values instead of the device location.
     *
     * @param textCoordinates TextView to display coordinates.
     * @param textAddress     TextView to display the address.
     * @param section         The section to update.
     */
    private void getCurrentLocation(TextView textCoordinates, TextView textAddress, SectionAddressBeens section) {
        String mockAddress = "Office No.12, 'A' Wing, Sample Plaza...";
        textCoordinates.setText("10°00'00.0\"N 20°00'00.0\"E");
        textAddress.setText(mockAddress);
        section.setLatitude("10.000000");
        section.setLongitude("20.000000");
        section.setNewSectionAddress(mockAddress);
    }

    // --- UI Helper Methods ---

    private void resetButtonSelection(Button btnAvailable, Button btnDemolished, Button btnBogus, Button btnDoubtful) {
        // Returns all four buttons to the outlined look so that exactly one can then be filled in.
        setButtonSelected(btnAvailable, false);
        setButtonSelected(btnDemolished, false);
        setButtonSelected(btnBogus, false);
        setButtonSelected(btnDoubtful, false);
    }

    private void setView(View view, int bakColor) {
        view.setBackgroundColor(bakColor);
    }

    /**
     * Chooses the style by the button's view id, so only the four status buttons are affected. A
     * button with any other id is left as it is. Selected means a solid status colour with white
     * text; unselected means an outline drawable with a matching text colour.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setButtonSelected(Button button, boolean selected) {
        if (selected) {
            if (button.getId() == R.id.btn_available) {
                button.setBackgroundColor(context.getResources().getColor(R.color.color_available));
                button.setTextColor(Color.WHITE);
            } else if (button.getId() == R.id.btn_demolished) {
                button.setBackgroundColor(context.getResources().getColor(R.color.color_demolished));
                button.setTextColor(Color.WHITE);
            } else if (button.getId() == R.id.btn_bogus) {
                button.setBackgroundColor(context.getResources().getColor(R.color.color_bogus));
                button.setTextColor(Color.WHITE);
            } else if (button.getId() == R.id.btn_doubtful) {
                button.setBackgroundColor(context.getResources().getColor(R.color.color_doutful));
                button.setTextColor(Color.WHITE);
            }
        } else {
            if (button.getId() == R.id.btn_available) {
                button.setBackground(context.getResources().getDrawable(R.drawable.button_outline_available));
                button.setTextColor(Color.GREEN);
            } else if (button.getId() == R.id.btn_demolished) {
                button.setBackground(context.getResources().getDrawable(R.drawable.button_outline_demolished));
                button.setTextColor(Color.BLUE);
            } else if (button.getId() == R.id.btn_bogus) {
                button.setBackground(context.getResources().getDrawable(R.drawable.button_outline_bogus));
                button.setTextColor(Color.RED);
            } else if (button.getId() == R.id.btn_doubtful) {
                button.setBackground(context.getResources().getDrawable(R.drawable.button_outline_not_clear));
                button.setTextColor(context.getResources().getColor(R.color.not_clear));
            }
        }
    }

    /**
     * Saves the edited section locally first, stamped with the user and reference numbers and
     * upload status "0". The change is therefore kept even when the upload is skipped or fails.
     * The row refresh and the listener call happen in both branches: at once when offline, and
     * only from the upload callback when online.
     */
    private void updateSectionStatus(SectionAddressBeens section, int position) {
        // This method updates the section in the database and notifies the dataset.
        DBAdapter db = DBAdapter.getInstance(context);
        // The database is opened before the update query runs.
        db.open();
        section.setMobileNo(userMno);
        section.setRefMobno(refMno);
        section.setCreatedBy(userMno);
        // Upload status "0" marks the record as not yet sent.
        section.setUploadStatus("0");
        db.updateSectionStatusNew(section);

        if (checkWifi_mobileConnectClass.checkConnectivity()) {
            // A new dialog is built on each save so that upload has one to show and dismiss. It is
            // not cancelable, so the user waits for the server reply.
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("Please Wait");
            progressDialog.setTitle("Uploading...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
            // The callback refreshes this row and then passes the signal on to the owner's
            // listener.
            upload(position, new OnChangeSectionUpdate() {
                @Override
                public void onSecUpdate() {
                    notifyItemChanged(position);
                    onSectionUpdate.onSecUpdate();
                }
            });
        }else {
            // When offline, the row and the listener are refreshed at once, then the no-data
            // message is shown. The record keeps upload status "0" in the database.
            notifyItemChanged(position);
            onSectionUpdate.onSecUpdate();
            checkWifi_mobileConnectClass.dataNotAvailable();
        }
    }
    /**
     * Sends the list from getUnSyncSectionAddressListNew1 as one submission, showing
     * progressDialog while it runs. On success with results, an "error" in the first result shows
     * its message and changes nothing. Otherwise each result's server id is stored against its
     * local id, and the row and callback are refreshed. Null or empty results only close the
     * dialog. Failure still refreshes the row and runs the callback, leaving the records unsent.
     */
    public void upload(int position, OnChangeSectionUpdate onChangeSectionUpdate) {
        progressDialog.show();

        DBAdapter db = DBAdapter.getInstance(context);
        ArrayList<Survey> surveys = db.getUnSyncSectionAddressListNew1();


        // Integer division gives whole seconds; for example, 12,345,678 ms gives 12,345.
        long timestamp = System.currentTimeMillis() / 1000L;

        String UUID = "b-1";
        // Create Metadata and SurveyData
        Metadata metadata = new Metadata(timestamp, UUID, Utilities.getDeviceId(context));
        SurveyData surveyData = new SurveyData(surveys, metadata, "null");

        // Submit data
        SurveySubmissionManager manager = new SurveySubmissionManager(context);
        // The listener runs when the manager reports back. Both branches dismiss the progress
        // dialog before doing anything else.
        manager.submitSurveyData(surveyData, new SurveySubmissionManager.SurveySubmissionListener() {
            @Override
            public void onSuccess(String status, SectionSubmissionData sectionSubmissionData) {
                progressDialog.dismiss();
                Log.i("MAIN", "Survey submission successful: " + status);
                Log.i("MAIN", "Total Submitted: " + sectionSubmissionData.getTotalSubmitted());
                if (sectionSubmissionData.getResults() != null && !sectionSubmissionData.getResults().isEmpty()) {
                    Log.i("MAIN", "First Result Status: " + sectionSubmissionData.getResults().get(0).getStatus());
                    // Only the first result's status decides between error and success for the
                    // whole batch.
                    if(sectionSubmissionData.getResults().get(0).getStatus().equals("error"))
                    {
                        Toast.makeText(context, sectionSubmissionData.getResults().get(0).getMessage(), Toast.LENGTH_SHORT).show();
                    }else {
                        // Each result pairs a local id with the server id it was given, and
                        // changeUploadStatus4 stores that pairing for the matching local record.
                        for (int i = 0; i < sectionSubmissionData.getResults().size(); i++){
                            int serverId = sectionSubmissionData.getResults().get(i).getServerId();
                            String localId = sectionSubmissionData.getResults().get(i).getLocalId();
                            db.changeUploadStatus4(localId, serverId);
                        }
                        notifyItemChanged(position);
                        onChangeSectionUpdate.onSecUpdate();
                    }
                }
            }

            // On failure, the change stays stored locally and nothing is marked as uploaded. The
            // row and the owner are still refreshed.
            @Override
            public void onFailure(String message) {
                progressDialog.dismiss();
                Log.e("MAIN", "Survey submission failed: " + message);
                notifyItemChanged(position);
                onChangeSectionUpdate.onSecUpdate();
            }
        });
    }

    /**
     * Internal path from upload back to updateSectionStatus, kept apart from the public
     * OnSectionUpdate.
     */
    private interface OnChangeSectionUpdate{
        void onSecUpdate();
    }

    /**
     * Looks up the row's views once when the holder is created, so onBindViewHolder only sets
     * values and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textSectionTitle, textSectionAddress, txtv_surveyed_by;
        Button btnStatus;
        ImageButton btnEdit, btn_pending;
        View color_indicator;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textSectionTitle = itemView.findViewById(R.id.text_section_title);
            textSectionAddress = itemView.findViewById(R.id.text_section_address);
            txtv_surveyed_by = itemView.findViewById(R.id.txtv_surveyed_by);
            btnStatus = itemView.findViewById(R.id.btn_status);
            btnEdit = itemView.findViewById(R.id.btn_edit);
            btn_pending = itemView.findViewById(R.id.btn_pending);
            color_indicator = itemView.findViewById(R.id.vertical_indicator);
        }
    }

    /**
     * Implemented by the adapter's owner. It is called after a save when offline, after a failed
     * upload, or after a successful upload whose first result is not "error". It is not called
     * when the results are null or empty.
     */
    public interface OnSectionUpdate{
        void onSecUpdate();
    }
}
