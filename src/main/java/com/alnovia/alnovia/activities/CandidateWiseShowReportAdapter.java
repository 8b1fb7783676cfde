/*
 * Binds a list of ward-wise beans to rows that show a serial number, a full name, a mobile number
 * and a total expense sum, and reports taps back to the caller. The constructor takes one click
 * handler. If that object also implements OnMobileNoClicked, it becomes the listener for taps on
 * the number text; otherwise those taps do nothing. Taps on the row's image call the handler's
 * onMobileClicked with the same mobile number.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.support.OnMobileNoClicked;
import com.alnovia.alnovia.support.OnRecyclerItemClick;

import java.util.List;

public class CandidateWiseShowReportAdapter extends RecyclerView.Adapter<CandidateWiseShowReportAdapter.Myholder> {

    List<WardWiseShowRBean> wardWiseShowRBeanList;
    Context context;

    OnRecyclerItemClick onRecyclerItemClick;
    OnMobileNoClicked listener;

    /**
     * Keeps the caller's list object itself, not a copy, so the row count follows changes the
     * caller makes to it.
     */
    public CandidateWiseShowReportAdapter(Context context, List<WardWiseShowRBean> wardWiseShowRBeanList,
            OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.wardWiseShowRBeanList = wardWiseShowRBeanList;
        this.onRecyclerItemClick = onRecyclerItemClick;
        // Example: an activity that implements both interfaces receives both callbacks, while one
        // that implements only OnRecyclerItemClick leaves listener null.
        this.listener = onRecyclerItemClick instanceof OnMobileNoClicked ? (OnMobileNoClicked) onRecyclerItemClick : null;
    }


    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.layout_can_w_expense_show, parent, false);
        CandidateWiseShowReportAdapter.Myholder viewHolder = new CandidateWiseShowReportAdapter.Myholder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Myholder holder, final int position) {


        // Serial numbers start at 1, so the row at position 0 shows "1".
        holder.txt_sr_no.setText("" + (position + 1));
        holder.txt_name.setText(wardWiseShowRBeanList.get(position).getFirstName() + " " + wardWiseShowRBeanList.get(position).getLastName());
        holder.txt_mobile_no.setText(wardWiseShowRBeanList.get(position).getUserMobileNo());
        holder.txt_totalexp_amount.setText(wardWiseShowRBeanList.get(position).getTotExpSum());


        // New listeners are set on every bind and replace the old ones, so a recycled row reports
        // the position it was last bound to.
        holder.txt_mobile_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is null when the constructor's handler does not implement
                // OnMobileNoClicked; the tap is then dropped.
                if (listener != null) {
                    listener.onItemClick(wardWiseShowRBeanList.get(position).getUserMobileNo());
                }
            }
        });

        holder.imgv_shows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes straight to the constructor's handler, unlike the number tap above, which
                // goes through the optional listener.
                onRecyclerItemClick.onMobileClicked(wardWiseShowRBeanList.get(position).getUserMobileNo());
            }
        });


    }

    @Override
    public int getItemCount() {
        return wardWiseShowRBeanList.size();
    }

    /**
     * Looks up the five row views once per inflated row, so binding does not search the layout
     * again.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        TextView txt_sr_no, txt_name,txt_mobile_no,txt_totalexp_amount;

        ImageView imgv_shows;


        public Myholder(View itemView) {
            super(itemView);

            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_mobile_no = itemView.findViewById(R.id.txt_mobile_no);
            txt_totalexp_amount = itemView.findViewById(R.id.txt_totalexp_amount);
            // The layout id is imgv_showss, with a double s, unlike the field name.
            imgv_shows = itemView.findViewById(R.id.imgv_showss);
        }
    }

}
