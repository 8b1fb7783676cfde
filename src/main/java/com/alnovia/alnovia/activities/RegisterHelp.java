/*
 * Help screen with four buttons, each tied to a fixed video link. When a button is tapped, the
 * activity, acting as the single click listener, pulls the video ID out of that link with
 * YouTubeHelper. It then starts HelpVideoPlayActivity with the ID in the "videoId" extra.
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
import com.alnovia.alnovia.support.YouTubeHelper;

public class RegisterHelp extends AppCompatActivity implements View.OnClickListener {
     /**
      * All four buttons share this activity as their listener, so onClick tells them apart by view
      * ID.
      */
     Button btn_cand_reg, btn_office_reg, btn_expense_vid, btn_expense_web_vid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_help);
        initUI();
    }

    public void initUI() {
        // Replaces the default title with a custom view and background colour.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        btn_cand_reg = findViewById(R.id.btn_cand_reg);
        btn_office_reg = findViewById(R.id.btn_office_reg);
        btn_expense_vid = findViewById(R.id.btn_expense_vid);
        btn_expense_web_vid = findViewById(R.id.btn_expense_web_vid);

        btn_cand_reg.setOnClickListener(this);
         btn_office_reg.setOnClickListener(this);
        btn_expense_vid.setOnClickListener(this);
        btn_expense_web_vid.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Each branch repeats the same steps and differs only in the link it passes to the helper.
        if (v.getId()==R.id.btn_cand_reg){
            String videoUrl = "https://www.youtube.com/watch?v=sIk-ZRPIvHI&feature=youtu.be";

            // Starts empty so that, if extraction throws, the player still launches with an empty
            // ID instead of failing here.
            String videoId = "";

                YouTubeHelper helper = null;

                try {
                    helper = new YouTubeHelper();
                    videoId = helper.extractVideoIdFromUrl(videoUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Started whether or not extraction succeeded; the player receives whatever ID was
                // obtained.
                Intent intent = new Intent(this, HelpVideoPlayActivity.class);
                intent.putExtra("videoId",videoId);
                startActivity(intent);
        }
        if (v.getId()==R.id.btn_office_reg){
            String videoUrl = "https://youtu.be/oGXeueUm5Qg";

            String videoId = "";

            YouTubeHelper helper = null;

            try {
                helper = new YouTubeHelper();
                videoId = helper.extractVideoIdFromUrl(videoUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, HelpVideoPlayActivity.class);
            intent.putExtra("videoId",videoId);
            startActivity(intent);
        }
        if (v.getId()==R.id.btn_expense_vid){
            String videoUrl = "https://www.youtube.com/watch?v=O3qKL8K3ujY&feature=youtu.be";

            String videoId = "";

            YouTubeHelper helper = null;

            try {
                helper = new YouTubeHelper();
                videoId = helper.extractVideoIdFromUrl(videoUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(this, HelpVideoPlayActivity.class);
            intent.putExtra("videoId",videoId);
            startActivity(intent);
        }
        if (v.getId()==R.id.btn_expense_web_vid){
            String videoUrl = "https://youtu.be/b4OapURQ7fk";

            String videoId = "";

            // Left unassigned here because it is only used inside the try block below.
            YouTubeHelper helper;

            try {
                helper = new YouTubeHelper();
                videoId = helper.extractVideoIdFromUrl(videoUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same launch as the other branches, keyed by the "videoId" extra that
            // HelpVideoPlayActivity reads.
            Intent intent = new Intent(this, HelpVideoPlayActivity.class);
            intent.putExtra("videoId", videoId);
            startActivity(intent);
        }
    }
}
