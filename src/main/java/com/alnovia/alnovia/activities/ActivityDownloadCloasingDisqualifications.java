/*
 * Downloads the appeals of a chosen election program and opens the appeal request screen for a
 * tapped row. onCreate binds the layout, fills the program spinner, and reads the deviation list,
 * the disqualification bean and the ids from the intent. Tapping the download text sends the
 * selected program's place id to the downloadAppeal API; a reply with status 200 replaces
 * deviationAppeals, records that id as downloadedEpid and rebuilds the list. A row tap passes the
 * bean, the tapped appeal and downloadedEpid to ActivityAppealRequest.
 */
package com.alnovia.alnovia.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityDownloadCloasingDisqualificationsBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ClosingDisqualificationAdapter;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ElectionProgramAdapter;
import com.alnovia.alnovia.managementnew.truevoter.api.APIClient;
import com.alnovia.alnovia.managementnew.truevoter.api.APIInterface;
import com.alnovia.alnovia.managementnew.truevoter.beens.DeviationAppeal;
import com.alnovia.alnovia.managementnew.truevoter.beens.DisqualificationBean;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.beens.Response;
import com.alnovia.alnovia.support.OnItemClickListener;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;

public class ActivityDownloadCloasingDisqualifications extends BasicActivity implements OnItemClickListener, View.OnClickListener {
    private ActivityDownloadCloasingDisqualificationsBinding dataBinding;
    ArrayList<DeviationAppeal> deviationAppeals;
    private DisqualificationBean disqualificationBean;
    private String NominatioId;
    private String UID;
    private String downloadedEpid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_download_cloasing_disqualifications);
        dataBinding.setState("27");
        // The program picker then lists the programs the legacy screens download (the bound list first, replaced on download).
        dataBinding.executePendingBindings();
        ElectionProgramAdapter.setDownloadedElectionPrograms(dataBinding.spinnerElectionPogram);
        // The list from the intent is kept, but no adapter is set until a download succeeds, so
        // rows appear only after one.
        deviationAppeals = (ArrayList<DeviationAppeal>) getIntent().getSerializableExtra("deviation");
        disqualificationBean = (DisqualificationBean) getIntent().getSerializableExtra("disqualificationBean");
        NominatioId = getIntent().getStringExtra("NominatioId");
        UID = getIntent().getStringExtra("UID");
        dataBinding.appealDisqualification.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.txtvDownload.setOnClickListener(this);
    }

    /**
     * A new adapter is made for each download, with this activity as both its item-click and click
     * listener.
     */
    private void setAdapter(ArrayList<DeviationAppeal> dynamicData) {
        ClosingDisqualificationAdapter adapter = new ClosingDisqualificationAdapter(dynamicData, disqualificationBean, this, this);
        dataBinding.appealDisqualification.setAdapter(adapter);
    }

    /**
     * The request runs asynchronously. A missing body returns quietly, any parsed body shows its
     * message as a toast, and only status 200 changes the list; on failure nothing changes.
     */
    private void getData(String epid) {
        Call<Response> dataCall = APIClient.getClient().create(APIInterface.class).downloadAppeal(epid);
        dataCall.enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                Response response1 = response.body();
                if (response1 == null) {
                    return;
                }
                Toast.makeText(ActivityDownloadCloasingDisqualifications.this, response1.getMessage(), Toast.LENGTH_SHORT).show();
                if (response1.getStatusCode() == 200) {
                    // The field and the adapter are filled from the same reply, so a row's
                    // position indexes deviationAppeals correctly.
                    deviationAppeals = (ArrayList<DeviationAppeal>) response1.getUploadDeviationAppeal();
                    downloadedEpid = epid;
                    setAdapter((ArrayList<DeviationAppeal>) response1.getUploadDeviationAppeal());
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {

            }
        });

    }


    @Override
    public void onItemClick(int itemPosition) {
        // The program sent is the one used for the download that filled the list.
        Places places = (Places) dataBinding.spinnerElectionPogram.getSelectedItem();
        Intent intent = new Intent(this, ActivityAppealRequest.class);
        intent.putExtra("disqualificationBean", disqualificationBean);
        // The position indexes the list from the last successful download.
        intent.putExtra("deviationAppeals", deviationAppeals.get(itemPosition));
        intent.putExtra("epid", downloadedEpid);
        startActivity(intent);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onLongClick(int position, Object b) {

    }

    /**
     * Only the download text is registered with this listener, so any click here fetches appeals
     * for the program currently selected.
     */
    @Override
    public void onClick(View v) {
        String epid = ((Places) dataBinding.spinnerElectionPogram.getSelectedItem()).getPlace_id();
        getData(epid);
    }
}
