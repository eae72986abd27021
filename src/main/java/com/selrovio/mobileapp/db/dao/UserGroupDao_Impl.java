/*
 * Implements the user-group DAO by wrapping one SELECT in LiveData from the database's
 * invalidation tracker. When the user_group table is marked changed and the LiveData is observed,
 * the callable runs the query again and maps every row to a UserGroup. Each getAllUserGroups call
 * builds one query object, and every rerun of that call's callable reuses it.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserGroupDao_Impl implements UserGroupDao {
  private final RoomDatabase db;

  public UserGroupDao_Impl(RoomDatabase db) {
    this.db = db;
  }

  @Override
  public LiveData<List<UserGroup>> getAllUserGroups() {
    final String _sql = "SELECT * FROM user_group";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only user_group is watched, so changes to other tables do not cause a reload of this list.
    return db.getInvalidationTracker().createLiveData(new String[]{"user_group"}, new Callable<List<UserGroup>>() {
      @Override
      public List<UserGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final List<UserGroup> _result = new ArrayList<UserGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserGroup _item;
            _item = new UserGroup();
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final int _tmpGroupId;
            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
            _item.setGroupId(_tmpGroupId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            // category is stored as text and converted through Converters, so that converter
            // decides what a null or unknown string becomes.
            _item.setCategory(Converters.stringToUserGroupCategory(_cursor.getString(_cursorIndexOfCategory)));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must live as long as the callable, because each rerun reuses it, so it is
        // released only when the callable is finalized.
        _statement.release();
      }
    });
  }
}
