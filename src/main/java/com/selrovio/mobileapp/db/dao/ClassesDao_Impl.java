/*
 * Implements the classes queries on a RoomDatabase by binding arguments into SQLite statements and
 * mapping each cursor row to a Class. The category and location lists pass through Converters both
 * ways: integersToString on write and stringToIntegers on read. The text filters in the queries
 * therefore depend on the format those converters produce. Synchronous methods run at once and
 * release their statement before returning. The LiveData methods bind their arguments once and let
 * the invalidation tracker rerun that same bound statement whenever the classes table changes.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.Class;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassesDao_Impl implements ClassesDao {
  // Database that every query and transaction runs against; the insertion adapter built in the
  // constructor shares it.
  private final RoomDatabase __db;

  // Reusable insert statement for Class rows, built once per DAO and rebound for each entity.
  private final EntityInsertionAdapter<Class> __insertionAdapterOfClass;

  public ClassesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClass = new EntityInsertionAdapter<Class>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row whose key conflicts with a stored one overwrite it instead
        // of failing, which is what the REPLACE strategy on saveClasses asks for.
        return "INSERT OR REPLACE INTO `classes` (`id`,`name`,`category`,`location`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Class value) {
        // Placeholder positions follow the column order in the insert text: 1 id, 2 name, 3
        // category, 4 location. Reordering one without the other stores values in the wrong
        // columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp_c3;
        // The list is flattened to text here, and a null result stores SQL NULL. Such a row never
        // matches the LIKE filters, because replace on NULL yields NULL.
        _tmp_c3 = Converters.integersToString(value.getCategory());
        if (_tmp_c3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_c3);
        }
        final String _tmp_c4;
        _tmp_c4 = Converters.integersToString(value.getLocation());
        if (_tmp_c4 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_c4);
        }
      }
    };
  }

  @Override
  public void saveClasses(final List<Class> classes) {
    // The whole list is inserted inside one transaction. If any row throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back every row of the batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClass.insert(classes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads every row at once and returns a list sorted by name; an empty table yields an empty
  // list, not null.
  @Override
  public List<Class> getClasses() {
    final String _sql = "SELECT * FROM classes ORDER BY name";
    // Acquired from a shared pool with zero arguments and returned to it in the finally block,
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column indexes are looked up by name once per query rather than once per row, and a
      // missing column throws instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      // Capacity is pre-sized from the row count so the list does not grow while it fills.
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        // The category text is turned back into a list of integers by the same converter class
        // that wrote it.
        _tmpCategory = Converters.stringToIntegers(_tmp_2);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_3);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally frees both, even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData whose value is the name-sorted list of classes whose category list contains
  // the given id.
  @Override
  public LiveData<List<Class>> getClassesWithCategory(final Integer categoryId) {
    final String _sql = "SELECT * FROM classes WHERE replace(replace(category, '[', ','), ']', ',') LIKE '%,' || ? || ',%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and concatenating NULL makes the whole LIKE pattern NULL. The
    // query then returns no rows rather than all of them.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    // The tracker watches only the classes table. After any write to it, call() runs again with
    // the same bound id and posts a fresh list. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<Class>>() {
      @Override
      public List<Class> call() throws Exception {
        // Unlike in the synchronous reads, only the cursor is closed here. The statement must
        // outlive each run because the LiveData may run it many times.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Class _item;
            _item = new Class();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final List<Integer> _tmpCategory;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = Converters.stringToIntegers(_tmp_2);
            _item.setCategory(_tmpCategory);
            final List<Integer> _tmpLocation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = Converters.stringToIntegers(_tmp_3);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to the pool only when the callable is garbage collected, once the
      // LiveData no longer holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Uses the same SQL and binding as getClassesWithCategory, but runs once on the calling thread,
  // returns the list directly and releases the statement before returning.
  @Override
  public List<Class> getClassesWithCategories(final Integer categoryId) {
    final String _sql = "SELECT * FROM classes WHERE replace(replace(category, '[', ','), ']', ',') LIKE '%,' || ? || ',%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp_2);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_3);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters the location column the same way the category queries filter category. Location 5
  // matches stored [5] or [2,5] but not [15], because ,15, does not contain ,5,.
  @Override
  public List<Class> getClassesWithLocation(final Integer locationId) {
    final String _sql = "SELECT * FROM classes WHERE replace(replace(location, '[', ','), ']', ',') LIKE '%,' || ? || ',%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp_2);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_3);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Both filters must match. For location 2 and category 7, a class stored with location [2,4] and
  // category [7] is returned, while one with category [8] is not.
  @Override
  public List<Class> getClasses(final Integer locationId, final Integer categoryId) {
    final String _sql = "SELECT * FROM classes WHERE replace(replace(location, '[', ','), ']', ',') LIKE '%,' || ? || ',%' AND replace(replace(category, '[', ','), ']', ',') LIKE '%,' || ? || ',%' ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (locationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, locationId);
    }
    // Index 1 takes the location id and index 2 the category id, because location comes first in
    // the WHERE clause. Swapping the conditions in the query text requires swapping these bindings
    // too.
    _argIndex = 2;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Class _item;
        _item = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp_2);
        _item.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_3);
        _item.setLocation(_tmpLocation);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the one class with this id, or null when none exists.
  @Override
  public Class findClassByIdSync(final int classId) {
    final String _sql = "SELECT * FROM classes WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final Class _result;
      // moveToFirst is false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        _result = new Class();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final List<Integer> _tmpCategory;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
        _tmpCategory = Converters.stringToIntegers(_tmp_2);
        _result.setCategory(_tmpCategory);
        final List<Integer> _tmpLocation;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
        _tmpLocation = Converters.stringToIntegers(_tmp_3);
        _result.setLocation(_tmpLocation);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds the IN list at call time because its length depends on the array: three ids produce IN
  // (?,?,?).
  @Override
  public LiveData<List<Class>> findClassesByIds(final Integer[] classIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM classes WHERE id IN (");
    // A null array throws NullPointerException here, before any statement is acquired.
    final int _inputSize = classIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY name");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in array order starting at 1. A null element binds NULL, which IN
    // never matches, so it adds no rows.
    for (Integer _item : classIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // As in getClassesWithCategory, the bound statement is kept for the life of the LiveData and
    // rerun whenever classes changes. Asking for different ids needs a new call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"classes"}, false, new Callable<List<Class>>() {
      @Override
      public List<Class> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final List<Class> _result = new ArrayList<Class>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Class _item;
            _item = new Class();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final List<Integer> _tmpCategory;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCategory);
            _tmpCategory = Converters.stringToIntegers(_tmp_2);
            _item.setCategory(_tmpCategory);
            final List<Integer> _tmpLocation;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = Converters.stringToIntegers(_tmp_3);
            _item.setLocation(_tmpLocation);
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
