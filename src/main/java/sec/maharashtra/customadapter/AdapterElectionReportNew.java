/*
 * Shows one RecyclerView row per election activity record. Each row carries a serial number
 * counted from 1, the record's ward number and its booth number. The record's status code picks
 * which one of six progress columns shows YES. The constructor keeps the caller's list by
 * reference and reads it on every bind and count, so rows reflect whatever that list holds when
 * the view asks for them.
 */
package sec.maharashtra.customadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityBean;

import java.util.List;

public class AdapterElectionReportNew extends RecyclerView.Adapter<AdapterElectionReportNew.Myholder> {
    /**
     * Backing list, read by position in onBindViewHolder and sized in getItemCount, so it must not
     * be null.
     */
    List<ElectionActivityBean> bean;
    Context context;

    public AdapterElectionReportNew(Context context, List<ElectionActivityBean> electionActivityBeans) {
        this.context = context;
        this.bean = electionActivityBeans;
    }

    @Override
    public Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity_new_election, viewGroup, false);
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(Myholder myholder, int i) {
        // The serial number is the 1-based position, so position 0 shows 1. Concatenating with an
        // empty string makes it text, so setText does not treat the int as a string resource id.
        myholder.txt_sr_no.setText("" + (i + 1));
        myholder.txt_ward_no.setText(bean.get(i).getWard_no());
        myholder.txt_Booth_No.setText(bean.get(i).getBooth_no());
        // A null status throws at the first equals call below, so each record needs a non-null
        // code.
        String status = bean.get(i).getStatus();
        System.out.println("status==" + status);

        // Each status from "1" to "6" writes YES into exactly one column. Any other value leaves
        // all of those columns blank in this bind.
        myholder.txt_material.setText("");
        myholder.txtv_reached_prepare.setText("");
        myholder.txt_mock_pole_complete.setText("");
        myholder.txt_polling_started.setText("");
        myholder.txt_polling_ended.setText("");
        myholder.txtv_evm_deposite.setText("");
        if (status.equals("1")) {
            myholder.txt_material.setText("YES");
        } else if (status.equals("2")) {
            myholder.txtv_reached_prepare.setText("YES");
        } else if (status.equals("3")) {
            myholder.txt_mock_pole_complete.setText("YES");
        } else if (status.equals("4")) {
            myholder.txt_polling_started.setText("YES");
        } else if (status.equals("5")) {
            myholder.txt_polling_ended.setText("YES");
        } else if (status.equals("6")) {
            myholder.txtv_evm_deposite.setText("YES");
        }


    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Looks up each column view once when the row is created, so each bind only sets text.
     */
    public class Myholder extends RecyclerView.ViewHolder {
        TextView txt_sr_no, txt_ward_no, txt_Booth_No, txt_material, txtv_reached_prepare, txt_mock_pole_complete,
                txt_polling_started, txt_polling_ended, txtv_evm_deposite;
        ImageView imgv_show;

        public Myholder(View itemView) {
            super(itemView);

            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_ward_no = itemView.findViewById(R.id.txt_ward_no);
            txt_Booth_No = itemView.findViewById(R.id.txt_Booth_No);
            txt_material = itemView.findViewById(R.id.txt_material);
            txtv_reached_prepare = itemView.findViewById(R.id.txtv_reached_prepare);
            txt_mock_pole_complete = itemView.findViewById(R.id.txt_mock_pole_complete);
            txt_polling_started = itemView.findViewById(R.id.txt_polling_started);
            txt_polling_ended = itemView.findViewById(R.id.txt_polling_ended);
            txtv_evm_deposite = itemView.findViewById(R.id.txtv_evm_deposite);

        }
    }
}
