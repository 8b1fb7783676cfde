/*
 * Lists VotersBean.Voter entries as numbered rows showing the part text and the getDobCount value,
 * each with a "View" button. A tap on the button turns the adapter's countType string and the
 * row's count into an integer code, then passes that code, the voter object and the position to
 * the OnRecyclerItemClick callback supplied at construction. The DBAdapter instance is fetched and
 * opened when the adapter is built.
 */
package com.alnovia.alnovia.managementnew.truevoter.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.TotalRepresentativeCountAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.VotersBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class AdapterDOB extends RecyclerView.Adapter<AdapterDOB.DataHolder> {

    int groupHeadCount;
    OnItemClickListener listener;
    int type;
    private Activity context;
    private List<VotersBean.Voter> al_list;
    private DBAdapter dbAdapter;
    TotalRepresentativeCountAdapter.OnRecyclerItemClick onRecyclerItemClick;

    String countType;

    public interface OnRecyclerItemClick {
        void onRecyclerItemClicked(int i, Object object, int position);
    }

    /**
     * Precondition: countType must be non-null, since the click handler compares it with equals;
     * it selects which code table the button uses.
     */
    public AdapterDOB(Activity context, List<VotersBean.Voter> al_list, TotalRepresentativeCountAdapter.OnRecyclerItemClick onRecyclerItemClick, String countType) {
        this.context = context;
        this.al_list = al_list;
        this.countType = countType;
        this.onRecyclerItemClick = onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);
        // The database is opened as soon as the adapter is constructed.
        dbAdapter.open();
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vacant_count, parent, false);
        DataHolder dataHolder = new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {
        holder.txt_part.setText(al_list.get(position).getPart());
        holder.txt_count.setText(String.valueOf(al_list.get(position).getDobCount()));
        holder.txt_view.setText("View");
        holder.txt_view.setBackgroundResource(R.drawable.btn_fix_back);
        // The serial number is 1-based, so position 0 shows "1".
        holder.txt_sr_no.setText("" + (position + 1));
        // A fresh listener replaces the old one on every bind, so a recycled holder reports the
        // position it was last bound to.
        holder.txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code table: type "1" sends 1, or 2 when the count is 0; type "2" sends 3, or 2
                // when the count is 0; types "3" to "7" send 4 to 8 whatever the count; any other
                // type sends nothing. For example countType "5" always sends 6.
                if (countType.equals("1")) {
                    if (al_list.get(position).getDobCount() == 0) {
                        onRecyclerItemClick.onRecyclerItemClicked(2, al_list.get(position), position);
                    } else {
                        onRecyclerItemClick.onRecyclerItemClicked(1, al_list.get(position), position);
                    }
                } else if (countType.equals("2")) {
                    if (al_list.get(position).getDobCount() == 0) {
                        onRecyclerItemClick.onRecyclerItemClicked(2, al_list.get(position), position);
                    } else {
                        onRecyclerItemClick.onRecyclerItemClicked(3, al_list.get(position), position);
                    }
                } else if (countType.equals("3")) {
                    onRecyclerItemClick.onRecyclerItemClicked(4, al_list.get(position), position);
                } else if (countType.equals("4")) {
                    onRecyclerItemClick.onRecyclerItemClicked(5, al_list.get(position), position);
                } else if (countType.equals("5")) {
                    onRecyclerItemClick.onRecyclerItemClicked(6, al_list.get(position), position);
                } else if (countType.equals("6")) {
                    onRecyclerItemClick.onRecyclerItemClicked(7, al_list.get(position), position);
                } else if (countType.equals("7")) {
                    onRecyclerItemClick.onRecyclerItemClicked(8, al_list.get(position), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_list.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txt_sr_no;
        TextView txt_part;
        TextView txt_count;
        TextView txt_view;

        public DataHolder(View itemView) {
            super(itemView);

            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_part = itemView.findViewById(R.id.txt_part);
            txt_count = itemView.findViewById(R.id.txt_count);
            txt_view = itemView.findViewById(R.id.txt_view);
        }
    }
}
