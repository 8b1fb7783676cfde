/*
 * Binds BoothMemberSurveyBean items into date-wise report rows. Each row uses only the first
 * DateResponse of its bean: the date is cut to its day part, and the names, mobile numbers and
 * counts of that date's representatives are joined one per line into three aligned text views.
 * Empty response or representative lists fall back to placeholder text and a count of 0. Tapping
 * the number column sends type 1 with the whole representative list to the caller's
 * OnRecyclerItemClick.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothMemberSurveyBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdapterDateWiseMemberReport extends RecyclerView.Adapter<AdapterDateWiseMemberReport.ViewHolder>{
    private Activity context;
    private ArrayList<BoothMemberSurveyBean> al_list;
    private DBAdapter dbAdapter;
    int type;
    AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick;
    int groupHeadCount;
    int totalCount;
    OnRecyclerButtonClicked onRecyclerButtonClicked;
    OnItemClickListener listener;

    /**
     * The caller's list is kept by reference, and the DBAdapter singleton is opened before any
     * binding.
     */
    public AdapterDateWiseMemberReport(Activity context, ArrayList<BoothMemberSurveyBean> al_list, AdapterRepresentativeDashboard.OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.al_list = al_list;
        this.type = type;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.onRecyclerButtonClicked = onRecyclerButtonClicked;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtvDate, txtsrno, txtv_name, txtv_number, txtvCount;

        public ViewHolder(View itemView) {
            super(itemView);

            txtvDate = itemView.findViewById(R.id.txtv_date);
            txtsrno = itemView.findViewById(R.id.txtsrno);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_number = itemView.findViewById(R.id.txtv_number);
            txtvCount = itemView.findViewById(R.id.txtv_count);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_date_wise_report, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BoothMemberSurveyBean boothMemberSurveyBean = al_list.get(position);

        // Set the serial number
        holder.txtsrno.setText(String.valueOf(position + 1));
        // Clearing the listener first matters because holders are recycled, so a row that ends on
        // a placeholder would otherwise keep a click listener carrying another row's
        // representatives.
        holder.txtv_number.setOnClickListener(null);

        // Check if responseList is empty
        List<BoothMemberSurveyBean.DateResponse> responseList = boothMemberSurveyBean.getResponse();
        // getResponse must not return null here, or isEmpty throws.
        if (responseList.isEmpty()) {
            // If responseList is empty, set default values
            holder.txtvDate.setText("No Date Available");
            holder.txtv_name.setText("N/A");
            holder.txtv_number.setText("N/A");
            holder.txtvCount.setText("0");
        } else {
            // Get the first DateResponse object from the responseList
            BoothMemberSurveyBean.DateResponse firstResponse = responseList.get(0);

            // Set the date in the TextView
            String formattedDate = formatDateString(firstResponse.getDate());
            // Any DateResponse after the first is never shown for this bean.
            holder.txtvDate.setText(formattedDate);

            // Get the list of RepresentativeMembers from the first DateResponse object
            List<RepresentativeMembers> representatives = firstResponse.getRepresentatives();

            // StringBuilder objects to store the concatenated data
            StringBuilder namesBuilder = new StringBuilder();
            StringBuilder numbersBuilder = new StringBuilder();
            StringBuilder countBuilder = new StringBuilder();

            // Check if representatives list is empty
            if (!representatives.isEmpty()) {
                // Concatenate representative data
                for (RepresentativeMembers representative : representatives) {
                    // The newline separators keep the three columns line for line; with two
                    // representatives, the names column becomes "name1\nname2" once trim drops the
                    // final newline.
                    namesBuilder.append(representative.getRepresentativeName()).append("\n");
                    numbersBuilder.append(representative.getRepresentativeMobileNo()).append("\n");
                    countBuilder.append(representative.getCount()).append("\n"); // Append the count
                }
                holder.txtv_number.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean passed is the whole representative list rather than one member,
                        // so the caller must cast by type.
                        onRecyclerItemClick.onRecyclerItemClicked(1,representatives,position);
                    }
                });

                // Set the concatenated names, numbers, and counts in the TextViews
                holder.txtv_name.setText(namesBuilder.toString().trim());
                holder.txtv_number.setText(numbersBuilder.toString().trim());
                holder.txtvCount.setText(countBuilder.toString().trim()); // Set the counts
            } else {
                // If representatives list is empty, set default values
                holder.txtv_name.setText("No Representative");
                holder.txtv_number.setText("N/A");
                holder.txtvCount.setText("0");
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per bean, so an empty list shows nothing.
        return al_list.size();
    }

    // Helper method to format the date string
    private String formatDateString(String dateString) {
        // A value carrying a time part is cut to day, month and year, and a value without the time
        // part fails to parse and is returned unchanged. Parsing is lenient by default, so a day
        // of 32 rolls over into the following month instead of failing. A null argument throws
        // NullPointerException, which this catch does not handle.
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
    }
}
