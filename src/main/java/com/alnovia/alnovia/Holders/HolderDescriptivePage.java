/*
 * Binds one survey field that shows a title and a picture into a RecyclerView row. The picture
 * starts from the field's panel image path, loaded with Glide, and is replaced by a bitmap decoded
 * from the stored answer when one decodes. That answer sits in the CallLogFormAnsBean at index
 * ud_type minus one. When it is empty, a fresh form runs the field's clear rule, while edit or
 * reloaded-trail mode falls back to the value saved in DBAdapter. A tap on the picture goes to the
 * OnRecyclerItemClicked callback with action code 0, and a tap on the hint icon opens a popup.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderDescriptivePage extends RecyclerView.ViewHolder {
    TextView txtv_des,txtv_title;
    final ImageView imgv_picture;
    final ImageView imgv_hint;
    /**
     * Receives picture taps; it is set once in the constructor and used by every later bind of
     * this row.
     */
    OnRecyclerItemClicked onRecyclerItemClicked;


    public HolderDescriptivePage(View view_image, OnRecyclerItemClicked onRecyclerItemClicked){
        super(view_image);
        txtv_title=view_image.findViewById(R.id.txtv_title);
        txtv_des=view_image.findViewById(R.id.txtv_des);
        imgv_picture = view_image.findViewById(R.id.imgv_picture);
        imgv_hint = view_image.findViewById(R.id.imgv_hint);

        this.onRecyclerItemClicked = onRecyclerItemClicked;

    }

    /**
     * Runs each time the row is reused, so each listener and style set here replaces the one from
     * the earlier bind. ud_type must parse as an integer of at least 1; for example "3" reads
     * answer index 2.
     */
    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_trail, boolean load_prev, int load_previous_page, DBAdapter db, final String survey_server_id, final String related_id, final CallLogFormAnsBean result){


        // Title style "6" turns the title bold; other style codes use the normal typeface.
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        txtv_title.setText(surveyFields.getTitle());
        String panelImageName = surveyFields.getPannel_image();
        // Blank or whitespace-only image names leave imgv_picture untouched at this step.
        if(panelImageName!=null && !panelImageName.trim().equals("")){
            Glide.with(activity).load(panelImageName).into(imgv_picture);
        }

        // Mandatory fields get a trailing " *" rebuilt from the raw title; the typeface set above
        // stays on the view.
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " *"));
        }

        String column = surveyFields.getUd_type();
        String answer = result.getAnswer(Integer.parseInt(column) - 1);
        // StringToBitMap gives null when the answer does not decode, and the Glide image then
        // stays.
        Bitmap realImage = Utilities.StringToBitMap(answer);
        if(realImage!=null) {
            Bitmap bitmap = Bitmap.createScaledBitmap(realImage, 120, 120, false);
            imgv_picture.setImageBitmap(realImage);
        }

        imgv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action code 0 with the field and adapter position lets the listener decide what
                // a picture tap does.
                onRecyclerItemClicked.onRecyclerItemClicked(0,surveyFields,position);
            }
        });
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = activity.getResources().getString(R.string.hint);
                String hint = surveyFields.getHint();
                new MyDialogPopup(activity, message, hint).showPopUp();
            }
        });
        // The answer is read again here; an empty value decides between the clear rule and the
        // database fallback.
        answer = result.getAnswer(Integer.parseInt(column) - 1);
        if (answer == null || answer.equals("")) {
            // A fresh entry (not edit, and not a trail with load_prev also set) applies
            // FieldUtilities.isClear. Otherwise the answer saved for this survey, field and
            // related id is looked up. For example is_edit=false, is_trail=true, load_prev=true
            // takes the database path.
            if (!is_edit && (!is_trail || !load_prev)) {
                FieldUtilities.isClear(imgv_picture, surveyFields, db);
            } else {
                try {
                    answer = db.getValueForField(survey_server_id, surveyFields.getField_server_id(), related_id);
                } catch (Exception e) {
                }
            }
        }

        // Decoding again lets a value found in the database also reach the picture.
        realImage = Utilities.StringToBitMap(answer);
        if(realImage!=null){
            Bitmap bitmap = Bitmap.createScaledBitmap(realImage, 120, 120, false);
            imgv_picture.setImageBitmap(realImage);
        }
        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity, txtv_title, color);
    }
}
