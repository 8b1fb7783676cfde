/*
 * Lists the exact contact-to-voter matches loaded from the local database, lets the user tick
 * which ones to link, and saves the ticked ones in one batch. matchItems and selectedStates are
 * parallel lists joined by index; the same selectedStates list is handed to BulkMatchAdapter, and
 * the row callback, the select-all box and the counters all read or change it. linkVoters builds
 * one Countrybean per ticked item, inserts them together, updates each item's pending-match entry
 * and adds to the stored linked-contact total. It then opens SmartMatchActivity if smart matches
 * remain and finishes. The DBAdapter is opened in initializeViews and closed in onDestroy.
 */
package com.alnovia.alnovia.contactMatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.alnovia.alnovia.R;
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

public class BulkApprovalActivity extends AppCompatActivity {

    private RecyclerView recyclerViewMatches;
    private MaterialCheckBox checkboxSelectAll;
    private MaterialButton btnLinkVoters;
    private TextView tvMatchCount, tvSelectedCount;

    private BulkMatchAdapter adapter;
    private DBAdapter dbAdapter;
    private MatchResultWrapper matchResult;
    private List<MatchResultWrapper.MatchItem> matchItems;
    private List<Boolean> selectedStates;

    private String userMno, refMno, localBodyMasterId;
    private PreferenceHelper preferenceHelper;
    private AppRegistrationBeens appRegistrationBeens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bulk_approval);

        // Pads the root view by the system bar insets so that, with edge-to-edge on, no content is
        // drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Order matters: initializeViews opens dbAdapter and finds the views that loadMatchData
        // uses, and loadMatchData builds the lists that setupRecyclerView hands to the adapter.
        initializeViews();
        setupToolbar();
        loadMatchData();
        setupRecyclerView();
        setupClickListeners();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initializeViews assigned dbAdapter.
        if (dbAdapter != null) {
            dbAdapter.close();
        }
        super.onDestroy();
    }

    private void initializeViews() {
        dbAdapter = new DBAdapter(this);
        dbAdapter.open();

        appRegistrationBeens = dbAdapter.getAppRegiData();
        userMno = appRegistrationBeens.getMobileNumber();
        preferenceHelper = new PreferenceHelper(this);
        localBodyMasterId = preferenceHelper.getLocalBody();
        refMno = appRegistrationBeens.getRefMobileNumber();
        // A reference number of "0" is replaced by the user's own number, so every saved record
        // carries a real reference number.
        if (refMno.equals("0")) {
            refMno = userMno;
        }

        recyclerViewMatches = findViewById(R.id.recyclerViewMatches);
        checkboxSelectAll = findViewById(R.id.checkboxSelectAll);
        btnLinkVoters = findViewById(R.id.btnLinkVoters);
        tvMatchCount = findViewById(R.id.tvMatchCount);
        tvSelectedCount = findViewById(R.id.tvSelectedCount);
    }

    private void setupToolbar() {
        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());
    }

    private void loadMatchData() {
        // Load exact matches
        MatchingEngine.MatchResult matchResult1 = dbAdapter.loadPendingMatches();
        matchResult = new MatchResultWrapper(matchResult1);
        // Only the exact matches are shown and linked here; the smart matches are checked only at
        // the end of linkVoters.
        matchItems = matchResult.getExactMatches();

        // Initialize selection states (all selected by default)
        selectedStates = new ArrayList<>();
        // selectedStates must stay the same size as matchItems, because the adapter and linkVoters
        // index both lists with the same position.
        for (int i = 0; i < matchItems.size(); i++) {
            selectedStates.add(true);
        }

        // For 3 items this shows "3 matches"; updateSelectedCount then shows 3 selected and
        // enables the link button.
        tvMatchCount.setText(matchItems.size() + " matches");
        updateSelectedCount();
    }

    private void setupRecyclerView() {
        // The adapter keeps references to these same lists, so a toggle made in this callback
        // shows when a row is rebound.
        adapter = new BulkMatchAdapter(matchItems, selectedStates, (position) -> {
            // Toggle selection
            selectedStates.set(position, !selectedStates.get(position));
            updateSelectedCount();
            // setChecked here is not a user press, so the select-all listener's isPressed guard
            // stops it from overwriting every item's state.
            updateSelectAllCheckbox();
        });

        recyclerViewMatches.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewMatches.setAdapter(adapter);
    }

    private void setupClickListeners() {
        checkboxSelectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) { // Only when user clicks, not when updating from items
                selectAll(isChecked);
            }
        });

        btnLinkVoters.setOnClickListener(v -> linkVoters());
    }

    private void selectAll(boolean select) {
        for (int i = 0; i < selectedStates.size(); i++) {
            selectedStates.set(i, select);
        }
        // Every row is rebound so that each checkbox matches the new state.
        adapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    private void updateSelectAllCheckbox() {
        int selectedCount = 0;
        for (boolean selected : selectedStates) {
            if (selected) selectedCount++;
        }
        // An empty list gives 0 == 0, so the box shows as checked.
        checkboxSelectAll.setChecked(selectedCount == selectedStates.size());
    }

    private void updateSelectedCount() {
        int count = 0;
        for (boolean selected : selectedStates) {
            if (selected) count++;
        }

        tvSelectedCount.setText(count + " voters selected");
        btnLinkVoters.setText(String.format("Link %d Voters", count));
        // With 0 selected the button reads "Link 0 Voters" and is disabled, so linkVoters is not
        // reached by the button with nothing ticked.
        btnLinkVoters.setEnabled(count > 0);
    }

    private void linkVoters() {
        // The previous total is read first; the number linked in this batch is added to it at the
        // end.
        int linkedContact = preferenceHelper.getLinkedContact();

        // Haptic feedback
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50);
        }

        ArrayList<Countrybean> countrybeans = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // One timestamp is used for every record in the batch.
        String dateSrc = sdf.format(calendar.getTime());

        int linkedCount =0;
        // The loop runs over selectedStates but reads matchItems at the same index, which relies
        // on the two lists being the same size.
        for (int i = 0; i < selectedStates.size(); i++) {
            if (selectedStates.get(i)) {
                String voterId = matchItems.get(i).getVoterId();
                // Roll details such as ACNO, part, serial, ward and booth come from the stored
                // voter record, while the contact number and address come from the match item.
                VoterListClass voterListClass = dbAdapter.getVoterListVoterDetails(voterId);

                Countrybean rsObj = new Countrybean();
                rsObj.setACNOtext("" + voterListClass.getACNO());
                rsObj.setPART_NO("" + voterListClass.getPART_NO());
                rsObj.setSRNO("" + voterListClass.getSRNO());
                rsObj.setVotermobno(matchItems.get(i).getContactNumber());
                rsObj.setUesrmobno(userMno);
                rsObj.setRefrencemobno(refMno);
                rsObj.setWardNo(voterListClass.getALLOCATED_WARD());
                rsObj.setLocalBodyMasterId(localBodyMasterId);
                rsObj.setRefrencemobno(refMno);
                rsObj.setVoterchangtmstmp(dateSrc);
                rsObj.setVoterchangmobno(userMno);
                rsObj.setAddress(matchItems.get(i).getVoterAddress());
                rsObj.setBoothNo(voterListClass.getBOOTH_NO());
                rsObj.setIDCARD_ID(voterListClass.getIDCARD_ID());

                countrybeans.add(rsObj);
                linkedCount++;
            }
        }

        // All ticked records are inserted in a single call after the loop has built the full list.
        dbAdapter.insertvotermobnoforsearch2(countrybeans);

        // Update linked entries in the pending smart matches

        for (int i = 0; i < selectedStates.size(); i++) {
            // This second pass updates the pending-match entry of each linked item, keyed by voter
            // ID and contact ID.
            if (selectedStates.get(i)) {
                String color = matchItems.get(i).getColor();
                if (color == null || color.isEmpty()) {
                    color = "1"; // Default to 1 if color is not provided
                }
                dbAdapter.updatePendingSmartMatchesIncremental(matchItems.get(i).getVoterId(), matchItems.get(i).getContactId(),"",color);

            }
        }

        // For example a stored total of 10 plus 3 linked now saves 13.
        preferenceHelper.saveLinkedContact(linkedContact + linkedCount);
        Toast.makeText(this, linkedCount + " voters linked successfully!", Toast.LENGTH_SHORT).show();

        // Go to Smart Match if items remain, otherwise close
        if(matchResult.getSmartMatches().size() > 0) {
            Intent intent1 = new Intent(BulkApprovalActivity.this, SmartMatchActivity.class);
            startActivity(intent1);
        }
        // finish runs in both cases, so going back from SmartMatchActivity does not return to this
        // screen.
        finish();

    }
}
