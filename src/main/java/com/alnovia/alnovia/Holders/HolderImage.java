/*
 * Shows a picture question. The stored answer is either an https address, loaded with Glide with
 * both caches skipped, or a string that Utilities.StringToBitMap turns into a Bitmap. Tapping the
 * picture passes the field and position to the OnRecyclerItemClicked callback with code 0, so the
 * caller handles capture. When the bean has no answer, editing or reloading falls back to the
 * value saved in the database for this survey, field and uniqueSno; otherwise the field goes
 * through FieldUtilities.isClear.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.Utilities;
import com.alnovia.alnovia.activities.MyDialogPopup;
import com.alnovia.alnovia.activities.SurveyFields;
import com.alnovia.alnovia.beans.FieldUtilities;
import com.alnovia.alnovia.heading.bean.CallLogFormAnsBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

public class HolderImage extends  RecyclerView.ViewHolder {

    TextView txtv_title;
    final ImageView imgv_picture;
    final ImageView imgv_hint;
    /**
     * Taken from the layout once at construction and restored on every bind, so a recycled row
     * does not keep an earlier picture.
     */
    final Drawable defaultPicture;
    OnRecyclerItemClicked onRecyclerItemClicked;


    public HolderImage(View itemView, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(itemView);
        txtv_title = itemView.findViewById(R.id.txtv_title);
        imgv_picture = itemView.findViewById(R.id.imgv_picture);
        defaultPicture = imgv_picture.getDrawable();
        imgv_hint = itemView.findViewById(R.id.imgv_hint);
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(int position, final SurveyFields surveyFields, Context context, final Activity activity, boolean is_edit, boolean is_last_Question, boolean load_last_answer, int selectedButtonIndex, final DBAdapter dBase, final String surveyId, final String uniqueSno, final CallLogFormAnsBean callLogFormAnsBean) {
        if(surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        txtv_title.setText(surveyFields.getTitle());
        if (surveyFields.getIs_mandatory().equals("1")) {
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle()+" *"));
        }

        final String ud_type =surveyFields.getUd_type();

        String value = callLogFormAnsBean.getAnswer(Integer.parseInt(ud_type) - 1);
        Bitmap bmp = Utilities.StringToBitMap(value);
        // Cancels any pending Glide load into this view, so a slow load started for an earlier row
        // cannot replace this row's image.
        Glide.with(context).clear(imgv_picture);
        imgv_picture.setImageDrawable(defaultPicture);
        // Any value containing "https" anywhere goes to Glide; other values are tried as a bitmap.
        // With both caches skipped, each bind fetches the image again.
        if (value != null && value.contains("https")) {
            Glide.with(context).load(value).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(imgv_picture);
        } else if(bmp != null) {
            Bitmap.createScaledBitmap(bmp, 120, 120, false);
            imgv_picture.setImageBitmap(bmp);
        }



        imgv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields,position);
            }
        });

        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String Title = activity.getResources().getString(R.string.hint);
                String Message = surveyFields.getHint();
                MyDialogPopup m = new MyDialogPopup(activity, Title, Message);
                m.showPopUp();
            }
        });

        // A second pass: when the bean is empty, editing or reloading reads the value saved in the
        // database instead.
        String value1 =callLogFormAnsBean.getAnswer(Integer.parseInt(ud_type) - 1);
        if (value1 == null || value1.equals("")) {
            if (is_edit || (is_last_Question && load_last_answer)) {
                try {
                    // Any exception from the lookup is swallowed, and value1 stays empty.
                    value1 = dBase.getValueForField(surveyId, surveyFields.getField_server_id(), uniqueSno);
                } catch (Exception e) {

                }
            } else {
                FieldUtilities.isClear(imgv_picture, surveyFields, dBase);
            }
        }

        // A value that decodes is shown, replacing what the first pass set; when value1 is just
        // the bean answer, this repeats the first pass.
        final Bitmap bmp2 = Utilities.StringToBitMap(value1);
        if (bmp2 != null) {
            Bitmap.createScaledBitmap(bmp2, 120, 120, false);
            imgv_picture.setImageBitmap(bmp2);
        }

        String color = surveyFields.getField_color();
        Utilities.setColorToTextView(activity,txtv_title,color);
    }
}
