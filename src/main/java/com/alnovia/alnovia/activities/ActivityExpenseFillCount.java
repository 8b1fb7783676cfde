/*
 * Shows one of five count reports in a single list, picked by the integer "type" extra in the
 * launching intent. Tapping the download layout reads the place selected in the spinner and starts
 * the downloader for that type, with this activity as its listener. The downloader calls back
 * here, and the completion callback puts a new adapter of the matching report type on the recycler
 * view. The no-data callbacks do nothing, so whatever list was shown before stays on screen.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.databinding.ActivityExpenseFillCountNewBinding;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterCandidateCount;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterInstalledCount;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterSymbolAlloted;
import com.alnovia.alnovia.managementnew.truevoter.adapter.AdapterWithdrawCount;
import com.alnovia.alnovia.managementnew.truevoter.adapter.ExpenseFillReport;
import com.alnovia.alnovia.managementnew.truevoter.beens.ExpenseFillCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.InstalledCountCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.Places;
import com.alnovia.alnovia.managementnew.truevoter.beens.SymbolAlloted;
import com.alnovia.alnovia.managementnew.truevoter.beens.TotalCandidateCount;
import com.alnovia.alnovia.managementnew.truevoter.beens.WithdrowCount;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadExpenseFill;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadInstalledCount;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadSymbolAlloted;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownloadTotalCandidateCount;
import com.alnovia.alnovia.managementnew.truevoter.webservice.download.DownlodWithdrowCount;

import java.util.ArrayList;

public class ActivityExpenseFillCount extends BasicActivity implements DownloadExpenseFill.OnDownloadExpenseFill, DownloadInstalledCount.OnDownloadInstalledCount, DownlodWithdrowCount.OnDownloadWithdrowCount, DownloadSymbolAlloted.OnDownloadSymbolAlloted, DownloadTotalCandidateCount.OnDownloadTotalCandidateCount {
    /**
     * Set in onCreate; every download method and callback goes through it, so none of them may run
     * before onCreate.
     */
    ActivityExpenseFillCountNewBinding binding;
    /**
     * Report selector: 0 expense fill, 1 installed, 2 withdraw, 3 symbol allotted, 4 candidate
     * count; any other value makes the download tap do nothing.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expense_fill_count_new);
        // A missing extra falls back to 0, which is the expense fill report.
        type = getIntent().getIntExtra("type", 0);


        // Inflates the layout again and replaces the one set above; the binding, and so every view
        // used below, comes from this second inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expense_fill_count_new);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.layoutdownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is read at tap time, but only onCreate assigns it, so one screen
                // instance always fetches the same report.
                if (type == 0) {
                    downloadData();
                }else if (type == 1) {
                    downloadInstalledData();
                } else if (type == 2) {
                    downloadWithDrowCount();
                } else if (type == 3) {
                    downloadSymbolAlloted();
                } else if ((type == 4)) {
                    downloadCandidateCount();
                }
            }
        });

    }

    /**
     * Follows the same pattern as downloadData, but for the installed count.
     */
    private void downloadInstalledData() {
        // With no selection, or a selected item that is not a Places, the method returns without
        // any request or message.
        if (!(binding.spinnerEpid.getSelectedItem() instanceof Places)) return;
        Places places = (Places) binding.spinnerEpid.getSelectedItem();
        DownloadInstalledCount downloadInstalledCount = new DownloadInstalledCount(this, this);
        downloadInstalledCount.downloadInstalledCount(places.getPlace_id());
    }

    private void downloadSymbolAlloted() {
        if (!(binding.spinnerEpid.getSelectedItem() instanceof Places)) return;
        Places places = (Places) binding.spinnerEpid.getSelectedItem();
        DownloadSymbolAlloted downloadInstalledCount = new DownloadSymbolAlloted(this, this);
        downloadInstalledCount.downloadSymbolAlloted(places.getPlace_id());
    }

    private void downloadCandidateCount() {
        if (!(binding.spinnerEpid.getSelectedItem() instanceof Places)) return;
        Places places = (Places) binding.spinnerEpid.getSelectedItem();
        DownloadTotalCandidateCount downloadInstalledCount = new DownloadTotalCandidateCount(this, this);
        downloadInstalledCount.downloadTotalCandidateCount(places.getPlace_id());
    }

    private void downloadWithDrowCount() {
        if (!(binding.spinnerEpid.getSelectedItem() instanceof Places)) return;
        Places places = (Places) binding.spinnerEpid.getSelectedItem();
        DownlodWithdrowCount downloadInstalledCount = new DownlodWithdrowCount(this, this);
        downloadInstalledCount.downloadWithdrowCount(places.getPlace_id());
    }

    /**
     * Used for type 0. Each tap makes a new downloader keyed by the selected place id, so repeated
     * taps can start overlapping requests.
     */
    private void downloadData() {
        if (!(binding.spinnerEpid.getSelectedItem() instanceof Places)) return;
        Places places = (Places) binding.spinnerEpid.getSelectedItem();
        DownloadExpenseFill downloadExpenseFill = new DownloadExpenseFill(this, this);
        downloadExpenseFill.downloadExpenseFill(places.getPlace_id());
    }

    @Override
    public void downloadExpenseComplete(ArrayList<ExpenseFillCount> al_helpDetails) {

        // Each completion replaces the adapter outright, so when requests overlap, the one that
        // finishes last decides what the list shows.
        binding.recyclerview.setAdapter(new ExpenseFillReport(al_helpDetails, this));

    }

    /**
     * An empty result leaves the previous adapter in place and does not clear the list.
     */
    @Override
    public void downloadExpenseNoData() {

    }

    @Override
    public void downloadInstalledCountComplete(ArrayList<InstalledCountCount> al_helpDetails) {
        binding.recyclerview.setAdapter(new AdapterInstalledCount(al_helpDetails, this));

    }

    @Override
    public void downloadInstalledCountNoData() {

    }

    @Override
    public void downloadWithdrowCountComplete(ArrayList<WithdrowCount> al_helpDetails) {
        binding.recyclerview.setAdapter(new AdapterWithdrawCount(al_helpDetails, this));

    }

    @Override
    public void downloadWithdrowCountNoData() {

    }

    @Override
    public void downloadSymbolAllotedComplete(ArrayList<SymbolAlloted> al_helpDetails) {
        binding.recyclerview.setAdapter(new AdapterSymbolAlloted(al_helpDetails, this));

    }

    @Override
    public void downloadSymbolAllotedNoData() {

    }

    @Override
    public void downloadTotalCandidateCountComplete(ArrayList<TotalCandidateCount> al_helpDetails) {
        binding.recyclerview.setAdapter(new AdapterCandidateCount(al_helpDetails, this));

    }

    @Override
    public void downloadTotalCandidateCountNoData() {

    }
}
