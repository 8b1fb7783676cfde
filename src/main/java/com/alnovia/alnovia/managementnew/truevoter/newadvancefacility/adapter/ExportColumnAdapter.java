/*
 * Backs a reorderable list of ExportField columns. Each row shows the field name, its width as a
 * percentage, an export checkbox, and buttons that raise or lower the width in 0.5 steps. Every
 * edit writes straight into the ExportField in the shared list, refreshes the row where needed,
 * then calls the matching OnFieldChangeListener method. The increase button uses
 * getTotalExportedWidth to keep the exported total within 100, and onItemMove reorders the same
 * list that getFieldList returns.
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
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterPdfConfigActivity;
import com.alnovia.alnovia.voterReport.ExportField;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ExportColumnAdapter extends RecyclerView.Adapter<ExportColumnAdapter.ViewHolder> {

    private List<ExportField> fieldList;
    private OnFieldChangeListener listener;

    public interface OnFieldChangeListener {
        void onExportChanged();
        void onWidthChanged();
    }

    public ExportColumnAdapter(List<ExportField> fieldList, OnFieldChangeListener listener) {
        this.fieldList = fieldList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_export_column, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExportField field = fieldList.get(position);

        holder.tvFieldName.setText(field.getFieldName());
        // Formats with one decimal in the device locale, so 12.5 shows as "Width: 12.5%" and may
        // use a comma as separator; %% yields the literal percent sign.
        holder.tvWidth.setText(String.format(Locale.getDefault(), "Width: %.1f%%", field.getWidthPercentage()));
        // Detach the recycled holder's old listener so setChecked doesn't update the previous field
        holder.cbExport.setOnCheckedChangeListener(null);
        holder.cbExport.setChecked(field.isExported());

        // Export checkbox listener
        holder.cbExport.setOnCheckedChangeListener((buttonView, isChecked) -> {
            field.setExported(isChecked);
            if (listener != null) {
                listener.onExportChanged();
            }
        });

        // Width increase button
        holder.btnIncrease.setOnClickListener(v -> {
            float currentWidth = field.getWidthPercentage();
            // The total is read before the change and includes this field only while it is
            // exported.
            float totalWidth = getTotalExportedWidth();

            // Check if increase is allowed
            if (currentWidth >= 50.0f || totalWidth + 0.5f > 100.0f) {
                // Show warning
                if (listener instanceof VoterPdfConfigActivity) {
                    ((VoterPdfConfigActivity) listener).showWidthWarning();
                }
                return;
            }

            // Increase width
            field.setWidthPercentage(currentWidth + 0.5f);
            // The holder's current position is used rather than the bound one, since the row may
            // have moved; NO_POSITION means it is no longer laid out, so no refresh is sent.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                // Rebinding the row is what refreshes the width text.
                notifyItemChanged(currentPosition);
            }

            if (listener != null) {
                listener.onWidthChanged();
            }
        });

        // Width decrease button
        holder.btnDecrease.setOnClickListener(v -> {
            float currentWidth = field.getWidthPercentage();

            // Only decrease while the width is above 3%
            if (currentWidth <= 3.0f) {
                return;
            }

            // Decrease width
            field.setWidthPercentage(currentWidth - 0.5f);
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(currentPosition);
            }

            if (listener != null) {
                listener.onWidthChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    /**
     * Same neighbour-swap move as in the CSV column list: each step shifts one row, and a single
     * notifyItemMoved reports the net move.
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
        notifyItemMoved(fromPosition, toPosition);
    }

    public List<ExportField> getFieldList() {
        return fieldList;
    }

    /**
     * Unexported fields add nothing, so an empty list, or one with no exported fields, gives 0.
     */
    public float getTotalExportedWidth() {
        float total = 0;
        for (ExportField field : fieldList) {
            if (field.isExported()) {
                total += field.getWidthPercentage();
            }
        }
        return total;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgDragHandle;
        TextView tvFieldName;
        TextView tvWidth;
        ImageView btnIncrease;
        ImageView btnDecrease;
        CheckBox cbExport;

        ViewHolder(View itemView) {
            super(itemView);
            imgDragHandle = itemView.findViewById(R.id.imgDragHandle);
            tvFieldName = itemView.findViewById(R.id.tvFieldName);
            tvWidth = itemView.findViewById(R.id.tvWidth);
            btnIncrease = itemView.findViewById(R.id.btnIncrease);
            btnDecrease = itemView.findViewById(R.id.btnDecrease);
            cbExport = itemView.findViewById(R.id.cbExport);
        }
    }
}
