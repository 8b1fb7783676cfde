/*
 * Shows a report screen where the user picks a local body, ward and booth, and every pick reloads
 * vote counts from the local database for that combination. onCreate reads the district id from
 * the launching intent, styles the action bar, binds views and listeners in initUI, then fills the
 * local-body picker for that district. All three pickers share one selection callback, which
 * always calls setCandidateResultData. That method reads the current value of every picker and
 * stores the query result in al_votes, so dbAdapter must already be set by initUI before any
 * selection event arrives.
 */
package com.alnovia.alnovia.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterCountBeens;
import com.alnovia.alnovia.managementnew.truevoter.checkconnection.CheckWifi_MobileConnectClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import gardabex.GardaBex;

public class CandidateResultReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    GardaBex spinner_lbname;
    Spinner spinner_ward_no,spinner_booth_no;


    DBAdapter dbAdapter;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RecyclerView recycler_result;

    List<String> al_local_body;
    ArrayList<VoterCountBeens> al_votes;



    /**
     * Filled from the "dist_id" intent extra, 0 when the extra is absent, and used as the district
     * filter for the local-body query.
     */
    int dist_id=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_result_report);

        dist_id = getIntent().getIntExtra("dist_id", 0);

        addActionBar();
        initUI();
        // Must run after initUI, because it uses dbAdapter and spinner_lbname, which are set
        // there.
        setLocalBodyNames();



    }



    /**
     * Swaps the standard title for the custome_show_title layout and paints the bar a fixed blue.
     */
    public void addActionBar() {
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public  void initUI()
    {
        dbAdapter=DBAdapter.getInstance(this);

        checkWifi_mobileConnectClass=new CheckWifi_MobileConnectClass(this);


        al_votes=new ArrayList<>();
        al_local_body=new ArrayList<>();


        spinner_lbname=findViewById(R.id.spinner_lbname);
        recycler_result=findViewById(R.id.recycler_result);

        spinner_ward_no=findViewById(R.id.spinner_ward_no);
        spinner_booth_no=findViewById(R.id.spinner_booth_no);


        spinner_lbname.setOnItemSelectedListener(this);
        spinner_ward_no.setOnItemSelectedListener(this);
        spinner_booth_no.setOnItemSelectedListener(this);
    }

    public void setCandidateResultData()
    {
        String lb_id="";
        if(spinner_lbname.getSelectedItem()!=null)
        {
            // Keeps only the text before the first hyphen as the id. For an item "12-Name" this
            // gives "12"; for text with no hyphen it gives the whole string.
            lb_id=spinner_lbname.getSelectedItem().toString().split("-")[0];
        }


        String ward_no=spinner_ward_no.getSelectedItem().toString();
        String booth_no=spinner_booth_no.getSelectedItem().toString();

        // Replaces al_votes with a new result each time, so the empty list made in initUI is
        // dropped after the first selection.
        al_votes=dbAdapter.getVoterCountByLbid(lb_id,ward_no,booth_no);
    }


    public void setLocalBodyNames()
    {
        al_local_body=dbAdapter.getJuniorLocalBodyNames(dist_id,"",String.valueOf(0));
        spinner_lbname.setItem(al_local_body);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The three pickers all lead to the same reload; the id checks only make sure the event
        // came from one of them, so events from any other view are ignored.
        if (parent.getId() == R.id.spinner_lbname) {
            setCandidateResultData();
        }

        else
        if (parent.getId() == R.id.spinner_ward_no) {
            setCandidateResultData();
        }
        else
        if (parent.getId() == R.id.spinner_booth_no) {
            setCandidateResultData();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
