/*
 * Supplies a RecyclerView with one row per Dashboard entry, each inflated from the item_row layout
 * through data binding. The row count follows the size of the list given to the constructor, which
 * is stored by reference, so later changes to that list change the count. Binding and the click
 * callbacks leave rows as inflated.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ItemRowBinding;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.beans.Dashboard;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AdapterAnalysis extends RecyclerView.Adapter<AdapterAnalysis.ViewHolder> implements OnItemClickListener {
    ArrayList<Dashboard> dashboards;
    Context context;

    public AdapterAnalysis(ArrayList<Dashboard> dashboards, Context context) {
        this.dashboards = dashboards;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context and passes false for attachToRoot, because RecyclerView
        // attaches the returned view itself.
        ItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_row, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, or every count query throws.
        return dashboards.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public void onItemClick(int itemPosition) {

    }

    @Override
    public void onLongClick(int position, Object b) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(ItemRowBinding itemView) {
            // Only the binding's root view is kept by the holder; the binding object itself is not
            // stored.
            super(itemView.getRoot());
        }
    }
}
