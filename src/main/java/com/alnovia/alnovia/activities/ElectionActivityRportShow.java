/*
 * Shows election activity records for one local body and status, read through DBAdapter using the
 * "Local" and "Status" intent extras. onCreate loads the records once into a shared field, then
 * hands that list to a ListView adapter (only when it is non-empty) and to the nested RecyclerView
 * adapter. The list must therefore be loaded before the RecyclerView adapter is built. fillTable
 * and setHeader form a separate path: they rebuild a TableLayout from a fresh query, with a header
 * row followed by one row per record in ward, booth, status, remark, date order.
 */
package com.alnovia.alnovia.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionReportAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectionActivityModel;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterResultBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class ElectionActivityRportShow extends AppCompatActivity {

    TextView text;
    DBAdapter dbAdapter;
    ListView listView;
    /**
     * Filled from intent extras in onCreate. Loc and status filter the database query, while
     * LocalName is only displayed.
     */
    String Loc, status, LocalName;
    TableLayout table1;
    /**
     * Holds the records from the last query. showData and fillTable each replace it, but the
     * RecyclerView adapter keeps the list it was given when it was built.
     */
    ArrayList<ElectionActivityModel> electionActivityModelArrayList;
    ElectionReportAdapter electionReportAdapter;
    RecyclerView horizontal_recycler_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_election_activity_rport_show);
        table1 = findViewById(R.id.acAndpartNoTable1);

        text = findViewById(R.id.texttoshow);

        horizontal_recycler_view = findViewById(R.id.horizontal_recycler_view);

        dbAdapter = DBAdapter.getInstance(ElectionActivityRportShow.this);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        // parseColor reads the hex string at runtime and throws IllegalArgumentException on a
        // malformed value.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

        listView = findViewById(R.id.listView);

        Loc = getIntent().getStringExtra("Local");
        status = getIntent().getStringExtra("Status");
        LocalName = getIntent().getStringExtra("LocalName");

        // String concatenation turns a missing extra into the visible text "null" instead of
        // throwing.
        text.setText(""+LocalName);
        // Must run before the adapter below is created, because it assigns the list that the
        // adapter wraps; creating the adapter first would give it null.
        showData();

        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(electionActivityModelArrayList);
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(ElectionActivityRportShow.this, LinearLayoutManager.HORIZONTAL, false);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,LinearLayoutManager.HORIZONTAL);
        // Tells RecyclerView that item changes do not change its own size, so it can skip relayout
        // of the whole view.
        horizontal_recycler_view.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Only this vertical manager is attached, so items stack top to bottom.
        horizontal_recycler_view .setLayoutManager(layoutManager);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
    }

    /**
     * Queries records for the current Loc and status and stores them in the shared field before
     * showing them in the ListView.
     */
    private void showData() {
        electionActivityModelArrayList = dbAdapter.getElectionActivityReport1(Loc,status);

        // With zero records the ListView gets no adapter and stays blank, yet the same empty list
        // still reaches the RecyclerView in onCreate.
        if (electionActivityModelArrayList.size() > 0) {
            electionReportAdapter = new ElectionReportAdapter(ElectionActivityRportShow.this,electionActivityModelArrayList);
            listView.setAdapter(electionReportAdapter);
        }
    }

    public void fillTable() {
        // Clearing first keeps repeated calls from stacking old headers and rows under new ones.
        table1.removeAllViews();

        setHeader();

        // Runs a fresh query rather than reusing the loaded list, so the table reflects the
        // database at call time.
        electionActivityModelArrayList = dbAdapter.getElectionActivityReport1(Loc,status);
        for (int i = 0; i < electionActivityModelArrayList.size(); i++) {
            TextView remark = new TextView(this);
            TextView date = new TextView(this);
            TextView status = new TextView(this);
            TextView ward = new TextView(this);
            TextView booth = new TextView(this);

            TableRow tr = new TableRow(getApplicationContext());

            remark.setText(electionActivityModelArrayList.get(i).getRemarks());
            date.setText(electionActivityModelArrayList.get(i).getCreatedDate());
            status.setText(electionActivityModelArrayList.get(i).getElectionStatusName());
            ward.setText(electionActivityModelArrayList.get(i).getWardNo());
            booth.setText(electionActivityModelArrayList.get(i).getBoothNo());

            remark.setGravity(Gravity.CENTER);
            date.setGravity(Gravity.CENTER);
            // Padding values are in pixels. Remark and date get 7 px top and bottom, while the
            // other cells get only left padding, so those two cells set the row height.
            remark.setPadding(15, 7, 0, 7);
            date.setPadding(15, 7, 0, 7);

            remark.setTextColor(ColorStateList.valueOf(Color.BLACK));
            date.setTextColor(ColorStateList.valueOf(Color.BLACK));

            status.setGravity(Gravity.CENTER);
            ward.setGravity(Gravity.CENTER);
            booth.setGravity(Gravity.CENTER);
            status.setPadding(15, 0, 0, 0);
            ward.setPadding(15, 0, 0, 0);
            booth.setPadding(15, 0, 0, 0);

            status.setTextColor(ColorStateList.valueOf(Color.BLACK));
            ward.setTextColor(ColorStateList.valueOf(Color.BLACK));
            booth.setTextColor(ColorStateList.valueOf(Color.BLACK));

            // Cells are added in the same order as the header cells, so each value sits under its
            // own title.
            tr.addView(ward);
            tr.addView(booth);
            tr.addView(status);
            tr.addView(remark);
            tr.addView(date);
            table1.addView(tr, new TableLayout.LayoutParams(
                    TableLayout.LayoutParams.MATCH_PARENT,
                    TableLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Builds one bold, blue header row and appends it to table1. fillTable calls this right after
     * clearing, so the header is always the first row.
     */
    public void setHeader(){
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, getResources().getDisplayMetrics());

        /***** Creating Row *****/
        TableRow tr = new TableRow(this);
        LinearLayout.LayoutParams layoutRow = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        tr.setLayoutParams(layoutRow);
        tr.setBackgroundColor(Color.parseColor("#8cd0aa"));

        /***** Creating Column TextView *****/
        TextView remark = new TextView(this);
        TextView date = new TextView(this);
        TextView status = new TextView(this);
        TextView ward = new TextView(this);
        TextView booth = new TextView(this);

        status.setText("Status");
        ward.setText("Ward");
        booth.setText(" Booth");
        remark.setText("Remark");
        date.setText("Date");

        // A bare number passed to setTextSize is read as scaled pixels, so the headers follow the
        // user's font scale.
        remark.setTextSize(20);
        date.setTextSize(20);
        status.setTextSize(20);
        ward.setTextSize(20);
        booth.setTextSize(20);

        remark.setTypeface(null, Typeface.BOLD);
        date.setTypeface(null, Typeface.BOLD);
        status.setTypeface(null, Typeface.BOLD);
        ward.setTypeface(null, Typeface.BOLD);
        booth.setTypeface(null, Typeface.BOLD);

        remark.setTextColor(ColorStateList.valueOf(Color.BLUE));
        date.setTextColor(ColorStateList.valueOf(Color.BLUE));
        status.setTextColor(ColorStateList.valueOf(Color.BLUE));
        ward.setTextColor(ColorStateList.valueOf(Color.BLUE));
        booth.setTextColor(ColorStateList.valueOf(Color.BLUE));

        booth.setGravity(Gravity.CENTER);
        status.setGravity(Gravity.CENTER);
        remark.setGravity(Gravity.CENTER);
        date.setGravity(Gravity.CENTER);

        /***** Adding TextViews to Row *****/
        tr.addView(ward);
        tr.addView(booth);
        tr.addView(status);
        tr.addView(remark);
        tr.addView(date);
        table1.addView(tr, new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onBackPressed() {
        // finish() closes the activity even when super consumed the back press some other way.
        super.onBackPressed();
        finish();
    }

    /**
     * Binds each record to an inflated item view. It keeps the list reference it is given, so
     * later changes to that list appear only after a notify call.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        ArrayList<VoterResultBeens> voterResultBeensArrayList;
        private final ArrayList<ElectionActivityModel> electionActivityModelArrayList;

        // Holds the views of one report row
        public class MyViewHolder extends RecyclerView.ViewHolder{

            public TextView statusTextView,boothNoTextView,wardNoTextView,dateTextView,remarkTextView,mobileNoTextView;
            /**
             * Looks up the child views once per holder, so binding does not search the view tree
             * again on every scroll.
             */
            public MyViewHolder(View v) {
                super(v);
                statusTextView = v.findViewById(R.id.statusTextView);
                wardNoTextView = v.findViewById(R.id.boothTextView);
                boothNoTextView = v.findViewById(R.id.wardTextView);
                remarkTextView = v.findViewById(R.id.remarkTextView);
                mobileNoTextView = v.findViewById(R.id.mobileTextView);
                dateTextView = v.findViewById(R.id.dateTextView);
            }
        }

        public HorizontalAdapter(ArrayList<ElectionActivityModel> electionActivityModelArrayList) {
            // Stores the caller's list directly; the activity field and this adapter share it
            // until the activity assigns a new list.
            this.electionActivityModelArrayList = electionActivityModelArrayList;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public HorizontalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_item_view, parent, false);

            // The view was inflated with attachToRoot false because RecyclerView attaches item
            // views itself.
            return new MyViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(final HorizontalAdapter.MyViewHolder holder, final int position) {
               // All five text views are set on every bind, so a recycled holder never keeps text
               // from a previous record in them. The date comes from getDate here, whereas
               // fillTable uses getCreatedDate.
               holder.statusTextView.setText(electionActivityModelArrayList.get(position).getElectionStatusName());
               holder.boothNoTextView.setText(electionActivityModelArrayList.get(position).getBoothNo());
               holder.wardNoTextView.setText(electionActivityModelArrayList.get(position).getWardNo());
               holder.dateTextView.setText(electionActivityModelArrayList.get(position).getDate());
               holder.remarkTextView.setText(electionActivityModelArrayList.get(position).getRemarks());

        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            // The item count follows the stored list, so the RecyclerView shows as many rows as
            // the query returned.
            return electionActivityModelArrayList.size();
        }
    }
}
