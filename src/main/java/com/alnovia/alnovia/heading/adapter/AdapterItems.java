/*
 * Shows the answer options (survey items) of a question. Each row has a server id, name, display
 * sequence, designation and an optional image loaded with Glide. Type "32" or "33" shows a
 * secondary layout section; otherwise the secondary section is hidden. Options flagged as correct
 * are highlighted with white text on a green rounded background, and the default colours captured
 * per holder undo that when the holder is reused. Edit and delete taps go to OnRecyclerItemClicked
 * with code 0 for edit and 1 for delete, plus the item and its position.
 */
package com.alnovia.alnovia.heading.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurveyItem;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class AdapterItems extends RecyclerView.Adapter<AdapterItems.DataHolder> {

    ArrayList<SurveyItem> surveyItems;
    Context context;
    /**
     * Compared as a string; only "32" and "33" select the secondary section.
     */
    String type;
    OnRecyclerItemClicked onRecyclerItemClicked;
    DBAdapter db;

    public AdapterItems(ArrayList<SurveyItem> surveyItems, String type, Context context, OnRecyclerItemClicked onRecyclerItemClicked) {
        this.surveyItems = surveyItems;
        this.context = context;
        this.type = type;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        db = new DBAdapter(context);
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_id, txtv_placeName, txtv_name, txtv_designation, txtv_description;
        LinearLayout ll_main,ll_sec;
        ImageView edit_img, img,edit_img1,delete;
        /**
         * Captured from the freshly inflated layout in the constructor, before any bind changes
         * them.
         */
        ColorStateList defaultIdColors, defaultPlaceNameColors;
        Drawable defaultMainBackground;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_id = itemView.findViewById(R.id.txtv_id);
            txtv_description = itemView.findViewById(R.id.txtv_description);
            txtv_designation = itemView.findViewById(R.id.txtv_designation);
            txtv_placeName = itemView.findViewById(R.id.txtv_placeName);
            edit_img = itemView.findViewById(R.id.edit_img);
            img = itemView.findViewById(R.id.img);
            ll_main = itemView.findViewById(R.id.ll_main);
            ll_sec = itemView.findViewById(R.id.ll_sec);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            edit_img1 = itemView.findViewById(R.id.edit_img1);
            delete = itemView.findViewById(R.id.delete);
            defaultIdColors = txtv_id.getTextColors();
            defaultPlaceNameColors = txtv_placeName.getTextColors();
            defaultMainBackground = ll_main.getBackground();

        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // For 32 or 33 the secondary section is shown and the main one hidden; any other type only
        // hides the secondary section.
        if (type.equals("33")||type.equals("32")){
            holder.ll_sec.setVisibility(View.VISIBLE);
            holder.ll_main.setVisibility(View.GONE);
        } else holder.ll_sec.setVisibility(View.GONE);

        // Exactly "1" marks the correct answer. Every other value takes the reset branch, which is
        // needed because holders are recycled and a row highlighted earlier would otherwise stay
        // green.
        if(surveyItems.get(position).getIsCorrectAnswer().equals("1")){
            holder.txtv_id.setTextColor(context.getResources().getColor(R.color.white));
            holder.txtv_placeName.setTextColor(context.getResources().getColor(R.color.white));
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.txt_rounded_green));
        } else {
            holder.txtv_id.setTextColor(holder.defaultIdColors);
            holder.txtv_placeName.setTextColor(holder.defaultPlaceNameColors);
            holder.ll_main.setBackground(holder.defaultMainBackground);
        }
        holder.txtv_id.setText(surveyItems.get(position).getItem_id_server());
        holder.txtv_placeName.setText(surveyItems.get(position).getItem_name());
        holder.txtv_name.setText(surveyItems.get(position).getItem_name());
        holder.txtv_description.setText(surveyItems.get(position).getDisplay_sequence());
        holder.txtv_designation.setText(surveyItems.get(position).getMember_designation());
        String url = surveyItems.get(position).getTopic_image();
        // A null, empty or whitespace-only url hides the image; e.g. " " trims to "" and is
        // hidden.
        if (url == null || url.trim().equals("")) {
            holder.img.setVisibility(View.GONE);
        } else {
            holder.img.setVisibility(View.VISIBLE);
            Glide.with(context).load(url).into(holder.img);
        }

        holder.edit_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; the item is looked up from the list
                // again when the click happens.
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyItems.get(position), position);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(1, surveyItems.get(position), position);
            }
        });


        // The second edit icon sends the same code 0 as the first.
        holder.edit_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRecyclerItemClicked.onRecyclerItemClicked(0, surveyItems.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Prints the count to standard output on every call.
        System.out.println(surveyItems.size() + "SIZE");
        return surveyItems.size();
    }
}
