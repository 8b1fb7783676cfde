/*
 * Shows every voter from VoterViewModel in a vertical RecyclerView. The view model comes from the
 * application view model factory. initUI must run before setVoterListData, which reads both the
 * view model and the RecyclerView that initUI sets.
 */
package com.alnovia.alnovia.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnovia.alnovia.R;
import com.alnovia.alnovia.managementnew.truevoter.adapter.VoterNewAdapter;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.viewmodel.VoterViewModel;

public class ShowVoterListNewActivity extends AppCompatActivity {
    RecyclerView recycler_voters;
    private VoterViewModel viewmodal;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_voter_list_new);
        initUI();
        setVoterListData();
    }

    public void initUI() {
        viewmodal = ViewModelProviders.of(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(VoterViewModel.class);
        recycler_voters = findViewById(R.id.recycler_voters);

    }

    public void setVoterListData() {
        recycler_voters.setLayoutManager(new LinearLayoutManager(this));
        // Lets the RecyclerView skip re-measuring itself when item contents change.
        recycler_voters.setHasFixedSize(true);
        VoterNewAdapter adapter = new VoterNewAdapter(viewmodal.getAllVoters(),this);
        recycler_voters.setAdapter(adapter);
    }
}
