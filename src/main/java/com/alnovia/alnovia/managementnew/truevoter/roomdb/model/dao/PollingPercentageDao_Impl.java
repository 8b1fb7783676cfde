/*
 * Stores and reads Responsedata rows in the SQLite table of the same name through Room, with one
 * row mapped to 65 columns that are each an int or a String. The constructor builds two reusable
 * statements, an INSERT and a four-key DELETE, and every later call borrows them. Inserts and
 * deletes each run in their own transaction. The two selectData overloads copy cursor rows back
 * into Responsedata objects column by column: the six-key form returns the first match or null,
 * and the four-key form returns one row per userMobileNo. deleteData removes rows by the same four
 * keys that overload filters on.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnovia.alnovia.managementnew.truevoter.beens.Responsedata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements PollingPercentageDao over one RoomDatabase. Every method runs synchronously on the
 * calling thread and reads or writes only the Responsedata table. Unless the database was built to
 * allow main-thread queries, Room rejects these calls on the main thread.
 */
public final class PollingPercentageDao_Impl implements PollingPercentageDao {
  /**
   * Database handle shared by all methods; it supplies the transactions, the compiled statements
   * and the query cursors.
   */
  private final RoomDatabase __db;

  /**
   * Compiled INSERT for Responsedata, built once here and reused by every insertPollingPercentage
   * call.
   */
  private final EntityInsertionAdapter<Responsedata> __insertionAdapterOfResponsedata;

  /**
   * Reusable DELETE for deleteData. Each acquire must be paired with a release so the cached
   * compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  /**
   * Builds both reusable statements from the same database. Their SQL text comes from the
   * createQuery overrides, which the shared statement calls when it needs to compile.
   */
  public PollingPercentageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // insert(entity) acquires the compiled statement, calls bind with the entity, executes it and
    // releases it. bind must therefore fill every placeholder that createQuery declares.
    this.__insertionAdapterOfResponsedata = new EntityInsertionAdapter<Responsedata>(__db) {
      @Override
      protected String createQuery() {
        // Lists 65 columns and 65 placeholders, in the same order that bind uses. nullif(?, 0)
        // turns a uniqueId of 0 into NULL, so a new row can leave uniqueId at 0 and let SQLite
        // pick the key when that column is an integer primary key; any other value is stored as
        // given. OR ABORT makes a constraint failure, such as a uniqueId that already exists,
        // abort this statement and surface as an exception.
        return "INSERT OR ABORT INTO `Responsedata` (`uniqueId`,`boothNo`,`boothNo1`,`distId`,`electoralDivisionNumber`,`electrolCollegeNumber`,`epId`,`feMale2`,`feMale3`,`feMale4`,`feMale5`,`feMale6`,`female`,`female1`,`female7`,`id`,`localBodyId`,`localBodyId1`,`localBodyName`,`localBodyType`,`localTableId`,`male`,`male1`,`male2`,`male3`,`male4`,`male5`,`male6`,`male7`,`officerName`,`other`,`other1`,`other2`,`other3`,`other4`,`other5`,`other6`,`other7`,`percentage`,`percentage1`,`percentage2`,`percentage3`,`percentage4`,`percentage5`,`percentage6`,`seniorMobNo`,`talukaId`,`time`,`tolal2`,`tolal3`,`tolal4`,`tolal5`,`tolal6`,`totFeMales`,`totMales`,`totOthers`,`totalVoters`,`totalVoters1`,`totalVoters7`,`totalboothNo`,`totalseats`,`userMobileNo`,`userRoleId`,`userRoleName`,`wardNo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery: index 1 is uniqueId and index
      // 65 is wardNo. Adding, removing or reordering a column means changing the list, the count
      // of placeholders and these indexes together, and the read paths below as well.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Responsedata entity) {
        // Worked example: a uniqueId of 0 is bound here as 0 and then becomes NULL through nullif
        // in the SQL, while a uniqueId of 7 is stored as 7.
        stmt.bindLong(1, entity.getUniqueId());
        stmt.bindLong(2, entity.getBoothNo());
        stmt.bindLong(3, entity.getBoothNo1());
        stmt.bindLong(4, entity.getDistId());
        stmt.bindLong(5, entity.getElectoralDivisionNumber());
        stmt.bindLong(6, entity.getElectrolCollegeNumber());
        stmt.bindLong(7, entity.getEpId());
        stmt.bindLong(8, entity.getFeMale2());
        stmt.bindLong(9, entity.getFeMale3());
        stmt.bindLong(10, entity.getFeMale4());
        stmt.bindLong(11, entity.getFeMale5());
        stmt.bindLong(12, entity.getFeMale6());
        stmt.bindLong(13, entity.getFemale());
        stmt.bindLong(14, entity.getFemale1());
        stmt.bindLong(15, entity.getFemale7());
        stmt.bindLong(16, entity.getId());
        stmt.bindLong(17, entity.getLocalBodyId());
        stmt.bindLong(18, entity.getLocalBodyId1());
        // String columns go through bindString, which on Android rejects a null value with an
        // exception. getLocalBodyName and the other String getters bound below must not return
        // null when a row is inserted.
        stmt.bindString(19, entity.getLocalBodyName());
        stmt.bindLong(20, entity.getLocalBodyType());
        stmt.bindLong(21, entity.getLocalTableId());
        stmt.bindLong(22, entity.getMale());
        stmt.bindLong(23, entity.getMale1());
        stmt.bindLong(24, entity.getMale2());
        stmt.bindLong(25, entity.getMale3());
        stmt.bindLong(26, entity.getMale4());
        stmt.bindLong(27, entity.getMale5());
        stmt.bindLong(28, entity.getMale6());
        stmt.bindLong(29, entity.getMale7());
        stmt.bindString(30, entity.getOfficerName());
        stmt.bindLong(31, entity.getOther());
        stmt.bindLong(32, entity.getOther1());
        stmt.bindLong(33, entity.getOther2());
        stmt.bindLong(34, entity.getOther3());
        stmt.bindLong(35, entity.getOther4());
        stmt.bindLong(36, entity.getOther5());
        stmt.bindLong(37, entity.getOther6());
        stmt.bindLong(38, entity.getOther7());
        // percentage is bound as text, while percentage1 to percentage6 are bound as integers to
        // match their getters. Both selectData methods read the same columns back with getString
        // and getInt respectively.
        stmt.bindString(39, entity.getPercentage());
        stmt.bindLong(40, entity.getPercentage1());
        stmt.bindLong(41, entity.getPercentage2());
        stmt.bindLong(42, entity.getPercentage3());
        stmt.bindLong(43, entity.getPercentage4());
        stmt.bindLong(44, entity.getPercentage5());
        stmt.bindLong(45, entity.getPercentage6());
        stmt.bindString(46, entity.getSeniorMobNo());
        stmt.bindLong(47, entity.getTalukaId());
        // time is stored as text, and the six-key selectData compares it with =. Finding the row
        // again therefore needs the identical string, together with the same seniorMobNo bound at
        // index 46.
        stmt.bindString(48, entity.getTime());
        stmt.bindLong(49, entity.getTolal2());
        stmt.bindLong(50, entity.getTolal3());
        stmt.bindLong(51, entity.getTolal4());
        stmt.bindLong(52, entity.getTolal5());
        stmt.bindLong(53, entity.getTolal6());
        stmt.bindString(54, entity.getTotFeMales());
        stmt.bindString(55, entity.getTotMales());
        stmt.bindString(56, entity.getTotOthers());
        stmt.bindLong(57, entity.getTotalVoters());
        stmt.bindLong(58, entity.getTotalVoters1());
        stmt.bindLong(59, entity.getTotalVoters7());
        stmt.bindLong(60, entity.getTotalboothNo());
        stmt.bindLong(61, entity.getTotalseats());
        // userMobileNo is the column that the four-key selectData groups on, so rows sharing a
        // value here collapse into one result there.
        stmt.bindString(62, entity.getUserMobileNo());
        stmt.bindString(63, entity.getUserRoleId());
        stmt.bindString(64, entity.getUserRoleName());
        stmt.bindLong(65, entity.getWardNo());
      }
    };
    // Shared DELETE keyed on the same four columns, bound with the same types, as the list form of
    // selectData. Given the same arguments, deleteData removes every row that query would group.
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, bound in the order distId, localBodyId, localBodyType, epId. There is
        // no other condition, so every matching row is removed whatever its userMobileNo,
        // seniorMobNo or time.
        final String _query = "DELETE FROM Responsedata WHERE  distId=? and localBodyId=?  and localBodyType=? and epId=? ";
        return _query;
      }
    };
  }

  /**
   * Inserts one row inside its own transaction. If the insert throws, for example on an OR ABORT
   * conflict, setTransactionSuccessful is skipped, endTransaction rolls back, and the exception
   * reaches the caller. When called inside an outer transaction, the row is committed only when
   * that outer transaction commits.
   */
  @Override
  public void insertPollingPercentage(final Responsedata responsedata) {
    // Throws if the call is made from within a Room transaction opened for suspending work, where
    // a blocking call like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Acquires the shared INSERT, binds the entity through bind above, executes the statement
      // and releases it. The row id it produces is not passed back to the caller.
      __insertionAdapterOfResponsedata.insert(responsedata);
      // Marks success only after insert has returned; without this call, endTransaction would roll
      // the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths. It commits after success and rolls back after an exception, so the
      // transaction never stays open.
      __db.endTransaction();
    }
  }

  /**
   * Removes every Responsedata row matching the four keys and returns nothing, so the caller
   * cannot tell how many rows were removed; no match is not an error. district, lb and epid are
   * bound as text, while lbtype is bound as an integer.
   */
  @Override
  public void deleteData(String district, String lb, int lbtype, String epid) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE. If another call is already holding it, acquire hands out a separate
    // statement instead of waiting.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    int _argIndex = 1;
    // Bound by position, before the transaction opens: 1 is district, 2 is lb, 3 is lbtype and 4
    // is epid, matching the order of the WHERE clause.
    _stmt.bindString(_argIndex, district);
    _argIndex = 2;
    _stmt.bindString(_argIndex, lb);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, lbtype);
    _argIndex = 4;
    _stmt.bindString(_argIndex, epid);
    try {
      // The delete runs in its own transaction, so a failure leaves the table unchanged. Inside an
      // outer transaction, it commits together with that one.
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; this method discards that count.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, after the transaction has ended, so the statement is
      // returned for reuse even when the delete throws.
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  /**
   * Looks up one row by six keys: seniorMobNo and time as text, and distId, localBodyId,
   * localBodyType and epId as integers. The four-argument overload takes distId, localBodyId and
   * epId as Strings, so the argument types decide which overload runs. Returns null when no row
   * matches.
   */
  @Override
  public Responsedata selectData(String seniorMobileNumber, String time, int district, int lb,
      int lbtype, int epid) {
    // There is no ORDER BY and no LIMIT. Every matching row is fetched, but only the first one the
    // cursor yields is used, and when several rows match, the query does not fix which one that
    // is.
    final String _sql = "SELECT * FROM Responsedata WHERE seniorMobNo =? and time=? and distId=? and localBodyId=? and localBodyType=? and epId=?";
    // Borrows a query object sized for six arguments from a shared pool. It must go back through
    // release, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
    int _argIndex = 1;
    _statement.bindString(_argIndex, seniorMobileNumber);
    _argIndex = 2;
    _statement.bindString(_argIndex, time);
    _argIndex = 3;
    _statement.bindLong(_argIndex, district);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lb);
    _argIndex = 5;
    _statement.bindLong(_argIndex, lbtype);
    _argIndex = 6;
    _statement.bindLong(_argIndex, epid);
    // Checked after binding but before the query runs; it throws if a suspending Room transaction
    // is active on this path.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not first copied into a separate in-memory cursor, and null means
    // the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column position is looked up once by name before any row is read.
      // getColumnIndexOrThrow throws if the result lacks a column, so a table whose columns no
      // longer match this mapping fails here rather than producing misread values.
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfBoothNo = CursorUtil.getColumnIndexOrThrow(_cursor, "boothNo");
      final int _cursorIndexOfBoothNo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "boothNo1");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "distId");
      final int _cursorIndexOfElectoralDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "electoralDivisionNumber");
      final int _cursorIndexOfElectrolCollegeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "electrolCollegeNumber");
      final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
      final int _cursorIndexOfFeMale2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale2");
      final int _cursorIndexOfFeMale3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale3");
      final int _cursorIndexOfFeMale4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale4");
      final int _cursorIndexOfFeMale5 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale5");
      final int _cursorIndexOfFeMale6 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale6");
      final int _cursorIndexOfFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "female");
      final int _cursorIndexOfFemale1 = CursorUtil.getColumnIndexOrThrow(_cursor, "female1");
      final int _cursorIndexOfFemale7 = CursorUtil.getColumnIndexOrThrow(_cursor, "female7");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalBodyId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyId");
      final int _cursorIndexOfLocalBodyId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyId1");
      final int _cursorIndexOfLocalBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyName");
      final int _cursorIndexOfLocalBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyType");
      final int _cursorIndexOfLocalTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTableId");
      final int _cursorIndexOfMale = CursorUtil.getColumnIndexOrThrow(_cursor, "male");
      final int _cursorIndexOfMale1 = CursorUtil.getColumnIndexOrThrow(_cursor, "male1");
      final int _cursorIndexOfMale2 = CursorUtil.getColumnIndexOrThrow(_cursor, "male2");
      final int _cursorIndexOfMale3 = CursorUtil.getColumnIndexOrThrow(_cursor, "male3");
      final int _cursorIndexOfMale4 = CursorUtil.getColumnIndexOrThrow(_cursor, "male4");
      final int _cursorIndexOfMale5 = CursorUtil.getColumnIndexOrThrow(_cursor, "male5");
      final int _cursorIndexOfMale6 = CursorUtil.getColumnIndexOrThrow(_cursor, "male6");
      final int _cursorIndexOfMale7 = CursorUtil.getColumnIndexOrThrow(_cursor, "male7");
      final int _cursorIndexOfOfficerName = CursorUtil.getColumnIndexOrThrow(_cursor, "officerName");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfOther1 = CursorUtil.getColumnIndexOrThrow(_cursor, "other1");
      final int _cursorIndexOfOther2 = CursorUtil.getColumnIndexOrThrow(_cursor, "other2");
      final int _cursorIndexOfOther3 = CursorUtil.getColumnIndexOrThrow(_cursor, "other3");
      final int _cursorIndexOfOther4 = CursorUtil.getColumnIndexOrThrow(_cursor, "other4");
      final int _cursorIndexOfOther5 = CursorUtil.getColumnIndexOrThrow(_cursor, "other5");
      final int _cursorIndexOfOther6 = CursorUtil.getColumnIndexOrThrow(_cursor, "other6");
      final int _cursorIndexOfOther7 = CursorUtil.getColumnIndexOrThrow(_cursor, "other7");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfPercentage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage1");
      final int _cursorIndexOfPercentage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage2");
      final int _cursorIndexOfPercentage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage3");
      final int _cursorIndexOfPercentage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage4");
      final int _cursorIndexOfPercentage5 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage5");
      final int _cursorIndexOfPercentage6 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage6");
      final int _cursorIndexOfSeniorMobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seniorMobNo");
      final int _cursorIndexOfTalukaId = CursorUtil.getColumnIndexOrThrow(_cursor, "talukaId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTolal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal2");
      final int _cursorIndexOfTolal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal3");
      final int _cursorIndexOfTolal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal4");
      final int _cursorIndexOfTolal5 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal5");
      final int _cursorIndexOfTolal6 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal6");
      final int _cursorIndexOfTotFeMales = CursorUtil.getColumnIndexOrThrow(_cursor, "totFeMales");
      final int _cursorIndexOfTotMales = CursorUtil.getColumnIndexOrThrow(_cursor, "totMales");
      final int _cursorIndexOfTotOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "totOthers");
      final int _cursorIndexOfTotalVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoters");
      final int _cursorIndexOfTotalVoters1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoters1");
      final int _cursorIndexOfTotalVoters7 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoters7");
      final int _cursorIndexOfTotalboothNo = CursorUtil.getColumnIndexOrThrow(_cursor, "totalboothNo");
      final int _cursorIndexOfTotalseats = CursorUtil.getColumnIndexOrThrow(_cursor, "totalseats");
      final int _cursorIndexOfUserMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobileNo");
      final int _cursorIndexOfUserRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
      final int _cursorIndexOfUserRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
      final int _cursorIndexOfWardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "wardNo");
      // Assigned exactly once on each branch, which is what lets it be final.
      final Responsedata _result;
      // moveToFirst returns false on an empty result, which leads to the null branch; rows after
      // the first are never read.
      if(_cursor.moveToFirst()) {
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        final int _tmpBoothNo;
        _tmpBoothNo = _cursor.getInt(_cursorIndexOfBoothNo);
        final int _tmpBoothNo1;
        _tmpBoothNo1 = _cursor.getInt(_cursorIndexOfBoothNo1);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpElectoralDivisionNumber;
        _tmpElectoralDivisionNumber = _cursor.getInt(_cursorIndexOfElectoralDivisionNumber);
        final int _tmpElectrolCollegeNumber;
        _tmpElectrolCollegeNumber = _cursor.getInt(_cursorIndexOfElectrolCollegeNumber);
        final int _tmpEpId;
        _tmpEpId = _cursor.getInt(_cursorIndexOfEpId);
        final int _tmpFeMale2;
        _tmpFeMale2 = _cursor.getInt(_cursorIndexOfFeMale2);
        final int _tmpFeMale3;
        _tmpFeMale3 = _cursor.getInt(_cursorIndexOfFeMale3);
        final int _tmpFeMale4;
        _tmpFeMale4 = _cursor.getInt(_cursorIndexOfFeMale4);
        final int _tmpFeMale5;
        _tmpFeMale5 = _cursor.getInt(_cursorIndexOfFeMale5);
        final int _tmpFeMale6;
        _tmpFeMale6 = _cursor.getInt(_cursorIndexOfFeMale6);
        final int _tmpFemale;
        _tmpFemale = _cursor.getInt(_cursorIndexOfFemale);
        final int _tmpFemale1;
        _tmpFemale1 = _cursor.getInt(_cursorIndexOfFemale1);
        final int _tmpFemale7;
        _tmpFemale7 = _cursor.getInt(_cursorIndexOfFemale7);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpLocalBodyId;
        _tmpLocalBodyId = _cursor.getInt(_cursorIndexOfLocalBodyId);
        final int _tmpLocalBodyId1;
        _tmpLocalBodyId1 = _cursor.getInt(_cursorIndexOfLocalBodyId1);
        final String _tmpLocalBodyName;
        // Text columns are read with getString and integer columns with getInt, mirroring the
        // bindString and bindLong calls used when the row was inserted.
        _tmpLocalBodyName = _cursor.getString(_cursorIndexOfLocalBodyName);
        final int _tmpLocalBodyType;
        _tmpLocalBodyType = _cursor.getInt(_cursorIndexOfLocalBodyType);
        final int _tmpLocalTableId;
        _tmpLocalTableId = _cursor.getInt(_cursorIndexOfLocalTableId);
        final int _tmpMale;
        _tmpMale = _cursor.getInt(_cursorIndexOfMale);
        final int _tmpMale1;
        _tmpMale1 = _cursor.getInt(_cursorIndexOfMale1);
        final int _tmpMale2;
        _tmpMale2 = _cursor.getInt(_cursorIndexOfMale2);
        final int _tmpMale3;
        _tmpMale3 = _cursor.getInt(_cursorIndexOfMale3);
        final int _tmpMale4;
        _tmpMale4 = _cursor.getInt(_cursorIndexOfMale4);
        final int _tmpMale5;
        _tmpMale5 = _cursor.getInt(_cursorIndexOfMale5);
        final int _tmpMale6;
        _tmpMale6 = _cursor.getInt(_cursorIndexOfMale6);
        final int _tmpMale7;
        _tmpMale7 = _cursor.getInt(_cursorIndexOfMale7);
        final String _tmpOfficerName;
        _tmpOfficerName = _cursor.getString(_cursorIndexOfOfficerName);
        final int _tmpOther;
        _tmpOther = _cursor.getInt(_cursorIndexOfOther);
        final int _tmpOther1;
        _tmpOther1 = _cursor.getInt(_cursorIndexOfOther1);
        final int _tmpOther2;
        _tmpOther2 = _cursor.getInt(_cursorIndexOfOther2);
        final int _tmpOther3;
        _tmpOther3 = _cursor.getInt(_cursorIndexOfOther3);
        final int _tmpOther4;
        _tmpOther4 = _cursor.getInt(_cursorIndexOfOther4);
        final int _tmpOther5;
        _tmpOther5 = _cursor.getInt(_cursorIndexOfOther5);
        final int _tmpOther6;
        _tmpOther6 = _cursor.getInt(_cursorIndexOfOther6);
        final int _tmpOther7;
        _tmpOther7 = _cursor.getInt(_cursorIndexOfOther7);
        final String _tmpPercentage;
        _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
        final int _tmpPercentage1;
        _tmpPercentage1 = _cursor.getInt(_cursorIndexOfPercentage1);
        final int _tmpPercentage2;
        _tmpPercentage2 = _cursor.getInt(_cursorIndexOfPercentage2);
        final int _tmpPercentage3;
        _tmpPercentage3 = _cursor.getInt(_cursorIndexOfPercentage3);
        final int _tmpPercentage4;
        _tmpPercentage4 = _cursor.getInt(_cursorIndexOfPercentage4);
        final int _tmpPercentage5;
        _tmpPercentage5 = _cursor.getInt(_cursorIndexOfPercentage5);
        final int _tmpPercentage6;
        _tmpPercentage6 = _cursor.getInt(_cursorIndexOfPercentage6);
        final String _tmpSeniorMobNo;
        _tmpSeniorMobNo = _cursor.getString(_cursorIndexOfSeniorMobNo);
        final int _tmpTalukaId;
        _tmpTalukaId = _cursor.getInt(_cursorIndexOfTalukaId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final int _tmpTolal2;
        _tmpTolal2 = _cursor.getInt(_cursorIndexOfTolal2);
        final int _tmpTolal3;
        _tmpTolal3 = _cursor.getInt(_cursorIndexOfTolal3);
        final int _tmpTolal4;
        _tmpTolal4 = _cursor.getInt(_cursorIndexOfTolal4);
        final int _tmpTolal5;
        _tmpTolal5 = _cursor.getInt(_cursorIndexOfTolal5);
        final int _tmpTolal6;
        _tmpTolal6 = _cursor.getInt(_cursorIndexOfTolal6);
        final String _tmpTotFeMales;
        _tmpTotFeMales = _cursor.getString(_cursorIndexOfTotFeMales);
        final String _tmpTotMales;
        _tmpTotMales = _cursor.getString(_cursorIndexOfTotMales);
        final String _tmpTotOthers;
        _tmpTotOthers = _cursor.getString(_cursorIndexOfTotOthers);
        final int _tmpTotalVoters;
        _tmpTotalVoters = _cursor.getInt(_cursorIndexOfTotalVoters);
        final int _tmpTotalVoters1;
        _tmpTotalVoters1 = _cursor.getInt(_cursorIndexOfTotalVoters1);
        final int _tmpTotalVoters7;
        _tmpTotalVoters7 = _cursor.getInt(_cursorIndexOfTotalVoters7);
        final int _tmpTotalboothNo;
        _tmpTotalboothNo = _cursor.getInt(_cursorIndexOfTotalboothNo);
        final int _tmpTotalseats;
        _tmpTotalseats = _cursor.getInt(_cursorIndexOfTotalseats);
        final String _tmpUserMobileNo;
        _tmpUserMobileNo = _cursor.getString(_cursorIndexOfUserMobileNo);
        final String _tmpUserRoleId;
        _tmpUserRoleId = _cursor.getString(_cursorIndexOfUserRoleId);
        final String _tmpUserRoleName;
        _tmpUserRoleName = _cursor.getString(_cursorIndexOfUserRoleName);
        final int _tmpWardNo;
        _tmpWardNo = _cursor.getInt(_cursorIndexOfWardNo);
        // Passes all 65 values in the column order of createQuery, from uniqueId to wardNo. The
        // Responsedata constructor has to take them in this same order, or fields would receive
        // the wrong columns.
        _result = new Responsedata(_tmpUniqueId,_tmpBoothNo,_tmpBoothNo1,_tmpDistId,_tmpElectoralDivisionNumber,_tmpElectrolCollegeNumber,_tmpEpId,_tmpFeMale2,_tmpFeMale3,_tmpFeMale4,_tmpFeMale5,_tmpFeMale6,_tmpFemale,_tmpFemale1,_tmpFemale7,_tmpId,_tmpLocalBodyId,_tmpLocalBodyId1,_tmpLocalBodyName,_tmpLocalBodyType,_tmpLocalTableId,_tmpMale,_tmpMale1,_tmpMale2,_tmpMale3,_tmpMale4,_tmpMale5,_tmpMale6,_tmpMale7,_tmpOfficerName,_tmpOther,_tmpOther1,_tmpOther2,_tmpOther3,_tmpOther4,_tmpOther5,_tmpOther6,_tmpOther7,_tmpPercentage,_tmpPercentage1,_tmpPercentage2,_tmpPercentage3,_tmpPercentage4,_tmpPercentage5,_tmpPercentage6,_tmpSeniorMobNo,_tmpTalukaId,_tmpTime,_tmpTolal2,_tmpTolal3,_tmpTolal4,_tmpTolal5,_tmpTolal6,_tmpTotFeMales,_tmpTotMales,_tmpTotOthers,_tmpTotalVoters,_tmpTotalVoters1,_tmpTotalVoters7,_tmpTotalboothNo,_tmpTotalseats,_tmpUserMobileNo,_tmpUserRoleId,_tmpUserRoleName,_tmpWardNo);
      } else {
        // No row matched; callers of this overload have to handle null.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor before the query goes back to the pool, on a normal return and on an
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one Responsedata per distinct userMobileNo among the rows matching distId,
   * localBodyId, localBodyType and epId. It never returns null: when nothing matches, the result
   * is an empty list.
   */
  @Override
  public List<Responsedata> selectData(String district, String lb, int lbtype, String epid) {
    // GROUP BY userMobileNo with SELECT * and no aggregate makes SQLite return one row per
    // userMobileNo, taking the other columns from one arbitrary row of that group, so the list is
    // not every stored row. Example: rows for mobile numbers A, A, A and B give a list of two, one
    // for A and one for B. Rows whose userMobileNo is NULL form one group together.
    final String _sql = "SELECT * FROM Responsedata WHERE  distId=? and localBodyId=? and localBodyType=? and epId=? GROUP BY userMobileNo";
    // Pooled query with four arguments, bound by position below and released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // district, lb and epid are bound as text and lbtype as an integer, the same binding
    // deleteData uses. Before grouping, both methods therefore match the same rows for the same
    // arguments.
    _statement.bindString(_argIndex, district);
    _argIndex = 2;
    _statement.bindString(_argIndex, lb);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lbtype);
    _argIndex = 4;
    _statement.bindString(_argIndex, epid);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor. The column lookups and row mapping below mirror
    // the single-row selectData.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfBoothNo = CursorUtil.getColumnIndexOrThrow(_cursor, "boothNo");
      final int _cursorIndexOfBoothNo1 = CursorUtil.getColumnIndexOrThrow(_cursor, "boothNo1");
      final int _cursorIndexOfDistId = CursorUtil.getColumnIndexOrThrow(_cursor, "distId");
      final int _cursorIndexOfElectoralDivisionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "electoralDivisionNumber");
      final int _cursorIndexOfElectrolCollegeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "electrolCollegeNumber");
      final int _cursorIndexOfEpId = CursorUtil.getColumnIndexOrThrow(_cursor, "epId");
      final int _cursorIndexOfFeMale2 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale2");
      final int _cursorIndexOfFeMale3 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale3");
      final int _cursorIndexOfFeMale4 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale4");
      final int _cursorIndexOfFeMale5 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale5");
      final int _cursorIndexOfFeMale6 = CursorUtil.getColumnIndexOrThrow(_cursor, "feMale6");
      final int _cursorIndexOfFemale = CursorUtil.getColumnIndexOrThrow(_cursor, "female");
      final int _cursorIndexOfFemale1 = CursorUtil.getColumnIndexOrThrow(_cursor, "female1");
      final int _cursorIndexOfFemale7 = CursorUtil.getColumnIndexOrThrow(_cursor, "female7");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalBodyId = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyId");
      final int _cursorIndexOfLocalBodyId1 = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyId1");
      final int _cursorIndexOfLocalBodyName = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyName");
      final int _cursorIndexOfLocalBodyType = CursorUtil.getColumnIndexOrThrow(_cursor, "localBodyType");
      final int _cursorIndexOfLocalTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "localTableId");
      final int _cursorIndexOfMale = CursorUtil.getColumnIndexOrThrow(_cursor, "male");
      final int _cursorIndexOfMale1 = CursorUtil.getColumnIndexOrThrow(_cursor, "male1");
      final int _cursorIndexOfMale2 = CursorUtil.getColumnIndexOrThrow(_cursor, "male2");
      final int _cursorIndexOfMale3 = CursorUtil.getColumnIndexOrThrow(_cursor, "male3");
      final int _cursorIndexOfMale4 = CursorUtil.getColumnIndexOrThrow(_cursor, "male4");
      final int _cursorIndexOfMale5 = CursorUtil.getColumnIndexOrThrow(_cursor, "male5");
      final int _cursorIndexOfMale6 = CursorUtil.getColumnIndexOrThrow(_cursor, "male6");
      final int _cursorIndexOfMale7 = CursorUtil.getColumnIndexOrThrow(_cursor, "male7");
      final int _cursorIndexOfOfficerName = CursorUtil.getColumnIndexOrThrow(_cursor, "officerName");
      final int _cursorIndexOfOther = CursorUtil.getColumnIndexOrThrow(_cursor, "other");
      final int _cursorIndexOfOther1 = CursorUtil.getColumnIndexOrThrow(_cursor, "other1");
      final int _cursorIndexOfOther2 = CursorUtil.getColumnIndexOrThrow(_cursor, "other2");
      final int _cursorIndexOfOther3 = CursorUtil.getColumnIndexOrThrow(_cursor, "other3");
      final int _cursorIndexOfOther4 = CursorUtil.getColumnIndexOrThrow(_cursor, "other4");
      final int _cursorIndexOfOther5 = CursorUtil.getColumnIndexOrThrow(_cursor, "other5");
      final int _cursorIndexOfOther6 = CursorUtil.getColumnIndexOrThrow(_cursor, "other6");
      final int _cursorIndexOfOther7 = CursorUtil.getColumnIndexOrThrow(_cursor, "other7");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfPercentage1 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage1");
      final int _cursorIndexOfPercentage2 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage2");
      final int _cursorIndexOfPercentage3 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage3");
      final int _cursorIndexOfPercentage4 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage4");
      final int _cursorIndexOfPercentage5 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage5");
      final int _cursorIndexOfPercentage6 = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage6");
      final int _cursorIndexOfSeniorMobNo = CursorUtil.getColumnIndexOrThrow(_cursor, "seniorMobNo");
      final int _cursorIndexOfTalukaId = CursorUtil.getColumnIndexOrThrow(_cursor, "talukaId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTolal2 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal2");
      final int _cursorIndexOfTolal3 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal3");
      final int _cursorIndexOfTolal4 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal4");
      final int _cursorIndexOfTolal5 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal5");
      final int _cursorIndexOfTolal6 = CursorUtil.getColumnIndexOrThrow(_cursor, "tolal6");
      final int _cursorIndexOfTotFeMales = CursorUtil.getColumnIndexOrThrow(_cursor, "totFeMales");
      final int _cursorIndexOfTotMales = CursorUtil.getColumnIndexOrThrow(_cursor, "totMales");
      final int _cursorIndexOfTotOthers = CursorUtil.getColumnIndexOrThrow(_cursor, "totOthers");
      final int _cursorIndexOfTotalVoters = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoters");
      final int _cursorIndexOfTotalVoters1 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoters1");
      final int _cursorIndexOfTotalVoters7 = CursorUtil.getColumnIndexOrThrow(_cursor, "totalVoters7");
      final int _cursorIndexOfTotalboothNo = CursorUtil.getColumnIndexOrThrow(_cursor, "totalboothNo");
      final int _cursorIndexOfTotalseats = CursorUtil.getColumnIndexOrThrow(_cursor, "totalseats");
      final int _cursorIndexOfUserMobileNo = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobileNo");
      final int _cursorIndexOfUserRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleId");
      final int _cursorIndexOfUserRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "userRoleName");
      final int _cursorIndexOfWardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "wardNo");
      // Presized to the cursor's row count so the list does not need to grow while it is filled.
      final List<Responsedata> _result = new ArrayList<Responsedata>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends after the last row. An empty cursor skips the loop and leaves the list empty.
      while(_cursor.moveToNext()) {
        final Responsedata _item;
        final int _tmpUniqueId;
        _tmpUniqueId = _cursor.getInt(_cursorIndexOfUniqueId);
        final int _tmpBoothNo;
        _tmpBoothNo = _cursor.getInt(_cursorIndexOfBoothNo);
        final int _tmpBoothNo1;
        _tmpBoothNo1 = _cursor.getInt(_cursorIndexOfBoothNo1);
        final int _tmpDistId;
        _tmpDistId = _cursor.getInt(_cursorIndexOfDistId);
        final int _tmpElectoralDivisionNumber;
        _tmpElectoralDivisionNumber = _cursor.getInt(_cursorIndexOfElectoralDivisionNumber);
        final int _tmpElectrolCollegeNumber;
        _tmpElectrolCollegeNumber = _cursor.getInt(_cursorIndexOfElectrolCollegeNumber);
        final int _tmpEpId;
        _tmpEpId = _cursor.getInt(_cursorIndexOfEpId);
        final int _tmpFeMale2;
        _tmpFeMale2 = _cursor.getInt(_cursorIndexOfFeMale2);
        final int _tmpFeMale3;
        _tmpFeMale3 = _cursor.getInt(_cursorIndexOfFeMale3);
        final int _tmpFeMale4;
        _tmpFeMale4 = _cursor.getInt(_cursorIndexOfFeMale4);
        final int _tmpFeMale5;
        _tmpFeMale5 = _cursor.getInt(_cursorIndexOfFeMale5);
        final int _tmpFeMale6;
        _tmpFeMale6 = _cursor.getInt(_cursorIndexOfFeMale6);
        final int _tmpFemale;
        _tmpFemale = _cursor.getInt(_cursorIndexOfFemale);
        final int _tmpFemale1;
        _tmpFemale1 = _cursor.getInt(_cursorIndexOfFemale1);
        final int _tmpFemale7;
        _tmpFemale7 = _cursor.getInt(_cursorIndexOfFemale7);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpLocalBodyId;
        _tmpLocalBodyId = _cursor.getInt(_cursorIndexOfLocalBodyId);
        final int _tmpLocalBodyId1;
        _tmpLocalBodyId1 = _cursor.getInt(_cursorIndexOfLocalBodyId1);
        final String _tmpLocalBodyName;
        _tmpLocalBodyName = _cursor.getString(_cursorIndexOfLocalBodyName);
        final int _tmpLocalBodyType;
        _tmpLocalBodyType = _cursor.getInt(_cursorIndexOfLocalBodyType);
        final int _tmpLocalTableId;
        _tmpLocalTableId = _cursor.getInt(_cursorIndexOfLocalTableId);
        final int _tmpMale;
        _tmpMale = _cursor.getInt(_cursorIndexOfMale);
        final int _tmpMale1;
        _tmpMale1 = _cursor.getInt(_cursorIndexOfMale1);
        final int _tmpMale2;
        _tmpMale2 = _cursor.getInt(_cursorIndexOfMale2);
        final int _tmpMale3;
        _tmpMale3 = _cursor.getInt(_cursorIndexOfMale3);
        final int _tmpMale4;
        _tmpMale4 = _cursor.getInt(_cursorIndexOfMale4);
        final int _tmpMale5;
        _tmpMale5 = _cursor.getInt(_cursorIndexOfMale5);
        final int _tmpMale6;
        _tmpMale6 = _cursor.getInt(_cursorIndexOfMale6);
        final int _tmpMale7;
        _tmpMale7 = _cursor.getInt(_cursorIndexOfMale7);
        final String _tmpOfficerName;
        _tmpOfficerName = _cursor.getString(_cursorIndexOfOfficerName);
        final int _tmpOther;
        _tmpOther = _cursor.getInt(_cursorIndexOfOther);
        final int _tmpOther1;
        _tmpOther1 = _cursor.getInt(_cursorIndexOfOther1);
        final int _tmpOther2;
        _tmpOther2 = _cursor.getInt(_cursorIndexOfOther2);
        final int _tmpOther3;
        _tmpOther3 = _cursor.getInt(_cursorIndexOfOther3);
        final int _tmpOther4;
        _tmpOther4 = _cursor.getInt(_cursorIndexOfOther4);
        final int _tmpOther5;
        _tmpOther5 = _cursor.getInt(_cursorIndexOfOther5);
        final int _tmpOther6;
        _tmpOther6 = _cursor.getInt(_cursorIndexOfOther6);
        final int _tmpOther7;
        _tmpOther7 = _cursor.getInt(_cursorIndexOfOther7);
        final String _tmpPercentage;
        _tmpPercentage = _cursor.getString(_cursorIndexOfPercentage);
        final int _tmpPercentage1;
        _tmpPercentage1 = _cursor.getInt(_cursorIndexOfPercentage1);
        final int _tmpPercentage2;
        _tmpPercentage2 = _cursor.getInt(_cursorIndexOfPercentage2);
        final int _tmpPercentage3;
        _tmpPercentage3 = _cursor.getInt(_cursorIndexOfPercentage3);
        final int _tmpPercentage4;
        _tmpPercentage4 = _cursor.getInt(_cursorIndexOfPercentage4);
        final int _tmpPercentage5;
        _tmpPercentage5 = _cursor.getInt(_cursorIndexOfPercentage5);
        final int _tmpPercentage6;
        _tmpPercentage6 = _cursor.getInt(_cursorIndexOfPercentage6);
        final String _tmpSeniorMobNo;
        _tmpSeniorMobNo = _cursor.getString(_cursorIndexOfSeniorMobNo);
        final int _tmpTalukaId;
        _tmpTalukaId = _cursor.getInt(_cursorIndexOfTalukaId);
        final String _tmpTime;
        _tmpTime = _cursor.getString(_cursorIndexOfTime);
        final int _tmpTolal2;
        _tmpTolal2 = _cursor.getInt(_cursorIndexOfTolal2);
        final int _tmpTolal3;
        _tmpTolal3 = _cursor.getInt(_cursorIndexOfTolal3);
        final int _tmpTolal4;
        _tmpTolal4 = _cursor.getInt(_cursorIndexOfTolal4);
        final int _tmpTolal5;
        _tmpTolal5 = _cursor.getInt(_cursorIndexOfTolal5);
        final int _tmpTolal6;
        _tmpTolal6 = _cursor.getInt(_cursorIndexOfTolal6);
        final String _tmpTotFeMales;
        _tmpTotFeMales = _cursor.getString(_cursorIndexOfTotFeMales);
        final String _tmpTotMales;
        _tmpTotMales = _cursor.getString(_cursorIndexOfTotMales);
        final String _tmpTotOthers;
        _tmpTotOthers = _cursor.getString(_cursorIndexOfTotOthers);
        final int _tmpTotalVoters;
        _tmpTotalVoters = _cursor.getInt(_cursorIndexOfTotalVoters);
        final int _tmpTotalVoters1;
        _tmpTotalVoters1 = _cursor.getInt(_cursorIndexOfTotalVoters1);
        final int _tmpTotalVoters7;
        _tmpTotalVoters7 = _cursor.getInt(_cursorIndexOfTotalVoters7);
        final int _tmpTotalboothNo;
        _tmpTotalboothNo = _cursor.getInt(_cursorIndexOfTotalboothNo);
        final int _tmpTotalseats;
        _tmpTotalseats = _cursor.getInt(_cursorIndexOfTotalseats);
        final String _tmpUserMobileNo;
        _tmpUserMobileNo = _cursor.getString(_cursorIndexOfUserMobileNo);
        final String _tmpUserRoleId;
        _tmpUserRoleId = _cursor.getString(_cursorIndexOfUserRoleId);
        final String _tmpUserRoleName;
        _tmpUserRoleName = _cursor.getString(_cursorIndexOfUserRoleName);
        final int _tmpWardNo;
        _tmpWardNo = _cursor.getInt(_cursorIndexOfWardNo);
        // Builds a new object for each row, with values in the same 65-column order as the
        // single-row method.
        _item = new Responsedata(_tmpUniqueId,_tmpBoothNo,_tmpBoothNo1,_tmpDistId,_tmpElectoralDivisionNumber,_tmpElectrolCollegeNumber,_tmpEpId,_tmpFeMale2,_tmpFeMale3,_tmpFeMale4,_tmpFeMale5,_tmpFeMale6,_tmpFemale,_tmpFemale1,_tmpFemale7,_tmpId,_tmpLocalBodyId,_tmpLocalBodyId1,_tmpLocalBodyName,_tmpLocalBodyType,_tmpLocalTableId,_tmpMale,_tmpMale1,_tmpMale2,_tmpMale3,_tmpMale4,_tmpMale5,_tmpMale6,_tmpMale7,_tmpOfficerName,_tmpOther,_tmpOther1,_tmpOther2,_tmpOther3,_tmpOther4,_tmpOther5,_tmpOther6,_tmpOther7,_tmpPercentage,_tmpPercentage1,_tmpPercentage2,_tmpPercentage3,_tmpPercentage4,_tmpPercentage5,_tmpPercentage6,_tmpSeniorMobNo,_tmpTalukaId,_tmpTime,_tmpTolal2,_tmpTolal3,_tmpTolal4,_tmpTolal5,_tmpTolal6,_tmpTotFeMales,_tmpTotMales,_tmpTotOthers,_tmpTotalVoters,_tmpTotalVoters1,_tmpTotalVoters7,_tmpTotalboothNo,_tmpTotalseats,_tmpUserMobileNo,_tmpUserRoleId,_tmpUserRoleName,_tmpWardNo);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then hands the pooled query back; neither may be used after this
      // point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that this table needs no type converters: every column maps directly to an int or a
   * String through bindLong, bindString, getInt and getString.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
