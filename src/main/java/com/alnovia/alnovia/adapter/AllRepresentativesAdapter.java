/*
 * Shows one card per representative from PollingReportItem data, with name, id, moved-to-vote,
 * voted and pending counts, plus call and iv_whats_app buttons. The pending count is worked out at
 * bind time from the other two counts rather than read from the item. The call button opens the
 * phone dialer with the representative's number, and the iv_whats_app button passes that number to
 * Utility.shareMsg.
 */
package com.alnovia.alnovia.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.beans.PollingReportItem;

import java.util.List;

public class AllRepresentativesAdapter extends RecyclerView.Adapter<AllRepresentativesAdapter.ViewHolder> {

    private List<PollingReportItem.RepresentativeWiseVoting.Representative> representatives;
    private int totalCount;

    public AllRepresentativesAdapter(List<PollingReportItem.RepresentativeWiseVoting.Representative> representatives, int totalCount) {
        this.representatives = representatives;
        this.totalCount = totalCount;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_representative_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PollingReportItem.RepresentativeWiseVoting.Representative representative = representatives.get(position);

        holder.tvRepLabel.setText(representative.getName());

        // A null id shows as empty text rather than "null".
        holder.tvRepId.setText(representative.getRepresentativeId() != null ? representative.getRepresentativeId() : "");
        holder.tvMoveToVote.setText("Moved to Vote : " + representative.getMoveToVoteCount());
        holder.tvVoted.setText("Voted : " + representative.getVotedCount());

        // Pending is moved-to-vote minus voted: 12 moved and 9 voted gives 3. The result is not
        // clamped, so a voted count above the moved count shows a negative number.
        int pendingVoter = representative.getMoveToVoteCount() - representative.getVotedCount();
        holder.tvPendingVoter.setText("Pending Voter : " + pendingVoter);

        holder.iv_call.setOnClickListener( v -> {
            try {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. Any exception, such as no app handling the intent, is caught and ignored.
                String uri = "tel:" + representative.getMobileNumber();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(uri));
                holder.iv_call.getContext().startActivity(intent);
            } catch (Exception e) {
                // Handle exception if needed
            }
        });

        holder.iv_whats_app.setOnClickListener( v -> {
           // Passes an empty message, the mobile number and 1 to Utility.shareMsg; what 1 selects
           // is decided inside that method.
           Utility.shareMsg(holder.iv_whats_app.getContext(),"",representative.getMobileNumber(),1);
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return representatives != null ? representatives.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView tvRepLabel, tvRepId, tvMoveToVote, tvVoted, tvPendingVoter;
        ImageView iv_whats_app,iv_call;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the inflated layout's root to be a CardView; otherwise building
            // the holder throws ClassCastException.
            cardView = (CardView) itemView;
            tvRepLabel = itemView.findViewById(R.id.tv_rep_label);
            tvRepId = itemView.findViewById(R.id.tv_rep_id);
            tvMoveToVote = itemView.findViewById(R.id.tv_move_to_vote);
            tvVoted = itemView.findViewById(R.id.tv_voted);
            tvPendingVoter = itemView.findViewById(R.id.tv_pending_voter);
            iv_whats_app = itemView.findViewById(R.id.img_whats);
            iv_call = itemView.findViewById(R.id.imgv_call);
        }
    }
}
