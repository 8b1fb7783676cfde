/*
 * Room data-access interface over PollingPercentageTable, storing and reading Responsedata rows.
 * Rows are written through the replacing insert and read back by one of two filters. The narrow
 * lookup also matches senior mobile number and time and yields at most one row. The wide lookup
 * and the delete share the same four-column filter, so a delete removes exactly the rows that
 * lookup would list.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.alnovia.alnovia.managementnew.truevoter.beens.Responsedata

@Dao
 interface PollingPercentageDao {
    /**
     * A row that clashes on the table's primary key or a unique index replaces the stored row
     * instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPollingPercentage(responsedata: Responsedata)

    /**
     * Returns null when nothing matches; if several rows match, Room hands back only the first.
     */
    @Query("SELECT * FROM PollingPercentageTable WHERE seniorMobileNumber =:seniorMobileNumber AND time=:time AND districtId=:district AND ldId=:lb AND pollingSubTypeId =:lbtype AND seniorId =:epid")
    fun selectData(
        seniorMobileNumber: String,
        time: String,
        district: Int,
        lb: Int,
        lbtype: Int,
        epid: Int
    ): Responsedata?

    @Query("SELECT * FROM PollingPercentageTable WHERE districtId=:district AND ldId=:lb AND pollingSubTypeId =:lbtype AND seniorId =:epid")
    fun selectData(
        district: String,
        lb: String,
        lbtype: Int,
        epid: String
    ): List<Responsedata>

    /**
     * Removes every matching row, and does nothing when none match.
     */
    @Query("DELETE FROM PollingPercentageTable WHERE districtId=:district AND ldId=:lb AND pollingSubTypeId =:lbtype AND seniorId =:epid")
    fun deleteData(
        district: String,
        lb: String,
        lbtype: Int,
        epid: String
    )
}
