/*
 * Walks the user through pending matches between address-book or CSV contacts and voter records,
 * one contact at a time. A background thread reads the distinct pending contact IDs and then loads
 * the candidate voters for each contact on demand. The card shows one candidate, and a list shows
 * all of them. Yes opens a relationship dialog that saves the link locally and starts an upload;
 * No skips to the next contact. The index fields, the loaded match list and the selected voter are
 * shared by every handler, and all of them change only on the UI thread. The database adapter is
 * opened during view setup and closed in onDestroy.
 */
package com.alnovia.alnovia.contactMatch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.contactMatch.Apis.UploadSmartchMatch;
import com.alnovia.alnovia.contactMatch.adapter.VoterContactMatchAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Beans;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import sec.maharashtra.appregistration.AppRegistrationBeens;

/**
 * Screen state moves on two levels. currentContactIndex walks distinctContactIds.
 * currentVoterIndex points into currentContactMatches, which holds only the current contact's
 * candidates and is replaced each time the contact changes.
 */
public class SmartMatchActivity extends AppCompatActivity {

    // UI Components
    private TextView tvContactName, txtv_recordType, tvContactNumber;

    /**
     * Marathi voter name and the relative's name, which is filled only when full voter details
     * were found.
     */
    private TextView tvVoterNameEnglish, tvVoterNameMarathi,tvVoterRNameMarathi;
    private TextView tvAge, tvGender, tvHouseNo, tvAddress;
    private TextView tvMatchReason, tvMatchScore;
    private TextView tvProgressCounter;
    private Button btnYes, btnNo, btnSearchManually;

    // Radio button views
    RadioGroup rdgrp_voter;
    RadioButton rdb_green, rdb_orange, rdb_red, rdb_white;

    /**
     * Rebuilt in showAllMatchedVoters for every contact shown. It is null until the first contact
     * yields at least one voter with details.
     */
    private VoterContactMatchAdapter allVotersAdapter;

    private RecyclerView recyclerMatchedVoters;
    private LinearLayout llMatchedVotersContainer;
    /**
     * Reused across contacts: it is cleared and refilled instead of reallocated. It can be shorter
     * than currentContactMatches because candidates without voter details are skipped.
     */
    private List<Beans> matchedVoterBeans = new ArrayList<>();
    /**
     * Null means no voter is chosen. Yes and the save path both refuse to continue while it is
     * null.
     */
    private Beans selectedVoterFromList = null;
    /**
     * Copied from the displayed match before the adapter is built, so the adapter receives the
     * score and reason of the card entry.
     */
    private int currentMatchScore = 0;
    private String currentMatchReason = "";
    private CardView cardContainer;
    private LinearLayout layoutCall;

    private TextView idCardNo_TextView, txt_ac_part_snpart;
    private DBAdapter dbAdapter;
    private ProgressDialog progressDialog;
    // State variables
    private List<MatchResultWrapper.MatchItem> matches;
    /**
     * Full record of the voter on the card. It is reloaded only by displayCurrentMatch, not when
     * the list selection changes.
     */
    private VoterListClass details;
    private AppRegistrationBeens appRegistrationBeens;
    private String userMno;

    /**
     * Replaced by userMno when the registration data stores "0", so uploaded records always carry
     * a usable reference number.
     */
    private String refMno;
    private PreferenceHelper preferenceHelper;

    /**
     * Local body id read from preferences and copied into every saved phone and color record.
     */
    private String localBodyMasterId;


    private Beans searchResultClass;
    private List<Beans> listSearchResultClasses;

    
    // Predefined relationship types with Marathi names
    private final String[] relationshipTypes = {
        "नातेवाईक", "मित्र", "शेजारी", "ग्राहक", "सहकारी", "कार्यकर्ता", "इतर"
    };

    /**
     * Kept in step with the dialog's radio group, and reset to the first type each time the dialog
     * is built.
     */
    private String selectedRelationship = "नातेवाईक";
    private int currentIndex = 0;
    /**
     * Position in distinctContactIds. A value equal to the list size means every contact has been
     * reviewed.
     */
    private int currentContactIndex = 0;
    /**
     * Position in currentContactMatches. A list selection can move it to the chosen voter's index.
     */
    private int currentVoterIndex = 0;
    /**
     * Assigned once, when the first load finishes, and never refilled during this screen's
     * lifetime.
     */
    private List<String> distinctContactIds;
    /**
     * Null when loading the first contact's matches failed. displayCurrentMatch treats that as "no
     * voters" and moves on.
     */
    private List<MatchResultWrapper.MatchItem> currentContactMatches;

    /**
     * Views and the database must exist before loadMatches, because its thread and callbacks use
     * both. The click listeners are attached after the thread starts, but the thread's UI callback
     * is posted and runs only after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws under the system bars. The inset listener below pads the root view so the content
        // stays clear of them.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_smart_match);
        // Applies the status and navigation bar sizes as padding each time insets are dispatched,
        // and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Also opens the database and reads the registration and preference values that later
        // saves depend on.
        initializeViews();
        setupToolbar();
        // Disable YES button initially until voter is selected
        btnYes.setEnabled(false);
        // The half alpha is the visual disabled state. Every place that enables or disables Yes
        // sets alpha 1 or 0.5 along with it.
        btnYes.setAlpha(0.5f);
        // Loads asynchronously. Until its callback runs, distinctContactIds and
        // currentContactMatches are still null.
        loadMatches();
        setupClickListeners();
    }

    /**
     * Binds the card and list views, then opens the database and caches the user's mobile number,
     * reference number and local body id for later saves.
     */
    private void initializeViews() {
        cardContainer = findViewById(R.id.cardContainer);

        // Contact views
        tvContactName = findViewById(R.id.tvContactName);
        txtv_recordType = findViewById(R.id.txtv_recordType);
        tvContactNumber = findViewById(R.id.tvContactNumber);

        // Voter views
        tvVoterNameEnglish = findViewById(R.id.tvVoterNameEnglish);
        tvVoterNameMarathi = findViewById(R.id.tvVoterNameMarathi);
        tvVoterRNameMarathi = findViewById(R.id.tvVoterRNameMarathi);
        tvAge = findViewById(R.id.tvAge);
        tvGender = findViewById(R.id.tvGender);
        tvHouseNo = findViewById(R.id.tvHouseNo);
        tvAddress = findViewById(R.id.tvAddress);


        // Match info
        tvMatchReason = findViewById(R.id.tvMatchReason);
        tvMatchScore = findViewById(R.id.tvMatchScore);
        idCardNo_TextView = findViewById(R.id.idCardNo_TextView);
        txt_ac_part_snpart = findViewById(R.id.txt_ac_part_snpart);
        // Progress
        tvProgressCounter = findViewById(R.id.tvProgressCounter);

        layoutCall = findViewById(R.id.layoutCall);
        // Buttons
        btnNo = findViewById(R.id.btnNo);

        rdgrp_voter = findViewById(R.id.rdgrp_voter);

        rdb_green = findViewById(R.id.rdb_green);
        rdb_orange = findViewById(R.id.rdb_orange);
        rdb_red = findViewById(R.id.rdb_red);
        rdb_white = findViewById(R.id.rdb_white);

        btnSearchManually = findViewById(R.id.btnSearchManually);
        btnYes = findViewById(R.id.btnYes);

        // The adapter stays open for the activity's lifetime, and the background threads use it as
        // well. onDestroy closes it.
        dbAdapter = new DBAdapter(this);
        dbAdapter.open();
        // Registration data must be present. Its mobile numbers are read right away without a null
        // check.
        appRegistrationBeens = dbAdapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        refMno = appRegistrationBeens.getRefMobileNumber();
         // The same helper later stores the running count of linked contacts.
         preferenceHelper = new PreferenceHelper(this);
       localBodyMasterId  = preferenceHelper.getLocalBody();

        recyclerMatchedVoters = findViewById(R.id.recyclerMatchedVoters);
        llMatchedVotersContainer = findViewById(R.id.llMatchedVotersContainer);
        // Vertical list holding every candidate voter for the current contact.
        recyclerMatchedVoters.setLayoutManager(new LinearLayoutManager(SmartMatchActivity.this));

        // Example: a registration with reference "0" and user number N leaves both userMno and
        // refMno equal to N.
        if (refMno.equals("0")) {
            refMno = userMno;
        }

    }

    /**
     * The on-screen back button acts like the system back action.
     */
    private void setupToolbar() {
        View btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> onBackPressed());
    }


    /**
     * Dismisses a dialog still showing so it is not left attached to a destroyed window, then
     * closes the database.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dbAdapter != null) {
            dbAdapter.close();
        }
        super.onDestroy();
    }

    /**
     * Shows a blocking, non-cancelable progress dialog and reads, off the UI thread, the pending
     * contact IDs plus the matches of the first contact only. The screen state is set on the UI
     * thread afterwards. An empty or failed ID query ends the activity with a toast.
     */
    private void loadMatches() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading matches...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Database reads run on a plain thread so the UI thread does not block. Results come back
        // only through runOnUiThread.
        new Thread(() -> {
            List<String> contactIds = null;
            List<MatchResultWrapper.MatchItem> firstContactMatches = null;

            try {
                // Get distinct contact IDs with pending matches
                contactIds = dbAdapter.getDistinctPendingContactIds();

                // Only the first contact's matches are loaded up front. Later contacts are fetched
                // one by one in moveToNextContact.
                if (contactIds != null && !contactIds.isEmpty()) {
                    // Load matches for first contact only
                    String firstContactId = contactIds.get(0);
                    List<MatchingEngine.Match> firstContactRawMatches = dbAdapter.getPendingMatchesForContact(firstContactId);
                    firstContactMatches = new ArrayList<>();
                    for (MatchingEngine.Match match : firstContactRawMatches) {
                        firstContactMatches.add(new MatchResultWrapper.MatchItem(match));
                    }
                }
            } catch (Exception e) {
                // A failure here leaves contactIds or firstContactMatches null, and the UI
                // callback below handles both cases.
                e.printStackTrace();
            }

            // Make variables effectively final for lambda
            final List<String> finalContactIds = contactIds;
            final List<MatchResultWrapper.MatchItem> finalFirstContactMatches = firstContactMatches;

            // Everything from here runs on the UI thread, so the state fields are written only
            // from that thread.
            runOnUiThread(() -> {
                // The activity may have been closed while the query ran. Touching its views or
                // starting finish again would then be pointless.
                if (isFinishing() || isDestroyed()) return;
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // Both a null result, as after an exception, and an empty list end the screen
                // immediately.
                if (finalContactIds == null || finalContactIds.isEmpty()) {
                    Toast.makeText(this, "No smart matches to review", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }

                // Store the distinct contact IDs list
                distinctContactIds = finalContactIds;
                // Starts at the first contact and its first candidate. This is the only place the
                // contact list itself is assigned.
                currentContactIndex = 0;
                currentContactMatches = finalFirstContactMatches;
                currentVoterIndex = 0;

                displayCurrentMatch();
            });
        }).start();
    }

    /**
     * Renders the candidate at currentVoterIndex for the contact at currentContactIndex and
     * rebuilds the list of all candidates. If the contact has no candidates left, it advances to
     * the next contact. If no contacts are left, it closes the screen. It also decides the enabled
     * state of Yes and manual search: enabled at once for a single candidate, disabled until a
     * list selection for several.
     */
    private void displayCurrentMatch() {
        // Guards the end of the review, including calls that arrive after the last contact.
        if (distinctContactIds == null || currentContactIndex >= distinctContactIds.size()) {
            Toast.makeText(this, "All contacts reviewed!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        // Reaching past the candidate list, or having no list, hands control to moveToNextContact.
        // That method calls back here once the next contact's matches are loaded.
        Log.d("SmartMatch", "Current contact index: " + currentContactIndex + "/" + distinctContactIds.size());

        // Check if we have more voters available for current contact
        if (currentContactMatches == null || currentVoterIndex >= currentContactMatches.size()) {
            // All voters for current contact are done, move to next contact
            Log.d("SmartMatch", "No more voters for this contact, moving to next");
            moveToNextContact();
            return;
        }


        Log.d("SmartMatch", "Current voter index: " + currentVoterIndex + "/" + currentContactMatches.size());

        // Example: three candidates with currentVoterIndex 1 shows the second one on the card.
        MatchResultWrapper.MatchItem match = currentContactMatches.get(currentVoterIndex);

        // Load voter details
        details = dbAdapter.getVoterListVoterDetailsnew(match.getVoterId());

        // The address stays empty when the voter record or its section number is missing.
        String address = "";
        if (details != null && details.getSECTION_NO() != null) {
            address = dbAdapter.getSectionAddress(details.getSECTION_NO(),
                    "" + details.getPART_NO(), "" + details.getACNO(), 0);
        }

        // Reset radio buttons
        rdgrp_voter.clearCheck();

        // Display UI
        if (match.getRecordType() == 1) {

            // Record type 1 is labelled as phonebook. Every other value is labelled as CSV.
            txtv_recordType.setText(getString(R.string.phonebook));
        } else {
            txtv_recordType.setText(getString(R.string.csv));
        }
        tvContactName.setText(match.getContactName());
        tvContactNumber.setText(match.getMaskedContactNumber());
        // Prefixes the serial number when details exist, for example "12. " followed by the
        // English name.
        tvVoterNameEnglish.setText((details != null ? details.getSRNO() + ". " : "") + match.getVoterNameEnglish());
        tvVoterNameMarathi.setText(match.getVoterNameMarathi());
        if (details != null) {
            tvVoterRNameMarathi.setText("Relative Name : " + details.getRELATION_FNAME_E());
        }
        tvAge.setText(String.valueOf(match.getVoterAge()));
        tvGender.setText(match.getVoterGenderDisplay());
        tvHouseNo.setText(match.getVoterHouseNo());
        tvAddress.setText(address);
        tvMatchReason.setText(match.getReason());
        // The score is shown with a percent sign, for example 85 becomes "85%". The counter below
        // is one-based: voter index 0 of 3 while on contact index 1 of 5 reads "Voter 1/3" and
        // "Contact 2/5".
        tvMatchScore.setText(match.getScore() + "%");

        // Update progress counter
        tvProgressCounter.setText(String.format("Voter %d/%d \n Contact %d/%d",
                currentVoterIndex + 1, currentContactMatches.size(),
                currentContactIndex + 1, distinctContactIds.size()));

        // These fields keep their previous text when no details were found for this voter.
        if (details != null) {
            idCardNo_TextView.setText(details.getIDCARD_ID());
            txt_ac_part_snpart.setText(details.getACNO() + "/" + details.getPART_NO() + "/" + details.getSRNO());
        }
       // Voter card data
        currentMatchScore = match.getScore();
        // The score and reason must be stored before showAllMatchedVoters, which passes them to
        // the new adapter.
        currentMatchReason = match.getReason();
        // A card always starts with no chosen voter. The single-candidate branch below then sets
        // one again.
        selectedVoterFromList = null;
        if (allVotersAdapter != null) {
            allVotersAdapter.clearSelection();
        }
        Log.d("SmartMatch", "Total matches for contact: " + currentContactMatches.size());
        // ALWAYS show the matched voters
        llMatchedVotersContainer.setVisibility(View.VISIBLE);
        // Builds a new adapter each time, which replaces any selection state of the previous list.
        showAllMatchedVoters();
        //  AUTO SELECT & ENABLE YES BUTTON IF ONLY ONE MATCH
        if (currentContactMatches.size() == 1) {
            // With one candidate there is nothing to choose, so the voter is selected
            // automatically and both buttons are enabled.
            Log.d("SmartMatch", "SINGLE MATCH - Auto-enabling Yes button, auto-selecting voter");
            btnYes.setEnabled(true);
            btnYes.setAlpha(1f);
            btnSearchManually.setEnabled(true);
            btnSearchManually.setAlpha(1f);

            // Auto-select the single voter
            selectedVoterFromList = new Beans();
            // This bean carries only the voter ID. performLinkAndSave looks up everything else by
            // that ID.
            selectedVoterFromList.setIdcardno(match.getVoterId());

            // Update adapter to highlight the selected item
            if (allVotersAdapter != null) {
                allVotersAdapter.setSelectedPosition(0);
            }
        } else {
            // With several candidates, the buttons stay disabled until the list's selection
            // listener reports a voter.
            Log.d("SmartMatch", "MULTIPLE MATCHES - Disabling buttons until selection");
            // Disable YES button until user selects a voter
            btnYes.setEnabled(false);
            btnYes.setAlpha(0.5f);

            btnSearchManually.setEnabled(false);
            btnSearchManually.setAlpha(0.5f);
        }

    }


    /**
     * Converts each candidate of the current contact into a Beans row holding the voter's names,
     * relation names, ward and booth data, and section and booth addresses. It then installs a new
     * adapter and a selection listener that keep Yes, manual search, selectedVoterFromList and
     * currentVoterIndex in step with the list. The adapter is left unchanged when no candidate has
     * voter details.
     */
    private void showAllMatchedVoters() {
        if (currentContactMatches == null) {
            Log.e("SmartMatch", "ERROR: currentContactMatches is NULL!");
            return;
        }

        Log.d("SmartMatch", "Processing " + currentContactMatches.size() + " match(es)");

        llMatchedVotersContainer.setVisibility(View.VISIBLE);
        // Clearing avoids carrying rows over from the previous contact, since the same list object
        // is reused.
        matchedVoterBeans.clear();

        Log.d("SmartMatch", "Cleared matchedVoterBeans");
        String contactName="";
        String contactNumber="";
        // The contact name and number shown in each row come from the first candidate. Both stay
        // empty when the list has no entries.
        if (currentContactMatches.size() > 0) {
            // Get contact info for adapter
            MatchResultWrapper.MatchItem firstMatch = currentContactMatches.get(0);
             contactName = firstMatch.getContactName();
             contactNumber = firstMatch.getContactNumber();
        }
        // Convert MatchItems to Beans
        for (int i = 0; i < currentContactMatches.size(); i++) {
            MatchResultWrapper.MatchItem match = currentContactMatches.get(i);

            Log.d("SmartMatch", "Processing match " + i + ": " + match.getVoterId());

            // One database lookup per candidate, on the UI thread.
            VoterListClass voterDetails = dbAdapter.getVoterListVoterDetailsnew(match.getVoterId());

            // Skipped candidates leave gaps, so list positions may not line up with indexes in
            // currentContactMatches.
            if (voterDetails == null) {
                Log.e("SmartMatch", "ERROR: voterDetails is NULL for voter: " + match.getVoterId());
                continue;
            }

            // Age, sex, house and ID card values come from the match. Names, relation and location
            // fields come from the stored voter record.
            Beans bean = new Beans();
            bean.setFname_e(voterDetails.getFNAME_E());
            bean.setLname_e(voterDetails.getLNAME_E());
            bean.setFname_m(voterDetails.getFNAME_M());
            bean.setLname_m(voterDetails.getLNAME_M());
            // House is written to both house fields of the bean.
            bean.setAge(String.valueOf(match.getVoterAge()));
            bean.setSex(match.getVoterGender());
            bean.setHouse(match.getVoterHouseNo());
            bean.setHouse_n(match.getVoterHouseNo());
            bean.setIdcardno(match.getVoterId());
            bean.setAcno(match.getACNO());
            bean.setPartno(match.getPART_No());
            bean.setSrno(match.getSRNO());

            // Also set the relation data
            bean.setRfname_e(voterDetails.getRELATION_FNAME_E());
            bean.setRfname_m(voterDetails.getRELATION_FNAME_M());
            bean.setRlname_m(voterDetails.getRELATION_LNAME_M());
            bean.setAllocatedward(voterDetails.getALLOCATED_WARD());
            bean.setSection(voterDetails.getSECTION_NO());
            bean.setBooth(voterDetails.getBOOTH_NO());
            bean.setSerialnoinward(voterDetails.getSERIALNO_INWARD());
            bean.setSerialnoinbooth(voterDetails.getSERIALNO_INBOOTH());

            // An address lookup failure leaves an empty address instead of dropping the voter from
            // the list.
            try {
                bean.setSectionadress(dbAdapter.getSectionAddress(voterDetails.getSECTION_NO(),
                        "" + voterDetails.getPART_NO(), "" + voterDetails.getACNO(), 0));
            } catch (Exception e) {
                Log.e("SmartMatch", "Error getting section address", e);
                bean.setSectionadress("");
            }

            // The booth address is looked up by assembly number, allocated ward and booth number.
            // It falls back to an empty string on error.
            try {
                bean.setBoothAddress(dbAdapter.getBoothAddress("" + voterDetails.getACNO(),
                        voterDetails.getALLOCATED_WARD(), voterDetails.getBOOTH_NO()));
            } catch (Exception e) {
                Log.e("SmartMatch", "Error getting booth address", e);
                bean.setBoothAddress("");
            }

            matchedVoterBeans.add(bean);

            Log.d("SmartMatch", "Added bean " + i + ": " + bean.getFname_e() + " " + bean.getLname_e());
        }

        Log.d("SmartMatch", "Total beans added: " + matchedVoterBeans.size());

        // Create adapter
        if (matchedVoterBeans.isEmpty()) {
            // With no rows, the previous adapter stays attached. It was already cleared in
            // displayCurrentMatch.
            Log.e("SmartMatch", "ERROR: matchedVoterBeans is EMPTY after processing!");
            return;
        }

        if (recyclerMatchedVoters == null) {
            Log.e("SmartMatch", "ERROR: recyclerMatchedVoters is NULL!");
            return;
        }

        Log.d("SmartMatch", "Creating adapter with " + matchedVoterBeans.size() + " item(s)");

        // The fifth argument is taken from the launching intent and may be null when the extra was
        // not supplied.
        allVotersAdapter = new VoterContactMatchAdapter(
                this,
                R.layout.custome_show_result,
                matchedVoterBeans,
                "",
                getIntent().getStringExtra("SRNO_IN_BOOTH"),
                contactName,
                contactNumber,
                currentMatchScore,
                currentMatchReason
        );

        recyclerMatchedVoters.setAdapter(allVotersAdapter);

        Log.d("SmartMatch", "Adapter set to RecyclerView");

        Log.d("SmartMatch", "RecyclerView item count: " + recyclerMatchedVoters.getAdapter().getItemCount());

        // Set selection listener
        allVotersAdapter.setOnVoterSelectListener((position, bean) -> {
            // Position -1 or a null bean means the selection was cleared.
            Log.d("SmartMatch", "Voter selection callback - Position: " + position);

            if (position != -1 && bean != null) {
                // Voter selected
                btnYes.setEnabled(true);
                btnYes.setAlpha(1f);

                btnSearchManually.setEnabled(true);
                btnSearchManually.setAlpha(1f);

                selectedVoterFromList = bean;

                // Update current voter index to match selected bean
                for (int i = 0; i < currentContactMatches.size(); i++) {
                    // The lookup goes by voter ID, not by position, because skipped candidates can
                    // make the two differ. If no ID matches, currentVoterIndex keeps its old
                    // value.
                    if (currentContactMatches.get(i).getVoterId().equals(bean.getIdcardno())) {
                        currentVoterIndex = i;
                        break;
                    }
                }

                Log.d("SmartMatch", "Selected voter: " + bean.getFname_e() + " " + bean.getLname_e());
            } else {
                // Selection cleared
                if (currentContactMatches.size() > 1) {
                    // Multiple matches - disable buttons until selection
                    btnYes.setEnabled(false);
                    btnYes.setAlpha(0.5f);

                    btnSearchManually.setEnabled(false);
                    btnSearchManually.setAlpha(0.5f);
                }
                // For single match, buttons already enabled - don't disable them

                selectedVoterFromList = null;
                // With a single candidate the buttons stay enabled, yet the chosen voter is still
                // cleared, so Yes shows the "select a voter" toast until a row is picked again.
                Log.d("SmartMatch", "Voter deselected");
            }
        });


    }

    /**
     * Looks up one voter record by the given table id and returns a new two-element list in which
     * both entries are that same bean.
     */
    public List<Beans> showDataOnListView(int tableid) {
        listSearchResultClasses = new ArrayList<>();
        searchResultClass = new Beans();
        searchResultClass = dbAdapter.getVoterDetailsBeans("" + tableid);
        listSearchResultClasses.add(searchResultClass);
        listSearchResultClasses.add(searchResultClass);
        return listSearchResultClasses;
    }

    /**
     * Wires up No, manual search, Yes and call. The handlers read currentContactMatches and
     * currentVoterIndex at click time, not at setup time.
     */
    private void setupClickListeners() {
        // No rejects the whole contact, not just the current card. Every remaining candidate of
        // this contact is skipped.
        btnNo.setOnClickListener(v -> {
            animateCardSwipe(false);
            moveToNextContact();
        });

        // Opens the family search screen with the displayed voter's location and family fields,
        // plus the contact's number in VALUENEW.
        btnSearchManually.setOnClickListener(v -> {
            // Does nothing until a contact is loaded and a voter record is on the card.
            if (currentContactMatches == null || currentVoterIndex >= currentContactMatches.size() || details == null) return;
            MatchResultWrapper.MatchItem match = currentContactMatches.get(currentVoterIndex);
            // The family fields come from details, which belongs to the voter shown on the card.
            // The number comes from the entry at currentVoterIndex, which a list selection may
            // have moved.
            Intent intent = new Intent(SmartMatchActivity.this, newactivity.class);
            intent.putExtra("INTENTS", "FAMILY");
            intent.putExtra("VALUE", details.getLNAME_E());
            intent.putExtra("ACNO", details.getACNO() + "");
            intent.putExtra("PARTNO", details.getPART_NO() + "");
            intent.putExtra("WARDNO", details.getALLOCATED_WARD());
            intent.putExtra("SECTION_NO", details.getSECTION_NO());
            intent.putExtra("HOUSE_NO", details.getHOUSE_NO());
            intent.putExtra("BOOTH_NO", details.getBOOTH_NO());
            intent.putExtra("FAMILY_ID", details.getFamily());
            intent.putExtra("VALUENEW", match.getContactNumber());
            intent.putExtra("VALUE", details.getLNAME_E());
            intent.putExtra("ACNO", details.getACNO() + "");
            intent.putExtra("PARTNO", details.getPART_NO() + "");
            intent.putExtra("WARDNO", details.getALLOCATED_WARD());
            intent.putExtra("SECTION_NO", details.getSECTION_NO());
            intent.putExtra("HOUSE_NO", details.getHOUSE_NO());
            intent.putExtra("BOOTH_NO", details.getBOOTH_NO());
            intent.putExtra("FAMILY_ID", details.getFamily());
            intent.putExtra("VALUENEW", match.getContactNumber());

            startActivity(intent);
        });

        btnYes.setOnClickListener(v -> {
            // Check if button is enabled and voter is selected
            if (!btnYes.isEnabled() || selectedVoterFromList == null) {
                // The enabled check matters because the click handler can still fire while the
                // button is disabled only in appearance.
                Toast.makeText(this, "Please select a voter first", Toast.LENGTH_SHORT).show();
                return;
            }
            // Show dialog
            showRelationShipDialog();
        });

        // Dials the contact number of the entry at currentVoterIndex through the shared utility.
        layoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the moment between contacts, when the index can point past the loaded
                // list.
                if (currentContactMatches != null && currentVoterIndex < currentContactMatches.size()) {
                    MatchResultWrapper.MatchItem match = currentContactMatches.get(currentVoterIndex);
                    Utility.dial_a_call(SmartMatchActivity.this,match.getContactNumber());
                } else {
                    Toast.makeText(SmartMatchActivity.this, "No contact number available", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds a dialog with a relationship choice and a voter status choice. Confirming turns the
     * checked status button into a code and passes both values to performLinkAndSave. Cancel saves
     * nothing.
     */
    private void showRelationShipDialog() {
        // Inflate custom layout
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_relationship_with_status, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("How do you know this person?");
        builder.setView(dialogView);

        // UI Elements from the custom layout
        RadioGroup relationshipRadioGroup = dialogView.findViewById(R.id.relationshipRadioGroup);
        // These status buttons belong to the inflated dialog layout, not to the activity's own
        // radio group of the same id.
        RadioGroup voterStatusRadioGroup = dialogView.findViewById(R.id.rdgrp_voter);

        RadioButton rdb_green = dialogView.findViewById(R.id.rdb_green);
        RadioButton rdb_red = dialogView.findViewById(R.id.rdb_red);
        RadioButton rdb_orange = dialogView.findViewById(R.id.rdb_orange);
        RadioButton rdb_white = dialogView.findViewById(R.id.rdb_white);

        // Dynamically add relationship radio buttons, first one selected by default
        for (int i = 0; i < relationshipTypes.length; i++) {
            // Relationship buttons are created in code, one for each entry of relationshipTypes.
            RadioButton rb = new RadioButton(this);
            rb.setText(relationshipTypes[i]);
            // The view id equals the array index, so the change listener can map checkedId
            // straight back to a relationship.
            rb.setId(i);
            relationshipRadioGroup.addView(rb);

            // The first type is checked and stored as the default, so confirming without a choice
            // saves the first relationship.
            if (i == 0) {
                relationshipRadioGroup.check(i);
                selectedRelationship = relationshipTypes[0];
            }
        }

        // Track the chosen relationship (radio id == index)
        relationshipRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The range check ignores -1, which is reported when the group is cleared, and any id
            // outside the array.
            if (checkedId >= 0 && checkedId < relationshipTypes.length) {
                selectedRelationship = relationshipTypes[checkedId];
            }
        });

        // Status codes: green gives "1", red "2", orange "3", white "4". If no status is checked,
        // the code stays an empty string.
        builder.setPositiveButton("Link & Save", (dialog, which) -> {
            // Get selected radio color status
            String color_voter = "";
            // The checked id is compared against the dialog's layout ids, not against the
            // activity's fields.
            if (voterStatusRadioGroup.getCheckedRadioButtonId() == R.id.rdb_green) {
                color_voter = "1";
            } else if (voterStatusRadioGroup.getCheckedRadioButtonId() == R.id.rdb_orange) {
                color_voter = "3";
            } else if (voterStatusRadioGroup.getCheckedRadioButtonId() == R.id.rdb_red) {
                color_voter = "2";
            } else if (voterStatusRadioGroup.getCheckedRadioButtonId() == R.id.rdb_white) {
                color_voter = "4";
            }
            performLinkAndSave(selectedRelationship, color_voter);
        });

        // Cancel only closes the dialog. The card and the selection stay as they were.
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    /**
     * Saves the confirmed link for the selected voter. When the contact number is a valid mobile
     * number, it writes a phone record, then an optional color record, then marks the pending
     * match with the relationship and color. It bumps the linked-contact counter, moves to the
     * next contact and starts an upload of pending matches. Status is an empty string when none
     * was chosen.
     */
    private void performLinkAndSave(String relationship, String color_voter){
        if (selectedVoterFromList == null) {
            Toast.makeText(this, "Please select a voter first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Read before the save and written back incremented by one. Example: a stored count of 4
        // becomes 5.
        int linkedCount = preferenceHelper.getLinkedContact();
        // Haptic feedback
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50);
        }

        // Animation right swipe for success feedback
        animateCardSwipe(true);

        // The swipe animation has already started, so an early return from here on still animates
        // the card out and back in place.
        String idCardNo = selectedVoterFromList.getIdcardno();
        if (idCardNo == null || idCardNo.isEmpty()) {
            Toast.makeText(this, "Voter ID not found", Toast.LENGTH_SHORT).show();
            return;
        }

        // Find the specific match that corresponds to the selected voter
        MatchResultWrapper.MatchItem finalMatchToSave = null;
        // Finds the candidate entry for the chosen voter ID, so the contact ID and number saved
        // below belong to that pairing.
        for (MatchResultWrapper.MatchItem match : currentContactMatches) {
            if (match.getVoterId().equals(idCardNo)) {
                finalMatchToSave = match;
                break;
            }
        }

        if (finalMatchToSave == null) {
            Toast.makeText(this, "Voter not found in matches", Toast.LENGTH_SHORT).show();
            return;
        }


        // Prepare data for saving
        Calendar c = Calendar.getInstance();
        // Locale.US keeps the timestamp in ASCII digits in the "yyyy-MM-dd HH:mm:ss" layout,
        // whatever the device locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String formattedDate = df.format(c.getTime());

        ArrayList<Countrybean> phonebooklist = new ArrayList<>();

        // Fetch voter details for the selected voter id
        VoterListClass voterDetails = dbAdapter.getVoterListVoterDetails(idCardNo);
        // This uses getVoterListVoterDetails, not the "new" variant the display code uses, and the
        // save stops when it returns null.
        if (voterDetails == null) {
            Toast.makeText(this, "Voter not found", Toast.LENGTH_SHORT).show();
            return;
        }

        // The phone record is written only for a valid mobile number. The color and pending-match
        // updates below run either way.
        if (Utility.isValidMobileNo(finalMatchToSave.getContactNumber())) {
            Countrybean contactBean = new Countrybean();
            contactBean.setACNOtext("" + voterDetails.getACNO());
            contactBean.setPART_NO("" + voterDetails.getPART_NO());
            contactBean.setSRNO("" + voterDetails.getSRNO());

            contactBean.setVotermobno(finalMatchToSave.getContactNumber());
            contactBean.setUesrmobno(userMno);
            contactBean.setRefrencemobno(refMno);
            contactBean.setWardNo(voterDetails.getALLOCATED_WARD());
            contactBean.setLocalBodyMasterId(localBodyMasterId);
            contactBean.setRefrencemobno(refMno);
            contactBean.setVoterchangtmstmp(formattedDate);
            contactBean.setVoterchangmobno(userMno);
            contactBean.setAddress(finalMatchToSave.getVoterHouseNo());
            contactBean.setBoothNo(voterDetails.getBOOTH_NO());
            contactBean.setIDCARD_ID(voterDetails.getIDCARD_ID());

            phonebooklist.add(contactBean);

            // The record is stored locally as a one-element list, tagged with the user, reference
            // number, timestamp and voter location.
            dbAdapter.insertvotermobnoforsearch2(phonebooklist);

            if (!color_voter.isEmpty()) {
                setColor(voterDetails, color_voter);
            }

        } else {

            // With an invalid number, only the status color is recorded, and only when one was
            // chosen.
            if (!color_voter.isEmpty()) {
                setColor(voterDetails, color_voter);
            }
        }
        // Record the link using the voterId and contactId from the chosen match
        dbAdapter.updatePendingSmartMatchesIncremental(idCardNo, finalMatchToSave.getContactId(), relationship, color_voter);

        // The counter is stored before the UI moves on, so it counts the link even if the screen
        // closes right after.
        preferenceHelper.saveLinkedContact(++linkedCount);
        Toast.makeText(this, "Linked: " + selectedVoterFromList.getFname_e(), Toast.LENGTH_SHORT).show();

        // Clearing the list empties it for the object this screen held. moveToNextContact then
        // replaces the field with the next contact's matches.
        currentContactMatches.clear();
        selectedVoterFromList = null;
        if (allVotersAdapter != null) {
            allVotersAdapter.clearSelection();
        }
        btnYes.setEnabled(false);
        btnYes.setAlpha(0.5f);

        btnSearchManually.setEnabled(false);
        btnSearchManually.setAlpha(0.5f);
        // Advances even though the upload below has not finished. On the last contact this calls
        // finish before the progress dialog is shown.
        moveToNextContact();


        // Reuses the dialog created in loadMatches. Either callback dismisses it.
        progressDialog.setMessage("Uploading Details");
        progressDialog.show();
        UploadSmartchMatch uploadSmartchMatch = new UploadSmartchMatch(this, new UploadSmartchMatch.OnSmartMatch() {
            @Override
            public void OnSmartMatchSuccessfully() {
                progressDialog.dismiss();
            }

            @Override
            public void OnSmartMatchFailed() {
                progressDialog.dismiss();
            }
        });
        // Uploads the pending matches through the helper. The success and failure callbacks only
        // close the progress dialog.
        uploadSmartchMatch.
        syncPendingMatches();
    }

   /**
    * Writes one local color change record for the voter. It stamps the current time, the user and
    * reference numbers, the local body id, the voter's location and the given color code.
    */
   private void setColor(VoterListClass voterDetails ,String color){
       Calendar c = Calendar.getInstance();
       System.out.println("Current time => " + c.getTime());
       // Same locale-fixed timestamp format as in performLinkAndSave.
       SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
       String formattedDate = df.format(c.getTime());

       ArrayList<Countrybean> colorchangedlist = new ArrayList<>();
       Countrybean colorchange = new Countrybean();

       colorchange.setACNOtext("" + voterDetails.getACNO());
       colorchange.setPART_NO("" + voterDetails.getPART_NO());
       colorchange.setSRNO("" + voterDetails.getSRNO());
       colorchange.setLocalBodyMasterId(localBodyMasterId);
       colorchange.setWardNo(voterDetails.getALLOCATED_WARD());
       colorchange.setUesrmobno(userMno);
       colorchange.setRefrencemobno(refMno);
       colorchange.setTime(formattedDate);
       colorchange.setColorchangemobno(userMno);
       colorchange.setBoothNo(voterDetails.getBOOTH_NO());
       colorchange.setIDCARD_ID(voterDetails.getIDCARD_ID());
       colorchange.setColor(color);

       colorchangedlist.add(colorchange);
       // The insert receives a one-element list.
       dbAdapter.insertUpdatevoterlist(colorchangedlist);
    }

    /**
     * Animate card swipe
     */
    private void animateCardSwipe(boolean swipeRight) {
        // Right swipe means a save and left means a skip. The card slides 1000 px and tilts 20
        // degrees in that direction.
        float translationX = swipeRight ? 1000f : -1000f;
        float rotation = swipeRight ? 20f : -20f;

        // Fades and slides out over 300 ms, then snaps back to the origin while invisible and
        // fades in over 200 ms, about 500 ms in total.
        cardContainer.animate()
                .translationX(translationX)
                .rotation(rotation)
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new android.view.animation.AccelerateInterpolator())
                .withEndAction(() -> {
                    // Reset position for next card
                    cardContainer.setTranslationX(0f);
                    // Alpha stays 0 at this point so the reset jump is invisible before the
                    // fade-in.
                    cardContainer.setRotation(0f);
                    cardContainer.setAlpha(0f);

                    // Fade in new card
                    cardContainer.animate()
                            .alpha(1f)
                            .setDuration(200)
                            .setInterpolator(new android.view.animation.DecelerateInterpolator())
                            .start();
                })
                .start();
    }

    /**
     * Move to next voter for the same contact
     */
    private void moveToNextVoter() {
        // Move to next voter for same contact
        currentVoterIndex++;

        // CLEAR SELECTION from previous card
        selectedVoterFromList = null;
        // currentVoterIndex has already been advanced by one here. The redisplay is posted 400 ms
        // later, so it runs after the 300 ms swipe-out and during the fade-in.
        if (allVotersAdapter != null) {
            allVotersAdapter.clearSelection();
        }

        // Disable YES button only for multiple matches
        if (currentContactMatches != null && currentContactMatches.size() > 1) {
            // With a single candidate nothing is disabled, because displayCurrentMatch enables the
            // buttons again for that case.
            btnYes.setEnabled(false);
            btnYes.setAlpha(0.5f);

            btnSearchManually.setEnabled(false);
            btnSearchManually.setAlpha(0.5f);
        }
        // For single match, displayCurrentMatch() will auto-enable it

        // Display next voter after the card animation
        cardContainer.postDelayed(this::displayCurrentMatch, 400);
    }

    /**
     * Steps to the next contact, resets the voter index and selection, and disables Yes. It then
     * loads that contact's matches on a background thread and shows them, or closes the screen
     * with a toast when no contacts are left.
     */
    private void moveToNextContact() {
        // Move to next contact
        currentContactIndex++;
        // The index is reset here and again in the UI callback, so the first candidate shows once
        // the matches arrive.
        currentVoterIndex = 0;

        // CLEAR SELECTION from previous contact
        selectedVoterFromList = null;
        if (allVotersAdapter != null) {
            allVotersAdapter.clearSelection();
        }
        btnYes.setEnabled(false);
        btnYes.setAlpha(0.5f);

        // Check if we have more contacts
        if (currentContactIndex < distinctContactIds.size()) {
            // Load matches for next contact in background. The index is read here, on the UI
            // thread, and a load overtaken by a later move is dropped.
            final int contactIndex = currentContactIndex;
            // The contact ID is read on the UI thread before the thread starts, so the worker
            // never touches the shared list.
            String nextContactId = distinctContactIds.get(contactIndex);
            // The load runs off the UI thread. currentContactMatches keeps the previous list until
            // the callback replaces it.
            new Thread(() -> {
                List<MatchingEngine.Match> nextContactMatches = dbAdapter.getPendingMatchesForContact(nextContactId);

                List<MatchResultWrapper.MatchItem> nextMatches = new ArrayList<>();
                for (MatchingEngine.Match match : nextContactMatches) {
                    nextMatches.add(new MatchResultWrapper.MatchItem(match));
                }

                runOnUiThread(() -> {
                    // Example: two quick taps on No move the index from 1 to 2. The load for index
                    // 1 returns later and is dropped, so only contact 2 is shown.
                    if (contactIndex != currentContactIndex) return;
                    currentContactMatches = nextMatches;
                    currentVoterIndex = 0;
                    displayCurrentMatch();
                });
            }).start();
        } else {
            // All contacts reviewed
            Toast.makeText(this, "All contacts reviewed!", Toast.LENGTH_SHORT).show();
            // Reached when the step passes the last contact, for example index 5 of a 5-contact
            // list.
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 with RESULT_OK counts as finishing the current contact, so the screen
        // moves on to the next one.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            moveToNextContact();
        }
    }

    public static void showAccessDeniedPopup(Activity activity, Context context, int titleResId) {
    }
}
