/*
 * Last candidate-details screen: it shows its form layout under a custom blue title bar and, on
 * submit, unwinds the step screens back to AffidavitActivity.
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

/**
 * The last step of the candidate details (after IncomeRecords): its submit button closes the steps
 * and returns to the affidavit screen they were started from.
 */
public class ObligationRecords extends AppCompatActivity {
    Button submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obligation_records);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The bar shows a layout of its own instead of a text title.
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        submitButton = findViewById(R.id.submitButton);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP finishes the screens stacked above an AffidavitActivity already in the
                // back stack, instead of adding a second copy on top; finish() then closes this
                // screen as well.
                startActivity(new Intent(ObligationRecords.this, AffidavitActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        });
    }
}
