/*
 * Shows grouped voter counts, one row per Data entry, each with a readable label for the row's
 * column value and its count. For some columns the value is decoded in place: fixed codes for
 * colour, gender and alive status, and lookups in local databases for occupation and caste.
 * Tapping a row passes its position to the supplied listener. The dots icon opens a dialog
 * offering a PDF or Excel export, which starts the matching config activity with the adapter-wide
 * filter column, the row's raw value, the group and a numeric search type derived from the filter
 * column.
 */
package com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Castbean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.Data;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterExcelConfigActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.VoterPdfConfigActivity;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import sec.maharashtra.appregistration.DBCastMaster;

public class AdapterGrupByCount extends RecyclerView.Adapter<AdapterGrupByCount.DataHolder> {
    /**
     * The empty list here is replaced by the constructor argument, so the adapter works on the
     * caller's list.
     */
    ArrayList<Data> data = new ArrayList<>();
    Context context;
    OnItemClickListener onItemClickListener;
    /**
     * Adapter-wide column name used for export extras and the search type; it is separate from
     * each row's own getColumn(), which only drives the label.
     */
    private String filterColumn;
    private String group;

    public AdapterGrupByCount(ArrayList<Data> data, Context context, OnItemClickListener onItemClickListener, String filterColumn, String group) {
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
        this.filterColumn = filterColumn;
        this.group = group;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fields, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // The label starts as the raw value and keeps it when no case matches: COLORCHANGE "2"
        // becomes "Red", but "7" stays "7". Each row's getColumn() must be non-null, because
        // equals is called on it.
        String counttext = data.get(position).getColumnValue();
        if (data.get(position).getColumn().equals("COLORCHANGE")) {
            if (data.get(position).getColumnValue() != null) {
                if (data.get(position).getColumnValue().equals("1")) {
                    counttext = "Green";
                }
                if (data.get(position).getColumnValue().equals("2")) {
                    counttext = "Red";
                }
                if (data.get(position).getColumnValue().equals("3")) {
                    counttext = "Orange";
                }
                if (data.get(position).getColumnValue().equals("4")) {
                    counttext = "Neutral";
                }
            }
        } else if (data.get(position).getColumn().equals("GENDER")) {
            if (data.get(position).getColumnValue() != null) {
                if (data.get(position).getColumnValue().equals("M")) {
                    counttext = "MALE";
                }
                if (data.get(position).getColumnValue().equals("F")) {
                    counttext = "FEMALE";
                }
            }
        } else if (data.get(position).getColumn().equals("available")) {
            if (data.get(position).getColumnValue() != null) {
                if (data.get(position).getColumnValue().equals("1")) {
                    counttext = "ALIVE";
                }
                if (data.get(position).getColumnValue().equals("0")) {
                    counttext = "DEAD";
                }
            }
        } else if (data.get(position).getColumn().equals("OCCUPATION")) {
            if (data.get(position).getColumnValue() != null) {
                // The shared DBAdapter is opened and the whole occupation list is read again on
                // every bind of an OCCUPATION row.
                DBAdapter dbAdapter = DBAdapter.getInstance(context);
                dbAdapter.open();
                ArrayList<String> occupationlist = dbAdapter.getoccupation();
                Log.d(AdapterGrupByCount.class.getName(), " Size " + occupationlist.size() + " value " + data.get(position).getColumnValue());
                // The value must be a numeric string, or parseInt throws. A value of 0 gives "Not
                // Selected", and 3 reads index 2; a value above the list size throws.
                int position1 = (Integer.parseInt(data.get(position).getColumnValue()));
                if (position1 == 0) {
                    counttext = "Not Selected";
                } else {
                    // stored occupation values are 1-based
                    counttext = occupationlist.get(position1 - 1);
                }
            }
        } else if (data.get(position).getColumn().equals("CASTE")) {
            if (data.get(position).getColumnValue() != null) {
                DBCastMaster dbCastMaster = new DBCastMaster(context);
                // The value is parsed as a caste id; when no caste is found the label is empty
                // rather than the raw id.
                Castbean castbean = dbCastMaster.getCasteName(Integer.parseInt(data.get(position).getColumnValue()));
                if (castbean == null) {
                    counttext = "";
                } else {
                    counttext = castbean.getCastename();
                }
            }
        }

        holder.tv_list_item.setText(counttext);
        // The count is wrapped in HTML so that only the number shows in bold, e.g. "Count: 42"
        // with 42 bold.
        holder.tv_count.setText(Html.fromHtml("<html>" + "Count:" + "<b>" + data.get(position).getCount()+ "</b></html>"));

        // counttext is reassigned above, so an effectively final copy is needed before the lambda
        // can capture it.
        String finalCounttext = counttext;
        holder.ivMenuDots.setOnClickListener(v -> {
            // The position captured here is the one from this bind and is used later to read the
            // row's value when an export option is chosen.
            showPopupMenu(position, finalCounttext,data.get(position).getCount());
        });
        holder.bind(position);
    }

    private void showPopupMenu(int position, String category, String count) {
        Log.d("AdapterGrupByCount", "filterColumn: " + filterColumn);
        Log.d("AdapterGrupByCount", "filterValue: " + data.get(position).getColumnValue());
        Log.d("AdapterGrupByCount", "searchType: " + getSearchType(filterColumn));
        // The dialog takes a custom layout that must contain option_pdf and option_excel, since
        // click listeners are set on both without null checks.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_popup_menu, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) {
            // A transparent window background lets the custom layout's own background show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            // The width is 85% of the screen width, e.g. 1080 px gives 918; the height wraps the
            // content.
            layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
        }

        LinearLayout pdf = view.findViewById(R.id.option_pdf);
        LinearLayout excel = view.findViewById(R.id.option_excel);

        pdf.setOnClickListener(v -> {
            // TYPE carries the row position, SEARCH_TYPE comes from getSearchType, and DATA_SOURCE
            // marks the request as coming from the group-by-count list.
            Intent intent = new Intent(context, VoterPdfConfigActivity.class);
            intent.putExtra("FILTER_VALUE", data.get(position).getColumnValue());
            intent.putExtra("FILTER_COLUMN", filterColumn);
            intent.putExtra("GROUP", group);
            intent.putExtra("TYPE", position);
            intent.putExtra("SEARCH_TYPE", getSearchType(filterColumn));
            intent.putExtra("DATA_SOURCE", "GROUP_BY_COUNT");
            context.startActivity(intent);
            // The dialog is dismissed only after the activity has been started.
            dialog.dismiss();
        });
        excel.setOnClickListener(v -> {
            // Sends the same extras as the PDF path and differs only in the target activity, so a
            // change to one set of extras must also be made to the other.
            Intent intent = new Intent(context, VoterExcelConfigActivity.class);
            intent.putExtra("FILTER_VALUE", data.get(position).getColumnValue());
            intent.putExtra("FILTER_COLUMN", filterColumn);
            intent.putExtra("GROUP", group);
            intent.putExtra("TYPE", position);
            intent.putExtra("SEARCH_TYPE", getSearchType(filterColumn));
            intent.putExtra("DATA_SOURCE", "GROUP_BY_COUNT");
            context.startActivity(intent);
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the count label, the item label and the menu icon found in item_fields; those ids must
     * exist in that layout.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        ImageView ivMenuDots;
        TextView tv_count, tv_list_item;

        public DataHolder(View itemView) {
            super(itemView);
            tv_count = itemView.findViewById(R.id.tv_count);
            tv_list_item = itemView.findViewById(R.id.tv_list_item);
            ivMenuDots = itemView.findViewById(R.id.iv_menu_dots);
        }

        /**
         * A new click listener is set on each bind, so a recycled row reports the position from
         * its latest bind.
         */
        public void bind(int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onItemClickListener is the constructor's listener and must be non-null, or a
                    // tap on a row throws.
                    onItemClickListener.onItemClick(position);
                }
            });
        }
    }


    /**
     * Maps a column name to a numeric search code. Aliases share a code, e.g. "SEX" and "GENDER"
     * both give 7, and any unlisted name gives 0. A null filterColumn throws, because switching on
     * a null String fails.
     */
    private int getSearchType(String filterColumn) {

        switch (filterColumn) {
            case "PART_NO":
            case "PART":
                return 2;
            case "SECTION":
            case "SECTION ADDRESS":
            case "SECTION_NO":
                return 6;
            case "CASTE":
                return 9;
            case "SEX":
            case "GENDER":
                return 7;
            case "OCCUPATION":
                return 10;
            case "AGE":
            case "ONLY_AGE":
                return 8;
            case "ALPHABET_SURNAME":
            case "LNAME_E":
            case "SURNAME":
                return 3;
            case "ALLOCATED_WARD":
            case "WARD":
                return 1;
            case "BOOTH_NO":
            case "BOOTH":
            case "SURNAMEBOOTHWISE":
                return 13;
            case "HOUSE_NO":
                return 11;
            case "ISVOTED":
                return 12;
            case "extrafield1":
                return 14;
            case "extrafield2":
                return 15;
            case "extrafield3":
                return 16;
            case "extrafield4":
                return 17;
            case "FIELD5":
                return 5;
            case "COLORCHANGE":
                return 4;
            case "available":
                return 18;
            case "REPRESENTATIVE":
                return 19;
            default:
                return 0;
        }
    }
}
