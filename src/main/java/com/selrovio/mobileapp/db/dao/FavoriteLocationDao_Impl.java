/*
 * Implements the favorite-location queries on a RoomDatabase using one insert adapter and one
 * reusable delete statement. Both are built once in the constructor and shared by every later
 * call. Each write runs in a transaction that is marked successful only after its statement
 * finishes, so a failure part way through rolls the whole call back. Each read binds the user id
 * into a pooled query and returns LiveData. That LiveData reruns the query whenever
 * favorite_locations is written and maps each cursor row onto a FavoriteLocation or an Integer.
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

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoriteLocationDao_Impl implements FavoriteLocationDao {
  // Database that every statement runs against; it also supplies the transaction calls and the
  // invalidation tracker behind both LiveData reads.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoriteLocation> __insertionAdapterOfFavoriteLocation;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public FavoriteLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the six columns by position in the order listed in createQuery. The two ids are
    // primitive ints and are always bound as numbers. Each text field that is null is bound as SQL
    // NULL rather than as a string.
    this.__insertionAdapterOfFavoriteLocation = new EntityInsertionAdapter<FavoriteLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `favorite_locations` (`location_id`,`user_id`,`title`,`address1`,`address2`,`phone`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteLocation value) {
        stmt.bindLong(1, value.getLocationId());
        stmt.bindLong(2, value.getUserId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress2());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPhone());
        }
      }
    };
    // Compiled once and then handed out and taken back through acquire and release, so clearTable
    // must bind its argument again on every call.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite_locations WHERE user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveFavoriteLocations(final List<FavoriteLocation> favoriteLocations) {
    // Wraps the whole list in one transaction. If inserting any item throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row written by this
    // call, so none of the list is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteLocation.insert(favoriteLocations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable(final int userId) {
    // Takes the shared delete statement. The finally block gives it back even when the delete
    // throws, so later calls can still use it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    // The user id is the only argument; for example, clearTable(7) runs DELETE ... WHERE user_id =
    // 7.
    _stmt.bindLong(1, userId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FavoriteLocation>> getFavoriteLocations(final int userId) {
    final String _sql = "SELECT * FROM favorite_locations WHERE user_id = ?";
    // Takes a query object from Room's shared pool, sized for one argument. It stays bound to this
    // user id for as long as the returned LiveData lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // The LiveData watches the favorite_locations table and reruns call() after each change to it.
    // The false flag means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_locations"}, false, new Callable<List<FavoriteLocation>>() {
      @Override
      public List<FavoriteLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run. A column missing from the result
          // throws here instead of reading the wrong field.
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          // Sized from the row count. With no matching rows the loop never runs and an empty list
          // is returned, not null.
          final List<FavoriteLocation> _result = new ArrayList<FavoriteLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteLocation _item;
            _item = new FavoriteLocation();
            final int _tmpLocationId;
            _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            _item.setLocationId(_tmpLocationId);
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage collected, because every rerun
      // of the LiveData needs it still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Integer>> getFavoriteLocationsIds(final int userId) {
    final String _sql = "SELECT location_id FROM favorite_locations WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"favorite_locations"}, false, new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // The query selects only location_id, so it is read from column 0. A NULL there stays
            // a null Integer in the list instead of becoming 0.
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
