/*
 * Lists either the part files of one AC folder or the saved zip entries in a single RecyclerView,
 * and opens the voter list for a chosen part. With type 0 (the "type" extra or its default), the
 * folder named by the "path" extra is listed; tapping a part asks DBAdapter whether that part is
 * stored, and if not a WorkManager job imports the file and the voter list opens once the job
 * succeeds. With any other type the zip entries from the Room DAO are shown, and tapping one
 * switches the screen to type 0 on that AC's folder under the app files directory. The menu's
 * delete removes the checked zip entries' folders and rows. The fields files, zips, path, district
 * and type are shared by these callbacks, so an item position is only meaningful against the
 * adapter currently shown.
 */
package com.alnovia.alnovia.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.RunPeriodicTask.DatabaseSingleFileWorker;
import com.alnovia.alnovia.adapter.AdapterPartWise;
import com.alnovia.alnovia.adapter.ZipAdapter;
import com.alnovia.alnovia.addrepresentative.beans.ZipBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.newadvancefacility.OnRecyclerButtonClicked;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.ZipDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.io.File;
import java.util.List;

public class ActivityPartsWise extends BaseActivity implements OnItemClickListener, OnRecyclerButtonClicked {
    RecyclerView recyclerview;
    private DBAdapter dbAdapter;
    String district, path;
    File[] files;
    int type;
    ProgressBar progressbar;
    String state;
    /**
     * Filled by setADapterZip; the checkbox callback writes selection flags into this list and the
     * delete dialog reads them from it, while the adapter is handed the result of a second DAO
     * query.
     */
    private List<ZipBean> zips;
    private ZipDao zipDao;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_wise);
        dbAdapter = DBAdapter.getInstance(this);
        type = getIntent().getIntExtra("type", 0);
        state = getIntent().getStringExtra("State");
        path = getIntent().getStringExtra("path");
        district = getIntent().getStringExtra("dist_id");
        recyclerview=findViewById(R.id.recyclerview);
        progressbar=findViewById(R.id.progressbar);
        zipDao= TrueVoterDb.getInstance(this).getZipDao();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // ac_name is the folder name without its prefix, e.g. a folder MH_AC_12 gives "12".
        if (type ==0) {
            File f = new File(path);
            files = f.listFiles();
            String ac_name = f.getName().replace("MH_AC_", "");
            recyclerview.setAdapter(new AdapterPartWise(files, ActivityPartsWise.this, this, state, district,ac_name));
        }else{
            // for zip files
            setADapterZip();
        }
    }

    private void setADapterZip() {
        // Rebuilding the adapter from fresh queries is also how the list refreshes after a delete.
        zips = zipDao.getAllZipVoters();
        recyclerview.setAdapter(new ZipAdapter(this, zipDao.getAllZipVoters(), this,this));
    }

    @Override
    public void onItemClick(final int itemPosition) {
        if (type ==0) {
            // Part file names are split on underscores: field 2 is the AC number and field 3 the
            // part number with ".txt" removed, so MH_AC_12_34.txt gives ac_no "12" and pat_no
            // "34"; a name with fewer than four fields throws ArrayIndexOutOfBoundsException.
            String ac_no = files[itemPosition].getName().split("_")[2];
            String pat_no = (files[itemPosition].getName().split("_")[3]).replace(".txt", "");

            // A false result means the part is not yet in the database, so it is imported first;
            // true skips straight to the voter list.
            if (!dbAdapter.getNewVoterlistCount1(ac_no, pat_no, state, district)) {

                // part not loaded yet: import the file in the background
                progressbar.setVisibility(View.VISIBLE);
                final OneTimeWorkRequest otwr = DatabaseSingleFileWorker.createWorkRequest(files[itemPosition].getPath(), state, district);
                WorkManager.getInstance(this).enqueue(otwr);

                // The observer is tied to this activity's lifecycle, so it stops receiving updates
                // once the screen is destroyed. Only finished states act: success hides the
                // spinner and opens the voter list, failure only hides the spinner.
                WorkManager.getInstance(this).getWorkInfoByIdLiveData(otwr.getId()).observe(this, new Observer<WorkInfo>() {
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo != null && workInfo.getState().isFinished()) {
                            if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                progressbar.setVisibility(View.GONE);

                                Intent in=new Intent(ActivityPartsWise.this,ActivityPartWiseVoterList.class);
                                startActivity(in);
                            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                progressbar.setVisibility(View.GONE);
                            }
                        }
                    }
                });

            } else {
                startActivity(new Intent(this,ActivityPartWiseVoterList.class));
            }
        }else{

            // Zip mode: the tapped entry's AC number picks the folder filesDir/MH_AC_<acno>, and
            // type is set to 0 so later taps on the new list go through the part-file branch
            // above.
            state = getIntent().getStringExtra("State");
            String ac=String.valueOf(zips.get(itemPosition).getAcno());
            String ac_no = "MH_AC_"+ac;
            File filePath1 = new File(getFilesDir(), ac_no);
            type=0;
            path = filePath1.getAbsolutePath();
            district = getIntent().getStringExtra("dist_id");
            File f2 = new File(path);
            files = f2.listFiles();
            // listFiles returns null when the folder is missing or not a directory; an empty array
            // keeps the adapter and later index lookups from getting null.
            if (files == null) {
                files = new File[0];
            }
            String ac_name = f2.getName().replace("MH_AC_", "");

            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(new AdapterPartWise(files, ActivityPartsWise.this, this, state, district,ac_name));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater=getMenuInflater();
        menuInflater.inflate(R.menu.zip_menu,menu);
        return super.onCreateOptionsMenu(menu);
    }
    private void showDeleteAlert(){
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("Delete AC Part");
        builder.setMessage("Do you want to delete?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

                // Each entry flagged through onRecyclerButtonClicked loses both its extracted
                // folder on disk and its Room row; the list is reloaded afterwards so positions
                // match the shrunken data.
                for (int i = 0; i < zips.size(); i++) {
                    if (zips.get(i).isSelected()) {
                        // delete folder
                        String ac_no = "MH_AC_" + zips.get(i).getAcno();
                        File filePath1 = new File(getFilesDir(), ac_no);
                        Log.d(ActivityPartsWise.class.getName(), filePath1.getAbsolutePath());
                        deleteRecursive(filePath1);
                        zipDao.delete(zips.get(i));
                    }
                }
                setADapterZip();

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        builder.create().show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==R.id.item_delete){
            showDeleteAlert();

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Children are deleted before their directory because File.delete only removes empty
     * directories; the boolean results of delete are not checked.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);
        fileOrDirectory.delete();
    }

    @Override
    public void onRecyclerButtonClicked(int recyclerId, Object voter, int position) {
        ZipBean bean=zips.get(position);
        bean.setSelected((Boolean) voter);

        zips.set(position,bean);
    }

    @Override
    public void onLongClick(int position, Object obj) {

    }
}
