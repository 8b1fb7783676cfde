/*
 * Shows a location field of a survey form as a latitude and longitude pair. bind reads a position
 * from GPSTracker once, puts both numbers in the two edit boxes and stores them in the answer bean
 * as "latitude#longitude". The refresh icon repeats that read after a location-permission check,
 * and the hint icon opens a popup with the field's hint. A notification popup also opens when
 * previous answers are not being cleared and both coordinates read 0.0.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.PermissionsCheck;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.GPSTracker;

public class HolderLatLong extends RecyclerView.ViewHolder {
    TextView txtv_title;
    ImageView imgv_refresh, imgv_hint;
    EditText edit_latitude, edit_longitude;

    public HolderLatLong(@NonNull final View latlong_v) {
        super(latlong_v);

        txtv_title = latlong_v.findViewById(R.id.txtv_title);
        imgv_refresh = latlong_v.findViewById(R.id.imgv_refresh);
        edit_latitude = latlong_v.findViewById(R.id.edit_latitude);
        edit_longitude = latlong_v.findViewById(R.id.edit_longitude);
        imgv_hint = latlong_v.findViewById(R.id.imgv_hint);

    }

    public void bind(final int pos, final SurveyFields element, final Context context, final Activity activity, final boolean isClearPrev, final boolean isCopyPrev, final boolean isCopyPreviousAns, final int previousPage, final DBAdapter db, final String survey_id, final String call_id, final CallLogFormAnsBean result) {
        txtv_title.setText(element.getTitle());
        if (element.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(element.getTitle() + " *"));
        }

        GPSTracker gpsTracker = new GPSTracker(activity);

        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();

        // The column index is ud_type parsed as an integer and used as is. A non-numeric ud_type
        // throws NumberFormatException here and again in the refresh click.
        final String column = element.getUd_type();

        // The tracker is stopped right after the two reads, since the coordinates are already held
        // in locals. The refresh click makes its own tracker.
        gpsTracker.stopUsingGPS();

        imgv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionsCheck.checkLocationPermission(activity)) {
                    // A new tracker is made on each click to take a fresh reading, and it is
                    // stopped once the value is stored.
                    GPSTracker gpsTracker = new GPSTracker(activity);

                    double latitude = gpsTracker.getLatitude();
                    double longitude = gpsTracker.getLongitude();

                    edit_latitude.setText("" + latitude);
                    edit_longitude.setText("" + longitude);

                    // This uses the same format as the initial bind, built from the boxes' text. A
                    // reading of 18.52 and 73.85 is stored as "18.52#73.85".
                    result.setColumnValue(Integer.parseInt(column), edit_latitude.getText().toString() + "#" + edit_longitude.getText());

                    gpsTracker.stopUsingGPS();
                } else {
                    // Without permission the click only requests it. The boxes and the stored
                    // value keep their earlier contents until a later click.
                    PermissionsCheck.getLocationPermissions(activity);
                }
            }
        });

        edit_latitude.setText("" + latitude);
        edit_longitude.setText("" + longitude);

        // This runs on every bind, so each bind replaces any stored coordinates with the fresh
        // reading.
        result.setColumnValue(Integer.parseInt(column), edit_latitude.getText().toString() + "#" + edit_longitude.getText());

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String title = activity.getResources().getString(R.string.hint);
                String hint_text = element.getHint();
                MyDialogPopup m = new MyDialogPopup(activity, title, hint_text);
                m.showPopUp();
            }
        });

        // bind runs again whenever the row is bound, so the popup can reappear each time a 0.0,
        // 0.0 reading is taken.
        if (!isClearPrev) {
            if (latitude == 0.0 && longitude == 0.0) {
                MyDialogPopup m = new MyDialogPopup(activity, "Notification", "");
                m.showPopUp();
            }
        }
        final String colour = element.getField_color();

        Utilities.setColorToTextView(activity,txtv_title,colour);
    }
}
