/*
 * Menu screen that picks which role level to manage. Each of its seven buttons opens
 * ActivityDefineRoleNew with a different "role" string extra, and that screen uses the code to
 * choose its labels and which stored roles it loads. The codes are -1 for senior, 0 campaign
 * manager, 1 division incharge, 2 booth incharge, 3 booth committee, 4 polling agent and 5
 * language known agent. The opened screen returns nothing; this activity only launches it.
 */
package com.alnovia.alnovia.addrepresentative;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityDefineRoleBinding;

public class ActivityDefineRole extends AppCompatActivity {
/**
 * Generated binding for activity_define_role; set in onCreate and used only to reach the buttons.
 */
ActivityDefineRoleBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_define_role);
        // Showing only the custom view replaces the default action bar title with
        // custome_show_title.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        binding.btnSenior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ActivityDefineRole.this,ActivityDefineRoleNew.class);
                // The code is passed as a String and ActivityDefineRoleNew compares it with
                // equals, so it must stay exactly "-1". That value also makes the next screen
                // label its parent field "Add Above".
                intent.putExtra("role","-1");
                startActivity(intent);
            }
        });
        binding.btnCampaignManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        Intent intent = new Intent(ActivityDefineRole.this, ActivityDefineRoleNew.class);
                        intent.putExtra("role", "0");
                        startActivity(intent);

            }
        });
        binding.btnDivisionIncharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                        Intent intent = new Intent(ActivityDefineRole.this, ActivityDefineRoleNew.class);
                        intent.putExtra("role", "1");
                        startActivity(intent);
            }
        });
        binding.btnBoothIncharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityDefineRole.this, ActivityDefineRoleNew.class);
                intent.putExtra("role", "2");
                startActivity(intent);
            }
        });
        binding.btnBoothCommitee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityDefineRole.this, ActivityDefineRoleNew.class);
                intent.putExtra("role", "3");
                startActivity(intent);
            }
        });
        binding.btnLanguageKnownAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityDefineRole.this, ActivityDefineRoleNew.class);
                // Language known agent uses code 5 while polling agent below uses 4, so the button
                // order does not follow the code order.
                intent.putExtra("role", "5");
                startActivity(intent);
            }
        });
        binding.btnPollingAgent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ActivityDefineRole.this, ActivityDefineRoleNew.class);
                // Code 4 is shown as the booth agent role on the next screen.
                intent.putExtra("role", "4");
                startActivity(intent);
            }
        });
    }
}
