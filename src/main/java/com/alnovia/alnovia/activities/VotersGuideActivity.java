/*
 * Shows a static voter guide screen with a branded action bar. Its one button opens
 * Search_Activity with both voter-list extras set to empty strings, then closes this screen. Back
 * goes to AppRegistration with userRole "3".
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

import sec.maharashtra.appregistration.AppRegistration;

public class VotersGuideActivity extends AppCompatActivity {

    Button button;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voters_guide);

        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


        // The guide screen has only this one interactive control.
        button = findViewById(R.id.button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VotersGuideActivity.this, Search_Activity.class);
                // Both extras are sent as empty strings, not left out.
                intent.putExtra("dIdofDownloadedVoterList", "");
                intent.putExtra("acIdofDownloadedVoterList", "");
                startActivity(intent);
                // Finishing here means back from the search screen does not return to this guide.
                finish();

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always opens AppRegistration with a userRole extra of "3" and ends this screen.
        startActivity(new Intent(VotersGuideActivity.this, AppRegistration.class).putExtra("userRole", "3"));
        finish();
    }
}
