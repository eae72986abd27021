/*
 * Implements ClassInfoDao on Room. saveClassInfo writes one ClassInfo into class_info through a
 * prebuilt INSERT OR REPLACE adapter inside a transaction. getClassInfo returns LiveData that
 * re-reads one row for a class id and date whenever class_info changes. Both use the RoomDatabase
 * passed to the constructor. The instructors column is the only one stored in a different shape:
 * Converters turns the list into a string on write and back into a list on read. Those two
 * converter methods must therefore stay exact inverses.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.ClassInfo;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassInfoDao_Impl implements ClassInfoDao {
  private final RoomDatabase __db;

  // The adapter is built once and reuses its compiled statement for every insert.
  private final EntityInsertionAdapter<ClassInfo> __insertionAdapterOfClassInfo;

  public ClassInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassInfo = new EntityInsertionAdapter<ClassInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a primary-key or unique constraint
        // before inserting. The sixteen placeholders match bind indexes 1 to 16 in column order,
        // so adding a column means changing both.
        return "INSERT OR REPLACE INTO `class_info` (`class_id`,`class_name`,`time_begin`,`time_until`,`description`,`available_spots`,`waitlist_spots`,`date`,`department`,`location_id`,`resource`,`member_fee`,`non_member_fee`,`totalFee`,`class_logo`,`instructors`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClassInfo value) {
        // Nullable Integer and String getters bind SQL NULL rather than a default. A missing class
        // id is stored as NULL, not 0.
        if (value.getClassId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassId());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getClassName());
        }
        if (value.getTimeBegin() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimeBegin());
        }
        if (value.getTimeUntil() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimeUntil());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getAvailableSpots() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvailableSpots());
        }
        if (value.getWaitlistSpots() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaitlistSpots());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartment());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLocationId());
        }
        if (value.getResource() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResource());
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNonMemberFee());
        }
        if (value.getTotalFee() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotalFee());
        }
        if (value.getClassLogo() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getClassLogo());
        }
        final String _tmp_c16;
        // The list is stored as one string column. If the converter returns null, the column is
        // NULL.
        _tmp_c16 = Converters.instructorsToString(value.getInstructors());
        if (_tmp_c16 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_c16);
        }
      }
    };
  }

  @Override
  public void saveClassInfo(final ClassInfo classInfo) {
    // setTransactionSuccessful must run before endTransaction, or the insert is rolled back. If
    // insert throws, the finally block ends the transaction without success, and nothing is
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClassInfo.insert(classInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ClassInfo> getClassInfo(final int id, final String date) {
    // LIMIT 1 returns the first match only. A null date binds NULL, and "date = NULL" is never
    // true in SQL, so that call always yields a null value.
    final String _sql = "SELECT * from class_info WHERE class_id = ? AND date = ? LIMIT 1";
    // The statement is taken from Room's pool with two argument slots. It is kept for the
    // LiveData's whole life because each refresh re-runs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The id is bound as a long. For example, id 42 and date "2024-01-05" fill slots 1 and 2.
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // The LiveData watches the class_info table and re-runs the Callable on Room's query executor
    // after any write to it, including saveClassInfo. The false means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"class_info"}, false, new Callable<ClassInfo>() {
      @Override
      public ClassInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column,
          // for example after a schema change without a matching entity.
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfTimeBegin = CursorUtil.getColumnIndexOrThrow(_cursor, "time_begin");
          final int _cursorIndexOfTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "time_until");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfAvailableSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "available_spots");
          final int _cursorIndexOfWaitlistSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist_spots");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFee");
          final int _cursorIndexOfClassLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_logo");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final ClassInfo _result;
          // An empty cursor leaves the result null, so observers receive null when no row matches.
          if(_cursor.moveToFirst()) {
            _result = new ClassInfo();
            final Integer _tmpClassId;
            // Cursor.getInt returns 0 for NULL, so the isNull check keeps a stored NULL as a null
            // Integer.
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _result.setClassId(_tmpClassId);
            final String _tmpClassName;
            // getString already returns null for a NULL column, so String fields need no isNull
            // check.
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _result.setClassName(_tmpClassName);
            final String _tmpTimeBegin;
            _tmpTimeBegin = _cursor.getString(_cursorIndexOfTimeBegin);
            _result.setTimeBegin(_tmpTimeBegin);
            final String _tmpTimeUntil;
            _tmpTimeUntil = _cursor.getString(_cursorIndexOfTimeUntil);
            _result.setTimeUntil(_tmpTimeUntil);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpAvailableSpots;
            _tmpAvailableSpots = _cursor.getString(_cursorIndexOfAvailableSpots);
            _result.setAvailableSpots(_tmpAvailableSpots);
            final String _tmpWaitlistSpots;
            _tmpWaitlistSpots = _cursor.getString(_cursorIndexOfWaitlistSpots);
            _result.setWaitlistSpots(_tmpWaitlistSpots);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _result.setDate(_tmpDate);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _result.setDepartment(_tmpDepartment);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _result.setLocationId(_tmpLocationId);
            final String _tmpResource;
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
            _result.setResource(_tmpResource);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _result.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _result.setNonMemberFee(_tmpNonMemberFee);
            final String _tmpTotalFee;
            _tmpTotalFee = _cursor.getString(_cursorIndexOfTotalFee);
            _result.setTotalFee(_tmpTotalFee);
            final String _tmpClassLogo;
            _tmpClassLogo = _cursor.getString(_cursorIndexOfClassLogo);
            _result.setClassLogo(_tmpClassLogo);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfInstructors);
            // The string read here is turned back into instructor objects by the inverse of the
            // converter used on insert.
            _tmpInstructors = Converters.stringToInstructors(_tmp_15);
            _result.setInstructors(_tmpInstructors);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed even if a setter or converter throws, so each refresh releases
          // its cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is released only when this Callable is garbage-collected, because
        // the LiveData may re-run the query until then.
        _statement.release();
      }
    });
  }
}
