/*
 * Renders one RecyclerView from a mixed list of three kinds of entry: section boxes that hold
 * their own rows of sub-items, plain text headers and single grid cards. getItemViewType picks the
 * view type from each item's class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the item back to its model. Every clickable sub-row and grid card reports
 * its actionId through the one OnActionClickListener given at construction. Anything that is
 * neither a SectionContainer nor a HeaderItem is handled as a grid item, so it must be a GridItem
 * or binding throws ClassCastException.
 */
package com.alnovia.alnovia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View Type Constants
    public static final int TYPE_CONTAINER = 0; // The box containing items
    public static final int TYPE_HEADER = 1;    // Text Header
    public static final int TYPE_GRID_ITEM = 2; // Single Small Grid Item

    /**
     * Declared as List<?>, so the compiler allows any element type; only the instanceof checks
     * below decide how each element is shown.
     */
    private final List<?> items;
    /**
     * Called from click handlers only, so a null listener fails at the first tap rather than at
     * construction.
     */
    private final OnActionClickListener listener;


    /**
     * Receives the actionId of the SubItem or GridItem that was tapped; headers and section titles
     * never call it.
     */
    public interface OnActionClickListener {
        void onAction(int actionId);
    }

    public ReportAdapter(List<?> items, OnActionClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof SectionContainer) return TYPE_CONTAINER;
        if (item instanceof HeaderItem) return TYPE_HEADER;
        // The fallback type: any class other than the two above ends here, including items that
        // are not GridItem.
        return TYPE_GRID_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // viewType carries the constants returned by getItemViewType, so each holder class always
        // matches its item's model class.
        if (viewType == TYPE_CONTAINER) {
            // Inflates the Box layout that holds items
            return new ContainerViewHolder(inflater.inflate(R.layout.item_section_container, parent, false));
        } else if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_header_text, parent, false));
        } else {
            // Inflates a single grid item
            return new GridViewHolder(inflater.inflate(R.layout.item_location_card, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);

        // The holder's class follows from the view type of this same position, so the item cast in
        // each branch matches the holder.
        if (holder instanceof ContainerViewHolder) {
            SectionContainer container = (SectionContainer) item;
            ContainerViewHolder containerHolder = (ContainerViewHolder) holder;

            containerHolder.tvTitle.setText(container.title);
            // A recycled box still holds the sub-rows of the section it last showed; without
            // clearing, rows from both sections would pile up.
            containerHolder.itemsContainer.removeAllViews();
            // Inflate and add the sub-items
            LayoutInflater inflater = LayoutInflater.from(containerHolder.itemView.getContext());
            // Sub-rows are inflated anew on every bind. An empty items list leaves only the title,
            // and a null list throws NullPointerException.
            for (SubItem subItem : container.items) {
                // Inflate the row layout
                View subView = inflater.inflate(R.layout.view_inner_item, containerHolder.itemsContainer, false);

                // Bind Data
                ImageView icon = subView.findViewById(R.id.imgIcon);
                TextView text = subView.findViewById(R.id.tvTitle);

                // iconRes must be a valid drawable resource id, or setImageResource cannot load
                // it.
                icon.setImageResource(subItem.iconRes);
                text.setText(subItem.title);

                // Bind Click Listener
                subView.setOnClickListener(v -> listener.onAction(subItem.actionId));

                // Add to the LinearLayout
                containerHolder.itemsContainer.addView(subView);
            }

        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).tvHeader.setText(((HeaderItem) item).title);

        } else if (holder instanceof GridViewHolder) {
            GridItem gridItem = (GridItem) item;
            GridViewHolder gridHolder = (GridViewHolder) holder;

            gridHolder.tvTitle.setText(gridItem.title);
            gridHolder.imgIcon.setImageResource(gridItem.iconRes);

            // The listener is set again on each bind, so a recycled card reports the actionId of
            // the item it now shows.
            gridHolder.itemView.setOnClickListener(v -> listener.onAction(gridItem.actionId));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // --- ViewHolder Classes ---

    static class ContainerViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        /**
         * The LinearLayout that receives one inflated view_inner_item row per SubItem.
         */
        LinearLayout itemsContainer;

        ContainerViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvSectionTitle);
            itemsContainer = v.findViewById(R.id.llItemsContainer);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvHeader;
        HeaderViewHolder(View v) {
            super(v);
            tvHeader = v.findViewById(R.id.tvHeader);
        }
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView imgIcon;

        GridViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tvTitle);
            imgIcon = v.findViewById(R.id.imgIcon);
        }
    }

    // --- Data Models ---

    /** An entry of the list: a SectionContainer, a HeaderItem or a GridItem. */
    public interface ListItem {
    }

    /**
     * Fields are public and mutable; a change appears only after this position is bound again.
     */
    public static class SectionContainer implements ListItem {
        public String title;
        public List<SubItem> items;

        public SectionContainer(String title, List<SubItem> items) {
            this.title = title;
            this.items = items;
        }
    }

    // Used to store data for the sub-items displayed INSIDE the container
    public static class SubItem {
        public String title;
        public int iconRes;
        public int actionId;

        public SubItem(String title, int iconRes, int actionId) {
            this.title = title;
            this.iconRes = iconRes;
            this.actionId = actionId;
        }
    }

    public static class HeaderItem implements ListItem {
        public String title;
        public HeaderItem(String title) { this.title = title; }
    }

    /**
     * title, iconRes and actionId feed the card's text, its icon and its click callback.
     */
    public static class GridItem implements ListItem {
        public String title;
        public int iconRes;
        public int actionId;
        public GridItem(String title, int iconRes, int actionId) {
            this.title = title;
            this.iconRes = iconRes;
            this.actionId = actionId;
        }
    }
}
