/*
 * Declares the Room operations on voter_list_search: insert one VoterListModel as a new row, or
 * read every row back unfiltered.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;

import java.util.List;

@Dao
public interface VoterListDao {

    @Insert
    void insert(VoterListModel voterListModels);

    @Query("SELECT * FROM voter_list_search")
    List<VoterListModel> getAllVoters();
}
