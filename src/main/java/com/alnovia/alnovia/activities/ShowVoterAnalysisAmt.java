/*
 * Hosts one ShowVoterAnalysisAmtPlans fragment in the container view, using the platform fragment
 * manager.
 */
package com.alnovia.alnovia.activities;

import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.fragments.ShowVoterAnalysisAmtPlans;

public class ShowVoterAnalysisAmt extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_voter_analysis_amt);

        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            ShowVoterAnalysisAmtPlans showVoterAnalysisAmtPlans = new ShowVoterAnalysisAmtPlans();
            fragmentTransaction.add(R.id.fragmant_Container, showVoterAnalysisAmtPlans);
            fragmentTransaction.commit();
        }

    }
}
