/*
 * Shows one image full screen with pinch zoom, loaded from the image_url intent extra; the action
 * bar is hidden and the close button finishes the activity.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.alnovia.alnovia.R;

public class FullImageActivity  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        PhotoView photoView = findViewById(R.id.photoView);
       ImageView btnClose = findViewById(R.id.btnClose);
        String imageUrl = getIntent().getStringExtra("image_url");
        // The profile_pic drawable shows while loading and stays if the extra is missing or the
        // load fails.
        Glide.with(this).load(imageUrl).placeholder(R.drawable.profile_pic).error(R.drawable.profile_pic).into(photoView);
        btnClose.setOnClickListener(v -> finish());
    }
}
