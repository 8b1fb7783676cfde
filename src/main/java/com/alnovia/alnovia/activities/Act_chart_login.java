/*
 * Gates entry to the chart screen. On submit it reads the stored user designation from the local
 * database, then checks that GPS is on, then checks that both the AC number and part number fields
 * are filled. Only when all three pass does it open Act_chart_orignal with those two values and
 * finish itself. The adapter field holds a shared DBAdapter instance that is opened in onCreate
 * and closed in onDestroy. isOTPavailable opens and closes that same instance again.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.GeneralData;

public class Act_chart_login extends AppCompatActivity {
    private GeneralData generalData = null;
    private DBAdapter adapter;
    private Button button;
    private EditText ed_acno, ed_partno;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_login);
        button=findViewById(R.id.submit_chart_acno);
        ed_acno=findViewById(R.id.ed_acno_id);
        ed_partno=findViewById(R.id.ed_part_no_id);
        // The adapter is opened here so that the click handler can query the user designation
        // without opening it again.
        adapter=DBAdapter.getInstance(this);
        adapter.open();
        addActionBar();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null designation means no user role is stored, which leads to the "no
                // permission" toast rather than the access-denied one.
                if(adapter.getUserDesignation()!=null) {
                        // Only the designations "18", "19" and "1" pass this check; any other
                        // value, such as "5", shows the access-denied toast.
                        if (adapter.getUserDesignation().equals("18") || adapter.getUserDesignation().equals("19")
                                || adapter.getUserDesignation().equals("1")) {
                            LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                            // Only the GPS provider is checked, so network-based location being on
                            // does not satisfy this test.
                            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                // Text is not trimmed, so a field holding only spaces counts as
                                // filled.
                                if(!ed_acno.getText().toString().isEmpty()&&!ed_partno.getText().toString().isEmpty()){
                                    Intent intent=new Intent(Act_chart_login.this,Act_chart_orignal.class);
                                    Bundle bundle=new Bundle();
                                    bundle.clear();
                                    // Both values are passed as raw strings under the keys
                                    // acnumber and partnumber, with no numeric parsing at this
                                    // point.
                                    bundle.putString("acnumber",ed_acno.getText().toString());
                                    bundle.putString("partnumber",ed_partno.getText().toString());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    // Finishing removes this screen from the back stack, so
                                    // pressing back on the chart does not return here.
                                    finish();

                                }else {
                                    Toast.makeText(Act_chart_login.this, "Please enter AC number and part number", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(Act_chart_login.this, "Please enable your GPS", Toast.LENGTH_SHORT).show();
                                // The toast and the settings dialog appear together; the user must
                                // press submit again after turning GPS on.
                                showSettingsAlert();
                            }

                        } else {
                            Toast.makeText(Act_chart_login.this, "Sorry,You don't have access to this feature", Toast.LENGTH_SHORT).show();
                        }
                    }
                 else {
                    Toast.makeText(Act_chart_login.this, "Sorry,you don't have permission", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The Settings button opens the system location settings, while Cancel only dismisses the
     * dialog; GPS is not rechecked when the user returns.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(Act_chart_login.this);
        // Setting Dialog Title
        alertDialog.setTitle("True Voter");
        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Do you want to go to setting");
        // On pressing Settings button
        alertDialog.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Walks every row of the OTP table and keeps only the STATUS_APP_USER value of the last row.
     * It returns true only when that value is "1". A null cursor, an empty table (where status
     * stays "0"), or any exception all give false.
     */
    private boolean isOTPavailable() {
        // This reassigns the shared adapter field to the singleton instance again before opening
        // it.
        adapter = DBAdapter.getInstance(Act_chart_login.this);
        boolean isValidOTP = false;
        adapter.open();
        try {
            Cursor cursor = adapter.getTablesData("OTP");
            if (cursor != null) {
                String status = "0";
                // On an empty cursor, moveToFirst leaves isAfterLast true, so the loop body never
                // runs.
                cursor.moveToFirst();
                Log.i("OTP COUNT", "" + cursor.getCount());
                while (!cursor.isAfterLast()) {
                    status = cursor.getString(cursor.getColumnIndex(BaseColumn.STATUS_APP_USER));
                    cursor.moveToNext();
                }
                cursor.close();
                if (status.equals("1")) {
                    isValidOTP = true;
                } else {
                    isValidOTP = false;
                }
            }
            adapter.close();
        } catch (Exception e) {
            e.printStackTrace();
            isValidOTP = false;
            adapter.close();
        }
        return isValidOTP;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the adapter that onCreate opened.
        adapter.close();
    }
    public void addActionBar() {
        // The title is wrapped in a font tag and passed through Html.fromHtml so that it renders
        // in dark grey, #333333.
        getSupportActionBar().setTitle(Html.fromHtml("<font color='#333333'>" + getString(R.string.app_name) + "</font>"));
        getSupportActionBar().setBackgroundDrawable(AppCompatResources.getDrawable(this, R.drawable.rounded_search_background));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.arrow_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Setting the elevation to zero removes the action bar's shadow so that it sits flat over
        // the content.
        getSupportActionBar().setElevation(0);
    }
}
