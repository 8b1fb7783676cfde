/*
 * A help menu under a custom title bar. Two entries open the single-objection and
 * multiple-objection help screens and close this one. A third opens a video playlist in an outside
 * viewer and keeps this screen open.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class Help2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help2);
        // Passing DISPLAY_SHOW_CUSTOM alone clears the other display flags, so only the custom
        // title layout set next is shown.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        TextView singleobjectionmethod = findViewById(R.id.singleobjectionmethod);
        TextView multipleobjectionmethod = findViewById(R.id.multipleobjectionmethod);
        singleobjectionmethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes after starting the next help screen, so pressing back from there does
                // not return to this menu. The multiple-objection entry below does the same.
                startActivity(new Intent(Help2.this,Help3.class));
                Help2.this.finish();
            }
        });
        multipleobjectionmethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Help2.this,ObjectionHelpActivity.class));
                Help2.this.finish();
            }
        });
        TextView singlevideo = findViewById(R.id.singlevideo);
        singlevideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the playlist with ACTION_VIEW and does not finish, so pressing back
                // returns here. startActivity throws ActivityNotFoundException when no installed
                // app can handle the link.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=PLwFNTphBzuxeC3XbKBQY6v4N6VQe-LeG6"));
                startActivity(browserIntent);
            }
        });


    }
    /**
     * Only calls the default behaviour, which closes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
