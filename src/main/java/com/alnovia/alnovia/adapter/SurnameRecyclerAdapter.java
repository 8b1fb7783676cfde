/*
 * Lists Countrybean group rows (surname, age, section, caste, representative, AC, part, ward,
 * booth and others) with their counts. The filterColumn chosen at construction decides the row
 * layout, the text bound and the filter value passed to the row menu. The menu offers PDF, Excel
 * and bulk survey options, each gated by Utility.isPaid. PDF and Excel open a config activity with
 * the value, the column, the group and a numeric code from getSearchType. getFilter keeps rows
 * whose count is at least a typed number, always working from listOriginalCountrybean; updateList
 * replaces both the shown list and that copy.
 */
package com.alnovia.alnovia.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurnameCustomAdapter;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterExcelConfigActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterPdfConfigActivity;
import com.alnovia.alnovia.registration.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class SurnameRecyclerAdapter extends RecyclerView.Adapter<SurnameRecyclerAdapter.ViewHolder> implements Filterable {

    private final Context context;
    /**
     * The list currently shown; replaced by filter results or by updateList. The constructor
     * stores the caller's list itself, not a copy.
     */
    private List<Countrybean> listSearchResultClasses;
    /**
     * Unfiltered copy; every filter pass starts from it, so successive filters do not narrow each
     * other's results.
     */
    private List<Countrybean> listOriginalCountrybean;
    /**
     * Must not be null: binding calls filterColumn.equals directly, although getItemViewType
     * compares null-safely.
     */
    private final String filterColumn;
    private final String group;
    private final OnRecyclerButtonClicked onRecyclerItemClick;
    private final OnItemClickListener onItemClickListener;
    private final OnBulkUpdateClickListener onBulkUpdateClickListener;
    /**
     * Called whenever Utility.isPaid returns false for a menu option.
     */
    private SurnameCustomAdapter.OnAskForPayment onAskForPayment;

    private PreferenceHelper preferenceHelper;

    /**
     * Used during binding for SECTION counts and REPRESENTATIVE names, so those rows query the
     * database on every bind.
     */
    private final DBAdapter adapter;

    private static final int TYPE_DEFAULT = 0;
    private static final int TYPE_AGE = 1;
    private final String currentLang;
    public SurnameRecyclerAdapter(Context context, List<Countrybean> listSearchResultClasses, String filterColumn, String group, OnRecyclerButtonClicked onRecyclerItemClick, OnItemClickListener onItemClickListener, OnBulkUpdateClickListener onBulkUpdateClickListener, SurnameCustomAdapter.OnAskForPayment onAskForPayment) {
        this.context = context;
        this.listSearchResultClasses = listSearchResultClasses;
        this.listOriginalCountrybean = new ArrayList<>(listSearchResultClasses);
        this.filterColumn = filterColumn;
        this.group = group;
        this.onRecyclerItemClick = onRecyclerItemClick;
        this.onItemClickListener = onItemClickListener;
        this.onBulkUpdateClickListener = onBulkUpdateClickListener;
        this.onAskForPayment = onAskForPayment;
        adapter = DBAdapter.getInstance(context);
        preferenceHelper = new PreferenceHelper(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("SetLanguage", Context.MODE_PRIVATE);
        // Defaults to "en" when no language has been saved; only "mr" selects the _M surname, any
        // other value selects the _E one.
        currentLang = sharedPreferences.getString("Lang", "en");
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on filterColumn, so every row shares one layout; only "AGE" gets
        // the gender-wise layout.
        if ("AGE".equals(filterColumn)) {
            return TYPE_AGE;
        } else {
            return TYPE_DEFAULT;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == TYPE_AGE) {
            view = LayoutInflater.from(context).inflate(R.layout.alayout_gender_wise, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.alayout, parent, false);
        }
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int pos) {
        // Captured by the listeners below, along with pos as it was at bind time; callbacks
        // receive that bound position.
        Countrybean currentItem = listSearchResultClasses.get(pos);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(pos);
                }
            }
        });

        holder.iv_menu_dots.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A filterColumn not matched below sends the empty string as the filter value.
                String name = "";
                if (filterColumn.equals("SURNAME")) {
                    // These choices mirror the text bound further down: ONLY_AGE trims the age,
                    // AGE does not.
                    if (currentLang.equals("mr")) {
                        name = currentItem.getLNAME_M().trim();
                    } else {
                        name = currentItem.getLNAME_E().trim();
                    }
                } else if (filterColumn.equals("ONLY_AGE")) {
                    name = currentItem.getAGE().trim();
                } else if (filterColumn.equals("AGE")) {
                    name = currentItem.getAGE();
                } else if (filterColumn.equals("SECTION")) {
                    name = currentItem.getSection_no();
                } else if (filterColumn.equals("CASTE")) {
                    name = currentItem.getCastid();
                } else if (filterColumn.equals("REPRESENTATIVE")) {
                    name = currentItem.getReprentative();
                } else if (filterColumn.equals("ALPHABET_NAME") || filterColumn.equals("ALPHABET_SURNAME")) {
                    name = currentItem.getAlphabet();
                } else if (filterColumn.equals("AC")) {
                    name = currentItem.getACNOtext();
                } else if (filterColumn.equals("PART")) {
                    name = currentItem.getPART_NO();
                } else if (filterColumn.equals("WARD")) {
                    name = currentItem.getALLOCATED_WARD();
                } else if (filterColumn.equals("BOOTH") || filterColumn.equals("SURNAMEBOOTHWISE")) {
                    name = currentItem.getBoothNo();
                }
                showPopupMenu(pos, name, currentItem.getCount());
            }
        });

        // Each column matches one branch at most; a column that matches none leaves whatever text
        // the recycled holder showed before.
        if (filterColumn.equals("SURNAME")) {
            String surname = "";

            if (currentLang.equals("mr")) {
                surname = currentItem.getLNAME_M().trim();
            } else {
                surname = currentItem.getLNAME_E().trim();
            }
            holder.surname.setText(surname);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        if (filterColumn.equals("ONLY_AGE")) {
            String age = currentItem.getAGE().trim();
            holder.surname.setText(age);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        // The total is the sum of the three gender counts, not getCount: M 10, F 12 and O 1 show
        // "Total : 23".
        if (filterColumn.equals("AGE")) {
            String age = currentItem.getAGE();
            int tMale = currentItem.getMaleC();
            int tFemale = currentItem.getFemaleC();
            int tOther = currentItem.getOtherC();
            holder.surname.setText("Age : " + age);
            holder.img_male.setText("M : " + tMale);
            holder.img_female.setText("F : " + tFemale);
            holder.img_other.setText("O : " + tOther);
            holder.surnameCount.setText("Total : " + (tMale + tFemale + tOther));

            // The gender fields exist only in TYPE_AGE holders, which is exactly when filterColumn
            // is "AGE". Male, female and other report indexes 0, 1 and 2 with the item and
            // position.
            holder.img_male.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerItemClick.onRecyclerButtonClicked(0, currentItem, pos);
                }
            });

            holder.img_female.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerItemClick.onRecyclerButtonClicked(1, currentItem, pos);
                }
            });

            holder.img_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onRecyclerItemClick.onRecyclerButtonClicked(2, currentItem, pos);
                }
            });
        }
        if (filterColumn.equals("SECTION")) {
            String section = currentItem.getSection();
            String sectionNo = currentItem.getSection_no();
            holder.surname.setText(sectionNo + " : " + section);
            // The count is not taken from the item; it is queried by section number, AC and part
            // each time the row binds.
            holder.surnameCount.setText("" + adapter.getSectionVoterCount(sectionNo, currentItem.getACNOtext(), currentItem.getPART_NO()));
        }
        if (filterColumn.equals("CASTE")) {
            String caste = currentItem.getCastid();
            holder.surname.setText(caste);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        if (filterColumn.equals("REPRESENTATIVE")) {
            String representative = currentItem.getReprentative();
            String alpha = "";
            // A row with no representative shows empty texts.
            if (representative != null) {
                // The looked-up name goes in parentheses after the value: representative "7" with
                // result "A" shows "7(A)".
                alpha = adapter.getRepName("REPRESENTATIVE", "1", "Active", representative);
                holder.surname.setText(representative + "(" + alpha + ")");
                holder.surnameCount.setText("" + currentItem.getCount());
            } else {
                holder.surname.setText("");
                holder.surnameCount.setText("");
            }
        }
        if (filterColumn.equals("ALPHABET_NAME") || filterColumn.equals("ALPHABET_SURNAME")) {
            String alpha = currentItem.getAlphabet();
            holder.surname.setText(alpha);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        if (filterColumn.equals("AC")) {
            String ac = currentItem.getACNOtext();
            holder.surname.setText("AC NO. : " + ac);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        if (filterColumn.equals("PART")) {
            String part = currentItem.getPART_NO();
            holder.surname.setText("PART NO. : " + part);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        if (filterColumn.equals("WARD")) {
            String ward = currentItem.getPartyname();
            String allocated_ward = currentItem.getALLOCATED_WARD();
            holder.surname.setText("Ward no: " + (allocated_ward));
            holder.surnameCount.setText("" + currentItem.getCount());
        }
        if (filterColumn.equals("BOOTH") || filterColumn.equals("SURNAMEBOOTHWISE")) {
            String ward = currentItem.getPartyname();
            String allocated_ward = currentItem.getALLOCATED_WARD();
            String wardText = "";
            // Local body types 4 and 5 label the number with the division string plus a colon; all
            // others use ward_no.
            if (preferenceHelper.getLocalBodyType() == 4 || preferenceHelper.getLocalBodyType() == 5) {
                wardText = context.getString(R.string.division) + ":";
            } else {
                wardText = context.getString(R.string.ward_no);
            }
            // Two lines result: "<label> 12\tBooth No :3" followed by the booth's name.
            holder.surname.setText(wardText + " " + allocated_ward + "\tBooth No :" + currentItem.getBoothNo() + "\n" + ward);
            holder.surnameCount.setText("" + currentItem.getCount());
        }
    }


    /**
     * Builds a new dialog on every call and reads the bean at pos when the menu opens.
     */
    private void showPopupMenu(int pos, String value, String count) {
        Countrybean countrybean = listSearchResultClasses.get(pos);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflate your custom layout
        View sheetView = LayoutInflater.from(context).inflate(R.layout.custom_popup_menu, null);
        builder.setView(sheetView);

        // Create the dialog
        AlertDialog dialog = builder.create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set width to % of screen, height to wrap content
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // The dialog takes 85% of the display width, truncated: a 1080 px wide screen gives
            // 918 px.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85); // 85% of screen width
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
        }

        // Initialize click listeners for your options
         LinearLayout pdfOption = sheetView.findViewById(R.id.option_pdf);
         LinearLayout excelOption = sheetView.findViewById(R.id.option_excel);
        LinearLayout bulkSurveyOption = sheetView.findViewById(R.id.option_bulk_survey);

        // Payment is checked at tap time, and the dialog closes whether the activity starts or
        // payment is requested.
        pdfOption.setOnClickListener(view1 -> {
            // Handle PDF download
            if (Utility.isPaid(context, false, "1")) {
                Intent intent = new Intent(context, VoterPdfConfigActivity.class);
                intent.putExtra("FILTER_VALUE", value);
                intent.putExtra("FILTER_COLUMN", filterColumn);
                intent.putExtra("GROUP", group);
                // The activity receives both the raw column name and its numeric code.
                intent.putExtra("SEARCH_TYPE", getSearchType(filterColumn));
                intent.putExtra("DATA_SOURCE", "SURNAME_LIST");
                context.startActivity(intent);
            } else {
                onAskForPayment.askForPayment();
            }
            dialog.dismiss();
        });

        excelOption.setOnClickListener(view2 -> {
            // Handle Excel download
            if (Utility.isPaid(context, false, "1")) {
                Intent intent = new Intent(context, VoterExcelConfigActivity.class);
                intent.putExtra("FILTER_VALUE", value);
                intent.putExtra("FILTER_COLUMN", filterColumn);
                intent.putExtra("GROUP", group);
                intent.putExtra("SEARCH_TYPE", getSearchType(filterColumn));
                intent.putExtra("DATA_SOURCE", "SURNAME_LIST");
                context.startActivity(intent);
            } else {
                onAskForPayment.askForPayment();
            }
            dialog.dismiss();
        });

        bulkSurveyOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.isPaid(context, false, "1")) {
                    // Passes the row's bean with index 0 and an empty string to the bulk-update
                    // listener.
                    onBulkUpdateClickListener.onBulkUpdateItemClick(countrybean, 0, "");
                } else {
                    onAskForPayment.askForPayment();
                }
            }
        });

        // Show the dialog
        dialog.show();
    }

    /**
     * Maps column names, including aliases such as "PART_NO" or "BOOTH_NO", to the numeric codes
     * sent as SEARCH_TYPE. Unlisted names return 0: "SURNAMEBOOTHWISE" gives 13, while
     * "ALPHABET_NAME" falls to 0.
     */
    private int getSearchType(String filterColumn) {
        switch (filterColumn) {
            case "WARD":
            case "ALLOCATED_WARD":
                return 1;
            case "PART":
            case "PART_NO":
                return 2;
            case "LNAME_E":
            case "SURNAME":
            case "ALPHABET_SURNAME":
                return 3;
            case "BOOTH":
            case "SURNAMEBOOTHWISE":
            case "BOOTH_NO":
                return 13;
            case "AGE":
            case "ONLY_AGE":
                return 8;
            case "SECTION_NO":
            case "SECTION":
                return 6;
            case "REPRESENTATIVE":
                return 19;
            case "CASTE":
                return 9;
            case "AC":
                return 20;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return listSearchResultClasses.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBulkUpdateClickListener {
        void onBulkUpdateItemClick(Object object, int index, String imposingArea);
    }

    /**
     * img_male, img_female and img_other stay null for TYPE_DEFAULT holders; only the AGE branch
     * uses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView surnameCount, surname, img_other, img_female, img_male;
        ImageView iv_menu_dots;

        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            surnameCount = itemView.findViewById(R.id.surnameCount);
            surname = itemView.findViewById(R.id.surname);
            iv_menu_dots = itemView.findViewById(R.id.iv_menu_dots);
            if (viewType == TYPE_AGE) {
                img_other = itemView.findViewById(R.id.img_other);
                img_female = itemView.findViewById(R.id.img_female);
                img_male = itemView.findViewById(R.id.img_male);
            }
        }
    }

    /**
     * Resets both lists, so any filter in effect is dropped until filtering runs again; the shown
     * list is the caller's object.
     */
    public void updateList(List<Countrybean> newList) {
        listSearchResultClasses = newList;
        listOriginalCountrybean = new ArrayList<>(newList); // Keep a copy for filtering
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // Each call returns a new filter; all of them read and replace the adapter's shared lists.
        return new CustomFilter();
    }

    private class CustomFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            List<Countrybean> filteredList = new ArrayList<>();

            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(listOriginalCountrybean);
            } else {
                try {
                    // A constraint such as "abc" fails here before the loop and gives an empty
                    // result; a count string that is not a number fails in the middle of the loop
                    // instead.
                    int requiredCount = Integer.parseInt(constraint.toString().trim());
                    for (Countrybean item : listOriginalCountrybean) {
                        String countStr = item.getCount();
                        int count = (countStr != null && !countStr.isEmpty())
                                ? Integer.parseInt(countStr.trim())
                                : 0;

                        if (count >= requiredCount) {
                            filteredList.add(item);
                        }
                    }
                } catch (NumberFormatException e) {
                    // Input that is not a number stops the filtering with the results found so far
                }
            }

            filterResults.values = filteredList;
            filterResults.count = filteredList.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Filter calls this on the main thread; the cast is unchecked. Only the shown list
            // changes, and the original copy stays whole for the next filter.
            listSearchResultClasses = (List<Countrybean>) results.values;
            notifyDataSetChanged();
        }
    }
}
