/*
 * Shows the crime-records screen with a custom blue action bar title, and its submit button opens
 * IncomeRecords without reading or saving anything on this screen.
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

public class CrimeRecords extends AppCompatActivity {
    Button submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crime_records);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.crimerecordstitle);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Starts IncomeRecords without finishing this activity, so going back returns to
               // this screen.
               Intent intent =new Intent(CrimeRecords.this,IncomeRecords.class);
               startActivity(intent);
            }
        });
    }
}
