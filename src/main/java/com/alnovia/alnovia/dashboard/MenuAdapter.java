/*
 * Binds a fixed list of MenuItem entries to cards inflated through view binding. Each card shows
 * the entry's icon and title, and a tap starts the activity class the entry names. The same
 * context both inflates the views and starts the activities.
 */
package com.alnovia.alnovia.dashboard;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.dashboard.bean.MenuItem;
import com.alnovia.alnovia.databinding.ItemMenuBinding;

import java.util.List;

/** The first-time menu of ActivityDashBoard: one card per entry, a tap opens the entry's screen. */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.Holder> {
    private final Context context;
    private final List<MenuItem> menuItems;

    public MenuAdapter(Context context, List<MenuItem> menuItems) {
        this.context = context;
        this.menuItems = menuItems;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new Holder(ItemMenuBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MenuItem item = menuItems.get(position);
        holder.binding.menuIcon.setImageResource(item.getIconRes());
        holder.binding.menuTitle.setText(item.getTitle());
        // The lambda captures this position's item, so a recycled holder gets a fresh listener on
        // every bind. Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, item.getActivityClass())));
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemMenuBinding binding;

        Holder(ItemMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
