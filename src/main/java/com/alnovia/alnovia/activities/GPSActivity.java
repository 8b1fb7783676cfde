/*
 * Shows on screen the string passed in the launching intent under the "marker" extra, using the
 * activity_gps layout.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class GPSActivity extends AppCompatActivity {

    TextView txtLatLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps);
        txtLatLog = findViewById(R.id.txtLatLog);

        // Extras are null when the activity starts without any, and then the text view keeps the
        // text from its layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String value = extras.getString("marker");

            txtLatLog.setText(value);

    }

}
}
