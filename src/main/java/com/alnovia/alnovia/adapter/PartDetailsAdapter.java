/*
 * Lists parts with their team size and survey progress, turning comma-separated part numbers into
 * part names from a map that the database provides at construction. Each bind also asks the
 * database for the voter count of the part under the acNo given at construction. It stores that
 * count in a shared field and uses it to compute the surveyed percentage. Rows are bound from
 * dataListFull, which the filter rewrites in place, while the filter itself searches
 * partDetailsList. Taps on a row go to the listener set with setOnPartClickListener, if there is
 * one.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.PartDetailsResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PartDetailsAdapter extends RecyclerView.Adapter<PartDetailsAdapter.PartDetailsViewHolder> implements Filterable {
    /**
     * Despite its name, this is the source list that the filter searches, not the list that is
     * shown.
     */
    private List<PartDetailsResponse.PartDetail> partDetailsList;
    private Context context;
    /**
     * Rows actually shown. The filter clears and refills this list.
     */
    private List<PartDetailsResponse.PartDetail> dataListFull;
    private OnPartClickListener onPartClickListener;
    /**
     * Map from part id to name, read once at construction, so names added to the database later
     * show as bare ids.
     */
    private HashMap<String, String> partIdMap;



    public PartDetailsAdapter(Context context, List<PartDetailsResponse.PartDetail> partDetailsList,String acNo) {
        this.context = context;
        this.acNo=acNo;
        this.partDetailsList = new ArrayList<>(partDetailsList);

        this.dataListFull = new ArrayList<>(partDetailsList);
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
        partIdMap = dbAdapter.getAllPartIdNameMap();


    }




    // Set the listener
    public void setOnPartClickListener(OnPartClickListener listener) {
        this.onPartClickListener = listener;
    }



    DBAdapter dbAdapter;
    @NonNull
    @Override
    public PartDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_part_details, parent, false);
        return new PartDetailsViewHolder(view);
    }
    String acNo;

    /**
     * Shared across rows: each bind overwrites it just before getSurveyedPercentage reads it. That
     * method therefore gives the right row's percentage only when called right after that row's
     * count is stored.
     */
    int totalVoters=0;

    @Override
    public void onBindViewHolder(@NonNull PartDetailsViewHolder holder, int position) {
        // Bound from the shown list, so the filtered results are what appears.
        PartDetailsResponse.PartDetail partDetail = dataListFull.get(position);


        String partNo =  String.valueOf(partDetail.getPartNo());
        // Null, "0" and blank part numbers show "NA".
        if (partNo != null && !partNo.equals("0") && !partNo.equals("null") && !partNo.trim().isEmpty()){

            String[] partIds = partNo.split(",");
            List<String> partNames = new ArrayList<>();

            // Each id is trimmed and looked up. With 3 mapped to "School" and 7 unmapped, "3, 7"
            // shows "School, 7".
            for (String id : partIds) {
                id = id.trim(); // Remove any leading or trailing spaces
                if (partIdMap.containsKey(id)) {
                    partNames.add(partIdMap.get(id)); // Add part name if ID exists in the map
                } else {
                    partNames.add(id); // Add part ID if name not found
                }
            }

            // Join the list of part names with a comma for display
            String displayParts = String.join(", ", partNames);
            holder.tvPartName.setText(displayParts);
        }
        else
        {
            holder.tvPartName.setText("NA");
        }




        holder.tvTotalTeam.setText("Total Team: " + partDetail.getTotalTeam());

        // The raw, untrimmed part number string goes to the count query, with one database read
        // per bind.
        totalVoters = dbAdapter.getVoterCOunt(acNo, String.valueOf(partDetail.getPartNo()));
        holder.tvSurveyed.setText("Surveyed Voter: " + partDetail.getSurveyed() + "/" + totalVoters);

        System.out.println("totalVoters" + totalVoters);
        

        // Must follow the count above, since the percentage reads totalVoters.
        holder.tvSurveyedPercentage.setText(getSurveyedPercentage(partDetail.getSurveyed()) + "%");


        // Set click listener for the whole item view
        holder.itemView.setOnClickListener(v -> {
            if (onPartClickListener != null) {
                onPartClickListener.onPartClick(partDetail);
            }
        });
    }

    /**
     * 45 surveyed out of 180 voters gives 4500 / 180 = 25.0, shown as "25.00". With no voters it
     * returns "0" rather than dividing by zero. The format uses the device's default locale for
     * the decimal mark.
     */
    public String getSurveyedPercentage(int surveyCount) {
        if(totalVoters > 0) {
            return String.format("%.2f", ((double)surveyCount * 100) / totalVoters);
        } else {
            return "0";
        }
    }

    @Override
    public int getItemCount() {
        return dataListFull != null ? dataListFull.size() : 0;
    }

    public void updateData(List<PartDetailsResponse.PartDetail> newPartDetailsList) {
        // The new list is held as given, not copied, so the filter then searches the caller's
        // list, while the shown list is a fresh copy.
        this.partDetailsList = newPartDetailsList; // Update the data
        this.dataListFull = new ArrayList<>(newPartDetailsList); // Update the filtered data

        notifyDataSetChanged(); // Notify the adapter about the data change
    }


    static class PartDetailsViewHolder extends RecyclerView.ViewHolder {
        TextView tvPartName, tvTotalTeam, tvSurveyed, tvSurveyedPercentage;

        public PartDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvPartName = itemView.findViewById(R.id.tv_part_name);
            tvTotalTeam = itemView.findViewById(R.id.tv_total_team);
            tvSurveyed = itemView.findViewById(R.id.tv_surveyed);
            tvSurveyedPercentage = itemView.findViewById(R.id.tv_surveyed_percentage);
        }
    }

    public interface OnPartClickListener {
        void onPartClick(PartDetailsResponse.PartDetail partDetail);
    }


    @Override
    public Filter getFilter() {

        return partFilter;
    }


    private Filter partFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PartDetailsResponse.PartDetail> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(partDetailsList);
            } else {
                // Matching uses the same id-to-name text that the row shows, so a query can hit a
                // part name or an unmapped id.
                for (PartDetailsResponse.PartDetail part : partDetailsList) {

                    String partNo =  String.valueOf(part.getPartNo());
                    // Parts with null, "0" or blank numbers are never kept once a query is typed.
                    if (partNo != null && !partNo.equals("0") && !partNo.equals("null") && !partNo.trim().isEmpty()){


                        String[] partIds = partNo.split(",");
                        List<String> partNames = new ArrayList<>();

                        for (String id : partIds) {
                            id = id.trim(); // Remove any leading or trailing spaces
                            if (partIdMap.containsKey(id)) {
                                partNames.add(partIdMap.get(id)); // Add part name if ID exists in the map
                            } else {
                                partNames.add(id); // Add part ID if name not found
                            }
                        }


                        // Join the list of part names with a comma for matching
                        String fullText = String.join(", ", partNames);

                        String filterText = constraint.toString().toLowerCase();
                        if (fullText.toLowerCase().contains(filterText)) {
                            filteredList.add(part);
                        }
                    }


                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows in place on the main thread and leaves the source list
            // untouched.
            dataListFull.clear();
            dataListFull.addAll((List<PartDetailsResponse.PartDetail>) results.values);
            notifyDataSetChanged();
        }
    };

}
