/*
 * Implements InstructorDao over a RoomDatabase by binding entity fields into prepared SQL and
 * mapping cursor rows back into Instructor and InstructorInfo objects. Writes go through two
 * insertion adapters and one shared delete statement, and each runs in a transaction that rolls
 * back unless it reaches setTransactionSuccessful. Reads either run once on the calling thread, or
 * are wrapped in LiveData from the database's invalidation tracker, which reruns the query when
 * the named table changes. Categories is the only column that passes through Converters, so stored
 * rows read back correctly only if the two converter methods agree on the text form.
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

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorCategories;
import com.selrovio.mobileapp.data.InstructorInfo;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InstructorDao_Impl implements InstructorDao {
  // The database that every statement, transaction and invalidation tracker in this class runs
  // against.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement for instructors and the binder that maps one Instructor
  // onto its four placeholders.
  private final EntityInsertionAdapter<Instructor> __insertionAdapterOfInstructor;

  private final EntityInsertionAdapter<InstructorInfo> __insertionAdapterOfInstructorInfo;

  // A reusable compiled DELETE statement. acquire hands it out and release returns it, so every
  // use must release it, even when the delete fails.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Builds the write helpers once per DAO. The SQL they return from createQuery is compiled when a
  // statement is first acquired.
  public InstructorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInstructor = new EntityInsertionAdapter<Instructor>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that collides on a unique or primary-key constraint
        // replaces the old row instead of failing. The column order here fixes the placeholder
        // indexes used in bind below.
        return "INSERT OR REPLACE INTO `instructors` (`id`,`full_name`,`categories`,`picture`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Instructor value) {
        // Placeholders are 1-based and follow the column list: 1 is id, 2 full_name, 3 categories,
        // 4 picture.
        stmt.bindLong(1, value.getId());
        // A null string must go through bindNull, so each nullable field is checked first and a
        // null field is stored as SQL NULL.
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        final String _tmp_c3;
        // Categories are stored as one text cell. A null result from the converter stores NULL in
        // column 3.
        _tmp_c3 = Converters.instructorCategoriesToString(value.getCategories());
        if (_tmp_c3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_c3);
        }
        if (value.getPicture() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPicture());
        }
      }
    };
    // Uses the same pattern for instructors_info: seven placeholders, with id bound as a number
    // and every other field bound as text or NULL.
    this.__insertionAdapterOfInstructorInfo = new EntityInsertionAdapter<InstructorInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `instructors_info` (`id`,`full_name`,`description`,`experience`,`certifications`,`contact_info`,`picture`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InstructorInfo value) {
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getExperience() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExperience());
        }
        if (value.getCertifications() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCertifications());
        }
        if (value.getContactInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactInfo());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPicture());
        }
      }
    };
    // The DELETE takes no arguments, so one compiled statement can be reused unchanged across
    // calls.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM instructors";
        return _query;
      }
    };
  }

  @Override
  public void saveInstructors(final List<Instructor> instructors) {
    // The transaction makes a batch insert all-or-nothing. If any row throws, endTransaction runs
    // without setTransactionSuccessful and every row of this call is rolled back. For example,
    // saving three instructors where the third fails leaves the table as it was.
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructor.insert(instructors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveInstructorInfo(final InstructorInfo instructorInfo) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInstructorInfo.insert(instructorInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction begins and released only after
    // endTransaction. It therefore goes back to the shared helper whether the delete commits or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Removes every instructors row and leaves instructors_info untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Instructor>> getAll() {
    final String _sql = "SELECT * FROM instructors";
    // A pooled query with zero arguments. The callable below keeps it, and it returns to the pool
    // only from finalize, because the LiveData may rerun it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns call whenever the instructors table is invalidated, so active observers
    // receive a fresh list. false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"instructors"}, false, new Callable<List<Instructor>>() {
      @Override
      public List<Instructor> call() throws Exception {
        // Runs on the database's query executor when the LiveData needs a value, not on the thread
        // that called getAll.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name on every run. A missing column throws instead
          // of reading the wrong cell.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          // Capacity is sized to the row count. An empty table yields an empty list, never null.
          final List<Instructor> _result = new ArrayList<Instructor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Instructor _item;
            _item = new Instructor();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpFullName;
            // getString returns null for a NULL cell, so a null name saved through bind reads back
            // as null.
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final InstructorCategories _tmpCategories;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
            // Turns the stored categories text back into an InstructorCategories object, the
            // reverse of the conversion in bind.
            _tmpCategories = Converters.stringToInstructorCategories(_tmp_2);
            _item.setCategories(_tmpCategories);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item.setPicture(_tmpPicture);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage collected, since the LiveData
      // may run it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Instructor> getAllSync() {
    final String _sql = "SELECT * FROM instructors";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries directly on the calling thread and returns a detached list that later writes do not
    // update.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final List<Instructor> _result = new ArrayList<Instructor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Instructor _item;
        _item = new Instructor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _item.setFullName(_tmpFullName);
        final InstructorCategories _tmpCategories;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.stringToInstructorCategories(_tmp_2);
        _item.setCategories(_tmpCategories);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _item.setPicture(_tmpPicture);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in finally after the cursor closes, so the pooled query goes back even if mapping
      // a row throws.
      _statement.release();
    }
  }

  @Override
  public Instructor findInstructorById(final int instructorId) {
    // LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM instructors WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is index 1, bound to the requested id.
    _statement.bindLong(_argIndex, instructorId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final Instructor _result;
      // With no matching row the cursor is empty and the method returns null rather than throwing,
      // so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new Instructor();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpFullName;
        _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
        _result.setFullName(_tmpFullName);
        final InstructorCategories _tmpCategories;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
        _tmpCategories = Converters.stringToInstructorCategories(_tmp_2);
        _result.setCategories(_tmpCategories);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        _result.setPicture(_tmpPicture);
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
  public LiveData<InstructorInfo> findInstructorInfoById(final int instructorId) {
    // The argument is bound once, before the LiveData exists, so every rerun looks up this same
    // id.
    final String _sql = "SELECT * FROM instructors_info WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, instructorId);
    // Only instructors_info is observed, so writes to the instructors table never trigger a rerun
    // here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"instructors_info"}, false, new Callable<InstructorInfo>() {
      @Override
      public InstructorInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfExperience = CursorUtil.getColumnIndexOrThrow(_cursor, "experience");
          final int _cursorIndexOfCertifications = CursorUtil.getColumnIndexOrThrow(_cursor, "certifications");
          final int _cursorIndexOfContactInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_info");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          final InstructorInfo _result;
          // An unknown id makes the LiveData emit null. Because saveInstructorInfo writes
          // instructors_info, a later save of that id reruns the query and emits the row.
          if(_cursor.moveToFirst()) {
            _result = new InstructorInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _result.setFullName(_tmpFullName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpExperience;
            _tmpExperience = _cursor.getString(_cursorIndexOfExperience);
            _result.setExperience(_tmpExperience);
            final String _tmpCertifications;
            _tmpCertifications = _cursor.getString(_cursorIndexOfCertifications);
            _result.setCertifications(_tmpCertifications);
            final String _tmpContactInfo;
            _tmpContactInfo = _cursor.getString(_cursorIndexOfContactInfo);
            _result.setContactInfo(_tmpContactInfo);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _result.setPicture(_tmpPicture);
          } else {
            _result = null;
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
