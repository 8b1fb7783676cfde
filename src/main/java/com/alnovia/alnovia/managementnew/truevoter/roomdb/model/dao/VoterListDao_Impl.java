/*
 * Implements VoterListDao over a RoomDatabase for the voter_list_search table. The constructor
 * builds one reusable insertion adapter whose SQL and bind method list the entity's thirty-one
 * columns in the same order, and insert runs that adapter inside a transaction. getAllVoters runs
 * a plain SELECT and looks up each column's cursor index once. For every row it then calls the
 * VoterListModel constructor with the thirty string columns and sets id afterwards. Both methods
 * refuse to run inside a suspending transaction, and both close what they opened in finally
 * blocks.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnovia.alnovia.managementnew.truevoter.roomdb.model.VoterListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoterListDao_Impl implements VoterListDao {
  // Database handle used by both methods for transactions and queries.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so the statement text is
  // created once rather than per call.
  private final EntityInsertionAdapter<VoterListModel> __insertionAdapterOfVoterListModel;

  public VoterListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoterListModel = new EntityInsertionAdapter<VoterListModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a key conflict fail the statement and throw, instead of replacing the
        // existing row. nullif(?, 0) turns a bound id of 0 into NULL, so SQLite picks the key for
        // an object built by the constructor, whose id is 0; an id of 7 is stored as 7.
        return "INSERT OR ABORT INTO `voter_list_search` (`id`,`sr`,`server_id`,`ward_no`,`id_card_no`,`fm_name_v1`,`last_name_v1`,`rln_fm_nm_v1`,`rln_l_nm_v1`,`fm_nameen`,`last_nameen`,`rln_fm_nmen`,`sex`,`age`,`ac_no`,`part_no`,`slno_part`,`booth_number`,`booth_name`,`booth_address`,`srno_booth`,`section_no`,`house_no`,`new_section_no`,`status_assign`,`status`,`proposed_ward_no`,`created_by`,`local_body_id`,`user_mno`,`ref_mno`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, VoterListModel value) {
        // Placeholder indexes are 1-based and must match the column list above one for one: index
        // 1 is id and index 31 is ref_mno. bindString throws on a null value, so any null field
        // fails here, before the row is written.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getSr());
        stmt.bindString(3, value.getServer_id());
        stmt.bindString(4, value.getWard_no());
        stmt.bindString(5, value.getId_card_no());
        stmt.bindString(6, value.getFm_name_v1());
        stmt.bindString(7, value.getLast_name_v1());
        stmt.bindString(8, value.getRln_fm_nm_v1());
        stmt.bindString(9, value.getRln_l_nm_v1());
        stmt.bindString(10, value.getFm_nameen());
        stmt.bindString(11, value.getLast_nameen());
        stmt.bindString(12, value.getRln_fm_nmen());
        stmt.bindString(13, value.getSex());
        stmt.bindString(14, value.getAge());
        stmt.bindString(15, value.getAc_no());
        stmt.bindString(16, value.getPart_no());
        stmt.bindString(17, value.getSlno_part());
        stmt.bindString(18, value.getBooth_number());
        stmt.bindString(19, value.getBooth_name());
        stmt.bindString(20, value.getBooth_address());
        stmt.bindString(21, value.getSrno_booth());
        stmt.bindString(22, value.getSection_no());
        stmt.bindString(23, value.getHouse_no());
        stmt.bindString(24, value.getNew_section_no());
        stmt.bindString(25, value.getStatus_assign());
        stmt.bindString(26, value.getStatus());
        stmt.bindString(27, value.getProposed_ward_no());
        stmt.bindString(28, value.getCreated_by());
        stmt.bindString(29, value.getLocal_body_id());
        stmt.bindString(30, value.getUser_mno());
        stmt.bindString(31, value.getRef_mno());
      }
    };
  }

  @Override
  public void insert(final VoterListModel voterListModels) {
    // Throws if this thread is inside a Room suspending transaction, where this blocking call is
    // not allowed to run.
    __db.assertNotSuspendingTransaction();
    // Wraps the single insert so that a failure leaves nothing written. If this is called inside
    // an outer transaction, the insert commits only when that outer transaction does.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoterListModel.insert(voterListModels);
      // Marking success is what lets endTransaction commit. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so no transaction is left open after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public List<VoterListModel> getAllVoters() {
    // There is no filter, order or limit, so every row is loaded into memory at once, in whatever
    // order SQLite returns them.
    final String _sql = "SELECT * FROM voter_list_search";
    // No arguments are bound. The query object is acquired from a pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, without copying it first; null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so a table without, for example, ref_mno fails here before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSr = CursorUtil.getColumnIndexOrThrow(_cursor, "sr");
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
      final int _cursorIndexOfWardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ward_no");
      final int _cursorIndexOfIdCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "id_card_no");
      final int _cursorIndexOfFmNameV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_name_v1");
      final int _cursorIndexOfLastNameV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name_v1");
      final int _cursorIndexOfRlnFmNmV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rln_fm_nm_v1");
      final int _cursorIndexOfRlnLNmV1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rln_l_nm_v1");
      final int _cursorIndexOfFmNameen = CursorUtil.getColumnIndexOrThrow(_cursor, "fm_nameen");
      final int _cursorIndexOfLastNameen = CursorUtil.getColumnIndexOrThrow(_cursor, "last_nameen");
      final int _cursorIndexOfRlnFmNmen = CursorUtil.getColumnIndexOrThrow(_cursor, "rln_fm_nmen");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfAcNo = CursorUtil.getColumnIndexOrThrow(_cursor, "ac_no");
      final int _cursorIndexOfPartNo = CursorUtil.getColumnIndexOrThrow(_cursor, "part_no");
      final int _cursorIndexOfSlnoPart = CursorUtil.getColumnIndexOrThrow(_cursor, "slno_part");
      final int _cursorIndexOfBoothNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_number");
      final int _cursorIndexOfBoothName = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_name");
      final int _cursorIndexOfBoothAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "booth_address");
      final int _cursorIndexOfSrnoBooth = CursorUtil.getColumnIndexOrThrow(_cursor, "srno_booth");
      final int _cursorIndexOfSectionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "section_no");
      final int _cursorIndexOfHouseNo = CursorUtil.getColumnIndexOrThrow(_cursor, "house_no");
      final int _cursorIndexOfNewSectionNo = CursorUtil.getColumnIndexOrThrow(_cursor, "new_section_no");
      final int _cursorIndexOfStatusAssign = CursorUtil.getColumnIndexOrThrow(_cursor, "status_assign");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfProposedWardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "proposed_ward_no");
      final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by");
      final int _cursorIndexOfLocalBodyId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_body_id");
      final int _cursorIndexOfUserMno = CursorUtil.getColumnIndexOrThrow(_cursor, "user_mno");
      final int _cursorIndexOfRefMno = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_mno");
      // The list is presized to the row count. An empty table yields an empty list rather than
      // null.
      final List<VoterListModel> _result = new ArrayList<VoterListModel>(_cursor.getCount());
      // The cursor starts before the first row, so the loop visits each row once and stops when
      // moveToNext returns false.
      while(_cursor.moveToNext()) {
        final VoterListModel _item;
        final String _tmpSr;
        // The values are read in the exact order of the VoterListModel constructor parameters;
        // that order is the only thing mapping each column to its field.
        _tmpSr = _cursor.getString(_cursorIndexOfSr);
        final String _tmpServer_id;
        _tmpServer_id = _cursor.getString(_cursorIndexOfServerId);
        final String _tmpWard_no;
        _tmpWard_no = _cursor.getString(_cursorIndexOfWardNo);
        final String _tmpId_card_no;
        _tmpId_card_no = _cursor.getString(_cursorIndexOfIdCardNo);
        final String _tmpFm_name_v1;
        _tmpFm_name_v1 = _cursor.getString(_cursorIndexOfFmNameV1);
        final String _tmpLast_name_v1;
        _tmpLast_name_v1 = _cursor.getString(_cursorIndexOfLastNameV1);
        final String _tmpRln_fm_nm_v1;
        _tmpRln_fm_nm_v1 = _cursor.getString(_cursorIndexOfRlnFmNmV1);
        final String _tmpRln_l_nm_v1;
        _tmpRln_l_nm_v1 = _cursor.getString(_cursorIndexOfRlnLNmV1);
        final String _tmpFm_nameen;
        _tmpFm_nameen = _cursor.getString(_cursorIndexOfFmNameen);
        final String _tmpLast_nameen;
        _tmpLast_nameen = _cursor.getString(_cursorIndexOfLastNameen);
        final String _tmpRln_fm_nmen;
        _tmpRln_fm_nmen = _cursor.getString(_cursorIndexOfRlnFmNmen);
        final String _tmpSex;
        _tmpSex = _cursor.getString(_cursorIndexOfSex);
        final String _tmpAge;
        _tmpAge = _cursor.getString(_cursorIndexOfAge);
        final String _tmpAc_no;
        _tmpAc_no = _cursor.getString(_cursorIndexOfAcNo);
        final String _tmpPart_no;
        _tmpPart_no = _cursor.getString(_cursorIndexOfPartNo);
        final String _tmpSlno_part;
        _tmpSlno_part = _cursor.getString(_cursorIndexOfSlnoPart);
        final String _tmpBooth_number;
        _tmpBooth_number = _cursor.getString(_cursorIndexOfBoothNumber);
        final String _tmpBooth_name;
        _tmpBooth_name = _cursor.getString(_cursorIndexOfBoothName);
        final String _tmpBooth_address;
        _tmpBooth_address = _cursor.getString(_cursorIndexOfBoothAddress);
        final String _tmpSrno_booth;
        _tmpSrno_booth = _cursor.getString(_cursorIndexOfSrnoBooth);
        final String _tmpSection_no;
        _tmpSection_no = _cursor.getString(_cursorIndexOfSectionNo);
        final String _tmpHouse_no;
        _tmpHouse_no = _cursor.getString(_cursorIndexOfHouseNo);
        final String _tmpNew_section_no;
        _tmpNew_section_no = _cursor.getString(_cursorIndexOfNewSectionNo);
        final String _tmpStatus_assign;
        _tmpStatus_assign = _cursor.getString(_cursorIndexOfStatusAssign);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpProposed_ward_no;
        _tmpProposed_ward_no = _cursor.getString(_cursorIndexOfProposedWardNo);
        final String _tmpCreated_by;
        _tmpCreated_by = _cursor.getString(_cursorIndexOfCreatedBy);
        final String _tmpLocal_body_id;
        _tmpLocal_body_id = _cursor.getString(_cursorIndexOfLocalBodyId);
        final String _tmpUser_mno;
        _tmpUser_mno = _cursor.getString(_cursorIndexOfUserMno);
        final String _tmpRef_mno;
        _tmpRef_mno = _cursor.getString(_cursorIndexOfRefMno);
        // The constructor has no id parameter, so the object is built first and the key is
        // attached afterwards.
        _item = new VoterListModel(_tmpSr,_tmpServer_id,_tmpWard_no,_tmpId_card_no,_tmpFm_name_v1,_tmpLast_name_v1,_tmpRln_fm_nm_v1,_tmpRln_l_nm_v1,_tmpFm_nameen,_tmpLast_nameen,_tmpRln_fm_nmen,_tmpSex,_tmpAge,_tmpAc_no,_tmpPart_no,_tmpSlno_part,_tmpBooth_number,_tmpBooth_name,_tmpBooth_address,_tmpSrno_booth,_tmpSection_no,_tmpHouse_no,_tmpNew_section_no,_tmpStatus_assign,_tmpStatus,_tmpProposed_ward_no,_tmpCreated_by,_tmpLocal_body_id,_tmpUser_mno,_tmpRef_mno);
        final int _tmpId;
        // The stored key is read as an int to match the entity's int id field.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws, so neither is
      // held after the call.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here maps directly to int or String, so no type
  // converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
