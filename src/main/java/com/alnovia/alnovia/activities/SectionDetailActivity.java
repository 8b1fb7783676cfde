/*
 * Shows one section's AC number, part number, original section number and address, all read from
 * SharedValues, plus its new section number from the intent, and offers Update, Split and Merge
 * buttons. The status extra decides which buttons appear: Split and Merge show only for a status
 * other than null, "0", "2" and "3" whose new section number has no hyphen. Each button forwards
 * some of the received extras to the update, split or merge activity and finishes this screen.
 * Update also requires the GPS provider to be enabled first.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import sec.maharashtra.appregistration.SharedValues;

public class SectionDetailActivity extends AppCompatActivity implements View.OnClickListener {

    EditText edtAcNo, edtPartNo, edtSectionNo, edtSectionAddress;
    TextView edt_sec_new;
    Button btnUpdate, btnSplit, btnMerge;

    /**
     * sectionNo and sectionAddress come from SharedValues keys that the section list adapter
     * writes just before starting this screen.
     */
    String acNumber, acPartNumber, sectionNo, sectionAddress;
    SharedValues sharedValues;

    /**
     * Filled from intent extras in onCreate. The adapter sends the "position" extra only when the
     * status is non-null and not "0", so listItemPos may be null.
     */
    String localTableID, serverID, masterID, improveSectionNO, status, listItemPos, improveSectionAddress, VoterCount;

    DBAdapter dbAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_detail);

        sharedValues = new SharedValues(this);
        dbAdapter = DBAdapter.getInstance(this);


        // Must run before the setText calls below, because it assigns the view fields and
        // registers this activity as the click listener for all three buttons.
        getID();
        acNumber = sharedValues.loadSharedPreference_No("acNumber");
        acPartNumber =sharedValues. loadSharedPreference_No("partNumber");
        sectionNo = sharedValues.loadSharedPreference_No("SectionNo");
        sectionAddress = sharedValues.loadSharedPreference_No("SectionAddress");


        edtSectionNo.setText(sectionNo);
        edtSectionAddress.setText(sectionAddress);
        edtAcNo.setText(acNumber);
        edtPartNo.setText(acPartNumber);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);


        localTableID = getIntent().getStringExtra("localTableID");
        serverID = getIntent().getStringExtra("serverID");
        listItemPos = getIntent().getStringExtra("position");
        status = getIntent().getStringExtra("status");
        masterID = getIntent().getStringExtra("masterID");
        improveSectionNO = getIntent().getStringExtra("improveSection");
        improveSectionAddress = getIntent().getStringExtra("improveSectionAddress");
        VoterCount = getIntent().getStringExtra("VoterCount");

        edt_sec_new.setText(improveSectionNO);

        // A missing or "0" status offers Update alone.
        if (status==null||status.equals("0"))
        {
            btnSplit.setVisibility(View.GONE);
            btnMerge.setVisibility(View.GONE);
            btnUpdate.setVisibility(View.VISIBLE);

        }else
            {
                // The hyphen test is reached only for a non-null, non-"0" status. For example,
                // status "1" with new section number "12-1" still hides Split and Merge.
                if (status.equals("2")||improveSectionNO.contains("-"))
                {
                    btnSplit.setVisibility(View.GONE);
                    btnMerge.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.VISIBLE);
                }
                else if (status.equals("3"))
                {
                    btnSplit.setVisibility(View.GONE);
                    btnMerge.setVisibility(View.GONE);
                    btnUpdate.setVisibility(View.VISIBLE);

                }
                else
                    {
                    btnSplit.setVisibility(View.VISIBLE);
                    btnMerge.setVisibility(View.VISIBLE);
                    btnUpdate.setVisibility(View.VISIBLE);

                    }
            }

    }

    public void getID() {
        edtAcNo = findViewById(R.id.edt_acNo);
        edtPartNo = findViewById(R.id.edt_partNo);
        edtSectionNo = findViewById(R.id.edt_sectionNo);
        edtSectionAddress = findViewById(R.id.edt_sectionAddress);
        edt_sec_new = findViewById(R.id.edt_sec_new);

        btnUpdate = findViewById(R.id.btn_Update);
        btnSplit = findViewById(R.id.btn_Split);
        btnMerge = findViewById(R.id.btn_Merge);

        btnUpdate.setOnClickListener(this);
        btnSplit.setOnClickListener(this);
        btnMerge.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The three buttons share this listener and are told apart by their view id.
        switch (v.getId()) {
            case R.id.btn_Update:
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // Nothing is launched while the GPS provider is off. The alert only offers the
                // location settings, and the user must tap Update again afterwards.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    showSettingsAlert();
                } else {
                    // Repeats onCreate's split test. Status "2" or a hyphenated new number opens
                    // the update screen with flag "1" and StatusFlag "2", carrying the sub-section
                    // number and the old section number. Otherwise it uses flag "0" and StatusFlag
                    // "1", sending the address under the lowercase key "sectionAddress" along with
                    // the server and master ids.
                    if (status != null && (status.equals("2") || improveSectionNO.contains("-"))) {
                        Intent in1 = new Intent(this, UpdateSectionAddressActivity.class);
                        in1.putExtra("subSection1", improveSectionNO);
                        in1.putExtra("OldSectionNoToWhichSplit", sectionNo);
                        in1.putExtra("SectionNo", sectionNo);
                        in1.putExtra("SectionAddress", sectionAddress);
                        in1.putExtra("flag", "1");
                        in1.putExtra("StatusFlag", "2");
                        startActivity(in1);
                        // finish() takes this screen off the back stack, so backing out of the
                        // next screen skips it.
                        finish();
                    } else {
                        Intent in1 = new Intent(this, UpdateSectionAddressActivity.class);
                        in1.putExtra("flag", "0");
                        in1.putExtra("StatusFlag", "1");
                        in1.putExtra("sectionAddress", sectionAddress);
                        in1.putExtra("listPostion", listItemPos);
                        in1.putExtra("status", status);
                        in1.putExtra("serverID", serverID);
                        in1.putExtra("masterID", masterID);
                        in1.putExtra("improveSectionAddress", improveSectionAddress);
                        in1.putExtra("VoterCount", VoterCount);
                        startActivity(in1);
                        finish();
                    }
                }
                break;

            case R.id.btn_Split:

                // StatusFlag "2" marks a split, and the current section number is sent as the
                // section being split, together with the ids and the new number.
                Intent in2 = new Intent(this, SplitSectionAddressActivity.class);
                in2.putExtra("StatusFlag", "2");
                in2.putExtra("OldSectionNoToWhichSplit", sectionNo);
                in2.putExtra("localTableID", localTableID);
                in2.putExtra("serverID", serverID);
                in2.putExtra("masterID", masterID);
                in2.putExtra("status", status);
                in2.putExtra("improveSection", improveSectionNO);
                in2.putExtra("improveSectionAddress", improveSectionAddress);
                startActivity(in2);
                finish();
                break;
            case R.id.btn_Merge:
                // StatusFlag "3" marks a merge. Unlike the split path, it sends no section number
                // or new section number.
                Intent in3 = new Intent(this, MergeSectionAddressActivity.class);
                in3.putExtra("StatusFlag", "3");
                in3.putExtra("serverID", serverID);
                in3.putExtra("localTableID", localTableID);
                in3.putExtra("serverID", serverID);
                in3.putExtra("status", status);
                in3.putExtra("masterID", masterID);
                in3.putExtra("improveSectionAddress", improveSectionAddress);
                startActivity(in3);
                finish();
                break;
        }

    }
    /**
     * The positive button opens the system location settings, and the negative button just
     * dismisses the dialog.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alert = new AlertDialog.Builder(SectionDetailActivity.this);
        alert.setTitle("True Voter");
        alert.setMessage("GPS is not enabled. Do you want to go to setting");
        alert.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int w) {
                Intent intent1 = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent1);
            }
        });
        alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int w) {
                dialog.cancel();
            }
        });
        alert.show();
    }
    private boolean isGPSON() {
        return false;
    }
}
