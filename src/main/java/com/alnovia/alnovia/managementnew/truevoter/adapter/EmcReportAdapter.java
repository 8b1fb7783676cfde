/*
 * Binds a list of EmcReportBeeen items to a RecyclerView using the platform two-line list item.
 * The first line shows the candidate name. The second line joins the notice date, EMC count, total
 * expense and status. The list is kept by reference, so the caller must notify the adapter after
 * changing it.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.managementnew.truevoter.beens.EmcReportBeeen;

import java.util.List;

/** Rows of the EMC (media certification) report: candidate, notice date, count and expense. */
public class EmcReportAdapter extends RecyclerView.Adapter<EmcReportAdapter.Holder> {
    private final Context context;
    private final List<EmcReportBeeen> list;

    public EmcReportAdapter(Context context, List<EmcReportBeeen> list) {
        this.context = context;
        this.list = list;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        Holder(View v) {
            super(v);
            title = v.findViewById(android.R.id.text1);
            detail = v.findViewById(android.R.id.text2);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // inflater comes from the context given to the constructor.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EmcReportBeeen b = list.get(position);
        holder.title.setText(b.getCandidateName());
        // Each getter's value is concatenated as it is, so a null prints as the word null. For
        // example, date 10/01, count 3, expense 500 and status S give "10/01  EMC: 3  Expense: 500
        // S".
        holder.detail.setText(b.getNoticeDate() + "  EMC: " + b.getEmcCount() + "  Expense: " + b.getTotalExpense() + "  " + b.getStatus());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
