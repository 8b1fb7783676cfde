/*
 * Shows an image passed in the launching intent as encoded bytes, under a custom action bar with a
 * blue background.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class ActivityImageView extends AppCompatActivity {
    ImageView imgv_pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        addActionBar();
        // The extra key must be spelled exactly "iamge", as the sender uses it; missing extras or
        // a missing array cause an exception here.
        byte[] byteArray = getIntent().getExtras().getByteArray("iamge");
        // decodeByteArray returns null for bytes it cannot decode, and the ImageView then shows
        // nothing.
        Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        imgv_pic = findViewById(R.id.imgv_pic);
        imgv_pic.setImageBitmap(bmp);
    }

    private void addActionBar() {
        // With only DISPLAY_SHOW_CUSTOM set, the default title and home button are hidden, leaving
        // just the custom title view.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }


}
