/*
 * Renders one row per survey-count record, with the date cut down to its day part, a 1-based
 * serial number, the total, and a horizontal strip of cells. The strip has one cell per booth
 * role, each showing how many representatives that role holds. Every row's strip is padded with
 * "0" cells up to the largest role count found anywhere in the list, so the columns line up across
 * rows. Tapping a role cell sends opcode 1, a list of "name (Surveyed Count :n) - mobile" strings
 * and the row position to the dashboard item-click callback. The constructor fetches the DBAdapter
 * instance and opens it.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothRoleBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.MemberSurveyCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterMemberReport extends RecyclerView.Adapter<AdapterMemberReport.ViewHolder> {
    /**
     * Rows are read from this list by index. The caller's list is stored as is, so its contents
     * must match what the RecyclerView was last told about.
     */
    private ArrayList<MemberSurveyCount> al_list;
    private Activity context;
    AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick;
    OnRecyclerButtonClicked onRecyclerButtonClicked;
    int groupHeadCount;
    OnItemClickListener listener;
    int totalCount;
    int type,representativeCount=0;
    private DBAdapter dbAdapter;


    public AdapterMemberReport(Activity context, ArrayList<MemberSurveyCount> al_list, AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick, OnRecyclerButtonClicked onRecyclerButtonClicked) {
        this.context = context;
        this.al_list = al_list;
        this.type = type;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.onRecyclerButtonClicked = onRecyclerButtonClicked;
        // The adapter is opened here. None of this adapter's methods query it afterwards.
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @NonNull
    @Override
    public AdapterMemberReport.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_survey, parent, false);
        return new AdapterMemberReport.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMemberReport.ViewHolder holder, int position) {
        MemberSurveyCount data = al_list.get(position);
        // A value in "dd-MM-yyyy HH:mm:ss" form loses its time part. A value that does not parse
        // is shown unchanged.
        String formattedDate = formatDateString(data.getDate());
        holder.txtvDate.setText(formattedDate);
        holder.txtsrno.setText(String.valueOf(position + 1));
        holder.txtvTotal.setText(String.valueOf(data.getTotalCount()));
        // Holders are reused across rows, so the previous row's role cells must be removed here or
        // they would pile up on each rebind.
        holder.representativeContainer.removeAllViews();
        for (BoothRoleBean role : data.getBoothRoles()) {
            StringBuilder sb = new StringBuilder();
            // Reset for each role. After the loop it holds the size of that role's representative
            // list, or stays 0 when the list is empty because the loop body never runs.
            representativeCount = 0;
            for (RepresentativeMembers member : role.getRepresentatives()) {
                representativeCount= role.getRepresentatives().size();
                if (sb.length() > 0) sb.append("\n");
                sb.append(member.getRepresentativeName()).append(" (").append(member.getCount()).append(")");
            }

            // Each role gets one fixed 120dp by 30dp cell, so the role columns stay aligned with
            // the padding cells added below.
            TextView tv = new TextView(context);
            tv.setText("" + representativeCount);
            tv.setTextSize(14);
            tv.setWidth(dpToPx(120));
            tv.setHeight(dpToPx(30));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setBackground(context.getResources().getDrawable(R.drawable.edit_background));
            holder.representativeContainer.addView(tv);

            // Built fresh for each role, so each cell's click listener captures only its own
            // role's members.
            List<String> countWiseList = new ArrayList<>();
            for (RepresentativeMembers member : role.getRepresentatives()) {
                countWiseList.add(member.getRepresentativeName()+"( Surveyed Count :"+member.getCount()+") - "+member.getRepresentativeMobileNo());
            }
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opcode 1 marks a role-cell tap. The position passed is the one captured when
                    // this row was bound.
                    onRecyclerItemClick.onRecyclerItemClicked(1,countWiseList, position);
                }
            });

        }
        // The list is scanned again on every bind. For example, with maxRoles 4 and a row that has
        // 2 roles, the loop appends two "0" cells.
        int maxRoles = getMaxMembers(al_list);
        for (int i = data.getBoothRoles().size(); i < maxRoles; i++) {
            TextView tv = new TextView(context);
            tv.setText("0");
            tv.setTextSize(14);
            tv.setWidth(dpToPx(120));
            tv.setHeight(dpToPx(30));
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(context.getResources().getColor(R.color.black));
            tv.setBackground(context.getResources().getDrawable(R.drawable.edit_background));
            holder.representativeContainer.addView(tv);
        }

    }
    @Override
    public int getItemCount() {
        return al_list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtvDate, txtsrno, txtvTotal;
        LinearLayout representativeContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtvDate = itemView.findViewById(R.id.txtv_date);
            txtsrno = itemView.findViewById(R.id.txtsrno);
            txtvTotal = itemView.findViewById(R.id.txtv_total);
            representativeContainer = itemView.findViewById(R.id.representativeContainer);

        }
    }
    /**
     * Rounds to the nearest pixel. For example, 120dp at density 2.0 gives 240px, and at 1.5 gives
     * 180px.
     */
    private int dpToPx(int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }

    /**
     * Returns 0 for an empty list, in which case no padding cells are added.
     */
    private int getMaxMembers(List<MemberSurveyCount> list) {
        int max = 0;
        for (MemberSurveyCount item : list) {
            int size = item.getBoothRoles().size();
            if (size > max) {
                max = size;
            }
        }
        return max;
    }
    private String formatDateString(String inputDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = inputFormat.parse(inputDate);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return inputDate;
        }
    }
}
