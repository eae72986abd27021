/*
 * Implements the categories and calendars queries on a RoomDatabase. Writes go through two
 * reusable insertion adapters and two shared delete statements, each run inside its own
 * transaction. Reads map cursor rows to EventCategory or EventCalendars objects and convert the
 * isChecked integer column to a nullable Boolean. The LiveData reads keep one statement alive and
 * rerun it whenever their own table changes, while getAllSync runs once and releases its statement
 * before returning.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventCategoryDao_Impl implements EventCategoryDao {
  // Database shared by the adapters, the delete statements and every query.
  private final RoomDatabase __db;

  // One insertion adapter per table; each builds its INSERT once and rebinds it for every element.
  private final EntityInsertionAdapter<EventCategory> __insertionAdapterOfEventCategory;

  private final EntityInsertionAdapter<EventCalendars> __insertionAdapterOfEventCalendars;

  // Compiled DELETE for categories, acquired on each call and released afterwards so the same
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfClearCalendarTable;

  public EventCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEventCategory = new EntityInsertionAdapter<EventCategory>(__db) {
      @Override
      public String createQuery() {
        // REPLACE resolves key conflicts by overwriting the stored row, so saving a category whose
        // key already exists updates it instead of throwing.
        return "INSERT OR REPLACE INTO `categories` (`id`,`name`,`isChecked`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCategory value) {
        // Bind positions 1 to 3 must stay in step with the column list in the insert text.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final Integer _tmp_b3;
        // The Boolean maps to an integer column: true stores 1, false stores 0, and null stays SQL
        // NULL rather than becoming false.
        _tmp_b3 = value.getIsChecked() == null ? null : (value.getIsChecked() ? 1 : 0);
        if (_tmp_b3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_b3);
        }
      }
    };
    this.__insertionAdapterOfEventCalendars = new EntityInsertionAdapter<EventCalendars>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `calendars` (`id`,`title`,`isChecked`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EventCalendars value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final Integer _tmp_b3;
        // Same three-state mapping as for categories.
        _tmp_b3 = value.getIsChecked() == null ? null : (value.getIsChecked() ? 1 : 0);
        if (_tmp_b3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_b3);
        }
      }
    };
    // The delete text has no placeholders, so nothing is bound before it executes.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM categories";
        return _query;
      }
    };
    this.__preparedStmtOfClearCalendarTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendars";
        return _query;
      }
    };
  }

  @Override
  public void saveCategories(final List<EventCategory> categories) {
    // One transaction per batch: a failure on any element skips setTransactionSuccessful and rolls
    // back the whole list.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCategory.insert(categories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveCalendars(final List<EventCalendars> calendars) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfEventCalendars.insert(calendars);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Runs an unconditional delete and discards the affected-row count it returns.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public void clearCalendarTable() {
    // Same acquire, transaction and release pattern as clearTable, applied to calendars.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCalendarTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCalendarTable.release(_stmt);
    }
  }

  // Categories come back in whatever order SQLite returns them, since the query has no ORDER BY.
  @Override
  public LiveData<List<EventCategory>> getAll() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to categories trigger a rerun; writes to calendars do not refresh this
    // LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"categories"}, false, new Callable<List<EventCategory>>() {
      @Override
      public List<EventCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // Pre-sized to the row count; an empty table yields an empty list, never null.
          final List<EventCategory> _result = new ArrayList<EventCategory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCategory _item;
            _item = new EventCategory();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            // isNull is checked first because getInt has no way to return null, so an unset flag
            // would otherwise come back as a number.
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            // Any non-zero value reads as true, so 1 and 2 both give true and 0 gives false.
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is collected, after the LiveData is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking version of getAll: it returns a plain list on the calling thread and releases its
  // statement in finally.
  @Override
  public List<EventCategory> getAllSync() {
    final String _sql = "SELECT * FROM categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final List<EventCategory> _result = new ArrayList<EventCategory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventCategory _item;
        _item = new EventCategory();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final Boolean _tmpIsChecked;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        }
        _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
        _item.setIsChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Watches only the calendars table, so writes to categories leave this LiveData alone.
  @Override
  public LiveData<List<EventCalendars>> getAllCalendars() {
    final String _sql = "SELECT * FROM calendars";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"calendars"}, false, new Callable<List<EventCalendars>>() {
      @Override
      public List<EventCalendars> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Calendars keep their title in the second column where categories keep name; the
          // isChecked conversion is the same.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final List<EventCalendars> _result = new ArrayList<EventCalendars>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EventCalendars _item;
            _item = new EventCalendars();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final Boolean _tmpIsChecked;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_2 == null ? null : _tmp_2 != 0;
            _item.setIsChecked(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
