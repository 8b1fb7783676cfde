/*
 * Shows one numbered row per part, with its count and an action button, and passes button clicks
 * back to the caller. onBindViewHolder fills each recycled DataHolder from the list entry at its
 * position. It sets the button to "Add" when the count is zero and to "View" otherwise. A click is
 * turned into an action code chosen from countType and the row's count, then sent to
 * OnRecyclerItemClick. The constructor also gets the shared DBAdapter instance and opens it.
 */
package com.alnovia.alnovia.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeCountBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.List;

public class TotalRepresentativeCountAdapter extends RecyclerView.Adapter<TotalRepresentativeCountAdapter.DataHolder> {
    // list of parts with their counts which we have to show
    private List<RepresentativeCountBean.ResponsePart> al_list;
    private Activity context;
    String countType;
    private DBAdapter dbAdapter;
    OnItemClickListener listener;
    int type;
    int groupHeadCount;
    OnRecyclerItemClick onRecyclerItemClick;

    /**
     * @param context context of activity/fragment from where we are calling
     *                adapter.
     * @param al_list list of parts with their counts that we want to show in recyclerview
     */
    public TotalRepresentativeCountAdapter(Activity context, List<RepresentativeCountBean.ResponsePart> al_list, OnRecyclerItemClick onRecyclerItemClick, String countType) {
        this.context = context;
        this.al_list = al_list;
        this.countType = countType;
        this.onRecyclerItemClick = onRecyclerItemClick;

        dbAdapter = DBAdapter.getInstance(context);
        dbAdapter.open();
    }

    /**
     * actionType is one of the codes 1 to 8 chosen in the click handler, data is the row's
     * ResponsePart, and pos is the position captured when the row was bound.
     */
    public interface OnRecyclerItemClick {
        void onRecyclerItemClicked(int actionType, Object data, int pos);
    }

    /*
     * Below method will used to inflate view (preview
     * of single item of recyclerview)
     */
    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false gives the row the RecyclerView's layout params but leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_vacant_count, parent, false);
        return new DataHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {
        holder.txt_part.setText(al_list.get(position).getPart());
        holder.txt_count.setText(String.valueOf(al_list.get(position).getCount()));
        // Both branches set the text and the background because holders are recycled; a branch
        // that skipped either would leave the previous row's button state showing.
        if (al_list.get(position).getCount() == 0){
            holder.txt_view.setText("Add");
            holder.txt_view.setBackgroundResource(R.drawable.btn_opposite_back);
        }else {
            holder.txt_view.setText("View");
            holder.txt_view.setBackgroundResource(R.drawable.btn_fix_back);
        }
        // The serial number is 1-based, so position 0 shows "1".
        holder.txt_sr_no.setText((position + 1 )+ "");
        holder.txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // countType "1" sends 2 for a zero count and 1 otherwise, and "2" sends 2 or 3 the
                // same way. "3" to "7" always send 4 to 8, whatever the count. Any other value
                // sends nothing. For example, countType "2" with count 5 sends action 3. A null
                // countType throws here, since equals is called on it.
                if (countType.equals("1")){
                    if (al_list.get(position).getCount() == 0){
                        onRecyclerItemClick.onRecyclerItemClicked(2, al_list.get(position), position);
                    }else {
                        onRecyclerItemClick.onRecyclerItemClicked(1, al_list.get(position), position);
                    }
                } else if (countType.equals("2")) {
                    if (al_list.get(position).getCount() == 0){
                        onRecyclerItemClick.onRecyclerItemClicked(2, al_list.get(position), position);
                    }else {
                        onRecyclerItemClick.onRecyclerItemClicked(3, al_list.get(position), position);
                    }
                }
                else if (countType.equals("3")){
                    onRecyclerItemClick.onRecyclerItemClicked(4, al_list.get(position), position);
                }
                else if (countType.equals("4")){
                    onRecyclerItemClick.onRecyclerItemClicked(5, al_list.get(position), position);
                }
                else if (countType.equals("5")){
                    onRecyclerItemClick.onRecyclerItemClicked(6, al_list.get(position), position);
                }
                else if (countType.equals("6")){
                    onRecyclerItemClick.onRecyclerItemClicked(7, al_list.get(position), position);
                }
                else if (countType.equals("7")){
                    onRecyclerItemClick.onRecyclerItemClicked(8, al_list.get(position), position);
                }
            }
        });

    }

    /**
     * @return total number of items in list
     */
    @Override
    public int getItemCount() {
        return al_list.size();
    }

    /**
     * Here using ViewHolder pattern, we just assign
     * references of view from inflated view to our local
     * variable only once, to prevent calling 'findviewbyid'
     * again and again and again.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        /**
         * The four views are looked up once in the constructor and then reused on every bind of
         * this holder.
         */
        TextView txt_sr_no, txt_part, txt_count, txt_view;

        public DataHolder(View itemView) {
            super(itemView);
            txt_sr_no = itemView.findViewById(R.id.txt_sr_no);
            txt_part = itemView.findViewById(R.id.txt_part);
            txt_count = itemView.findViewById(R.id.txt_count);
            txt_view = itemView.findViewById(R.id.txt_view);
        }
    }
}
