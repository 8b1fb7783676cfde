/*
 * Hosts the home fragment for a part-wise view. onCreate reads the role and type ints and the
 * ac_no, part_no and user_role strings from the launching intent. It then sets the action bar
 * title from the type and passes the same values in a bundle to a new FragmentHome placed in the
 * fragment container. The up arrow goes back through onBackPressed.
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
import androidx.fragment.app.FragmentTransaction;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.fragment.FragmentHome;

public class ActivityPartwiseDashboard extends AppCompatActivity {

    /**
     * type is read from the "role" extra and cat from the "type" extra; the bundle below writes
     * each back under the same key it came from.
     */
    private int type, cat;
    private String acNo, partNo, role;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_partwise_dashboard);
        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Missing int extras default to 0 and missing strings to null, and these are passed on to
        // the fragment unchanged.
        type = getIntent().getIntExtra("role", 0);
        cat = getIntent().getIntExtra("type", 0);
        acNo = getIntent().getStringExtra("ac_no");
        partNo = getIntent().getStringExtra("part_no");
        role = getIntent().getStringExtra("user_role");

        // The title depends on cat, so the action bar is set up only after the extras are read.
        addActionBar();
        Bundle bundle = new Bundle();
        bundle.putInt("role", type);
        bundle.putString("user_role", role);
        bundle.putInt("type", cat);
        bundle.putString("ac_no", acNo);
        bundle.putString("part_no", partNo);

        // Replace rather than add keeps a single fragment in the container.
        FragmentHome fragment = new FragmentHome();
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();

    }

    private void addActionBar() {
        try {
            // Any failure here, such as a null action bar under a theme without one, is caught and
            // only logged.
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getTitle(cat) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: cat 13 gives the address section title; any other value, including the default 0,
     * gives the part-wise title.
     */
    private String getTitle(int cat) {
        if (cat == 13) {
            return getString(R.string.section_address_details);
        } else {
            return getString(R.string.part_wise_details);
        }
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
