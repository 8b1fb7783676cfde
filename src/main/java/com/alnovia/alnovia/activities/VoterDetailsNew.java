/*
 * Shows a stored voter search result, read from the "TASKS" JSON string in the "SHARED_PREFS_FILE"
 * preferences and parsed with Gson into a list of PojoHelper. onCreate sets the custom action bar,
 * binds the views, parses the JSON, then fills the screen two ways. The whole list goes to a
 * ListView through SearchResultCustomAdapterNew. Only the first entry's three sets of election
 * fields (ONE, TWO, THREE) fill 27 labelled TextViews, and each missing field is hidden. The list
 * field is shared by these steps, so initUI must run before parsing and the adapter must be built
 * after it.
 */
package com.alnovia.alnovia.activities;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.SearchResultCustomAdapterNew;
import com.alnovia.alnovia.managementnew.truevoter.beens.PojoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity holds no state beyond its views and the parsed list, and all of its work happens
 * once in onCreate, so the screen is not refreshed if the stored JSON changes while it is open.
 */
public class VoterDetailsNew extends AppCompatActivity {

    /**
     * Shows every parsed entry through the adapter. It is bound in initUI and used in
     * showVoterDetails, so it is null until initUI has run.
     */
    ListView showSearchResult_ListView;

    /**
     * Nine TextViews per election set, with the suffixes one, two and three. Each pairs with one
     * getter on the first list entry and is either filled with a label or hidden in
     * setVoterElectionDetails.
     */
    TextView txtv_lbid_one,txtv_lbname_one,txtv_booth_id_one,txtv_booth_name_one,txtv_ward_id_one,txtv_ward_name_one,txtv_epid_one,txtv_epname_one
            ,txtv_booth_address_one,txtv_lbid_two,
            txtv_lbname_two,txtv_booth_id_two,txtv_booth_name_two,txtv_ward_id_two,txtv_ward_name_two,
            txtv_epid_two,txtv_epname_two,txtv_booth_address_two,txtv_lbid_three,txtv_lbname_three,txtv_booth_id_three,txtv_booth_name_three,txtv_ward_id_three,
            txtv_ward_name_three,txtv_epid_three,txtv_epname_three,txtv_booth_address_three;

    //    Holding Search Result
    List<PojoHelper> listSearchResultClasses;

    /**
     * The steps run in a fixed order: action bar, view binding (which also sets the list to an
     * empty ArrayList), parsing the stored JSON, then the adapter and the election labels. Moving
     * initUI after the parse would replace the parsed results with an empty list, and building the
     * adapter before the parse would hand it the empty list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initUI, because findViewById only searches the layout set here;
        // before it, every lookup returns null.
        setContentView(R.layout.activity_voter_details_new2);

//        Setting Action Bar
        addActionBar();

//        Initializing UI Item
        initUI();

//        Stored search result
        SharedPreferences sharedSearchResult = getSharedPreferences("SHARED_PREFS_FILE", MODE_PRIVATE);
        // The null default means the key is absent. In that case the list keeps the empty
        // ArrayList from initUI, the ListView shows no rows and setVoterElectionDetails returns at
        // once.
        String jsonTasks = sharedSearchResult.getString("TASKS", null);

        // Only a stored string replaces the empty list; with no string, the parse is skipped and
        // nothing else changes.
        if (jsonTasks != null) {
//            Parse Into Model Class
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type List<PojoHelper> at runtime,
            // so Gson builds PojoHelper objects instead of generic maps. The result is a new list
            // object that replaces the one made in initUI.
            listSearchResultClasses = gson.fromJson(jsonTasks, new TypeToken<List<PojoHelper>>() {
            }.getType());

        }

//        Show Voter Details
        showVoterDetails();

//        Show Election Details
        setVoterElectionDetails();

    }//  Method OnCreate End

    /**
     * setDisplayOptions(int) replaces all display option bits, so passing only DISPLAY_SHOW_CUSTOM
     * shows the custome_show_title layout and turns off the default title and home display at the
     * same time.
     */
    public void addActionBar() {
        //        Custom title view
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom view set here is only displayed because DISPLAY_SHOW_CUSTOM was enabled on
        // the line before.
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
//       Change color Of action bar
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }//  End Add Action Bar


    /**
     * Binds each view by id and resets listSearchResultClasses to an empty ArrayList, which is the
     * fallback the later steps rely on when no JSON is stored.
     */
    public void initUI(){

        // Starting with an empty list rather than null lets the adapter and the isEmpty guard in
        // setVoterElectionDetails work when there is no stored result.
        listSearchResultClasses = new ArrayList<>();
        showSearchResult_ListView=findViewById(R.id.showSearchResult_ListView);

        txtv_lbid_one=findViewById(R.id.txtv_lbid_one);
        txtv_lbname_one=findViewById(R.id.txtv_lbname_one);
        txtv_booth_id_one=findViewById(R.id.txtv_booth_id_one);
        txtv_booth_name_one=findViewById(R.id.txtv_booth_name_one);
        txtv_ward_id_one=findViewById(R.id.txtv_ward_id_one);
        txtv_ward_name_one=findViewById(R.id.txtv_ward_name_one);
        txtv_epid_one=findViewById(R.id.txtv_epid_one);
        txtv_epname_one=findViewById(R.id.txtv_epname_one);
        txtv_booth_address_one=findViewById(R.id.txtv_booth_address_one);

        txtv_lbid_two=findViewById(R.id.txtv_lbid_two);
        txtv_lbname_two=findViewById(R.id.txtv_lbname_two);
        txtv_booth_id_two=findViewById(R.id.txtv_booth_id_two);
        txtv_booth_name_two=findViewById(R.id.txtv_booth_name_two);
        txtv_ward_id_two=findViewById(R.id.txtv_ward_id_two);
        txtv_ward_name_two=findViewById(R.id.txtv_ward_name_two);
        txtv_epid_two=findViewById(R.id.txtv_epid_two);
        txtv_epname_two=findViewById(R.id.txtv_epname_two);
        txtv_booth_address_two=findViewById(R.id.txtv_booth_address_two);

        txtv_lbid_three=findViewById(R.id.txtv_lbid_three);
        txtv_lbname_three=findViewById(R.id.txtv_lbname_three);
        txtv_booth_id_three=findViewById(R.id.txtv_booth_id_three);
        txtv_booth_name_three=findViewById(R.id.txtv_booth_name_three);
        txtv_ward_id_three=findViewById(R.id.txtv_ward_id_three);
        txtv_ward_name_three=findViewById(R.id.txtv_ward_name_three);
        txtv_epid_three=findViewById(R.id.txtv_epid_three);
        txtv_epname_three=findViewById(R.id.txtv_epname_three);
        txtv_booth_address_three=findViewById(R.id.txtv_booth_address_three);

    }//    InitUI End

    /**
     * The adapter receives the list object held at this moment, together with
     * R.layout.spinner_item as its layout argument. Because onCreate calls this after parsing,
     * that object is the parsed list. Reassigning the field afterwards would not change the object
     * already passed here.
     */
    public void showVoterDetails(){
//        Setting Adapter
        SearchResultCustomAdapterNew searchResultCustomAdapterNews = new SearchResultCustomAdapterNew(this, R.layout.spinner_item, listSearchResultClasses);
        showSearchResult_ListView.setAdapter(searchResultCustomAdapterNews);

    }//    Method Show Voter detals end

    /**
     * Reads only the first entry, get(0). On an empty list it returns before any label is set.
     * Each field follows the same rule: shown
     * with its label when present, hidden otherwise.
     */
    public void setVoterElectionDetails(){

        // Guards the get(0) calls below, which would throw IndexOutOfBoundsException on an empty
        // list. On that path all 27 TextViews are left exactly as the layout inflated them. Each
        // condition below tests for null first, so the && short-circuit never calls equals on a
        // null value.
        if (listSearchResultClasses.isEmpty()) {
            return;
        }

//        First Election

        if (listSearchResultClasses.get(0).getLOCAL_BODY_ID_ONE() != null && !listSearchResultClasses.get(0).getLOCAL_BODY_ID_ONE().equals("") && !listSearchResultClasses.get(0).getLOCAL_BODY_ID_ONE().equals("null")) {
            // For example, a LOCAL_BODY_ID_ONE of "7" passes all three checks and shows "LocalBody
            // Id : 7". A null value, an empty string or the four-letter text "null" go to the else
            // branch instead.
            txtv_lbid_one.setText("LocalBody Id : "+listSearchResultClasses.get(0).getLOCAL_BODY_ID_ONE());
        } else {
            // Setting the label text before hiding has no visible effect, because a GONE view
            // draws nothing and takes no layout space, so the neighbouring fields close up.
            // Visibility is changed only in the else branches; the if branches leave it as the
            // layout set it.
            txtv_lbid_one .setText("LocalBody Id : ");
            txtv_lbid_one.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getLOCAL_BODY_NAME_ONE() != null && !listSearchResultClasses.get(0).getLOCAL_BODY_NAME_ONE().equals("") && !listSearchResultClasses.get(0).getLOCAL_BODY_NAME_ONE().equals("null")) {
            txtv_lbname_one.setText("LocalBody Name : "+listSearchResultClasses.get(0).getLOCAL_BODY_NAME_ONE());
        } else {
            txtv_lbname_one.setText("LocalBody Name : ");
            txtv_lbname_one.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getBOOTH_ID_ONE() != null && !listSearchResultClasses.get(0).getBOOTH_ID_ONE().equals("") && !listSearchResultClasses.get(0).getBOOTH_ID_ONE().equals("null")) {
            // Every field of the first set repeats the same test-then-label pattern; only the
            // getter, the TextView and the label prefix change.
            txtv_booth_id_one.setText("Booth Id : "+listSearchResultClasses.get(0).getBOOTH_ID_ONE());
        } else {
            txtv_booth_id_one.setText("Booth Id : ");
            txtv_booth_id_one.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getBOOTH_NAME_ONE() != null && !listSearchResultClasses.get(0).getBOOTH_NAME_ONE().equals("") && !listSearchResultClasses.get(0).getBOOTH_NAME_ONE().equals("null")) {
            txtv_booth_name_one.setText("Booth Name : "+listSearchResultClasses.get(0).getBOOTH_NAME_ONE());
        } else {
            txtv_booth_name_one.setText("Booth Name : ");
            txtv_booth_name_one.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getWARD_ID_ONE() != null && !listSearchResultClasses.get(0).getWARD_ID_ONE().equals("") && !listSearchResultClasses.get(0).getWARD_ID_ONE().equals("null")) {
            txtv_ward_id_one.setText("Ward Id : "+listSearchResultClasses.get(0).getWARD_ID_ONE());
        } else {
            txtv_ward_id_one.setText("Ward Id : ");
            txtv_ward_id_one.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getWARD_NAME_ONE() != null && !listSearchResultClasses.get(0).getWARD_NAME_ONE().equals("") && !listSearchResultClasses.get(0).getWARD_NAME_ONE().equals("null")) {
            // This label has two spaces before the colon, and the same spacing is used in the else
            // branch and in the third set.
            txtv_ward_name_one.setText("Ward Name  : "+listSearchResultClasses.get(0).getWARD_NAME_ONE());
        } else {
            txtv_ward_name_one.setText("Ward Name  : ");
            txtv_ward_name_one.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_ONE()!= null && !listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_ONE().equals("") && !listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_ONE().equals("null")) {
            txtv_epid_one.setText("Election Program Id : "+listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_ONE());
        } else {
            txtv_epid_one.setText("Election Program Id : ");
            txtv_epid_one.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_ONE()!= null && !listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_ONE().equals("") && !listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_ONE().equals("null") ) {
            txtv_epname_one.setText("Election Program Name : "+listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_ONE());
        } else {
            txtv_epname_one.setText("Election Program Name : ");
            txtv_epname_one.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getBOOTH_ADDRESS_ONE()!= null && !listSearchResultClasses.get(0).getBOOTH_ADDRESS_ONE().equals("") && !listSearchResultClasses.get(0).getBOOTH_ADDRESS_ONE().equals("null")) {
            // Booth address is the last of the nine fields for the first set. The second set
            // starts reading from the same first entry, get(0), not from a second list entry.
            txtv_booth_address_one.setText("Booth Address : "+listSearchResultClasses.get(0).getBOOTH_ADDRESS_ONE());
        } else {
            txtv_booth_address_one.setText("Booth Address : ");
            txtv_booth_address_one.setVisibility(View.GONE);
        }

//        Second Election

        if (listSearchResultClasses.get(0).getLOCAL_BODY_ID_TWO() != null && !listSearchResultClasses.get(0).getLOCAL_BODY_ID_TWO().equals("") && !listSearchResultClasses.get(0).getLOCAL_BODY_ID_TWO().equals("null")) {
            // The second set uses the _TWO getters on get(0) and the _two TextViews. It is filled
            // or hidden independently of the first set, so a voter may show one set and hide the
            // other.
            txtv_lbid_two.setText("LocalBody Id : "+listSearchResultClasses.get(0).getLOCAL_BODY_ID_TWO());
        } else {
            txtv_lbid_two.setText("LocalBody Id : ");
            txtv_lbid_two.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getLOCAL_BODY_NAME_TWO() != null && !listSearchResultClasses.get(0).getLOCAL_BODY_NAME_TWO().equals("") && !listSearchResultClasses.get(0).getLOCAL_BODY_NAME_TWO().equals("null")) {
            txtv_lbname_two.setText("LocalBody Name : "+listSearchResultClasses.get(0).getLOCAL_BODY_NAME_TWO());
        } else {
            txtv_lbname_two.setText("LocalBody Name : ");
            txtv_lbname_two.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getBOOTH_ID_TWO() != null && !listSearchResultClasses.get(0).getBOOTH_ID_TWO().equals("") && !listSearchResultClasses.get(0).getBOOTH_ID_TWO().equals("null")) {
            txtv_booth_id_two.setText("Booth Id : "+listSearchResultClasses.get(0).getBOOTH_ID_TWO());
        } else {
            txtv_booth_id_two.setText("Booth Id : ");
            txtv_booth_id_two.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getBOOTH_NAME_TWO() != null && !listSearchResultClasses.get(0).getBOOTH_NAME_TWO().equals("") && !listSearchResultClasses.get(0).getBOOTH_NAME_TWO().equals("null")) {
            txtv_booth_name_two.setText("Booth Name : "+listSearchResultClasses.get(0).getBOOTH_NAME_TWO());
        } else {
            txtv_booth_name_two.setText("Booth Name : ");
            txtv_booth_name_two.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getWARD_ID_TWO() != null && !listSearchResultClasses.get(0).getWARD_ID_TWO().equals("") && !listSearchResultClasses.get(0).getWARD_ID_TWO().equals("null")) {
            // The label shown for this field is "Ward No : ", while the else branch writes "Ward
            // Id : ". Only the first text can ever be visible, because the else branch hides the
            // view.
            txtv_ward_id_two.setText("Ward No : "+listSearchResultClasses.get(0).getWARD_ID_TWO());
        } else {
            txtv_ward_id_two.setText("Ward Id : ");
            txtv_ward_id_two.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getWARD_NAME_TWO() != null && !listSearchResultClasses.get(0).getWARD_NAME_TWO().equals("") && !listSearchResultClasses.get(0).getWARD_NAME_TWO().equals("null")) {
            // The visible label here is "Serial No in ward  : " followed by the WARD_NAME_TWO
            // value. The "Ward Name  : " text in the else branch is never visible.
            txtv_ward_name_two.setText("Serial No in ward  : "+listSearchResultClasses.get(0).getWARD_NAME_TWO());
        } else {
            txtv_ward_name_two.setText("Ward Name  : ");
            txtv_ward_name_two.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_TWO()!= null && !listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_TWO().equals("") && !listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_TWO().equals("null")) {
            txtv_epid_two.setText("Election Program Id : "+listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_TWO());
        } else {
            txtv_epid_two.setText("Election Program Id : ");
            txtv_epid_two.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_TWO()!= null && !listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_TWO().equals("") && !listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_TWO().equals("null")) {
            txtv_epname_two.setText("Election Program Name : "+listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_TWO());
        } else {
            txtv_epname_two.setText("Election Program Name : ");
            txtv_epname_two.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getBOOTH_ADDRESS_TWO()!= null && !listSearchResultClasses.get(0).getBOOTH_ADDRESS_TWO().equals("") && !listSearchResultClasses.get(0).getBOOTH_ADDRESS_TWO().equals("null")) {
            // If all nine _TWO values are missing, every TextView of the second set is GONE and
            // nothing is shown for it.
            txtv_booth_address_two.setText("Booth Address : "+listSearchResultClasses.get(0).getBOOTH_ADDRESS_TWO());
        } else {
            txtv_booth_address_two.setText("Booth Address : ");
            txtv_booth_address_two.setVisibility(View.GONE);
        }

//        Third Election
        if (listSearchResultClasses.get(0).getLOCAL_BODY_ID_THREE() != null && !listSearchResultClasses.get(0).getLOCAL_BODY_ID_THREE().equals("") && !listSearchResultClasses.get(0).getLOCAL_BODY_ID_THREE().equals("null")) {
            // The third set mirrors the first one's labels exactly, using the _THREE getters on
            // get(0) and the _three TextViews.
            txtv_lbid_three.setText("LocalBody Id : "+listSearchResultClasses.get(0).getLOCAL_BODY_ID_THREE());
        } else {
            txtv_lbid_three.setText("LocalBody Id : ");
            txtv_lbid_three.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getLOCAL_BODY_NAME_THREE() != null && !listSearchResultClasses.get(0).getLOCAL_BODY_NAME_THREE().equals("") && !listSearchResultClasses.get(0).getLOCAL_BODY_NAME_THREE().equals("null")) {
            txtv_lbname_three.setText("LocalBody Name : "+listSearchResultClasses.get(0).getLOCAL_BODY_NAME_THREE());
        } else {
            txtv_lbname_three.setText("LocalBody Name : ");
            txtv_lbname_three.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getBOOTH_ID_THREE() != null && !listSearchResultClasses.get(0).getBOOTH_ID_THREE().equals("") && !listSearchResultClasses.get(0).getBOOTH_ID_THREE().equals("null")) {
            txtv_booth_id_three.setText("Booth Id : "+listSearchResultClasses.get(0).getBOOTH_ID_THREE());
        } else {
            txtv_booth_id_three.setText("Booth Id : ");
            txtv_booth_id_three.setVisibility(View.GONE);
        }
        if (listSearchResultClasses.get(0).getBOOTH_NAME_THREE() != null && !listSearchResultClasses.get(0).getBOOTH_NAME_THREE().equals("") && !listSearchResultClasses.get(0).getBOOTH_NAME_THREE().equals("null")) {
            txtv_booth_name_three.setText("Booth Name : "+listSearchResultClasses.get(0).getBOOTH_NAME_THREE());
        } else {
            txtv_booth_name_three.setText("Booth Name : ");
            txtv_booth_name_three.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getWARD_ID_THREE() != null && !listSearchResultClasses.get(0).getWARD_ID_THREE().equals("") && !listSearchResultClasses.get(0).getWARD_ID_THREE().equals("null")) {
            txtv_ward_id_three.setText("Ward Id : "+listSearchResultClasses.get(0).getWARD_ID_THREE());
        } else {
            txtv_ward_id_three.setText("Ward Id : ");
            txtv_ward_id_three.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getWARD_NAME_THREE() != null && !listSearchResultClasses.get(0).getWARD_NAME_THREE().equals("") && !listSearchResultClasses.get(0).getWARD_NAME_THREE().equals("null")) {
            // The same four-outcome test applies here. A value such as "5" shows "Ward Name  : 5",
            // while null, "" or "null" hide the view.
            txtv_ward_name_three.setText("Ward Name  : "+listSearchResultClasses.get(0).getWARD_NAME_THREE());
        } else {
            txtv_ward_name_three.setText("Ward Name  : ");
            txtv_ward_name_three.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_THREE()!= null && !listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_THREE().equals("") && !listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_THREE().equals("null")) {
            txtv_epid_three.setText("Election Program Id : "+listSearchResultClasses.get(0).getELECTION_PROGRAM_ID_THREE());
        } else {
            txtv_epid_three.setText("Election Program Id : ");
            txtv_epid_three.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_THREE()!= null && !listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_THREE().equals("") && !listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_THREE().equals("null")) {
            txtv_epname_three.setText("Election Program Name : "+listSearchResultClasses.get(0).getELECTION_PROGRAM_NAME_THREE());
        } else {
            txtv_epname_three.setText("Election Program Name : ");
            txtv_epname_three.setVisibility(View.GONE);
        }

        if (listSearchResultClasses.get(0).getBOOTH_ADDRESS_THREE()!= null && !listSearchResultClasses.get(0).getBOOTH_ADDRESS_THREE().equals("") && !listSearchResultClasses.get(0).getBOOTH_ADDRESS_THREE().equals("null")) {
            // This is the last of the 27 fields. After it the method ends without touching the
            // ListView, which the adapter already fills separately from the whole list.
            txtv_booth_address_three.setText("Booth Address : "+listSearchResultClasses.get(0).getBOOTH_ADDRESS_THREE());
        } else {
            txtv_booth_address_three.setText("Booth Address : ");
            txtv_booth_address_three.setVisibility(View.GONE);
        }


    }//    Method end


}//    Class End
