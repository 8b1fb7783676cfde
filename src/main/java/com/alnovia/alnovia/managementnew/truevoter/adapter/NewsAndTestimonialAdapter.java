/*
 * Shows news items as cards whose picture arrives as Base64 text, decoding it on each bind and
 * opening a full image screen on tap. The decoded bytes, not the bitmap, are handed to
 * ActivityImageView, with the app name as the title.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivityImageView;
import com.alnovia.alnovia.managementnew.truevoter.beens.NewsBean;

import java.util.ArrayList;

public class NewsAndTestimonialAdapter extends RecyclerView.Adapter<NewsAndTestimonialAdapter.DataHolder> {

    /**
     * The caller's list, read by index on each bind; its size is the item count.
     */
    private ArrayList<NewsBean> al_surveyList;
    private Activity context;
    String name;

    public NewsAndTestimonialAdapter(ArrayList<NewsBean> al_surveyList, Activity context) {
        this.al_surveyList = al_surveyList;
        this.context = context;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_news_list, parent, false);
        return new DataHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        final String images = al_surveyList.get(position).getImages();
        final String details = al_surveyList.get(position).getDetails();

        // images are sent as Base64 text
        byte[] decodedString = Base64.decode(images, Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image, and setImageBitmap(null)
        // then clears the view, which also drops the old picture of a recycled row.
        final Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        holder.imageView.setImageBitmap(decodedByte);

        holder.textHeading.setText(al_surveyList.get(position).getHeading());
        // Details that are null or the literal text "null" show as empty, so a missing field never
        // appears on screen as the word null.
        if (details != null && !details.equals("null")) {
            holder.textDescription.setText(details);
        } else {
            holder.textDescription.setText("");
        }
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityImageView.class);
                // The key is spelled "iamge", and the receiver must use that exact spelling; the
                // raw decoded bytes travel in the intent.
                intent.putExtra("iamge", decodedString);
                intent.putExtra("display_name", context.getResources().getString(R.string.app_name));
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return al_surveyList.size();
    }

    /**
     * Only the heading, description and image views are looked up, and the bind uses just these
     * three.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txt_designation, txtv_mobile, txtv_grpname, textHeading, textDescription;
        ImageView imageView;
        LinearLayout layout_surveyItem;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            textHeading = itemView.findViewById(R.id.textHeading);
            textDescription = itemView.findViewById(R.id.textDescription);
            imageView = itemView.findViewById(R.id.imageNews);

        }
    }
}
