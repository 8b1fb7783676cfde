/*
 * Shows a voter's detail fragment for the voter id passed in the intent. On back, it returns that
 * id and the list position as an OK result.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.FragmentVoterDetailWithFamily;

public class ActivityUpdateVoter extends AppCompatActivity  {

    private String voterId;
    private int Position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_voter);
        boolean value=getIntent().getBooleanExtra("notnull",false);
        voterId = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is missing; it is only carried through to the result.
        Position=getIntent().getIntExtra("Position",0);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        FragmentVoterDetailWithFamily fragment = new FragmentVoterDetailWithFamily();

        Bundle bundle=new Bundle();
        bundle.putString("id", voterId);
        fragment.setArguments(bundle);
        // The system restores the fragment after recreation, so adding it only on first creation
        // avoids a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.fade_in,android.R.anim.fade_out).add(R.id.fragmentContainerView, fragment).commit();
        }
    }
    @Override
    public void onBackPressed() {
        // The result must be set before finish so the starting activity receives id and Position.
        Intent	openActivity = new Intent();
        openActivity.putExtra("id", voterId);
        openActivity.putExtra("Position", Position);
        setResult (RESULT_OK, openActivity);
        finish();
        super.onBackPressed();
    }
}
