/*
 * Lists the booth location records stored in the local database and lets the user pick one to
 * edit. onCreate loads every row of the booth location table into boothLocationBeensArrayList and
 * binds it to the list view through CustomShowBoothLocationAdapter; the header row is shown only
 * when rows exist. Tapping a row asks which kind of update to perform, reopens
 * BoothLocation_Activity with that row's ID and an updateKey of "1" or "2", and then finishes this
 * screen. Back also returns to BoothLocation_Activity, but with no extras.
 */
package com.alnovia.alnovia.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.AppRegistrationBeens;
import sec.maharashtra.customadapter.CustomShowBoothLocationAdapter;

/*

        This class is responsible for showing booth location data locally stored in database & which can be edited
*/
public class ShowBoothLocationData extends AppCompatActivity {
    private AppRegistrationBeens registration_beens;                    // My Class for App registration
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DBAdapter adapter;
    /**
     * Backing list for the list view. Row positions in the list view equal indexes here, and the
     * click handler relies on that.
     */
    ArrayList<BoothLocationBeens> boothLocationBeensArrayList;
    ArrayList<BoothLocationBeens> locationBeenses;
    ListView showDataListView;
    LinearLayout headerLinearLayout;
    List<BoothLocationBeens> listLocationBeens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_booth_location_data);
        boothLocationBeensArrayList = new ArrayList<>();
        // Uses the application context to get the shared adapter instance.
        adapter = DBAdapter.getInstance(getApplicationContext());
        showDataListView = findViewById(R.id.showBoothData_ListView);
        headerLinearLayout = findViewById(R.id.headerLinearLayout);
        // Runs before the action bar setup; it needs only the views found just above.
        showDataOnListView();


        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

        getSupportActionBar().setCustomView(R.layout.custome_show_title);


        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));


    }

    //showing data on listview
    private void showDataOnListView() {
        // Cleared first so that a reload does not duplicate rows.
        boothLocationBeensArrayList.clear();
        Cursor zonedata = adapter.getTablesData(DBAdapter.TABLE_NAME_BOOTH_LOCATION);
        // With no rows the adapter is never set, the header is hidden and a toast is shown.
        if (zonedata.getCount() > 0) {
            headerLinearLayout.setVisibility(View.VISIBLE);
            if (zonedata.moveToFirst()) {

                do {
                    BoothLocationBeens beens = new BoothLocationBeens();
                    // Each column is looked up by name, and only the ID, FIELD_1, ward, booth
                    // number and address columns are copied.
                    beens.setID(zonedata.getString(zonedata.getColumnIndex(BaseColumn.TABLE_ID)));
                    beens.setFIELD_1(zonedata.getString(zonedata.getColumnIndex(BaseColumn.BoothLocation.FIELD_1)));
                    beens.setWARDNO(zonedata.getString(zonedata.getColumnIndex(BaseColumn.BoothLocation.WARDNO)));
                    beens.setBOOTHNO(zonedata.getString(zonedata.getColumnIndex(BaseColumn.BoothLocation.BOOTHNO)));
                    beens.setBOOTHDETAILADDRESS(zonedata.getString(zonedata.getColumnIndex(BaseColumn.BoothLocation.BOOTHDETAILADDRESS)));
                    boothLocationBeensArrayList.add(beens);
                } while (zonedata.moveToNext());


                CustomShowBoothLocationAdapter customShowBoothLocationAdapter = new CustomShowBoothLocationAdapter(ShowBoothLocationData.this, R.layout.spinner_layout, boothLocationBeensArrayList);
                showDataListView.setAdapter(customShowBoothLocationAdapter);


            }
        } else {
            Toast.makeText(this, "No data available", Toast.LENGTH_SHORT).show();
            headerLinearLayout.setVisibility(View.GONE);
        }
        // The cursor is closed after its rows are copied into beans, so nothing reads it later.
        zonedata.close();

        // The listener is set even when the table is empty, but with no adapter there are no rows
        // to tap.
        showDataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {


                AlertDialog.Builder builder = new AlertDialog.Builder(ShowBoothLocationData.this);
                builder.setTitle("True Voter");
                builder.setIcon(R.drawable.ic_alert);
                builder.setMessage("Do you want to update record?");
                builder.setPositiveButton("Update Only Data", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        Intent intent = new Intent(ShowBoothLocationData.this, BoothLocation_Activity.class);
                        // position indexes the same list the adapter was built from, so the ID
                        // matches the tapped row.
                        intent.putExtra("ID", boothLocationBeensArrayList.get(position).getID());
                        // updateKey "1" goes with the "Update Only Data" choice; the other button
                        // sends "2".
                        intent.putExtra("updateKey", "1");
                        startActivity(intent);
                        // Finishing here keeps this list off the back stack behind the edit
                        // screen.
                        ShowBoothLocationData.this.finish();

                    }
                });


                builder.setNegativeButton("Update Data And Lat,Lng", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        Intent intent = new Intent(ShowBoothLocationData.this, BoothLocation_Activity.class);
                        intent.putExtra("ID", boothLocationBeensArrayList.get(position).getID());
                        intent.putExtra("updateKey", "2");
                        startActivity(intent);
                        ShowBoothLocationData.this.finish();

                    }
                });
                builder.create().show();


            }
        });

    }


    @Override
    public void onBackPressed() {
        // After the default back handling, BoothLocation_Activity is started without ID or
        // updateKey extras, and this activity is finished.
        super.onBackPressed();
        Intent intent3 = new Intent(this, BoothLocation_Activity.class);
        startActivity(intent3);
        ShowBoothLocationData.this.finish();
    }
}
