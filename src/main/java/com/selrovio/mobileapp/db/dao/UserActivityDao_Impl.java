/*
 * Implements the user-activity DAO directly on a RoomDatabase. The constructor builds one insert
 * adapter and one shared delete statement, and every later call reuses them, while the read query
 * is acquired fresh on each call. saveActivities and clearActivities each run their SQL inside a
 * transaction, so a batch is either applied whole or rolled back. getUserActivities maps each
 * cursor row back into a UserActivity by column name. Absent strings are stored as SQL NULL and
 * the cancel flag is stored as 0 or 1, so the write and read sides must keep the same columns and
 * encoding.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.ArrayList;
import java.util.List;

public final class UserActivityDao_Impl implements UserActivityDao {
  private final RoomDatabase db;

  /**
   * Turns one UserActivity into one INSERT OR REPLACE row; bind fills the thirteen placeholders in
   * the same column order that createQuery lists.
   */
  private final EntityInsertionAdapter insertionAdapterOfUserActivity;

  /**
   * Delete statement shared across calls; each caller must acquire it and release it afterwards,
   * as clearActivities does in its finally block.
   */
  private final SharedSQLiteStatement preparedStmtOfClearActivities;

  public UserActivityDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfUserActivity = new EntityInsertionAdapter<UserActivity>(db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key removes the old row
        // instead of failing the whole batch.
        return "INSERT OR REPLACE INTO `user_activities`(`eventId`,`startTime`,`department`,`entity`,`duration`,`instructor`,`itemName`,`lessonTerminology`,`eventType`,`canBeCanceled`,`resourcesInfo`,`date`,`userId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserActivity value) {
        // eventId is bound directly as a number. Each nullable string below goes through a null
        // check, so an absent value is stored as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getEventId());
        if (value.getStartTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStartTime());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartment());
        }
        if (value.getEntity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEntity());
        }
        if (value.getDuration() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDuration());
        }
        if (value.getInstructor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInstructor());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemName());
        }
        if (value.getLessonTerminology() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLessonTerminology());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEventType());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as an integer, true as 1 and false as
        // 0; getUserActivities reverses this with != 0.
        _tmp = value.isCanBeCanceled() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getResourcesInfo() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResourcesInfo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDate());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserId());
        }
      }
    };
    this.preparedStmtOfClearActivities = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_activities WHERE date =? AND userId =?";
        return _query;
      }
    };
  }

  @Override
  public void saveActivities(List<UserActivity> data) {
    // The whole list is inserted in one transaction. If any row throws, endTransaction runs
    // without setTransactionSuccessful and rolls back the rows already inserted; an empty list
    // commits nothing.
    db.beginTransaction();
    try {
      insertionAdapterOfUserActivity.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void clearActivities(String date, String userId) {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when binding or the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfClearActivities.acquire();
    db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null date is bound as SQL NULL, and because date = NULL is never true in SQL, such a
      // call deletes no rows; a null userId behaves the same way.
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfClearActivities.release(_stmt);
    }
  }

  @Override
  public List<UserActivity> getUserActivities(String date, String userId) {
    final String _sql = "SELECT * FROM user_activities WHERE date =? AND userId =?";
    // Taken from a pool sized for two arguments; the finally block releases it after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // As in clearActivities, a null argument matches no rows, so the method returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      // Each column is looked up by name once, before the loop, so the mapping does not depend on
      // the column order of SELECT *; a missing column throws.
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
      final int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfInstructor = CursorUtil.getColumnIndexOrThrow(_cursor, "instructor");
      final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "itemName");
      final int _cursorIndexOfLessonTerminology = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonTerminology");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfCanBeCanceled = CursorUtil.getColumnIndexOrThrow(_cursor, "canBeCanceled");
      final int _cursorIndexOfResourcesInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "resourcesInfo");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // The list is sized from the row count up front, and one UserActivity is added per row, in
      // cursor order.
      final List<UserActivity> _result = new ArrayList<UserActivity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserActivity _item;
        _item = new UserActivity();
        final int _tmpEventId;
        // eventId is read back with getInt, so it only round-trips within int range.
        _tmpEventId = _cursor.getInt(_cursorIndexOfEventId);
        _item.setEventId(_tmpEventId);
        final String _tmpStartTime;
        _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final String _tmpDepartment;
        _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
        _item.setDepartment(_tmpDepartment);
        final String _tmpEntity;
        _tmpEntity = _cursor.getString(_cursorIndexOfEntity);
        _item.setEntity(_tmpEntity);
        final String _tmpDuration;
        _tmpDuration = _cursor.getString(_cursorIndexOfDuration);
        _item.setDuration(_tmpDuration);
        final String _tmpInstructor;
        _tmpInstructor = _cursor.getString(_cursorIndexOfInstructor);
        _item.setInstructor(_tmpInstructor);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmpLessonTerminology;
        _tmpLessonTerminology = _cursor.getString(_cursorIndexOfLessonTerminology);
        _item.setLessonTerminology(_tmpLessonTerminology);
        final String _tmpEventType;
        _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final boolean _tmpCanBeCanceled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCanBeCanceled);
        // Any non-zero integer reads back as true, which matches the 1 or 0 written by bind.
        _tmpCanBeCanceled = _tmp != 0;
        _item.setCanBeCanceled(_tmpCanBeCanceled);
        final String _tmpResourcesInfo;
        _tmpResourcesInfo = _cursor.getString(_cursorIndexOfResourcesInfo);
        _item.setResourcesInfo(_tmpResourcesInfo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen even when the row
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
