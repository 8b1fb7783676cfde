/*
 * Shows a link-type survey field in a list row and opens its target on tap. bind puts the field's
 * title into both text views. It also wires the row's next area so that a tap parses the field's
 * hint as a URI and starts an ACTION_VIEW intent through the given context.
 */
package com.alnovia.alnovia.Holders;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyFields;

public class HolderPageLink extends RecyclerView.ViewHolder {

    ImageView imgv_next;
    TextView txtv_link, txtv_title;
    private final LinearLayout linear_next;

    public HolderPageLink(@NonNull View page_link) {
        super(page_link);
        txtv_link = page_link.findViewById(R.id.txtv_link);
        txtv_title = page_link.findViewById(R.id.txtv_title);
        imgv_next = page_link.findViewById(R.id.imgv_next);
        linear_next = page_link.findViewById(R.id.linear_next);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context) {

        txtv_title.setText(surveyFields.getTitle());
        txtv_link.setText(surveyFields.getTitle());

        linear_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The URI comes from the hint, not the title, and is read when the tap happens. If
                // no installed app can handle it, ActivityNotFoundException is caught and the tap
                // has no effect.
                Uri uri = Uri.parse(surveyFields.getHint());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

    }
}
