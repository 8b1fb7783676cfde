/*
 * Shows ReferalBean contacts with name, mobile number, an install-status line, a share button and
 * a selection checkbox, and can narrow the list by name through its Filter. Selection is kept in
 * two parallel lists, selectedNames and selectedNumbers, which stay index-aligned and are matched
 * on both fields. Because of that, a checked row stays checked when its holder is recycled or the
 * list is filtered. Share taps go to OnRecyclerItemClicked with view id 3, and checkbox toggles
 * notify the CheckboxSelectionListener. selectAll and the filter both rebuild the rows with
 * notifyDataSetChanged.
 */
package com.alnovia.alnovia.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.OnRecyclerItemClicked;
import com.alnovia.alnovia.managementnew.truevoter.beens.ReferalBean;

import java.util.ArrayList;
import java.util.List;

public class AdapterShowReferral extends RecyclerView.Adapter<AdapterShowReferral.ViewHolder> implements Filterable
{
    private CheckboxSelectionListener checkboxSelectionListener ;
    OnRecyclerItemClicked onRecyclerItemClicked;
    ValueFilter valueFilter;

    /**
     * The list currently shown. publishResults replaces it with each filter result, so positions,
     * selectAll and getItemCount all follow the filtered rows.
     */
    ArrayList<ReferalBean> alHelpDetails;
    /**
     * Entry i of selectedNames and entry i of selectedNumbers belong to the same contact, because
     * every add and remove touches both lists at the same index.
     */
    private ArrayList<String> selectedNames = new ArrayList<>();
    private ArrayList<String> selectedNumbers = new ArrayList<>();
    /**
     * Holds the list passed to the constructor and is never reassigned, so every filter pass
     * searches the full original list rather than the previous result.
     */
    private List<ReferalBean> alHelpDetails_filtered;


    public AdapterShowReferral(ArrayList<ReferalBean> alHelpDetails, OnRecyclerItemClicked onRecyclerItemClicked, CheckboxSelectionListener checkboxSelectionListener)
    {
        this.alHelpDetails = alHelpDetails;
        this.alHelpDetails_filtered = alHelpDetails;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.checkboxSelectionListener = checkboxSelectionListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReferalBean bean = alHelpDetails.get(position);
        holder.txtv_mobileNo.setText(bean.getCustomer_Mobile());
        holder.txtv_userName.setText(bean.getCustomer_Name());

        // Show install status for this contact
        String status = "";
        boolean isInstalled = false;
        // Only the text "true", in any letter case, counts as installed. Null or any other value
        // leaves the status empty.
        if (bean.getIsInstallled() != null && bean.getIsInstallled().equalsIgnoreCase("true")) {
            status = "✓ App Installed";
            isInstalled = true;
        }
        holder.txtv_address.setText(status);

        // Set text color based on install status
        if (isInstalled) {
            // Both branches set a color, so a recycled holder never keeps the previous row's
            // color.
            holder.txtv_address.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_green_dark));
        } else {
            holder.txtv_address.setTextColor(holder.itemView.getContext().getResources().getColor(android.R.color.holo_red_dark));
        }

        // Show install icon if isInstalled is true and icon exists
        if (holder.imgv_install_status != null) {
            // The null check covers layouts without imgv_install_status. Visibility is set in both
            // directions so recycled rows are reset.
            holder.imgv_install_status.setVisibility(isInstalled ? View.VISIBLE : View.GONE);
        }

        // bind attaches the click, share and checkbox listeners after the texts are set.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return alHelpDetails.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtv_userName, txtv_mobileNo, txtv_address;
        CheckBox checkbox;
        ImageView imgv_share;
        ImageView imgv_install_status;


        public ViewHolder(View itemView) {
            super(itemView);

            txtv_userName = itemView.findViewById(R.id.txtv_userName);
            txtv_mobileNo = itemView.findViewById(R.id.txtv_mobileNo);
            checkbox = itemView.findViewById(R.id.checkbox);
            txtv_address = itemView.findViewById(R.id.txtv_address);
            // Each optional view is set to null if its lookup fails. onBindViewHolder null-checks
            // the status icon before using it.
            try {
                imgv_install_status = itemView.findViewById(R.id.imgv_install_status);
            } catch (Exception e) {
                imgv_install_status = null;
            }
            try {
                imgv_share = itemView.findViewById(R.id.imgv_share);
            } catch (Exception e) {
                imgv_share = null;
            }

        }

        public void bind(final int position) {
            // The row click listener has an empty body, so tapping the row itself does nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // handle click event if needed
                }
            });

            // Sends view id 3, the bean at the bound position in the current list, and that
            // position.
            imgv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClicked.onRecyclerItemClicked(3,alHelpDetails.get(position),position);
                }
            });

            final ReferalBean bean = alHelpDetails.get(position);
            // Detaching the listener first stops setChecked from firing the previous row's
            // listener. Otherwise a recycled holder would add or remove the wrong contact from the
            // selection.
            checkbox.setOnCheckedChangeListener(null);
            checkbox.setChecked(indexOfSelected(bean) >= 0);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Looking up the index again keeps duplicates out: checking a contact that is
                    // already selected, or unchecking one that is not, changes nothing. For
                    // example, with two contacts selected, unchecking the second finds index 1 and
                    // removes entry 1 from both lists.
                    int index = indexOfSelected(bean);
                    if (isChecked && index < 0) {
                        selectedNames.add(bean.getCustomer_Name());
                        selectedNumbers.add(bean.getCustomer_Mobile());
                    } else if (!isChecked && index >= 0) {
                        selectedNames.remove(index);
                        selectedNumbers.remove(index);
                    }
                    // The listener receives only the new checked state, not which contact changed.
                    // getSelectedNames and getSelectedNumbers give the full selection.
                    if (checkboxSelectionListener != null) {
                        checkboxSelectionListener.onCheckboxSelectionChanged(isChecked);
                    }
                }
            });

        }
    }




    /**
     * Scans the lists and returns the first index whose stored number and name both equal the
     * bean's, or -1 if there is none. TextUtils.equals treats two nulls as equal, so a contact
     * with a null number can still match.
     */
    private int indexOfSelected(ReferalBean bean) {
        for (int i = 0; i < selectedNumbers.size(); i++) {
            if (TextUtils.equals(selectedNumbers.get(i), bean.getCustomer_Mobile())
                    && TextUtils.equals(selectedNames.get(i), bean.getCustomer_Name())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the adapter's own list, not a copy, so it reflects later checks and unchecks.
     */
    public ArrayList<String> getSelectedNames() {
        return selectedNames;
    }

    /**
     * Clears the selection and, when select is true, adds every row of the current list; after
     * filtering, that is only the matching rows. Rebinding through notifyDataSetChanged sets each
     * checkbox with its listener detached, so the CheckboxSelectionListener is not called.
     */
    public void selectAll(boolean select) {
        selectedNames.clear();
        selectedNumbers.clear();
        if (select) {
            for (ReferalBean bean : alHelpDetails) {
                selectedNames.add(bean.getCustomer_Name());
                selectedNumbers.add(bean.getCustomer_Mobile());
                Log.d("SelectAll", "Adding: " + bean.getCustomer_Name() + ", " + bean.getCustomer_Mobile());
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedNumbers() {
        return selectedNumbers;
    }

    /**
     * Reverses the order of three dash-separated parts, so "aa-bb-cc" becomes "cc-bb-aa". Null or
     * empty input, input without a dash, and any other number of parts are returned unchanged.
     */
    private String convertDateFormat(String dateStr) {
        try {
            if (dateStr != null && !dateStr.isEmpty()) {
                if (dateStr.contains("-")) {
                    String[] parts = dateStr.split("-");
                    if (parts.length == 3) {
                        // Swap the first and last date parts
                        return parts[2] + "-" + parts[1] + "-" + parts[0];
                    }
                }
                return dateStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    @Override
    public Filter getFilter() {
        // The filter is created on first request and reused after that.
        if(valueFilter == null) {
            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }



    public class ValueFilter extends Filter
    {
//           Invoked in a worker thread to filter the data according to the constraint.
        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();

            if(constraint != null && constraint.length() > 0)
            {
                // declare a temp array list to hold only filtered data
                ArrayList<ReferalBean> tempList=new ArrayList<>();
                // keep the records whose name contains the constraint, ignoring case
                for(int i=0;i<alHelpDetails_filtered.size();i++)
                {
                    // Matches a case-insensitive substring of the customer name: "ra" keeps
                    // "Rahul" because "RAHUL" contains "RA".
                    if (alHelpDetails_filtered.get(i).getCustomer_Name().toUpperCase()
                            .contains(constraint.toString().toUpperCase()))
                    {
                        tempList.add(alHelpDetails_filtered.get(i));
                    }
                }

                results.count=tempList.size();
                results.values = tempList;
            }
            else
            {
                // no constraint: show the full list
                 results.count=alHelpDetails_filtered.size();
                 results.values=alHelpDetails_filtered;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, final FilterResults results)
        {
            // Swaps the shown list for the result and leaves the selection lists untouched, so
            // selected contacts hidden by the filter stay selected.
            alHelpDetails = (ArrayList<ReferalBean>) results.values;
            notifyDataSetChanged();
        }
    }


    /**
     * Called on every user check or uncheck, with the new state.
     */
    public interface CheckboxSelectionListener {
        void onCheckboxSelectionChanged(boolean isSelected);
    }
}
