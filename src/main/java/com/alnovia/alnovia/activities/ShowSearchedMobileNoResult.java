/*
 * Shows the mobile-number search results held in the static listSearchMobileNumberBeens, and on a
 * tap opens a details dialog for that entry. The dialog's Relatives button starts
 * CheckRelationWebService with the entry's registration id and the handler. The handler opens
 * ShowFamilyRelationActivity on message 26 or shows a failure notice on 27. The static list must
 * be filled before this activity starts, since onCreate only wraps it in an adapter; back press
 * clears it and returns to Search_Activity.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.SearchMobileNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.CheckRelationWebService;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.customadapter.SearchMobileNumberCustomeAdapter;

public class ShowSearchedMobileNoResult extends AppCompatActivity implements AdapterView.OnItemClickListener {

    ListView familyListView;
    /**
     * Static so the search screen can fill it before starting this activity. It keeps its contents
     * after this activity is gone, until onBackPressed clears it.
     */
    public static List<SearchMobileNumberBeens> listSearchMobileNumberBeens = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_searched_mobile_no_result);

        familyListView = findViewById(R.id.showData_ListView);
        familyListView.setOnItemClickListener(this);

        // The adapter wraps the static list itself, so the tapped position indexes straight into
        // it in moreFamilyInfo.
        SearchMobileNumberCustomeAdapter searchMobileNumberCustomeAdapter = new SearchMobileNumberCustomeAdapter(ShowSearchedMobileNoResult.this, R.layout.spinner_layout, listSearchMobileNumberBeens);
        familyListView.setAdapter(searchMobileNumberCustomeAdapter);

        // Replaces the action bar's standard content with the custom title layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Clearing here means the next search starts from an empty list.
        listSearchMobileNumberBeens.clear();
        // The extras dIdofDownloadedVoterList and acIdofDownloadedVoterList are sent to the search
        // screen as empty strings.
        startActivity(new Intent(this, Search_Activity.class).putExtra("dIdofDownloadedVoterList","").putExtra("acIdofDownloadedVoterList",""));
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        moreFamilyInfo(i);
    }

    public void moreFamilyInfo(int position) {
        String regId = listSearchMobileNumberBeens.get(position).getRegId();
        String address = listSearchMobileNumberBeens.get(position).getHouseNo();
        String name = listSearchMobileNumberBeens.get(position).getName();
        // The DOB value is passed in the dialog's age slot, where it is labelled DOB.
        String age = listSearchMobileNumberBeens.get(position).getDOB();
        Log.i("RegId"," "+regId);
        showDetailsDialog(regId, address, name, age);
    }

    /**
     * Handles results posted by CheckRelationWebService; any code other than 26 or 27 is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if(message.what==26){
                Intent intent=new Intent(ShowSearchedMobileNoResult.this, ShowFamilyRelationActivity.class);
                startActivity(intent);
            }
            else if(message.what==27)
            {
                AlertDialog.Builder alertBuilder=new AlertDialog.Builder(ShowSearchedMobileNoResult.this);
                alertBuilder.setTitle("Failed");
                alertBuilder.setIcon(R.drawable.ic_alert);
                alertBuilder.setMessage("Failed To Getting Relatives Information");
                // Not cancelable, so only the OK button closes this notice.
                alertBuilder.setCancelable(false);
                alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertBuilder.create().show();
            }
        }
    };

    public void showDetailsDialog(final String regid, final String address, final String name, final String dob) {

        View view = LayoutInflater.from(this).inflate(R.layout.show_details_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);

        builder.setTitle("Details");
        builder.setCancelable(false);

        // Empty values are shown as NA. If a view is missing or a value is null, the exception is
        // swallowed and the dialog still shows whatever text was already set.
        try {
            TextView nameTextView = view.findViewById(R.id.nameTextView);
            TextView ageTextView = view.findViewById(R.id.ageTextView);
            TextView addressTextView = view.findViewById(R.id.addressTextView);

            nameTextView.setText("Name : " + name);



            if (dob.equals("")) {
                ageTextView.setText("DOB : NA");
            } else {
                ageTextView.setText("DOB : " + dob);
            }


            if (address.equals("")) {
                addressTextView.setText("Address : NA");
            } else {
                addressTextView.setText("Address : " + address);
            }
        } catch (Exception e) {

        }


        builder.setPositiveButton("Relatives", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CheckWifi_MobileConnectClass cwmcc = new CheckWifi_MobileConnectClass(ShowSearchedMobileNoResult.this);
                // Offline, only the no-network notice is shown and no request starts.
                if (cwmcc.checkConnectivity()) {
                    dialog.dismiss();
                    // The registration id and handler go to the web service; the 26 or 27 codes
                    // above decide the next screen.
                    new CheckRelationWebService(ShowSearchedMobileNoResult.this, ShowSearchedMobileNoResult.this.getApplicationContext(),
                            regid, handler, 1).execute("");

                } else {
                    cwmcc.noNetwork();
                }
            }
        });
        builder.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();

        // The buttons exist only after show(), so the styling below must follow it.
        alertDialog.show();

        Button negativeButton = alertDialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setBackgroundColor(Color.parseColor("#009688"));
        negativeButton.setTextColor(Color.parseColor("#ffffff"));

        Button positiveButton = alertDialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
        positiveButton.setBackgroundColor(Color.parseColor("#009688"));
        positiveButton.setTextColor(Color.parseColor("#ffffff"));
    }
}
