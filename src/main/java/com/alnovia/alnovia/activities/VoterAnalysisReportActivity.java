/*
 * Shows a reports menu screen and routes each tap to the matching report screen or dialog.
 * setupRecyclerView builds a flat list of section containers, headers and grid cards.
 * ReportAdapter turns that list into views and sends each tap's action id to handleAction. Most
 * actions go through handleBlockedMenuAccess, which runs them at once when isPaid is true and
 * otherwise shows RechargeNowDialog first. The DBAdapter opened in onCreate supplies the voter
 * counts shown in the colour dialog.
 */
package com.alnovia.alnovia.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.CopyDb.SharedPrefColor;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.activities.ActivityBirthdayManagement;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.payment.RechargeNowDialog;
import com.alnovia.alnovia.voterReport.ActivityWardWiseBoothList;
import com.alnovia.alnovia.voterReport.ExportPdfActivity;

import java.util.ArrayList;
import java.util.List;

public class VoterAnalysisReportActivity extends BaseActivity {

    /**
     * Opened in onCreate and read by colour() for totals and per-colour counts; colour() depends
     * on onCreate having run first.
     */
    DBAdapter adapter;

    /**
     * Set once in onCreate and not recomputed in this class, so handleBlockedMenuAccess sees the
     * value from when the screen was created.
     */
    boolean isPaid=false;

    boolean isBlocked=false;
    RecyclerView recyclerView;

@Override
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_voter_analysis_report);
    addActionBar();

    // The shared DBAdapter instance is opened before anything that queries it can run.
    adapter = DBAdapter.getInstance(this);
    adapter.open();
    isPaid = Utility.isPaid(this, true, "1");
    isBlocked = Utility.isDateBlocked(this);

    // recyclerView must be assigned before setupRecyclerView, whose span lookup reads its adapter
    // through this field.
    recyclerView = findViewById(R.id.recyclerViewReports);
    setupRecyclerView();
}

    /**
     * Styles the action bar with colours from SharedPrefColor and colours the whole title text.
     * Any exception, including a null action bar, is only printed, so the screen still opens
     * without the styling.
     */
    private void addActionBar() {
        try {
            SharedPrefColor colors = new SharedPrefColor(getApplicationContext());
            int title_bar_title = colors.getPrimaryTitle();
            int title_bar_background = colors.getPrimaryColor();

            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(title_bar_background));

            Spannable text = new SpannableString(getString(R.string.report));
            // The span runs from 0 to text.length(), so every character of the title gets the
            // title colour.
            text.setSpan(new ForegroundColorSpan(title_bar_title), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(text);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0f);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------- INTERFACES ----------------
    interface OnActionClickListener {
        /**
         * Receives one of the ACTION_ ids below; the activity passes handleAction as the
         * implementation.
         */
        void onAction(int actionId);
    }

    // ---------------- ACTION IDS ----------------
    private static final int ACTION_ALPHABET = 1;
    /**
     * Ids are matched in handleAction's switch, so each must be unique; an id with no case there
     * does nothing when tapped.
     */
    private static final int ACTION_SURNAME = 2;
    private static final int ACTION_AGE = 3;
    private static final int ACTION_COLOR = 4;
    private static final int ACTION_AC_PART = 5;
    private static final int ACTION_SECTION_ADDRESS = 6;
    private static final int ACTION_BOOTH = 7;
    private static final int ACTION_BOOTH_ALPHABETIC = 8;
    private static final int ACTION_CASTE = 9;
    private static final int ACTION_BIRTHDAY = 10;
    private static final int ACTION_PHONE = 11;
    private static final int ACTION_CHANGE_ADDRESS = 12;

    private static final int ACTION_EXPORT_PDF = 13;
    private static final int ACTION_SHOW_MAP = 14;
    private static final int ACTION_ADVANCE_SEARCH = 15;
    private static final int ACTION_JUNIOR_TREE = 16;



    /**
     * Builds seven entries in display order: the Sorting container, the Location-Based header,
     * four grid cards, then the Advance Segment container. Containers draw their own inner rows,
     * while grid cards share the RecyclerView grid two per row.
     */
    private void setupRecyclerView() {

        // 1. Prepare Mixed Data List
        List<Object> mixedList = new ArrayList<>();

        // --- SECTION 1: SORTING ---
        // Header + List inside Container
        List<SubItem> sortingItems = new ArrayList<>();
        // The "\n" in each title splits the label over two lines inside the container row.
        sortingItems.add(new SubItem("Alphabetic\nWise", R.drawable.alphabetic_wise, ACTION_ALPHABET));
        sortingItems.add(new SubItem("Surname\nWise", R.drawable.surname_wise1, ACTION_SURNAME));
        sortingItems.add(new SubItem("Age\nWise", R.drawable.agewise_icon, ACTION_AGE));
        sortingItems.add(new SubItem("Color\nWise", R.drawable.color_wise, ACTION_COLOR));

        // Four sorting sub-items are wrapped in one container, so they use a single full-width
        // list position.
        SectionContainer sortingContainer = new SectionContainer("Sorting", sortingItems);

        mixedList.add(sortingContainer);

        // --- SECTION 2: LOCATION-BASED ---
        // Header + Standard Grid Items
        mixedList.add(new HeaderItem("Location-Based"));

        // Grid items sit directly in the outer list and each takes one of the two grid columns.
        mixedList.add(new GridItem("AC Part Wise", R.drawable.ac_partwise, ACTION_AC_PART));

        mixedList.add(new GridItem("Section Address Wise", R.drawable.section_address_wise, ACTION_SECTION_ADDRESS));


        mixedList.add(new GridItem("Booth Wise", R.drawable.booth_wise_new, ACTION_BOOTH));

        mixedList.add(new GridItem("Booth wise Alphabetic", R.drawable.booth_wise_aplabetic, ACTION_BOOTH_ALPHABETIC));


        // --- SECTION 3: ADVANCE SEGMENT ---
        // Header + List inside Container
        List<SubItem> advanceItems = new ArrayList<>();
        advanceItems.add(new SubItem("Caste\nList", R.drawable.caste_list, ACTION_CASTE));
        advanceItems.add(new SubItem("Birthday\nList", R.drawable.birthday_list, ACTION_BIRTHDAY));
        advanceItems.add(new SubItem("Phone no\nList", R.drawable.phone_no_list, ACTION_PHONE));

        advanceItems.add(new SubItem("Export\nPDF", R.drawable.export_voter_slip, ACTION_EXPORT_PDF));
        advanceItems.add(new SubItem("Junior\nTree", R.drawable.ic_officer_tree_01, ACTION_JUNIOR_TREE));

        SectionContainer advanceContainer = new SectionContainer("Advance Segment", advanceItems);
        mixedList.add(advanceContainer);

        // 2. Setup GridLayoutManager (2 Columns default)
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        // 3. SpanSizeLookup
        // Headers and containers take up the full width (2 spans) while grid items remain 1 span
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            // Worked layout for the current list: position 0 (container) gets 2 spans, position 1
            // (header) 2, positions 2 to 5 (grid cards) 1 each and so form two rows of two, and
            // position 6 (container) 2.
            @Override
            public int getSpanSize(int position) {
                // Called during layout, after setAdapter below, so getAdapter() is non-null
                // whenever this runs.
                int type = recyclerView.getAdapter().getItemViewType(position);
                // If it is the Header or the Container, it takes up the full width (2 columns)
                if (type == ReportAdapter.TYPE_CONTAINER || type == ReportAdapter.TYPE_HEADER) {
                    return 2;
                }
                // If it is a normal grid item, it takes up 1 column
                return 1;
            }
        });

        // With two columns, any odd number of consecutive grid items leaves the last one alone on
        // its row, beside an empty cell.
        recyclerView.setLayoutManager(gridLayoutManager);

        // 4. Set Adapter
        ReportAdapter adapter = new ReportAdapter(mixedList, this::handleAction);
        // The local ReportAdapter named adapter hides the DBAdapter field only inside this method.
        recyclerView.setAdapter(adapter);
    }

    // ---------------- NAVIGATION LOGIC ----------------

    private void handleAction(int actionId) {
        // Birthday and Export PDF start their screens directly, without the paid check the other
        // cases use.
        switch (actionId) {
            case ACTION_ALPHABET:
                handleBlockedMenuAccess(this::showAlertForName);
                break;

            case ACTION_SURNAME:
                // SurnameList is one screen configured by the "VALUE" extra: SURNAME, AGE, AC and
                // CASTE each select a different list.
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, SurnameList.class).putExtra("VALUE", "SURNAME")));
                break;

            case ACTION_AGE:
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, SurnameList.class).putExtra("VALUE", "AGE")));
                break;
            case ACTION_COLOR:
                handleBlockedMenuAccess(this::colour);
                break;

            case ACTION_AC_PART:
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, SurnameList.class).putExtra("VALUE", "AC")));
                break;

            case ACTION_SECTION_ADDRESS:
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, ActivitySectionAddressReport.class).putExtra("VALUE", "SECTION")));
                break;

            case ACTION_BOOTH:
                // "VALUE" selects the report mode and "VALUE1" is always "WARD" for both booth
                // actions.
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, ActivityWardWiseBoothList.class).putExtra("VALUE", "BOOTH").putExtra("VALUE1", "WARD")));
                break;

            case ACTION_BOOTH_ALPHABETIC:
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, ActivityWardWiseBoothList.class).putExtra("VALUE", "SURNAMEBOOTHWISE").putExtra("VALUE1", "WARD")));
                break;

            case ACTION_CASTE:
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, SurnameList.class).putExtra("VALUE", "CASTE")));
                break;

            case ACTION_BIRTHDAY:
                startActivity(new Intent(getApplicationContext(), ActivityBirthdayManagement.class));

                break;

            case ACTION_CHANGE_ADDRESS:
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, newactivity.class).putExtra("INTENTS", "CHANGE").putExtra("VALUE", "0")));
                break;

            case ACTION_SHOW_MAP:
                handleBlockedMenuAccess(() -> Toast.makeText(this, "Opening Map...", Toast.LENGTH_SHORT).show());
                break;

            case ACTION_EXPORT_PDF:
                startActivity(new Intent(VoterAnalysisReportActivity.this, ExportPdfActivity.class));
                break;
            case ACTION_JUNIOR_TREE:
                // JuniourTreeStracture returns here (VoterAnalysisActivity) on back.
                handleBlockedMenuAccess(() -> startActivity(new Intent(VoterAnalysisReportActivity.this, JuniourTreeStracture.class)));
                break;
        }
    }

    /**
     * Runs the given action immediately for paid users. Otherwise it shows the recharge dialog,
     * and the action runs only if the user picks view plans with freetrial true. A recharge click
     * does nothing here, so the action is not performed in that case.
     */
    private void handleBlockedMenuAccess(Runnable onAccessGranted) {
        if (isPaid) {
            onAccessGranted.run();
        } else {
            RechargeNowDialog rechargeNowDialog = new RechargeNowDialog(
                    VoterAnalysisReportActivity.this,
                    getString(R.string.voter_search),
                    new RechargeNowDialog.RechargeDialogListener() {
                        @Override
                        public void onViewPlansClicked(boolean freetrial) {
                            // With freetrial false the tap only closes the choice, and the
                            // requested screen does not open.
                            if (freetrial) {
                                onAccessGranted.run();
                            }
                        }
                        @Override public void onRechargeClicked() { }
                    });

            rechargeNowDialog.setCancelable(true);
            // The dialog is shown under the tag "RechargeDialog" in this activity's support
            // fragment manager.
            if (!rechargeNowDialog.isAdded() || !rechargeNowDialog.isVisible()) {
                rechargeNowDialog.show(getSupportFragmentManager(), "RechargeDialog");
            }
        }
    }

    // ---------------- ADAPTER LOGIC ----------------
    class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Values returned by getItemViewType and checked by the span lookup; containers and
         * headers span the full width.
         */
        static final int TYPE_CONTAINER = 0;
        static final int TYPE_HEADER = 1;
        static final int TYPE_GRID_ITEM = 2;

        /**
         * Shared with setupRecyclerView's list; mixes SectionContainer, HeaderItem and GridItem
         * objects.
         */
        List<Object> items;
        OnActionClickListener listener;

        public ReportAdapter(List<Object> items, OnActionClickListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getItemViewType(int position) {
            // Any object that is neither a SectionContainer nor a HeaderItem is treated as a grid
            // card, and onBindViewHolder then casts it to GridItem.
            Object item = items.get(position);
            if (item instanceof SectionContainer) return TYPE_CONTAINER;
            if (item instanceof HeaderItem) return TYPE_HEADER;
            return TYPE_GRID_ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each view type inflates its own layout. Anything not container or header falls back
            // to the card layout, matching getItemViewType.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_CONTAINER) {
                return new ContainerViewHolder(inflater.inflate(R.layout.item_section_container, parent, false));
            } else if (viewType == TYPE_HEADER) {
                return new HeaderViewHolder(inflater.inflate(R.layout.item_header_text, parent, false));
            } else {
                return new GridViewHolder(inflater.inflate(R.layout.item_location_card, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The item at this position has the type getItemViewType reported, so each holder
            // type's cast below matches its data.
            Object item = items.get(position);

            if (holder instanceof ContainerViewHolder) {
                ContainerViewHolder vh = (ContainerViewHolder) holder;
                SectionContainer data = (SectionContainer) item;
                vh.tvTitle.setText(data.title);

                // Clear previous views to prevent duplication
                vh.itemsContainer.removeAllViews();

                // Dynamic Inner Item Creation
                LayoutInflater inflater = LayoutInflater.from(vh.itemView.getContext());
                // One inner view per SubItem, in list order. The Sorting container gets four rows
                // and Advance Segment gets five.
                for (SubItem subItem : data.items) {
                    View subView = inflater.inflate(R.layout.view_inner_item, vh.itemsContainer, false);

                    ImageView img = subView.findViewById(R.id.imgIcon);
                    TextView txt = subView.findViewById(R.id.tvTitle);

                    img.setImageResource(subItem.iconRes);
                    txt.setText(subItem.title);

                    // The lambda captures this subItem, so each row reports its own action id
                    // rather than the last one in the loop.
                    subView.setOnClickListener(v -> listener.onAction(subItem.actionId));
                    vh.itemsContainer.addView(subView);
                }

            } else if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).tvHeader.setText(((HeaderItem) item).title);

            } else if (holder instanceof GridViewHolder) {
                GridViewHolder vh = (GridViewHolder) holder;
                GridItem data = (GridItem) item;
                vh.tvTitle.setText(data.title);
                vh.imgIcon.setImageResource(data.iconRes);
                // The click listener is replaced on every bind, so a recycled card always reports
                // the action of the item now bound.
                vh.itemView.setOnClickListener(v -> listener.onAction(data.actionId));
            }
        }

        @Override
        public int getItemCount() {
            // Seven with the list built in setupRecyclerView.
            return items.size();
        }

        // --- ViewHolders ---

        class ContainerViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            LinearLayout itemsContainer;
            ContainerViewHolder(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvSectionTitle);
                itemsContainer = v.findViewById(R.id.llItemsContainer);
            }
        }

        /**
         * Holds only the header text view.
         */
        class HeaderViewHolder extends RecyclerView.ViewHolder {
            TextView tvHeader;
            HeaderViewHolder(View v) {
                super(v);
                tvHeader = v.findViewById(R.id.tvHeader);
            }
        }

        /**
         * Holds the card title and icon; the whole item view is the click target.
         */
        class GridViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            ImageView imgIcon;
            GridViewHolder(View v) {
                super(v);
                tvTitle = v.findViewById(R.id.tvTitle);
                imgIcon = v.findViewById(R.id.imgIcon);
            }
        }
    }

    // ---------------- DATA MODELS ----------------

    static class SectionContainer {
        String title;
        List<SubItem> items;
        SectionContainer(String title, List<SubItem> items) {
            this.title = title;
            this.items = items;
        }
    }

    /**
     * iconRes is a drawable resource id and actionId one of the ACTION_ constants passed to
     * handleAction.
     */
    static class SubItem {
        String title;
        int iconRes;
        int actionId;
        SubItem(String title, int iconRes, int actionId) {
            this.title = title;
            this.iconRes = iconRes;
            this.actionId = actionId;
        }
    }

    /**
     * A full-width title row with no click action.
     */
    static class HeaderItem {
        String title;
        HeaderItem(String title) { this.title = title; }
    }

    /**
     * Same fields as SubItem but laid out as a one-column grid card.
     */
    static class GridItem {
        String title;
        int iconRes;
        int actionId;
        GridItem(String title, int iconRes, int actionId) {
            this.title = title;
            this.iconRes = iconRes;
            this.actionId = actionId;
        }
    }

    /**
     * Lets the user choose between two alphabetical orderings before opening SurnameList. The
     * first card sends "ALPHABET_NAME" and the second "ALPHABET_SURNAME".
     */
    public void showAlertForName() {


        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with a null parent because the AlertDialog supplies its own container through
        // setView.
        View dialogView = layoutInflater.inflate(R.layout.layout_name_options, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        builder.create();



        CardView cardv_one=dialogView.findViewById(R.id.cardv_one);
        CardView cardv_two=dialogView.findViewById(R.id.cardv_two);


        // The dialog is created before the click listeners so they can dismiss it once the next
        // screen has been started.
        AlertDialog dialog = builder.create();

        cardv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VoterAnalysisReportActivity.this, SurnameList.class).putExtra("VALUE", "ALPHABET_NAME");

                startActivity(i);


                dialog.dismiss();
            }
        });

        cardv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VoterAnalysisReportActivity.this, SurnameList.class).putExtra("VALUE", "ALPHABET_SURNAME");

                startActivity(i);

                dialog.dismiss();
            }
        });


        dialog.show();

    }


    /**
     * Opens a dialog of four colour groups, each showing its voter count. Tapping a group opens
     * newactivity with "INTENTS" set to "COLORWISE" and "VALUE" set to that group's code.
     */
    public void colour() {
        final Dialog dialog;
        dialog = new Dialog(VoterAnalysisReportActivity.this, android.R.style.Theme_Dialog);
        // Must come before setContentView, because window features cannot be requested once
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.colourcount);
        dialog.setTitle("COLOUR");
        dialog.setCancelable(true);
        dialog.show();

        // These lookups run after show(); they search the content view set by setContentView
        // above.
        TextView fixCount = dialog.findViewById(R.id.fixCount);
        TextView oppositeCount = dialog.findViewById(R.id.oppositeCount);
        TextView DOUBTFULCount = dialog.findViewById(R.id.DOUBTFULCount);
        TextView unknownCount = dialog.findViewById(R.id.unknownCount);
        LinearLayout fix = dialog.findViewById(R.id.fix);
        LinearLayout oppo = dialog.findViewById(R.id.oppo);
        LinearLayout doubt = dialog.findViewById(R.id.doubt);
        LinearLayout unknown = dialog.findViewById(R.id.unknown);

        // Integer.parseInt throws NumberFormatException when the returned string is not a whole
        // number, and that exception leaves this method.
        int count = Integer.parseInt(adapter.getTotalVoters());
        int countc = Integer.parseInt(adapter.getTotalColouredVoters());

        // The codes "1" to "4" passed here match the "VALUE" extras sent by the four click
        // listeners below, so a count and its list refer to the same group. For example, 12
        // matches for "1" shows "(12)".
        fixCount.setText("(" + adapter.getColorCount("1") + ")");
        oppositeCount.setText("(" + adapter.getColorCount("2") + ")");
        DOUBTFULCount.setText("(" + adapter.getColorCount("3") + ")");
        unknownCount.setText("(" + adapter.getColorCount("4") + ")");

        // The listeners start a screen without dismissing the dialog, so it is still open when the
        // user comes back.
        fix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VoterAnalysisReportActivity.this, newactivity.class);
                i.putExtra("INTENTS", "COLORWISE");
                i.putExtra("VALUE", "1");
                startActivity(i);
            }
        });

        oppo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VoterAnalysisReportActivity.this, newactivity.class);
                i.putExtra("INTENTS", "COLORWISE");
                i.putExtra("VALUE", "2");
                startActivity(i);
            }
        });

        doubt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VoterAnalysisReportActivity.this, newactivity.class);
                i.putExtra("INTENTS", "COLORWISE");
                i.putExtra("VALUE", "3");
                startActivity(i);
            }
        });

        unknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(VoterAnalysisReportActivity.this, newactivity.class);
                i.putExtra("INTENTS", "COLORWISE");
                i.putExtra("VALUE", "4");
                startActivity(i);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home-as-up arrow set in addActionBar is handled by the same path as the system back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        // The superclass result is returned even after handling home.
        return super.onOptionsItemSelected(item);
    }


}
