/*
 * Presents one dialog for editing survey fields for a group of voters, with one section each for
 * color code, caste, representative, location, mobile and support reward. Each edit icon hands
 * voter data, the database adapter and mobile numbers to a helper class. The helper's callback
 * sets that section's updated flag and writes the result into the section's text or color view.
 * The location and mobile helpers need results from other activities, so this fragment owns the
 * two launchers and sends their results back through updateLocationCallback and
 * updateMobileInstance. Apply is accepted only after at least one callback has fired, and then
 * only tells the listener and closes.
 */
package com.alnovia.alnovia.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.sectionAddress.LocationSelectionDialogFragment;
import com.alnovia.alnovia.voterupdate.AddVoterDetailsFragment;
import com.alnovia.alnovia.voterupdate.ShowOnMap;
import com.alnovia.alnovia.voterupdate.ShowRepresentative;
import com.alnovia.alnovia.voterupdate.UpdateCast;
import com.alnovia.alnovia.voterupdate.UpdateColor;
import com.alnovia.alnovia.voterupdate.UpdateLocation;
import com.alnovia.alnovia.voterupdate.UpdateMobile;
import com.alnovia.alnovia.voterupdate.UpdateReward;

import java.util.ArrayList;
import java.util.function.Consumer;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class BulkSurveyDialogFragment extends DialogFragment {

    private ArrayList<Countrybean> selectedVoters;
    private ArrayList<Countrybean> allVoters;
    private String refMno;
    private String userMno;
    /**
     * Non-null copy of userMno passed to the helpers; its initializer runs while userMno is still
     * null, so it starts as an empty string.
     */
    private String safeUserMno = userMno != null ? userMno : "";
    private SharedClass sharedClass;
    private DBAdapter dbAdapter;
    private boolean family;
    private AppRegistrationBeens appRegistrationBeens;

    // UI Components
    private View viewColorCode;
    private TextView tvCaste;
    private TextView tvRepresentative;
    private TextView tvLocation;
    private TextView tvMobile;
    private TextView tvSupportReward;
    private Button btnCancel;
    private Button btnApplySurvey;
    /**
     * Kept so the contact result arriving in contactPickerLauncher reaches the same UpdateMobile
     * that started the pick; null until the mobile section is first opened, and replaced on each
     * open.
     */
    private UpdateMobile updateMobileInstance;
    /**
     * Set by startUpdateProcess just before the place picker is launched, then given that picker's
     * result Intent.
     */
    private Consumer<Intent> updateLocationCallback;

    // Track which updates have been made
    private boolean colorUpdated = false;
    private boolean casteUpdated = false;
    private boolean representativeUpdated = false;
    private boolean locationUpdated = false;
    private boolean mobileUpdated = false;
    private boolean supportUpdated = false;

    // Listener for returning the result
    private BulkSurveyListener listener;

    // Contact picker launcher
    private final ActivityResultLauncher<Intent> contactPickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled pick, or a result when no mobile update was started, is
                        // dropped.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (updateMobileInstance != null) {
                                updateMobileInstance.handleContactResult(result.getData());
                            }
                        }
                    });

    /**
     * Registered as a field initializer, like the contact launcher, because the Activity Result
     * API requires registration before the fragment starts; registering from a click handler would
     * throw.
     */
    private final ActivityResultLauncher<Intent> placePickerLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // Both a success code and a non-null Intent are needed before the stored
                        // callback runs, so a cancelled pick leaves the location section as it
                        // was.
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            if (updateLocationCallback != null) {
                                updateLocationCallback.accept(result.getData());
                            }
                        }
                    }
            );

    /**
     * Create new instance of dialog with data
     */
    public static BulkSurveyDialogFragment newInstance(
            ArrayList<Countrybean> selectedVoters,
            DBAdapter dbAdapter,
            AppRegistrationBeens appRegistrationBeens,
            String refMno,
            String userMno,
            ArrayList<Countrybean> allVoters,
            boolean family) {
        // Data goes straight into fields rather than the arguments Bundle, so it lives only in
        // this instance and a recreated copy starts with nulls.
        BulkSurveyDialogFragment fragment = new BulkSurveyDialogFragment();
        fragment.selectedVoters = selectedVoters;
        fragment.allVoters = allVoters;
        fragment.dbAdapter = dbAdapter;
        fragment.appRegistrationBeens = appRegistrationBeens;
        fragment.refMno = refMno;
        fragment.userMno = userMno;
        // Recomputed now that userMno is set; a null number becomes an empty string.
        fragment.safeUserMno = userMno != null ? userMno : "";
        fragment.family = family;
        return fragment;
    }

    /**
     * Set listener for dialog completion
     */
    public void setListener(BulkSurveyListener listener) {
        // Not kept across recreation; if it is never set, Apply still closes the dialog but
        // notifies no one.
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The voters, database and listener are not kept when the dialog is made again (a turn of
        // the phone), so the restored copy closes rather than failing on its first edit.
        if (savedInstanceState != null && allVoters == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before the dialog gets its content, so the layout from onCreateView fills the
        // window with no title bar.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Set dialog to full width
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            // A transparent background inset by 35 pixels on every side leaves a margin around the
            // content inside the full-width window.
            dialog.getWindow().setBackgroundDrawable(
                    new InsetDrawable(
                            new ColorDrawable(Color.TRANSPARENT),
                            35, 35, 35, 35
                    )
            );
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bulk_survey_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before initViews, which reads the rep role from it to choose which sections are
        // visible.
        sharedClass = new SharedClass(requireContext());

        initViews(view);
        setupClickListeners();
    }

    private void initViews(View view) {
        // Color Code
        viewColorCode = view.findViewById(R.id.view_color_code);

        // TextViews
        tvCaste = view.findViewById(R.id.textView_caste);
        tvRepresentative = view.findViewById(R.id.textView_representative);
        tvLocation = view.findViewById(R.id.textView_location);
        tvMobile = view.findViewById(R.id.textView_mobile);
        tvSupportReward = view.findViewById(R.id.textView_support_reward);

        // Edit buttons
        ImageView btnEditColor = view.findViewById(R.id.btn_edit_color);
        ImageView btnEditCaste = view.findViewById(R.id.btn_edit_caste);
        ImageView btnEditRepresentative = view.findViewById(R.id.btn_edit_representative);
        ImageView btnEditLocation = view.findViewById(R.id.btn_edit_location);
        ImageView btnEditMobile = view.findViewById(R.id.btn_edit_mobile);
        ImageView btnEditSupport = view.findViewById(R.id.btn_edit_support);

        // Footer buttons
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnApplySurvey = view.findViewById(R.id.btn_apply_survey);

        // Set click listeners
        btnEditColor.setOnClickListener(v -> handleColorUpdate());
        btnEditCaste.setOnClickListener(v -> handleCasteUpdate());
        btnEditRepresentative.setOnClickListener(v -> handleRepresentativeUpdate());
        btnEditLocation.setOnClickListener(v -> startUpdateProcess());
        btnEditMobile.setOnClickListener(v -> handleMobileUpdate());
        btnEditSupport.setOnClickListener(v -> handleSupportRewardUpdate());
        // Hide caste, representative and support sections for role 10
        if (sharedClass.getRepRole().equals("10")) {
            view.findViewById(R.id.layout_caste).setVisibility(View.GONE);
            view.findViewById(R.id.layout_representative).setVisibility(View.GONE);
            view.findViewById(R.id.layout_support).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.layout_caste).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_representative).setVisibility(View.VISIBLE);
            view.findViewById(R.id.layout_support).setVisibility(View.VISIBLE);
        }
    }

    private void setupClickListeners() {
        // Cancel button - Just close the dialog
        btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // Apply Survey button - Check if any updates were made
        btnApplySurvey.setOnClickListener(v -> {
            // The flags are set only inside each section's success callback and never cleared, so
            // this passes once any section has reported a change. Apply saves nothing here; it
            // only notifies the listener, if set, and closes.
            if (colorUpdated || casteUpdated || representativeUpdated ||
                    locationUpdated || mobileUpdated || supportUpdated) {

                // Notify listener that survey is complete
                if (listener != null) {
                    listener.onApplySurveyComplete();
                }

                dismiss();
            } else {
                // With no reported change the dialog stays open and only a toast is shown.
                Toast.makeText(requireContext(),
                        "Please update at least one field",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void handleColorUpdate() {
        // Built with a callback that receives the chosen color code; no method is called on the
        // helper after construction.
        UpdateColor updateColor = new UpdateColor(
                requireContext(),
                allVoters,
                refMno,
                safeUserMno,
                dbAdapter,
                selectedColorCode -> {
                    colorUpdated = true;

                    // Update color indicator
                    int color;
                    // Maps the code to the indicator color. For example, "2" gives
                    // survey_card_red, both "3" and "5" give survey_card_yellow, and any other
                    // code shows gray.
                    switch (selectedColorCode) {
                        case "1":
                            color = requireContext().getColor(R.color.survey_card_green);
                            break;
                        case "2":
                            color = requireContext().getColor(R.color.survey_card_red);
                            break;
                        case "3":
                            color = requireContext().getColor(R.color.survey_card_yellow);
                            break;
                        case "4":
                            color = requireContext().getColor(R.color.survey_card_blue);
                            break;
                        case "5":
                            color = requireContext().getColor(R.color.survey_card_yellow);
                            break;
                        default:
                            color = Color.GRAY;
                            break;
                    }
                    viewColorCode.setBackgroundColor(color);
                    // The callback type expects a return value, so null is returned once the view
                    // is updated; the other Kotlin-style callbacks below do the same.
                    return null;
                }
        );
    }

    private void handleCasteUpdate() {
        // Build selectedVoter list that has isBox as true for voter
        ArrayList<Countrybean> selectedVoterList  = new ArrayList<>();
        // Only voters whose isBox() is true go to the caste helper, while the color,
        // representative, mobile and location helpers receive all of allVoters. If none are
        // marked, the helper gets an empty list.
        for (int i = 0; i < allVoters.size(); i++) {
            Countrybean memberBean = allVoters.get(i);
            if (memberBean.isBox()) {
                selectedVoterList.add(memberBean);
            }
        }

        // Use UpdateCast's built-in dialog handling
        UpdateCast updateCast = new UpdateCast(
                requireActivity(),
                dbAdapter,
                selectedVoterList,
                appRegistrationBeens,
                new UpdateCast.OnUpdateCast() {
                    @Override
                    public void onUpdateCastSuccess(String castName) {
                        casteUpdated = true;

                        // Display just the caste name
                        StringBuilder displayText = new StringBuilder();
                        // An empty name or the placeholder "Select caste category" counts as no
                        // name, so the text falls back to "✓ Updated"; any other name is shown as
                        // it is.
                        if (!castName.isEmpty() && !castName.equals("Select caste category")) {
                            displayText.append(castName);
                        }

                        tvCaste.setText(displayText.length() > 0 ? displayText.toString() : "✓ Updated");
                    }
                }
        );

        // Let UpdateCast handle the dialog
        updateCast.setcast();
    }

    private void handleRepresentativeUpdate() {
        // The callback receives the chosen representative name and shows it directly in the
        // section.
        new ShowRepresentative(
                requireContext(),
                dbAdapter,
                allVoters,
                refMno,
                safeUserMno,
                repName -> {
                    representativeUpdated = true;
                    tvRepresentative.setText(repName);
                    return null;
                }
        );
    }

    private void handleMobileUpdate() {
        // Stored in updateMobileInstance so contactPickerLauncher can pass the contact result back
        // to it. This fragment and the launcher are passed in so the helper can start the picker
        // from here.
        updateMobileInstance = new UpdateMobile(
                requireActivity(),
                this,  // Pass the Fragment
                contactPickerLauncher,      // Pass launcher from Fragment
                dbAdapter,
                allVoters,
                refMno,
                safeUserMno,
                updatedMobile -> {
                    mobileUpdated = true;
                    tvMobile.setText(updatedMobile);
                    return null;
                }
        );
    }

    private void handleSupportRewardUpdate() {
        // Build selectedVoter list that has isBox as true for voter
        ArrayList<Countrybean> selectedVoterList  = new ArrayList<>();
        // Same isBox() filter as the caste section, rebuilt on every click so it reflects the
        // current marks.
        for (int i = 0; i < allVoters.size(); i++) {
            Countrybean memberBean = allVoters.get(i);
            if (memberBean.isBox()) {
                selectedVoterList.add(memberBean);
            }
        }

        // Use UpdateReward's built-in dialog handling
        UpdateReward updateReward = new UpdateReward(
                requireActivity(),
                dbAdapter,
                selectedVoterList,
                appRegistrationBeens,
                new UpdateReward.OnUpdateReward() {
                    @Override
                    public void onUpdateRewardSuccess(String rewardName) {
                        supportUpdated = true;
                        tvSupportReward.setText(rewardName);
                    }
                }
        );

        // Let UpdateReward handle the dialog
        updateReward.setReward();
    }

    /**
     * Lists up to three voters with isBox() true and a usable latitude (non-null, non-empty, not
     * "NA"), then counts the remaining matches for a suffix. For example, five matches give "A B,
     * C D, E F +2 more", two give just their two names, and none gives the fallback text.
     */
    private void handleLocationUpdate() {
        // Build names of up to 3 selected voters that have a location
        StringBuilder sb = new StringBuilder();
        int count = 0;
        int lastIndex = -1;

        for (int i = 0; i < allVoters.size() && count < 3; i++) {
            Countrybean v = allVoters.get(i);

            if (v.isBox()
                    && v.getLatitude() != null
                    && !v.getLatitude().isEmpty()
                    && !v.getLatitude().equals("NA")) {

                if (count > 0) sb.append(", ");

                sb.append(v.getName().trim() + " " + v.getSirname().trim());
                count++;
                lastIndex = i;
            }
        }

        // If more than 3, show "+x more"
        if (count >= 3) {
            int extra = 0;
            // Counting starts after the third match's index, so the first three are not counted
            // twice.
            for (int j = lastIndex + 1; j < allVoters.size(); j++) {
                Countrybean v = allVoters.get(j);

                if (v.isBox()
                        && v.getLatitude() != null
                        && !v.getLatitude().isEmpty()
                        && !v.getLatitude().equals("NA")) {

                    extra++;
                }
            }

            if (extra > 0) {
                sb.append(" +").append(extra).append(" more");
            }
        }

        // Show the voters on the map
        new ShowOnMap(requireContext(), allVoters);

        // Marked as updated even when no voter had a location.
        locationUpdated = true;

        // Always show the voter names if available
        if (sb.length() > 0) {
            tvLocation.setText(sb.toString());
        } else {
            tvLocation.setText("✓ Shown on Map (No address available)");
        }
    }

    private void startUpdateProcess() {
        // Both numbers are read again from the stored registration record each time, overwriting
        // the values set by newInstance.
        userMno= dbAdapter.getAppRegiData().getMobileNumber();
        refMno= dbAdapter.getAppRegiData().getRefMobileNumber();
        new UpdateLocation(
                requireActivity(),
                allVoters,
                dbAdapter,
                userMno,
                refMno,
                (intent, callback) -> {
                    // Store callback and launch picker
                    updateLocationCallback = callback::invoke;
                    // The callback is stored before launching so placePickerLauncher has somewhere
                    // to send the result Intent.
                    placePickerLauncher.launch(intent);
                    return null;
                },
                (latitude, longitude) -> {
                    // Called once the picked point is stored for the selected voters.
                    locationUpdated = true;
                    // Handle location fetch request
                    com.google.android.gms.maps.model.LatLng latLng =
                            new com.google.android.gms.maps.model.LatLng(latitude, longitude);

                    // locationUpdated is already true here, so Apply is accepted even if this
                    // address lookup fails. On success the section shows the address; on error
                    // only a toast appears and the text keeps its last value.
                    AddVoterDetailsFragment.getAddressFromLatLng(
                            requireContext(),
                            latLng,
                            new LocationSelectionDialogFragment.GeocodingCallback() {
                                @Override
                                public void onAddressReceived(String address) {
                                    // Success - update the TextView
                                    tvLocation.setText(address);
                                }

                                @Override
                                public void onError(String error) {
                                    // Error - show toast
                                    Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
                                }
                            }
                    );
                    return null;
                }
        );
    }

    /**
     * Callback interface for dialog completion
     */
    public interface BulkSurveyListener {
        /**
         * Called only from Apply, after at least one section has succeeded and before the dialog
         * is dismissed.
         */
        void onApplySurveyComplete();
    }
}
