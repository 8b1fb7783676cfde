/*
 * Information screen that shows a fixed text about securing one's vote and offers two buttons.
 * onCreate loads the layout, wires the buttons through getId, fills the text, and gives the action
 * bar a custom title view on a blue background. Each button opens its target screen, Question or
 * EmergencyContact, and closes this one.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class IndianPetroitInfomation extends AppCompatActivity implements View.OnClickListener {
    TextView petroitInfo;
    Button questionButton,emergencyButton;
    DBAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indian_petroit_infomation);
        // Opened with the application context; the adapter is not used by any other method here.
        adapter=DBAdapter.getInstance(getApplicationContext());
        getId();
        setText();


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#3F80C4"));
        getSupportActionBar().setBackgroundDrawable(colorDrawable);

    }

    private void getId(){
        petroitInfo=findViewById(R.id.petroitInfo);
        questionButton=findViewById(R.id.questionButton);
        emergencyButton=findViewById(R.id.emergencyButton);

        // Both buttons share this activity as listener and are told apart by view id in onClick.
        questionButton.setOnClickListener(this);
        emergencyButton.setOnClickListener(this);
    }
    private void setText(){
        // The tab after "securing your" is part of the shown text, not spacing between literals.
        petroitInfo.setText("Become a True Voter, an Indian Patriot, by securing your\tvote" +
                " and that in no circumstance any bogus  voting is done in your name" +
                " when  you are unable to cast  vote due to unavoidable circumstances");



    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.questionButton) {
             Intent intent = new Intent(IndianPetroitInfomation.this,Question.class);
             startActivity(intent);
             // Finishing here means Back from Question does not return to this screen.
             finish();
        } else if (id == R.id.emergencyButton) {
                Intent intent1 = new Intent(IndianPetroitInfomation.this,EmergencyContact.class);
                startActivity(intent1);
                // Same as above: EmergencyContact replaces this screen on the back stack.
                finish();
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
