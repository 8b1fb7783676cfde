/*
 * Hosts VotedSearchFragment set up for a booth-wise grouping, passing the grouping expression, the
 * column name and type 1 as arguments. The fragment is added only on a fresh start, because after
 * recreation the fragment manager restores the existing one and a second add would duplicate it.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Fragments.VotedSearchFragment;

public class ActivityBoothWiseReport extends BasicActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_wise_report);
        if (savedInstanceState == null) {
            VotedSearchFragment alertFragment1 = new VotedSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("GROUP", "VOTER_LIST.BOOTH_NO");
            bundle.putString("column", "BOOTH_NO");
            bundle.putInt("type", 1);
            alertFragment1.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainerView,alertFragment1).commit();
        }

    }
}
