/*
 * Implements NotificationsDao over a RoomDatabase, keeping one NotificationCountInfo per userId in
 * notification_data. The constructor builds an INSERT OR REPLACE adapter, an UPDATE adapter keyed
 * on userId and a reusable DELETE of the whole table. Each write runs inside a transaction that
 * commits only if its statement finishes. The single read binds userId, maps at most one row
 * column by column and turns the two stored integer flags back into booleans.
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

import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationsDao_Impl implements NotificationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfNotificationCountInfo;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfNotificationCountInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNotificationTable;

  public NotificationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationCountInfo = new EntityInsertionAdapter<NotificationCountInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means saving a row whose userId already exists deletes the old row and
        // inserts this one, so save also overwrites a user's counts. The eight placeholders follow
        // the order of the column list.
        return "INSERT OR REPLACE INTO `notification_data`(`userId`,`totalNotifications`,`readNotifications`,`unreadNotifications`,`newNotifications`,`lastNotificationId`,`isNotificationReadStatusSyncRequired`,`isNotificationDeleteStatusSyncRequired`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCountInfo value) {
        // The counts and ids are boxed Integers and bind NULL when unset, so an absent count is
        // stored as NULL rather than 0.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        if (value.getTotalNotifications() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotalNotifications());
        }

        if (value.getReadNotifications() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReadNotifications());
        }

        if (value.getUnreadNotifications() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnreadNotifications());
        }

        if (value.getNewNotifications() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNewNotifications());
        }

        if (value.getLastNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastNotificationId());
        }

        // The two sync flags are primitive booleans with no null case. SQLite has no boolean type,
        // so true is stored as 1 and false as 0.
        final int _tmp;
        _tmp = value.isNotificationReadStatusSyncRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp);

        final int _tmp_1;
        _tmp_1 = value.isNotificationDeleteStatusSyncRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfNotificationCountInfo = new EntityDeletionOrUpdateAdapter<NotificationCountInfo>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 8 carry the new values and parameter 9 is the userId that finds the row.
        // Because userId is also in the SET list, the matched row is rewritten with the same key.
        // When no row has that userId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `notification_data` SET `userId` = ?,`totalNotifications` = ?,`readNotifications` = ?,`unreadNotifications` = ?,`newNotifications` = ?,`lastNotificationId` = ?,`isNotificationReadStatusSyncRequired` = ?,`isNotificationDeleteStatusSyncRequired` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationCountInfo value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }

        if (value.getTotalNotifications() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTotalNotifications());
        }

        if (value.getReadNotifications() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReadNotifications());
        }

        if (value.getUnreadNotifications() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUnreadNotifications());
        }

        if (value.getNewNotifications() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNewNotifications());
        }

        if (value.getLastNotificationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastNotificationId());
        }

        final int _tmp;
        _tmp = value.isNotificationReadStatusSyncRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp);

        final int _tmp_1;
        _tmp_1 = value.isNotificationDeleteStatusSyncRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);

        // Bound from the same getter as parameter 1, so an entity with a null userId binds NULL
        // here and the WHERE clause matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUserId());
        }
      }
    };
    this.__preparedStmtOfDeleteNotificationTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM notification_data";
        return _query;
      }
    };
  }

  @Override
  public void saveNotificationData(final NotificationCountInfo notificationCountInfo) {
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is never reached, and endTransaction in finally
      // then rolls the statement back.
      __insertionAdapterOfNotificationCountInfo.insert(notificationCountInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationData(final NotificationCountInfo notificationCountInfo) {
    __db.beginTransaction();
    try {
      // handle updates the row found by userId. An abort on a constraint clash throws out of
      // handle and skips setTransactionSuccessful, so the change is rolled back.
      __updateAdapterOfNotificationCountInfo.handle(notificationCountInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationTable() {
    // Removes the rows of every user, not only one user's. The statement is acquired before the
    // transaction and released in finally.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotificationTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNotificationTable.release(_stmt);
    }
  }

  @Override
  public NotificationCountInfo getNotificationCountData(final int userId) {
    final String _sql = "SELECT * FROM notification_data WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Runs outside any transaction; because of LIMIT 1 the cursor holds at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by name once, before reading; a column missing from the table throws
      // rather than mapping a wrong value.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfTotalNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "totalNotifications");
      final int _cursorIndexOfReadNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "readNotifications");
      final int _cursorIndexOfUnreadNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadNotifications");
      final int _cursorIndexOfNewNotifications = CursorUtil.getColumnIndexOrThrow(_cursor, "newNotifications");
      final int _cursorIndexOfLastNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastNotificationId");
      final int _cursorIndexOfIsNotificationReadStatusSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationReadStatusSyncRequired");
      final int _cursorIndexOfIsNotificationDeleteStatusSyncRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotificationDeleteStatusSyncRequired");
      final NotificationCountInfo _result;
      // moveToFirst fails when no row matched, so an unknown userId returns null, and callers must
      // check for that before reading counts.
      if(_cursor.moveToFirst()) {
        _result = new NotificationCountInfo();
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        _result.setUserId(_tmpUserId);
        final Integer _tmpTotalNotifications;
        if (_cursor.isNull(_cursorIndexOfTotalNotifications)) {
          _tmpTotalNotifications = null;
        } else {
          _tmpTotalNotifications = _cursor.getInt(_cursorIndexOfTotalNotifications);
        }
        _result.setTotalNotifications(_tmpTotalNotifications);
        final Integer _tmpReadNotifications;
        if (_cursor.isNull(_cursorIndexOfReadNotifications)) {
          _tmpReadNotifications = null;
        } else {
          _tmpReadNotifications = _cursor.getInt(_cursorIndexOfReadNotifications);
        }
        _result.setReadNotifications(_tmpReadNotifications);
        final Integer _tmpUnreadNotifications;
        if (_cursor.isNull(_cursorIndexOfUnreadNotifications)) {
          _tmpUnreadNotifications = null;
        } else {
          _tmpUnreadNotifications = _cursor.getInt(_cursorIndexOfUnreadNotifications);
        }
        _result.setUnreadNotifications(_tmpUnreadNotifications);
        final Integer _tmpNewNotifications;
        if (_cursor.isNull(_cursorIndexOfNewNotifications)) {
          _tmpNewNotifications = null;
        } else {
          _tmpNewNotifications = _cursor.getInt(_cursorIndexOfNewNotifications);
        }
        _result.setNewNotifications(_tmpNewNotifications);
        final Integer _tmpLastNotificationId;
        if (_cursor.isNull(_cursorIndexOfLastNotificationId)) {
          _tmpLastNotificationId = null;
        } else {
          _tmpLastNotificationId = _cursor.getInt(_cursorIndexOfLastNotificationId);
        }
        _result.setLastNotificationId(_tmpLastNotificationId);
        final boolean _tmpIsNotificationReadStatusSyncRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotificationReadStatusSyncRequired);
        // Any non-zero stored value reads as true: 1 gives true and 0 gives false, matching how
        // the adapters wrote the flag.
        _tmpIsNotificationReadStatusSyncRequired = _tmp != 0;
        _result.setNotificationReadStatusSyncRequired(_tmpIsNotificationReadStatusSyncRequired);
        final boolean _tmpIsNotificationDeleteStatusSyncRequired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNotificationDeleteStatusSyncRequired);
        _tmpIsNotificationDeleteStatusSyncRequired = _tmp_1 != 0;
        _result.setNotificationDeleteStatusSyncRequired(_tmpIsNotificationDeleteStatusSyncRequired);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even when mapping throws, so neither is
      // left open.
      _statement.release();
    }
  }
}
