// Stand-in for the placepicker library's picker screen (not on Maven Central): the starting point
// in two fields the user can change; "Select" returns it as AddressData under "ADDRESS_INTENT".
package com.sucho.placepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

public class PlacePickerActivity extends Activity {

    private EditText latitude;
    private EditText longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pick a location");
        Intent intent = getIntent();
        latitude = field(intent.getDoubleExtra(PlacePicker.EXTRA_LATITUDE, 0d), "Latitude");
        longitude = field(intent.getDoubleExtra(PlacePicker.EXTRA_LONGITUDE, 0d), "Longitude");
        // When false, both fields are hidden, so Select can only return the starting point, while
        // the real picker still lets the user move its map.
        int shown = intent.getBooleanExtra(PlacePicker.EXTRA_SHOW_LAT_LONG, true) ? View.VISIBLE : View.GONE;
        latitude.setVisibility(shown);
        longitude.setVisibility(shown);

        Button select = new Button(this);
        select.setText("Select");
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(latitude);
        layout.addView(longitude);
        layout.addView(select);
        setContentView(layout);
    }

    private EditText field(double value, String hint) {
        EditText field = new EditText(this);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.setHint(hint);
        field.setText(String.valueOf(value));
        return field;
    }

    private void select() {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(latitude.getText().toString().trim());
            lng = Double.parseDouble(longitude.getText().toString().trim());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Enter a valid latitude and longitude", Toast.LENGTH_SHORT).show();
            return;
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180) {
            Toast.makeText(this, "Enter a valid latitude and longitude", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(PlacePicker.ADDRESS_INTENT, new AddressData(lat, lng)));
        finish();
    }
}
