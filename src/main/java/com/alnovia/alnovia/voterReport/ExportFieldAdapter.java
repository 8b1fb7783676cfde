/*
 * Backs a RecyclerView list of export fields where each row shows a field name, a width percentage
 * with minus and plus buttons, an export checkbox and a drag handle. Button taps and checkbox
 * changes write straight into the ExportField objects and then call the optional
 * OnFieldChangeListener. Drags reorder the same list through onItemMove, so getFieldList hands
 * back the edited, reordered list.
 */
package com.alnovia.alnovia.voterReport;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ExportFieldAdapter extends RecyclerView.Adapter<ExportFieldAdapter.ViewHolder> {

    /**
     * Held by reference: every edit and reorder below lands in the caller's own list.
     */
    private List<ExportField> fieldList;
    private OnFieldChangeListener listener;

    public ExportFieldAdapter(List<ExportField> fieldList, OnFieldChangeListener listener) {
        this.fieldList = fieldList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_export_field, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExportField field = fieldList.get(position);
        holder.bind(field, position);
    }

    @Override
    public int getItemCount() {
        return fieldList.size();
    }

    /**
     * Moves one item by swapping neighbours step by step, which shifts the items in between by one
     * place. For example, moving from 1 to 4 swaps (1,2), (2,3) and (3,4), leaving the old item 1
     * at 4 and old items 2 to 4 at 1 to 3. Equal positions swap nothing.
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

    public interface OnFieldChangeListener {
        void onExportChanged();
        void onWidthChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvFieldName, tvWidth;
        ImageView btnDecreaseWidth, btnIncreaseWidth;
        CheckBox checkboxExport;
        ImageView imgDragHandle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvFieldName = itemView.findViewById(R.id.tvFieldName);
            tvWidth = itemView.findViewById(R.id.tvWidth);
            btnDecreaseWidth = itemView.findViewById(R.id.btnDecreaseWidth);
            btnIncreaseWidth = itemView.findViewById(R.id.btnIncreaseWidth);
            checkboxExport = itemView.findViewById(R.id.checkboxExport);
            imgDragHandle = itemView.findViewById(R.id.imgDragHandle);
        }

        public void bind(ExportField field, int position) {
            tvFieldName.setText(field.getFieldName());
            tvWidth.setText(String.format(Locale.getDefault(), "Width : %.2f%%", field.getWidthPercentage()));
            // Clears the listener before setChecked so that a recycled row does not fire the
            // previous field's listener and overwrite that field's export flag with this field's
            // value.
            checkboxExport.setOnCheckedChangeListener(null);
            checkboxExport.setChecked(field.isExported());

            // Steps in whole points only while the width is above 1, then refreshes the label and
            // notifies the listener. The lambda captures this bound field, and the next bind
            // replaces it.
            btnDecreaseWidth.setOnClickListener(v -> {
                if (field.getWidthPercentage() > 1) {
                    field.setWidthPercentage(field.getWidthPercentage() - 1);
                    tvWidth.setText(String.format(Locale.getDefault(), "Width : %.2f%%", field.getWidthPercentage()));
                    if (listener != null) listener.onWidthChanged();
                }
            });

            btnIncreaseWidth.setOnClickListener(v -> {
                // Mirror of the decrease rule, stepping up only while the width is below 100.
                if (field.getWidthPercentage() < 100) {
                    field.setWidthPercentage(field.getWidthPercentage() + 1);
                    tvWidth.setText(String.format(Locale.getDefault(), "Width : %.2f%%", field.getWidthPercentage()));
                    if (listener != null) listener.onWidthChanged();
                }
            });

            checkboxExport.setOnCheckedChangeListener((buttonView, isChecked) -> {
                field.setExported(isChecked);
                if (listener != null) listener.onExportChanged();
            });
        }
    }
}
