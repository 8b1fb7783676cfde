/*
 * Checks that the typed AC number is a whole number from 1 to 288, pads it to three digits and
 * passes it to DownloadAcWisePart. The outcome is reported by toast, and only a successful
 * download closes the screen, which returns to the activity that opened it.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadAcWisePart;

public class ActivityAcNoWiseReportDownload extends BaseActivity implements View.OnClickListener, DownloadAcWisePart.OnDownloadComplete {

    //widgets
    EditText edit_ac_no;
    Button btn_download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ac_no_wise_report_download);

        addActionBar();

        initUI();

    }

    public void addActionBar(){
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void initUI(){
        edit_ac_no = findViewById(R.id.edit_ac_no);
        btn_download = findViewById(R.id.btn_download);

        btn_download.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if(view == btn_download){
            if(edit_ac_no.getText().toString().equals("")){
                Toast.makeText(this, "Enter AC No.", Toast.LENGTH_SHORT).show();
            }else if(!edit_ac_no.getText().toString().matches("0*[1-9][0-9]{0,8}") || Integer.parseInt(edit_ac_no.getText().toString()) < 1 || Integer.parseInt(edit_ac_no.getText().toString()) > 288){
                Toast.makeText(this, "Enter Valid AC No.", Toast.LENGTH_SHORT).show();
            }else{
                downloadAcWisePartNo();
            }
        }
    }

    public void downloadAcWisePartNo(){
        String acno = edit_ac_no.getText().toString();

        // pad the AC number to three digits
        if(acno.length() == 1){
            acno = "00"+acno;
        }else if(acno.length() == 2){
            acno = "0"+acno;
        }
        
        new DownloadAcWisePart(this, this).downloadDetails(acno);
    }

    @Override
    public void downloadDataComplete() {
        Toast.makeText(this, "Download Success", Toast.LENGTH_SHORT).show();
        // Closing here lets the caller refresh its AC list, while the no-data and failure
        // callbacks leave the screen open for another try.
        onBackPressed();
    }

    @Override
    public void downloadDataNoData() {
        Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void downloadDataFailed() {
        Toast.makeText(this, "Download Failed", Toast.LENGTH_SHORT).show();
    }
}
