/*
 * Shows a per-representative member report for one AC number and part number, chosen through two
 * searchable spinners filled from the local database and shared preferences. Selection drives the
 * flow: picking an AC rebuilds the part list, and picking a part, or finishing onCreate, calls
 * downloadCount, which asks DownloadBoothMember for the report. The download answers through the
 * OnBoothMemberDownload callbacks, which either bind a fresh AdapterBoothMember or hide the list.
 * A row click either opens the date-wise report or stores the representative's number in
 * rep_mobile. The call/message/WhatsApp bottom sheet then reads that number in onButtonClicked.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.AdapterBoothMember;
import com.alnovia.alnovia.adapter.AdapterRepresentativeDashboard;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.RepresentativeMembers;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadBoothMember;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class ActivityBoothMemberReport extends AppCompatActivity implements DownloadBoothMember.OnBoothMemberDownload, AdapterRepresentativeDashboard.OnRecyclerItemClick, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    RecyclerView recyclerview;
    SearchableSpinner spinner_partno, spinner_acno;
    DBAdapter dbAdapter;
    List<String> listPartNo, listAcNo;
    AdapterBoothMember adapter;
    SharedClass sharedClass;
    AppRegistrationBeens appRegistrationBeens;
    /**
     * Role value read from the database; "2" selects the registered mobile number below and also
     * adds the location-based part names in setPartNovalues.
     */
    String cRoleId;
    /**
     * Mobile number sent with every report request; it is fixed once in onCreate.
     */
    String mob;
    /**
     * Number of the representative whose row was last clicked with id 2; it stays null until such
     * a click, and onButtonClicked reads it.
     */
    String rep_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booth_member_report);
        addActionBar();
        recyclerview = findViewById(R.id.recyclerview);
        spinner_partno = findViewById(R.id.spinner_partno);
        spinner_acno = findViewById(R.id.spinner_acno);
        dbAdapter = DBAdapter.getInstance(this);
        listPartNo = new ArrayList<>();
        listAcNo = new ArrayList<>();
        sharedClass = new SharedClass(this);

        appRegistrationBeens = dbAdapter.getAppRegiData();
        cRoleId = dbAdapter.getCandidateRole();
        // Role "2" uses the registered mobile number; any other role, including a null role, uses
        // the reference mobile number.
        if (cRoleId != null && cRoleId.equals("2"))
            mob = appRegistrationBeens.getMobileNumber();
        else
            mob = appRegistrationBeens.getRefMobileNumber();

        // AC values must be set before parts, because setPartNovalues reads the AC spinner's
        // current selection.
        setAcNovalues();
        setPartNovalues();

        System.out.println(mob + "MOB");

        // Changing the AC rebuilds the part list, so the parts offered always belong to the
        // selected AC.
        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_acno.getSelectedItem() != null) {
                    setPartNovalues();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Each part selection requests the report for the current AC and part pair.
        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_partno.getSelectedItem() != null) {
                    downloadCount();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Requests the report once for whatever the spinners hold after setup; downloadCount
        // returns early if either spinner has no selection.
        downloadCount();
    }

    /**
     * Gives the action bar a white HTML title and a back indicator. Any exception, such as the
     * NullPointerException from a theme without an action bar, is swallowed so the screen still
     * opens.
     */
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.booth_member_report) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
        }
    }

    /**
     * Builds the request from the two spinner positions; a position below zero means a spinner has
     * no selection, so nothing is sent. A part entry such as "12 - School" is cut at the first
     * hyphen and trimmed, giving "12", while a plain "12" passes through unchanged. The AC entry
     * is sent as is.
     */
    private void downloadCount() {
        if (spinner_partno.getSelectedItemPosition() < 0 || spinner_acno.getSelectedItemPosition() < 0)
            return;
        String partNo = listPartNo.get(spinner_partno.getSelectedItemPosition()).split("-")[0].trim();
        String acNo = listAcNo.get(spinner_acno.getSelectedItemPosition());
        DownloadBoothMember downloadClass = new DownloadBoothMember(this, this);
        downloadClass.downloadMemberReportCount(mob, acNo, partNo);
    }

    /**
     * Sets a new adapter and layout manager on each successful download, so every result set fully
     * replaces the previous rows; it also undoes the GONE set by onDownloadNoData.
     */
    private void setAdapter(ArrayList<RepresentativeMembers> list) {
        recyclerview.setVisibility(View.VISIBLE);
        adapter = new AdapterBoothMember(this, list, this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void onDownloadSuccess(ArrayList<RepresentativeMembers> list) {
        setAdapter(list);
    }

    @Override
    public void onDownloadFailure(String message) {

    }

    @Override
    public void onDownloadNoData(String message) {
        // An empty result hides the list so the rows of the previous AC and part are not left on
        // screen.
        recyclerview.setVisibility(View.GONE);
    }

    /**
     * id 1 opens ActivityDateWiseMemberReport for the clicked representative's mobile number with
     * edit set to true. id 2 stores that number in rep_mobile and opens the action bottom sheet.
     * Other ids do nothing. obj must be a RepresentativeMembers for both ids.
     */
    @Override
    public void onRecyclerItemClicked(int id, Object obj, int i) {
        if (id == 1) {
            RepresentativeMembers r = (RepresentativeMembers) obj;
            Intent intent = new Intent(this, ActivityDateWiseMemberReport.class);
            intent.putExtra("mobileno", r.getRepresentativeMobileNo());
            intent.putExtra("edit", true);
            startActivity(intent);
        } else if (id == 2) {
            final RepresentativeMembers representativesList = (RepresentativeMembers) obj;
            rep_mobile = representativesList.getRepresentativeMobileNo();
            BottomSheetDialogCallActions bottomSheetDialog = new BottomSheetDialogCallActions();
            bottomSheetDialog.show(getSupportFragmentManager(), "BOTTOM_SHEET");
        }
    }

    /**
     * Called by the bottom sheet with the tapped layout id, and depends on rep_mobile having been
     * set by an id 2 row click. An empty number shows a toast instead, and a number with an
     * unknown id does nothing. Message bodies are passed empty.
     */
    @Override
    public void onButtonClicked(int id) {
        if (!rep_mobile.equals("")) {
            if (id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the AC list: the candidate's own AC number comes first when the database returns a
     * non-zero one, then every unique AC from the database, so the candidate's AC can appear
     * twice. The saved selection is then restored.
     */
    public void setAcNovalues() {
        listAcNo.clear();
        ArrayList<CandidateAcPartBean> listAcNoDB = dbAdapter.getUniqueAcNo();
        int candidate_ac_no = dbAdapter.getACNo();
        if (candidate_ac_no != 0) {
            listAcNo.add(candidate_ac_no + "");
        }

        String rep_ac = sharedClass.getRepAc();
        sharedClass.getRepPart();

        for (int i = 0; i < listAcNoDB.size(); i++) {
            listAcNo.add(listAcNoDB.get(i).getAc_no());
        }

        ArrayAdapter adapter1 = new ArrayAdapter(this, R.layout.spinner_item_txt, listAcNo);
        adapter1.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(adapter1);

        String acNo = sharedClass.getAcNoVal();
        System.out.println("getAcNoVal" + acNo);
        // Preference order is the saved AC value first, then the representative's AC. The
        // fallback lookup runs only when the saved AC value has no match.
        int pos = -1;
        for (int i = 0; i < listAcNo.size(); i++) {
            if (acNo.equals(listAcNo.get(i))) {
                pos = i;
                break;
            }
        }

        if (pos < 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (rep_ac.equals(listAcNo.get(i))) {
                    pos = i;
                    break;
                }
            }
        }

        // A match at index 0, or no match at all, leaves the default selection from setAdapter in
        // place.
        if (pos > 0)
            spinner_acno.setSelection(pos);

    }

    /**
     * Builds the part list for the selected AC and does nothing when no AC is selected. listPartNo
     * is replaced by a new ArrayList, and the new adapter is bound to that fresh list.
     */
    public void setPartNovalues() {
        listPartNo.clear();
        if (spinner_acno.getSelectedItem() != null) {
            boolean partExist = false;
            listPartNo = new ArrayList<String>();
            ArrayList<CandidateAcPartBean> map = dbAdapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());
            String rep_Part = sharedClass.getRepPart();

            // A stored representative part counts only when it is non-empty and not "0".
            if (rep_Part != null && !rep_Part.equals("") && !rep_Part.equals("0"))
                partExist = true;

            // For role "2" the location-based part names are added first, each as "partNumber -
            // partName"; the branch below may discard them.
            if ("2".equals(cRoleId)) {
                Cursor c = dbAdapter.getPartNamesByLocation();
                if (c.getCount() > 0) {
                    c.moveToFirst();
                    do {
                        String partName = c.getString(c.getColumnIndex("partNumber")) + " - " + c.getString(c.getColumnIndex("partName"));
                        listPartNo.add(partName);
                    } while (c.moveToNext());
                }
                c.close();
            }

            // When the representative has parts, the comma-separated value replaces the list
            // entirely and drops any location names: "5,7" gives ["5", "7"]. The AC's database
            // parts are used only when the split yields no elements or no representative part is
            // stored. In the second case they are appended after the location names.
            if (partExist) {
                String[] aryRepPart = sharedClass.getRepPart().split(",");
                if (aryRepPart.length > 0) {
                    listPartNo.clear();
                    listPartNo = new ArrayList<String>(Arrays.asList(aryRepPart));
                } else {

                    for (int j = 0; j < map.size(); j++) {
                        listPartNo.add(map.get(j).getPart_no());
                    }
                }
            } else {
                for (int j = 0; j < map.size(); j++) {
                    listPartNo.add(map.get(j).getPart_no());
                }
            }

            ArrayAdapter adapter = new ArrayAdapter(this, R.layout.spinner_item_txt, listPartNo);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            spinner_partno.setAdapter(adapter);
            // Preselects the entry equal to the whole stored part value; a multi-part value such
            // as "5,7" matches no single entry, so the first entry stays selected.
            int pos = 0;
            if (rep_Part != null) {
                for (int i = 0; i < listPartNo.size(); i++) {
                    if (rep_Part.equals(listPartNo.get(i))) {
                        pos = i;
                        break;
                    }
                }
            }

            if (pos > 0)
                spinner_partno.setSelection(pos);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow acts like the system back button, and the call still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
