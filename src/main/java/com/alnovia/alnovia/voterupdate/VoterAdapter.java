/*
 * Displays voters as cards showing each voter's booth serial number, colored by selection and
 * voting state, and forwards taps to a listener. The adapter reads the caller's list directly
 * rather than a copy. Changes to the beans' flags appear after a redraw, and updateVoterList swaps
 * in a new list and redraws every item.
 */
package com.alnovia.alnovia.voterupdate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;

import java.util.List;

public class VoterAdapter extends RecyclerView.Adapter<VoterAdapter.VoterViewHolder> {

    /**
     * Not copied: the adapter reads whatever list the caller passed in.
     */
    private List<Countrybean> voterList;
    private OnVoterClickListener listener;
    private Context context;

    public interface OnVoterClickListener {
        void onVoterClick(Countrybean voter, int position);
    }

    public VoterAdapter(Context context,List<Countrybean> voterList, OnVoterClickListener listener) {
        this.context = context;
        this.voterList = voterList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VoterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_voter_number, parent, false);
        return new VoterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoterViewHolder holder, int position) {
        Countrybean voter = voterList.get(position);
        holder.bind(voter,position);
    }

    @Override
    public int getItemCount() {
        return voterList.size();
    }

    /**
     * Replaces the whole list and rebinds every row at once, without item-level change animations.
     */
    public void updateVoterList(List<Countrybean> newList) {
        this.voterList = newList;
        notifyDataSetChanged();
    }

    class VoterViewHolder extends RecyclerView.ViewHolder {
        private TextView tvVoterNumber;
        private CardView cardVoter;

        public VoterViewHolder(@NonNull View itemView) {
            super(itemView);
            tvVoterNumber = itemView.findViewById(R.id.tvVoterNumber);
            cardVoter = itemView.findViewById(R.id.cardVoter);
        }

        public void bind(Countrybean voter,int position) {
            tvVoterNumber.setText(String.valueOf(voter.getSrnoinbooth()));
            // Selection wins over voting state, so a ticked voter shows the selected color even if
            // already voted. Otherwise isvoted "1" shows the voted color and any other value shows
            // not voted. The text color is the same in all three cases.
            if(voter.isBox()) {
                // Change color based on voted status or selected status
                cardVoter.setCardBackgroundColor(ContextCompat.getColor(context, R.color.voter_selected));
                tvVoterNumber.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
            }else {
                if(voter.getIsvoted().equals("1")) {
                    cardVoter.setCardBackgroundColor(ContextCompat.getColor(context, R.color.voter_voted));
                    tvVoterNumber.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                }else {
                    cardVoter.setCardBackgroundColor(ContextCompat.getColor(context, R.color.voter_not_voted));
                    tvVoterNumber.setTextColor(ContextCompat.getColor(context, R.color.text_primary));
                }
            }

            // Click listener for short press
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onVoterClick(voter, position);
                }
            });
        }
    }
}
