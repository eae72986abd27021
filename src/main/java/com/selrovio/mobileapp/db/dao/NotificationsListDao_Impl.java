/*
 * Implements NotificationsListDao on a RoomDatabase, moving rows of the `notifications` table to
 * and from Notifications objects. The constructor builds three reusable statements that the write
 * methods share: an insert-or-replace adapter, an update adapter keyed on id, and a delete-all
 * statement. Each write runs inside a transaction that commits only if setTransactionSuccessful is
 * reached; if it is not, endTransaction rolls the work back. Each read binds its arguments into a
 * RoomSQLiteQuery, resolves every column index by name once, and copies each cursor row into a new
 * Notifications. It then closes the cursor and releases the query in a finally block.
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

import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;

public final class NotificationsListDao_Impl implements NotificationsListDao {
  /**
   * Database that all three statements and every read query run against; it is also where each
   * method opens and ends its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every batch passed to saveNotificationListData.
   */
  private final EntityInsertionAdapter<Notifications> __insertionAdapterOfNotifications;

  /**
   * Writes every column of an existing row, found by its id; used only by
   * updateNotificationStatus.
   */
  private final EntityDeletionOrUpdateAdapter<Notifications> __updateAdapterOfNotifications;

  /**
   * Delete-all statement that clearNotificationListTable borrows with acquire and hands back with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearNotificationListTable;

  public NotificationsListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotifications = new EntityInsertionAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 is stored with whatever
        // id the table gives a NULL key. Any other id is kept as is. OR REPLACE removes a row with
        // a clashing key first; for example, saving id 7 twice leaves one row holding the second
        // copy's values.
        return "INSERT OR REPLACE INTO `notifications`(`id`,`title`,`utcDate`,`lockScreenContent`,`fullContent`,`isRead`,`isDeleted`,`notificationType`,`customData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // Parameter numbers follow the column order in createQuery: 1 id, 2 title, 3 utcDate, 4
        // lockScreenContent, 5 fullContent, 6 isRead, 7 isDeleted, 8 notificationType, 9
        // customData. Reordering one side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Null strings are bound with bindNull and never passed to bindString, so a missing title
        // is stored as SQL NULL and read back as null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUtcDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUtcDate());
        }
        if (value.getLockScreenContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockScreenContent());
        }
        if (value.getFullContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullContent());
        }
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        final int _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getNotificationType());
        // customData is stored as text produced by Converters; when the converter returns null,
        // the column gets NULL.
        final String _tmp_2 = Converters.customNotificationDataToString(value.getCustomData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    this.__updateAdapterOfNotifications = new EntityDeletionOrUpdateAdapter<Notifications>(__db) {
      @Override
      public String createQuery() {
        // Parameter 10 is the WHERE key. OR ABORT makes a constraint violation stop this statement
        // rather than replace another row.
        return "UPDATE OR ABORT `notifications` SET `id` = ?,`title` = ?,`utcDate` = ?,`lockScreenContent` = ?,`fullContent` = ?,`isRead` = ?,`isDeleted` = ?,`notificationType` = ?,`customData` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notifications value) {
        // Parameters 1 to 9 are bound exactly as in the insert adapter, so the two bind methods
        // must be changed together.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUtcDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUtcDate());
        }
        if (value.getLockScreenContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLockScreenContent());
        }
        if (value.getFullContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullContent());
        }
        final int _tmp = value.isRead() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getNotificationType());
        final String _tmp_2 = Converters.customNotificationDataToString(value.getCustomData());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        // The key is the same id bound to parameter 1, so a row's id never changes here. An object
        // whose id matches no row updates nothing and raises no error.
        stmt.bindLong(10, value.getId());
      }
    };
    // Compiled once and shared, so repeated clears do not rebuild the statement.
    this.__preparedStmtOfClearNotificationListTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public void saveNotificationListData(final List<Notifications> notificationList) {
    // The batch is all or nothing: if any row throws, setTransactionSuccessful is skipped and
    // endTransaction rolls back the rows already written. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotifications.insert(notificationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationStatus(Notifications notifications) {
    __db.beginTransaction();
    try {
      // handle binds and runs the update for this single object; the count of changed rows it
      // returns is ignored.
      __updateAdapterOfNotifications.handle(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearNotificationListTable() {
    // The statement is acquired before the transaction begins and released only after it ends, in
    // the finally block, so it goes back to the shared holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationListTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, including rows flagged isDeleted, which the reads below otherwise keep
      // apart.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearNotificationListTable.release(_stmt);
    }
  }

  @Override
  public List<Notifications> getAllNotificationList() {
    // Returns only rows with isDeleted = 0, highest id first; flagged rows stay in the table but
    // are left out here.
    final String _sql = "SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are looked up by column name once per query, not per row; getColumnIndexOrThrow
      // throws if the table lacks a column, so the table and this mapping must change together.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      // Presized to the cursor's row count; with no rows, the method returns an empty list, never
      // null.
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notifications _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // A NULL column becomes a null field rather than the empty string that getString could
        // otherwise yield.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUtcDate;
        if (_cursor.isNull(_cursorIndexOfUtcDate)) {
          _tmpUtcDate = null;
        } else {
          _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        }
        final String _tmpLockScreenContent;
        if (_cursor.isNull(_cursorIndexOfLockScreenContent)) {
          _tmpLockScreenContent = null;
        } else {
          _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        }
        final String _tmpFullContent;
        if (_cursor.isNull(_cursorIndexOfFullContent)) {
          _tmpFullContent = null;
        } else {
          _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        // Any nonzero stored value reads as true, for example 1 or 2, and only 0 reads as false.
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        }
        // The object is built with its no-argument constructor and filled through setters, so
        // Notifications must keep a public empty constructor and a setter for each column.
        _item = new Notifications();
        _item.setId(_tmpId);
        _item.setTitle(_tmpTitle);
        _item.setUtcDate(_tmpUtcDate);
        _item.setLockScreenContent(_tmpLockScreenContent);
        _item.setFullContent(_tmpFullContent);
        _item.setRead(_tmpIsRead);
        _item.setDeleted(_tmpIsDeleted);
        _item.setNotificationType(_tmpNotificationType);
        // The stored text, or null for a NULL column, is turned back into the customData object by
        // Converters, the reverse of the insert step.
        _item.setCustomData(Converters.stringToCustomNotificationData(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Notifications> getNotifications(final int limit) {
    // Same filter and order as getAllNotificationList, capped by the bound limit. With 50 visible
    // rows, a limit of 20 returns ids ranked 1 to 20 by descending id; a limit of 0 returns an
    // empty list, and SQLite treats a negative limit as no cap.
    final String _sql = "SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY id DESC LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Notifications _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUtcDate;
        if (_cursor.isNull(_cursorIndexOfUtcDate)) {
          _tmpUtcDate = null;
        } else {
          _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        }
        final String _tmpLockScreenContent;
        if (_cursor.isNull(_cursorIndexOfLockScreenContent)) {
          _tmpLockScreenContent = null;
        } else {
          _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        }
        final String _tmpFullContent;
        if (_cursor.isNull(_cursorIndexOfFullContent)) {
          _tmpFullContent = null;
        } else {
          _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        }
        _item = new Notifications();
        _item.setId(_tmpId);
        _item.setTitle(_tmpTitle);
        _item.setUtcDate(_tmpUtcDate);
        _item.setLockScreenContent(_tmpLockScreenContent);
        _item.setFullContent(_tmpFullContent);
        _item.setRead(_tmpIsRead);
        _item.setDeleted(_tmpIsDeleted);
        _item.setNotificationType(_tmpNotificationType);
        _item.setCustomData(Converters.stringToCustomNotificationData(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Notifications getNotificationById(final int id) {
    // At most one row is read. A row that exists but has isDeleted set is treated the same as a
    // missing id.
    final String _sql = "SELECT * FROM notifications WHERE id = ? AND isDeleted= 0 LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final Notifications _result;
      // If moveToFirst finds no row, the method returns null, so callers must check for null
      // before use.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUtcDate;
        if (_cursor.isNull(_cursorIndexOfUtcDate)) {
          _tmpUtcDate = null;
        } else {
          _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        }
        final String _tmpLockScreenContent;
        if (_cursor.isNull(_cursorIndexOfLockScreenContent)) {
          _tmpLockScreenContent = null;
        } else {
          _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        }
        final String _tmpFullContent;
        if (_cursor.isNull(_cursorIndexOfFullContent)) {
          _tmpFullContent = null;
        } else {
          _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        }
        _result = new Notifications();
        _result.setId(_tmpId);
        _result.setTitle(_tmpTitle);
        _result.setUtcDate(_tmpUtcDate);
        _result.setLockScreenContent(_tmpLockScreenContent);
        _result.setFullContent(_tmpFullContent);
        _result.setRead(_tmpIsRead);
        _result.setDeleted(_tmpIsDeleted);
        _result.setNotificationType(_tmpNotificationType);
        _result.setCustomData(Converters.stringToCustomNotificationData(_tmp_2));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Notifications> getAllDeletedNotification(final int limit) {
    // Mirrors getNotifications but selects only rows flagged isDeleted = 1, highest id first,
    // capped by the bound limit.
    final String _sql = "SELECT * FROM notifications WHERE isDeleted = 1 ORDER BY id DESC LIMIT?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUtcDate = CursorUtil.getColumnIndexOrThrow(_cursor, "utcDate");
      final int _cursorIndexOfLockScreenContent = CursorUtil.getColumnIndexOrThrow(_cursor, "lockScreenContent");
      final int _cursorIndexOfFullContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fullContent");
      final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationType");
      final int _cursorIndexOfCustomData = CursorUtil.getColumnIndexOrThrow(_cursor, "customData");
      final List<Notifications> _result = new ArrayList<Notifications>(_cursor.getCount());
      // Each row is mapped exactly as in the other list readers, so isDeleted always reads as true
      // here.
      while (_cursor.moveToNext()) {
        final Notifications _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUtcDate;
        if (_cursor.isNull(_cursorIndexOfUtcDate)) {
          _tmpUtcDate = null;
        } else {
          _tmpUtcDate = _cursor.getString(_cursorIndexOfUtcDate);
        }
        final String _tmpLockScreenContent;
        if (_cursor.isNull(_cursorIndexOfLockScreenContent)) {
          _tmpLockScreenContent = null;
        } else {
          _tmpLockScreenContent = _cursor.getString(_cursorIndexOfLockScreenContent);
        }
        final String _tmpFullContent;
        if (_cursor.isNull(_cursorIndexOfFullContent)) {
          _tmpFullContent = null;
        } else {
          _tmpFullContent = _cursor.getString(_cursorIndexOfFullContent);
        }
        final boolean _tmpIsRead;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsRead);
        _tmpIsRead = _tmp != 0;
        final boolean _tmpIsDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_1 != 0;
        final int _tmpNotificationType;
        _tmpNotificationType = _cursor.getInt(_cursorIndexOfNotificationType);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomData)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfCustomData);
        }
        _item = new Notifications();
        _item.setId(_tmpId);
        _item.setTitle(_tmpTitle);
        _item.setUtcDate(_tmpUtcDate);
        _item.setLockScreenContent(_tmpLockScreenContent);
        _item.setFullContent(_tmpFullContent);
        _item.setRead(_tmpIsRead);
        _item.setDeleted(_tmpIsDeleted);
        _item.setNotificationType(_tmpNotificationType);
        _item.setCustomData(Converters.stringToCustomNotificationData(_tmp_2));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
