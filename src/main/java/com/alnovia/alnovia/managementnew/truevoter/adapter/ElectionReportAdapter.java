/*
 * Fills an election_report row for each ElectionActivityModel, copying the model's ward, booth,
 * status, date, BU and CU deposit values, voter counts, mock-clear value and remarks into their
 * text views. A row is inflated only when no view is offered for reuse. Every text view is set on
 * each bind, so a reused row carries nothing over from the row it showed before.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityModel;

import java.util.ArrayList;

/** Rows of the election-day activity report (one booth's status each), in the election_report layout. */
public class ElectionReportAdapter extends BaseAdapter {
    private final Context context;
    /**
     * The caller's list is used directly; it must not be null, since getCount calls size on it.
     */
    private final ArrayList<ElectionActivityModel> list;

    public ElectionReportAdapter(Context context, ArrayList<ElectionActivityModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override public int getCount() { return list.size(); }
    @Override public Object getItem(int position) { return list.get(position); }
    /**
     * The item id is just the position, so it carries no identity across list changes.
     */
    @Override public long getItemId(int position) { return position; }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.election_report, parent, false);
        }
        // String.valueOf turns the mock-cleared value into text; a bare int passed to setText
        // would be read as a string resource id instead.
        ElectionActivityModel m = list.get(position);
        ((TextView) convertView.findViewById(R.id.txt_wardNo)).setText(m.getWardNo());
        ((TextView) convertView.findViewById(R.id.txt_boothNo)).setText(m.getBoothNo());
        ((TextView) convertView.findViewById(R.id.txt_Status)).setText(m.getElectionStatusName());
        ((TextView) convertView.findViewById(R.id.txt_date)).setText(m.getCreatedDate());
        ((TextView) convertView.findViewById(R.id.txt_no_bu)).setText(m.getEdit_bu_deposited());
        ((TextView) convertView.findViewById(R.id.txt_no_cu)).setText(m.getEdit_cu_deposited());
        ((TextView) convertView.findViewById(R.id.txt_tender_voter_count)).setText(m.getEdit_voter_count());
        ((TextView) convertView.findViewById(R.id.txt_challanged_voter_count)).setText(m.getChallanged_voter_count());
        ((TextView) convertView.findViewById(R.id.txt_vote_of_mock_cleared)).setText(String.valueOf(m.getMock_cleared()));
        ((TextView) convertView.findViewById(R.id.txt_remark)).setText(m.getRemarks());
        return convertView;
    }
}
