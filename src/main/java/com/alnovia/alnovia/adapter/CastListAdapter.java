/*
 * Binds CastCategoryData items to rows showing the caste name, optional category and CBC number
 * lines, and an Active or Inactive status label. Each optional line is hidden with GONE when its
 * value is null or empty, so it takes no space in the row. The list and context come from the
 * constructor and are read directly on every bind.
 */
package com.alnovia.alnovia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.beans.CastCategoryData;

import java.util.List;

public class CastListAdapter extends RecyclerView.Adapter<CastListAdapter.CastViewHolder> {

    private List<CastCategoryData> castList;
    /**
     * Used to inflate rows and to look up the status colors.
     */
    private Context context;

    public CastListAdapter(Context context, List<CastCategoryData> castList) {
        this.context = context;
        this.castList = castList;
    }

    @NonNull
    @Override
    public CastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cast, parent, false);
        return new CastViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CastViewHolder holder, int position) {
        CastCategoryData cast = castList.get(position);

        holder.tvCastName.setText(cast.getCasteName());

        // Show category if available
        if (cast.getCategoryName() != null && !cast.getCategoryName().isEmpty()) {
            // Both branches set visibility because recycled holders keep the previous row's state.
            // Without the GONE branch, a row with no category could show an older row's category
            // text.
            holder.tvCategory.setText("Category: " + cast.getCategoryName());
            holder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategory.setVisibility(View.GONE);
        }

        // Show CBC No if available
        if (cast.getCbcNo() != null && !cast.getCbcNo().isEmpty()) {
            // The CBC line follows the same show-or-hide rule as the category line.
            holder.tvCbcNo.setText("CBC No: " + cast.getCbcNo());
            holder.tvCbcNo.setVisibility(View.VISIBLE);
        } else {
            holder.tvCbcNo.setVisibility(View.GONE);
        }


        // Status
        String status = cast.getActive();
        // "1" shows Active in green and "2" shows Inactive in red. Any other value clears the
        // status text.
        if ("1".equals(status)) {
            holder.tvStatus.setText("Active");
            holder.tvStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else if ("2".equals(status)) {
            holder.tvStatus.setText("Inactive");
            holder.tvStatus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        } else {
            // Only the text is cleared; the color from an earlier bind stays, but there is no text
            // to show it.
            holder.tvStatus.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // Count is the size of the constructor's list; later changes to that list appear only
        // after a notify call.
        return castList.size();
    }

    public static class CastViewHolder extends RecyclerView.ViewHolder {
        TextView tvCastName, tvCategory, tvCbcNo, tvStatus;

        public CastViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCastName = itemView.findViewById(R.id.tvCastName);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvCbcNo = itemView.findViewById(R.id.tvCbcNo);
            tvStatus = itemView.findViewById(R.id.tvStatus);
        }
    }
}
