/*
 * Shows per-role counts of active REPRESENTATIVE records, a spinner of values from getAcNoList,
 * and a RecyclerView of matching records. Choosing a spinner value reloads the list for that
 * value. Tapping one of five header layouts toggles a role filter held in selected, and showData
 * then recolours the headers and reloads the list. Tapping a row stores its mobile number and
 * opens a bottom sheet. The sheet's onButtonClicked callback passes that stored number to a call,
 * SMS or WhatsApp helper. Both data paths rebuild the adapter with the same arguments, so
 * whichever ran last decides what the list shows.
 */
package com.alnovia.alnovia.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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

public class Representative_Ac_no_Report extends AppCompatActivity implements AdapterView.OnItemSelectedListener, AdapterRepresantive.OnRecyclerItemClick,View.OnClickListener, AdapterRepresantive.CheckboxSelectionListener,BottomSheetDialogCallActions.BottomSheetListenerNumberActions{


    ArrayList<AddNumberBeens> addNumberbeenslist;
    DBAdapter dbAdapter;
    RecyclerView recycler_ac_no;
    Spinner ac_no_Spinner;
    TextView txtv_grp,txtv_part,txtv_members,txtv_polling,txtv_lka;
    LinearLayout linear_grp_head,linear_part_head,linear_member,linear_agent,linear_language_known;
    /**
     * Filter state: 0 means no role filter, and 1 to 5 mean grp, part, member, agent and
     * language-known headers. These map to role arguments "1", "2", "3", "4" and "0" in showData.
     */
    int selected=0;
    /**
     * Filled by onItemClick and read by onButtonClicked. It starts empty, so the sheet shows the
     * no-number toast until a row has been tapped.
     */
    String rep_mobile="";
    /**
     * Starts as an empty list, so if getAcNoList throws below, the spinner is still given a valid,
     * empty list.
     */
    List<String> addNumberBeensArrayList = new ArrayList<>();
    String add_under ="",name="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_representative_ac_no_report);
        addActionBar();
        dbAdapter = DBAdapter.getInstance(this);
       add_under = getIntent().getStringExtra("AddUnder");
       name = getIntent().getStringExtra("Name");

       dbAdapter = DBAdapter.getInstance(this);
        addNumberbeenslist = new ArrayList<>();
        recycler_ac_no = findViewById(R.id.recycler_ac_no);
        // The list starts hidden; only the header taps in onClick make it visible, so showData's
        // initial load is not shown until then.
        recycler_ac_no.setVisibility(View.GONE);
        try {
            // On SQLException the trace is printed and the spinner keeps the empty initial list.
            addNumberBeensArrayList = dbAdapter.getAcNoList();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ac_no_Spinner = findViewById(R.id.ac_no_Spinner);
        txtv_grp = findViewById(R.id.txtv_grp);
        txtv_part = findViewById(R.id.txtv_part);
        txtv_members = findViewById(R.id.txtv_members);
        txtv_polling = findViewById(R.id.txtv_polling);
        txtv_lka = findViewById(R.id.txtv_lka);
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
        // The listener is registered before the adapter is set, so spinner selections, including
        // any the spinner reports on its own, reach onItemSelected.
        ac_no_Spinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, addNumberBeensArrayList);
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_layout);
        ac_no_Spinner.setAdapter(spinnerAdapter);

        // Runs with selected at 0, filling the five counts and loading the unfiltered list into
        // the hidden RecyclerView.
        showData();
    }
    private void addActionBar() {
        try {
            getSupportActionBar().setTitle(Html.fromHtml("<font color='#ffffff'>" + getString(R.string.acnoreportss) + "</font>"));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.baseline_arrow_back_ios_24);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setElevation(0);

        } catch (Exception ignored) {
        }
    }



    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner item's text is the only key passed to the query.
        String selectedItem = parent.getItemAtPosition(position).toString();
        Log.d("TAG", "onItemSelected: Position "+selectedItem);
        // This replaces the list loaded by showData and ignores the selected role filter. A later
        // header tap reloads through showData and discards this result.
        addNumberbeenslist=dbAdapter.getAllAddUnderAcNumber(selectedItem);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recycler_ac_no.setLayoutManager(layoutManager);
        // Built with the same arguments as in showData, including the registered mobile number
        // read from getAppRegiData.
        AdapterRepresantive adapterRepresantive = new AdapterRepresantive(this, addNumberbeenslist,2,this,dbAdapter.getAppRegiData().getMobileNumber(),this);
        recycler_ac_no.setAdapter(adapterRepresantive);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {


    }

    @Override
    public void onCheckboxSelectionChanged(boolean isAnyChecked) {

    }

    @Override
    public void onDeleteClicked(Object list) {

    }

    @Override
    public void onItemClick1(Object list) {

    }

    @Override
    public void onLongClick(Object list) {

    }

    @Override
    public void onItemClick(Object list) {
        // Relies on the adapter handing back an AddNumberBeens. The number is stored before the
        // sheet opens because the sheet only returns a view id.
        rep_mobile = ((AddNumberBeens) list).getMOBILENO();
        BottomSheetDialogCallActions bottomSheetCallActions = new BottomSheetDialogCallActions();
        bottomSheetCallActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    public void showData(){
        // The five counts are recomputed on each call, so they follow database changes even though
        // the list below may be filtered.
        txtv_grp.setText("" + dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active", "1"));
        txtv_part.setText("" + dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active", "2"));
        txtv_members.setText("" + dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active", "3"));
        txtv_polling.setText("" + dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active", "4"));
        txtv_lka.setText("" + dbAdapter.getCountRoleWise("REPRESENTATIVE", "1", "Active", "0"));


        // Exactly one branch runs for 0 to 5. Each branch resets the four unselected headers to
        // their default drawables and gives the chosen one the green_faint colour; with 0, all
        // five get their defaults. Any other value keeps the previous list and backgrounds.
        if (selected==0){
            // No filter: all active REPRESENTATIVE records with flag "1".
            addNumberbeenslist=dbAdapter.getAllAddNumberBeens1("REPRESENTATIVE","1","Active");
            linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
        }else if(selected==1){
            linear_grp_head.setBackgroundColor(getResources().getColor(R.color.green_faint));
            linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
            // Example: a tap on linear_grp_head while selected is 0 sets selected to 1, so this
            // branch loads role "1" and highlights only that header.
            addNumberbeenslist=dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE","1","Active","1");
        }
        else if(selected==2) {
            linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_part_head.setBackgroundColor(getResources().getColor(R.color.green_faint));
            linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
            addNumberbeenslist = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active", "2");
        }
        else if(selected==3) {
            linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_member.setBackgroundColor(getResources().getColor(R.color.green_faint));
            linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
            addNumberbeenslist = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active", "3");
        }
        else if(selected==4) {
            linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_agent.setBackgroundColor(getResources().getColor(R.color.green_faint));
            linear_language_known.setBackground(getResources().getDrawable(R.drawable.btn_male_back));
            addNumberbeenslist = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active", "4");
        }else if(selected==5) {
            linear_grp_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_part_head.setBackground(getResources().getDrawable(R.drawable.btn_fix_back));
            linear_member.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_agent.setBackground(getResources().getDrawable(R.drawable.btn_female_back));
            linear_language_known.setBackgroundColor(getResources().getColor(R.color.green_faint));
            // Case 5 maps to role "0", matching the fifth count above.
            addNumberbeenslist = dbAdapter.getRoleWiseAddNumberBeens1("REPRESENTATIVE", "1", "Active", "0");
        }
        // The adapter is rebuilt after the branch so it shows whichever list the branch loaded.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_ac_no.setLayoutManager(layoutManager);
        AdapterRepresantive adapterRepresantive = new AdapterRepresantive(this, addNumberbeenslist,2,this, dbAdapter.getAppRegiData().getMobileNumber(),this);
        recycler_ac_no.setAdapter(adapterRepresantive);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each header toggles: tapping the active header resets selected to 0, and tapping any
        // other switches to it. For example, linear_agent tapped twice goes 0 to 4 and back to 0,
        // loading role "4" and then the unfiltered list.
        if(id==R.id.linear_grp_head){
            recycler_ac_no.setVisibility(View.VISIBLE);
            if (selected==1){
                selected=0;
            }else{
                selected=1;
            }
            showData();
        }
        else if(id==R.id.linear_part_head){
            recycler_ac_no.setVisibility(View.VISIBLE);
            if (selected==2){
                selected=0;
            }else{
                selected=2;
            }
            showData();
        }

        else if(id==R.id.linear_member){
            recycler_ac_no.setVisibility(View.VISIBLE);
            if (selected==3){
                selected=0;
            }else{
                selected=3;
            }
            showData();
        }

        else if (v.getId()==R.id.linear_agent){
            recycler_ac_no.setVisibility(View.VISIBLE);
            if (selected==4){
                selected=0;
            }else{
                selected=4;
            }
            showData();
        }else if (v.getId()==R.id.linear_language_known){
            recycler_ac_no.setVisibility(View.VISIBLE);
            if (selected==5){
                selected=0;
            }else{
                selected=5;
            }
            showData();
        }
    }


    @Override
    public void onButtonClicked(int view_id) {
        // An empty rep_mobile shows a toast. Otherwise the sheet view id picks the Utility helper
        // that gets the number, and any other id does nothing.
        if (!rep_mobile.equals("")) {
            if (view_id == R.id.layout_call) {
                Utility.dial_a_call(this, rep_mobile);
            } else if (view_id == R.id.layout_message) {
                Utility.sendTextMessage(this, rep_mobile,"");
            } else if (view_id == R.id.layout_whatsapp_msg) {
                Utility.sendWhatsAppMsg(this, rep_mobile,"");
            }
        }else {
            Toast.makeText(this, getResources().getString(R.string.no_num_avail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Get the ID of the selected item
        int id = item.getItemId();


        // Home goes back, and every item still falls through to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
