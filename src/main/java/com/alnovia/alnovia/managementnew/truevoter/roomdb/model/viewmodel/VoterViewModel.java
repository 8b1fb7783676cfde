/*
 * ViewModel that gives the UI voter data through a VoterRepository built from the application. It
 * forwards inserts to the repository and keeps the voter list the repository read at construction.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;
import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.repository.VoterRepository;

import java.util.List;

public class VoterViewModel extends AndroidViewModel {

    private VoterRepository repository;
    private List<VoterListModel> allVoters;

    public VoterViewModel(Application application) {
        super(application);
        repository = new VoterRepository(application);
        // The list is taken once here and is not refreshed after insert.
        allVoters = repository.getAllVoters();
    }

    public void insert(VoterListModel voterListModel){
        repository.insert(voterListModel);
    }

    public List<VoterListModel> getAllVoters() {
        return allVoters;
    }
}
