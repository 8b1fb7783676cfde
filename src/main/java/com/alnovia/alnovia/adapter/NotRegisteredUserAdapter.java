/*
 * Lists users who are not registered, showing each one's name, a role label and the parts assigned
 * to them, with buttons to message or call the user. The constructor opens the shared DBAdapter,
 * which the text filter uses to turn each comma-separated part number into a "number-name" text
 * that the query is matched against. The filter searches the master list and rewrites the shown
 * list in place; updateData replaces both lists.
 */
package com.alnovia.alnovia.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.beans.NotRegisteredUser;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NotRegisteredUserAdapter extends RecyclerView.Adapter<NotRegisteredUserAdapter.ViewHolder> implements Filterable {

    /**
     * Shown rows. The filter clears and refills this copy.
     */
    private List<NotRegisteredUser> users;
    private DBAdapter dbAdapter;
    /**
     * Master list that the filter searches, whatever the current query has hidden.
     */
    private List<NotRegisteredUser> partDetailsList;
    private OnAssignClickListener onAssignClickListener;
    Context context;

    public interface OnAssignClickListener {
        void onAssignClick(NotRegisteredUser user);
    }

    public NotRegisteredUserAdapter(Context context,List<NotRegisteredUser> users, OnAssignClickListener listener) {
        this.users = new ArrayList<>(users);
        this.partDetailsList = new ArrayList<>(users);

        this.context=context;
        this.onAssignClickListener = listener;
        dbAdapter = DBAdapter.getInstance(context);
        // Opened here because each filter pass reads part names from it.
        dbAdapter.open();
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_registered_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotRegisteredUser user = users.get(position);
        // A missing first or last name becomes empty and the result is trimmed, so first name "A"
        // with a null last name shows "A" with no trailing space.
        holder.txtv_name.setText(((user.getFirstName() == null ? "" : user.getFirstName()) + " " + (user.getLastName() == null ? "" : user.getLastName())).trim());
        holder.txtv_role.setText(getRole(user.getRoleId()));

        // Part numbers arrive as one comma-separated string, so "12,15" is shown as the
        // part_assign label, " : ", then "12, 15". A null value sets empty text, which also clears
        // text left over from a recycled row.
        if (user.getPartNo() != null) {
            List<String> elephantList = Arrays.asList(user.getPartNo().split(","));
            holder.txtv_part.setText(context.getString(R.string.part_assign) + " : " + String.join(", ", elephantList));
        } else {
            holder.txtv_part.setText("");
        }

        // Listeners are set on every bind, replacing those from the row's earlier use.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return users != null ? users.size() : 0;
    }

    public void updateData(List<NotRegisteredUser> newUsers) {
        this.users = new ArrayList<>(newUsers); // Update the data
        this.partDetailsList = new ArrayList<>(newUsers);


        notifyDataSetChanged(); // Notify the adapter about the data change
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txtv_name, txtv_role, txtv_part;
        private ImageView img_whatsapp, img_call;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtv_name = itemView.findViewById(R.id.txtv_name);
            txtv_role = itemView.findViewById(R.id.txtv_role);
            txtv_part = itemView.findViewById(R.id.txtv_part);
            img_whatsapp = itemView.findViewById(R.id.img_whatsapp);
            img_call = itemView.findViewById(R.id.img_call);
        }

        public void bind(final int position) {

            img_whatsapp.setOnClickListener(v -> {
                // The stored mobile number is sent with "91" put in front, along with a fixed
                // greeting.
                String sanitizedNumber = "91" + users.get(position).getMobileNumber();
                String message = "Hello..!";
                Utility.sendWhatsApp(context, sanitizedNumber, message);

            });


            img_call.setOnClickListener(v -> {
                // Dialing needs an Activity, so with any other context the tap does nothing.
                if (context instanceof Activity) {

                    // The user is looked up by the bound position at tap time, so it is whichever
                    // user sits at that index in the shown list at that moment.
                    Utility.dial_a_callNEW((Activity) context, users.get(position).getMobileNumber(), users.get(position).getFirstName() + " " + users.get(position).getLastName());

                }
            });
        }
    }


    /**
     * Maps role ids "0" to "6" to localized labels; any other id gives an empty label.
     */
    private String getRole(String roleid)
    {
           if (roleid.equals("5"))
            {
                return context.getString(R.string.language_known_agents);
            }
            else  if (roleid.equals("3"))
            {
                return context.getString(R.string.booth_committee);
            }
            else  if (roleid.equals("4"))
            {
                return context.getString(R.string.polling_agent);
            }
            else  if (roleid.equals("2"))
            {
                return context.getString(R.string.booth_incharge);
            }
            else  if (roleid.equals("1"))
            {
                return context.getString(R.string.division_incharge);
            }
            else  if (roleid.equals("0"))
            {
                return context.getString(R.string.campaign_manager);
            }
            else  if (roleid.equals("6"))
            {
                return context.getString(R.string.ass_booth);
            }

            return "";

    }

    @Override
    public Filter getFilter() {
        return partFilter;
    }

    private Filter partFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<NotRegisteredUser> filteredList = new ArrayList<>();
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(partDetailsList);
            } else {
                for (NotRegisteredUser part : partDetailsList) {
                    // A null part number becomes "null" here and, like "0" or blank, is skipped,
                    // so such users never match a typed query.
                    String partNo2 = String.valueOf(part.getPartNo());
                    if (partNo2 != null && !partNo2.equals("0") && !partNo2.equals("null") && !partNo2.trim().isEmpty()) {


                        // Builds the text to match as number-name pairs. "12,15" becomes "12-"
                        // plus part 12's name, a comma, then "15-" plus part 15's name, so a query
                        // can hit either the number or the name.
                        String[] stringArray = partNo2.split(",");
                        StringBuilder fullText = new StringBuilder();
                        for (int j = 0; j < stringArray.length; j++) {

                            // Makes one database read per part number, on the filter's worker
                            // thread.
                            String partName = dbAdapter.getPartName(stringArray[j]);
                            if (fullText.length() == 0) {
                                fullText = new StringBuilder(stringArray[j] + "-" + partName);
                            } else {
                                fullText.append(",").append(stringArray[j]).append("-").append(partName);

                            }
                        }

                        String filterText = constraint.toString().toLowerCase();
                        if (fullText.toString().toLowerCase().contains(filterText)) {
                            filteredList.add(part);
                        }
                    }

                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the shown rows in place on the main thread.
            users.clear();
            users.addAll((List<NotRegisteredUser>) results.values);
            notifyDataSetChanged();
        }
    };

}
