/*
 * Serves check-box rows from two lists: all, the full set the filter searches, and shown, the
 * subset on screen; both start as the same list. Filtering builds a new list on the filter's
 * worker thread, and publishing swaps it into shown and asks the list view to redraw. The checked
 * state lives in the static RoleActivity.selected_body collection, not in the rows. Choices
 * therefore survive filtering, scrolling and view reuse, and anything else that reads that
 * collection sees them.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.RoleActivity;
import com.alnovia.alnovia.managementnew.truevoter.beens.RoLocalBodyBeans;

import java.util.ArrayList;

/**
 * The local bodies of a multi-select dialog (DemoMultiSelectSpinnerSearchActivity), each with a check box
 * that adds or removes its id in RoleActivity.selected_body, as MultipleLocalBodySelect's rows do. The
 * filter keeps the bodies whose id or name contains the typed text.
 */
public class CustomLocalBodyAdapter extends BaseAdapter implements Filterable {
    private final Activity activity;
    private final ArrayList<RoLocalBodyBeans> all;
    private ArrayList<RoLocalBodyBeans> shown;

    public CustomLocalBodyAdapter(Activity activity, ArrayList<RoLocalBodyBeans> list) {
        this.activity = activity;
        this.all = list;
        this.shown = list;
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public Object getItem(int i) {
        return shown.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position within shown, so it changes after each filter.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.add_local_body, parent, false);
        }
        CheckBox chk = view.findViewById(R.id.chbx_select);
        String id = shown.get(i).getLocal_body_id();
        // The listener is cleared before setChecked because a reused view still carries the
        // previous row's listener, which would otherwise add or remove that other body's id.
        chk.setOnCheckedChangeListener(null);
        chk.setText(id + "-" + shown.get(i).getLocal_body_name());
        chk.setChecked(RoleActivity.selected_body.contains(id));
        chk.setOnCheckedChangeListener((button, checked) -> {
            // Removing first and adding back only when checked means repeated checking does not
            // add the id a second time on top of an earlier entry.
            RoleActivity.selected_body.remove(id);
            if (checked) {
                RoleActivity.selected_body.add(id);
            }
        });
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence text) {
                ArrayList<RoLocalBodyBeans> found = new ArrayList<>();
                // A null constraint becomes "", which every string contains, so clearing the text
                // lists every body again; lowercasing both sides makes the match ignore case.
                String t = text == null ? "" : text.toString().toLowerCase();
                for (RoLocalBodyBeans b : all) {
                    // Matching uses the same id-name text the check box shows, so typing "7-"
                    // matches the bodies with ids 7 and 17.
                    if ((b.getLocal_body_id() + "-" + b.getLocal_body_name()).toLowerCase().contains(t)) {
                        found.add(b);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence text, FilterResults results) {
                shown = (ArrayList<RoLocalBodyBeans>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
