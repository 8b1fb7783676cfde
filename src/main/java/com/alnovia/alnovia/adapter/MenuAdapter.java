/*
 * Shows menu entries as tappable cards, each with the icon and title from its MenuItem. A tap
 * plays a short shrink-and-restore animation on the card and then reports the tapped position to
 * the OnItemClickListener given at construction, which decides what the entry does.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.MenuItem;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {

    /**
     * Held as given, not copied, so rows reflect whatever the caller's list holds when they are
     * next bound.
     */
    private List<MenuItem> menuItems;
    private OnItemClickListener onItemClickListener;
    private Context context;

    public MenuAdapter(Context context,List<MenuItem> menuItems, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.menuItems = menuItems;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_card, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // The position is fixed when the row is bound, so a tap reports the index the row had at
        // that bind.
        final int currentPosition = position;

        MenuItem menuItem = menuItems.get(currentPosition);
        holder.iconImageView.setImageResource(menuItem.getIconResId());
        holder.titleTextView.setText(menuItem.getTitle());

        // Set click listener
        holder.cardView.setOnClickListener(v -> onItemClickListener.onItemClick(currentPosition));
        // A view keeps only one click listener, so this one replaces the listener set on the line
        // above. The click is reported only after the shrink step ends, about 100 ms after the
        // tap, while the card scales back up.
        holder.cardView.setOnClickListener(v -> {
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction(() -> {
                v.animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                onItemClickListener.onItemClick(currentPosition); // Pass the current position
            }).start();
        });
    }


    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    public static class MenuViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cardView;
        ImageView iconImageView;
        TextView titleTextView;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.card_menu);
            iconImageView = itemView.findViewById(R.id.icon_menu);
            titleTextView = itemView.findViewById(R.id.title_menu);
        }
    }
}
