/*
 * Lists voter records as a scrolling column of name rows with checkboxes, builds an SQL filter
 * query from a search dialog, pages forward and back through either the plain list or the filtered
 * query, and hands the checked rows to VoterSlip. The row list in countryList is shared by the
 * select-all box, the per-row listeners and the send button, and each bean carries its own checked
 * flag. filterr switches paging between the unfiltered lookup and the saved query. A search must
 * run before filtered paging, because paging rewrites the saved SQLQuery text.
 */
package com.alnovia.alnovia.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.Countrybean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.util.ArrayList;
import java.util.List;

import sec.maharashtra.appregistration.DBPartylist;
import sec.maharashtra.customadapter.VoterListAdapter;

/**
 * Acts as its own listener for the select-all box, for the four buttons, and for the adapter's
 * item-click interface. This lets one instance route every event by view id.
 */
public class AdvanceFacilityActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener, VoterListAdapter.MyClickListener {

    /**
     * Rebuilt with the current page every time a page is loaded.
     */
    private RecyclerView.Adapter mAdapter;
    DBAdapter dbAdapter;
    DBPartylist dbPartylist;
    /**
     * The beans behind the rows now on screen, in the same order as the row views in
     * linear_voter_list. The select-all box and the send button both depend on that order
     * matching.
     */
    List<Countrybean> countryList;
    LinearLayout linear_voter_list;
    CheckBox selectAllCHK;
    Button filter,send;
    ImageView next, previous;
    /**
     * Used as the loop counter while the dialog builds its checkboxes. It also supplies each new
     * checkbox's view id, so checkbox ids run 0, 1, 2… in list order.
     */
    int i;
    ArrayList<String> quali;
    ArrayList<String> castnamelist;
    ArrayList<String> partynnamelist;
    /**
     * Holds the occupation names loaded for the dialog. It is refilled each time the dialog opens.
     */
    ArrayList<String> occu = new ArrayList<>();
    /**
     * Ids of the checked qualification checkboxes, stored as strings such as "0" or "3", in the
     * order they were clicked.
     */
    ArrayList<String> check1 = new ArrayList<>();
    /**
     * Ids of the checked occupation checkboxes, stored as strings in click order, the same way as
     * check1.
     */
    ArrayList<String> check2 = new ArrayList<>();
    /**
     * forpreviousid is the table id of the first row on the current filtered page, and getprevious
     * pages back from it. tableid is the first row id of the current unfiltered page. refershid is
     * the bound written into the first search query, and paging finds that exact text again to
     * swap in a new bound.
     */
    String forpreviousid = "0", tableid = "1",allParts="",refershid = "0",userMno,refMno;
    /**
     * Each entry is parsed as an integer, raised by one and turned into a CASTE condition when a
     * search runs.
     */
    ArrayList<String> checkIdList = new ArrayList<>();
    /**
     * Each entry is parsed as an integer and raised by one to build RELIGIONID conditions in the
     * search handler.
     */
    ArrayList<String> religioncheck = new ArrayList<>();
    String ReligionPart="";
    /**
     * The rows of the last filtered page. next() in filtered mode reads its last element as the
     * start point for the following page.
     */
    ArrayList<Countrybean> filterlist = new ArrayList<>();
    /**
     * SQLQuery keeps the full text of the last search so that paging can rewrite its leading
     * TABLE_ID clause. After the first search, filterr equals "filterrlist", and from then on next
     * and previous use the filtered query instead of the plain list.
     */
    String SQLQuery, filterr = "",refresh = "0";
    /**
     * In unfiltered paging this first holds the last shown row's table id, which is the start
     * point for the next fetch. It is then overwritten with the list size.
     */
    String listsze;
    /**
     * The most recent page fetched by unfiltered paging.
     */
    ArrayList<Countrybean> list1 = new ArrayList<>();
    String QualiString="",OccuString="";
    /**
     * Passed as the last argument to every VoterListAdapter this activity creates.
     */
    private String intents = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_facility);

        // The views must be bound and the database helpers created before the list can be filled.
        initUI();
        // filterlist is still empty here, so setVoterList falls back to loading the first
        // unfiltered page.
        setVoterList(filterlist);
    }

    public void initUI() {

        // A single DBAdapter, obtained through getInstance, serves all list, filter and dialog
        // lookups in this screen.
        dbAdapter = DBAdapter.getInstance(this);
        dbPartylist = new DBPartylist(this);
        countryList = new ArrayList<>();


        linear_voter_list = findViewById(R.id.linear_voter_list);

        selectAllCHK = findViewById(R.id.selectAllCHK);
        filter = findViewById(R.id.filter);
        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        send = findViewById(R.id.send);

        // All four buttons share the activity's onClick, which tells them apart by view id.
        previous.setOnClickListener(this);
        next.setOnClickListener(this);
        send.setOnClickListener(this);
        filter.setOnClickListener(this);

        // The select-all box uses the activity-level onCheckedChanged, which checks for this box's
        // id before acting.
        selectAllCHK.setOnCheckedChangeListener(this);
    }

    /**
     * Rebuilds the row views from scratch. A non-empty list becomes countryList as it is, and
     * countryList then refers to that same list object. An empty list instead loads a page from
     * getnextarraylistjoin with "0" and an empty string, so the screen never shows an empty
     * result. One row view is added for each bean, so the child index in linear_voter_list always
     * equals the bean's index.
     */
    public void setVoterList(ArrayList<Countrybean> list) {
        // Clears the old rows first, so the child count matches the new list.
        linear_voter_list.removeAllViews();
        if (list.size() > 0) {
            countryList = list;
        } else {
            countryList = dbAdapter.getnextarraylistjoin("0", "");

        }

        for (int i = 0; i < countryList.size(); i++) {
            // Each row is inflated with no parent and added afterwards, so the rows stack in list
            // order.
            View view = LayoutInflater.from(AdvanceFacilityActivity.this).inflate(R.layout.country_info, null);

            CheckBox checkBox = view.findViewById(R.id.checkBox1);
            TextView code = view.findViewById(R.id.code);
            code.setText(countryList.get(i).getName() + " " + countryList.get(i).getSirname());
            // The tag links the checkbox to its bean. Both the row listener and the select-all
            // handler read the bean back from the tag instead of looking it up by position.
            checkBox.setTag(countryList.get(i));
            linear_voter_list.addView(view);

            // Java needs an effectively final copy of the loop index before the anonymous listener
            // can use it.
            int finalI = i;
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // When a box is checked, the flag is set on the tagged bean and on the list
                    // element at the same index. When the tag was taken from that list, both calls
                    // update the same object. When a box is unchecked, only the tagged bean is
                    // cleared. The send button later picks rows by this flag.
                    if (isChecked) {
                        CheckBox cb = (CheckBox) buttonView;
                        Countrybean contact = (Countrybean) cb.getTag();

                        contact.setBox(cb.isChecked());
                        countryList.get(finalI).setBox(cb.isChecked());
                    } else {
                        ((Countrybean) buttonView.getTag()).setBox(false);
                    }
                }
            });
        }

    }


    /**
     * Handles only the select-all box. It walks the row views by index, which works because
     * setVoterList adds exactly one child per element of countryList. next and getprevious untick
     * this box before loading a page, so any checked rows are cleared through the else branch.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


        if (compoundButton.getId() == R.id.selectAllCHK) {
            // Each setChecked(true) also fires that row's own listener, which sets the bean's
            // flag. The lines that follow then set the same flag again.
            if (b) {

                for (int i = 0; i < countryList.size(); i++) {
                    View parent = linear_voter_list.getChildAt(i);
                    CheckBox checkBox = parent.findViewById(R.id.checkBox1);
                    checkBox.setChecked(true);

                    Countrybean contact = (Countrybean) checkBox.getTag();

                    contact.setBox(checkBox.isChecked());
                    countryList.get(i).setBox(checkBox.isChecked());

                }
            } else {
                // Unticking each row fires its listener, which clears the bean's flag, so no
                // explicit setBox(false) is needed here.
                for (int i = 0; i < countryList.size(); i++) {
                    View parent = linear_voter_list.getChildAt(i);
                    CheckBox checkBox = parent.findViewById(R.id.checkBox1);
                    checkBox.setChecked(false);
                }
            }
        }
    }


    /**
     * Builds and shows the search dialog. Each criterion checkbox reveals its own input panel and
     * hides the others. Qualification and occupation checkboxes, plus party and caste spinners,
     * are filled from the database. On SEARCH, every input is read whether or not its panel is
     * visible, and each non-empty one adds a condition to SQLQuery. The query is then run through
     * setFiterAdapter.
     */
    public void filter() {
        // A new view is inflated for every dialog, so no earlier typed values or checkbox states
        // carry over.
        View promptsView = LayoutInflater.from(this).inflate(R.layout.dialog, null);

        final EditText txtboothno = promptsView.findViewById(R.id.txtboothno);
        final EditText minage = promptsView.findViewById(R.id.minage);
        final EditText maxage = promptsView.findViewById(R.id.maxage);
        final EditText dacno = promptsView.findViewById(R.id.dacno);
        final EditText dpartno = promptsView.findViewById(R.id.dpartno);
        final EditText dsectionno = promptsView.findViewById(R.id.dsectionno);
        final EditText fname = promptsView.findViewById(R.id.fname);
        final EditText lname = promptsView.findViewById(R.id.lname);
        final EditText epicEdittext = promptsView.findViewById(R.id.epicEdittext);
        final ScrollView scroll = promptsView.findViewById(R.id.scroll);
        final ScrollView scrolloccu = promptsView.findViewById(R.id.scrolloccu);
        final ScrollView scrollQua = promptsView.findViewById(R.id.scrollQua);
        final ScrollView scrollViewReligion = promptsView.findViewById(R.id.scrollReligion);
        final RadioButton available = promptsView.findViewById(R.id.available);
        final RadioButton notavailable = promptsView.findViewById(R.id.notavailable);
        final RadioButton dmale = promptsView.findViewById(R.id.dmale);
        final RadioButton dfemale = promptsView.findViewById(R.id.dfemale);
        final RadioButton voted = promptsView.findViewById(R.id.voted);
        final RadioButton nonvoted = promptsView.findViewById(R.id.nonvoted);
        final CheckBox checkBoxBooth = promptsView.findViewById(R.id.Field1);
        final CheckBox chkbooth2 = promptsView.findViewById(R.id.Field2);
        final CheckBox chkage = promptsView.findViewById(R.id.Field3);
        final CheckBox chkvoterid = promptsView.findViewById(R.id.Field4);
        final CheckBox chksex = promptsView.findViewById(R.id.Field5);
        final CheckBox chkphoto = promptsView.findViewById(R.id.Field6);
        final CheckBox chkName = promptsView.findViewById(R.id.CHBName);
        final CheckBox checkBoxOccu = promptsView.findViewById(R.id.CHBOccu);
        final CheckBox checkBoxQua = promptsView.findViewById(R.id.CHBQua);
        final CheckBox checkBoxParty = promptsView.findViewById(R.id.CHBParty);
        final CheckBox chkVoted = promptsView.findViewById(R.id.chkVoted);
        final CheckBox epicwisecheckbox = promptsView.findViewById(R.id.epicwisecheckbox);
        final CheckBox checkBoxRel = promptsView.findViewById(R.id.checkBoxReligion);
        final LinearLayout LL1 = promptsView.findViewById(R.id.LL1);
        final LinearLayout LL3 = promptsView.findViewById(R.id.LL3);
        final LinearLayout LL4 = promptsView.findViewById(R.id.LL4);
        final LinearLayout LL5 = promptsView.findViewById(R.id.LL5);
        final LinearLayout LL6 = promptsView.findViewById(R.id.LL6);

        final LinearLayout LLName = promptsView.findViewById(R.id.LLName);
        final LinearLayout LLOccu = promptsView.findViewById(R.id.LLOccu);
        final LinearLayout LLQua = promptsView.findViewById(R.id.LLQua);
        final LinearLayout LLVoted = promptsView.findViewById(R.id.LLVoted);
        final Spinner party = promptsView.findViewById(R.id.party);
        final Spinner castespinner = promptsView.findViewById(R.id.castespinner);
        final Spinner religionspinner = promptsView.findViewById(R.id.religionSpinner);


        // Every criterion checkbox follows the same pattern. Checking it shows its panel and hides
        // the others, but it does not untick the other checkboxes. Unticking it hides only its own
        // panel. A hidden panel keeps its text, and the search still uses that text.
        checkBoxBooth.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.VISIBLE);
                            scroll.setVisibility(View.VISIBLE);
                            // Checking the booth-list option hides the typed booth number field,
                            // so the two booth inputs never show at the same time.
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);

                        }
                    }
                }
        );
        // This second booth option shows the free-text booth number field instead of the booth
        // list.
        chkbooth2.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.VISIBLE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            txtboothno.setVisibility(View.GONE);
                        }
                    }
                }
        );

        chkage.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.VISIBLE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LL3.setVisibility(View.GONE);
                        }
                    }
                }
        );


        chkvoterid.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.VISIBLE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LL4.setVisibility(View.GONE);
                        }
                    }
                }
        );


        chksex.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.VISIBLE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LL5.setVisibility(View.GONE);
                        }
                    }
                }
        );


        chkphoto.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.VISIBLE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LL6.setVisibility(View.GONE);
                        }
                    }
                }
        );


        chkName.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.VISIBLE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LLName.setVisibility(View.GONE);
                        }
                    }
                }
        );


        checkBoxOccu.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            // Occupation and qualification also switch their scroll containers.
                            // The booth, age, voter id, sex, photo and name options leave those
                            // two containers as they are.
                            scrolloccu.setVisibility(View.VISIBLE);
                            txtboothno.setVisibility(View.GONE);
                            scrollQua.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.VISIBLE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LLOccu.setVisibility(View.GONE);
                            scrolloccu.setVisibility(View.GONE);
                        }
                    }
                }
        );


        checkBoxQua.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            scrollQua.setVisibility(View.VISIBLE);
                            scrolloccu.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.VISIBLE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            LLQua.setVisibility(View.GONE);
                            scrollQua.setVisibility(View.GONE);
                        }
                    }
                }
        );

        checkBoxParty.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            scrollQua.setVisibility(View.GONE);
                            scrolloccu.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.VISIBLE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            party.setVisibility(View.GONE);
                        }
                    }
                }
        );

        epicwisecheckbox.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            // Shows the EPIC text box. This handler does not change the occupation
                            // or qualification scroll containers.
                            epicEdittext.setVisibility(View.VISIBLE);

                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.GONE);
                        } else {
                            epicEdittext.setVisibility(View.GONE);
                        }
                    }
                }
        );

        chkVoted.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (isChecked == true) {

                            LL1.setVisibility(View.GONE);
                            scroll.setVisibility(View.GONE);
                            scrollQua.setVisibility(View.GONE);
                            scrolloccu.setVisibility(View.GONE);
                            txtboothno.setVisibility(View.GONE);
                            LL3.setVisibility(View.GONE);
                            LL4.setVisibility(View.GONE);
                            LL5.setVisibility(View.GONE);
                            LL6.setVisibility(View.GONE);
                            LLName.setVisibility(View.GONE);
                            LLOccu.setVisibility(View.GONE);
                            LLQua.setVisibility(View.GONE);
                            party.setVisibility(View.GONE);
                            LLVoted.setVisibility(View.VISIBLE);
                        } else {
                            LLVoted.setVisibility(View.GONE);
                        }
                    }
                }
        );

        checkBoxRel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The religion area is made visible on every change, checked or unchecked. Nothing
                // in this method hides it again.
                scrollViewReligion.setVisibility(View.VISIBLE);

            }
        });

        // These start hidden, and the two text watchers below reveal them in order: part number
        // after the AC number, then section number after the part number.
        dpartno.setVisibility(View.GONE);
        dsectionno.setVisibility(View.GONE);

        // Part number is only shown once an AC number is entered
        dacno.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the AC number hides the part field again but keeps its text. The search
                // handler still reads that text.
                int lenth = dacno.getText().toString().length();

                if (lenth > 0) {
                    dpartno.setVisibility(View.VISIBLE);
                } else {
                    dpartno.setVisibility(View.GONE);
                }

            }
        });

        // Section number is only shown once a part number is entered
        dpartno.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the part number hides the section field the same way. Any section text
                // stays and still goes into the query.
                int lenth = dpartno.getText().toString().length();

                if (lenth > 0) {
                    dsectionno.setVisibility(View.VISIBLE);
                } else {
                    dsectionno.setVisibility(View.GONE);
                }

            }
        });

        quali = new ArrayList<String>();
        // The list allocated on the line above is replaced at once by the database result.
        quali = dbAdapter.getQualification();
        ArrayList<Integer> ids = new ArrayList<>();


        // The checkboxes below are new and unticked, so the stored qualification ids are cleared
        // to match.
        check1.clear();
        // Removes any views already in the qualification container, so it holds only the
        // checkboxes built here.
        LLQua.removeAllViews();

        for (i = 0; i <= quali.size()-1; i++) {
            LinearLayout parent = new LinearLayout(AdvanceFacilityActivity.this);
            CheckBox cb = new CheckBox(AdvanceFacilityActivity.this);

            // The view id is the 0-based position in the qualification list. The search adds one
            // to it, so the first entry becomes QUALIFICATION = '1'.
            cb.setId(i);
            cb.setText(quali.get(i));

            parent.addView(cb);


            // A click listener, rather than a checked-change listener, records the id only when
            // the user taps the box.
            cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getiddd(v);
                }
            });

            LLQua.addView(parent);

        }


        occu = new ArrayList<String>();
        occu = dbAdapter.getOccupation();
        new ArrayList<Integer>();

        // Clears the stored occupation ids to match the new, unticked checkboxes.
        check2.clear();
        LLOccu.removeAllViews();

        for (i = 0; i <= occu.size()-1; i++) {
            LinearLayout parent = new LinearLayout(AdvanceFacilityActivity.this);
            CheckBox cb = new CheckBox(AdvanceFacilityActivity.this);

            // As with qualifications, the id is the list position, and the search adds one to it.
            // A box with id 2 becomes OCCUPATION = '3'.
            cb.setId(i);
            cb.setText(occu.get(i));

            parent.addView(cb);



            cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getidOccu(v);
                }
            });

            LLOccu.addView(parent);

        }


        partynnamelist = dbPartylist.getallpartylist1();
        // The prompt is placed at position 0, so any position above 0 is a real party. The search
        // writes that position directly into FIELD4. For example, the first party after the prompt
        // gives FIELD4 =1.
        partynnamelist.add(0, "Select Party");

        ArrayAdapter<String> arrayAdapterparty = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, partynnamelist);
        arrayAdapterparty.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        party.setAdapter(arrayAdapterparty);


        castnamelist = dbAdapter.getallCAstlist();
        // The caste prompt works the same way, and the selected position becomes the
        // UpdateVoterLIst.CASTE value.
        castnamelist.add(0, "Select Caste");

        ArrayAdapter<String> arrayAdaptercaste = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, castnamelist);
        arrayAdaptercaste.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        castespinner.setAdapter(arrayAdaptercaste);


        AlertDialog.Builder adb = new AlertDialog.Builder(AdvanceFacilityActivity.this);
        adb.setIcon(R.drawable.color).setTitle("Enter Your Details:").setView(promptsView)
                .setPositiveButton("SEARCH", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // The paging code searches for this exact text, built with refershid, and
                        // replaces it. If this prefix changes, the matching strings in next and
                        // getprevious must change with it.
                        SQLQuery = "SELECT * FROM VOTER_LIST WHERE TABLE_ID >'" + refershid + "'";
                        // Clears the accumulators left from any earlier search before the selected
                        // ids are joined again.
                        allParts = QualiString = OccuString = ReligionPart = "";
                        String occustring = "";
                        String Quastring = "";
                        String partstring = "";
                        // Joins the caste ids into a comma-ended string such as "0,2,". An empty
                        // list leaves the string empty, so no caste clause is added.
                        for (int j = 0; j < checkIdList.size(); j++) {
                            String id = checkIdList.get(j);
                            String store = checkIdList.get(j);
                            allParts = allParts + store + ",";
                        }

                        // split drops the trailing empty piece, so "0,2," gives ["0","2"]. The
                        // first id opens with AND, later ones join with OR, and each id is raised
                        // by 1. For example, "0,2," becomes " AND (CASTE = '1' OR CASTE = '3')".
                        if (allParts.contains(",")) {

                            String[] part = allParts.split("\\,");

                            for (int k = 0; k < part.length; k++) {
                                if (k == 0) {
                                    partstring = partstring + " AND (CASTE = '" + (Integer.parseInt(part[k])+1) + "'";

                                } else {
                                    partstring = partstring + " OR CASTE = '" + (Integer.parseInt(part[k])+1) + "'";
                                }

                            }
                            partstring = partstring + ")";
                        } else {
                            partstring = "";
                        }

                        SQLQuery = SQLQuery + partstring;


                        // Joins the qualification ids in click order, so the OR terms appear in
                        // the order the boxes were ticked.
                        for (int j = 0; j < check1.size(); j++) {
                            String id = check1.get(j);
                            String store = check1.get(j);
                            QualiString = QualiString + store + ",";
                        }

                        // This uses the same scheme for qualification ids. Checkbox ids 1 and 4
                        // give " AND (...QUALIFICATION = '2' OR ...QUALIFICATION = '5')".
                        if (QualiString.contains(",")) {

                            String[] part = QualiString.split("\\,");

                            for (int k = 0; k < part.length; k++) {
                                if (k == 0) {
                                    Quastring = Quastring + " AND (UpdateVoterLIst.QUALIFICATION = '" + (Integer.parseInt(part[k])+1) + "'";

                                } else {
                                    Quastring = Quastring + " OR UpdateVoterLIst.QUALIFICATION = '" + (Integer.parseInt(part[k])+1) + "'";
                                }

                            }
                            Quastring = Quastring + ")";
                        } else {
                            Quastring = "";
                        }

                        SQLQuery = SQLQuery + Quastring;

                        // Occupation ids are joined the same way.
                        for (int j = 0; j < check2.size(); j++) {
                            String id = check2.get(j);
                            String store = check2.get(j);
                            OccuString = OccuString + store + ",";
                        }

                        // This builds the same grouped OR clause for occupation. Ids "0" and "3"
                        // give " AND (UpdateVoterLIst.OCCUPATION = '1' OR
                        // UpdateVoterLIst.OCCUPATION = '4')".
                        if (OccuString.contains(",")) {

                            String[] part = OccuString.split("\\,");

                            for (int k = 0; k < part.length; k++) {
                                if (k == 0) {
                                    occustring = occustring + " AND (UpdateVoterLIst.OCCUPATION = '" + (Integer.parseInt(part[k])+1) + "'";

                                } else {
                                    occustring = occustring + " OR UpdateVoterLIst.OCCUPATION = '" + (Integer.parseInt(part[k])+1) + "'";
                                }

                            }
                            occustring = occustring + ")";
                        } else {
                            occustring = "";
                        }


                        SQLQuery = SQLQuery + occustring;

                        // Joins the religion ids into a comma-ended string, the same way as the
                        // other id lists.
                        for (int j = 0; j < religioncheck.size(); j++) {
                            String store = religioncheck.get(j);
                            ReligionPart = ReligionPart + store + ",";
                        }

                        // Each religion id, raised by one, becomes its own AND RELIGIONID
                        // condition on partstring instead of an OR group.
                        if (ReligionPart.contains(",")) {

                            String[] part = ReligionPart.split("\\,");

                            for (int k = 0; k < part.length; k++) {
                                if (k == 0) {
                                    partstring = partstring + " AND UpdateVoterLIst.RELIGIONID = '" + (Integer.parseInt(part[k])+1) + "'";

                                } else {
                                    partstring = partstring + " AND UpdateVoterLIst.RELIGIONID = '" + (Integer.parseInt(part[k])+1)  + "'";
                                }

                            }
                        }
                        SQLQuery = "" + SQLQuery;


                        // First and last names are prefix matches. Typing "Ra" gives LIKE 'Ra%'.
                        // escapeSql doubles any quote first, so "D'Souza" becomes 'D''Souza%'.
                        if (fname.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.FNAME_E LIKE '" + escapeSql(fname.getText().toString()) + "%'";
                        }

                        if (lname.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.LNAME_E LIKE '" + escapeSql(lname.getText().toString()) + "%'";
                        }

                        if (dacno.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.ACNO = '" + escapeSql(dacno.getText().toString()) + "'";
                        }

                        if (dpartno.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.PART_NO = '" + escapeSql(dpartno.getText().toString()) + "'";
                        }


                        if (dsectionno.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.SECTION_NO = '" + escapeSql(dsectionno.getText().toString()) + "'";
                        }

                        if (txtboothno.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.BOOTH_NO = '" + escapeSql(txtboothno.getText().toString()) + "'";
                        }

                        // Both ages give an inclusive range. For example, 18 and 30 give AGE
                        // BETWEEN '18' AND '30'. A single age is an exact match instead of a
                        // one-sided bound.
                        if (minage.getText().toString().length() > 0 && maxage.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.AGE BETWEEN '" + escapeSql(minage.getText().toString()) + "' AND '" + escapeSql(maxage.getText().toString()) + "'";
                        } else if (minage.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.AGE = '" + escapeSql(minage.getText().toString()) + "'";
                        } else if (maxage.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.AGE = '" + escapeSql(maxage.getText().toString()) + "'";
                        }


                        // The not-available option is checked first, so it takes priority if both
                        // somehow read as checked. Neither selected adds no condition.
                        if (notavailable.isChecked()) {
                            SQLQuery = SQLQuery + " AND FIELD5 IS NULL";
                        } else if (available.isChecked()) {
                            SQLQuery = SQLQuery + " AND FIELD5 IS NOT NULL";
                        }

                        if (dmale.isChecked()) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.SEX = 'M'";
                        } else if (dfemale.isChecked()) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.SEX = 'F'";
                        }

                        // Position 0 is the "Select Party" prompt, so it adds no condition. This
                        // comparison is unquoted and uses the raw spinner position.
                        if (party.getSelectedItemPosition() > 0) {
                            SQLQuery = SQLQuery + " AND FIELD4 =" + party.getSelectedItemPosition();
                        }

                        if (castespinner.getSelectedItemPosition() > 0) {
                            SQLQuery = SQLQuery + " AND UpdateVoterLIst.CASTE =" + castespinner.getSelectedItemPosition();
                        }


                        // The religion spinner position goes into RELIGIONID the same way, and
                        // position 0 is skipped.
                        if (religionspinner.getSelectedItemPosition() > 0) {
                            SQLQuery = SQLQuery + " AND UpdateVoterLIst.RELIGIONID =" + religionspinner.getSelectedItemPosition();
                        }

                        // Voted and non-voted compare ISVOTED with the text '1' or '0'. If neither
                        // is selected, no condition is added.
                        if (voted.isChecked()) {
                            SQLQuery = SQLQuery + " AND UpdateVoterLIst.ISVOTED = '1'";
                        } else if (nonvoted.isChecked()) {
                            SQLQuery = SQLQuery + " AND UpdateVoterLIst.ISVOTED = '0'";
                        }

                        if (epicEdittext.getText().toString().length() > 0) {
                            SQLQuery = SQLQuery + " AND VOTER_LIST.IDCARD_ID = '" + escapeSql(epicEdittext.getText().toString()) + "'";
                        }

                        // This must stay the last part of the query. getprevious assumes the text
                        // ends with "limit 100" and inserts its ordering exactly 9 characters
                        // before the end.
                        SQLQuery = SQLQuery + " and (UpdateVoterLIst.REFMOBNO = '" + refMno + "' or UpdateVoterLIst.REFMOBNO is null) limit 100";

                        // From here on, next and previous page through this saved query instead of
                        // the plain list.
                        filterr = "filterrlist";

                        if (filterr.equals("filterrlist")) {
                            setFiterAdapter(SQLQuery);
                        }


                    }
                })

                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });

        adb.show();


    }

    // Doubles single quotes so typed text stays inside its SQL string literal
    private static String escapeSql(String value) {
        // Doubling a single quote is how SQL writes a literal quote inside a quoted string. For
        // example, O'Neil becomes O''Neil.
        return value.replace("'", "''");
    }

    /**
     * Runs the built query and shows the result. A non-empty result stores the first row's table
     * id as the start point for the previous page. An empty result resets that start to "0" and
     * shows the unfiltered first page, because setVoterList falls back when given an empty list.
     * filterr keeps its filtered value in both cases.
     */
    private void setFiterAdapter(String SQLQuery) {
        filterlist = dbAdapter.filterjoin(SQLQuery);
        if (filterlist.size() != 0) {
            try {
                // filterlist.get(0) is the first row of the page, and its table id is the bound
                // used by getprevious.
                refresh = filterlist.get(0).getTableid();
                forpreviousid = refresh;
                mAdapter = new VoterListAdapter(filterlist, AdvanceFacilityActivity.this, (VoterListAdapter.MyClickListener) AdvanceFacilityActivity.this, intents);
                setVoterList(filterlist);


            } catch (Exception e) {
                e.printStackTrace();

            }

        } else {


            try {
                // Clears the list so setVoterList receives an empty list and takes its fallback
                // path.
                filterlist.clear();
                forpreviousid = "0";
                mAdapter = new VoterListAdapter(filterlist, AdvanceFacilityActivity.this, (VoterListAdapter.MyClickListener) AdvanceFacilityActivity.this, intents);
                setVoterList(filterlist);

            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(getApplicationContext(), "No record found", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The cases are separate ifs rather than else-ifs, but view ids are unique, so only one case
     * runs per click.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.filter) {
            filter();
        }
        if (view.getId() == R.id.next) {
            next();
        }
        if (view.getId() == R.id.previous) {

            getprevious();
        }

        // Only rows whose bean flag is set are copied. Each copy holds the fields listed below
        // plus the table id, and nothing else. If no row is checked, VoterSlip still starts, with
        // an empty list.
        if(view.getId() == R.id.send){
            ArrayList<Countrybean> printlist = new ArrayList<>();
            for(int i=0;i<countryList.size();i++){
                Countrybean bean = countryList.get(i);
                if(bean.isBox()){
                    String tableid = bean.getTableid();
                    Countrybean bean1 = new Countrybean();
                    bean1.setACNOtext(bean.getACNOtext());
                    bean1.setPART_NO(bean.getPART_NO());
                    bean1.setSRNO(bean.getSRNO());
                    bean1.setTableid(tableid);
                    bean1.setAGE(bean.getAGE());
                    bean1.setName(bean.getName());
                    bean1.setSirname(bean.getSirname());
                    bean1.setSEX(bean.getSEX());
                    bean1.setFNAME_E(bean.getFNAME_E());
                    bean1.setLNAME_E(bean.getLNAME_E());
                    bean1.setIDCARD_ID(bean.getIDCARD_ID());
                    bean1.setBoothaddress(bean.getBoothaddress());


                    printlist.add(bean1);
                }
            }
            Intent i=new Intent(AdvanceFacilityActivity.this,VoterSlip.class);
            // The ArrayList goes through the Serializable overload of putExtra, so every
            // Countrybean in it must be serializable when the intent is delivered.
            i.putExtra("printlist", printlist);
            startActivity(i);
        }
    }

    /**
     * Keeps check2 in step with the occupation boxes. A tick appends the view id as a string, and
     * an untick removes the first equal string. Repeated ticking and unticking therefore never
     * leaves duplicates.
     */
    private void getidOccu(View v) {

        CheckBox checkBox = (CheckBox) v;

        int id = checkBox.getId();
        if (checkBox.isChecked()) {
            String id1 = v.getId() + "";
            check2.add(id1);

        } else if (!checkBox.isChecked()) {
            String id1 = v.getId() + "";
            check2.remove(id1);

        }

    }

    /**
     * Does the same bookkeeping as getidOccu, but for qualification boxes and check1.
     */
    private void getiddd(View v) {

        CheckBox checkBox = (CheckBox) v;

        int id = checkBox.getId();
        if (checkBox.isChecked()) {
            String id1 = v.getId() + "";
            check1.add(id1);

        } else if (!checkBox.isChecked()) {
            String id1 = v.getId() + "";
            check1.remove(id1);

        }

    }

    /**
     * Loads the page before the current one. In filtered mode it rewrites the saved query in two
     * steps: first it finds a starting id below forpreviousid, then it loads rows from that id
     * onward in the query's own order. In unfiltered mode it steps back from tableid by
     * arithmetic. Any failure, such as an empty result, is caught and printed. When that happens,
     * the screen shows the same page as before.
     */
    public void getprevious() {
        ArrayList<String> pidarray = new ArrayList<>();
        // Unticking select-all first clears the checked flags on the rows being replaced.
        selectAllCHK.setChecked(false);
        if (filterr.equals("filterrlist")) {

            try {
                ArrayList<String> previousid = new ArrayList<>();

                String queryn = SQLQuery;
                String check = "SELECT * FROM VOTER_LIST WHERE TABLE_ID >'" + refershid + "'";
                String prev1 = "SELECT * FROM VOTER_LIST WHERE TABLE_ID <'" + forpreviousid + "'";


                // The first-search prefix is swapped for TABLE_ID < forpreviousid. If
                // forpreviousid is "201", the query now reads WHERE TABLE_ID <'201' followed by
                // all the same filter conditions.
                String replacepre = queryn.replace(check, prev1);

                // Put the ordering in front of the trailing " limit 100"
                StringBuffer b = new StringBuffer(replacepre);
                // replacepre ends in "limit 100", which is 9 characters long, so the text goes
                // just before it. The result ends with "... order by TABLE_ID desc limit 100",
                // which takes up to 100 rows below the bound in descending order.
                b.insert(replacepre.length() - 9, " order by TABLE_ID desc ");

                String queryherep = b.toString();

                // getpreviousidforfilter turns that descending query into a single id string. That
                // id becomes the inclusive lower bound of the page to show.
                String getid1 = dbAdapter.getpreviousidforfilter(queryherep);

                String prev = "SELECT * FROM VOTER_LIST WHERE TABLE_ID >=" + "'" + getid1 + "'";

                // The original ascending query is rewritten again, now with TABLE_ID >= the
                // returned id, so the page is shown in normal order.
                String replace = queryn.replace(check, prev);

                ArrayList<Countrybean> pagelist = dbAdapter.filterjoin(replace);
                // If pagelist is empty, this call throws before any state changes, and the catch
                // block leaves the current page on screen.
                forpreviousid = pagelist.get(0).getTableid();


                for (Countrybean countrybean : pagelist) {


                    Countrybean contactData = new Countrybean();


                    pidarray.add(countrybean.getTableid());
                    int lasttid = pagelist.size();


                    contactData.setName(countrybean.getName());
                    contactData.setSirname(countrybean.getSirname());
                    contactData.setTableid(countrybean.getTableid());

                    // Short copies of each row, holding only name, surname and table id, are
                    // appended to filterlist. Its last element is now this page's last row, which
                    // next() uses as its start point.
                    filterlist.add(contactData);


                }

                refresh = pidarray.get(0);
                mAdapter = new VoterListAdapter(pagelist, AdvanceFacilityActivity.this, (VoterListAdapter.MyClickListener) AdvanceFacilityActivity.this, intents);
                setVoterList(pagelist);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

        if (!filterr.equals("filterrlist")) {

            try {
                // Steps back one page size from the current first id. For example, a tableid of
                // "301" gives 201, and "200" is passed as the start id. The starting tableid of
                // "1" would give "-100".
                int getidselecteditem = Integer.parseInt(tableid) - 100;
                list1 = dbAdapter.getnextarraylistjoin(String.valueOf(getidselecteditem - 1), refMno);

                for (Countrybean countrybean : list1) {


                    Countrybean contactData = new Countrybean();


                    pidarray.add(countrybean.getTableid());
                    int lasttid = countryList.size();


                    contactData.setName(countrybean.getName());
                    contactData.setSirname(countrybean.getSirname());
                    contactData.setTableid(countrybean.getTableid());

                    // Copies are appended to the old countryList, but setVoterList(list1) below
                    // makes list1 the displayed list.
                    countryList.add(contactData);


                }

                // The first fetched row becomes the new reference point for the next backward
                // step. An empty page throws here, and the catch block leaves the screen
                // unchanged.
                tableid = pidarray.get(0);
                mAdapter = new VoterListAdapter(list1, AdvanceFacilityActivity.this, (VoterListAdapter.MyClickListener) AdvanceFacilityActivity.this, intents);
                setVoterList(list1);


            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Loads the page after the current one. Only one branch runs, because filterr is not changed
     * inside either branch. In both modes, an empty next page throws when its first id is read,
     * the exception is caught, and the current page stays on screen.
     */
    private void next() {
        ArrayList<String> pidarray = new ArrayList<>();
        selectAllCHK.setChecked(false);

        if (!filterr.equals("filterrlist")) {

            try {
                // The last shown row's table id is the start point passed to getnextarraylistjoin.
                listsze = countryList.get(countryList.size() - 1).getTableid();


                list1 = dbAdapter.getnextarraylistjoin(String.valueOf(listsze), refMno);

                for (Countrybean countrybean : list1) {


                    Countrybean contactData = new Countrybean();


                    pidarray.add(countrybean.getTableid());


                    contactData.setName(countrybean.getName());
                    contactData.setSirname(countrybean.getSirname());
                    contactData.setTableid(countrybean.getTableid());

                    countryList.add(contactData);


                }
                // Overwrites the start id with the list size. Nothing later in this method reads
                // it.
                listsze = String.valueOf(countryList.size());


                // Records the new page's first id, so getprevious can step back 100 from it.
                tableid = pidarray.get(0);
                mAdapter = new VoterListAdapter(list1, AdvanceFacilityActivity.this, (VoterListAdapter.MyClickListener) AdvanceFacilityActivity.this,intents);
                setVoterList(list1);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (filterr.equals("filterrlist")) {

            try {
                ArrayList<String> previousid = new ArrayList<>();


                int sizeofList = filterlist.size();
                // The last element of filterlist is the last row of the page most recently loaded,
                // so it is the exclusive lower bound for the next page.
                listsze = filterlist.get(filterlist.size() - 1).getTableid();

                String queryn = SQLQuery;
                String check = "SELECT * FROM VOTER_LIST WHERE TABLE_ID >'" + refershid + "'";
                // With the last id "350", the prefix becomes WHERE TABLE_ID >'350', and the rest
                // of the saved query, including its limit of 100, is kept.
                String nextid = "SELECT * FROM VOTER_LIST WHERE TABLE_ID >'" + listsze + "'";


                String replace = queryn.replace(check, nextid);
                System.out.print(replace);

                ArrayList<Countrybean> pagelist = dbAdapter.filterjoin(replace);
                // The new page's first id becomes the bound that getprevious steps back from.
                forpreviousid = pagelist.get(0).getTableid();


                for (Countrybean countrybean : pagelist) {


                    Countrybean contactData = new Countrybean();


                    pidarray.add(countrybean.getTableid());


                    contactData.setName(countrybean.getName());
                    contactData.setSirname(countrybean.getSirname());
                    contactData.setTableid(countrybean.getTableid());

                    // Appending these copies moves the last element of filterlist to this page's
                    // last row, so the following next() continues from there.
                    filterlist.add(contactData);

                }

                refresh = pidarray.get(0);
                mAdapter = new VoterListAdapter(pagelist, AdvanceFacilityActivity.this, (VoterListAdapter.MyClickListener) AdvanceFacilityActivity.this,intents);
                setVoterList(pagelist);


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }



    /**
     * Required by VoterListAdapter.MyClickListener. Item clicks from the adapter have no effect on
     * this screen.
     */
    @Override
    public void onItemClick(int position, View v) {

    }

}
