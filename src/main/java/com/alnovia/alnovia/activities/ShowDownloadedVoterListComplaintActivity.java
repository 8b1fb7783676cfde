/*
 * Shows the downloaded objection records as three tabs and can export all of them to a CSV file.
 * onCreate reads the user's designation code from the DBAdapter singleton. setupViewPager uses
 * that code to choose which status column to count and which tab titles to show, and each title
 * carries the count for status 0, 1 or 2. A clickable layout clears the stored filter word before
 * moving on to OfficerDownloadVoterListObjection. The options menu and the permission callback
 * both lead to the static generateCSV, which writes one header row and then one row per
 * ComplaintBeens.
 */
package com.alnovia.alnovia.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.beens.BaseColumn;
import com.alnovia.alnovia.managementnew.truevoter.beens.ComplaintBeens;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the interaction listener for all three tab fragments; the single onFragmentInteraction
 * body below is empty, so nothing they report through it has any effect here.
 */
public class ShowDownloadedVoterListComplaintActivity extends AppCompatActivity implements WrongOrRejectedFragment.OnFragmentInteractionListener,CorrectOrApproveFragment.OnFragmentInteractionListener,DefaultFragment.OnFragmentInteractionListener {


    LinearLayout txt_objection_data;


    private ViewPager viewPager;
    private TabLayout tabLayout;

    String localBodyNameId;
    MenuItem fav;
    String role;
    /**
     * DBAdapter singleton shared by the whole activity; setupViewPager also has a local
     * ViewPagerAdapter named adapter, so it reaches this field through this.adapter.
     */
    DBAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_complaint);
        // The order matters here: the DBAdapter must exist before role is read, and role must be
        // set before setupViewPager runs below, because that method calls role.equals.
        adapter=DBAdapter.getInstance(this);
        role=adapter.getUserDesignation();
        // Replaces the default action bar title with a custom layout.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.custome_show_title);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3F80C4")));
        txt_objection_data=findViewById(R.id.txt_objection_data);
        txt_objection_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Writing null for a key removes it from SharedPreferences, so the next
                // getString("Expenctedword", "0") in setupViewPager falls back to "0".
                SharedPreferences sharedPref = getSharedPreferences("word1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("Expenctedword",null);
                editor.apply();
                startActivity(new Intent(ShowDownloadedVoterListComplaintActivity.this,OfficerDownloadVoterListObjection.class));
                // Finishing here removes this screen from the back stack, so leaving the next
                // screen does not return to it.
                finish();
            }
        });


        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager takes the tab labels from getPageTitle, so it has to run after
        // setupViewPager has given the pager its adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The stored word, or "0" when it is absent, is passed as the filter argument to every
        // count query below.
        SharedPreferences preferences1 = getSharedPreferences("word1", MODE_PRIVATE);
        String str1 =preferences1.getString("Expenctedword", "0");
        // The role code picks the status column and the title wording. For example, "21" counts on
        // FIELD4 with statuses 0, 1 and 2 and gives "Pending(n)", "Accepted(n)" and "Rejected(n)".
        // A code that matches no branch adds no fragments, so getCount returns 0 and the pager
        // stays empty.
        if (role.equals("22"))
        {
            // The tab order follows the status codes: 0 goes with DefaultFragment, 1 with
            // CorrectOrApproveFragment and 2 with WrongOrRejectedFragment. The single count
            // variable is reused for each title in turn.
            int count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD3,0,str1);
            adapter.addFragment(new DefaultFragment(), "Objection pending   ("+String.valueOf(count)+")");
             count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD3,1,str1);
            adapter.addFragment(new CorrectOrApproveFragment(), "Objection Correct ("+String.valueOf(count)+")");
             count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD3,2,str1);
            adapter.addFragment(new WrongOrRejectedFragment(), "Objection Wrong ("+String.valueOf(count)+")");
        }else  if (role.equals("21"))
        {
            int count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD4,0,str1);
            adapter.addFragment(new DefaultFragment(), "Pending"+"("+String.valueOf(count)+")");
             count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD4,1,str1);
            adapter.addFragment(new CorrectOrApproveFragment(), "Accepted"+"("+String.valueOf(count)+")");
             count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD4,2,str1);
            adapter.addFragment(new WrongOrRejectedFragment(), "Rejected"+"("+String.valueOf(count)+")");
        }else if (role.equals("38"))
        {
            int count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD6,0,str1);
            adapter.addFragment(new DefaultFragment(), "Pending"+"("+String.valueOf(count)+")");
            count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD6,1,str1);
            adapter.addFragment(new CorrectOrApproveFragment(), "Finished"+"("+String.valueOf(count)+")");
            count=this.adapter.getDwnldComplaintCount(BaseColumn.DownloadComplaint.FIELD6,2,str1);
            adapter.addFragment(new WrongOrRejectedFragment(), "Rework"+"("+String.valueOf(count)+")");
        }

        // The adapter is attached only after every fragment has been added, so the pager sees the
        // full list on its first query.
        viewPager.setAdapter(adapter);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both together, so
     * index i of each list describes the same page.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            // With this behavior, only the visible fragment reaches the resumed state, and
            // off-screen pages are held at started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            Log.e("position" , " "+position);
            // The position comes from the pager and stays below getCount; it selects the fragment
            // stored at that index by addFragment.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the one export item with group 0, item id 1 and order 1; onOptionsItemSelected
        // matches it by the id 1.
        menu.add(0, 1, 1, "Generate CSV");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int mid= item.getItemId();
        // The export runs only when the id is 1 and the permission helper returns true for request
        // code 1. Otherwise nothing is written at this point.
        if(mid ==1 && Utility.isStoragePermissionGranted(this, 1)){
            generateCSV( "Objection_Report",  this, adapter.getAllDownloadComplaintBeans());
        }
        // The superclass result is returned even after an export, so the item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 matches the code given to the permission helper. The helper is called
        // again instead of reading grantResults, and a true result starts the same export.
        if (requestCode == 1) {
           if (Utility.isStoragePermissionGranted(this, 1))
               generateCSV( "Objection_Report",  this, adapter.getAllDownloadComplaintBeans());
        }
    }


    /**
     * Writes the records of list to a CSV file under OtherConstants.DIRECTORY, shows the path in a
     * toast and then calls the share helper. If list is null, the file holds only the header row.
     */
    public static void generateCSV(String filename1,Context mcontext,List<ComplaintBeens> list)
    {

        DBAdapter dbAdapter=DBAdapter.getInstance(mcontext);
        FileWriter fw = null;

        try
        {
            // mkdir creates one level only; the mkdirs call below covers the same folder again as
            // the parent of the target file.
            File file = new File(OtherConstants.DIRECTORY);
            if (!file.exists()) {
                file.mkdir();
            }
            // The mobile number and the file name are joined with no separator. With number N and
            // filename1 "Objection_Report", the path is DIRECTORY + "/" + "NObjection_Report.csv".
            String pathwithfile=file.toString() + "/" + dbAdapter.getAppRegiData().getMobileNumber()+filename1 +".csv";

            File f = new File(OtherConstants.DIRECTORY + "/" + dbAdapter.getAppRegiData().getMobileNumber()+filename1 +".csv");
            if (!f.getParentFile().exists())
                f.getParentFile().mkdirs();

            // An existing file is deleted. The FileWriter opened below on the same path creates
            // the file or truncates it, so each export starts from an empty file.
            if (!f.exists())
            {
                f.createNewFile();
            }
            else if (f.exists())
            {
                f.delete();
            }

            fw = new FileWriter(pathwithfile);


            // The header lists 31 columns in the same order that each data row writes them;
            // adding, removing or moving a column means changing the header and the row code
            // together.
            fw.append("id");
            fw.append(',');

            fw.append("Voter Name");
            fw.append(',');

            fw.append("Voter Mobile No");
            fw.append(',');

            fw.append("Election Program Id");
            fw.append(',');

            fw.append("District name");
            fw.append(',');

            fw.append("LocalBody Type");
            fw.append(',');

            fw.append("LocalBody Id");
            fw.append(',');

            fw.append("LocalBody Name");
            fw.append(',');

            fw.append("Ac No");
            fw.append(',');

            fw.append("Part No");
            fw.append(',');

            fw.append("Sr No");
            fw.append(',');

            fw.append("Assigned WardNo");
            fw.append(',');

            fw.append("Expected WardNo");
            fw.append(',');

            fw.append("Objection Type");
            fw.append(',');

            fw.append("Address");
            fw.append(',');


            fw.append("Complaint Type");
            fw.append(',');

            fw.append("Document Address Type");
            fw.append(',');


            fw.append("Complaint Date");
            fw.append(',');

            fw.append("imei");
            fw.append(',');


            fw.append("Correct/Wrong");
            fw.append(',');


            fw.append("Verification Officer Name");
            fw.append(',');

            fw.append("Verification Officer  Mobile No");
            fw.append(',');

            fw.append("Verification Officer Remark");
            fw.append(',');

            fw.append("Approved Status");
            fw.append(',');

            fw.append("Approval Officer name");
            fw.append(',');

            fw.append("Approval Officer Mobileno");
            fw.append(',');

            fw.append("Approval Officer Remark");
            fw.append(',');

            fw.append("Final Status");
            fw.append(',');

            fw.append("Controller Officer Name");
            fw.append(',');



            fw.append("Controller Officer Mobileno");
            fw.append(',');

            // The last header cell has no trailing comma, so the line ends with a newline instead.
            fw.append("Controller Officer Remark");

            fw.append('\n');


            if(list !=null)
                for (int i=0;i<list.size();i++){



                    // The server id fills the "id" column.
                    fw.append(list.get(i).getSERVERID());
                    fw.append(',');

                    // Commas are stripped from the name, address, address-proof and remark fields so they
                    // cannot split a row into extra columns. Other fields are written as they are.
                    fw.append(list.get(i).getVOTERNAME().replace(",",""));
                    fw.append(',');

                    fw.append(list.get(i).getVOTERMOBNO());
                    fw.append(',');

                    // Concatenating "" turns the election program id into text before it is
                    // appended.
                    fw.append(list.get(i).getElectionProgramId()+"");
                    fw.append(',');

                    fw.append(list.get(i).getDISTRICTID());
                    fw.append(',');

                    fw.append(list.get(i).getLocalBodyType());
                    fw.append(',');

                    fw.append(list.get(i).getLOCALBODYID());
                    fw.append(',');

                    fw.append(list.get(i).getLOCALBODY());
                    fw.append(',');

                    fw.append(list.get(i).getACNO());
                    fw.append(',');

                    fw.append(list.get(i).getPARTNO());
                    fw.append(',');

                    fw.append(list.get(i).getSRNO());
                    fw.append(',');

                    fw.append(list.get(i).getCurrentWardNo());
                    fw.append(',');

                    fw.append(list.get(i).getExpectedWardNo());
                    fw.append(',');

                    fw.append(list.get(i).getOBJECTIONTYPE());
                    fw.append(',');

                    fw.append(list.get(i).getAddress().replace(",",""));
                    fw.append(',');

                    fw.append(list.get(i).getCOMPLAINTTYPE());
                    fw.append(',');

                    fw.append(list.get(i).getDocumentProofForAddress().replace(",",""));
                    fw.append(',');

                    fw.append(list.get(i).getDATE());
                    fw.append(',');

                    fw.append(list.get(i).getIMEI());
                    fw.append(',');



                    // Verification status: null or "0" gives Pending, "1" gives Correct, and any
                    // other value gives Wrong.
                    fw.append(list.get(i).getField3()==null|| list.get(i).getField3().equals("0")?"Pending":list.get(i).getField3().equals("1")?"Correct":"Wrong");
                    fw.append(',');

                    fw.append(list.get(i).getOFFICERNAME());
                    fw.append(',');

                    fw.append(list.get(i).getOFFICERMOBILE_NO());
                    fw.append(',');

                    // String.valueOf turns a null remark into the text "null" before commas are
                    // stripped, so a missing remark does not throw at this point.
                    fw.append(String.valueOf(list.get(i).getOFFICERREMARK()).replace(",",""));
                    fw.append(',');

                    // Approval status: null or "0" gives Pending, "1" gives Approved, and any other
                    // value gives Reject.
                    fw.append(list.get(i).getField4()==null|| list.get(i).getField4().equals("0")?"Pending":list.get(i).getField4().equals("1")?"Approved":"Reject");
                    fw.append(',');

                    fw.append(list.get(i).getAPPROVALOFFICERNAME());
                    fw.append(',');

                    fw.append(list.get(i).getAPPROVALOFFICERMOBILE_NO());
                    fw.append(',');

                    fw.append(String.valueOf(list.get(i).getAPPROVALOFFICERRAMRK()).replace(",",""));
                    fw.append(',');

                    // Final status uses the same mapping as the two columns above: null or "0"
                    // gives Pending, "1" gives Finished and any other value, for example "2",
                    // gives Rework.
                    fw.append(list.get(i).getOFFICE6()==null|| list.get(i).getOFFICE6().equals("0")?"Pending":list.get(i).getOFFICE6().equals("1")?"Finished":"Rework");
                    fw.append(',');

                    fw.append(list.get(i).getCONTROLLEROFFICERNAME());
                    fw.append(',');

                    fw.append(list.get(i).getCONTROLLEROFFICERMOBILE_NO());
                    fw.append(',');

                    // The last field of a row has no trailing comma, which keeps each row at the
                    // same 31 cells as the header.
                    fw.append(String.valueOf(list.get(i).getCONTROLLEROFFICERRAMRK()).replace(",",""));


                    fw.append('\n');
                }
            // Closing flushes the rows to disk before the toast and share steps run. The second
            // close in finally has no effect on a writer that is already closed.
            fw.close();
            Toast.makeText(mcontext, "Saved at :" + pathwithfile, Toast.LENGTH_SHORT).show();
            // Only the bare name, such as "Objection_Report", is passed here, not the full path
            // shown in the toast.
            VoterlistObjectionReportActivity.showSHareMsg(mcontext,filename1);
        }
        catch (Exception e)
        {
            // Any exception, whether from file creation or from a null field reaching replace, is
            // printed. In that case no toast or share follows, and the rows written so far stay in
            // the file.
            e.printStackTrace();
        }
        finally
        {
            if (fw != null)
                try { fw.close(); } catch (Exception ignored) { }
        }

    }

}
