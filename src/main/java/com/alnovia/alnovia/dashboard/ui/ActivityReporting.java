/*
 * Shows the reports dashboard. onCreate applies edge-to-edge insets, titles the action bar, then
 * places a FragmentDashBoard in the fragment container under the tag "report". The up arrow acts
 * as back.
 */
package com.alnovia.alnovia.dashboard.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.FragmentDashBoard;

public class ActivityReporting extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_reporting);
        // Pads the root view by the system bar insets so content under edge-to-edge drawing stays
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        addActionBar();
        showFragment(new FragmentDashBoard(), "report");
    }
    private void addActionBar() {
        try {
            // The title is wrapped in a font tag so it shows in white; an exception, for example
            // from a null action bar, is swallowed without logging.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.reports) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception e) {
        }
    }
    /**
     * The four animations are enter, exit, pop-enter and pop-exit, so going back slides the other
     * way; the tag lets the fragment be found later by screenKey.
     */
    private void showFragment(Fragment fragment, String screenKey) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        fragmentTransaction.replace(R.id.fragment_container, fragment, screenKey).commit();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar up arrow as a back press; the call still falls through to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
