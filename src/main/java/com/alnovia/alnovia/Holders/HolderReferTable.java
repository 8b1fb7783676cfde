/*
 * Holds a row for a reference-table field without looking up any child views. Its bind takes the
 * field, mode flags, a DatabaseHelper, the previous relation name and filled_for, the form and
 * reference ids, and a column value. Its body is empty, so binding changes nothing on screen or in
 * storage.
 */
package com.alnovia.alnovia.Holders;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.DatabaseHelper;
import com.alnovia.alnovia.activities.SurveyFields;

public class HolderReferTable extends RecyclerView.ViewHolder {

    public HolderReferTable(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(final int position, final SurveyFields surveyFields, final Context context, final Activity activity,
                     boolean is_edit, boolean is_trail, boolean load_previous_page, int back_count,
                     final DatabaseHelper dbAdapter, final String old_rel_name, final String old_filled_for,
                     final String form_id, final String reference_id, final String column_value) {

    }
}
