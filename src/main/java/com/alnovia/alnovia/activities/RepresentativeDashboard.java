/*
 * Shows a dashboard of AC and part rows and counts, for each row, which roles have no active
 * representative record. The user can open lists of those vacancies or of the people holding a
 * role. On create, the AC spinner is filled from the database and shared preferences, then the
 * part spinner is filled for the selected AC. Each part selection calls displayAcPartNos, which
 * reloads the rows, refills ten paired vacancy lists and rebuilds the RecyclerView adapter. Row
 * clicks come back through onRecyclerItemClicked: they open a role list dialog, or for id 6 store
 * a mobile number and open the call-actions bottom sheet, whose choice arrives in onButtonClicked.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.adapter.AdapterNameList;
import com.alnovia.alnovia.adapter.AdapterRepresentativeDashboard;
import com.alnovia.alnovia.adapter.PopupRecyclerAdapter;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.beens.CandidateAcPartBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

import sharedprefrences.SharedClass;

/**
 * Serves as the click listener for its own views and receives row, button and item callbacks from
 * AdapterRepresentativeDashboard, AdapterNameList and the call-actions bottom sheet.
 */
public class RepresentativeDashboard extends AppCompatActivity implements View.OnClickListener, AdapterRepresentativeDashboard.OnRecyclerItemClick, OnRecyclerButtonClicked, BottomSheetDialogCallActions.BottomSheetListenerNumberActions,OnItemClickListener , AdapterNameList.OnRecyclerItemClick {
    TextView fab_add;
    RecyclerView recycler_acpart;
    SearchableSpinner spinner_partno, spinner_acno;
    private TextView txtv_grouphead;
    private TextView txtv_language_known;
    TextView txtv_not_assigned_language_known, txtv_not_assigned_booth_agent, txtv_not_assigned_member,
            txtv_not_assigned_ph, txtv_not_assigned_gh;
    TextView btn_view_not_assigned_language_known, btn_view_not_assigned_booth_agent,
            btn_view_not_assigned_member, btn_view_not_assigned_ph, btn_view_not_assigned_gh;

    /**
     * Backing lists of the two spinners; a spinner position is used directly as an index into
     * these lists to read the selected value back.
     */
    List<String> listAcNo, listPartNo;
    DBAdapter dbAdapter;
    ImageView img_filter;
    LinearLayout linear_spinner;
    SharedClass sharedClass;
    /**
     * cRoleId is the candidate role read once in initUI; the value "2" switches several queries to
     * role-specific sources. ac and part come from intent extras.
     */
    String cRoleId, ac, part;
    AdapterNameList adapterNameList;

    /**
     * Mobile number of the last row clicked with recycler id 6, kept so onButtonClicked can use it
     * after the bottom sheet reports only a view id.
     */
    private String rep_mobile;
    /**
     * Never assigned here, so the adapter always receives the int default of 0.
     */
    int type;

    /**
     * Part and AC numbers of the currently displayed rows, in the same index order; rebuilt on
     * each displayAcPartNos call.
     */
    String[] lists;
    String[] listsAC;
    /**
     * Paired lists per role: index i of a Parts list and index i of its Ac list together name one
     * row with no active record in that role, and both lists are always appended together.
     */
    ArrayList<String> groupHeadParts = new ArrayList<>();
    ArrayList<String> groupHeadAc = new ArrayList<>();
    ArrayList<String> partHeadParts = new ArrayList<>();
    ArrayList<String> partHeadAc = new ArrayList<>();
    ArrayList<String> memberParts = new ArrayList<>();
    ArrayList<String> memberAc = new ArrayList<>();
    ArrayList<String> poollingAgentParts = new ArrayList<>();
    ArrayList<String> poollingAgentAc = new ArrayList<>();
    ArrayList<String> languageParts = new ArrayList<>();
    ArrayList<String> languageAc = new ArrayList<>();
    /**
     * Rows currently shown in the RecyclerView; replaced on every displayAcPartNos call.
     */
    ArrayList<CandidateAcPartBean> al_acpart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_dashboard);

        addActionBar();
        initUI();
        // Read before setAcNovalues because that method compares ac against the AC list when no
        // stored AC value matches.
        ac = getIntent().getStringExtra("10");
        part = getIntent().getStringExtra("11");
        //set list of all Ac-no and Part-no

        setAcNovalues();
        // Must follow setAcNovalues, since the part list is built from the AC spinner's current
        // selection.
        setPartNovalues();

        //initially show rows for the selected Ac-no and Part-no; nothing is shown while either
        // spinner is empty, as it then reports position -1.
        if (spinner_partno.getSelectedItemPosition() >= 0 && spinner_acno.getSelectedItemPosition() >= 0) {
            // Part entries may be "number - name"; splitting on "-" and trimming the first piece
            // keeps the number, e.g. "12 - School" gives "12", and a plain "12" stays "12".
            String partno = listPartNo.get(spinner_partno.getSelectedItemPosition());
            String[] split_parts = partno.split("-");
            String trim_part_no = split_parts[0].trim();
            String acno = listAcNo.get(spinner_acno.getSelectedItemPosition());
            displayAcPartNos(acno, trim_part_no);
        }

        //setup AC-no spinner selection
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

        spinner_partno.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (spinner_partno.getSelectedItem() != null) {
                    // Same parsing as in onCreate: the part number is taken before the first "-"
                    // and paired with the AC at the AC spinner's current position.
                    String partno = listPartNo.get(spinner_partno.getSelectedItemPosition());
                    String[] split_parts = partno.split("-");
                    String trim_part_no = split_parts[0].trim();
                    String acno = listAcNo.get(spinner_acno.getSelectedItemPosition());
                    displayAcPartNos(acno, trim_part_no);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        img_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the spinner row; this class only ever makes it visible.
                linear_spinner.setVisibility(View.VISIBLE);
            }
        });

        txtv_not_assigned_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the listener set in initUI with one that forwards to the same onClick,
                // so the member label still opens its vacancy popup.
                RepresentativeDashboard.this.onClick(v);
            }
        });
    }

    //method to addActionBar
    public void addActionBar() {
        // Swaps the standard title for a custom layout shown in the action bar.
        getSupportActionBar().setDisplayOptions(androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));

    }

    public void initUI() {
        // Runs before the spinners are filled: the spinner lists, dbAdapter and sharedClass all
        // have to exist before setAcNovalues and setPartNovalues use them.
        dbAdapter = DBAdapter.getInstance(this);
        al_acpart = new ArrayList<>();
        recycler_acpart = findViewById(R.id.recycler_acpart);
        txtv_grouphead = findViewById(R.id.txtv_grouphead);

        txtv_language_known = findViewById(R.id.txtv_language_known);
        txtv_not_assigned_language_known = findViewById(R.id.txtv_not_assigned_language_known);
        txtv_not_assigned_booth_agent = findViewById(R.id.txtv_not_assigned_booth_agent);
        txtv_not_assigned_member = findViewById(R.id.txtv_not_assigned_member);
        txtv_not_assigned_ph = findViewById(R.id.txtv_not_assigned_ph);
        txtv_not_assigned_gh = findViewById(R.id.txtv_not_assigned_gh);

        btn_view_not_assigned_language_known = findViewById(R.id.btn_view_not_assigned_language_known);
        btn_view_not_assigned_booth_agent = findViewById(R.id.btn_view_not_assigned_booth_agent);
        btn_view_not_assigned_member = findViewById(R.id.btn_view_not_assigned_member);
        btn_view_not_assigned_ph = findViewById(R.id.btn_view_not_assigned_ph);
        btn_view_not_assigned_gh = findViewById(R.id.btn_view_not_assigned_gh);
        spinner_partno = findViewById(R.id.spinner_partno);
        spinner_acno = findViewById(R.id.spinner_acno);
        img_filter = findViewById(R.id.img_filter);
        linear_spinner = findViewById(R.id.linear_spinner);
        listAcNo = new ArrayList<>();
        listPartNo = new ArrayList<>();
        // Read once here; every later role check uses this cached value.
        cRoleId = dbAdapter.getCandidateRole();

        txtv_not_assigned_member.setOnClickListener(this);
        txtv_not_assigned_gh.setOnClickListener(this);
        txtv_not_assigned_ph.setOnClickListener(this);
        txtv_not_assigned_booth_agent.setOnClickListener(this);
        txtv_not_assigned_language_known.setOnClickListener(this);
        // Created here because setAcNovalues and setPartNovalues read the stored representative AC
        // and part values from it.
        sharedClass = new SharedClass(this);

        if (cRoleId != null) {
            cRoleId.equals("2");
        }
    }

    //display ac-part nos and designation choicewise
    public void displayAcPartNos(String AcNo, String PartNo) {
        // Base rows: role "2" gets every AC/part row, and other roles get only the
        // representative's stored parts, split on commas, e.g. "5,7" becomes ["5","7"].
        al_acpart.clear();
        if (cRoleId != null && cRoleId.equals("2")) {
            al_acpart = dbAdapter.getAllAcPartNo(0);

        } else {
            al_acpart = dbAdapter.getAllAcPartNoForRepresentative(sharedClass.getRepPart().split(","), 0);

        }

        // When both values are non-empty, the base list is replaced entirely by the rows matching
        // that AC and part, so the role-based list above does not reach the display.
        if (!AcNo.equals("") && !PartNo.equals("")) {
            al_acpart = dbAdapter.getPartNoByAcPart(AcNo, PartNo);
        }

        //insert data to lists and listsAC arrays
        lists = new String[al_acpart.size()];
        listsAC = new String[al_acpart.size()];

        for (int i = 0; i < al_acpart.size(); i++) {
            lists[i] = al_acpart.get(i).getPart_no();
            listsAC[i] = al_acpart.get(i).getAc_no();
        }

        //compare count for each head role
        groupHeadParts.clear();
        groupHeadAc.clear();
        partHeadParts.clear();
        partHeadAc.clear();
        memberParts.clear();
        memberAc.clear();
        poollingAgentParts.clear();
        poollingAgentAc.clear();
        languageParts.clear();
        languageAc.clear();
        int gh_count = 0, ph_count = 0, m_count = 0, lk_count = 0, ba_count = 0;
        for (int i = 0; i < al_acpart.size(); i++) {
            String partno = al_acpart.get(i).getPart_no();
            String acno = al_acpart.get(i).getAc_no();

            // Five count queries per row, for role codes "1" to "4" plus "0" for the
            // language-known count; a count of 0 marks that role vacant for the row.
            int groupHeadCount = dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE", "1", "Active", partno, acno, "1");
            int partHeadCount = dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE", "1", "Active", partno, acno, "2");
            int memeberCount = dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE", "1","Active", partno, acno, "3");
            int boothAgentCount = dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE", "1", "Active", partno, acno, "4");
            int languageKnownCount = dbAdapter.getRoleWiseAddNumberBeensCount("REPRESENTATIVE", "1", "Active",partno, acno, "0");

            // Example: if row part 12 of AC 45 has no group head but every other role filled, only
            // groupHeadParts/groupHeadAc gain "12"/"45", and gh_count goes up by one.
            if (groupHeadCount == 0) {
                gh_count = gh_count + 1;
                groupHeadParts.add(partno);
                groupHeadAc.add(acno);
            }
            if (partHeadCount == 0) {
                ph_count = ph_count + 1;
                partHeadParts.add(partno);
                partHeadAc.add(acno);
            }
            if (memeberCount == 0) {
                m_count = m_count + 1;
                memberParts.add(partno);
                memberAc.add(acno);
            }
            if (boothAgentCount == 0) {
                ba_count = ba_count + 1;
                poollingAgentParts.add(partno);
                poollingAgentAc.add(acno);
            }
            if (languageKnownCount == 0) {
                lk_count = lk_count + 1;
                languageParts.add(partno);
                languageAc.add(acno);
            }
        }
        // Each label reads "text - count", e.g. the division incharge label ends in " - 3" when
        // three rows lack a group head.
        txtv_not_assigned_gh.setText(getResources().getString(R.string.vacant_division_incharge) + " - " + gh_count);
        txtv_not_assigned_ph.setText(getResources().getString(R.string.vacant_booth_incharge) + " - " + ph_count);
        txtv_not_assigned_member.setText(getResources().getString(R.string.vacant_booth_committee_member) + " - " + m_count);
        txtv_not_assigned_booth_agent.setText(getResources().getString(R.string.vacant_polling_agent_table_master) + " - " + ba_count);
        txtv_not_assigned_language_known.setText(getResources().getString(R.string.vacant_campaign_manager) + " - " + lk_count);

        // A fresh layout manager and adapter are made on every call; the adapter receives this
        // activity for three callback parameters, plus type.
        LinearLayoutManager lLayout = new LinearLayoutManager(RepresentativeDashboard.this);
        recycler_acpart.setLayoutManager(lLayout);
        AdapterRepresentativeDashboard adapterRepresentativeDashboard = new AdapterRepresentativeDashboard(this, al_acpart, this,  this, type,this);
        recycler_acpart.setAdapter(adapterRepresentativeDashboard);
    }

    public void countMethod(ArrayList<CandidateAcPartBean> al_acpart) {

    }

    //set AC No spinner
    public void setAcNovalues() {
        // Builds the AC list: a non-zero value from getACNo comes first, then each unique AC from
        // the database, so the same AC can appear twice.
        listAcNo.clear();

        //get unique acnos
        ArrayList<CandidateAcPartBean> uniqueAcNo = dbAdapter.getUniqueAcNo();

        int acno;

        if (dbAdapter.getACNo() != 0) {
            acno = dbAdapter.getACNo();
            listAcNo.add("" + acno);
        }
        String rep_ac = sharedClass.getRepAc();
        String rep_part = sharedClass.getRepPart();

        for (int i = 0; i < uniqueAcNo.size(); i++) {
            listAcNo.add(uniqueAcNo.get(i).getAc_no());
        }
        ArrayAdapter adapters = new ArrayAdapter(this, R.layout.spinner_item_txt, listAcNo);
        adapters.setDropDownViewResource(R.layout.spinner_layout);
        spinner_acno.setAdapter(adapters);

        // Selection order: first the stored AC value, then the ac extra. A match at index 0 gives
        // the same 0 as no match, so the second search still runs.
        String getAcNoVal = sharedClass.getAcNoVal();
        System.out.println("getAcNoVal" + getAcNoVal);
        int selAc = 0;

        for (int i = 0; i < listAcNo.size(); i++) {
            if (getAcNoVal.equals(listAcNo.get(i))) {
                selAc = i;
                break;
            }
        }
        if (selAc == 0) {
            for (int i = 0; i < listAcNo.size(); i++) {
                if (ac.equals(listAcNo.get(i))) {
                    selAc = i;
                    break;
                }
            }
        }
        // A result of 0 leaves the spinner on its first item. Example: with ["45","46"] and a
        // stored "46", selAc is 1 and "46" is selected.
        if (selAc > 0) {
            spinner_acno.setSelection(selAc);
        }

    }

    //set part No spinner
    public void setPartNovalues() {
        // Does nothing beyond clearing the list when the AC spinner has no selection.
        listPartNo.clear();

        if (spinner_acno.getSelectedItem() != null) {
            listPartNo = new ArrayList<>();

            // The selected AC's parts are fetched up front, but they fill the list only when no
            // representative part restriction applies.
            ArrayList<CandidateAcPartBean> rowlistpartno1 = dbAdapter.getPartNoByAc(spinner_acno.getSelectedItem().toString());
            // For role "2", the list first gets "number - name" entries from the location query.
            if ("2".equals(cRoleId)) {
                Cursor cursor = dbAdapter.getPartNamesByLocation();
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


            String rep_part = sharedClass.getRepPart();
            boolean rep_part_check = false;
            // The restriction applies only when the stored part value is non-null, non-empty and
            // not "0".
            if (rep_part != null) {
                if (!rep_part.equals("") && !rep_part.equals("0")) {
                    rep_part_check = true;
                }
            }

            // Repeats the location query for role "2" while the list is still empty.
            if ("2".equals(cRoleId) && listPartNo.isEmpty()) {
                Cursor cursor = dbAdapter.getPartNamesByLocation();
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

            // Under a restriction, the list becomes the stored comma-separated parts, discarding
            // anything added above. Splitting gives no elements only for a value made purely of
            // commas, e.g. ",,", and only then is the AC's part list used instead.
            if (rep_part_check) {
                String[] split_part = sharedClass.getRepPart().split(",");
                if (split_part.length > 0) {
                    listPartNo.clear();
                    List<String> listCopy = new ArrayList<>(Arrays.asList(split_part));
                    listPartNo = listCopy;

                } else {
                    for (int i = 0; i < rowlistpartno1.size(); i++) {
                        listPartNo.add(rowlistpartno1.get(i).getPart_no());
                    }
                }
            } else {
                for (int i = 0; i < rowlistpartno1.size(); i++) {
                    listPartNo.add(rowlistpartno1.get(i).getPart_no());
                }
            }

            // Built only after listPartNo has its final value, because the branches above may
            // replace the list object.
            ArrayAdapter adapters1 = new ArrayAdapter(this, R.layout.spinner_item_txt, listPartNo);
            adapters1.setDropDownViewResource(R.layout.spinner_layout);
            spinner_partno.setAdapter(adapters1);

            int selAc = 0;

            // Looks for an entry equal to the whole stored value. With "7" and ["5","7"], index 1
            // is selected, while "5,7" matches no single entry and leaves the first item.
            if (rep_part != null) {
                for (int i = 0; i < listPartNo.size(); i++) {
                    if (rep_part.equals(listPartNo.get(i))) {
                        selAc = i;
                        break;
                    }
                }
            }


            if (selAc > 0) {
                spinner_partno.setSelection(selAc);
            }
        }
    }

    //View not assigned onClicks
    @Override
    public void onClick(View view) {
        // Each vacancy label opens the paired lists filled by the last displayAcPartNos call, so
        // the popup reflects the rows currently shown.
        if (view.getId() == R.id.txtv_not_assigned_gh) {
            showVacantpopup(groupHeadParts, groupHeadAc);
        } else if (view.getId() == R.id.txtv_not_assigned_ph) {
            showVacantpopup(partHeadParts, partHeadAc);
        } else if (view.getId() == R.id.txtv_not_assigned_member) {
            showVacantpopup(memberParts, memberAc);
        } else if (view.getId() == R.id.txtv_not_assigned_booth_agent) {
            showVacantpopup(poollingAgentParts, poollingAgentAc);
        } else if (view.getId() == R.id.txtv_not_assigned_language_known) {
            showVacantpopup(languageParts, languageAc);
        }
    }

//get Adapter onClick values
    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {

        // Recycler ids 1 to 5 map to role codes "1" to "5" with a matching title, and their item
        // is a CandidateAcPartBean; id 6 carries an AddNumberBeens instead.
        if (recycler_id == 1) {
            CandidateAcPartBean bean = (CandidateAcPartBean)item;
            showPopup(bean.getAc_no(), bean.getPart_no(), "1", getResources().getString(R.string.group_head));
        } else if (recycler_id == 2) {
            CandidateAcPartBean bean = (CandidateAcPartBean)item;
            showPopup(bean.getAc_no(), bean.getPart_no(), "2", getResources().getString(R.string.part_head));
        }
        else if (recycler_id == 3) {
            CandidateAcPartBean bean = (CandidateAcPartBean)item;
            showPopup(bean.getAc_no(), bean.getPart_no(), "3", getResources().getString(R.string.re_member));
        }
        else if (recycler_id == 4) {
            CandidateAcPartBean bean = (CandidateAcPartBean)item;
            showPopup(bean.getAc_no(), bean.getPart_no(), "4", getResources().getString(R.string.re_booth_agent));
        }
        else if (recycler_id == 5) {
            CandidateAcPartBean bean = (CandidateAcPartBean)item;
            showPopup(bean.getAc_no(), bean.getPart_no(), "5", getResources().getString(R.string.language_known_agent));
        }
        else if (recycler_id == 6) {
            AddNumberBeens addNumberBeens = (AddNumberBeens) item;
            // Stored before showing the sheet, since the sheet's callback does not pass the number
            // back.
            rep_mobile = addNumberBeens.getMOBILENO();
            BottomSheetDialogCallActions bottomSheet = new BottomSheetDialogCallActions();
            bottomSheet.show(getSupportFragmentManager(), "BOTTOM_SHEET");

        }

    }

    //For Dialog Box
    public void showPopup(String AcNo, String PartNo, String role, String Role) {

        // Fetches the active representative records for this AC, part and role code, which the
        // dialog lists.
        ArrayList<AddNumberBeens> roleWiseAddNumberBeens1 = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active",PartNo, AcNo, role);

        Dialog dialog = new Dialog(this);

        dialog.setContentView(R.layout.list_item_parts);
        ArrayList<String> listofparts = new ArrayList<>();
        RecyclerView recyclerView = dialog.findViewById(R.id.recycle_parts);
        Button btn_add = dialog.findViewById(R.id.btn_add);
        TextView txt_title = dialog.findViewById(R.id.txt_title);
        txt_title.setText("Selected " + Role + " list of AC: " + AcNo + " and Part: " + PartNo + "wise");
        // The add button is hidden, so this dialog only lists records.
        btn_add.setVisibility(View.GONE);
        adapterNameList = new AdapterNameList(this, roleWiseAddNumberBeens1, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapterNameList);

        // The width is widened to full screen by copying the current window attributes and
        // changing only width and height before the dialog is shown.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);

        }
        dialog.show();
    }


    /**
     * Required by the row-click interface; long clicks do nothing here.
     */
    @Override
    public void onLongClick(int position, Object b) {

    }

    /**
     * Required by OnRecyclerButtonClicked; no action here.
     */
    @Override
    public void onRecyclerButtonClicked(int recycler_id, Object ob, int position) {

    }

    @Override
    public void onButtonClicked(int view_id) {
        // An empty number shows a toast; a non-empty one runs the call, SMS or WhatsApp action for
        // the three known view ids, and any other id does nothing.
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }


    // Dialog for vacant positions
    public void showVacantpopup(ArrayList<String> parts, ArrayList<String> acNo) {
        // Inflated with no parent because the AlertDialog supplies the container through setView.
        View view = LayoutInflater.from(this).inflate(R.layout.popup_recycler, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new PopupRecyclerAdapter(this, parts, acNo));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("List of Vacant AC No. and Parts");
        builder.setView(view);
        // A null listener still dismisses the dialog, since AlertDialog buttons close it after
        // clicking.
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * Required by OnItemClickListener; item clicks do nothing here.
     */
    @Override
    public void onItemClick(int itemPosition) {

    }
}
