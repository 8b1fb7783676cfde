/*
 * Displays a news notification's header and detail text taken from intent extras. Back returns to
 * CreateNewsNotificationActivity and closes this screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class NewsNotificationReceiverActivity extends AppCompatActivity {

 TextView   title,description;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notification_receiver);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        getIntent().getStringExtra("D");
        // A missing extra yields null, which setText shows as empty text.
        String header = getIntent().getStringExtra("Header");

        String descriptionInDetail = getIntent().getStringExtra("DescriptionInDetail");
        title = findViewById(R.id.title);
        description = findViewById(R.id.description);


        title.setText(header);
        description.setText(descriptionInDetail);



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back starts the create-news screen and finishes this one, so this screen does not remain
        // on the back stack.
        startActivity(new Intent(this,CreateNewsNotificationActivity.class));
        finish();
    }
}
