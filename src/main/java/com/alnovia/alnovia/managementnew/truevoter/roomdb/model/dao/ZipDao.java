/*
 * Declares Room operations on the ZipBean table: an insert that replaces on conflict, a delete of
 * a matching row, and an unfiltered read of all rows.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alnovia.alnovia.addrepresentative.beans.ZipBean;

import java.util.List;

@Dao
public interface ZipDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ZipBean zipBean);

    @Delete
    void delete(ZipBean zipBean);

    @Query("SELECT * FROM ZipBean")
    List<ZipBean> getAllZipVoters();
}
