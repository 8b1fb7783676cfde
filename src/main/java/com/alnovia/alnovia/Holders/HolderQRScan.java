/*
 * Binds a QR-scan survey field row. It sets the title, adds the asterisk when is_mandatory is "1",
 * and picks a bold or normal typeface from title style "6". It also hooks the hint icon to a popup
 * and tints the title with the field's color. The scanned-data text view is looked up but not
 * filled here, and bind does not read the answer bean, database or mode flags it receives.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderQRScan extends RecyclerView.ViewHolder {

    ImageView imgv_hint;
    TextView txtv_title, txtv_qrData;
    LinearLayout layout_qrInput;

    public HolderQRScan(@NonNull View qrv) {
        super(qrv);

        imgv_hint = qrv.findViewById(R.id.imgv_hint);
        txtv_title = qrv.findViewById(R.id.txtv_title);
        txtv_qrData = qrv.findViewById(R.id.txtv_qrData);
        layout_qrInput = qrv.findViewById(R.id.layout_qrInput);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity,
                     final boolean is_edit, boolean is_trail, boolean load_previous_page, int back_count,
                     final DBAdapter dbAdapter, final String form_id, String filled_for, CallLogFormAnsBean callLogFormAnsBean) {

        txtv_title.setText(surveyFields.getTitle());

        // The marked-up title replaces the plain one set just before; the typeface is applied
        // afterward to the same view, so it survives the text change.
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " " + "*"));
        }

        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }

        layout_qrInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The popup's title is the app's hint string resource and its message is the
                // field's hint text, both read when the icon is tapped.
                String title = activity.getResources().getString(R.string.hint);
                String msg = surveyFields.getHint();
                new MyDialogPopup(activity, title, msg).showPopUp();
            }
        });

        String col_val = surveyFields.getField_color();

        Utilities.setColorToTextView(activity, txtv_title, col_val);
    }
}
