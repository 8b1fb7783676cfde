/*
 * Downloads a polling-percentage report for a chosen district, local-body type, local body,
 * election program and optional ward and booth, stores its rows in Room and lists them. Choosing a
 * district fills the local-body spinner from DBAdapter, first downloading that district's local
 * bodies when none are stored; that background task reports completion through the handler with
 * message code 21. The download view calls the API only when an actual local body, not the header
 * row, is selected. On a 200 status the rows are inserted and then read back by district,
 * local-body id, type position and program, so the list shows every stored row for those filters,
 * not just the fresh response.
 */
package com.alnovia.alnovia.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityProreportBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterPollingPercentReport;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionProgramAdapter;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.DownloadPRObyEpidnDistId;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.beens.Responsedata;
import com.alnovia.alnovia.managementnew.truevoter.database.create.DBAdapter;
import com.alnovia.alnovia.managementnew.truevoter.helpServices.BaseActivity;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao.PollingPercentageDao;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.db.TrueVoterDb;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sharedprefrences.SharedClass;

public class ActivityPollingPercentReport extends BaseActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    private DBAdapter dbAdapter;
    private ActivityProreportBinding dataBinding;
    /**
     * Created during activity construction on the main thread, so handleMessage runs on the UI
     * thread and can touch the spinners.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // local body data downloaded
            if (msg.what == 21) {

                setLocalBodyValues();

            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding= DataBindingUtil.setContentView(this,R.layout.activity_proreport);

        dbAdapter=DBAdapter.getInstance(this);
        // The district picker lists the districts of the state chosen with the AC.
        dataBinding.setState(new SharedClass(this).getstateVal());
        // The program picker then lists the programs the legacy screens download (the bound list first, replaced on download).
        dataBinding.executePendingBindings();
        // Fills the program spinner whose selected Places supplies the program id for the request
        // and the local query.
        ElectionProgramAdapter.setDownloadedElectionPrograms(dataBinding.spElectionProgram);
        dataBinding.spSBDDistrictID.setOnItemSelectedListener(this);
        dataBinding.spSBDLocalBodyNameID.setOnItemSelectedListener(this);
        dataBinding.txtvDownload.setOnClickListener(this);
        dataBinding.imgDropdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBinding.layoutFilter.getVisibility()==View.GONE){
                    dataBinding.layoutFilter.setVisibility(View.VISIBLE);
                }else{
                    dataBinding.layoutFilter.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent.getId() == R.id.spSBD_districtID) {
            Places imageName = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
            // The stored junior local-body count for this district and type position decides the
            // path: zero stored starts the download task, which posts back to the handler,
            // otherwise the spinner is filled at once. The place id is parsed as an int, so a
            // non-numeric id throws NumberFormatException.
            if (dbAdapter.getJuniorLocalBodyNames(Integer.parseInt(imageName.getPlace_id()), "", String.valueOf(dataBinding.spSBDLocalbodyType.getSelectedItemPosition())).size() < 1) {
                new AddJuniorActivity.downloadLocalBodyTask(this, imageName.getPlace_id(), dbAdapter, handler).execute();
            } else {
                setLocalBodyValues();
            }

        } else if (parent.getId() == R.id.spSBD_localBodyNameID) {

        }
    }

    private void setLocalBodyValues() {
        Places imageName = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
        List<String> stList = new ArrayList<String>();
        stList.add("Select LocalBody Name");


        // Names arrive as "id-name" strings. The entry whose id part is "513" becomes the default
        // selection, e.g. ["100-A", "513-B"] gives index 2 after the header; with no match the
        // header stays selected, and with several the last one wins.
        List<String> list = dbAdapter.getLocalBodyNames(Integer.parseInt(imageName.getPlace_id()), 3);
        int defSelectedIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            String value = list.get(i).split("-")[0];
            if (value.equals("513")) {
                // offset by the header item at position 0
                defSelectedIndex = i + 1;
            }
            stList.add(list.get(i));
        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, stList);
        // Drop down layout style
        dataAdapter.setDropDownViewResource(R.layout.spinner_layout);
        // attaching data adapter to spinner
        dataBinding.spSBDLocalBodyNameID.setAdapter(dataAdapter);
        dataBinding.spSBDLocalBodyNameID.setSelection(defSelectedIndex);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    public void downloadData() {
        // Position 0 is the "Select LocalBody Name" header, so nothing is requested until a real
        // local body is chosen.
        if (dataBinding.spSBDLocalBodyNameID.getSelectedItemPosition() != 0) {

            downloadData1();
        }

    }

    private void downloadData1() {
        Places spSBDDistrictID = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
        Places spElectionProgram = (Places) dataBinding.spElectionProgram.getSelectedItem();
        String lb_name = dataBinding.spSBDLocalBodyNameID.getSelectedItem().toString();



        String selectedDistrictId = spSBDDistrictID.getPlace_id();
        String selectedElectionProgram = spElectionProgram.getPlace_id();
        // Only the id before the first hyphen is sent as the local-body id.
        String lb_name_split[] = lb_name.split("-");
        // Empty ward and booth boxes are sent as "0".
        String boothNo=dataBinding.editBoothNo.getText().toString().equals("")?"0":dataBinding.editBoothNo.getText().toString();
        String wardNo=dataBinding.editWardNo.getText().toString().equals("")?"0":dataBinding.editWardNo.getText().toString();

        // Dismissed in both callbacks, so the dialog closes whether the request answers or fails.
        final ProgressDialog progress = new ProgressDialog(this);
        progress.setTitle("Please Wait");
        progress.setMessage("Downloading Report");
        progress.show();

        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The local-body type is sent as the spinner's position index, not as a stored value.
        Call<DownloadPRObyEpidnDistId> call5 = apiInterface.downloadPolingNPRODetails(selectedDistrictId,selectedElectionProgram,lb_name_split[0],dataBinding.spSBDLocalbodyType.getSelectedItemPosition(),wardNo,boothNo);
        call5.enqueue(new Callback<DownloadPRObyEpidnDistId>() {
            @Override
            public void onResponse(Call<DownloadPRObyEpidnDistId> call5, Response<DownloadPRObyEpidnDistId> response) {
                progress.dismiss();
                // A missing body ends the handling after the dialog is closed; otherwise the
                // server's message is toasted whatever the status code, and only status 200 fills
                // the list.
                if (response.body() == null) {
                    return;
                }
                List<Responsedata> pollingResultBeans  = response.body().getResponse();
                Toast.makeText(ActivityPollingPercentReport.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                if (response.body().getStatusCode() == 200) {
                    setPollingReport(pollingResultBeans);

                }

            }

            @Override
            public void onFailure(Call<DownloadPRObyEpidnDistId> call, Throwable t) {
                progress.dismiss();
            }
        });

    }

    private void setPollingReport(List<Responsedata> pollingResultBeans) {

        // The selections are read again here, at response time, for the local query.
        Places spSBDDistrictID = (Places) dataBinding.spSBDDistrictID.getSelectedItem();
        Places spElectionProgram = (Places) dataBinding.spElectionProgram.getSelectedItem();
        String lb_name = dataBinding.spSBDLocalBodyNameID.getSelectedItem().toString();

        String selectedDistrictId = spSBDDistrictID.getPlace_id();
        String selectedElectionProgram = spElectionProgram.getPlace_id();
        String lb_name_split[] = lb_name.split("-");
        dataBinding.layoutFilter.setVisibility(View.GONE);

        // store in local database
        PollingPercentageDao pollingPercentageDao= TrueVoterDb.getInstance(ActivityPollingPercentReport.this).getPollingPercentageDao();

        // Each returned row is inserted one call at a time; how an already stored row is treated
        // depends on the DAO's insert.
        for (int i=0;i<pollingResultBeans.size();i++){
            pollingPercentageDao.insertPollingPercentage(pollingResultBeans.get(i));
        }
        // get from local database
        List<Responsedata> responsedata = pollingPercentageDao.selectData(selectedDistrictId,lb_name_split[0],dataBinding.spSBDLocalbodyType.getSelectedItemPosition(),selectedElectionProgram);

        AdapterPollingPercentReport adapterPollingPercentReport=new AdapterPollingPercentReport(responsedata,ActivityPollingPercentReport.this);

        dataBinding.recyclerResult.setLayoutManager(new LinearLayoutManager(ActivityPollingPercentReport.this));
        dataBinding.recyclerResult.setAdapter(adapterPollingPercentReport);

    }

    @Override
    public void onClick(View v) {
        downloadData();
    }
}
