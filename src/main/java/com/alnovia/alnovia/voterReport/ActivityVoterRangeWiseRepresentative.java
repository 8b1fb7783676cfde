/*
 * Shows the voters of one AC and part together with the representative assigned to each, all read
 * from the local database through DBAdapter. Two spinners drive the screen. Picking an AC rebuilds
 * the part list in setPartNovalues, and picking a part makes setAdapter load that AC and part's
 * voters into the RecyclerView. Both spinners start from values kept in SharedClass. The candidate
 * role read at startup decides whether part names from getPartNamesByLocation are listed. When no
 * voters are stored for the chosen pair, a dialog offers to open the voter list screen.
 */
package com.alnovia.alnovia.voterReport;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.activities.VoterList_Activity;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.VoterListClass;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sharedprefrences.SharedClass;

public class ActivityVoterRangeWiseRepresentative extends AppCompatActivity implements OnItemClickListener {

    Spinner spinner_acno, spinner_partno;
    DBAdapter dbAdapter;
    /**
     * Backing lists for the two spinner adapters. listPartNo is replaced rather than cleared on
     * each rebuild, and it can end up as the fixed-size list returned by Arrays.asList.
     */
    List<String> listAcNo, listPartNo;
    RecyclerView recyclerview;
    /**
     * Read once in initComponents; the value "2" makes setPartNovalues add part numbers with names
     * taken from a database cursor.
     */
    private String cRoleId;
    SharedClass sharedClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voter_range_wise_representative);

        addActionBar();
        initComponents();

    }


    private void initComponents() {
        dbAdapter = DBAdapter.getInstance(this);
        spinner_acno = findViewById(R.id.spinner_acno);
        spinner_partno = findViewById(R.id.spinner_partno);
        recyclerview = findViewById(R.id.recyclerview);
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        sharedClass = new SharedClass(ActivityVoterRangeWiseRepresentative.this);

        // The role is read before the spinners are filled because setPartNovalues checks it on
        // every AC selection.
        cRoleId = dbAdapter.getCandidateRole();

        setAcNovalues();

        // Setting the AC adapter, and any later setSelection, reaches this callback, so the part
        // list always follows the current AC. The null check covers an empty AC list.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinner_acno.getSelectedItem() != null) {
                    setPartNovalues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Each part selection reloads the voter list for the current AC and part pair.
        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (spinner_partno.getSelectedItem() != null) {
                    setAdapter();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * Any exception here, such as a missing action bar, is ignored so the screen still opens.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='" + "#ffffff" + "'>" + getString(R.string.assigned_voter_list)
                    + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }

    private void setAdapter() {


        // Both lookup keys default to "0" when a spinner has nothing selected.
        String ac = "0", part = "0";
        if (spinner_acno.getSelectedItem() != null) {
            ac = spinner_acno.getSelectedItem().toString();
        }
        if (spinner_partno.getSelectedItem() != null) {
            // Part entries may read "number - name", so only the text before the first dash is
            // kept; for example "12 - School" gives "12". A plain entry such as "12" passes
            // through unchanged.
            String ary[] = spinner_partno.getSelectedItem().toString().split("-");
            part = ary[0].trim();
        }

        ArrayList<VoterListClass> list = dbAdapter.getNewVoterlistAcPart(
                ac,
                part);


        // The adapter is still set on an empty list, which clears the rows shown for the previous
        // part.
        if (list.isEmpty()) {
            showPopUp();
        }

        AdapterVoterWiseRepresentative adapterWardwise = new AdapterVoterWiseRepresentative(
                list,
                ActivityVoterRangeWiseRepresentative.this,
                ActivityVoterRangeWiseRepresentative.this);
        recyclerview.setLayoutManager(new LinearLayoutManager(ActivityVoterRangeWiseRepresentative.this));
        recyclerview.setAdapter(adapterWardwise);
    }

    private void showPopUp() {


        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityVoterRangeWiseRepresentative.this);

        builder.setTitle("According to your selected AC Part Wise Voters are not downloaded.");

        builder.setMessage("Then Please Download Voters First");

        builder.setPositiveButton("Okay", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(ActivityVoterRangeWiseRepresentative.this, VoterList_Activity.class);
                // Opens the voter list screen with request code 7454 so that a result can come
                // back to this activity.
                startActivityForResult(intent, 7454);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alert11 = builder.create();
        alert11.show();

    }


    /**
     * Fills the AC spinner and preselects the stored AC. The value from getAcNoVal is tried first,
     * then the representative AC from getRepAc.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        String acNos = "";

        ArrayList<CandidateAcPartBean> candidatear = dbAdapter.getUniqueAcNo();
        acNos = sharedClass.getRepAc();
        sharedClass.getRepPart();
        // A non-zero AC from getACNo goes first, at index 0. The unique ACs follow it and may
        // repeat the same value.
        if (dbAdapter.getACNo() != 0) {
            listAcNo.add(dbAdapter.getACNo() + "");
        }
        for (int i = 0; i < candidatear.size(); i++) {

            listAcNo.add(candidatear.get(i).getAc_no());
        }
        ArrayAdapter areaAdapter = new ArrayAdapter(ActivityVoterRangeWiseRepresentative.this, R.layout.spinner_item_txt, listAcNo);
        areaAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(areaAdapter);


        String from_value = sharedClass.getAcNoVal();
        int pos = -1;

        for (int i = 0; i < listAcNo.size(); i++) {
            if (from_value.equals(listAcNo.get(i))) {
                pos = i;
                break;
            }
        }
        // The fallback lookup runs only when the stored AC value has no match.
        if (pos < 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (acNos.equals(listAcNo.get(i))) {
                    pos = i;
                    break;
                }
            }
        }
        // Index 0 is not set explicitly because the spinner already shows its first entry after
        // setAdapter.
        if (pos > 0) {
            spinner_acno.setSelection(pos);
        }


    }

    /**
     * Rebuilds the part spinner for the selected AC. It uses the stored representative parts when
     * there are any, and otherwise the AC's parts from the database. Role "2" first adds cursor
     * rows.
     */
    public void setPartNovalues() {
        listPartNo = new ArrayList<>();
        String partNos = "";
        ArrayList<CandidateAcPartBean> candidatearPart = dbAdapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());
        partNos = sharedClass.getRepPart();

        if ("2".equals(cRoleId)) {
            Cursor cursor = dbAdapter.getPartNamesByLocation();
            // The count check is needed because the do-while reads a row before it tests
            // moveToNext, so an empty cursor would otherwise be read at an invalid position.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();

                do {


                    String partNumber = cursor.getString(cursor.getColumnIndex("partNumber"));
                    String partName = cursor.getString(cursor.getColumnIndex("partName"));

                    listPartNo.add(partNumber + " - " + partName);


                } while (cursor.moveToNext());
            }
            cursor.close();
        }


        // A stored part string such as "3,7,12" becomes the entries "3", "7" and "12". These
        // replace everything added so far, including the role-2 rows.
        if (partNos != null && !partNos.equals("") && !partNos.equals("0")) {

            String axx[] = (sharedClass.getRepPart()).split(",");
            if (axx.length > 0) {
                listPartNo.clear();
                listPartNo = Arrays.asList(axx);
            } else {
                // This branch runs only when splitting yields no elements, for example when the
                // stored value is just ",".
                for (int i = 0; i < candidatearPart.size(); i++) {

                    listPartNo.add(candidatearPart.get(i).getPart_no());
                }
            }

        } else {
            // With no stored parts, the AC's parts are appended after any role-2 entries.
            for (int i = 0; i < candidatearPart.size(); i++) {
                listPartNo.add(candidatearPart.get(i).getPart_no());
            }
        }

        ArrayAdapter partAdapter = new ArrayAdapter(ActivityVoterRangeWiseRepresentative.this, R.layout.spinner_item_txt, listPartNo);
        partAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_partno.setAdapter(partAdapter);

        // An entry matches only if it equals the whole stored string. For a stored list such as
        // "3,7" no entry matches, so the first part stays selected.
        int pos = 0;

        for (int i = 0; i < listPartNo.size(); i++) {

            if (partNos.equals(listPartNo.get(i))) {
                pos = i;
                break;
            }
        }
        if (pos > 0) {
            spinner_partno.setSelection(pos);
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar's up arrow acts as back navigation.
            case android.R.id.home:
                onBackPressed();
                break;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(int itemPosition) {

    }

    @Override
    public void onLongClick(int position, Object o) {

    }
}
