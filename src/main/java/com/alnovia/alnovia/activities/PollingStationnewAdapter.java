/*
 * Shows one RecyclerView row per ElectionCountingBeens, with its location, presiding officer, time
 * slot, male, female and other counts, total and percentage. A row whose time is "0" is drawn as a
 * totals row: green background, the label "Total", a total computed from the three counts and a
 * fixed 100.0 percentage. Every other row shows the bean's own total and a percentage trimmed to
 * two decimals when it carries more than a short fraction. Myholder looks up each row's views once
 * so that binding only sets text.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionCountingBeens;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.List;

public class PollingStationnewAdapter extends RecyclerView.Adapter<PollingStationnewAdapter.Myholder> {


    /**
     * Read by position on every bind; the adapter keeps the list reference it is given, so later
     * edits to that list appear only once the RecyclerView is told to rebind.
     */
    List<ElectionCountingBeens> countingBeensList;
    Context context;

    public PollingStationnewAdapter(Context context, List<ElectionCountingBeens> countingBeensList){

        this.context = context;
        this.countingBeensList = countingBeensList;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is
        // passed only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_polling_station_new,parent,false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder holder, int position) {


        // The serial number is the 1-based position, e.g. position 0 shows "1".
        holder.srno.setText(""+(position+1));
        holder.district.setText(countingBeensList.get(position).getDistID());

        holder.lb_name.setText(countingBeensList.get(position).getLocalbodyId());
        holder.ward_no.setText(countingBeensList.get(position).getWardNo());
        holder.booth_no.setText(countingBeensList.get(position).getBoothNo());

        holder.pro_name.setText(countingBeensList.get(position).getOfficerName());
        holder.pro_mobile.setText(countingBeensList.get(position).getUserMobileNo());




        // The time value "0" marks a totals row; getTime must not return null here or the bind
        // throws.
        if (countingBeensList.get(position).getTime().equals("0"))
        {

            holder.innerLay.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green));
            holder.time.setText("Total");

            // Each count must be a whole-number string or parseInt throws; e.g. male "120", female
            // "115", other "2" gives a total of 237.
            int malevalue = Integer.parseInt(countingBeensList.get(position).getMale());
            int femalevalue = Integer.parseInt(countingBeensList.get(position).getFemale());
            int othervalue = Integer.parseInt(countingBeensList.get(position).getOther());

            int summalevalue = malevalue+femalevalue+othervalue;

            holder.total_voter.setText(""+summalevalue);

            holder.percentage.setText("100.0");

        }
        else
        {

            holder.time.setText(""+countingBeensList.get(position).getTime());
            holder.total_voter.setText(countingBeensList.get(position).getTotalVoters());

            String percentageVal = countingBeensList.get(position).getPercentage();

            // A value without a dot, such as "50", is shown unchanged.
            if(percentageVal.contains(".")) {


                // The split keeps the digits after the first dot, e.g. "45.678" gives "678".
                String[] s = String.valueOf(percentageVal).split("\\.");

                String x = s[1];

                // The fractional digits are compared as a whole number against 2: "45.678" gives
                // 678, which is above 2, so it is formatted; "45.2" gives 2 and is shown
                // unchanged; "50.05" gives 5 and is formatted to "50.05".
                if(percentageVal != null && new BigInteger(x).compareTo(BigInteger.valueOf(2)) > 0) {

                    // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so
                    // "45.678" becomes "45.68".
                    DecimalFormat df = new DecimalFormat("##.##");
                    String val = df.format(Double.valueOf(percentageVal));
                    holder.percentage.setText(val);

                }else {
                   holder.percentage.setText(percentageVal);
                }

            }else {

                holder.percentage.setText(percentageVal);
            }


        }

        // The three counts are set for both totals rows and ordinary rows.
        holder.male.setText(countingBeensList.get(position).getMale());
        holder.female.setText(countingBeensList.get(position).getFemale());
        holder.other.setText(countingBeensList.get(position).getOther());




    }

    @Override
    public int getItemCount() {
        return countingBeensList.size() ;
    }

    public class Myholder extends RecyclerView.ViewHolder{

        TextView srno,district,lb_name,ward_no,booth_no,pro_name,pro_mobile,time;
        TextView male,female,other,total_voter,percentage;
        LinearLayout innerLay;


        public Myholder(View itemView) {
            super(itemView);

            srno = itemView.findViewById(R.id.srno);
            district = itemView.findViewById(R.id.district);
            lb_name = itemView.findViewById(R.id.lb_name);
            ward_no = itemView.findViewById(R.id.ward_no);
            booth_no = itemView.findViewById(R.id.booth_no);
            pro_name = itemView.findViewById(R.id.pro_name);
            pro_mobile = itemView.findViewById(R.id.pro_mobile);
            time = itemView.findViewById(R.id.time);
            male = itemView.findViewById(R.id.male);
            female = itemView.findViewById(R.id.female);
            other = itemView.findViewById(R.id.other);
            total_voter = itemView.findViewById(R.id.total_voter);
            percentage = itemView.findViewById(R.id.percentage);
            innerLay = itemView.findViewById(R.id.innerLay);
        }
    }
}
