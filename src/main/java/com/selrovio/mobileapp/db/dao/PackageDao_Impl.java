/*
 * Keeps a local SQLite table of purchased packages, user_purchased_package, and turns its rows
 * into UsersPurchasedPackage objects and back. Writes go through two statement objects built once
 * in the constructor: an INSERT OR REPLACE adapter for saving a list and a shared DELETE for
 * clearing the table. Each write runs in its own transaction on the one RoomDatabase all methods
 * share. Every read runs a fixed SELECT * with no bound arguments, finds each column's index by
 * name, and copies each row into a new object through its setters. The read methods differ only in
 * their WHERE and ORDER BY clauses.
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

import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only three final fields, all set in the constructor. The two statement objects are reused
 * on every call, so the SQL is prepared once per instance rather than once per write.
 */
public final class PackageDao_Impl implements PackageDao {
  /**
   * Every read, transaction and statement here runs against this one database, so the writes and
   * reads see the same tables and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Turns one UsersPurchasedPackage into one bound INSERT. The same adapter serves every element
   * of a batch in saveAllUserPurchasedPackages.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUsersPurchasedPackage;

  /**
   * Wraps the parameterless DELETE so its compiled form can be handed out and taken back around
   * each deleteAllPurchasedPackages call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPurchasedPackages;

  /**
   * Only builds the two statement wrappers. No SQL runs here: each createQuery string is used
   * later, when a statement is first needed.
   */
  public PackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsersPurchasedPackage = new EntityInsertionAdapter<UsersPurchasedPackage>(__db) {
      @Override
      public String createQuery() {
        // The fifteen columns and fifteen placeholders line up one to one, and bind() fills them
        // by that position. Adding, removing or reordering a column means changing this list,
        // bind() and the column lookups in every reader together. OR REPLACE makes a row that
        // clashes with an existing key overwrite it rather than fail. nullif(?, 0) turns an id of
        // 0 into NULL; for an integer primary key, SQLite then picks the id itself. Any other id,
        // such as 42, is written as given.
        return "INSERT OR REPLACE INTO `user_purchased_package`(`id`,`name`,`mobileName`,`processedBy`,`purchasedAt`,`lessonType`,`type`,`sessionCount`,`sessionsRemaining`,`startDate`,`expirationDate`,`expired`,`paymentStatus`,`departmentName`,`userPackageStatus`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UsersPurchasedPackage value) {
        // The value bound here goes through nullif in the SQL. An id of 0 is stored as NULL, and
        // every other value is stored unchanged.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getMobileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMobileName());
        }
        // Bound as a whole number and read back with getInt. A value outside the int range would
        // not survive the round trip.
        stmt.bindLong(4, value.getProcessedBy());
        if (value.getPurchasedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPurchasedAt());
        }
        stmt.bindLong(6, value.getLessonType());
        stmt.bindLong(7, value.getType());
        // Session counts are bound as REAL and read back with getDouble, so a fractional value
        // such as 2.5 is kept.
        stmt.bindDouble(8, value.getSessionCount());
        stmt.bindDouble(9, value.getSessionsRemaining());
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExpirationDate());
        }
        // SQLite has no boolean type, so the flag is stored as an integer: true becomes 1 and
        // false becomes 0. The readers treat any non-zero value as true.
        final int _tmp;
        _tmp = value.isExpired() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPaymentStatus());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDepartmentName());
        }
        // The status is stored as a plain integer. The read methods filter on the values 1, 2, 3
        // and 4, so a row with any other value shows up only in getAllPackages.
        stmt.bindLong(15, value.getUserPackageStatus());
      }
    };
    // The shared statement for clearing the table. Its SQL is fixed and takes no arguments.
    this.__preparedStmtOfDeleteAllPurchasedPackages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row whatever its status or payment state.
        final String _query = "DELETE FROM user_purchased_package";
        return _query;
      }
    };
  }

  @Override
  public void saveAllUserPurchasedPackages(final List<UsersPurchasedPackage> usersPurchasedPackages) {
    __db.beginTransaction();
    try {
      // Binds and runs the insert once per element, in list order. If two elements clash on a key,
      // the later one replaces the earlier, because of OR REPLACE.
      __insertionAdapterOfUsersPurchasedPackage.insert(usersPurchasedPackages);
      // Must stay the last step in the try block. Marking success any earlier would commit a
      // partial batch if a later step threw.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful, and otherwise rolls it back. Running it
      // in finally means the transaction is closed on every path, including an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPurchasedPackages() {
    // acquire takes the shared compiled statement, and the release in finally hands it back. The
    // two must always pair, or the next caller cannot reuse the statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPurchasedPackages.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows it returns is ignored. Callers get no signal of how many rows
      // were removed; an empty table gives the same result as a full one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Comes after endTransaction, so the statement is handed back whether the delete committed
      // or rolled back.
      __preparedStmtOfDeleteAllPurchasedPackages.release(_stmt);
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllPackages() {
    final String _sql = "SELECT * FROM user_purchased_package";
    // The 0 is the number of bind arguments, since the SQL has no placeholders. The query object
    // is released in finally once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, not by position, so the mapping does not depend on the column
      // order SELECT * returns. A missing or renamed column throws IllegalArgumentException before
      // any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      // Pre-sized to the cursor's row count. The list is never null; an empty table gives an empty
      // list.
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one. The loop
      // ends when it returns false.
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        // A fresh object per row, so the returned items never share state with each other.
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        // getString returns null for a NULL column, so names and dates saved as null come back as
        // null.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        // Read as a double to match bindDouble on write. For example, 2.5 sessions stays 2.5.
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        // Decodes the integer written by bind(): 1 becomes true and 0 becomes false. Any other
        // non-zero value also counts as true.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        // The raw stored status is copied as-is, with no check against the 1 to 4 values the
        // filtered queries use.
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both run in finally, so a
      // throwing column lookup still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllPaidPackages() {
    final String _sql = "SELECT * FROM user_purchased_package WHERE paymentStatus ='paid' ORDER BY mobileName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same name-based lookup as getAllPackages. Any column change has to be repeated here,
      // in the other readers, and in the INSERT.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      // Each row is mapped field by field exactly as in getAllPackages, so both methods build
      // equal objects for the same row.
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        // Any non-zero value decodes as true, the same rule as the other readers.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the query object even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllActivePackages() {
    final String _sql = "SELECT * FROM user_purchased_package WHERE userPackageStatus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // All fifteen column lookups run before the loop, so a schema mismatch fails before any
      // object is built.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      // An empty match gives an empty list rather than null, the same as the other readers.
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        // The flag stored as 0 or 1 by bind() is turned back into a boolean here.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the query object are freed on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllInActivePackages() {
    final String _sql = "SELECT * FROM user_purchased_package WHERE userPackageStatus = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same name-based column lookup; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      // Builds one object per matching row, in the order SQLite yields, since there is no ORDER
      // BY.
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        // The same non-zero-means-true decoding as in every other reader.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the query object on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllUsedOrExpiredPackages() {
    final String _sql = "SELECT * FROM user_purchased_package WHERE userPackageStatus = 3 OR userPackageStatus = 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // The same fifteen name-based lookups; changing any column means updating this block as
      // well.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      // Rows with status 3 and status 4 come back mixed together in SQLite's order, because there
      // is no ORDER BY. A caller that needs them apart must check getUserPackageStatus on each
      // item.
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        // Reads the stored 0 or 1 and turns any non-zero value into true.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the query object even when mapping fails part way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UsersPurchasedPackage> getAllUnPaidPackages() {
    final String _sql = "SELECT * FROM user_purchased_package WHERE paymentStatus ='unpaid' ORDER BY mobileName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Finds each column by name, as the other readers do, so they all map rows the same way.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfMobileName = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileName");
      final int _cursorIndexOfProcessedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "processedBy");
      final int _cursorIndexOfPurchasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasedAt");
      final int _cursorIndexOfLessonType = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonType");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionCount");
      final int _cursorIndexOfSessionsRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionsRemaining");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final int _cursorIndexOfUserPackageStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "userPackageStatus");
      final List<UsersPurchasedPackage> _result = new ArrayList<UsersPurchasedPackage>(_cursor.getCount());
      // Copies each matching row into a new object in the mobileName order set by the query.
      while(_cursor.moveToNext()) {
        final UsersPurchasedPackage _item;
        _item = new UsersPurchasedPackage();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpMobileName;
        _tmpMobileName = _cursor.getString(_cursorIndexOfMobileName);
        _item.setMobileName(_tmpMobileName);
        final int _tmpProcessedBy;
        _tmpProcessedBy = _cursor.getInt(_cursorIndexOfProcessedBy);
        _item.setProcessedBy(_tmpProcessedBy);
        final String _tmpPurchasedAt;
        _tmpPurchasedAt = _cursor.getString(_cursorIndexOfPurchasedAt);
        _item.setPurchasedAt(_tmpPurchasedAt);
        final int _tmpLessonType;
        _tmpLessonType = _cursor.getInt(_cursorIndexOfLessonType);
        _item.setLessonType(_tmpLessonType);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpSessionCount;
        _tmpSessionCount = _cursor.getDouble(_cursorIndexOfSessionCount);
        _item.setSessionCount(_tmpSessionCount);
        final double _tmpSessionsRemaining;
        _tmpSessionsRemaining = _cursor.getDouble(_cursorIndexOfSessionsRemaining);
        _item.setSessionsRemaining(_tmpSessionsRemaining);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        _item.setStartDate(_tmpStartDate);
        final String _tmpExpirationDate;
        _tmpExpirationDate = _cursor.getString(_cursorIndexOfExpirationDate);
        _item.setExpirationDate(_tmpExpirationDate);
        final boolean _tmpExpired;
        final int _tmp;
        // Any non-zero value decodes as true, matching the 1 or 0 that bind() stores.
        _tmp = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp != 0;
        _item.setExpired(_tmpExpired);
        final String _tmpPaymentStatus;
        _tmpPaymentStatus = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPaymentStatus(_tmpPaymentStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item.setDepartmentName(_tmpDepartmentName);
        final int _tmpUserPackageStatus;
        _tmpUserPackageStatus = _cursor.getInt(_cursorIndexOfUserPackageStatus);
        _item.setUserPackageStatus(_tmpUserPackageStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the query object, on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }
}
