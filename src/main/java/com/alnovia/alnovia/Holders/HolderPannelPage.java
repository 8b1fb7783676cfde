/*
 * Binds an image-panel survey field: its title, style and mandatory marker, a panel picture, a
 * hint popup, and taps forwarded to the shared click callback. The picture is set in steps, and
 * each later one replaces the earlier. First comes the field's panel image URL through Glide. Next
 * comes a bitmap decoded from the in-memory answer. Last, when that answer is empty in edit or
 * trail-replay mode, comes a bitmap decoded from the stored database value. The answer bean is
 * read at a column index taken from ud_type, and this holder never writes to it.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class HolderPannelPage extends RecyclerView.ViewHolder {

    TextView txtv_title, txtv_des, txtv_member;
    final ImageView imgv_picture, imgv_hint;

    OnRecyclerItemClicked onRecyclerItemClicked;

    public HolderPannelPage(@NonNull View view_image, OnRecyclerItemClicked onRecyclerItemClicked) {
        super(view_image);

        txtv_title = view_image.findViewById(R.id.txtv_title);
        txtv_des = view_image.findViewById(R.id.txtv_des);
        txtv_member = view_image.findViewById(R.id.txtv_member);
        imgv_picture = view_image.findViewById(R.id.imgv_picture);
        imgv_hint = view_image.findViewById(R.id.imgv_hint);

        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    public void bind(final int position, final SurveyFields surveyFields, Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_previous_page, int back_count,
                     DBAdapter dbAdapter, String form_id, String filled_for, CallLogFormAnsBean callLogFormAnsBean) {

        // Title style "6" makes the title bold. Other style codes use the normal typeface.
        if (surveyFields.getTitle_style().equals("6")) {
            txtv_title.setTypeface(null, Typeface.BOLD);
        } else {
            txtv_title.setTypeface(null, Typeface.NORMAL);
        }
        txtv_title.setText(surveyFields.getTitle());
        String url = surveyFields.getPannel_image();
        // A null or blank URL clears any pending Glide request and the drawable, so a recycled row
        // does not keep the previous item's picture.
        if (url != null && !url.trim().equals("")) {
            Glide.with(activity)
                    .load(url)
                    .into(imgv_picture);
        } else {
            Glide.with(activity).clear(imgv_picture);
            imgv_picture.setImageDrawable(null);
        }

        if (surveyFields.getIs_mandatory().equals("1")) {

            // Mandatory fields ("1") get the title plus a trailing asterisk, passed through
            // Utilities.getSpannedText; this replaces the plain title set above.
            txtv_title.setText(Utilities.getSpannedText(surveyFields.getTitle() + " " + "*"));
        }

        final String column;
        column = surveyFields.getUd_type();

        // ud_type holds a one-based column number, so "3" reads answer index 2; a value that is
        // not an integer makes parseInt throw. Glide is cleared before setImageBitmap so that an
        // in-flight URL load does not overwrite the decoded answer image.
        Bitmap bitMapImage = Utilities.StringToBitMap(callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1));
        if (bitMapImage != null) {
            Bitmap scaledImage = Bitmap.createScaledBitmap(bitMapImage, 120, 120, false);
            Glide.with(activity).clear(imgv_picture);
            imgv_picture.setImageBitmap(bitMapImage);
        }

        imgv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap is forwarded with action code 0, the field, and the adapter position
                // given to this bind.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyFields, position);

            }
        });
        imgv_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String title = activity.getResources().getString(R.string.hint);
                String msg = surveyFields.getHint();
                new MyDialogPopup(activity, title, msg).showPopUp();
            }
        });

        String column_value = callLogFormAnsBean.getAnswer(Integer.parseInt(column) - 1);
        if (column_value == null || column_value.equals("")) {

            // This only runs when the answer is empty. In edit mode, or when replaying a previous
            // trail page, the saved value for this form, field and filled_for is fetched; any
            // exception from that lookup leaves column_value empty. Otherwise
            // FieldUtilities.isClear is applied to the picture view.
            if (is_edit || (is_trail && load_previous_page)) {

                try {
                    column_value = dbAdapter.getValueForField(form_id, surveyFields.getField_server_id(), filled_for);

                } catch (Exception e) {

                }
            } else {

                FieldUtilities.isClear(imgv_picture, surveyFields, dbAdapter);
            }
        }

        // Decodes whichever value was settled on. A null bitmap, meaning nothing decodable, leaves
        // the current picture as it is.
        Bitmap bitMapImage1 = Utilities.StringToBitMap(column_value);
        if (bitMapImage1 != null) {
            Bitmap scaledImage1 = Bitmap.createScaledBitmap(bitMapImage1, 120, 120, false);
            Glide.with(activity).clear(imgv_picture);
            imgv_picture.setImageBitmap(bitMapImage1);
        }

        String col_val = surveyFields.getField_color();

        // The field's color value is applied to the title last, after its text and typeface are
        // final.
        Utilities.setColorToTextView(activity, txtv_title, col_val);

    }
}
