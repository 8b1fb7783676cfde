/*
 * Shows a home screen of cards, each of which opens another activity, plus an options-menu item
 * that opens the voter list objection report. onCreate sets up the app bar, reads the "IDfromGOV"
 * extra and binds every card to onClick, which picks the target by view id. The control chart
 * entry card alone is gated: it reads a designation code from DBAdapter and shows "Access Denied"
 * for five codes instead of opening the login screen. onClick runs inside a try/catch, so an
 * exception from any branch is printed rather than ending the activity.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.sectionAddress.ActivityUpdateSectionAddress;

public class ControlChartHomeActivity extends AppCompatActivity implements View.OnClickListener {
CardView cardViewDataOnMap;
CardView cardControChartReport,cardVoterListObjection;
LinearLayout cardControlChartEntry;
/**
 * getStringExtra returns null when the extra is absent, so the empty string set here does not
 * survive onCreate in that case.
 */
String idFromGov="";
LinearLayout cardSectionAddress;
    LinearLayout card_section_address_report;
LinearLayout card_voterReport;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_chart_home);
        addTopAppBar();
        idFromGov=getIntent().getStringExtra("IDfromGOV");
        findViewsOfWidgets();
    }

    private void addTopAppBar() {
        // The font tag in the HTML sets the title text colour.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>"+getString(R.string.app_name)+"</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);
    }

    /**
     * Each field type must match its view in the layout, because the generic findViewById cast
     * would throw ClassCastException on a mismatch.
     */
    private void findViewsOfWidgets() {
        cardViewDataOnMap = findViewById(R.id.card_view_data_on_map);
        cardControlChartEntry = findViewById(R.id.card_control_chart_entry);
        cardControChartReport = findViewById(R.id.control_chart_report);
        cardVoterListObjection = findViewById(R.id.voter_list_objection);
        cardSectionAddress=findViewById(R.id.card_section_address);
        card_section_address_report=findViewById(R.id.card_section_address_report);
        card_voterReport = findViewById(R.id.card_voterReport);
        cardControlChartEntry.setOnClickListener(this);
        cardViewDataOnMap.setOnClickListener(this);
        cardControChartReport.setOnClickListener(this);
        cardVoterListObjection.setOnClickListener(this);
        cardSectionAddress.setOnClickListener(this);
        card_section_address_report.setOnClickListener(this);
        card_voterReport.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.voter_list_obj_report,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Unlike the objection card, this path finishes the home screen, so going back from the
        // report does not return here.
        if (item.getItemId() == R.id.voter_list_obj_report) {
                Intent intent = new Intent(ControlChartHomeActivity.this,VoterlistObjectionReportActivity.class);
                startActivity(intent);
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Catches anything thrown while building or starting an intent and only prints it.
        try {
        if(view.getId() == R.id.card_view_data_on_map){
            Intent intent = new Intent(ControlChartHomeActivity.this,AcNoAndPartNoDnld.class);
            startActivity(intent);
        }
        else if(view.getId() == R.id.card_section_address_report){
            Intent intent = new Intent(ControlChartHomeActivity.this,ControChartActivity.class);
            startActivity(intent);
        }
        else if(view.getId() == R.id.card_control_chart_entry){
            DBAdapter adapter=DBAdapter.getInstance(ControlChartHomeActivity.this);
            String designation="";
                // If getdesignatiion returns null, the equals call below throws, the inner catch
                // prints it, and no screen opens.
                designation = adapter.getdesignatiion();
                try {
                    // Codes "24" to "28" are refused; any other code, including an empty string,
                    // opens Act_chart_login.
                    if(designation.equals("24") || designation.equals("25") ||designation.equals("26") ||designation.equals("27") ||designation.equals("28")) {
                        Toast.makeText(getApplicationContext(),"Access Denied",Toast.LENGTH_LONG).show();
                    }
                    else{
                        Intent intent = new Intent(ControlChartHomeActivity.this,Act_chart_login.class);
                        startActivity(intent);
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

        }
        else if(view.getId() == R.id.control_chart_report){
            Intent intent = new Intent(ControlChartHomeActivity.this,VoterCount.class);
            startActivity(intent);

        }
        else if(view.getId() == R.id.voter_list_objection){
            Intent intent = new Intent(ControlChartHomeActivity.this,VoterlistObjectionReportActivity.class);
            startActivity(intent);
        }
        else if(view.getId() == R.id.card_section_address){
            DBAdapter adapter=DBAdapter.getInstance(ControlChartHomeActivity.this);
            Intent intent = new Intent(ControlChartHomeActivity.this, ActivityUpdateSectionAddress.class);
            // The receiving activity gets the fixed value "fbd" under the key "id".
            intent.putExtra("id","fbd");
            startActivity(intent);

        }else if(view.getId() == R.id.card_voterReport){
            // Opens the voter report dashboard with no extras, keeping this screen on the back
            // stack.
            Intent intent = new Intent(ControlChartHomeActivity.this, VoterListReportDashboardActivity.class);
            startActivity(intent);

        }
    }catch (Exception e){
            e.printStackTrace();
        }
    }
}
