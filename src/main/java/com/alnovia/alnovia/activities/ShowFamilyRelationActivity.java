/*
 * Displays the family members held in the static list Search_Activity.listFamilyDetailsBeens,
 * which must be filled before this screen opens. The same list backs both the adapter and the
 * click lookup, so a row position indexes straight into it. Leaving with back clears the list, so
 * its contents last for one visit only.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;

import sec.maharashtra.customadapter.CheckRelationFamilyCustomeAdapter;

/**
 * Lists family members from Search_Activity's static list; tapping a row opens the dialer with
 * that member's mobile number.
 */
public class ShowFamilyRelationActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    ListView showDataListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_family_relation);
        addTopAppBar();
        showDataListView = findViewById(R.id.showData_ListView);
        showDataListView.setOnItemClickListener(this);

        CheckRelationFamilyCustomeAdapter adapter = new CheckRelationFamilyCustomeAdapter(ShowFamilyRelationActivity.this, R.layout.spinner_layout, Search_Activity.listFamilyDetailsBeens);
        showDataListView.setAdapter(adapter);

    }


    private void addTopAppBar() {
        // The title text is wrapped in a font tag and rendered through Html.fromHtml so it shows
        // dark grey on the rounded background.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#333333" + "'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the number from the shared list at the clicked position, which matches the
        // adapter's row order.
        String mobileNo = Search_Activity.listFamilyDetailsBeens.get(position).getMobileNo();
        Log.i("mobileNo", " " + mobileNo);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // A null number still builds a URI, "tel:null", because string concatenation turns null
        // into that text.
        intent.setData(Uri.parse("tel:" + "" + mobileNo));
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing after super empties the shared list, so the next visit shows only what the
        // search screen puts into it again.
        Search_Activity.listFamilyDetailsBeens.clear();
    }

}
