/*
 * Shows the income records screen with a custom, colored action bar; its submit button opens
 * ObligationRecords.
 */
package sec.maharashtra.Nomination.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public  class IncomeRecords extends AppCompatActivity {
    Button submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_records);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.incomedetails_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        submitButton =findViewById(R.id.submitButton);
        // Each tap starts a new ObligationRecords activity without finishing this one, so pressing
        // back returns here.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IncomeRecords.this, ObligationRecords.class);
                startActivity(intent);
            }
        });
    }
}
