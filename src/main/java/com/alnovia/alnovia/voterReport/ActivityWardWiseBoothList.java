/*
 * Lists ward groups from the local database in a ListView. Tapping a ward opens SurnameList,
 * passing the incoming VALUE extra along with the ward as KEY. The same list loaded in onCreate
 * also feeds the pie-chart menu action, which sums the counts per ward and shows them in a dialog.
 * The activity is also the callback target for the surname adapters, including a payment prompt
 * that opens a recharge dialog.
 */
package com.alnovia.alnovia.voterReport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.SurnameCustomAdapter;
import com.alnovia.alnovia.activities.SurnameList;
import com.alnovia.alnovia.adapter.SurnameRecyclerAdapter;
import com.alnovia.alnovia.dialogs.PieChartDialogKt;
import com.alnovia.alnovia.dialogs.PieItem;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.payment.RechargeNowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ActivityWardWiseBoothList extends AppCompatActivity implements OnRecyclerButtonClicked, SurnameRecyclerAdapter.OnBulkUpdateClickListener, SurnameCustomAdapter.OnAskForPayment {


    DBAdapter adapter;
    private ArrayList<Countrybean> list;
    String value;
    /**
     * The "" start value is replaced in onCreate by getStringExtra, which gives null when the
     * extra is absent.
     */
    String value1="";
    ListView recyclerview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_ward_wise_booth_list);
        // With edge-to-edge enabled, the root view is padded by the system bar insets so that
        // content is not drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        value = getIntent().getStringExtra("VALUE");
        value1 = getIntent().getStringExtra("VALUE1");
        recyclerview = findViewById(R.id.recyclerview);
        addActionBar();


        adapter = DBAdapter.getInstance(ActivityWardWiseBoothList.this);
        // The database is opened before getWardGroupList reads from it.
        adapter.open();

        list = adapter.getWardGroupList();
        // The activity is passed as the context and as the listener for the adapter callbacks, so
        // onBulkUpdateItemClick and askForPayment here receive the adapter's events.
        SurnameCustomAdapter adapter1 = new SurnameCustomAdapter(this, R.layout.spinner_item, list, value1, value1, ActivityWardWiseBoothList.this, this, this);
        recyclerview.setAdapter(adapter1);

        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityWardWiseBoothList.this, SurnameList.class);

                intent.putExtra("VALUE", value);
                // ListView positions match list indexes because the adapter is built from this
                // same list.
                intent.putExtra("KEY", list.get(position).getALLOCATED_WARD());
                startActivity(intent);
            }
        });
    }


    private void addActionBar() {
        try {
            int color = ContextCompat.getColor(ActivityWardWiseBoothList.this, R.color.titlecolor);
            // Masking with 0xFFFFFF drops the alpha so the colour fits the HTML font tag. For
            // example, 0xFF1A2B3C becomes "#1A2B3C".
            String hex = String.format("#%06X", 0xFFFFFF & color);
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + hex + "'>Ward List</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
            getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(ActivityWardWiseBoothList.this, R.drawable.rounded_search_background));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true marks the item as handled, so the superclass is not consulted.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.pie_chart) {
            showWardPieChart();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_new_voter_list, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // All three items come from menu_new_voter_list; on this screen only the pie-chart action
        // is shown.
        MenuItem chatbtn = menu.findItem(R.id.pie_chart);
        MenuItem clentreport = menu.findItem(R.id.clentpdf);
        MenuItem generatereport = menu.findItem(R.id.generatepdf);

        clentreport.setVisible(false);
        chatbtn.setVisible(true);
        generatereport.setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object object, int currentPosition) {

    }

    @Override
    public void onBulkUpdateItemClick(Object object, int currentPosition, String fName) {
    }

    private void showWardPieChart() {
        // 1) Aggregate counts by ward
        HashMap<String, Integer> wardCountMap = new HashMap<>();

        // The same ward can appear in several rows, so counts are summed. For example, rows for
        // ward "5" with counts "10" and "7" give one slice "Ward 5" worth 17.
        for (Countrybean cb : list) {
            String ward = cb.getALLOCATED_WARD();
            // Rows with a null or blank ward are left out of the chart.
            if (ward == null || ward.trim().isEmpty()) continue;

            // Each count must be a decimal integer string, or parseInt throws
            // NumberFormatException.
            int count = Integer.parseInt(cb.getCount());

            if (wardCountMap.containsKey(ward)) {
                wardCountMap.put(ward, wardCountMap.get(ward) + count);
            } else {
                wardCountMap.put(ward, count);
            }
        }

        // 2) Convert to PieItem list
        ArrayList<PieItem> items = new ArrayList<>();

        // A list of distinct colors for each ward slice
        int[] pieColors = {
                Color.parseColor("#0293ee"), //Blue
                Color.parseColor("#f8b250"), //Yellow
                Color.parseColor("#825bf0"), //Purple
                Color.parseColor("#13d38e"), //Green
                Color.parseColor("#ff5182"), //Pink
                Color.parseColor("#ffa726"), //Orange
                Color.parseColor("#4caf50"), //Green
                Color.parseColor("#9c27b0"), //Violet
                Color.parseColor("#03a9f4"), //Sky Blue
                Color.parseColor("#ff9800"), //Orange
                Color.parseColor("#8bc34a"), //Light Green
                Color.parseColor("#e91e63"), //Pink
                Color.parseColor("#00bcd4"), //Cyan
                Color.parseColor("#cddc39"), //Lime
                Color.parseColor("#673ab7"), //Deep Purple
                Color.parseColor("#ff5722"), //Red-Orange
                Color.parseColor("#607d8b"), //Blue Gray
                Color.parseColor("#795548"), //Brown
                Color.parseColor("#1de9b6"), //Teal
                Color.parseColor("#d81b60"), //Crimson
                Color.parseColor("#43a047"), //Dark Green
                Color.parseColor("#fb8c00"), //Amber Dark
                Color.parseColor("#3949ab"), //Indigo
                Color.parseColor("#00897b"), //Aqua Green
                Color.parseColor("#f4511e"), //Deep Orange Red
                Color.parseColor("#5e35b1"), //Royal Purple
                Color.parseColor("#039be5"), //Blue Light
                Color.parseColor("#7cb342"), //Green Apple
                Color.parseColor("#c2185b"), //Ruby
                Color.parseColor("#512da8")  //Deep Purple
        };

        // Colours are assigned in iteration order and cycle through the 30-entry palette, so a
        // 31st ward reuses the first colour.
        int index = 0;

        // HashMap iteration order is unspecified, so the slice order, and which colour each ward
        // gets, can vary between runs.
        for (Map.Entry<String, Integer> e : wardCountMap.entrySet()) {
            int color = pieColors[index % pieColors.length];  // cycle colors

            items.add(new PieItem(
                    "Ward " + e.getKey(),
                    e.getValue(),
                    color
            ));
            index++;
        }

        // 3) Show pie chart
        PieChartDialogKt.showPieDialog(
                this,
                "Ward Wise Distribution",
                items
        );
    }

    @Override
    public void askForPayment() {

        // The recharge dialog is built with the voter_search string and shown under the fragment
        // tag "RechargeDialog".
        RechargeNowDialog dialog = new RechargeNowDialog(
                this,
                getString(R.string.voter_search),
                new RechargeNowDialog.RechargeDialogListener() {
                    @Override
                    public void onRechargeClicked() {

                    }

                    @Override
                    public void onViewPlansClicked(boolean freeTrialPlanAvailable) {

                    }
                }
        );

        dialog.setCancelable(true);

        // The dialog is shown unless it is already both added and visible.
        if (!dialog.isAdded() || !dialog.isVisible()) {
            dialog.show(getSupportFragmentManager(), "RechargeDialog");
        }
    }
}
