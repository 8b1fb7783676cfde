/*
 * Declares an empty Room data-access interface with no database operations.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao;

import androidx.room.Dao;

@Dao
public interface DisqualificationAppealRequestDao {
}
