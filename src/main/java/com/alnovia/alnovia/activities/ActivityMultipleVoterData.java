/*
 * Shows one voter's roll entry, looked up in the local database by the "IDCARD" extra. Below it
 * come the location values passed as extras, each added as a plain text line under the layout's
 * existing views.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.databinding.ActivityMultipleVoterBinding;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * The details of a voter that has no survey row yet (NewSearchMobNoAdapter): the voter's stored
 * roll entry by EPIC number, with the AC, part, serial, booth, section and house passed as extras.
 */
public class ActivityMultipleVoterData extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMultipleVoterBinding binding = ActivityMultipleVoterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The binding root is used as a LinearLayout, so the lines are added below whatever the
        // layout already holds.
        LinearLayout root = (LinearLayout) binding.getRoot();

        VoterListClass voter = DBAdapter.getInstance(this).getVoterListVoterDetails(getIntent().getStringExtra("IDCARD"));
        // Name and age/sex appear only when a voter with that EPIC number is stored.
        if (voter != null) {
            addLine(root, "Name", voter.getFNAME_E() + " " + voter.getLNAME_E());
            addLine(root, "Age / Sex", voter.getAGE() + " / " + voter.getSEX());
        }
        // These lines always appear; a missing extra shows as an empty value.
        addLine(root, "EPIC No", getIntent().getStringExtra("IDCARD"));
        addLine(root, "AC No", getIntent().getStringExtra("ACNO"));
        addLine(root, "Part No", getIntent().getStringExtra("PARTNO"));
        addLine(root, "Sr No", getIntent().getStringExtra("SRNO"));
        addLine(root, "Booth No", getIntent().getStringExtra("BOOTHNO"));
        addLine(root, "Section No", getIntent().getStringExtra("SECTION"));
        addLine(root, "House No", getIntent().getStringExtra("HOUSE"));
    }

    private void addLine(LinearLayout root, String label, String value) {
        TextView tv = new TextView(this);
        // The padding values are in pixels, not dp.
        tv.setPadding(24, 12, 24, 12);
        tv.setText(label + " : " + (value == null ? "" : value));
        root.addView(tv);
    }
}
