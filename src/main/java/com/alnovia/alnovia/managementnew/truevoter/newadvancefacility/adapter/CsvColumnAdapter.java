/*
 * Backs a reorderable checklist of CsvExportField entries, one row per field with its name and a
 * selection checkbox. Ticking a box writes straight into the field object in the shared list and
 * then tells the OnFieldChangeListener. onItemMove reorders that same list in place. getFieldList
 * hands back this list, so the caller reads the final order and selection from it.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.CsvExportField;

import java.util.Collections;
import java.util.List;

public class CsvColumnAdapter extends RecyclerView.Adapter<CsvColumnAdapter.ViewHolder> {

    private List<CsvExportField> fieldList;
    private OnFieldChangeListener listener;

    public interface OnFieldChangeListener {
        void onSelectionChanged();
    }

    /**
     * The listener may be null; selection still updates the field, but no callback runs.
     */
    public CsvColumnAdapter(List<CsvExportField> fieldList, OnFieldChangeListener listener) {
        this.fieldList = fieldList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_csv_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CsvExportField field = fieldList.get(position);

        holder.tvColumnName.setText(field.getFieldName());
        // Detach the recycled holder's old listener so setChecked doesn't update the previous field
        holder.cbSelected.setOnCheckedChangeListener(null);
        holder.cbSelected.setChecked(field.isSelected());

        holder.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            field.setSelected(isChecked);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    /**
     * Moves one row by swapping neighbours step by step, which shifts the rows in between by one
     * and keeps their order: moving 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B]. Equal
     * positions swap nothing.
     */
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(fieldList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(fieldList, i, i - 1);
            }
        }
        // One notifyItemMoved matches the net result of all the swaps, so RecyclerView animates a
        // single move instead of rebinding every row.
        notifyItemMoved(fromPosition, toPosition);
    }

    public List<CsvExportField> getFieldList() {
        return fieldList;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDragHandle;
        TextView tvColumnName;
        CheckBox cbSelected;

        ViewHolder(View itemView) {
            super(itemView);
            ivDragHandle = itemView.findViewById(R.id.ivDragHandle);
            tvColumnName = itemView.findViewById(R.id.tvColumnName);
            cbSelected = itemView.findViewById(R.id.cbSelected);
        }
    }
}
