/*
 * Implements NotificationStatusDao over a RoomDatabase. The constructor builds one insertion
 * adapter per status table, an update adapter for read statuses and two reusable DELETE
 * statements, and the methods run them. Each write opens a transaction, marks it successful only
 * after the statement finishes and ends it in finally, so an exception rolls the whole batch back.
 * Each read binds userId into a pooled query and maps every cursor row to a new entity, keeping
 * nulls as null. It then closes the cursor and returns the query in finally.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationStatusDao_Impl implements NotificationStatusDao {
  // The database every adapter and statement here was built for; each write method opens and ends
  // its transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationsReadStatus;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationsDeleteStatus;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationsReadStatus;

  // Compiled once and reused across calls. Each clear method acquires it, binds userId and must
  // release it afterwards so that the next call can acquire it again.
  private final SharedSQLiteStatement __preparedStmtOfClearReadNotificationTable;

  private final SharedSQLiteStatement __preparedStmtOfClearDeleteNotificationTable;

  public NotificationStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationsReadStatus = new EntityInsertionAdapter<NotificationsReadStatus>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE matches the IGNORE strategy on the interface: a row that breaks a key or
        // constraint is dropped without an exception, and the rest of the list is still inserted.
        return "INSERT OR IGNORE INTO `notification_read_status`(`pushNotificationId`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsReadStatus value) {
        // The fields are boxed Integers, so an absent value goes through bindNull; passing a null
        // to bindLong would unbox it and throw NullPointerException.
        if (value.getPushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPushNotificationId());
        }

        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
      }
    };
    this.__insertionAdapterOfNotificationsDeleteStatus = new EntityInsertionAdapter<NotificationsDeleteStatus>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `notification_delete_status`(`pushNotificationId`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsDeleteStatus value) {
        // The entity keeps its id in pushNotificationDeleteId, but it is written to the
        // pushNotificationId column; the read below maps it back the same way.
        if (value.getPushNotificationDeleteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPushNotificationDeleteId());
        }

        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfNotificationsReadStatus = new EntityDeletionOrUpdateAdapter<NotificationsReadStatus>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause keys on pushNotificationId, which is how Room's update finds a row, so
        // that column is this table's primary key. ABORT makes a constraint clash throw, which
        // rolls back the batch.
        return "UPDATE OR ABORT `notification_read_status` SET `pushNotificationId` = ?,`userId` = ? WHERE `pushNotificationId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationsReadStatus value) {
        if (value.getPushNotificationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getPushNotificationId());
        }

        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }

        // The third parameter repeats the id for the WHERE match. A null id binds NULL here, and
        // because NULL = NULL is not true in SQL, that entity updates no row.
        if (value.getPushNotificationId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPushNotificationId());
        }
      }
    };
    this.__preparedStmtOfClearReadNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM notification_read_status WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearDeleteNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM notification_delete_status WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveNotificationReadStatusData(
      final List<NotificationsReadStatus> notificationsReadStatuses) {
    // One transaction covers the whole list, so the rows either all commit together or, if insert
    // throws, none of them do.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationsReadStatus.insert(notificationsReadStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveNotificationDeleteStatusData(
      final List<NotificationsDeleteStatus> notificationsDeleteStatuses) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationsDeleteStatus.insert(notificationsDeleteStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReadStatus(final List<NotificationsReadStatus> notificationsReadStatuses) {
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the UPDATE once per entity inside the surrounding
      // transaction; the affected-row count it returns is discarded here.
      __updateAdapterOfNotificationsReadStatus.handleMultiple(notificationsReadStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearReadNotificationTable(final int userId) {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReadNotificationTable.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Only the given user's rows are deleted. For a userId with no rows the delete is a no-op
      // that still commits.
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReadNotificationTable.release(_stmt);
    }
  }

  @Override
  public void clearDeleteNotificationTable(final int userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearDeleteNotificationTable.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearDeleteNotificationTable.release(_stmt);
    }
  }

  @Override
  public List<NotificationsReadStatus> getAllNotificationReadList() {
    final String _sql = "SELECT * FROM notification_read_status ORDER BY userId DESC";
    // The second argument is the number of bind parameters, zero here; release in finally hands
    // the pooled query back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are looked up by name, so the mapping does not depend on the column order of
      // SELECT *. A missing column throws instead of reading the wrong one.
      final int _cursorIndexOfPushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      // getCount presizes the list to the row count. An empty table yields an empty list, never
      // null.
      final List<NotificationsReadStatus> _result = new ArrayList<NotificationsReadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsReadStatus _item;
        _item = new NotificationsReadStatus();
        final Integer _tmpPushNotificationId;
        // getInt cannot report a NULL, so this check is what keeps a NULL id as null in the entity
        // instead of a number.
        if (_cursor.isNull(_cursorIndexOfPushNotificationId)) {
          _tmpPushNotificationId = null;
        } else {
          _tmpPushNotificationId = _cursor.getInt(_cursorIndexOfPushNotificationId);
        }
        _item.setPushNotificationId(_tmpPushNotificationId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationsReadStatus> getNotificationByUserId(final int userId) {
    final String _sql = "SELECT * FROM notification_read_status WHERE userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId is bound into parameter 1. For example, userId 7 returns the read statuses stored for
    // user 7, in no guaranteed order because this query has no ORDER BY.
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<NotificationsReadStatus> _result = new ArrayList<NotificationsReadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsReadStatus _item;
        _item = new NotificationsReadStatus();
        final Integer _tmpPushNotificationId;
        if (_cursor.isNull(_cursorIndexOfPushNotificationId)) {
          _tmpPushNotificationId = null;
        } else {
          _tmpPushNotificationId = _cursor.getInt(_cursorIndexOfPushNotificationId);
        }
        _item.setPushNotificationId(_tmpPushNotificationId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationsDeleteStatus> getDeletedNotificationByUserId(final int userId) {
    final String _sql = "SELECT * FROM notification_delete_status WHERE userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfPushNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNotificationId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<NotificationsDeleteStatus> _result = new ArrayList<NotificationsDeleteStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsDeleteStatus _item;
        _item = new NotificationsDeleteStatus();
        final Integer _tmpPushNotificationDeleteId;
        if (_cursor.isNull(_cursorIndexOfPushNotificationId)) {
          _tmpPushNotificationDeleteId = null;
        } else {
          _tmpPushNotificationDeleteId = _cursor.getInt(_cursorIndexOfPushNotificationId);
        }
        // The pushNotificationId column is read back into the field named
        // pushNotificationDeleteId, mirroring the insert adapter's binding.
        _item.setPushNotificationDeleteId(_tmpPushNotificationDeleteId);
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _item.setUserId(_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getDeletedNotificationIdsByUserId(final int userId) {
    // A single-column SELECT, so each value is read by position 0 rather than by name.
    final String _sql = "SELECT pushNotificationId FROM notification_delete_status WHERE userId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL id is added to the list as null, so callers that unbox entries must expect it.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
