/*
 * Shows one row per booth from the booth count reply. Each bind sets the booth label and table
 * count from the reply entry. It also looks up the booth address in the local database with "0",
 * the ward number from preferences and the booth number. Tapping a row opens
 * TableMasterDetailsActivity for that booth, and the calling activity opens the database before
 * the list binds.
 */
package com.alnovia.alnovia.dashboard.ui;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.dashboard.bean.BoothCountResponse;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.List;

public class BoothWiseAdapter extends RecyclerView.Adapter<BoothWiseAdapter.BoothViewHolder> {
    private List<BoothCountResponse.BoothData> apiDataList;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    private Context context;

    public BoothWiseAdapter(List<BoothCountResponse.BoothData> apiDataList, DBAdapter dbAdapter, PreferenceHelper preferenceHelper) {
        this.apiDataList = apiDataList;
        this.dbAdapter = dbAdapter;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Both are set in the constructor and used on every bind for the address lookup.
     */
    private DBAdapter dbAdapter;
    private PreferenceHelper preferenceHelper;

    @Override
    public BoothViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_booth_detail, parent, false);
        return new BoothViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BoothViewHolder holder, int position) {
        BoothCountResponse.BoothData data = apiDataList.get(position);

        holder.tvBoothTitle.setText("Booth " + data.getBoothNo());
        // Runs a database lookup on each bind, including rebinds as rows scroll back in; the booth
        // number is turned into a string by concatenation.
        String booth_address = dbAdapter.getBoothAddress("0", preferenceHelper.getWardNo(),  data.getBoothNo() + "");
        holder.tvBoothName.setText( booth_address);
        // Appending an empty string makes the count text, so setText gets a CharSequence and not
        // an int resource id.
        holder.tvTableCount.setText(data.getTableMasterCount() + "");

        // The click listener is reattached on each bind so a recycled row opens the booth it now
        // shows.
        holder.bind(data.getBoothNo());
    }

    @Override
    public int getItemCount() {
        return apiDataList.size();
    }

    public class BoothViewHolder extends RecyclerView.ViewHolder {
        TextView tvBoothTitle, tvBoothName, tvTableCount;

        public BoothViewHolder(View itemView) {
            super(itemView);
            tvBoothTitle = itemView.findViewById(R.id.tvBoothTitle);
            tvBoothName = itemView.findViewById(R.id.tvBoothName);
            tvTableCount = itemView.findViewById(R.id.tvTableCount);
        }

        /**
         * The booth number travels to the detail screen as an int extra under the key "boothNo".
         */
        public void bind(int boothNo) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    Intent intent = new Intent(context, TableMasterDetailsActivity.class);
                    intent.putExtra("boothNo", boothNo);
                    context.startActivity(intent);
                }
            });
        }
    }
}
