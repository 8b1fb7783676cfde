/*
 * Displays the "marker" string from the launching intent in the txtLatLog view of the activity_gps
 * layout.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;

public class GPS_Activity extends AppCompatActivity
{

  TextView txtLatLog;
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gps);
    txtLatLog = findViewById(R.id.txtLatLog);

    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      String value = extras.getString("marker");

      // getString returns null when the bundle lacks "marker", and TextView shows a null text as
      // empty.
      txtLatLog.setText(value);
    }
  }
}
