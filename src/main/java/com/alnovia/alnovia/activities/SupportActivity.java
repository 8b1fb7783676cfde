/*
 * Support and about screen. It sets a custom action bar, builds the about-us text from four string
 * resources, and makes one text view hand a fixed contact number to a Utility messaging helper.
 * The home button goes back.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

/**
 * Shows version and about text and offers a tap-to-contact link.
 */
public class SupportActivity extends AppCompatActivity {

   TextView txtv_version,txtv_aboutUs,txtv_13;
   @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        addActionBar();
        initUI();
    }

    public void addActionBar(){
        // Any exception here, including a null action bar, is caught and ignored, so the screen
        // still loads without the custom bar.
        try {
            getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setCustomView(R.layout.custome_show_title);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        }catch (Exception e){

        }
    }

    public void initUI(){
        txtv_version = findViewById(R.id.txtv_version);
        txtv_aboutUs = findViewById(R.id.txtv_aboutUs);
        txtv_13 = findViewById(R.id.txtv_13);

        // Joins the four about-us resources with single spaces into one paragraph.
        txtv_aboutUs.setText(getString(R.string.about_us_text)+" "+
                getString(R.string.about_us_text_one)+" "+
                getString(R.string.about_us_text_two)+" "+
                getString(R.string.about_us_text_three));
        System.out.println("");

        txtv_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the fixed number with empty message text to the Utility helper.
                Utility.sendWhatsAppMsg(SupportActivity.this,"0123456789","");
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button acts like Back. The super call still runs for every item.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
