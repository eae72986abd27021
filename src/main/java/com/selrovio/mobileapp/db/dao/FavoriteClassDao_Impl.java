/*
 * Implements the favorite-classes queries on a RoomDatabase, with every read and delete limited to
 * one user id. Writes use a reusable insert adapter inside a transaction and a shared delete
 * statement bound to the user id. The two reads return LiveData that reruns its bound query
 * whenever favorite_classes changes. Nullable columns map to null fields, and location_id is read
 * as a boxed Integer so that a missing location stays null.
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

import com.selrovio.mobileapp.data.FavoriteClass;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteClassDao_Impl implements FavoriteClassDao {
  // Database used by the adapter, the delete statement and both LiveData queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteClass> __insertionAdapterOfFavoriteClass;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public FavoriteClassDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavoriteClass = new EntityInsertionAdapter<FavoriteClass>(__db) {
      @Override
      public String createQuery() {
        // Six columns including both class_id and user_id; REPLACE overwrites any stored row whose
        // key conflicts with the new one.
        return "INSERT OR REPLACE INTO `favorite_classes` (`class_id`,`user_id`,`class_name`,`department`,`location_id`,`class_logo`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteClass value) {
        // class_id and user_id are bound as plain numbers and are never NULL. The four remaining
        // values bind NULL when their getters return null.
        stmt.bindLong(1, value.getClassId());
        stmt.bindLong(2, value.getUserId());
        if (value.getClassName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClassName());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDepartment());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocationId());
        }
        if (value.getClassLogo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClassLogo());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_classes WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveFavoriteClasses(final List<FavoriteClass> favoriteClasses) {
    // All rows of the batch commit together, or none do if one throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteClass.insert(favoriteClasses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable(final int userId) {
    // The shared statement is bound again on every call, so index 1 always holds this call's user
    // id. It is released in finally even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      // Removes only rows whose user_id equals the bound value; other users' favorites stay.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  // Returns LiveData of every favorite row for one user, in whatever order SQLite yields them,
  // since no ORDER BY is given.
  @Override
  public LiveData<List<FavoriteClass>> getFavoriteClasses(final int userId) {
    final String _sql = "SELECT * FROM favorite_classes WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // A write to favorite_classes for any user reruns this query, though only the bound user's
    // rows are returned.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_classes"}, false, new Callable<List<FavoriteClass>>() {
      @Override
      public List<FavoriteClass> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "class_name");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfClassLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "class_logo");
          final List<FavoriteClass> _result = new ArrayList<FavoriteClass>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteClass _item;
            _item = new FavoriteClass();
            final int _tmpClassId;
            _tmpClassId = _cursor.getInt(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpClassName;
            _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
            _item.setClassName(_tmpClassName);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item.setDepartment(_tmpDepartment);
            final Integer _tmpLocationId;
            // location_id is checked for NULL before getInt, so an unset location reaches the
            // object as null rather than as a number.
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpClassLogo;
            _tmpClassLogo = _cursor.getString(_cursorIndexOfClassLogo);
            _item.setClassLogo(_tmpClassLogo);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only once the callable is collected, since each rerun
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns only the class_id column of one user's favorites, as LiveData that refreshes on any
  // change to favorite_classes.
  @Override
  public LiveData<List<Integer>> getFavoriteClassesIds(final int userId) {
    final String _sql = "SELECT class_id FROM favorite_classes WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_classes"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The query selects a single column, so the value is read by position 0 instead of by
            // name, and NULL becomes a null element in the list.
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
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
