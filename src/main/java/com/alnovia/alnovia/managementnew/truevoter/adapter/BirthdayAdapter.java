package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

/**
 * Today's birthdays (BirthdayMessageDialog, PlaceholderFragment): name and age per row. A tap
 * opens the voter (onItemClick); ticking the box reports onLongClick(position, checked), which
 * the host keeps on the bean for the send button.
 */
public class BirthdayAdapter extends RecyclerView.Adapter<BirthdayAdapter.ViewHolder> {

    private final ArrayList<Countrybean> list;
    private final Context context;
    private final OnItemClickListener listener;

    public BirthdayAdapter(ArrayList<Countrybean> list, Context context, Activity activity, OnItemClickListener listener) {
        this.list = list != null ? list : new ArrayList<>();
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_anniversary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Countrybean voter = list.get(position);
        String name = (voter.getFNAME_E() != null ? voter.getFNAME_E().trim() : "") + " "
                + (voter.getLNAME_E() != null ? voter.getLNAME_E().trim() : "");
        holder.tvName.setText(name.trim());
        holder.tvMarathiName.setVisibility(View.GONE);
        holder.tvDOM.setVisibility(View.GONE);
        if (voter.getAGE() != null && !voter.getAGE().isEmpty()) {
            holder.tvDOB.setVisibility(View.VISIBLE);
            holder.tvDOB.setText("Age: " + voter.getAGE());
        } else {
            holder.tvDOB.setVisibility(View.GONE);
        }
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(voter.isChecked());
        holder.checkbox.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null) {
                listener.onLongClick(holder.getAdapterPosition(), checked);
            }
        });
        holder.cardView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CardView cardView;
        final CheckBox checkbox;
        final TextView tvName;
        final TextView tvMarathiName;
        final TextView tvDOB;
        final TextView tvDOM;

        ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            checkbox = itemView.findViewById(R.id.checkbox);
            tvName = itemView.findViewById(R.id.tvName);
            tvMarathiName = itemView.findViewById(R.id.tvMarathiName);
            tvDOB = itemView.findViewById(R.id.tvDOB);
            tvDOM = itemView.findViewById(R.id.tvDOM);
        }
    }
}
