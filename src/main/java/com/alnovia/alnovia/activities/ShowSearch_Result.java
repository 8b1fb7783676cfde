/*
 * Shows the details of one voter row from the online search in a simple list, and from it can open
 * the family list for that voter's surname in the same part. onCreate loads the row by the "vId"
 * extra and fills five text lines. When no row is found, the list stays empty and the family
 * button is hidden. Pressing back opens ShowVoterNameActivity again and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the details of one voter of the online search (ASSEMBLY_SEARCH), the row ShowVoterNameActivity
 * passes as vId; the twin of ShowVoterListSearch_Result for the downloaded roll.
 */
public class ShowSearch_Result extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_search_result);
        // The objection button from the shared layout is hidden on this screen.
        findViewById(R.id.voterobjection).setVisibility(View.GONE);

        // The custom title bar is applied only when the activity has an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setCustomView(R.layout.custome_show_title);
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        }

        // A missing "vId" extra becomes 0 and is looked up like any other id.
        SearchClass voter = DBAdapter.getInstance(getApplicationContext()).getAssemblySearchRow(getIntent().getIntExtra("vId", 0));
        List<String> lines = new ArrayList<>();
        // Every line and the family button depend on the row, so both are skipped when the lookup
        // returns null.
        if (voter != null) {
            lines.add("Name: " + voter.getFNAME_E() + " " + voter.getLNAME_E());
            lines.add("EPIC: " + voter.getIDCARD_ID());
            lines.add("AC / Part / Sr: " + voter.getACNO() + " / " + voter.getPART_NO() + " / " + voter.getSRNO());
            lines.add("Sex / Age: " + voter.getSEX() + " / " + voter.getAGE());
            lines.add("House: " + voter.getHOUSE_NO());
            // the voter's family on the roll: the same surname in the part (FamilyDetailListActivity)
            findViewById(R.id.familydetailbtn).setOnClickListener(v -> startActivity(new Intent(this, FamilyDetailListActivity.class)
                    .putExtra("lastname", String.valueOf(voter.getLNAME_E())).putExtra("part_no", String.valueOf(voter.getPART_NO()))
                    .putExtra("ac_no", String.valueOf(voter.getACNO())).putExtra("section_no", "")
                    .putExtra("house_no", String.valueOf(voter.getHOUSE_NO())).putExtra("slno_part", String.valueOf(voter.getSRNO()))));
        } else {
            // Without a voter there is no surname or part to search by, so the family button is
            // hidden.
            findViewById(R.id.familydetailbtn).setVisibility(View.GONE);
        }
        ((ListView) findViewById(R.id.showSearchResult_ListView))
                .setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item, lines));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the search screen is started again and this one is
        // finished, so back from here always lands on ShowVoterNameActivity.
        startActivity(new Intent(this, ShowVoterNameActivity.class));
        finish();
    }
}
