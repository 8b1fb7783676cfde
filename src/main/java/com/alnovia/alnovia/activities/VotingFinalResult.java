/*
 * Screen that lets a user pick a district, a local body type, a local body name and a report type,
 * then either downloads candidate result data or opens VotingDownloadShow directly. District names
 * and ids come from the local DBAdapter tables, while local body names, electoral divisions and
 * electoral colleges come from an ElecionMasterAdepter created when names are first loaded. Every
 * spinner reports to onItemSelected, which cascades: a district or type change reloads the name
 * list, a name change reloads divisions, and a division or college choice fills and locks the ward
 * number field. The download path stores the chosen name id, name and ward number in fields before
 * starting DownloadCandidateData, and handler reads them back when it reports success.
 */
package com.alnovia.alnovia.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ElectoralDivAndElectoralCollClass;
import com.alnovia.alnovia.managementnew.truevoter.beens.KycDetailsBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadCandidateData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import sec.maharashtra.appregistration.ElecionMasterAdepter;

public class VotingFinalResult  extends AppCompatActivity implements  View.OnClickListener ,AdapterView.OnItemSelectedListener
{
    Spinner selectdistrict_Spinner,selectlocalBody_Spinner,selectLocalBody_Name_Spinner,reporttype_Spinner,electroalDivName_Spinner,electoralCollegeName_Spinner;
    LinearLayout district_LinearLayout,localBody_LinearLayout,localBody_Name_LinearLayout_id,reporttype_LinearLayout,changelocalbody_LinearLayout,warno_LinearLayout,electroalDivName_LinearLayout,electoralCollegeName_LinearLayout;
    LinearLayout submitbutton_LinearLayout, warddetails;
    Button submitButton,goahead;
    /**
     * DBAdapter singleton; getDistrictid fetches it again before each lookup, and onBackPressed
     * reads the login state from it.
     */
    DBAdapter adapter;
    /**
     * District labels with the "Select District" placeholder at index 0, so label position p
     * matches showDistrictIdList index p-1.
     */
    List<String>showDistrictList=new ArrayList<>();
    List<Integer>showDistrictIdList=new ArrayList<>();
    EditText wardnumber_EditText,wardtype;
    /**
     * Set by the download button before DownloadCandidateData starts and read by handler on
     * success; the go-ahead button uses locals of the same names and leaves these untouched.
     */
    String localbodynameid,local,wardnumber;
    /**
     * Local body type id last chosen in setLocalBodyNameSpinner; type positions 4 and 5 both store
     * 10.
     */
    int localbodyid;
    Activity activity;
    Context context;
    /**
     * Static, so one list is shared by every instance of this screen and outlives any single one.
     */
    public static ArrayList<KycDetailsBeens>allItemList=new ArrayList<KycDetailsBeens>();
    /**
     * Assigned only in listOfElectionName, so it is null until a local body type has loaded its
     * names; the division and college lookups in onItemSelected use it.
     */
    private ElecionMasterAdepter  masterAdepter;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voting_final_result);

        activity = this;
        context = this;
        adapter=DBAdapter.getInstance(this);
        // Views must be bound first, because each fill method below sets an adapter on a spinner
        // field that getAllView assigns.
        getAllView();

        showDistrictData();

        setLocalBodySpinnerValues();
        setReportTypeSpinnerValues();
        getSupportActionBar().setDisplayOptions(getSupportActionBar().DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        // Replaces the default title with a custom view on a fixed blue background.
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
    }

    public void getAllView()
    {
        district_LinearLayout=findViewById(R.id.district_LinearLayout);
        localBody_LinearLayout=findViewById(R.id.localBody_LinearLayout);
        localBody_Name_LinearLayout_id=findViewById(R.id.localBody_Name_LinearLayout_id);
        reporttype_LinearLayout=findViewById(R.id.reporttype_LinearLayout);
        changelocalbody_LinearLayout=findViewById(R.id.changelocalbody_LinearLayout);
        warno_LinearLayout=findViewById(R.id.warno_LinearLayout);
        submitbutton_LinearLayout=findViewById(R.id.submitbutton_LinearLayout);
        selectdistrict_Spinner=findViewById(R.id.selectdistrict_Spinner);
        selectlocalBody_Spinner=findViewById(R.id.selectlocalBody_Spinner);
        selectLocalBody_Name_Spinner=findViewById(R.id.selectLocalBody_Name_Spinner);
        reporttype_Spinner=findViewById(R.id.reporttype_Spinner);
        goahead=findViewById(R.id.goahead);
        electroalDivName_Spinner=findViewById(R.id.electroalDivName_Spinner);
        electoralCollegeName_Spinner=findViewById(R.id.electoralCollegeName_Spinner);
        electroalDivName_LinearLayout=findViewById(R.id.electroalDivName_LinearLayout);
        electoralCollegeName_LinearLayout=findViewById(R.id.electoralCollegeName_LinearLayout);
        submitButton =findViewById(R.id.download);
        wardnumber_EditText=findViewById(R.id.wardnumber_EditText);


        // The anonymous listener set further down replaces this one, since a View holds a single
        // click listener, so the empty onClick of this class is not what this button calls.
        submitButton.setOnClickListener(this);
        selectdistrict_Spinner.setOnItemSelectedListener(this);
        selectlocalBody_Spinner.setOnItemSelectedListener(this);
        selectLocalBody_Name_Spinner.setOnItemSelectedListener(this);
        reporttype_Spinner.setOnItemSelectedListener(this);
        electroalDivName_Spinner.setOnItemSelectedListener(this);
        electoralCollegeName_Spinner.setOnItemSelectedListener(this);


        submitButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Does nothing when validate fails; no message is shown to the user.
                if(validate())
                {
                    int pos = selectdistrict_Spinner.getSelectedItemPosition();
                    // Minus one because the label list starts with the placeholder: label position
                    // 3 reads id index 2.
                    int districtId = showDistrictIdList.get(pos-1);

                    int position= selectlocalBody_Spinner.getSelectedItemPosition();

                    String LocalbodyNameId = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    // The selected name item must contain "-" for split[1] to exist; split[0] is
                    // passed on as the local body id and split[1] kept as the name.
                    String[] split = LocalbodyNameId.split("-");
                    localbodynameid=split[0];
                    local = split[1];
                    // The fixed "999" is sent unless the report type is at position 2 (Member
                    // List), which uses the ward number field instead.
                    wardnumber="999";
                    String distId = String.valueOf(districtId);

                    if(reporttype_Spinner.getSelectedItemPosition()==2)
                    {
                        wardnumber=wardnumber_EditText.getText().toString();
                    }
                    // The handler is passed so the task can report back; handler reacts to what
                    // codes 2, 1 and 0.
                    DownloadCandidateData downloadCandidateData = new DownloadCandidateData(VotingFinalResult.this,getApplicationContext(),distId,localbodynameid,wardnumber,handler);
                    downloadCandidateData.execute("");
                }
            }
        });

        // Reads the same selections as the download button, but opens VotingDownloadShow at once,
        // adds the district id as DistID, and closes this screen without downloading.
        goahead.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(validate())
                {
                    int pos = selectdistrict_Spinner.getSelectedItemPosition();
                    int districtId = showDistrictIdList.get(pos-1);

                    int position= selectlocalBody_Spinner.getSelectedItemPosition();

                    String LocalbodyNameId = selectLocalBody_Name_Spinner.getSelectedItem().toString();
                    String[] split = LocalbodyNameId.split("-");
                    // These locals shadow the fields of the same names, so the fields keep the
                    // values from the last download.
                    String localbodynameid=split[0];
                    String local = split[1];
                    String wardnumber="999";
                    String distId = String.valueOf(districtId);

                    if(reporttype_Spinner.getSelectedItemPosition()==2)
                    {
                        wardnumber=wardnumber_EditText.getText().toString();
                    }
                    Intent intent = new Intent(VotingFinalResult.this,VotingDownloadShow.class);
                    intent.putExtra("DistID",distId);
                    intent.putExtra("LocalID",localbodynameid);
                    intent.putExtra("WordNo",wardnumber);
                    intent.putExtra("LOC",local);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // Code 2 opens the result screen with the fields stored by the download button; only
            // LocalID, WordNo and LOC are passed on this path.
            if(msg.what==2)
            {
                Toast.makeText(getApplicationContext(), "Successful ", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(VotingFinalResult.this,VotingDownloadShow.class);
                intent.putExtra("LocalID",localbodynameid);
                intent.putExtra("WordNo",wardnumber);
                intent.putExtra("LOC",local);
                startActivity(intent);
                finish();
            }
            // Codes 1 and 0 show the same message and keep the user on this screen.
            if(msg.what==1)
            {
                Toast.makeText(getApplicationContext(), "Result is not update till now. Please try later. ", Toast.LENGTH_LONG).show();
            }
            if(msg.what==0)
            {
                Toast.makeText(getApplicationContext(), "Result is not update till now. Please try later. ", Toast.LENGTH_LONG).show();
            }
        }
    };
    /**
     * Left empty because each button gets its own anonymous listener in getAllView.
     */
    @Override
    public void onClick(View view)
    {

    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
    {
        // One callback serves all six spinners, so the view id picks the branch.
        int id = adapterView.getId();
        if(id==R.id.selectdistrict_Spinner){
            // A new district reloads the name list for whichever local body type is already
            // chosen.
            setAssemblyList();
        }
        else if(id==R.id.selectlocalBody_Spinner){

            setLocalBodyNameSpinner(i);

            // Position 4 (Zilla Parishad) needs only an electoral division; position 5 (Panchayat
            // Samiti) needs a division and then a college.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 4){

                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);

            }else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5){

                electroalDivName_LinearLayout.setVisibility(View.VISIBLE);
                electoralCollegeName_LinearLayout.setVisibility(View.VISIBLE);

            }else {

                // Every other type, including the placeholder at 0, hides both rows and unlocks
                // the ward number field, which an earlier division or college choice may have
                // locked.
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);

                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }

            // Types 1, 2, 3 and 6 also reset the ward field, so any type other than 4 or 5 starts
            // with an empty, editable ward number.
            if (selectlocalBody_Spinner.getSelectedItemPosition() == 1 || selectlocalBody_Spinner.getSelectedItemPosition() == 2
              || selectlocalBody_Spinner.getSelectedItemPosition() == 3 || selectlocalBody_Spinner.getSelectedItemPosition() == 6 ){

                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }

        }
        else if(id==R.id.reporttype_Spinner)
        {
            // Position 2 is Member List, the only report type that asks for a ward number;
            // INVISIBLE keeps the row's space in the layout, unlike GONE.
            if(i==2)
            {
                warno_LinearLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                warno_LinearLayout.setVisibility(View.INVISIBLE);
                wardnumber_EditText.setText("");
                wardnumber_EditText.setEnabled(true);
            }
        }
        else if (id == R.id.selectLocalBody_Name_Spinner){
            try {
                // Loads divisions for the election id taken from the selected name; any exception
                // hides both rows and clears the ward number.
                ArrayList<String> items=masterAdepter.listOfElectrolDivName(getElectionId());
                ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.spinner_item ,items);
                adapter.setDropDownViewResource(R.layout.spinner_layout);
                electroalDivName_Spinner.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
                electoralCollegeName_LinearLayout.setVisibility(View.GONE);
                electroalDivName_LinearLayout.setVisibility(View.GONE);
                wardnumber_EditText.setText("");
            }

        }
        else if (id == R.id.electroalDivName_Spinner){
            try {

                if (electroalDivName_Spinner != null){

                    // For type 4 the division label before the first "#" becomes the ward number,
                    // and the field is locked so it stays matched to the division; an item "X#Y"
                    // fills "X".
                    if (selectlocalBody_Spinner.getSelectedItemPosition() == 4){
                        String itemName=electroalDivName_Spinner.getSelectedItem().toString();
                        String[] split = itemName.split("#");
                        String electoralDivName = split[0];
                        wardnumber_EditText.setText(electoralDivName);
                        wardnumber_EditText.setEnabled(false);
                    }
                    else if (selectlocalBody_Spinner.getSelectedItemPosition() == 5){
                        String itemName=electroalDivName_Spinner.getSelectedItem().toString();
                        String[] split = itemName.split("#");
                        String electoralDivName = split[0];
                        // For type 5 the division name is looked up to get two college ids, and
                        // only the colleges for those ids fill the college spinner.
                        ElectoralDivAndElectoralCollClass electoralCollegeId = masterAdepter.getElectoralCollegeId(electoralDivName,
                                getElectionId());
                        ArrayList<String> items = masterAdepter.listOfElectrolCollegeName(getElectionId(), electoralCollegeId.getElectoralCollegeId_One(), electoralCollegeId.getElectoralCollegeId_Two());
                        ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.spinner_item ,items);
                        adapter.setDropDownViewResource(R.layout.spinner_layout);
                        electoralCollegeName_Spinner.setAdapter(adapter);
                    }
                }
            } catch (Exception e) {
                // Failures are only logged, leaving the previous ward number and college list in
                // place.
                e.printStackTrace();
            }

        }
        else if (id == R.id.electoralCollegeName_Spinner){
            try {

                if (electroalDivName_Spinner != null){
                    // The college label before the first "#" becomes the ward number, and the
                    // field is locked.
                    String itemName=electoralCollegeName_Spinner.getSelectedItem().toString();
                    String[] split = itemName.split("#");
                    String electoralCollegeName = split[0];
                    wardnumber_EditText.setText(electoralCollegeName);
                    wardnumber_EditText.setEnabled(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the part of the selected name item before the first "-", the same value the buttons
     * pass as LocalID; it needs a selected item, and its callers in onItemSelected run it inside
     * try.
     */
    private String getElectionId(){

        String LocalbodyNameId = selectLocalBody_Name_Spinner.getSelectedItem().toString();
        String[] split = LocalbodyNameId.split("-");
        return split[0];
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    private void showDistrictData()
    {
        // Placeholder first, so spinner position 0 means no district; validate relies on that.
        showDistrictList.clear();
        showDistrictList.add("Select District");
        String tableName =DBAdapter.TABLE_NAME_DISTRICT;
        Cursor tablesData = adapter.getTablesData(tableName);
        // With an empty table no adapter is set and the spinner stays empty.
        if (tablesData.getCount()>0)
        {
            if (tablesData.moveToFirst())
            {
                do
                {
                    String dist_Name=tablesData.getString(tablesData.getColumnIndex(BaseColumn.District.NAME_ENGLISH));
                    showDistrictList.add(dist_Name);
                    int distId = tablesData.getInt(tablesData.getColumnIndex(BaseColumn.District.DIST_ID));
                    // Ids are appended in the same order as names, keeping the two lists aligned
                    // one index apart.
                    showDistrictIdList.add(distId);
                }while (tablesData.moveToNext());
            }

            ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.spinner_item ,showDistrictList);
            adapter.setDropDownViewResource(R.layout.spinner_layout);
            selectdistrict_Spinner.setAdapter(adapter);
        }else {
            showDistrictList.clear();
        }
        // Closed on both paths once reading is done.
        tablesData.close();
    }

    public void setLocalBodySpinnerValues()
    {
        // Order matters: onItemSelected, setLocalBodyNameSpinner and validate refer to these items
        // by position, so inserting or reordering items shifts their meaning.
        List<String>showLocalBodyList=new ArrayList<>();
        showLocalBodyList.clear();
        showLocalBodyList.add("Select Localbody");
        showLocalBodyList.add("Municipal Corporation");
        showLocalBodyList.add("Municipal Council");
        showLocalBodyList.add("Nagar Panchayat");
        showLocalBodyList.add("Zilla Parishad");
        showLocalBodyList.add("Panchayat Samiti");
        showLocalBodyList.add("Gram Panchayat");

        ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.spinner_item,showLocalBodyList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        selectlocalBody_Spinner.setAdapter(adapter);
    }

    public void setReportTypeSpinnerValues()
    {
        List<String>reportTypeList=new ArrayList<>();
        reportTypeList.clear();
        // Position 2, Member List, is what the buttons, validate and onItemSelected check to
        // require a ward number.
        reportTypeList.add("Select Report Type");
        reportTypeList.add("President List");
        reportTypeList.add("Member List");

        ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.spinner_item,reportTypeList);
        adapter.setDropDownViewResource(R.layout.spinner_layout);
        reporttype_Spinner.setAdapter(adapter);
    }

    private void listOfElectionName(String districtId,String localbodyid)
    {
        ArrayList<String> listofelectionName=new ArrayList<>();
        try
        {
            listofelectionName.clear();
            // A fresh ElecionMasterAdepter replaces the field on each call, and later division and
            // college lookups use this instance.
            masterAdepter=new ElecionMasterAdepter(getApplicationContext());
            listofelectionName=masterAdepter.listofelectionName(districtId,localbodyid);

            if(listofelectionName.size()>0)
            {
                // LinkedHashSet drops duplicate names while keeping first-seen order, so [A, B, A]
                // becomes [A, B].
                ArrayList<String>temp=new ArrayList<>(new LinkedHashSet<String>(listofelectionName));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(VotingFinalResult.this, R.layout.spinner_item, temp );
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }else {
                // An empty result still sets an empty adapter, so getSelectedItem returns null and
                // validate rejects the form until names exist.
                ArrayList<String>temp=new ArrayList<>(new LinkedHashSet<String>(listofelectionName));
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.spinner_item ,temp );
                selectLocalBody_Name_Spinner.setAdapter(adapter);
            }
        }catch (Exception e){
            // If the lookup throws before setAdapter, the previous name list stays in the spinner.
            e.printStackTrace();
        }
    }

    // Maps the selected local body type to its local body type id
    public void setLocalBodyNameSpinner(int i)
    {
        // Positions 4 and 5 both query type id 10. The placeholder at 0 matches no case, so
        // nothing loads until a type is chosen. Position 6 has no type id here, so its name list
        // is emptied.
        switch (i)
        {
            case 1:
                localbodyid=7;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;

            case 2:
                localbodyid=8;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;

            case 3:
                localbodyid=9;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;

            case 4:
                localbodyid=10;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;

            case 5:
                localbodyid=10;
                listOfElectionName(getDistrictid(),String.valueOf(localbodyid));
                break;

            case 6:
                selectLocalBody_Name_Spinner.setAdapter(new ArrayAdapter<String>(this,R.layout.spinner_item,new ArrayList<String>()));
                break;
        }
    }

    /**
     * Resolves the id from the district name through the database rather than from
     * showDistrictIdList; with the placeholder selected it looks up the "Select District" label,
     * and an SQLException yields "0".
     */
    private String getDistrictid()
    {
        int pos;
        String distName;
        pos = selectdistrict_Spinner.getSelectedItemPosition();
        distName = selectdistrict_Spinner.getItemAtPosition(pos).toString();
        try
        {
            adapter=DBAdapter.getInstance(getApplicationContext());
            return adapter.getDistrictCode(distName);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            return "0";
        }
    }

    private void setAssemblyList()
    {
        // Called when the district changes, so names are reloaded for the newly selected district
        // and the current type.
        int position= selectlocalBody_Spinner.getSelectedItemPosition();
        setLocalBodyNameSpinner(position);

    }

    public boolean validate()
    {
        // Checks run in order and stop at the first one that fails; any failure returns false.
        boolean validation = true;

        if (selectdistrict_Spinner.getSelectedItemPosition() == 0){
            validation = false;
        }
        else if (selectlocalBody_Spinner.getSelectedItemPosition() == 0){
            validation = false;
        }
        else if (selectLocalBody_Name_Spinner.getSelectedItem() == null){
            validation = false;
        }
        else if (reporttype_Spinner.getSelectedItemPosition() == 0){
            validation = false;
        }
        else if (reporttype_Spinner.getSelectedItemPosition() == 2)
        {
            // Only Member List requires a ward number; whitespace alone counts as blank.
            if (wardnumber_EditText.getText().toString().trim().equals("")) {
                validation = false;
            }
        }
        return validation;
    }
    @Override
    public void onBackPressed()
    {
        // After the default back handling, opens a start screen chosen by login state: government
        // user first, then leader, then logged-in user; any other case also goes to HomePage.
        super.onBackPressed();
        if(adapter.isGovrenmentUserLogin())
        {
            startActivity(new Intent(VotingFinalResult.this,GovernmentUserActivity.class));
            finish();
        }
        else if(adapter.isLeaderLogin())
        {
            startActivity(new Intent(VotingFinalResult.this,CandidateUserActivity.class));
            finish();
        }
        else if(adapter.isLogin())
        {
            startActivity(new Intent(VotingFinalResult.this,HomePage.class));
            finish();
        }
        else
        {
            startActivity(new Intent(VotingFinalResult.this,HomePage.class));
            finish();
        }
    }


}
