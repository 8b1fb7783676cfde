/*
 * Shows one booth's details as a single block of text in a TextView. onCreate reads the
 * "localbodyNo" and "BoothNo" intent extras into fields, then calls showBoothAddressList, which
 * builds the text from them. Pressing back always returns to LocateBoothMenu.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BoothLocationReportBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;

public class BoothAddressDetailsList extends AppCompatActivity {
     ArrayList<BoothLocationReportBeens> boothLocationReportBeens;
     ArrayList<String> boothLocationAddressDetails;
     BoothLocationReportBeens boothLocationReportBeen;
     TextView textView;
     DBAdapter adapter;
     Button bt1;
     String localbodyNo,boothNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_address_details_list);
        adapter=DBAdapter.getInstance(this);
        textView=findViewById(R.id.textview1);
        bt1=findViewById(R.id.showMap);

        Intent i=getIntent();
        int id=i.getIntExtra("id",0);
        localbodyNo= i.getStringExtra("localbodyNo");
        // Extra keys are case-sensitive, so the capitalised "BoothNo" must match the sender
        // exactly. A missing extra gives null, which the concatenation prints as the text "null".
        boothNo= i.getStringExtra("BoothNo");

        // This must come after textView and both extras are set, because the method reads all
        // three.
        showBoothAddressList();


    }

    public void showBoothAddressList(){
              textView.setText(
                      "13638 Patur Municiple Council\n"+"ward NO. :"+"\n"+"Booth No. :"+boothNo+"\n"+"BoothAddress :"+localbodyNo
              );

    }
    @Override
    public void onBackPressed(){
       super.onBackPressed();
        // After the default back handling, LocateBoothMenu is started explicitly and this screen
        // finishes, so back leads to that menu whichever screen opened this one.
        Intent i = new Intent(this, LocateBoothMenu.class);
        startActivity(i);
        finish();
    }
}
