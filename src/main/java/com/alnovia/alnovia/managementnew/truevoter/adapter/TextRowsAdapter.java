/*
 * A base adapter for lists where each row is a single TextView built in code. A subclass only
 * supplies text(item, position), and the row holder is
 * WardWiseCandidateExpenseReportAdapter.DataObjectHolder, which wraps that TextView itself.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A report list whose rows are one text each (the legacy expense reports); a subclass gives a row's text. */
public abstract class TextRowsAdapter<T> extends RecyclerView.Adapter<WardWiseCandidateExpenseReportAdapter.DataObjectHolder> {
    protected final Context context;
    protected final List<T> list;

    protected TextRowsAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The position is passed too, so a subclass can number its rows.
     */
    protected abstract String text(T b, int position);

    @NonNull
    @Override
    public WardWiseCandidateExpenseReportAdapter.DataObjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        row.setPadding(24, 16, 24, 16);
        return new WardWiseCandidateExpenseReportAdapter.DataObjectHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull WardWiseCandidateExpenseReportAdapter.DataObjectHolder holder, int position) {
        holder.text.setText(text(list.get(position), position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
