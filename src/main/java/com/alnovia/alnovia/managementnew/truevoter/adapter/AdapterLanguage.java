/*
 * Shows one row per language with its count. A tap on a row passes that row's position to the
 * supplied listener.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.LanguageBean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Adapter over the given LanguageBean list, read by position.
 */
public class AdapterLanguage extends RecyclerView.Adapter<AdapterLanguage.DataHolder> {

    ArrayList<LanguageBean> languageBeans;
    OnItemClickListener onItemClickListener;

    public AdapterLanguage(ArrayList<LanguageBean>lb, OnItemClickListener listener){
        languageBeans = lb;
        onItemClickListener = listener;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_language, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // The empty-string prefix makes the argument a String, so the text overload of setText is
        // used whatever type the count has.
        holder.txtv_count.setText(""+languageBeans.get(position).getCount());
        // A " : " suffix follows the language name; the count has its own view.
        holder.txtv_language.setText(languageBeans.get(position).getLanguage()+" : ");
        // The click handler is attached on every bind, so a recycled holder reports its current
        // position, not the one from its earlier use.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return languageBeans.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_count,txtv_language;
        public DataHolder(View itemView) {
            super(itemView);
            txtv_count = itemView.findViewById(R.id.txtv_count);
            txtv_language = itemView.findViewById(R.id.txtv_language);
        }

        /**
         * Replaces the row's click listener with one that calls onItemClick with the given
         * position.
         */
        public void bind (final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }
}
