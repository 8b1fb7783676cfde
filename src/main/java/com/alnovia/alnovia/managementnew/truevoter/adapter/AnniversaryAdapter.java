/*
 * Binds a RecyclerView of people from Countrybean entries, showing English and Marathi names,
 * optional DOB and DOM lines, a selection checkbox, and call, WhatsApp and SMS buttons. Selection
 * is stored on the bean itself: a long press or a checkbox tap flips isChecked and reports the
 * position and new state through longClickListener, so the checked state survives row recycling. A
 * card tap reports the position through itemClickListener. The three buttons pass their view id,
 * the bean and the current adapter position to OnRecyclerButtonClicked. Selection and the contact
 * buttons are offered only when the bean has a mobile number.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.DateUtils;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

public class AnniversaryAdapter extends RecyclerView.Adapter<AnniversaryAdapter.ViewHolder> {

    /**
     * Read directly by position, so the caller must notify the adapter after changing it; a null
     * list counts as empty in getItemCount.
     */
    private ArrayList<Countrybean> list;
    private Context context;
    /**
     * Either listener may be null; every call site checks first, and longClickListener receives
     * both long-press and checkbox changes.
     */
    private OnItemClickListener itemClickListener;
    private OnItemClickListener longClickListener;
    private OnRecyclerButtonClicked onRecyclerButtonClicked;

    public AnniversaryAdapter(ArrayList<Countrybean> list, Context context,
                              OnItemClickListener itemClickListener, OnItemClickListener longClickListener
            ,OnRecyclerButtonClicked onRecyclerButtonClicked,boolean isAnniversary){
        this.list = list;
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
        this.onRecyclerButtonClicked =onRecyclerButtonClicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_anniversary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Countrybean countrybean = list.get(position);

        // Missing parts become empty strings and trimming drops the joining space, so first "Ram"
        // with a null last name gives "Ram", and two nulls give "".
        String name = (countrybean.getFNAME_E() != null ?
                countrybean.getFNAME_E() : "") + " " +
                (countrybean.getLNAME_E() != null ? countrybean.getLNAME_E() : "");
        holder.tvName.setText(name.trim());

        String marathiName = (countrybean.getFNAME_M() != null ?
                countrybean.getFNAME_M() : "") + " " +
                (countrybean.getLNAME_M() != null ? countrybean.getLNAME_M() : "");

        // The Marathi line is set GONE when both parts are missing or blank, so it takes no space
        // in the row.
        if (!marathiName.trim().isEmpty()) {
            holder.tvMarathiName.setText(marathiName.trim());
            holder.tvMarathiName.setVisibility(View.VISIBLE);
        } else {
            holder.tvMarathiName.setVisibility(View.GONE);
        }

        // Each date line appears only for a non-null, non-empty value; otherwise it is set GONE,
        // which a recycled row needs because it may still show the previous person's date.
        if (countrybean.getDob() != null && !countrybean.getDob().isEmpty()) {
            holder.tvDOB.setVisibility(View.VISIBLE);
            String DOB = "DOB: " + DateUtils.formatDateToDisplay(countrybean.getDob());
            holder.tvDOB.setText(DOB);
        } else {
            holder.tvDOB.setVisibility(View.GONE);
        }

        if (countrybean.getDom() != null && !countrybean.getDom().isEmpty()) {
            holder.tvDOM.setVisibility(View.VISIBLE);
            String DOM = "DOM: " + DateUtils.formatDateToDisplay(countrybean.getDom());
            holder.tvDOM.setText(DOM);
        } else {
            holder.tvDOM.setVisibility(View.GONE);
        }

        String votermobno = countrybean.getVotermobno();

        // This can fire a listener left on the checkbox from an earlier bind, but that listener
        // also checks isPressed and so ignores the change.
        holder.checkbox.setChecked(countrybean.isChecked());
        String Tag =AnniversaryAdapter.class.getName();
        Log.d(Tag,"mobile : "+votermobno);




        // Without a mobile number the checkbox is disabled and the long press below changes
        // nothing, so only people with a number can be selected.
        holder.checkbox.setEnabled( votermobno != null && !votermobno.isEmpty());

        // Card click
        holder.cardView.setOnClickListener(v -> {
            if (itemClickListener != null)
                itemClickListener.onItemClick(position);
        });

        // Long press
        holder.cardView.setOnLongClickListener(v -> {
            if (votermobno != null && !votermobno.isEmpty()) {
                boolean checked = !countrybean.isChecked();
                countrybean.setChecked(checked);
                // This setChecked does not cause a second report, because the checkbox listener
                // acts only when the box itself is pressed.
                holder.checkbox.setChecked(checked);

                if (longClickListener != null)
                    longClickListener.onLongClick(position, checked);
            }
            return true;
        });


        // The contact buttons need a non-empty number that also passes Utility.isValidMobileNo; in
        // every other case all three are hidden.
        if (votermobno != null && !votermobno.isEmpty()) {
            if (Utility.isValidMobileNo(countrybean.getVotermobno())) {
                holder.btn_call.setVisibility(View.VISIBLE);
                holder.btn_whatsapp.setVisibility(View.VISIBLE);
                holder.btn_sms.setVisibility(View.VISIBLE);
            } else {
                holder.btn_call.setVisibility(View.GONE);
                holder.btn_whatsapp.setVisibility(View.GONE);
                holder.btn_sms.setVisibility(View.GONE);
            }

        } else {
            holder.btn_call.setVisibility(View.GONE);
            holder.btn_whatsapp.setVisibility(View.GONE);
            holder.btn_sms.setVisibility(View.GONE);
        }

        holder.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed is true only for a user touch, so the bean and the callback are updated
            // for real taps and not for setChecked calls made while binding or long pressing.
            if (buttonView.isPressed()) {
                countrybean.setChecked(isChecked);
                if (longClickListener != null)
                    longClickListener.onLongClick(position, isChecked);
            }
        });


        holder.btn_whatsapp.setOnClickListener(view -> {
            // The position is read at click time and NO_POSITION is skipped; that value is
            // returned while the row is being removed or the data is changing before the next
            // layout.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_whatsapp,countrybean,adapterPosition);
            }
        });
        holder.btn_call.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_call,countrybean,adapterPosition);
            }
        });
        holder.btn_sms.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onRecyclerButtonClicked.onRecyclerButtonClicked(R.id.btn_sms,countrybean,adapterPosition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Holds the row's views, found once when the row is inflated.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView tvName, tvMarathiName, tvDOB, tvDOM;
        CheckBox checkbox;

        public ImageView btn_whatsapp;
        public ImageView btn_call;
        public ImageView btn_sms;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            tvName = itemView.findViewById(R.id.tvName);
            tvMarathiName = itemView.findViewById(R.id.tvMarathiName);
            tvDOB = itemView.findViewById(R.id.tvDOB);
            tvDOM = itemView.findViewById(R.id.tvDOM);
            checkbox = itemView.findViewById(R.id.checkbox);
            btn_whatsapp = itemView.findViewById(R.id.btn_whatsapp);
            btn_call = itemView.findViewById(R.id.btn_call);
            btn_sms = itemView.findViewById(R.id.btn_sms);
        }
    }
}
