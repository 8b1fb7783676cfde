/*
 * Shows a list of volunteers with their counts, fetched per mobile number. A download task starts
 * for the stored user's number and reports back to handler by message. The handler then reads the
 * rows for the current usermobno from the database and fills the list. Tapping a row sets
 * usermobno to that row's child number and downloads again, so each tap moves one level down the
 * volunteer tree. The handler and the click listener share usermobno and
 * volunteerbeanreportArrayList.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Volunteerbeanreport;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCompleteVolunteerTreeWS;

import java.util.ArrayList;

public class ShowVolunteerReport extends AppCompatActivity {
    DBAdapter dbAdapter;
    ListView listview;
    ArrayList<String> arrayList = new ArrayList<>();
    ArrayAdapter<String> arrayAdapter;
    String usermobno;
    ArrayList<Volunteerbeanreport> volunteerbeanreportArrayList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_volunteer_report);
        listview=findViewById(R.id.listview);
        dbAdapter=DBAdapter.getInstance(ShowVolunteerReport.this);

        // The starting number comes from the stored login; every later load uses whatever
        // usermobno holds when the message arrives.
        usermobno=dbAdapter.getusermobno();

        DownloadCompleteVolunteerTreeWS volunteerTreeWS=new DownloadCompleteVolunteerTreeWS(ShowVolunteerReport.this,handler,usermobno);
        volunteerTreeWS.execute("");



        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The field is overwritten before the task starts because the handler reads this
                // field, not the task's number, to query the list; tapping row 2 loads the
                // children of row 2's child number.
                usermobno=volunteerbeanreportArrayList.get(position).getChildmobno();
              Handler handler =ShowVolunteerReport.this.handler;
              String usermobno=ShowVolunteerReport.this.usermobno;
                DownloadCompleteVolunteerTreeWS volunteerTreeWS=new DownloadCompleteVolunteerTreeWS(ShowVolunteerReport.this,handler,usermobno);
                volunteerTreeWS.execute("");

            }
        });
    }

    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 1111 rebuilds the list from the database; 1112 and 1113 only show a toast and
            // leave the current rows in place.
            if(msg.what==1111){
                volunteerbeanreportArrayList =  new ArrayList<>();
                volunteerbeanreportArrayList.clear();
                volunteerbeanreportArrayList=dbAdapter.getvolunteerlist(usermobno);
                // Rows follow volunteerbeanreportArrayList, so a tapped position maps to its child.
                arrayList.clear();
                for(Volunteerbeanreport volunteerbeanreport1:volunteerbeanreportArrayList){
                    arrayList.add("VolunteerMobno : "+volunteerbeanreport1.getChildmobno()+("\nEpiccount : "+volunteerbeanreport1.getCount()));
                }

                arrayAdapter = new ArrayAdapter<String>(ShowVolunteerReport.this,android.R.layout.simple_list_item_1,arrayList);
                listview.setAdapter(arrayAdapter);
            }else if(msg.what==1112){
                Toast.makeText(getApplicationContext(), "error in downloading", Toast.LENGTH_LONG).show();
            } else if(msg.what==1113){
                Toast.makeText(getApplicationContext(), "No data", Toast.LENGTH_LONG).show();
            }

        }
    };

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // Checks run in this order, so a device reporting more than one login goes to the first
        // match; if none match, only the default back handling runs.
        if(dbAdapter.isLogin()){
            startActivity(new Intent(ShowVolunteerReport.this, HomePage.class));
            finish();
        } else if(dbAdapter.isLeaderLogin()){
            startActivity(new Intent(ShowVolunteerReport.this, CandidateUserActivity.class));
            finish();
        }else if(dbAdapter.isGovrenmentUserLogin()){
            startActivity(new Intent(ShowVolunteerReport.this, GovernmentUserActivity.class));
            finish();
        }
    }
}
