package com.alnovia.alnovia.activities;

import android.os.Bundle;

import com.alnovia.alnovia.managementnew.newadvancefacility.Fragments.FragmentVoterList;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;

/**
 * The voter list on a screen of its own (voter survey, move to vote, mark voted, the dashboard's
 * status tiles). It hosts FragmentVoterList and hands it the extras its callers send: "type"
 * (1 move to vote, 2 voted, 3 moved list, 4-8 voter status), "skip_ac", "ward_no", "booth_no";
 * the section-address screen's "PartNo" becomes the fragment's "PART_NO". Types 1 and 2 become the
 * fragment's search of VALUE "1" in the moved-to-vote (21) or voted (12) column.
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
        if (args.getInt("type") == 1 || args.getInt("type") == 2) {
            args.putInt("type", args.getInt("type") == 1 ? 21 : 12);
            args.putString("VALUE", "1");
        }
        if (!args.containsKey("isSurvey")) {
            args.putBoolean("isSurvey", true);
        }
        FragmentVoterList fragment = new FragmentVoterList();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }
}
