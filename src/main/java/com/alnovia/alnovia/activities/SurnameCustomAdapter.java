/*
 * Binds grouped voter-list rows (Countrybean) to list items, each showing a group label and a
 * count. The grouping column comes from the value string, such as "SURNAME", "AGE", "SECTION" or
 * "BOOTH". getView picks the layout and text for that mode and wires a dots button that opens a
 * popup offering PDF export, Excel export or a bulk survey. Each option runs only when
 * Utility.isPaid allows it; otherwise OnAskForPayment is called. The list passed in is shared with
 * ArrayAdapter, so CustomFilter refills it in place from a snapshot taken in the constructor,
 * keeping only rows whose count reaches a typed minimum.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.SurnameRecyclerAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterExcelConfigActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterPdfConfigActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class SurnameCustomAdapter extends ArrayAdapter<Countrybean> {
    DBAdapter adapter;
    Context context;
    /**
     * Grouping mode. It decides the row layout, how each row's label and count are built, the
     * filter value sent from the popup, and the search type code given by getSearchType.
     */
    String value;
    /**
     * Passed on unchanged as the "GROUP" extra to the export screens.
     */
    String value1;
    OnRecyclerButtonClicked onRecyclerItemClick;

    /**
     * The same list object handed to ArrayAdapter, so changing its contents changes what the
     * adapter shows.
     */
    List<Countrybean> listSearchResultClasses;
    /**
     * Holds the holder of the row currently being bound; getView reassigns it on every call.
     */
    ViewHolder viewHolder;
    /**
     * Read once in the constructor. "mr" shows the bean's LNAME_M surname; any other code shows
     * LNAME_E.
     */
    private final String currentLang;
    private SurnameRecyclerAdapter.OnBulkUpdateClickListener onBulkUpdateClickListener;
    private OnAskForPayment onAskForPayment;
    /**
     * Snapshot of the rows at construction. Filtering always starts from it, so a new constraint
     * is never applied on top of an earlier one.
     */
    private List<Countrybean> listOriginalCountrybean;
    private PreferenceHelper preferenceHelper;

    public SurnameCustomAdapter(@NonNull final Context context, int resource,
                                List<Countrybean> listSearchResultClasses, String value,
                                String value1, OnRecyclerButtonClicked onRecyclerButtonClicked,
                                SurnameRecyclerAdapter.OnBulkUpdateClickListener onBulkUpdateClickListener,
                                OnAskForPayment onAskForPayment) {
        super(context, resource, listSearchResultClasses);
        this.context = context;
        this.listSearchResultClasses = listSearchResultClasses;
        // Copied into a new ArrayList so that clearing listSearchResultClasses in publishResults
        // does not also empty the snapshot.
        this.listOriginalCountrybean = new ArrayList<>(listSearchResultClasses);
        this.onBulkUpdateClickListener = onBulkUpdateClickListener;
        this.onAskForPayment = onAskForPayment;
        this.value = value;
        this.value1 = value1;
        this.onRecyclerItemClick = onRecyclerButtonClicked;
        this.adapter = DBAdapter.getInstance(context);
        // Falls back to "en" when no language has been saved under "Lang".
        currentLang = context.getSharedPreferences("SetLanguage", Context.MODE_PRIVATE)
                .getString("Lang", "en");
        preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row keeps the layout it was inflated with. Since value is fixed for the
        // adapter's lifetime, every row uses the same layout.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            viewHolder = new ViewHolder();
            // Only "AGE" mode uses the layout with male, female and other counts. In every other
            // mode img_male, img_female and img_other stay null, and only the AGE block reads
            // them.
            if (value.equals("AGE")) {
                convertView = inflater.inflate(R.layout.alayout_gender_wise, parent, false);

                viewHolder.img_other = convertView.findViewById(R.id.img_other);
                viewHolder.img_female = convertView.findViewById(R.id.img_female);
                viewHolder.img_male = convertView.findViewById(R.id.img_male);

            } else {
                convertView = inflater.inflate(R.layout.alayout, parent, false);
            }
            viewHolder.surnameCount = convertView.findViewById(R.id.surnameCount);
            viewHolder.surname = convertView.findViewById(R.id.surname);
            viewHolder.iv_menu_dots = convertView.findViewById(R.id.iv_menu_dots);
            // The holder is stored on the view so that a reused row skips the findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();


        }

        // Set again on every bind because a recycled row may now stand for a different position.
        viewHolder.iv_menu_dots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only "SECTION" mode sends a filter value, which is the row's section number;
                // every other mode sends an empty string.
                String filterValue = "";
                if (value.equals("SECTION"))
                    filterValue = listSearchResultClasses.get(position).getSection_no();

                showPopupMenu(position, filterValue, listSearchResultClasses.get(position).getCount());
            }
        });

        // Each block below sets the label and count for one mode; a value that matches none of
        // them leaves the row's text untouched.
        if (value.equals("SURNAME")) {
            String fullName;
            if (currentLang.equals("mr")) {
                fullName = listSearchResultClasses.get(position).getLNAME_M().trim();
            } else {
                fullName = listSearchResultClasses.get(position).getLNAME_E().trim();
            }
            viewHolder.surname.setText(fullName);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");

        }

        if (value.equals("ONLY_AGE")) {
            String fullName;
            fullName = listSearchResultClasses.get(position).getAGE().trim();
            viewHolder.surname.setText(fullName);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }

        if (value.equals("AGE")) {
            final String name = listSearchResultClasses.get(position).getAGE();
            int maleC = listSearchResultClasses.get(position).getMaleC();
            int femaleC = listSearchResultClasses.get(position).getFemaleC();
            int otherC = listSearchResultClasses.get(position).getOtherC();

            viewHolder.surname.setText("Age : " + name);
            viewHolder.img_male.setText("M : " + maleC);
            viewHolder.img_female.setText("F : " + femaleC);
            viewHolder.img_other.setText("O : " + otherC);
            // The total is summed here from the three gender counts rather than read from
            // getCount; for example, 10 male, 12 female and 1 other shows "Total : 23".
            viewHolder.surnameCount.setText("Total : " + (maleC + femaleC + otherC));

            // The first argument tells the listener which count was tapped: 0 for male, 1 for
            // female, 2 for other. Male and female pass the row's bean, while other passes the age
            // string.
            viewHolder.img_male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Male
                    onRecyclerItemClick.onRecyclerButtonClicked(0, listSearchResultClasses.get(position), position);
                }
            });
            viewHolder.img_female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Female
                    onRecyclerItemClick.onRecyclerButtonClicked(1, listSearchResultClasses.get(position), position);
                }
            });
            viewHolder.img_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //Other
                    onRecyclerItemClick.onRecyclerButtonClicked(2, name, position);
                }
            });


        }
        if (value.equals("SECTION")) {
            String fullName = listSearchResultClasses.get(position).getSection();

            String section_no = listSearchResultClasses.get(position).getSection_no();
            viewHolder.surname.setText(section_no + " : " + fullName);
            // The section count comes from a DBAdapter query on section, AC and part number at
            // every bind, not from the bean's stored count.
            viewHolder.surnameCount.setText(adapter.getSectionVoterCount(section_no,
                    listSearchResultClasses.get(position).getACNOtext(),
                    listSearchResultClasses.get(position).getPART_NO()) + "");


        }

        if (value.equals("CASTE")) {
            String fullName = listSearchResultClasses.get(position).getCastid();
            viewHolder.surname.setText(fullName);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }
        if (value.equals("REPRESENTATIVE")) {
            String slno = listSearchResultClasses.get(position).getReprentative();
            // Rows with no representative number skip the name lookup and show empty text.
            if (slno != null) {
                // The label joins the representative number with the name DBAdapter returns for
                // it, in the form number(name).
                String repName = adapter.getRepName("REPRESENTATIVE", "1", "Active", slno);
                viewHolder.surname.setText(slno + "(" + repName + ")");
                viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
            } else {
                viewHolder.surname.setText("");
                viewHolder.surnameCount.setText("");
            }

        }
        if (value.equals("ALPHABET_NAME") || value.equals("ALPHABET_SURNAME")) {
            String fullName = listSearchResultClasses.get(position).getAlphabet();
            viewHolder.surname.setText(fullName);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }
        if (value.equals("AC")) {
            String acText = listSearchResultClasses.get(position).getACNOtext();
            viewHolder.surname.setText("AC NO. : " + acText);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }
        if (value.equals("PART")) {
            String partNo = listSearchResultClasses.get(position).getPART_NO();
            String party = listSearchResultClasses.get(position).getPartyname();
            viewHolder.surname.setText("PART NO. : " + listSearchResultClasses.get(position).getPART_NO());
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }
        if (value.equals("WARD")) {
            String party = listSearchResultClasses.get(position).getPartyname();
            String wardNo = listSearchResultClasses.get(position).getALLOCATED_WARD();
            viewHolder.surname.setText("Ward no: " + wardNo);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }
        if (value.equals("BOOTH")) {
            String party = listSearchResultClasses.get(position).getPartyname();
            String wardNo = listSearchResultClasses.get(position).getALLOCATED_WARD();

            // Local body types 4 and 5 label the number with the division string followed by ":",
            // and any other type uses the ward_no string as it is. For example, type 4 with ward 7
            // and booth 3 gives the division label, ":", " 7", a tab, "Booth No :3", then the
            // party name on a second line.
            String wardHeader = (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) ?
                    context.getString(R.string.division) + ":" : context.getString(R.string.ward_no);
            viewHolder.surname.setText(wardHeader + " " + wardNo + "\t" + "Booth No :" + listSearchResultClasses.get(position).getBoothNo() + "\n" + party);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }

        if (value.equals("SURNAMEBOOTHWISE")) {
            // Same choice as in BOOTH mode, but here ": " is appended after either label.
            String wardHeader = (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) ?
                    context.getString(R.string.division) : context.getString(R.string.ward_no);
            String party = listSearchResultClasses.get(position).getPartyname();
            String wardNo = listSearchResultClasses.get(position).getALLOCATED_WARD();
            viewHolder.surname.setText(wardHeader + ": " + wardNo + "\t" + "Booth No :" + listSearchResultClasses.get(position).getBoothNo() + "\n" + party);
            viewHolder.surnameCount.setText(listSearchResultClasses.get(position).getCount() + "");
        }
        return convertView;
    }


    @NonNull
    @Override
    public Filter getFilter() {
        // Returns a fresh filter on each call; every instance reads the same snapshot and writes
        // the same shared list.
        return new CustomFilter();
    }

    /**
     * Builds a dialog from the custom popup layout and ties its three options to the row at
     * position. acText and partNo are captured for the SECTION case of the export intents.
     */
    private void showPopupMenu(int position, String filterValue, String count) {
        final Countrybean countrybean = listSearchResultClasses.get(position);
        String acText = countrybean.getACNOtext();
        String partNo = countrybean.getPART_NO();
        // Create a Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.custom_popup_menu, null);
        builder.setView(dialogView);

        // Create the dialog
        final AlertDialog dialog = builder.create();
        // The window background is made transparent so only the layout's own background shows. The
        // width is set to 85% of the screen, so a 1080 px wide screen gives (int)(1080 * 0.85) =
        // 918 px.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Starting from a copy of the current attributes keeps every window setting other than
            // width, height and gravity.
            params.copyFrom(dialog.getWindow().getAttributes());

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            params.width = (int) (screenWidth * 0.85);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;

            dialog.getWindow().setAttributes(params);
        }

        // Set up option pdf click
        LinearLayout pdfOption = dialogView.findViewById(R.id.option_pdf);
        LinearLayout excelOption = dialogView.findViewById(R.id.option_excel);
        LinearLayout bulkSurveyOption = dialogView.findViewById(R.id.option_bulk_survey);

        pdfOption.setOnClickListener(v -> {
            // Utility.isPaid, called with false and "1", decides access. An unpaid user gets
            // askForPayment instead of the export screen, and the dialog closes either way.
            if (Utility.isPaid(context, false, "1")) {
                Intent intent = new Intent(context, VoterPdfConfigActivity.class);
                // FILTER_VALUE and FILTER_COLUMN together name the group to export; in SECTION
                // mode they are the row's section number and "SECTION". SEARCH_TYPE carries the
                // same column as a numeric code.
                intent.putExtra("FILTER_VALUE", filterValue);
                intent.putExtra("FILTER_COLUMN", value);
                intent.putExtra("GROUP", value1);
                intent.putExtra("SEARCH_TYPE", getSearchType(value));
                intent.putExtra("DATA_SOURCE", "SURNAME_LIST");
                // Only a section also needs the AC and part number, the same values the section
                // count query uses.
                if (value.equals("SECTION")) {
                    intent.putExtra("AC_NO", acText);
                    intent.putExtra("PART_NO", partNo);
                }
                context.startActivity(intent);
            } else {
                onAskForPayment.askForPayment();
            }
            dialog.dismiss();
        });

        excelOption.setOnClickListener(v -> {
            // Same extras and payment check as the PDF option; only the target screen differs.
            if (Utility.isPaid(context, false, "1")) {
                Intent intent = new Intent(context, VoterExcelConfigActivity.class);
                intent.putExtra("FILTER_VALUE", filterValue);
                intent.putExtra("FILTER_COLUMN", value);
                intent.putExtra("GROUP", value1);
                intent.putExtra("SEARCH_TYPE", getSearchType(value));
                intent.putExtra("DATA_SOURCE", "SURNAME_LIST");
                if (value.equals("SECTION")) {
                    intent.putExtra("AC_NO", acText);
                    intent.putExtra("PART_NO", partNo);
                }
                context.startActivity(intent);
            } else {
                onAskForPayment.askForPayment();
            }
            dialog.dismiss();
        });

        bulkSurveyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isPaid(context, false, "1")) {
                    // Hands the row's bean to the bulk-update listener along with 0 and an empty
                    // string.
                    onBulkUpdateClickListener.onBulkUpdateItemClick(countrybean, 0, "");
                } else {
                    onAskForPayment.askForPayment();
                }
            }
        });


        // Show the dialog
        dialog.show();
    }

    // Maps a filter column to its search type
    private int getSearchType(String value) {
        // Several column names share a code; "BOOTH", "BOOTH_NO" and "SURNAMEBOOTHWISE" all give
        // 13. A name not listed, such as "ALPHABET_NAME", falls through to 0.
        switch (value) {
            case "SURNAME":
            case "LNAME_E":
            case "ALPHABET_SURNAME":
                return 3;
            case "AC":
                return 20;
            case "PART":
            case "PART_NO":
                return 2;
            case "WARD":
            case "ALLOCATED_WARD":
                return 1;
            case "SECTION_NO":
            case "SECTION":
                return 6;
            case "AGE":
            case "ONLY_AGE":
                return 8;
            case "CASTE":
                return 9;
            case "REPRESENTATIVE":
                return 19;
            case "SURNAMEBOOTHWISE":
            case "BOOTH":
            case "BOOTH_NO":
                return 13;
        }
        return 0;
    }

    /**
     * Caches a row's views. img_male, img_female and img_other are filled only for the AGE layout.
     */
    public class ViewHolder {
        TextView surname;
        TextView surnameCount, img_male, img_female, img_other;
        ImageView iv_menu_dots;

    }

    /**
     * Implemented by the host to react when a popup option is chosen without paid access.
     */
    public interface OnAskForPayment {
        void askForPayment();
    }

    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            List<Countrybean> filterList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                // If the filter text is empty, add all items from original list to filtered list
                filterList.addAll(listOriginalCountrybean);
            } else {
                // Otherwise, keep items whose count is at least the entered number
                try {
                    // The constraint is a minimum count, compared with >=. With "5", rows counting
                    // "3", "5", "12" and null keep only 5 and 12, because a null or empty count is
                    // treated as 0.
                    int countToMatch = Integer.parseInt(constraint.toString().trim());
                    for (Countrybean countrybean : listOriginalCountrybean) {
                        String countString = countrybean.getCount();
                        int countValue = 0;
                        if (countString != null && !countString.isEmpty()) {
                            countValue = Integer.parseInt(countString.trim());
                        }
                        if (countValue >= countToMatch) {
                            filterList.add(countrybean);
                        }
                    }
                } catch (NumberFormatException e) {
                    // Input is not a valid number: leave the result empty
                }
            }

            // Both the list and its size are returned so publishResults receives the complete
            // filtered set.
            results.values = filterList;
            results.count = filterList.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. Clearing and refilling the list ArrayAdapter holds, then
            // notifying, redraws the rows from the filtered result.
            listSearchResultClasses.clear();
            listSearchResultClasses.addAll((List<Countrybean>) results.values);
            notifyDataSetChanged();
        }
    }


}
