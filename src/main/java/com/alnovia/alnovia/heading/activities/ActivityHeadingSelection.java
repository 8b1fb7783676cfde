/*
 * Lets the user pick one form heading from those whose ids arrive as a comma-separated
 * "HEADING_IDS" extra, then opens ActivityForm for it. onCreate reads the extras first, then
 * builds the list and adapter, then parses the ids and loads each heading from the local database.
 * That order matters because loading fills the list and adapter that setup creates. The screen
 * then shows either the list with a count line or an empty-state message. Choosing a heading
 * forwards its id and name, together with every other received extra, to the form and closes this
 * screen.
 */
package com.alnovia.alnovia.heading.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.databinding.ActivityHeadingSelectionBinding;
import com.alnovia.alnovia.heading.adapter.HeadingSelectionAdapter;
import com.alnovia.alnovia.heading.bean.Heading;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityHeadingSelection extends AppCompatActivity implements HeadingSelectionAdapter.OnHeadingClickListener {

    private ActivityHeadingSelectionBinding binding;
    private HeadingSelectionAdapter adapter;
    private List<Heading> headingList;

    // Intent data
    private String tableId, acno, partno, srno, idcard, mobileNo, userName, clientId;
    private String headingIds; // Comma-separated heading IDs

    private DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding supplies the recyclerView, emptyState, tvHeadingCount, tvEmptyMessage and
        // btnCancel used below.
        binding = ActivityHeadingSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        addActionBar();
        dbAdapter = new DBAdapter(this);

        getIntentExtras();
        setupUI();
        loadHeadings();
    }

    private void addActionBar() {
        // The action bar may be absent, so any failure here is caught and only logged, and the
        // screen stays usable.
        try {
            ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
            getSupportActionBar().setBackgroundDrawable(colorDrawable);

            SpannableString spannableString = new SpannableString("Select Form");
            spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(spannableString);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every extra is read with getStringExtra, so a value stored as another type comes back null.
     */
    private void getIntentExtras() {
        tableId = getIntent().getStringExtra("TABLEID");
        acno = getIntent().getStringExtra("ACNO");
        partno = getIntent().getStringExtra("PARTNO");
        srno = getIntent().getStringExtra("SRNO");
        idcard = getIntent().getStringExtra("IDCARD");
        mobileNo = getIntent().getStringExtra("MOBILE_NO");
        userName = getIntent().getStringExtra("USER_NAME");
        clientId = getIntent().getStringExtra("CLIENT_ID");
        headingIds = getIntent().getStringExtra("HEADING_IDS"); // Get heading IDs as comma-separated string

        android.util.Log.d("HeadingSelection", "Received heading IDs: " + headingIds);
    }

    private void setupUI() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // headingList is still null on first creation, and it becomes the list that loadHeadings
        // later fills.
        if (headingList == null) {
            headingList = new ArrayList<>();
        }
        adapter = new HeadingSelectionAdapter(headingList, this);
        binding.recyclerView.setAdapter(adapter);
        android.util.Log.d("HeadingSelection", "RecyclerView setup complete");
        android.util.Log.d("HeadingSelection", "Adapter item count: " + adapter.getItemCount());
        android.util.Log.d("HeadingSelection", "RecyclerView visibility: " + binding.recyclerView.getVisibility());
        android.util.Log.d("HeadingSelection", "Empty state visibility: " + binding.emptyState.getVisibility());

        binding.btnCancel.setOnClickListener(v -> finish());
    }

    private void loadHeadings() {
        // Null and empty both show "No forms available". A non-empty string with no parsable id
        // gets "No valid forms found" further down.
        if (headingIds == null || headingIds.isEmpty()) {
            showEmptyState("No forms available");
            android.util.Log.d("HeadingSelection", "No heading IDs received");
            return;
        }

        android.util.Log.d("HeadingSelection", "Received heading IDs string: " + headingIds);
        
        // Parse comma-separated heading IDs
        List<Integer> ids = new ArrayList<>();
        // Example: "12, abc,7" splits into "12", " abc" and "7". After trimming, 12 and 7 are
        // added, while "abc" throws and is only logged. Empty pieces, as in "1,,2", also fail
        // parsing and are skipped, and split drops trailing empty pieces.
        String[] idArray = headingIds.split(",");
        android.util.Log.d("HeadingSelection", "Split into " + idArray.length + " IDs");
        for (String idStr : idArray) {
            try {
                ids.add(Integer.parseInt(idStr.trim()));
                android.util.Log.d("HeadingSelection", "Added ID: " + idStr.trim());
            } catch (NumberFormatException e) {
                android.util.Log.e("HeadingSelection", "Invalid heading ID: " + idStr);
            }
        }

        if (ids.isEmpty()) {
            showEmptyState("No valid forms found");
            android.util.Log.d("HeadingSelection", "No valid heading IDs found");
            return;
        }

        // Load each heading from the database
        for (int headingId : ids) {
            // Ids missing from the database are skipped. Duplicates are not removed, so "5,5"
            // lists heading 5 twice when it exists.
            Heading heading = dbAdapter.headings(headingId);
            if (heading != null) {
                android.util.Log.d("HeadingSelection", "Loaded heading: " + heading.getHeading() + " (ID: " + heading.getServerID() + ", Active Status: " + heading.getActive_status() + ")");
                headingList.add(heading);
                android.util.Log.d("HeadingSelection", "Added heading to list: " + heading.getHeading());
            } else {
                android.util.Log.d("HeadingSelection", "Heading not found for ID: " + headingId);
            }
        }

        android.util.Log.d("HeadingSelection", "Total headings in list: " + headingList.size());

        // Reached when ids parsed but none matched a stored heading.
        if (headingList.isEmpty()) {
            showEmptyState("No forms available");
            android.util.Log.d("HeadingSelection", "No headings in list after loading");
        } else {
            binding.emptyState.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The adapter was created with the list while it was still empty, so the filled list
            // is passed to it again here.
            adapter.updateHeadings(headingList);
            android.util.Log.d("HeadingSelection", "Adapter updated with " + headingList.size() + " items");
            android.util.Log.d("HeadingSelection", "Adapter item count after update: " + adapter.getItemCount());

            // For three headings this reads "3 form(s) available".
            binding.tvHeadingCount.setText(headingList.size() + " form(s) available");
            binding.tvHeadingCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides both the list and the count so only the message is visible.
     */
    private void showEmptyState(String message) {
        binding.emptyState.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvHeadingCount.setVisibility(View.GONE);
        binding.tvEmptyMessage.setText(message);
    }

    /**
     * Passes the heading's server id together with its display name.
     */
    @Override
    public void onHeadingClick(Heading heading) {
        // Navigate to ActivityForm with selected heading
        navigateToActivityForm(heading.getServerID(), heading.getHeading());
    }

    private void navigateToActivityForm(int headingId, String headingName) {
        android.util.Log.d("HeadingSelection", "Selected heading: " + headingName + " (ID: " + headingId + ")");

        // Extras that were absent are null here and are forwarded as null, so the form gets
        // exactly what this screen received.
        Intent intent = new Intent(this, com.alnovia.alnovia.activities.ActivityForm.class);

        // Pass heading info
        intent.putExtra("HEADING_ID", headingId);
        intent.putExtra("HEADING_NAME", headingName);

        // Pass the received intent data
        intent.putExtra("TABLEID", tableId);
        intent.putExtra("ACNO", acno);
        intent.putExtra("PARTNO", partno);
        intent.putExtra("SRNO", srno);
        intent.putExtra("IDCARD", idcard);
        intent.putExtra("MOBILE_NO", mobileNo);
        intent.putExtra("USER_NAME", userName);
        intent.putExtra("CLIENT_ID", clientId);

        startActivity(intent);
        // Finishing removes this screen from the back stack, so leaving the form does not return
        // to the selection list.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in addActionBar acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
