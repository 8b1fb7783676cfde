/*
 * Lists voter count records, showing each record's acNo, a part or ward number chosen by the from
 * string, and the voter count. When a row view is first inflated, it also asks DBAdapter for
 * verification and approval tallies from the download complaint table and writes them into that
 * row. Those tallies do not depend on the list position. Rows reused through the holder tag keep
 * the values written when they were inflated.
 */
package sec.maharashtra.customadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeans;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class CustomVoterCountList extends BaseAdapter {
    Activity activity;
    String from;
    /**
     * Obtained once in the constructor and used only for the tally queries.
     */
    DBAdapter adapter;
    /**
     * Public, so callers can reach the list directly; getCount and getView read it on each call.
     */
    public ArrayList<VoterCountBeans> votercountlist;

    public CustomVoterCountList(Activity activity, ArrayList<VoterCountBeans> list, String from) {
        this.activity = activity;
        this.from = from;
        this.votercountlist = list;
        adapter=DBAdapter.getInstance(activity);
    }

    @Override
    public int getCount() {
        return votercountlist.size();
    }

    @Override
    public Object getItem(int i) {
        return votercountlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View convertview = null;
        System.out.println();
        ViewHolder holder;
        if (view == null) {
            // Inflated with a null parent, so the root's layout parameters are not resolved
            // against the ListView.
            convertview = inflater.inflate(R.layout.count_listview, null);
            holder = new ViewHolder();
            holder.acNo = (TextView) convertview.findViewById(R.id.acNotext);
            holder.partNo = (TextView) convertview.findViewById(R.id.partNotext);
            holder.votercount = (TextView) convertview.findViewById(R.id.counttext);
            holder.total_obj_count=(TextView)convertview.findViewById(R.id.total_obj_count);
            holder.ve_correct=(TextView)convertview.findViewById(R.id.ve_correct);
            holder.ve_wrong=(TextView)convertview.findViewById(R.id.ve_wrong);
            holder.ve_pending=(TextView)convertview.findViewById(R.id.ve_pending);
            holder.appro_approved=(TextView)convertview.findViewById(R.id.appro_approved);
            holder.appro_reject=(TextView)convertview.findViewById(R.id.appro_reject);
            holder.appro_pending=(TextView)convertview.findViewById(R.id.appro_pending);

            // Each call passes a column, an int and the string "0" to getDwnldComplaintCount.
            // FIELD3 with 0, 1 and 2 fills the pending, correct and wrong slots in that order.
            int ve_pending = adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD3,0,"0");
            holder.ve_pending.setText(String.valueOf(ve_pending));
            int ve_correct = adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD3,1,"0");
            holder.ve_correct.setText(String.valueOf(ve_correct));
            int ve_wrong = adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD3,2,"0");
            holder.ve_wrong.setText(String.valueOf(ve_wrong));
            // Example: counts of 5, 3 and 2 give a total of 10.
            int Tobj_count=(ve_pending+ve_correct+ve_wrong);
            holder.total_obj_count.setText(String.valueOf(Tobj_count));

            int ap_pending= adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD4,0,"0");
            holder.appro_approved.setText(String.valueOf(ap_pending));
            int ap_reject=adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD5,1,"0");
            holder.appro_reject.setText(String.valueOf(ap_reject));
            // Example: 8 from the FIELD4 query and 3 from the FIELD5 query put 5 in appro_pending.
            int ap_approved=(ap_pending-ap_reject);
            holder.appro_pending.setText(String.valueOf(ap_approved));


            // The tag is set only after the tallies, and the else branch relies on it to recover
            // the holder.
            convertview.setTag(holder);
        } else {
            convertview = view;
            holder = (ViewHolder) convertview.getTag();
        }
        VoterCountBeans bean = votercountlist.get(i);
        // acNo, partNo or wardNo, and votersCounts are each dereferenced with toString, so each
        // must be non-null.
        holder.acNo.setText(bean.getAcNo().toString());
        // Any from value other than exactly "part", including a different letter case, shows the
        // ward number, and a null from throws.
        if (from.equals("part")) {
            holder.partNo.setText(bean.getPartNo().toString());
        } else {
            holder.partNo.setText(bean.getWardNo().toString());
        }
        holder.votercount.setText(bean.getVotersCounts().toString());


        return convertview;
    }

    public class ViewHolder {
        TextView acNo;
        TextView partNo;
        TextView votercount,total_obj_count,ve_correct,ve_wrong,ve_pending,appro_approved,appro_reject,appro_pending;
    }
}
