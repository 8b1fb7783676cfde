/*
 * Builds a report menu in a two-column grid, with the sorting and advanced groups as full-width
 * sections and the location reports as single-cell tiles. Each item carries an integer action
 * code. A tap passes that code to handleAction, which shows a recharge dialog to unpaid users and
 * otherwise hands it to callNextAction. callNextAction opens a report screen, a name-order dialog
 * or a colour-count dialog. The database adapter is opened during view creation and read later by
 * the colour dialog, so that dialog depends on onCreateView having run.
 */
package com.alnovia.alnovia.bottom_navigation_fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.ActivitySectionAddressReport;
import com.alnovia.alnovia.activities.SurnameList;
import com.alnovia.alnovia.activities.Utility;
import com.alnovia.alnovia.activities.newactivity;
import com.alnovia.alnovia.adapter.ReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.activities.ActivityBirthdayManagement;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.ActivityVoters;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.voterReport.ActivityWardWiseBoothList;
import com.alnovia.alnovia.voterReport.ExportPdfActivity;

import java.util.ArrayList;
import java.util.List;

public class VoterAnalysisReportFragment extends Fragment{
    /**
     * These codes travel inside the adapter items and come back through handleAction, and
     * callNextAction switches on them, so each must stay distinct. They are not contiguous: 13
     * follows 11.
     */
    private static final int ACTION_ALPHABET         = 1;
    private static final int ACTION_SURNAME          = 2;
    private static final int ACTION_AGE              = 3;
    private static final int ACTION_COLOR            = 4;
    private static final int ACTION_AC_PART          = 5;
    private static final int ACTION_SECTION_ADDRESS  = 6;
    private static final int ACTION_BOOTH            = 7;
    private static final int ACTION_BOOTH_ALPHABETIC = 8;
    private static final int ACTION_CASTE            = 9;
    private static final int ACTION_BIRTHDAY         = 10;
    private static final int ACTION_PHONE            = 11;
    private static final int ACTION_EXPORT_PDF       = 13;
    /**
     * Both flags are set once per view creation. handleAction reads isPaid on every tap to choose
     * between the recharge dialog and the report.
     */
    private boolean isPaid, isBlocked;
    private RecyclerView recyclerView;
    /**
     * Opened in onCreateView and queried later by colour() for its counts.
     */
    private DBAdapter dbAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.activity_voter_analysis_report, container, false);
        // Opening here, before any tap, lets colour() run its count queries without opening the
        // adapter itself.
        dbAdapter = DBAdapter.getInstance(requireContext());
        dbAdapter.open();
        isPaid = Utility.isPaid(requireContext(), true, "1");
        isBlocked = Utility.isDateBlocked(requireContext());
        recyclerView = view.findViewById(R.id.recyclerViewReports);
        // recyclerView must be assigned first because setupRecyclerView sets its layout manager
        // and adapter, and the span lookup reads that adapter back.
        setupRecyclerView();
        return view;
    }

    private void setupRecyclerView() {

        // The list order is the display order: the Sorting section, the Location-Based header,
        // four grid tiles, then the Advance section.
        List<ReportAdapter.ListItem> itemList = new ArrayList<>();

        // ---- Sorting ----
        List<ReportAdapter.SubItem> sorting = new ArrayList<>();
        sorting.add(new ReportAdapter.SubItem("Alphabetic\nWise", R.drawable.alphabetic_wise, ACTION_ALPHABET));
        sorting.add(new ReportAdapter.SubItem("Surname\nWise", R.drawable.surname_wise1, ACTION_SURNAME));
        sorting.add(new ReportAdapter.SubItem("Age\nWise", R.drawable.agewise_icon, ACTION_AGE));
        sorting.add(new ReportAdapter.SubItem("Color\nWise", R.drawable.color_wise, ACTION_COLOR));
        itemList.add(new ReportAdapter.SectionContainer("Sorting", sorting));

        // ---- Location Header ----
        itemList.add(new ReportAdapter.HeaderItem("Location-Based"));

        // ---- Grid Items ----
        itemList.add(new ReportAdapter.GridItem("AC Part Wise", R.drawable.ac_partwise, ACTION_AC_PART));
        itemList.add(new ReportAdapter.GridItem("Section Address Wise", R.drawable.section_address_wise, ACTION_SECTION_ADDRESS));
        itemList.add(new ReportAdapter.GridItem("Booth Wise", R.drawable.booth_wise_new, ACTION_BOOTH));
        itemList.add(new ReportAdapter.GridItem("Booth wise Alphabetic", R.drawable.booth_wise_aplabetic, ACTION_BOOTH_ALPHABETIC));

        // ---- Advance ----
        List<ReportAdapter.SubItem> advance = new ArrayList<>();
        advance.add(new ReportAdapter.SubItem("Caste\nList", R.drawable.caste_list, ACTION_CASTE));
        // This item is labelled "Voter Analysis" but carries ACTION_PHONE, which callNextAction
        // routes to ActivityVoters.
        advance.add(new ReportAdapter.SubItem("Voter\nAnalysis", R.drawable.section_address_wise, ACTION_PHONE));
        advance.add(new ReportAdapter.SubItem("Birthday\nList", R.drawable.birthday_list, ACTION_BIRTHDAY));
        advance.add(new ReportAdapter.SubItem("Export\nPDF", R.drawable.export_voter_slip, ACTION_EXPORT_PDF));
        itemList.add(new ReportAdapter.SectionContainer("Advance Segment", advance));

        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);

        // Sizes each row by item type. With two columns, a GridItem such as "AC Part Wise" takes 1
        // span and sits beside another tile, while a header or section takes 2 spans and fills the
        // row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Depends on the adapter set at the end of this method already being in place when
                // layout asks for span sizes.
                int viewType = recyclerView.getAdapter().getItemViewType(position);

                // Grid items take 1 span, wrapped layouts take 2 spans
                return viewType == 2 ? 1 : 2;
            }
        });

        recyclerView.setLayoutManager(layoutManager);
        // The adapter calls this::handleAction with the action code of the tapped item.
        recyclerView.setAdapter(new ReportAdapter(itemList, this::handleAction));
    }

    private void handleAction(int action) {
        // The action is passed into the recharge dialog so that a free-trial choice can still
        // continue to the requested report.
        if (!isPaid) {
            showRechargePopup(action);
        } else {
            callNextAction(action);
        }
    }

    private void callNextAction(int action) {
        // A code with no case, such as 12, falls through and does nothing.
        switch (action) {
            case ACTION_ALPHABET:
                showAlertForName();
                break;
            case ACTION_SURNAME:
                // SurnameList decides which listing to build from the VALUE extra. The SURNAME,
                // AGE, AC and CASTE entries all reuse it with different values.
                openSurnameList("SURNAME");
                break;
            case ACTION_AGE:
                openSurnameList("AGE");
                break;
            case ACTION_COLOR:
                colour();
                break;
            case ACTION_AC_PART:
                openSurnameList("AC");
                break;
            case ACTION_SECTION_ADDRESS:
                startActivity(new Intent(requireContext(), ActivitySectionAddressReport.class));
                break;
            case ACTION_BOOTH:
                // VALUE picks the booth report type and VALUE1 passes "WARD". The alphabetic booth
                // report below differs only in its VALUE.
                startActivity(new Intent(requireContext(), ActivityWardWiseBoothList.class).putExtra("VALUE", "BOOTH").putExtra("VALUE1", "WARD"));
                break;
            case ACTION_BOOTH_ALPHABETIC:
                startActivity(new Intent(requireContext(), ActivityWardWiseBoothList.class).putExtra("VALUE", "SURNAMEBOOTHWISE").putExtra("VALUE1", "WARD"));
                break;
            case ACTION_CASTE:
                openSurnameList("CASTE");
                break;
            case ACTION_BIRTHDAY:
                startActivity(new Intent(requireContext(), ActivityBirthdayManagement.class));
                break;
            case ACTION_PHONE:
                startActivity(new Intent(requireContext(), ActivityVoters.class));
                break;
            case ACTION_EXPORT_PDF:
                startActivity(new Intent(requireContext(), ExportPdfActivity.class));
                break;
        }
    }

    private void openSurnameList(String value) {
        Intent intent = new Intent(requireContext(), SurnameList.class);
        intent.putExtra("VALUE", value);
        startActivity(intent);
    }

    /**
     * Only a free-trial choice continues to the report. onRechargeClicked has an empty body here,
     * so that choice leads to no action from this fragment.
     */
    private void showRechargePopup(int action) {
        final RechargeNowDialog rechargeNowDialog;
        RechargeNowDialog.RechargeDialogListener rechargeDialogListener = new RechargeNowDialog.RechargeDialogListener() {
            @Override
            public void onViewPlansClicked(boolean freetrial) {
                if (freetrial) {
                    callNextAction(action);
                }
            }

            @Override
            public void onRechargeClicked() {

            }
        };
        // The dialog is shown through the child fragment manager, which ties it to this fragment's
        // lifecycle rather than the activity's.
        rechargeNowDialog = new RechargeNowDialog(requireContext(),getString(R.string.voter_search), rechargeDialogListener);
        rechargeNowDialog.setCancelable(true);
        if (!rechargeNowDialog.isAdded() || !rechargeNowDialog.isVisible()) {
            rechargeNowDialog.show(getChildFragmentManager(), "RechargeDialog");
        }
    }

    /**
     * Offers two orderings: the first card opens the list sorted by name, the second by surname.
     * Each card launches its list and then dismisses the dialog.
     */
    private void showAlertForName() {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View dialogLayout = inflater.inflate(R.layout.layout_name_options, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setView(dialogLayout)
                .create();

        dialogLayout.findViewById(R.id.cardv_one).setOnClickListener(v -> {
            openSurnameList("ALPHABET_NAME");
            dialog.dismiss();
        });

        dialogLayout.findViewById(R.id.cardv_two).setOnClickListener(v -> {
            openSurnameList("ALPHABET_SURNAME");
            dialog.dismiss();
        });

        dialog.show();
    }

    public void colour() {
        Dialog dialog = new Dialog(getContext(), android.R.style.Theme_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.colourcount);
        dialog.setTitle("COLOUR");
        dialog.setCancelable(true);
        dialog.show();

        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A colour int of 0 is fully transparent, so only the inflated layout is drawn,
            // stretched to full width by the setLayout call above.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        TextView Fix = dialog.findViewById(R.id.fixCount);

        TextView Oppo = dialog.findViewById(R.id.oppositeCount);

        TextView Doubtful = dialog.findViewById(R.id.DOUBTFULCount);

        TextView Unknown = dialog.findViewById(R.id.unknownCount);


        LinearLayout fix = dialog.findViewById(R.id.fix);


        LinearLayout oppo = dialog.findViewById(R.id.oppo);


        LinearLayout doubt = dialog.findViewById(R.id.doubt);

        LinearLayout unknown = dialog.findViewById(R.id.unknown);

        // Total voters minus coloured voters: for example 500 − 320 gives 180 under the uncoloured
        // tile. Integer.parseInt throws NumberFormatException if either adapter string is not a
        // plain integer, which would stop the dialog from filling in.
        int totalKnown = Integer.parseInt(dbAdapter.getTotalVoters()) - Integer.parseInt(dbAdapter.getTotalColouredVoters());

        // Colour codes 1–3 are passed as strings. No count is fetched for the uncoloured tile; its
        // figure comes from the subtraction above.
        Fix.setText("(" + dbAdapter.getColorCount("1") + ")");
        Oppo.setText("(" + dbAdapter.getColorCount("2") + ")");
        Doubtful.setText("(" + dbAdapter.getColorCount("3") + ")");
        Unknown.setText("(" + totalKnown + ")");


        // Each tile opens newactivity with INTENTS "COLOR" and VALUE set to the colour code whose
        // count it shows. The colour dialog is not dismissed, so it is still open when the user
        // returns.
        fix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "1");
                startActivity(intent);

            }
        });


        oppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "2");
                startActivity(intent);

            }
        });


        doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "3");
                startActivity(intent);

            }
        });


        // Sends "0", the colour code of the voters with none: those counted by the subtraction.
        unknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), newactivity.class);
                intent.putExtra("INTENTS", "COLOR");
                intent.putExtra("VALUE", "0");
                startActivity(intent);

            }
        });

    }
}
