/*
 * RecyclerView adapter that shows SeniorInfo entries as item_admin rows with the full name and its
 * initials. Taps go through OnRecyclerClicked with code 1 for the row and 2 for the join button,
 * together with the bean, its position and the firstName and lastName given to the constructor.
 * That name pair is the same for every row. Unlike AdapterJoinUnder, the holders here apply no
 * colour preferences.
 */
package com.alnovia.alnovia.registration;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.registration.bean.SeniorInfo;

import java.util.ArrayList;

public class AdapterJoinUnderNew extends RecyclerView.Adapter<AdapterJoinUnderNew.DataHolder> {
    ArrayList<SeniorInfo> representativeBeans;

    OnRecyclerClicked onRecyclerItemClicked;
    String firstName, lastName;

    /**
     * firstName and lastName belong to the adapter, not to a row, and they are forwarded unchanged
     * with every click.
     */
    public AdapterJoinUnderNew(ArrayList<SeniorInfo> representativeBeans,
                               OnRecyclerClicked onRecyclerItemClicked, String firstName, String lastName) {
        this.representativeBeans = representativeBeans;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @NonNull
    @Override
    public AdapterJoinUnderNew.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admin, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterJoinUnderNew.DataHolder holder, int position) {
        // getFullName feeds both the label and the initials, so they always come from the same
        // string.
        holder.txtv_add_under.setText(representativeBeans.get(position).getFullName());
        // Set profile initials from the first letter of each word
        holder.profileInitial.setText(getInitials(representativeBeans.get(position).getFullName()));
        
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 is a row tap, and the receiver also gets the adapter-wide name pair.
                onRecyclerItemClicked.onRecyclerClicked(1, representativeBeans.get(position), position, firstName, lastName);
            }
        });

        holder.btn_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 2 is the join button, and the arguments are otherwise identical to a row
                // tap.
                onRecyclerItemClicked.onRecyclerClicked(2, representativeBeans.get(position), position, firstName, lastName);
            }
        });

    }

    /**
     * Splitting " ab cd" on a single space gives "", "ab", "cd"; the empty leading piece is
     * skipped, so the result is "AC". Trailing spaces produce no pieces at all, because
     * String.split drops trailing empty strings.
     */
    private String getInitials(String name){
        if (name == null || name.isEmpty()) {
            return "";
        }
        String[] parts = name.split(" ");
        StringBuilder initials = new StringBuilder();
        for (String part : parts) {
            if (!part.isEmpty()) {
                initials.append(part.charAt(0));
            }
        }
       return initials.toString().toUpperCase();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly and never checked.
        return representativeBeans.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_add_under;
        TextView btn_join, profileInitial;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            txtv_add_under = itemView.findViewById(R.id.managerName);
            btn_join = itemView.findViewById(R.id.joinButton);
            profileInitial = itemView.findViewById(R.id.profileInitial);
        }
    }

}
