/*
 * Builds a plain scrolling text view, with no layout file, from one voter's survey row read
 * through DBAdapter. The voter id comes from the fragment arguments. The cursor is read once and
 * closed before the view is built.
 */
package com.alnovia.alnovia.managementnew.truevoter.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

/**
 * The survey of the voter given by the "id" argument: each filled column of the voter's survey row,
 * one "name: value" line each.
 */
public class SurveyDetailsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing argument bundle or key falls back to an empty id rather than null, so the row
        // query is still made.
        String id = getArguments() == null ? "" : getArguments().getString("id", "");
        StringBuilder text = new StringBuilder();
        Cursor cursor = DBAdapter.getInstance(requireContext()).getVoterSurveyRow(id);
        try {
            // Only the first row is read; when the query finds no row, the text stays empty and an
            // empty view is shown.
            if (cursor.moveToFirst()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    String value = cursor.getString(i);
                    // SQL NULL and empty columns are skipped. For example, columns age="40" and
                    // note=NULL give the single line "age: 40".
                    if (value != null && !value.isEmpty()) {
                        text.append(cursor.getColumnName(i)).append(": ").append(value).append('\n');
                    }
                }
            }
        } finally {
            // Closing in finally releases the cursor even if reading a column throws.
            cursor.close();
        }
        TextView textView = new TextView(requireContext());
        textView.setText(text);
        // The ScrollView lets a long row with many filled columns be scrolled instead of being cut
        // off.
        ScrollView scrollView = new ScrollView(requireContext());
        scrollView.addView(textView);
        return scrollView;
    }
}
