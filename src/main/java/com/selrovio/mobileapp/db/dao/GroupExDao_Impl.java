/*
 * Implements groups_ex storage on a RoomDatabase. One insert adapter writes GroupEx objects, and
 * two LiveData queries read them back by date, with one of them also filtering by location list.
 * Two list fields, locationsIds and instructors, are turned into single text columns by Converters
 * on write and parsed back by Converters on read, so the write half and the read half must agree
 * on that text format. Each time the table changes, the query results are rebuilt from the cursor
 * into new GroupEx objects, column by column, through their setters.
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

import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupExDao_Impl implements GroupExDao {
  // Shared by the insert adapter, the transaction in saveGroups and the invalidation tracker that
  // drives both getGroups LiveData results.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupEx> __insertionAdapterOfGroupEx;

  public GroupExDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds thirteen values by position, matching the column list in createQuery. Adding or moving
    // a column means changing the placeholder count and every index below together.
    this.__insertionAdapterOfGroupEx = new EntityInsertionAdapter<GroupEx>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `groups_ex` (`classId`,`groupActivityName`,`startTime`,`status`,`waitlist`,`instructorName`,`memberFee`,`nonMemberFee`,`locationName`,`pageNo`,`locationsIds`,`instructors`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEx value) {
        // classId is an Integer, so a missing id is stored as NULL. On read, the isNull check
        // turns that NULL back into null rather than 0.
        if (value.getClassId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getClassId());
        }
        if (value.getGroupActivityName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGroupActivityName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStartTime());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getWaitlist() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWaitlist());
        }
        if (value.getInstructorName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructorName());
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNonMemberFee());
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLocationName());
        }
        // pageNo is a primitive int and is always bound as a number, so this insert never writes
        // NULL into that column. A GroupEx whose page was never set is stored with 0.
        stmt.bindLong(10, value.getPageNo());
        final String _tmp_c11;
        // The location id list is stored as one text value. getGroups(date, locationsIds) compares
        // against exactly this text, so the text produced by Converters.integersToString is part
        // of that query's matching rule. A null result is stored as NULL.
        _tmp_c11 = Converters.integersToString(value.getLocationsIds());
        if (_tmp_c11 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_c11);
        }
        final String _tmp_c12;
        // The instructor list is also stored as a single text value, and
        // Converters.stringToInstructors parses it back when rows are read.
        _tmp_c12 = Converters.instructorsToString(value.getInstructors());
        if (_tmp_c12 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_c12);
        }
        if (value.getDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDate());
        }
      }
    };
  }

  @Override
  public void saveGroups(final List<GroupEx> groups) {
    // All groups in the list are inserted in one transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction discards the rows already written in
    // this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupEx.insert(groups);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<GroupEx>> getGroups(final String date) {
    // startTime values are bound as strings, so the ordering compares text. For example, "09:00"
    // sorts before "10:00", but "9:00" sorts after it.
    final String _sql = "SELECT * FROM groups_ex WHERE date = ? ORDER BY startTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date is bound as NULL. In SQL, date = NULL is never true, so this LiveData then
    // always emits an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Rows are read again after every write to groups_ex, including writes that touch other dates,
    // so observers may get an equal list more than once.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups_ex"}, false, new Callable<List<GroupEx>>() {
      @Override
      public List<GroupEx> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name once per query run. A renamed or missing column throws
          // here instead of shifting every field.
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfGroupActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActivityName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist");
          final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructorName");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "memberFee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberFee");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNo");
          final int _cursorIndexOfLocationsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsIds");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // Sized from the row count. No matching rows gives an empty list, never null.
          final List<GroupEx> _result = new ArrayList<GroupEx>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEx _item;
            _item = new GroupEx();
            final Integer _tmpClassId;
            // Checked before getInt so that a NULL classId reaches the setter as null instead of a
            // number.
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClassId(_tmpClassId);
            final String _tmpGroupActivityName;
            _tmpGroupActivityName = _cursor.getString(_cursorIndexOfGroupActivityName);
            _item.setGroupActivityName(_tmpGroupActivityName);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpWaitlist;
            _tmpWaitlist = _cursor.getString(_cursorIndexOfWaitlist);
            _item.setWaitlist(_tmpWaitlist);
            final String _tmpInstructorName;
            _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
            _item.setInstructorName(_tmpInstructorName);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _item.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _item.setNonMemberFee(_tmpNonMemberFee);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocationName(_tmpLocationName);
            final int _tmpPageNo;
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            _item.setPageNo(_tmpPageNo);
            final List<Integer> _tmpLocationsIds;
            final String _tmp_10;
            // The raw text, which may be null, goes to Converters.stringToIntegers, and the setter
            // receives whatever that method returns.
            _tmp_10 = _cursor.getString(_cursorIndexOfLocationsIds);
            _tmpLocationsIds = Converters.stringToIntegers(_tmp_10);
            _item.setLocationsIds(_tmpLocationsIds);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfInstructors);
            _tmpInstructors = Converters.stringToInstructors(_tmp_11);
            _item.setInstructors(_tmpInstructors);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when the callable is garbage collected, because each rerun
      // of the LiveData reuses the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<GroupEx>> getGroups(final String date, final String locationsIds) {
    // No parsing happens in SQL. A row matches only when its stored locationsIds text is
    // character-for-character equal to the argument and its date is equal as well.
    final String _sql = "SELECT * FROM groups_ex WHERE date = ? AND locationsIds = ? ORDER BY startTime";
    // Pooled query sized for two arguments, bound in placeholder order: date at index 1, then
    // locationsIds at index 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    // A null locationsIds is bound as NULL and matches nothing, because = NULL is never true. Rows
    // stored with NULL locationsIds are therefore unreachable through this method.
    if (locationsIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, locationsIds);
    }
    // Watches groups_ex only. The date and location filter stay fixed for the life of this
    // LiveData, while the rows are re-read after each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"groups_ex"}, false, new Callable<List<GroupEx>>() {
      @Override
      public List<GroupEx> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final int _cursorIndexOfGroupActivityName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupActivityName");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfWaitlist = CursorUtil.getColumnIndexOrThrow(_cursor, "waitlist");
          final int _cursorIndexOfInstructorName = CursorUtil.getColumnIndexOrThrow(_cursor, "instructorName");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "memberFee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "nonMemberFee");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "locationName");
          final int _cursorIndexOfPageNo = CursorUtil.getColumnIndexOrThrow(_cursor, "pageNo");
          final int _cursorIndexOfLocationsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "locationsIds");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // An empty list comes back when no row matches both filters.
          final List<GroupEx> _result = new ArrayList<GroupEx>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupEx _item;
            _item = new GroupEx();
            final Integer _tmpClassId;
            if (_cursor.isNull(_cursorIndexOfClassId)) {
              _tmpClassId = null;
            } else {
              _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            }
            _item.setClassId(_tmpClassId);
            final String _tmpGroupActivityName;
            _tmpGroupActivityName = _cursor.getString(_cursorIndexOfGroupActivityName);
            _item.setGroupActivityName(_tmpGroupActivityName);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpWaitlist;
            _tmpWaitlist = _cursor.getString(_cursorIndexOfWaitlist);
            _item.setWaitlist(_tmpWaitlist);
            final String _tmpInstructorName;
            _tmpInstructorName = _cursor.getString(_cursorIndexOfInstructorName);
            _item.setInstructorName(_tmpInstructorName);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _item.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _item.setNonMemberFee(_tmpNonMemberFee);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocationName(_tmpLocationName);
            final int _tmpPageNo;
            _tmpPageNo = _cursor.getInt(_cursorIndexOfPageNo);
            _item.setPageNo(_tmpPageNo);
            final List<Integer> _tmpLocationsIds;
            final String _tmp_10;
            _tmp_10 = _cursor.getString(_cursorIndexOfLocationsIds);
            // Rebuilds the id list from the same text that the filter just compared, so each
            // returned row's list round-trips through Converters.
            _tmpLocationsIds = Converters.stringToIntegers(_tmp_10);
            _item.setLocationsIds(_tmpLocationsIds);
            final List<EventInstructor> _tmpInstructors;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfInstructors);
            // Instructors are parsed back into EventInstructor objects from their stored text.
            _tmpInstructors = Converters.stringToInstructors(_tmp_11);
            _item.setInstructors(_tmpInstructors);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            _item.setDate(_tmpDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the two-argument pooled query once the callable is no longer reachable.
        _statement.release();
      }
    });
  }
}
