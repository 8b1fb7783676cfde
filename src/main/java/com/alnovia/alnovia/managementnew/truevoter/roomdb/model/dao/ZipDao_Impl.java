/*
 * Implements ZipDao over a RoomDatabase for the ZipBean table, whose rows hold state, district and
 * an integer acno. The constructor builds two reusable adapters, one for inserts and one for
 * deletes, and both bind the same three fields in the same order. insert and delete each run their
 * adapter inside a transaction. getAllZipVoters builds each ZipBean with the no-argument
 * constructor and fills it through setters.
 */
package com.alnovia.alnovia.managementnew.truevoter.roomdb.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alnovia.alnovia.addrepresentative.beans.ZipBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ZipDao_Impl implements ZipDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ZipBean> __insertionAdapterOfZipBean;

  private final EntityDeletionOrUpdateAdapter<ZipBean> __deletionAdapterOfZipBean;

  public ZipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfZipBean = new EntityInsertionAdapter<ZipBean>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on the table's key
        // replaces it, so inserting the same bean twice leaves one row.
        return "INSERT OR REPLACE INTO `ZipBean` (`state`,`district`,`acno`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ZipBean value) {
        stmt.bindString(1, value.getState());
        stmt.bindString(2, value.getDistrict());
        // acno is bound as a long from the bean's integer getter. state and district go through
        // bindString, which throws if either one is null.
        stmt.bindLong(3, value.getAcno());
      }
    };
    this.__deletionAdapterOfZipBean = new EntityDeletionOrUpdateAdapter<ZipBean>(__db) {
      @Override
      protected String createQuery() {
        // A row is deleted only when all three columns equal the bean's values. If no row matches,
        // nothing is removed and no error is raised.
        return "DELETE FROM `ZipBean` WHERE `state` = ? AND `district` = ? AND `acno` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ZipBean value) {
        stmt.bindString(1, value.getState());
        stmt.bindString(2, value.getDistrict());
        stmt.bindLong(3, value.getAcno());
      }
    };
  }

  @Override
  public void insert(final ZipBean zipBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfZipBean.insert(zipBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ZipBean zipBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for this bean and returns how many rows were removed; this method
      // ignores that count.
      __deletionAdapterOfZipBean.handle(zipBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ZipBean> getAllZipVoters() {
    final String _sql = "SELECT * FROM ZipBean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfDistrict = CursorUtil.getColumnIndexOrThrow(_cursor, "district");
      final int _cursorIndexOfAcno = CursorUtil.getColumnIndexOrThrow(_cursor, "acno");
      final List<ZipBean> _result = new ArrayList<ZipBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ZipBean _item;
        // ZipBean is created empty and then filled field by field, whereas VoterListModel takes
        // its columns through its constructor.
        _item = new ZipBean();
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpDistrict;
        _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
        _item.setDistrict(_tmpDistrict);
        final int _tmpAcno;
        // acno is read as an int, the type its setter takes.
        _tmpAcno = _cursor.getInt(_cursorIndexOfAcno);
        _item.setAcno(_tmpAcno);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
