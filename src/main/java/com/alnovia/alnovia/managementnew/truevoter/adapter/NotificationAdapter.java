/*
 * Lists notifications as cards with a title, a body and an optional picture that Picasso loads
 * from a URL.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.NotificationBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.DataHolder> {
    private Activity context;
    /**
     * The caller's list, read by index; its size is the item count.
     */
    private ArrayList<NotificationBean> al_notification;

    public NotificationAdapter(Activity context, ArrayList<NotificationBean> notificationBeanArrayList) {
        this.context = context;
        al_notification = notificationBeanArrayList;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {
        holder.txtv_title.setText(al_notification.get(position).getTitle());
        holder.txtv_body.setText(al_notification.get(position).getBody());
        // The image shows only for a non-null, non-empty URL. Both other cases hide it, which
        // matters because a recycled holder may still be visible from an earlier row.
        if (al_notification.get(position).getImageUrl() != null) {
            if (!al_notification.get(position).getImageUrl().equals("")) {
                holder.image.setVisibility(View.VISIBLE);
                // Picasso fetches the picture off the main thread and sets it into the view when
                // it arrives; the bind does not wait for it.
                Picasso.get().load(al_notification.get(position).getImageUrl()).into(holder.image);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return al_notification.size();
    }

    /**
     * Holds the four views found once when the row is inflated.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_title, txtv_body;
        CardView cardv_main;
        ImageView image;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            txtv_title = itemView.findViewById(R.id.txtv_title);
            txtv_body = itemView.findViewById(R.id.txtv_body);
            image = itemView.findViewById(R.id.image);
            cardv_main = itemView.findViewById(R.id.cardv_main);
        }
    }
}
