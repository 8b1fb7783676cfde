/*
 * Shows one row of objection counts per VoterListCountEpid_Distid_groupby item and works out two
 * pending figures from those counts. The adapter-wide type string decides which columns are
 * hidden, and a row tap reports the row index to the OnItemClickListener. Each pending figure is
 * worked out from the numbers just written into the row's TextViews, so the shown counts and the
 * derived values always agree.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListCountEpid_Distid_groupby;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class ActivityVoterReportAdapter extends RecyclerView.Adapter<ActivityVoterReportAdapter.Myholder> {
    List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt;
    OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Column mode for the whole adapter: "1" and "3" hide the district and local body columns, "2"
     * hides the ward column, and any other value hides none.
     */
    String type;

    public ActivityVoterReportAdapter(Context context, List<VoterListCountEpid_Distid_groupby> voterObjectionCountListt, OnItemClickListener onItemClickListener,
                                      String type) {
        this.context = context;
        this.voterObjectionCountListt = voterObjectionCountListt;
        this.onItemClickListener = onItemClickListener;
        this.type = type;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_activity_objection_report, parent, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {

        // No branch sets a view back to VISIBLE, so the hidden columns rely on type being the same
        // for every row; a null type throws here.
        if (type.equals("1")) {
            holder.txt_district.setVisibility(View.GONE);
            holder.txt_localbody_name.setVisibility(View.GONE);
        } else if (type.equals("2")) {
            holder.txt_ward_no.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            holder.txt_district.setVisibility(View.GONE);
            holder.txt_localbody_name.setVisibility(View.GONE);
        }

        // assign all data
        holder.txt_sr_no.setText((position + 1) + "");
        // Each count is an int on the bean shown through Integer.toString; the local body name
        // column shows getLocalBodyType() as a number.
        holder.txt_localbody_id.setText(Integer.toString (voterObjectionCountListt.get(position).getLocalBodyId()));
        holder.txt_district.setText(Integer.toString (voterObjectionCountListt.get(position).getDistId()));
        holder.txt_ward_no.setText(Integer.toString (voterObjectionCountListt.get(position).getWardno()));
        System.out.println("gettotalcount"+voterObjectionCountListt.get(position).getObjCount());
        holder.txt_localbody_name.setText(Integer.toString (voterObjectionCountListt.get(position).getLocalBodyType()));
        holder.txt_objcount.setText(Integer.toString (voterObjectionCountListt.get(position).getObjCount()));
        holder.txt_isCorrectCount_1.setText(Integer.toString(voterObjectionCountListt.get(position).getCorrectCount()));
        holder.txt_isCorrectCount_2.setText(Integer.toString (voterObjectionCountListt.get(position).getWrongCount()));
        holder.txt_isApproveCount_1.setText(Integer.toString (voterObjectionCountListt.get(position).getApproveCount()));
        holder.txt_isApproveCount_2.setText(Integer.toString (voterObjectionCountListt.get(position).getRejectCount()));
        // Verify-pending is the objection count minus the correct and wrong counts parsed back
        // from the TextViews, e.g. 10 objections with 4 correct and 3 wrong gives 3.
        int totalcount = Integer.parseInt(holder.txt_isCorrectCount_1.getText().toString()) + Integer.parseInt(holder.txt_isCorrectCount_2.getText().toString());
        totalcount = (Integer.parseInt(holder.txt_objcount.getText().toString())- totalcount);
        System.out.println("totalcount"+totalcount);
        holder.verify_pending.setText(String.valueOf(totalcount));

        // Approve-pending is the verified total (correct plus wrong) minus the decided total
        // (approved plus rejected), e.g. 7 verified with 2 approved and 1 rejected gives 4.
        int totalcount_p1 = Integer.parseInt(holder.txt_isCorrectCount_1.getText().toString()) + Integer.parseInt(holder.txt_isCorrectCount_2.getText().toString());
        int totalcount_rej = Integer.parseInt(holder.txt_isApproveCount_1.getText().toString()) + Integer.parseInt(holder.txt_isApproveCount_2.getText().toString());
        int pending_p1_p2 = totalcount_p1 - totalcount_rej;
        // A zero or negative result is shown as 0, e.g. 7 verified with 8 decided displays 0
        // rather than -1.
        if (pending_p1_p2>0){

        }else {
            pending_p1_p2 = 0;
        }
        System.out.println("totalcount"+pending_p1_p2);
        holder.Approve_pending.setText(pending_p1_p2+"");

        // Attaches the row click listener with the position that was bound.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return voterObjectionCountListt.size();
    }


    public class Myholder extends RecyclerView.ViewHolder {

        TextView txt_district, txt_localbody_id, txt_localbody_name, txt_ward_no,txt_sr_no,
                txt_objcount, txt_isCorrectCount_1,txt_isCorrectCount_2,verify_pending,txt_isApproveCount_1,txt_isApproveCount_2,
                Approve_pending;

        public Myholder(View itemView) {
            super(itemView);

            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_district = itemView.findViewById(R.id.txt_district);
            txt_localbody_id = itemView.findViewById(R.id.txt_localbody_id);
            txt_localbody_name = itemView.findViewById(R.id.txt_localbody_name);
            txt_ward_no = itemView.findViewById(R.id.txt_ward_no);

            txt_objcount = itemView.findViewById(R.id.txt_objcount);
            txt_isCorrectCount_1 = itemView.findViewById(R.id.txt_isCorrectCount_1);
            txt_isCorrectCount_2 = itemView.findViewById(R.id.txt_isCorrectCount_2);
            verify_pending = itemView.findViewById(R.id.txt_verify_pending);

            txt_isApproveCount_1 = itemView.findViewById(R.id.txt_isApproveCount_1);
            txt_isApproveCount_2 = itemView.findViewById(R.id.txt_isApproveCount_2);
            Approve_pending = itemView.findViewById(R.id.txt_Approve_pending);

        }

        /**
         * Replaces the row's click listener on each bind so the tap reports the position given
         * here rather than the one from an earlier bind.
         */
        public void bind(final int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(pos);
                }
            });
        }

    }
}
