package com.alnovia.alnovia.activities;

import android.os.Bundle;

import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

/**
 * The voter list on a screen of its own (voter survey, move to vote, mark voted, the dashboard's
 * status tiles). It hosts FragmentVoterList and hands it the extras its callers send: "type"
 * (1 move to vote, 2 voted, 3 moved list, 4-8 voter status), "skip_ac", "ward_no", "booth_no";
 * the section-address screen's "PartNo" becomes the fragment's "PART_NO".
 */
public class ActivityNewAdvanceFacility extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        if (args.containsKey("PartNo") && !args.containsKey("PART_NO")) {
            args.putString("PART_NO", args.getString("PartNo"));
        }
        if (!args.containsKey("isSurvey")) {
            args.putBoolean("isSurvey", true);
        }
        FragmentVoterList fragment = new FragmentVoterList();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
