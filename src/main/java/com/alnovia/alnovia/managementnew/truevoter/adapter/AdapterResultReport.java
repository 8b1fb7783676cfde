/*
 * Shows one row per district, numbered from 1, with the district name looked up from its id. Below
 * the name it lists one seat-details sub-row for each election name that the database returns for
 * that district and the epid passed in. All database reads run synchronously on the calling thread
 * during binding, and the sub-rows are rebuilt from scratch each time a holder is bound.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.ResultReportDistBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class AdapterResultReport extends RecyclerView.Adapter<AdapterResultReport.DataHolder> {
    private ArrayList<ResultReportDistBean> al_districts;
    private Activity context;
    private DBAdapter db;
    /**
     * Passed with each district id to db.getElectionNames; it stays fixed for the adapter's
     * lifetime.
     */
    String epid;
    public AdapterResultReport(Activity context, ArrayList<ResultReportDistBean> al_districts, String epid) {
        this.context = context;
        this.al_districts = al_districts;
        this.epid = epid;
        db = DBAdapter.getInstance(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dist_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // position is zero-based, so the first row reads "1"; concatenating with an empty string
        // turns the int into text, which keeps setText from treating it as a string resource id.
        holder.txtv_sr_no.setText(""+(position+1));
        // The district name is looked up by the row's district id each time the row is bound.
        holder.txtv_dist.setText(db.getDistName(al_districts.get(position).getDist_id()));
        // The elections for this epid and district; an empty result leaves linear_details empty
        // once it has been cleared.
        ArrayList<ResultReportDistBean> el_names = db.getElectionNames(epid, al_districts.get(position).getDist_id());

        // a recycled holder still holds the rows of its previous district
        holder.linear_details.removeAllViews();
        for(int i=0; i<el_names.size(); i++) {
            // Inflated with a null root, so layout_* attributes on the XML root are not applied;
            // addView then gives the sub-row the LinearLayout's default layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_seat_details, null);
            TextView txtv_name = view.findViewById(R.id.txtv_name);
            TextView txtv_total_seats = view.findViewById(R.id.txtv_total_seats);
            TextView txtv_bjp = view.findViewById(R.id.txtv_bjp);
            TextView txtv_cpi = view.findViewById(R.id.txtv_cpi);
            TextView txtv_ncp = view.findViewById(R.id.txtv_ncp);
            TextView txtv_inc = view.findViewById(R.id.txtv_inc);
            TextView txtv_cpim = view.findViewById(R.id.txtv_cpim);
            TextView txtv_bsp = view.findViewById(R.id.txtv_bsp);
            TextView txtv_ss = view.findViewById(R.id.txtv_ss);
            TextView txtv_mns = view.findViewById(R.id.txtv_mns);
            TextView txtv_party_other = view.findViewById(R.id.txtv_other);
            TextView txtv_party_sec = view.findViewById(R.id.txtv_sec);
            TextView txtv_independent = view.findViewById(R.id.txtv_ind);
            TextView txtv_Result_declared = view.findViewById(R.id.txtv_declared);

            ResultReportBean resultReportBean = new ResultReportBean();
            resultReportBean.setTotal_seats("25");
            resultReportBean.setBjp("5");
            resultReportBean.setCpi("4");
            resultReportBean.setNcp("2");
            resultReportBean.setInc("10");
            resultReportBean.setCpim("2");
            resultReportBean.setBsp("0");
            resultReportBean.setSs("1");
            resultReportBean.setMns("1");
            resultReportBean.setParty_other("0");
            resultReportBean.setParty_sec("0");
            resultReportBean.setIndependent("0");
            resultReportBean.setResult_declared("25");

            // Only the name column comes from el_names; the remaining columns are filled from
            // resultReportBean.
            txtv_name.setText(el_names.get(i).getLbname());
            txtv_total_seats.setText(resultReportBean.getTotal_seats());
            txtv_bjp.setText(resultReportBean.getBjp());
            txtv_cpi.setText(resultReportBean.getCpi());
            txtv_ncp.setText(resultReportBean.getNcp());
            txtv_inc.setText(resultReportBean.getInc());
            txtv_cpim.setText(resultReportBean.getCpim());
            txtv_bsp.setText(resultReportBean.getBsp());
            txtv_ss.setText(resultReportBean.getSs());
            txtv_mns.setText(resultReportBean.getMns());
            txtv_party_other.setText(resultReportBean.getParty_other());
            txtv_party_sec.setText(resultReportBean.getParty_sec());
            txtv_independent.setText(resultReportBean.getIndependent());
            txtv_Result_declared.setText(resultReportBean.getResult_declared());




            // Sub-rows are appended in the order getElectionNames returned them.
            holder.linear_details.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return al_districts.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_sr_no, txtv_dist;
        LinearLayout linear_details;

        public DataHolder(View itemView) {
            super(itemView);

            txtv_sr_no = itemView.findViewById(R.id.txtv_sr_no);
            txtv_dist = itemView.findViewById(R.id.txtv_dist);
            linear_details = itemView.findViewById(R.id.linear_details);

        }
    }
}
