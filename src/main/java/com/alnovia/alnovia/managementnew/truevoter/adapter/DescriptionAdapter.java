/*
 * Binds each HelpDescription to an item_help_description row. The text is set on every bind, and
 * the image only when an image address is present, fetched with Picasso. Views are looked up once
 * per holder, so binding only sets content and visibility.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.HelpDescription;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The description steps of a help topic: the text of each step and its picture when it has one.
 */
public class DescriptionAdapter extends RecyclerView.Adapter<DescriptionAdapter.DataHolder> {

    private final ArrayList<HelpDescription> descriptions;
    private final Context context;

    public DescriptionAdapter(ArrayList<HelpDescription> descriptions, Context context) {
        this.descriptions = descriptions;
        this.context = context;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help_description, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        HelpDescription d = descriptions.get(position);
        holder.txtv_description.setText(d.getDescription());
        // TextUtils.isEmpty treats null and "" alike, so both hide the picture; GONE rather than
        // INVISIBLE lets the text take the freed space.
        if (TextUtils.isEmpty(d.getImages())) {
            holder.imgv_description.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because the holder may be reused from a row whose
            // picture was hidden.
            holder.imgv_description.setVisibility(View.VISIBLE);
            // Picasso loads the image off the main thread and sets it when ready; a new into call
            // on the same view replaces the earlier request for it.
            Picasso.get().load(d.getImages()).into(holder.imgv_description);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list's size directly, so the list passed in must not be null.
        return descriptions.size();
    }

    public static class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_description;
        ImageView imgv_description;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_description = itemView.findViewById(R.id.txtv_description);
            imgv_description = itemView.findViewById(R.id.imgv_description);
        }
    }
}
