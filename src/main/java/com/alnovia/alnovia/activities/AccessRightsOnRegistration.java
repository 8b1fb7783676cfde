/*
 * Shows an access-rights screen whose submit button opens Registration and finishes this activity,
 * so back from registration does not return here. The action bar uses the shared custom title
 * layout on a fixed blue background.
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

public class AccessRightsOnRegistration extends AppCompatActivity implements View.OnClickListener {
Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_rights_on_registration);
        getId();
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        actionBar.setCustomView(R.layout.custome_show_title);

        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }
    /**
     * Binds the submit button to this activity's onClick, which ignores the view argument because
     * this is the only view registered.
     */
    private void getId(){
        submitButton=findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, Registration.class);
        startActivity(intent);
        finish();
    }
}
