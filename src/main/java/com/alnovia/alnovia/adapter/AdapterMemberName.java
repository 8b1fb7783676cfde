/*
 * Binds MembersCountBean.ResponseData items into rows showing a 1-based serial number, a
 * representative name and a mobile number. Tapping the number sends type 1, the row's item and its
 * position to the TotalRepresentativeCountAdapter.OnRecyclerItemClick passed in by the caller. The
 * nested OnRecyclerItemClick interface has the same shape, but the constructor does not accept it.
 * The constructor gets the DBAdapter singleton and opens it.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.MembersCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class AdapterMemberName extends RecyclerView.Adapter<AdapterMemberName.DataHolder> {
    private Activity context;
    private List<MembersCountBean.ResponseData> al_list;
    private DBAdapter dbAdapter;
    int type;
    TotalRepresentativeCountAdapter.OnRecyclerItemClick onRecyclerItemClick;
    int groupHeadCount;
    OnItemClickListener listener;

    /**
     * al_list is held by reference, so the caller must notify the adapter when it changes.
     */
    public AdapterMemberName(Activity context, List<MembersCountBean.ResponseData> al_list, TotalRepresentativeCountAdapter.OnRecyclerItemClick
            onRecyclerItemClick) {
        this.context = context;
        this.al_list = al_list;
        this.onRecyclerItemClick = onRecyclerItemClick;
        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_member_name, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        holder.txt_name.setText(al_list.get(position).getRepresentativeName());
        holder.txt_number.setText(al_list.get(position).getRepresentativeMobileNo());

        holder.txt_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is fetched at click time using the position captured at bind time.
                onRecyclerItemClick.onRecyclerItemClicked(1, al_list.get(position), position);
            }
        });

        // Concatenating with "" turns the 1-based index into text, so the first row shows "1".
        String sr_no = "" + (position + 1);
        holder.txt_sr_no.setText(sr_no);
    }

    @Override
    public int getItemCount() {
        return al_list.size();
    }

    /**
     * DataHolder is an inner, non-static class, so each holder keeps a reference to this adapter.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txt_sr_no;
        TextView txt_number;
        TextView txt_name;

        public DataHolder(View itemView) {
            super(itemView);
            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_number = itemView.findViewById(R.id.txt_number);
            txt_name = itemView.findViewById(R.id.txt_name);
        }
    }

    public interface OnRecyclerItemClick {
        /**
         * bean is typed Object, so the receiver must cast it according to type.
         */
        void onRecyclerItemClicked(int type, Object bean, int position);
    }
}
