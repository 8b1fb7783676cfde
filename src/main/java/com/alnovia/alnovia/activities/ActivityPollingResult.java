/*
 * Builds a polling report screen where the user picks a district, local body and election program.
 * The download button fetches report rows from a remote API and shows them in a list with
 * installed and not-installed counts. Picking a district either fills the local-body picker from
 * the local database or first starts a background download, passing it the handler, which refills
 * the picker on a message whose what is 21. Downloaded rows are kept in a field and paired by
 * index with the static isChecked flags. The options menu reads those flags to hand checked names
 * and numbers to another app, or exports every row as CSV and shares the file.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityPollingResultBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterPollingReport;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.beens.PollingResultBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.PollingResultReportBean;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.needly.SendIsVotedData;
import com.alnovia.alnovia.support.DateUtils;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sharedprefrences.SharedClass;

public class ActivityPollingResult extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    /**
     * One flag per row of the last shown report, at the same index as pollingResultBeans. It is
     * public and static, so it is shared across the app and outlives this activity instance.
     * setPollingReport clears it and refills it with false on every successful download.
     */
    public static ArrayList<Boolean> isChecked = new ArrayList<>();
    private DBAdapter dbAdapter;
    private ActivityPollingResultBinding dataBinding;
    /**
     * Rows of the last report with status code 200. It is set only by setPollingReport.
     */
    private List<PollingResultBean> pollingResultBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("PRO Report");
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_polling_result);
        dbAdapter = DBAdapter.getInstance(this);
        // The district picker lists the districts of the state chosen with the AC; the program picker the defined programs.
        dataBinding.setState(new SharedClass(this).getstateVal());
        // Both pickers route to onItemSelected, which tells them apart by view id.
        dataBinding.spSBDDistrictID.setOnItemSelectedListener(this);
        dataBinding.spSBDLocalBodyNameID.setOnItemSelectedListener(this);
        dataBinding.btnDownload.setOnClickListener(this);
        // Tapping the arrow toggles the filter area between visible and gone.
        dataBinding.imgDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataBinding.layoutFilter.getVisibility() == View.VISIBLE) {
                    dataBinding.layoutFilter.setVisibility(View.GONE);
                } else {
                    dataBinding.layoutFilter.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spSBD_districtID) {
            Places places = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
            // Counts the stored local bodies for the chosen district, passing the type picker's
            // position as the type and an empty string as the second argument. parseInt throws if
            // the place id is not numeric.
            int size = dbAdapter.getJuniorLocalBodyNames(Integer.parseInt(places.getPlace_id()), "", String.valueOf(dataBinding.spSBDLocalbodyType.getSelectedItemPosition())).size();
            if (size < 1) {
                // No local bodies stored for this district yet: download them first
                new AddJuniorActivity.downloadLocalBodyTask(ActivityPollingResult.this, places.getPlace_id(), dbAdapter, handler).execute();
            } else {
                setLocalBodyValues();
            }
        } else if (parent.getId() == R.id.spSBD_localBodyNameID) {
            dataBinding.spSBDLocalBodyNameID.getSelectedItemPosition();

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Built with the no-argument constructor during activity construction, so it is bound to the
     * main thread's looper and handleMessage may update the spinner directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only messages with what equal to 21 act; any other message is ignored.
            if (msg.what == 21) {
                setLocalBodyValues();
            }
        }
    };


    /**
     * Fills the local-body picker with a prompt at index 0 followed by the district's stored
     * names, so each stored entry sits one position higher than its list index.
     */
    private void setLocalBodyValues() {
        List<String> list = new ArrayList<>();
        final Places places = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
        ArrayList<String> sl = new ArrayList<String>();
        sl.add("Select LocalBody Name");
        int position = 0;
        // The type argument here is fixed at 3, unlike the type picker position used when counting
        // in onItemSelected.
        List<String> stringList = dbAdapter.getLocalBodyNames(Integer.parseInt(places.getPlace_id()), 3);

        for (int i = 0; i < stringList.size(); i++) {
            // Preselects the entry whose text before the first '-' is "513". The +1 skips the
            // prompt, so a match at i = 2 selects position 3. A later match overrides an earlier
            // one, and with no match the prompt at position 0 stays selected.
            if (stringList.get(i).split("-")[0].equals("513")) {
                position = i + 1;
            }
            sl.add(stringList.get(i));
        }
        ArrayAdapter<String> LocalArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, sl);
        LocalArrayAdapter.setDropDownViewResource(R.layout.spinner_layout);
        dataBinding.spSBDLocalBodyNameID.setAdapter(LocalArrayAdapter);
        dataBinding.spSBDLocalBodyNameID.setSelection(position);
    }


    /**
     * Reads the three pickers and turns the local-body choice into an id. The prompt at position 0
     * sends "0", while an entry such as "42-Town" sends "42", the text before the first '-'.
     */
    public void downloadData() {
        Places places = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
        Places ePProgramNames = (Places) dataBinding.spElectionProgram.getSelectedItem();
        String localName = dataBinding.spSBDLocalBodyNameID.getSelectedItem().toString();
        String sDistID = places.getPlace_id();
        String sEpId = ePProgramNames.getPlace_id();
        String[] arr = null;
        if (dataBinding.spSBDLocalBodyNameID.getSelectedItemPosition() == 0) {
            downloadData(sDistID, sEpId, "0", dataBinding.spSBDLocalbodyType.getSelectedItemPosition());
        } else {
            arr = localName.split("-");
            downloadData(sDistID, sEpId, arr[0], dataBinding.spSBDLocalbodyType.getSelectedItemPosition());
        }
    }

    /**
     * Shows a progress dialog, then enqueues the request asynchronously. Retrofit on Android
     * delivers both callbacks on the main thread, so they can dismiss the dialog and touch views.
     */
    private void downloadData(String did, String epid, String localbodyid, int localbodytype) {
        ProgressDialog progressDialog = new ProgressDialog(ActivityPollingResult.this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Downloading Report");
        progressDialog.show();
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);

        apiInterface.downloadPollingResult2(did, epid, localbodyid, localbodytype).enqueue(new Callback<PollingResultReportBean>() {
            @Override
            public void onResponse(Call<PollingResultReportBean> call, Response<PollingResultReportBean> response) {
                progressDialog.dismiss();
                // Retrofit leaves body() null for non-2xx responses or an empty body, so those
                // cases end here with a toast.
                if (response.body() == null) {
                    Toast.makeText(ActivityPollingResult.this, "Could not download report", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<PollingResultBean> pollingResultBeanList = response.body().getResponse();
                // The server's message is always shown, but the list is replaced only when the
                // body's status code is 200; otherwise the previous report stays.
                Toast.makeText(ActivityPollingResult.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.body().getStatusCode() == 200) {
                    setPollingReport(pollingResultBeanList);
                }
            }

            @Override
            public void onFailure(Call<PollingResultReportBean> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(ActivityPollingResult.this, "Could not download report", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Stores the rows, resets isChecked to one false per row and counts installs. A value of 1
     * counts as installed and any other value counts as not installed, so values 1, 0, 2 give 1
     * installed and 2 not installed. A new adapter and layout manager are attached on every call.
     */
    private void setPollingReport(List<PollingResultBean> pollingResultBeans) {
        this.pollingResultBeans = pollingResultBeans;
        int notInstalledCount = 0, installedCount = 0;
        isChecked.clear();
        for (int i = 0; i < pollingResultBeans.size(); i++) {
            isChecked.add(i, false);
            if (pollingResultBeans.get(i).isAppInstalled() == 1) {
                installedCount++;
            } else {
                notInstalledCount++;
            }
        }
        dataBinding.txtvNotInstalledAppCount.setText(notInstalledCount + "");
        dataBinding.txtvInstalledAppCount.setText(installedCount + "");
        AdapterPollingReport adapterPollingReport = new AdapterPollingReport(pollingResultBeans, this);
        dataBinding.recyclerResult.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerResult.setAdapter(adapterPollingReport);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 2 and 3 are the cases handled in onOptionsItemSelected.
        menu.add(0, 2, 0, "Send Whatsapp Messages");
        menu.add(0, 3, 0, "Export to Excel");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 2:
                ArrayList<String> mobile_list = new ArrayList<String>();
                ArrayList<String> name_list = new ArrayList<String>();
                // Collects the name and mobile number of each checked row in index order, so the
                // two lists stay parallel.
                for (int i = 0; i < isChecked.size(); i++) {
                    if (isChecked.get(i)) {
                        name_list.add(String.valueOf(pollingResultBeans.get(i).getSenior_name()));
                        mobile_list.add(String.valueOf(pollingResultBeans.get(i).getJuniorMobile_no()));
                    }
                }
                if (mobile_list.size() > 0) {
                    try {
                        // Targets one package explicitly. If that app is not installed,
                        // startActivity throws ActivityNotFoundException and its store page opens
                        // instead.
                        Intent needly = new Intent("ezee.abhinav.needly.FOO");
                        needly.putExtra("names", name_list);
                        needly.putExtra("numbers", mobile_list);
                        needly.putExtra("from_vaccination", "21");
                        needly.putExtra("message", "hi");
                        needly.putExtra("askPayment", false);
                        needly.putExtra("isFileShare", false);
                        needly.setPackage("ezee.abhinav.needly");
                        needly.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(needly);
                    } catch (ActivityNotFoundException anf) {
                        SendIsVotedData.openPlayStorePage(this, "ezee.abhinav.needly");
                    }
                } else {
                    Toast.makeText(this, "Please add at least one Record", Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                generateCsv();
                break;
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only the download button registers this activity as its click listener; the dropdown
        // arrow uses its own listener.
        downloadData();
    }


    private void generateCsv() {
        String directory = OtherConstants.DIRECTORY;
        FileWriter writer = null;
        try {
            File file = new File(directory);
            if (!file.exists()) {
                file.mkdir();
            }
            // The name embeds the current date from DateUtils, so exports made on the same day
            // share one file name.
            String fileName = file.toString() + "/voter_" + DateUtils.getSysCurrentDateYYYYmmdd() + "_polling_result.csv";
            File file1 = new File(directory + "/voter_" + DateUtils.getSysCurrentDateYYYYmmdd() + "_polling_result.csv");
            if (!file1.getParentFile().exists()) {
                file1.getParentFile().mkdirs();
            }
            if (!file1.exists()) {
                file1.createNewFile();
            } else if (file1.exists()) {
                file1.delete();
            }
            // FileWriter creates the file if absent and truncates it if present, so the file holds
            // only this export.
            writer = new FileWriter(fileName);
            PollingResultBean student;
            // Columns are the bean's declared fields, read via reflection; header row is written once
            for (int j = 0; j < pollingResultBeans.size(); j++) {
                student = pollingResultBeans.get(j);
                // Header names come from row 0's field array, and each row reads its own array
                // from the same class. Columns line up as long as getDeclaredFields returns the
                // same order each time. Every line, header included, ends with a trailing comma.
                Field[] obj = student.getClass().getDeclaredFields();
                if (j == 0) {
                    for (Field field : obj) {
                        field.setAccessible(true);
                        System.out.println(field.getName());
                        writer.append("" + field.getName());
                        writer.append(",");
                    }
                    writer.append("\n");
                }
                for (Field field : obj) {
                    field.getType();
                    field.setAccessible(true);
                    // Primitive values are boxed and printed with toString, and null fields print
                    // as "null".
                    writer.append("" + field.get((student)));
                    writer.append(",");
                }
                writer.append("\n");
            }
            // Closing here flushes the content before the file is shared; the second close in
            // finally then has no further effect.
            writer.close();
            // The authority is the package name plus ".provider". It must match a FileProvider
            // configured for the app whose paths cover this file; otherwise getUriForFile throws
            // and the catch shows the failure toast.
            Uri uri = FileProvider.getUriForFile(
                    this,
                    getApplicationContext().getPackageName() + ".provider",
                    file1);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setType("text/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
            Toast.makeText(this, "Saved at :" + fileName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Could not export report", Toast.LENGTH_SHORT).show();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignored) {
                }
            }
        }
    }


}
