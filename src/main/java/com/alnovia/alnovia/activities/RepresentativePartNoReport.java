/*
 * Lets the user pick a part number and see counts and lists of representatives under it, broken
 * down by role code. `onCreate` binds five count labels and five header layouts, then fills a
 * searchable spinner from `getPartNoList`. Choosing a part stores it in `partNO` and calls
 * `showData`, which writes the counts and rebuilds the list for the role held in `selected`.
 * Tapping a header toggles that filter. Tapping a row saves its mobile number in `rep_mobile` and
 * opens a bottom sheet. The sheet's callback `onButtonClicked` then dials, texts or opens WhatsApp
 * for that number.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterRepresantive;
import com.alnovia.alnovia.managementnew.truevoter.beens.AddNumberBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.support.BottomSheetDialogCallActions;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import searchablespinnerlibrary.SearchableSpinner;

public class RepresentativePartNoReport extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AdapterRepresantive.OnRecyclerItemClick, AdapterRepresantive.CheckboxSelectionListener,View.OnClickListener, BottomSheetDialogCallActions.BottomSheetListenerNumberActions {
    DBAdapter dbAdapter;
    ArrayList<AddNumberBeens> addNumberbeenslist;
    RecyclerView recycler_part_no;
    /**
     * Mobile number of the most recently tapped row. It starts empty, so `onButtonClicked` shows
     * the "no number" toast until a row has been tapped.
     */
    String rep_mobile="";
    SearchableSpinner part_no_Spinner;

    /**
     * Part numbers shown in the spinner. It is created up front, so the size check in `onCreate`
     * still works if `getPartNoList` throws.
     */
    List<String> addNumberBeensArrayList =new ArrayList<>();

    TextView txtv_grp,txtv_part,txtv_members,txtv_polling,txtv_lka;
    LinearLayout linear_grp_head,linear_part_head,linear_member,linear_agent,linear_language_known;
    /**
     * Active role filter, written by `onClick` and read by `showData`. 0 shows every row for the
     * part. 1 to 5 match, in order, the group, part, member, agent and language-known header
     * layouts.
     */
    int selected = 0;

    /**
     * Stays empty until the spinner reports a selection. While it is empty, `showData` does
     * nothing.
     */
    String partNO  = "";
    String add_under = "";
    String name = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_part_no_report);
        addActionBar();
        add_under = getIntent().getStringExtra("AddUnder");
        name = getIntent().getStringExtra("Name");

        dbAdapter = DBAdapter.getInstance(this);
        addNumberbeenslist = new ArrayList<>();
        recycler_part_no = findViewById(R.id.recycler_part_no);

        txtv_grp = findViewById (R.id.txtv_grp);
        txtv_part = findViewById(R.id.txtv_part);
        txtv_members = findViewById(R.id.txtv_members);
        txtv_polling = findViewById(R.id.txtv_polling);
        txtv_lka = findViewById (R.id.txtv_lka);
        linear_grp_head = findViewById(R.id.linear_grp_head);
        linear_part_head = findViewById(R.id.linear_part_head);
        linear_member = findViewById(R.id.linear_member);
        linear_agent = findViewById(R.id.linear_agent);
        linear_language_known = findViewById(R.id.linear_language_known);
        linear_grp_head.setOnClickListener(this);
        linear_part_head.setOnClickListener(this);
        linear_member.setOnClickListener(this);
        linear_agent.setOnClickListener(this);
        linear_language_known.setOnClickListener(this);
        // The list stays hidden after a spinner pick. Only tapping one of the five header layouts
        // makes it visible.
        recycler_part_no.setVisibility(View.GONE);

        // `partNO` is still empty at this point, so no counts or list appear until a part number
        // is chosen.
        showData();

        // If the query throws `SQLException`, the trace is printed and the list stays empty.
        try {
            addNumberBeensArrayList = dbAdapter.getPartNoList();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        part_no_Spinner = findViewById(R.id.part_no_Spinner);
        // With no part numbers, the spinner gets neither an adapter nor a listener, so
        // `onItemSelected` never runs and the counts stay unset.
        if (addNumberBeensArrayList.size() > 0) {
            ArrayAdapter listAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, addNumberBeensArrayList);
                listAdapter.setDropDownViewResource(R.layout.spinner_layout);
                part_no_Spinner.setAdapter(listAdapter);
            part_no_Spinner.setOnItemSelectedListener(this);
        }
    }

    private void addActionBar() {
        try {
            ActionBar actionbar = getSupportActionBar();
            actionbar.setTitle(Html.fromHtml("<font color='#ffffff'>"+getString(R.string.partnoreports)+"</font>"));
            actionbar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            actionbar.setDisplayHomeAsUpEnabled(true);
            actionbar.setElevation(0);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The spinner's item text is used directly as the part number in every later query.
        partNO = adapterView.getItemAtPosition(i).toString();
        Log.d("TAG", "onItemSelected: Position " + partNO);
        if (partNO != null && !partNO.equals("")) {
            // This loads the full list for the part, then `showData` loads it again according to
            // `selected` and replaces the adapter. A role filter chosen earlier therefore still
            // applies when the part changes. For example, with `selected` 3, picking a new part
            // ends up showing role code "3" rows for that part.
            addNumberbeenslist = dbAdapter.getAllAddUnderpartNumber(partNO);
            LinearLayoutManager lLayout = new LinearLayoutManager(getApplicationContext());
            recycler_part_no.setLayoutManager(lLayout);

            AdapterRepresantive adapterRepresantive = new AdapterRepresantive(this, addNumberbeenslist, 2, RepresentativePartNoReport.this, dbAdapter.getAppRegiData().getMobileNumber(), RepresentativePartNoReport.this);
            recycler_part_no.setAdapter(adapterRepresantive);
            showData();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onItemClick(Object list) {
        // The adapter passes rows as `Object`, so the row is cast to `AddNumberBeens`. The sheet
        // shown next reports the chosen action back through `onButtonClicked`, which uses the
        // number saved here.
        rep_mobile = ((AddNumberBeens)list).getMOBILENO();
        BottomSheetDialogCallActions bottomSheetDialogCallActions = new BottomSheetDialogCallActions();
        bottomSheetDialogCallActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onLongClick(Object list) {

    }

    @Override
    public void onDeleteClicked(Object list) {

    }

    @Override
    public void onItemClick1(Object list) {

    }

    @Override
    public void onCheckboxSelectionChanged(boolean isAnyChecked) {

    }

    @Override
    public void onClick(View view) {
        // Each header toggles its own filter. Tapping the already-active header resets `selected`
        // to 0, and tapping a different one switches to it. For example, with `selected` 2,
        // tapping `linear_part_head` gives 0, while tapping `linear_member` gives 3. Every branch
        // also shows the list and redraws through `showData`.
        int id = view.getId();
        if (id == R.id.linear_grp_head) {
                recycler_part_no.setVisibility(View.VISIBLE);
                if(selected==1){
                    selected = 0;
                }else{
                    selected = 1;
                }
                showData();
        } else if (id == R.id.linear_part_head) {
                recycler_part_no.setVisibility(View.VISIBLE);
                if(selected==2){
                    selected = 0;
                }else{
                    selected = 2;
                }
                showData();
        } else if (id == R.id.linear_member) {
                recycler_part_no.setVisibility(View.VISIBLE);
                if(selected==3){
                    selected = 0;
                }else{
                    selected = 3;
                }
                showData();
        } else if (id == R.id.linear_agent) {
                recycler_part_no.setVisibility(View.VISIBLE);
                if(selected==4){
                    selected = 0;
                }else{
                    selected = 4;
                }
                showData();
        } else if (id == R.id.linear_language_known) {
                recycler_part_no.setVisibility(View.VISIBLE);
                if(selected==5){
                    selected = 0;
                }else{
                    selected = 5;
                }
                showData();
        }

    }

    /**
     * Refreshes counts, header highlights and the list for `partNO` and `selected`. It runs after
     * a spinner pick and after every header tap.
     */
    public void showData() {
        if (partNO != null && !partNO.equals("")) {
            // The five counts query role "REPRESENTATIVE" with the fixed arguments "1" and
            // "Active", varying only the last code. The group, part, member and polling labels use
            // "1" to "4", and the language-known label uses "0".
            txtv_grp.setText("" + dbAdapter.getCountPartNoRoleWise("REPRESENTATIVE","1","Active",partNO,"1"));
            txtv_part.setText("" + dbAdapter.getCountPartNoRoleWise("REPRESENTATIVE","1","Active",partNO,"2"));
            txtv_members.setText("" + dbAdapter.getCountPartNoRoleWise("REPRESENTATIVE","1","Active",partNO,"3"));
            txtv_polling.setText("" + dbAdapter.getCountPartNoRoleWise("REPRESENTATIVE","1","Active",partNO,"4"));
            txtv_lka.setText("" + dbAdapter.getCountPartNoRoleWise("REPRESENTATIVE","1","Active",partNO,"0"));
            // In each branch the chosen header gets the flat `green_faint` colour and the others
            // get back their default drawables. With `selected` 0, no header is highlighted and
            // the list is the unfiltered part list.
            if (selected == 0) {
                addNumberbeenslist = dbAdapter.getAllAddUnderpartNumber(partNO);
                linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
            } else if (selected == 1) {
                linear_grp_head.setBackgroundColor(getResources().getColor(R.color.green_faint));
                linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
                addNumberbeenslist = dbAdapter.getPartNoAndRoleWiseAddNumberBeens1("REPRESENTATIVE","1","Active",partNO,"1");
            } else if (selected == 2) {
                linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_part_head.setBackgroundColor(getResources().getColor(R.color.green_faint));
                linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
                addNumberbeenslist = dbAdapter.getPartNoAndRoleWiseAddNumberBeens1("REPRESENTATIVE","1","Active",partNO,"2");
            } else if (selected == 3) {
                linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_member.setBackgroundColor(getResources().getColor(R.color.green_faint));
                linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
                addNumberbeenslist = dbAdapter.getPartNoAndRoleWiseAddNumberBeens1("REPRESENTATIVE","1","Active",partNO,"3");
            } else if (selected == 4) {
                linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_agent.setBackgroundColor(getResources().getColor(R.color.green_faint));
                linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
                addNumberbeenslist = dbAdapter.getPartNoAndRoleWiseAddNumberBeens1("REPRESENTATIVE","1","Active",partNO,"4");
            } else if (selected == 5) {
                linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
                linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
                linear_language_known.setBackgroundColor(getResources().getColor(R.color.green_faint));
                // Filter 5 uses role code "0", the same code that fills the `txtv_lka` count, so
                // the list matches that label's number.
                addNumberbeenslist = dbAdapter.getPartNoAndRoleWiseAddNumberBeens1("REPRESENTATIVE","1","Active",partNO,"0");
            }
            // A new layout manager and adapter are built on each call, so the list always shows
            // the freshly queried `addNumberbeenslist`.
            LinearLayoutManager lLayout = new LinearLayoutManager(this);
            recycler_part_no.setLayoutManager(lLayout);

            AdapterRepresantive adapterRepresantive = new AdapterRepresantive(this, addNumberbeenslist, 2, RepresentativePartNoReport.this, dbAdapter.getAppRegiData().getMobileNumber(), RepresentativePartNoReport.this);
            recycler_part_no.setAdapter(adapterRepresantive);
        }
    }

    @Override
    public void onButtonClicked(int view_id) {
        // An empty `rep_mobile` means no row has been tapped yet, so a toast is shown instead of
        // starting any action.
        if(!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile, "");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile, "");
            }
        }else {
            Toast.makeText(RepresentativePartNoReport.this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int i = item.getItemId();
        // `android.R.id.home` is the back arrow enabled in `addActionBar`. It acts as Back, and
        // then the superclass still handles the item.
        if (i == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);

    }
}
