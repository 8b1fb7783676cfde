/*
 * A menu of links to public election-service web pages on voters.eci.gov.in and
 * electoralsearch.eci.gov.in. initView finds fifteen text views and makes the activity their
 * single click listener. onClick picks the clicked view by reference and opens its fixed URL with
 * an ACTION_VIEW intent, so the system chooses the app that shows it. The action bar's home arrow
 * acts like back.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class VotersPortalActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * onClick compares views by reference against these fields, so initView must assign them
     * before any click can arrive.
     */
    TextView txt_complaint, txt_epic, txt_pooling_details,
            txt_search_electoral, txt_tracK_app, txt_form6b, txt_form8, txt_form7, txt_form6A, txt_form6,
            txt_form6_guide, txt_form6A_guide, txt_form7_guide, txt_form8_guide, txt_form6b_guide;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voters_portal);
       addActionBar();

        initView();
    }

    /**
     * Sets a white title through an HTML font tag and shows a back arrow as the home icon. Any
     * exception, such as a null action bar when the theme has none, is ignored, and the screen
     * still works without the bar.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.government_link) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Zero elevation removes the shadow under the action bar.
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }

    private void initView() {
        /*
          In this method used to initialize the view of the activity.
         */
        txt_complaint = findViewById(R.id.txt_complaint);
        txt_epic = findViewById(R.id.txt_epic);
        txt_pooling_details = findViewById(R.id.txt_pooling_details);
        txt_search_electoral = findViewById(R.id.txt_search_electoral);
        txt_tracK_app = findViewById(R.id.txt_tracK_app);
        txt_form6b = findViewById(R.id.txt_form6b);
        txt_form8 = findViewById(R.id.txt_form8);
        txt_form7 = findViewById(R.id.txt_form7);
        txt_form6A = findViewById(R.id.txt_form6A);
        txt_form6 = findViewById(R.id.txt_form6);
        txt_form6_guide = findViewById(R.id.txt_form6_guide);
        txt_form6A_guide = findViewById(R.id.txt_form6A_guide);
        txt_form7_guide = findViewById(R.id.txt_form7_guide);
        txt_form8_guide = findViewById(R.id.txt_form8_guide);
        txt_form6b_guide = findViewById(R.id.txt_form6b_guide);

        //set click listener
        txt_complaint.setOnClickListener(this);
        txt_epic.setOnClickListener(this);
        txt_pooling_details.setOnClickListener(this);
        txt_search_electoral.setOnClickListener(this);
        txt_tracK_app.setOnClickListener(this);
        txt_form6b.setOnClickListener(this);
        txt_form8.setOnClickListener(this);
        txt_form7.setOnClickListener(this);
        txt_form6A.setOnClickListener(this);
        txt_form6.setOnClickListener(this);
        txt_form6_guide.setOnClickListener(this);
        txt_form6A_guide.setOnClickListener(this);
        txt_form7_guide.setOnClickListener(this);
        txt_form8_guide.setOnClickListener(this);
        txt_form6b_guide.setOnClickListener(this);
    }

    /**
     * Form branches open the online form page, and the matching guide branches open an English PDF
     * of its guidelines. A view that matches no branch does nothing.
     */
    @Override
    public void onClick(View v) {
        if (v == txt_form6) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/form6"));
            startActivity(myIntent);
        } else if (v == txt_form6_guide) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/guidelines/Form-6_en.pdf"));
            startActivity(myIntent);
        } else if (v == txt_form6A) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/form6A"));
            startActivity(myIntent);
        } else if (v == txt_form6A_guide) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/guidelines/Form-6a_en.pdf"));
            startActivity(myIntent);
        } else if (v == txt_form7) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/form7"));
            startActivity(myIntent);
        } else if (v == txt_form7_guide) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/guidelines/Form-7_en.pdf"));
            startActivity(myIntent);
        } else if (v == txt_form8) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/form8"));
            startActivity(myIntent);
        } else if (v == txt_form8_guide) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/guidelines/Form-8_en.pdf"));
            startActivity(myIntent);
        } else if (v == txt_tracK_app) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/home/track"));
            startActivity(myIntent);
        } else if (v == txt_search_electoral) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://electoralsearch.eci.gov.in/"));
            startActivity(myIntent);
        } else if (v == txt_pooling_details) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://electoralsearch.eci.gov.in/pollingstation"));
            startActivity(myIntent);
        } else if (v == txt_epic) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/home/e-epic-download"));
            startActivity(myIntent);
        } else if (v == txt_complaint) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/home/ngsp"));
            startActivity(myIntent);
        } else if (v == txt_form6b) {
            Intent myIntent = new Intent(Intent.ACTION_VIEW);
            myIntent.setData(Uri.parse("https://voters.eci.gov.in/form6B"));
            startActivity(myIntent);
        }
    }

    /**
     * The home id is the back arrow enabled in addActionBar, and it is routed to onBackPressed.
     * Every item, including home, is then passed on to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
