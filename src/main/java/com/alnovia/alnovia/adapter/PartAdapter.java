/*
 * Shows part entries as a checkable, filterable list and tracks which ones are selected. Each
 * entry is a text such as "12-Name", and selection is mostly kept by the id before the first dash.
 * Because selectAll stores whole entries instead, the checks look for both forms. A second list of
 * preset ids ticks matching entries when they are bound and adds them to the selection; unticking
 * removes an entry from both lists. Callers read the result through getSelectedIds.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.ArrayList;
import java.util.List;

public class PartAdapter extends RecyclerView.Adapter<PartAdapter.ViewHolder> implements Filterable {

    /**
     * Held as given. The filter clears and refills this same list object, so the caller's list
     * changes with it.
     */
    private List<String> dataList;
    /**
     * A copy that holds ids, whole entry texts or both, depending on whether an entry was ticked
     * by hand, by preset or by selectAll.
     */
    private List<String> selectedIds;
    private OnUploadClickListener uploadClickListener;
    private Context context;

    private List<String> parts;

    /**
     * Snapshot taken at construction, which every filter pass searches.
     */
    private List<String> dataListFull;


    public PartAdapter(Context context, List<String> dataList, OnUploadClickListener listener, List<String> selectedIds, List<String> parts) {
        this.context = context;
        this.dataList = dataList;
        this.dataListFull = new ArrayList<>(dataList);
        // A copy, so a preset entry the user unticks can be dropped from it.
        this.parts = new ArrayList<>(parts);

        this.selectedIds = new ArrayList<>(selectedIds);
        this.uploadClickListener = listener;
    }


    @Override
    public Filter getFilter() {
        return partFilter;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_checkbox, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        String partNo = dataList.get(position);

        // Any entry whose trimmed id is in parts is checked and added to the selection while
        // binding; unticking it drops it from parts, so it stays unticked when bound again.
        int ind = parts.indexOf(partNo.split("-")[0].trim());

        // Checks the raw text before the first dash, while the preset lookup above uses the
        // trimmed form. For "12 - Name" this gives "12 " here and "12" there.
        if (selectedIds.contains(partNo.split("-")[0])) {
            holder.checkBox.setChecked(true);
        } else if (ind == -1) {


            // Not preset: ticked only if the whole entry is selected, which is the form selectAll
            // stores.
            holder.checkBox.setChecked(selectedIds.contains(partNo));
        } else {
            Log.d(PartAdapter.class.getName(), selectedIds + " " + partNo);
            if (!selectedIds.contains(partNo.split("-")[0])) {
                selectedIds.add(partNo.split("-")[0]);
            }
            holder.checkBox.setChecked(true);

        }

        holder.checkBox.setText(partNo);


        // Each bind sets a new listener, so on a recycled row the tap always acts on the entry
        // shown now.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox checkBox = (CheckBox) v;

                if (checkBox.isChecked()) {
                    Log.d(PartAdapter.class.getName(), selectedIds + " " + partNo);

                    if (!selectedIds.contains(partNo.split("-")[0])) {
                        selectedIds.add(partNo.split("-")[0]);
                    }

                } else {
                    // Both the id and the whole entry are removed, since either may be the stored
                    // form. The id also leaves the preset list, so a rebind does not tick it
                    // again.
                    selectedIds.remove(partNo.split("-")[0]);
                    selectedIds.remove(partNo);
                    parts.remove(partNo.split("-")[0].trim());
                }
            }
        });

    }

    /**
     * Returns the live list, so later taps change what the caller holds.
     */
    public List<String> getSelectedIds() {
        return selectedIds;
    }

    public void selectAll() {
        selectedIds.clear();
        // Stores the whole entry texts of the rows shown now, which after filtering are only the
        // matches.
        selectedIds.addAll(dataList);
        notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedIds.clear();
        // Presets are cleared too; otherwise binding would tick them and add them back at once.
        parts.clear();
        notifyDataSetChanged();
    }


    public boolean areAllSelected() {
        // True when every shown entry is in the selection, by its id or its whole text.
        for (String item : dataList) {
            if (!selectedIds.contains(item.split("-")[0]) && !selectedIds.contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView textView;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkBox);
            textView = itemView.findViewById(R.id.textView);

        }
    }

    public interface OnUploadClickListener {
        void onUploadClick(String id);

    }

    private Filter partFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<String> filteredList = new ArrayList<>();


            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(dataListFull);
            } else {

                // The query is trimmed and lowercased, and entries are matched case-insensitively
                // as substrings.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (String part : dataListFull) {
                    if ((part.toLowerCase().contains(filterPattern))) {
                        filteredList.add(part);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            dataList.clear();
            dataList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };
}
