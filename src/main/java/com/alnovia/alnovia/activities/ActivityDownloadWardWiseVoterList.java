/*
 * Lists the voters of one ward, part and booth taken from the launching intent, reading them from
 * the local database and downloading them first when asked or when none are stored.
 * DownloadPartAndWardWIse runs the download and calls back into this activity; only the completion
 * callback acts, reloading the list through setAdapter. Two text fields filter the stored voters
 * by name and surname with database queries. The list field holds the list the visible adapter was
 * built from, so item clicks index into it to open the detail screen.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterVoterListWise;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadPartAndWardWIse;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import sec.maharashtra.appregistration.AppRegistrationBeens;

public class ActivityDownloadWardWiseVoterList extends BasicActivity implements OnItemClickListener,
        DownloadPartAndWardWIse.OnDetailsDownloadComplete {

    DBAdapter adapter;
    RecyclerView voterName_ListView;
    TextView totalRecord_TextView;
    EditText searchNameEditText, searchsurNameEditText;
    private AppRegistrationBeens appRegistrationBeens;
    /**
     * Source list of the adapter on screen. onItemClick looks up positions here, so every path
     * that builds an adapter assigns this field first.
     */
    private ArrayList<VoterListClass> list;
    String keyword;
    String localbodyid;
    String wardnumber, boothNo, partno, localbodytype, acno;
    /**
     * A value of 1 forces a fresh download. A value of 0, the default when the extra is missing,
     * downloads only when the local count is zero.
     */
    int download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_ward_wise_voter_list);
        voterName_ListView = findViewById(R.id.voterName_ListView);
        totalRecord_TextView = findViewById(R.id.totalRecord_TextView);
        searchNameEditText = findViewById(R.id.searchNameEditText);
        searchsurNameEditText = findViewById(R.id.searchsurNameEditText);

        // A missing string extra comes back as null, and that null is passed on to the count, list
        // and download calls.
        try {
            keyword = getIntent().getStringExtra("Keyword");
            boothNo = getIntent().getStringExtra("boothno");
            partno = getIntent().getStringExtra("partno");
            localbodyid = getIntent().getStringExtra("localbodyid");
            localbodytype = getIntent().getStringExtra("localbodytype");
            acno = getIntent().getStringExtra("acno");
            wardnumber = getIntent().getStringExtra("wardnumber");
            download = getIntent().getIntExtra("download", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        adapter = DBAdapter.getInstance(getApplicationContext());
        appRegistrationBeens = adapter.getAppRegiData();

        // This first count passes an empty booth argument. setAdapter later recounts with boothNo
        // and overwrites this text.
        int totalcount = adapter.getNewVoterlistCount(acno, localbodyid, partno, wardnumber, "");
        totalRecord_TextView.setText("Total Records(" + totalcount + ")");


        // Example: download=1 downloads even with 40 rows stored. download=0 with 40 rows goes
        // straight to setAdapter, and download=0 with 0 rows downloads.
        if (download == 1) {
            downloadWardWise();
        } else {

            if (totalcount == 0)
                downloadWardWise();
            else
                setAdapter();
        }

        //SearchView
        searchNameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The list object the current adapter holds is emptied before the new query
                    // runs.
                    if (list != null)
                        list.clear();

                    // When the surname field is empty, a one-argument (first name) query is used.
                    // Otherwise the name and surname are both passed. Newlines are stripped from
                    // both before querying.
                    if (searchsurNameEditText.getText().toString().equals("")) {

                        list = adapter.getNewVoterlist3(editable.toString().replace("\n", ""));

                    } else {
                        list = adapter.getNewVoterlist4(editable.toString().replace("\n", ""), searchsurNameEditText.getText().toString().replace("\n", ""));
                    }
                    setSearchedAdapter(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });


        // Mirrors the name watcher with the roles swapped: this field's own text is the surname,
        // and an emptied surname falls back to the name-only query.
        searchsurNameEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (list != null)
                        list.clear();
                    if (searchsurNameEditText.getText().toString().equals("")) {
                        list = adapter.getNewVoterlist3(searchNameEditText.getText().toString().replace("\n", ""));

                    } else {
                        list = adapter.getNewVoterlist4(searchNameEditText.getText().toString().replace("\n", ""), editable.toString().replace("\n", ""));
                    }
                    setSearchedAdapter(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void setSearchedAdapter(ArrayList<VoterListClass> list) {
        // Passes this activity as the click listener, so taps reach onItemClick with positions
        // into the list given here.
        AdapterVoterListWise adapterVoterListWise = new AdapterVoterListWise(list, this);
        voterName_ListView.setLayoutManager(new LinearLayoutManager(this));
        voterName_ListView.setAdapter(adapterVoterListWise);
    }


    private void downloadWardWise() {
        // Without registration data, "0" is sent. With it, the stored mobile number is used.
        // Either way, the same value fills both mobile-number arguments.
        String mNo = "0";
        if (appRegistrationBeens != null) {
            mNo = appRegistrationBeens.getMobileNumber();
            if (appRegistrationBeens.getRefMobileNumber().equals("0")) {
            }
        }

        DownloadPartAndWardWIse downloadPartAndWardWIse = new DownloadPartAndWardWIse(this, ActivityDownloadWardWiseVoterList.this);
        // Results come back through the OnDetailsDownloadComplete methods below.
        downloadPartAndWardWIse.downloadData(acno, wardnumber, "0", localbodyid, localbodytype, mNo, mNo, partno, boothNo);
    }

    private void setAdapter() {
        // Unlike the count in onCreate, this count includes boothNo, and the list query uses the
        // same five filters.
        int totalcount = adapter.getNewVoterlistCount(acno, localbodyid, partno, wardnumber, boothNo);
        totalRecord_TextView.setText("Total Records(" + totalcount + ")");
        list = adapter.getNewVoterlistWardWise(wardnumber, localbodyid, acno, partno, boothNo);
        AdapterVoterListWise adapterVoterListWise = new AdapterVoterListWise(list, this);
        voterName_ListView.setLayoutManager(new LinearLayoutManager(this));
        voterName_ListView.setAdapter(adapterVoterListWise);
    }

    @Override
    public void downloadDetailsComplete() {
        setAdapter();
    }

    /**
     * The failure, no-data and server-error callbacks are empty, so in those cases the screen
     * keeps its previous list and count and the user sees no message.
     */
    @Override
    public void downloadDetailsFailed() {
    }

    @Override
    public void downloadDetailsNoData() {
    }

    @Override
    public void downloadServerError() {
    }

    @Override
    public void onItemClick(int itemPosition) {
        // The position indexes the list field, which matches the adapter on screen because every
        // adapter here is built from that field.
        String vId = list.get(itemPosition).getTABLEID();
        String epicno = list.get(itemPosition).getIDCARD_ID();
        Intent i = new Intent(ActivityDownloadWardWiseVoterList.this, NewVoterListSearchResultActivity.class);
        i.putExtra("vId", vId);
        i.putExtra("epicno", epicno);
        startActivity(i);

    }

    @Override
    public void onLongClick(int position, Object b) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }
}
