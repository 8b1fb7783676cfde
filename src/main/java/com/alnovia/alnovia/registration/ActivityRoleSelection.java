/*
 * Landing screen where the user picks a registration role. Before the buttons are wired, onCreate
 * makes sure the election master database file exists by copying it when it is absent, and it
 * copies the assembly master every time. Each of the two buttons opens ActivityEMRegistration with
 * an integer "role" extra: 3 for the candidate button and 4 for the representative button. The
 * next screen tells the two choices apart by that number alone.
 */
package com.alnovia.alnovia.registration;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityRoleSelectionBinding;

import java.io.File;

import sec.maharashtra.appregistration.CopyAssemblyMaster;
import sec.maharashtra.appregistration.CopyElectionMaster;

public class ActivityRoleSelection extends AppCompatActivity {
    ActivityRoleSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to the buttons declared in activity_role_selection, and
        // the listeners below are attached through it.
        binding = DataBindingUtil.setContentView(ActivityRoleSelection.this, R.layout.activity_role_selection);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        // Called before the click listeners are attached, so both copy helpers have been invoked
        // before a role can be picked.
        copyELECTIONMASTER_DTLS();

        binding.btnCandidate.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityRoleSelection.this, ActivityEMRegistration.class);
            intent.putExtra("role", 3);
            startActivity(intent);
        });
        binding.btnRepresentative.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityRoleSelection.this, ActivityEMRegistration.class);
            intent.putExtra("role", 4);
            startActivity(intent);
        });

    }

    private void copyELECTIONMASTER_DTLS() {
        // The path is built from the data directory, the package name and a "database" folder, and
        // only the existence check below uses it.
        File dbFile = new File(Environment
                .getDataDirectory() + "/data/" + getPackageName() + "/database/" + "ELECTIONMASTER_DTLS");

        if (!dbFile.exists()) {
            Log.i("in", "in");
            CopyElectionMaster copyElection = new CopyElectionMaster(getApplicationContext());
            copyElection.copyFile();
        }

        // Unlike the election master, this copy has no existence check, so it runs on every
        // onCreate, including after rotation.
        CopyAssemblyMaster controller = new CopyAssemblyMaster(getApplicationContext());
        controller.copyFile();
    }
}
