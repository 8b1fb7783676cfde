/*
 * Shows voted and non-voted counts from the local DBAdapter database, filtered by an AC number
 * spinner and a part number spinner, and opens detail lists or charts from the count views.
 * onCreate reads the candidate role, fills the AC spinner, then the part spinner, which depends on
 * the selected AC and on the role, and then the dashboard, which needs both selections. The
 * spinner listeners repeat that chain: an AC change rebuilds the part list and the dashboard, and
 * a part change only refreshes the dashboard. The download menu item starts DownloadWarrromData
 * with this handler, which turns its result codes into toasts.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadWarrromData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import searchablespinnerlibrary.SearchableSpinner;

import sec.maharashtra.appregistration.AppRegistrationBeens;

import sharedprefrences.SharedClass;

public class WarRoom extends AppCompatActivity {
    DBAdapter adapter;
    TextView VotedCount, NonVotedCount;
    /**
     * Filled from adapter.getBoothList() each time displayList runs.
     */
    ArrayList<AddNumberBeens> BoothList;
    LinearLayout warLayout, Voted, Non_Voted, ll_not_voted, ll_voted;
    TextView btn_voted,btn_not_voted;
    SharedClass sharedClass;
    SearchableSpinner spinner_acno,spinner_partno;
    /**
     * Spinner positions index straight into these lists, so each must be the same list given to
     * the spinner's current adapter; setPartNovalues swaps listPartNo for new list objects before
     * building its adapter.
     */
    ArrayList<String> listAcNo,listPartNo;
    /**
     * Role "2" makes setPartNovalues also list part names from the location cursor.
     */
    String cRoleId;
    /**
     * Receives results posted by DownloadWarrromData, which is handed this handler: what 400 means
     * success, 500 means failure, and any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 400) {
                Toast.makeText(getApplicationContext(), "Data Downloaded successfully", Toast.LENGTH_SHORT).show();
            } else if (msg.what == 500) {
                Toast.makeText(getApplicationContext(), "Data not Downloaded ", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void addActionBar() {
        // getSupportActionBar() returns null when the theme has no action bar; the catch keeps
        // that from ending onCreate.
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.report) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_war_room);
        addActionBar();
        adapter = DBAdapter.getInstance(this);
        warLayout = findViewById(R.id.warLayout);
        Voted = findViewById(R.id.voted);
        Non_Voted = findViewById(R.id.non_voted);
        ll_not_voted = findViewById(R.id.ll_not_voted);
        ll_voted = findViewById(R.id.ll_voted);
        spinner_acno = findViewById(R.id.spinner_acno);
        spinner_partno = findViewById(R.id.spinner_partno);
        VotedCount = findViewById(R.id.votedcount);
        NonVotedCount = findViewById(R.id.nonvotedcount);
        btn_voted = findViewById(R.id.btn_voted);
        btn_not_voted= findViewById(R.id.btn_not_voted);
        sharedClass = new SharedClass(WarRoom.this);
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();

        // Read before setPartNovalues runs, because that method branches on the role.
        cRoleId = adapter.getCandidateRole();

        // Order matters: the part list is built from the selected AC, and setDashboard needs both
        // spinners to have a selection.
        setAcNovalues();
        setPartNovalues();
        setDashboard();
        adapter.getCountofVotedAndNonVoted();

        // Totals over the flags "1" and "0", set once here; unlike the spinner-based buttons they
        // are not refreshed when a spinner changes.
        String vCount=String.valueOf(adapter.votedCounts("1"));
        String nonvCount=String.valueOf(adapter.votedCounts("0"));

        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                 // Null when the part list is empty, and then the dashboard keeps its previous
                 // numbers.
                 if(spinner_partno.getSelectedItem()!=null) {
                 setDashboard();
               }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        spinner_acno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting a new part adapter resets that spinner's selection, so the dashboard is
                // recomputed for the new AC and part pair.
                setPartNovalues();
                setDashboard();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        VotedCount.setText(vCount);
        NonVotedCount.setText(nonvCount);

        ll_not_voted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getSelectedItemPosition() returns -1 when a spinner has no items; returning
                // early avoids an out-of-range list lookup.
                if (spinner_acno.getSelectedItemPosition() == -1 || spinner_partno.getSelectedItemPosition() == -1) {
                    return;
                }
                Intent i = new Intent(WarRoom.this, newactivity.class);
                i.putExtra("INTENTS", "ISNOTVOTED");
                // Part entries can be "12 - Name" from the role-2 cursor; splitting on "-" and
                // trimming yields "12", while a plain "12" stays "12".
                i.putExtra("VALUE",listPartNo.get(spinner_partno.getSelectedItemPosition()).split("-")[0].trim());
                i.putExtra("VALUE1",listAcNo.get(spinner_acno.getSelectedItemPosition()));
                startActivity(i);
            }
        });

        ll_voted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (spinner_acno.getSelectedItemPosition() == -1 || spinner_partno.getSelectedItemPosition() == -1) {
                    return;
                }
                Intent i = new Intent(WarRoom.this, newactivity.class);
                i.putExtra("INTENTS", "ISVOTEDNEW");
                i.putExtra("VALUE",listPartNo.get(spinner_partno.getSelectedItemPosition()).split("-")[0].trim());
                i.putExtra("VALUE1",listAcNo.get(spinner_acno.getSelectedItemPosition()));
                startActivity(i);
            }
        });
        Voted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra "1" asks for the voted chart; the Non_Voted listener below sends "0".
                Intent i = new Intent(WarRoom.this, SplitBarChart.class);
                i.putExtra("Voted", "1");
                startActivity(i);
            }
        });

        Non_Voted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(WarRoom.this, SplitBarChart.class);
                i.putExtra("Voted", "0");
                startActivity(i);
            }
        });

    }

    /**
     * Skips everything unless both spinners have a selection; the voted count comes from the
     * getCounts map, defaulting to 0 when the key is absent, and the non-voted count comes from a
     * separate query with the flag "0".
     */
    private void setDashboard() {
        if(spinner_acno.getSelectedItemPosition()!=-1 && spinner_partno.getSelectedItemPosition()!=-1) {
            String acno = listAcNo.get(spinner_acno.getSelectedItemPosition());
            String partno = listPartNo.get(spinner_partno.getSelectedItemPosition()).split("-")[0].trim();
            Map<String, Integer> voterCountsMap = adapter.getCounts(acno,partno);
            int votedCount = voterCountsMap.getOrDefault("votedCount", 0);
            int nonVotedCount = adapter.getCountACPARTWiseListNOTVOTEDD(acno, partno,"0");
            btn_voted.setText(String.valueOf(votedCount));
            btn_not_voted.setText(String.valueOf(nonVotedCount));
        }
    }

    /**
     * Builds a new table each call and appends it to warLayout, so repeated calls add further
     * tables below earlier ones; each row shows the reference name with its mobile number and a
     * booth button labeled with its non-voted count.
     */
    private void displayList() {
        TableLayout ll = new TableLayout(this);
        ll.removeAllViews();

        BoothList = adapter.getBoothList();
        TextView[] tv = new TextView[BoothList.size()];
        Button[] Boothtn = new Button[BoothList.size()];
        int count = 0;
        for (final AddNumberBeens booth : BoothList) {
            TableRow rl = new TableRow(this);
            tv[count] = new TextView(this);
            Boothtn[count] = new Button(this);
            // Ids are assigned 0 to n-1 in booth order.
            tv[count].setId(count);
            tv[count].setText(booth.getREFNAME() + "(" + booth.getMOBILENO() + ")");
            int nonv = adapter.nonVotedCountByBoothNo(booth.getBoothno());
            Boothtn[count].setText("Booth number : " + booth.getBoothno() + " [" + nonv + "]");
            Boothtn[count].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(WarRoom.this, newactivity.class);
                    i.putExtra("VALUE", booth.getBoothno());
                    i.putExtra("INTENTS", "WARROOM");
                    startActivity(i);
                    // Finishing removes WarRoom from the back stack, so back from the booth screen
                    // does not return here.
                    finish();
                }
            });
            rl.addView(tv[count]);
            rl.addView(Boothtn[count]);
            ll.addView(rl);
            count++;
        }
        warLayout.addView(ll);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home is routed to the normal back behavior; execution still falls through to the super
        // call at the end.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        if (id == R.id.action_download) {
            // Dialog layout supplies the AC and booth fields that are passed as strings to the
            // download task.
            View view = LayoutInflater.from(this).inflate(R.layout.wardatadwnload, null);
            final EditText acno = view.findViewById(R.id.acno);
            final EditText boothno = view.findViewById(R.id.boothno);


            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle(getString(R.string.download))
                    .setView(view)
                    .setPositiveButton(getString(R.string.download), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            String server_id = adapter.serveridgromvotertable();
                            String acno_ = acno.getText().toString();
                            String boothno_ = boothno.getText().toString();

                            AppRegistrationBeens appRegistrationBeens = adapter.getAppRegiData();
                            String mobile = appRegistrationBeens.getMobileNumber();
                            String refmobile = appRegistrationBeens.getRefMobileNumber();
                            String oprateId = "2";
                            // A reference mobile of "0" means no reference: the user's own mobile
                            // is sent as the reference with operation id "1"; any other value
                            // keeps it with id "2".
                            if (refmobile.equals("0")) {
                                refmobile = mobile;
                                oprateId = "1";
                            } else {
                                oprateId = "2";
                            }
                            // Passing the handler lets the task report back with code 400 or 500,
                            // which the handler shows as a toast.
                            new DownloadWarrromData(WarRoom.this, handler, server_id, boothno_, acno_, refmobile, mobile, oprateId).execute("");
                        }
                    })

                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    });
            alert.show();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts adapter.getACNo() first when it is nonzero, then the unique AC numbers, and preselects
     * the saved AC value, falling back to the representative AC.
     */
    public void setAcNovalues(){
        listAcNo.clear();

        ArrayList<CandidateAcPartBean> ac_listPartBean = adapter.getUniqueAcNo();
        if (adapter.getACNo() != 0) {
            listAcNo.add(adapter.getACNo() + "");
        }

        for (int i = 0; i < ac_listPartBean.size(); i++) {
            listAcNo.add(ac_listPartBean.get(i).getAc_no());

        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, listAcNo);
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(dataAdapter);

        String acRep = sharedClass.getRepAc();
        String acVal = sharedClass.getAcNoVal();

        int pos = 0;
        for (int j = 0; j < listAcNo.size(); j++) {
            if (acVal.equals(listAcNo.get(j))) {
                pos = j;
                break;
            }

        }

        // pos is also 0 when acVal matches the first entry, so the representative AC search still
        // runs; for example acVal at index 0 and acRep at index 2 selects index 2.
        if(pos==0) {

            for (int j = 0; j < listAcNo.size(); j++) {

                if (acRep.equals(listAcNo.get(j))) {
                    pos = j;
                    break;
                }
            }
        }

        // Position 0 is never set explicitly; the spinner keeps the first item selected by
        // default.
        if (pos > 0) {
            spinner_acno.setSelection(pos);
        }
    }

    public void setPartNovalues() {
        listPartNo.clear();
        // When no AC is selected, the list is only cleared and the spinner keeps its old adapter.
        if(spinner_acno.getSelectedItem()!=null) {
            listPartNo = new ArrayList<>();
            String type = "";

            ArrayList<CandidateAcPartBean> listPartBean = adapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());

            String partRep = sharedClass.getRepPart();
            boolean isRepPart = true;

            // A saved representative part that is null, empty or "0" means the parts come from the
            // database instead.
            if (partRep == null || partRep.equals("") || partRep.equals("0")) {
                isRepPart = false;
            }

            // Role "2" first adds "partNumber - partName" rows from the location cursor.
            if ("2".equals(cRoleId))
            {

                Cursor cd = adapter.getPartNamesByLocation();
                if (cd.getCount() > 0) {
                    cd.moveToFirst();
                    do {
                        type = cd.getString(cd.getColumnIndex("partNumber"));
                        String name = cd.getString(cd.getColumnIndex("partName"));
                        listPartNo.add(type + " - " + name);

                    } while (cd.moveToNext());
                }
                cd.close();

            }


            if (isRepPart) {
                // A saved value "3,7" becomes ["3","7"] and replaces everything gathered so far,
                // including the role-2 entries; split drops trailing empty strings, so a value
                // made only of commas gives length 0 and falls to the database branch.
                String[] repPartArr = sharedClass.getRepPart().split(",");
                if (repPartArr.length > 0) {
                    listPartNo.clear();
                    // Wrapping Arrays.asList in a new ArrayList keeps the list resizable for the
                    // clear() at the top of the next call.
                    listPartNo = new ArrayList<>(Arrays.asList(repPartArr));
                } else {
                    for (int i = 0; i < listPartBean.size(); i++) {
                        listPartNo.add(listPartBean.get(i).getPart_no());
                    }
                }
            } else {
                for (int i = 0; i < listPartBean.size(); i++) {
                    listPartNo.add(listPartBean.get(i).getPart_no());
                }
            }

            // New adapter over the newly built list keeps spinner positions and listPartNo in
            // step.
            ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item_txt, listPartNo);

            dataAdapter1.setDropDownViewResource(R.layout.spinner_layout);
            spinner_partno.setAdapter(dataAdapter1);

            int pos = 0;
            if (partRep != null) {
                for (int j = 0; j < listPartNo.size(); j++) {
                    // partRep is compared as a whole, so a comma list such as "3,7" matches no
                    // single entry and the first item stays selected, while "7" against ["3","7"]
                    // selects position 1.
                    if (partRep.equals(listPartNo.get(j))) {
                        pos = j;
                        break;
                    }

                }
            }
            if (pos > 0) {
                spinner_partno.setSelection(pos);
            }

        }
    }


}
