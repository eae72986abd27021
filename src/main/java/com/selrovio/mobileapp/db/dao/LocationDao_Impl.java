/*
 * Implements LocationDao over a RoomDatabase. One insertion adapter turns a Location into a
 * thirteen-column INSERT OR REPLACE, a shared statement deletes every row, and five read methods
 * map cursor rows back into Location objects. The images and worktime columns pass through
 * Converters as text, and isChecked is stored as the integer 1, 0 or NULL. Three reads return
 * LiveData from the invalidation tracker and rerun when the locations table changes. The two Sync
 * reads run once on the caller's thread and release their pooled query before returning.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.location.LocationImage;
import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // The database handle used for every query, transaction and invalidation-tracker subscription in
  // this class.
  private final RoomDatabase __db;

  // The write helper whose SQL and binder decide how each Location is stored, column by column.
  private final EntityInsertionAdapter<Location> __insertionAdapterOfLocation;

  // A shared DELETE statement handed out by acquire, which must be returned with release after
  // each use.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Builds both write helpers once. They capture only the database and compile their SQL when
  // first acquired.
  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocation = new EntityInsertionAdapter<Location>(__db) {
      @Override
      public String createQuery() {
        // The thirteen columns, in this order, fix placeholders 1 to 13 in bind below. Adding a
        // column needs both a name here and a matching bind index.
        return "INSERT OR REPLACE INTO `locations` (`id`,`title`,`address1`,`address2`,`phone`,`email`,`description`,`timeZone`,`images`,`worktime`,`lat`,`lng`,`isChecked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Location value) {
        // id is bound as a number. Every other plain field is bound as text, and a null value
        // becomes SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAddress2());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDescription());
        }
        // timeZone is kept as its raw string and is not parsed on write or read.
        if (value.getTimeZone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTimeZone());
        }
        final String _tmp_c9;
        // Flattens the images list into one text cell. The read methods below rely on
        // stringToLocationImages understanding this same form.
        _tmp_c9 = Converters.locationImagesToString(value.getImages());
        if (_tmp_c9 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_c9);
        }
        final String _tmp_c10;
        // Stores the worktime entries the same way, as one text cell per location, reversed by
        // stringToLocationWorktimes on read.
        _tmp_c10 = Converters.locationWorktimesToString(value.getWorktime());
        if (_tmp_c10 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_c10);
        }
        // Latitude and longitude are bound as strings, not numbers, and read back with getString.
        if (value.getLat() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLng());
        }
        final Integer _tmp_b13;
        // Stores the flag in three states: true binds 1, false binds 0, and null binds NULL, so an
        // unset flag stays distinct from false.
        _tmp_b13 = value.getIsChecked() == null ? null : (value.getIsChecked() ? 1 : 0);
        if (_tmp_b13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_b13);
        }
      }
    };
    // Has no WHERE clause, so every location row is deleted.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM locations";
        return _query;
      }
    };
  }

  @Override
  public void saveLocations(final List<Location> locations) {
    // The batch save is atomic. If row 7 of 10 throws, rows 1 to 6 roll back too. Under REPLACE,
    // saving an id that already exists overwrites that row instead of failing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocation.insert(locations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired outside the try and released after endTransaction in finally, so
    // the shared helper gets it back on success and on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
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
  public LiveData<List<Location>> getAll() {
    final String _sql = "SELECT * FROM locations";
    // A pooled query that the callable holds for the LiveData's lifetime and releases only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the locations table. Any write there, including saveLocations and clearTable,
    // makes active observers receive a freshly queried list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        // Runs on the query executor each time the tracker triggers, and the cursor is closed in
        // finally on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indexes are resolved by column name, so the table's column order does not affect the
          // mapping, but a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // An empty table gives an empty list, not null.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _item.setTimeZone(_tmpTimeZone);
            final List<LocationImage> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            // Rebuilds the images list from its text. A NULL cell reaches the converter as null.
            _tmpImages = Converters.stringToLocationImages(_tmp_8);
            _item.setImages(_tmpImages);
            final List<LocationWorktime> _tmpWorktime;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWorktime);
            _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_9);
            _item.setWorktime(_tmpWorktime);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final Boolean _tmpIsChecked;
            final Integer _tmp_12;
            // NULL is checked first so an unset flag stays null, rather than depending on what
            // getInt returns for a NULL cell.
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            // Any non-zero integer reads as true. For example, 1 gives true, 0 gives false, 5
            // gives true, and NULL gives null.
            _tmpIsChecked = _tmp_12 == null ? null : _tmp_12 != 0;
            _item.setIsChecked(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only once the callable is unreachable, because the LiveData may
        // rerun it until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Location> getAllSync() {
    final String _sql = "SELECT * FROM locations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries synchronously on the calling thread. The returned list is a snapshot that later
    // writes do not update.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      // Capacity comes from the row count, so an empty table returns an empty list.
      final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Location _item;
        _item = new Location();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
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
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _item.setTimeZone(_tmpTimeZone);
        final List<LocationImage> _tmpImages;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = Converters.stringToLocationImages(_tmp_8);
        _item.setImages(_tmpImages);
        final List<LocationWorktime> _tmpWorktime;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfWorktime);
        _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_9);
        _item.setWorktime(_tmpWorktime);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _item.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _item.setLng(_tmpLng);
        final Boolean _tmpIsChecked;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsChecked);
        }
        _tmpIsChecked = _tmp_12 == null ? null : _tmp_12 != 0;
        _item.setIsChecked(_tmpIsChecked);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor closes in finally, so the pooled query goes back even if a
      // converter throws.
      _statement.release();
    }
  }

  @Override
  public LiveData<Location> findLocationById(final int locationId) {
    // LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM locations WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once before the LiveData is built, so every rerun looks up this same locationId.
    _statement.bindLong(_argIndex, locationId);
    // The whole locations table is observed, so saving any location, not just this id, reruns the
    // lookup and re-emits the row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<Location>() {
      @Override
      public Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final Location _result;
          // With no match the LiveData emits null. A later save of that id invalidates the table
          // and the row is then emitted.
          if(_cursor.moveToFirst()) {
            _result = new Location();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _result.setAddress2(_tmpAddress2);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _result.setTimeZone(_tmpTimeZone);
            final List<LocationImage> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.stringToLocationImages(_tmp_8);
            _result.setImages(_tmpImages);
            final List<LocationWorktime> _tmpWorktime;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWorktime);
            _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_9);
            _result.setWorktime(_tmpWorktime);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _result.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _result.setLng(_tmpLng);
            final Boolean _tmpIsChecked;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_12 == null ? null : _tmp_12 != 0;
            _result.setIsChecked(_tmpIsChecked);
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
        // Releases the bound query only when the callable is collected, keeping the id binding
        // alive for reruns.
        _statement.release();
      }
    });
  }

  @Override
  public Location findLocationByIdSync(final int locationId) {
    final String _sql = "SELECT * FROM locations WHERE id = ? LIMIT 1";
    // A pooled query with one argument slot, filled with locationId below and released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, locationId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final Location _result;
      // When moveToFirst fails because no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new Location();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmpTimeZone;
        _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
        _result.setTimeZone(_tmpTimeZone);
        final List<LocationImage> _tmpImages;
        final String _tmp_8;
        _tmp_8 = _cursor.getString(_cursorIndexOfImages);
        _tmpImages = Converters.stringToLocationImages(_tmp_8);
        _result.setImages(_tmpImages);
        final List<LocationWorktime> _tmpWorktime;
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfWorktime);
        _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_9);
        _result.setWorktime(_tmpWorktime);
        final String _tmpLat;
        _tmpLat = _cursor.getString(_cursorIndexOfLat);
        _result.setLat(_tmpLat);
        final String _tmpLng;
        _tmpLng = _cursor.getString(_cursorIndexOfLng);
        _result.setLng(_tmpLng);
        final Boolean _tmpIsChecked;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfIsChecked)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsChecked);
        }
        _tmpIsChecked = _tmp_12 == null ? null : _tmp_12 != 0;
        _result.setIsChecked(_tmpIsChecked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed, whether mapping succeeded or threw.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Location>> findLocationsByIds(final Integer[] locationIds) {
    // The SQL is built at call time because the number of placeholders depends on the array
    // length.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM locations WHERE id IN (");
    // A null array throws NullPointerException here, before any SQL is built.
    final int _inputSize = locationIds.length;
    // Appends one "?" per id, comma-separated. For example, three ids give "SELECT * FROM
    // locations WHERE id IN (?,?,?)". An empty array adds no placeholders and binds nothing.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize;
    // The argument count must equal the placeholder count so that every index from 1 to n gets
    // bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in array order at indexes 1 to n, and a null element binds NULL, which matches no
    // row under IN. For example, {4, null, 9} can return only rows 4 and 9. A duplicate id still
    // returns its row once.
    for (Integer _item : locationIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Bound once here, so every rerun uses this same id set, and any write to locations triggers
    // it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"locations"}, false, new Callable<List<Location>>() {
      @Override
      public List<Location> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "timeZone");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfWorktime = CursorUtil.getColumnIndexOrThrow(_cursor, "worktime");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          // Ids with no row are simply absent, so the list can be shorter than the array. Without
          // ORDER BY, rows need not follow the array's order.
          final List<Location> _result = new ArrayList<Location>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Location _item;
            _item = new Location();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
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
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpTimeZone;
            _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
            _item.setTimeZone(_tmpTimeZone);
            final List<LocationImage> _tmpImages;
            final String _tmp_8;
            _tmp_8 = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = Converters.stringToLocationImages(_tmp_8);
            _item.setImages(_tmpImages);
            final List<LocationWorktime> _tmpWorktime;
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfWorktime);
            _tmpWorktime = Converters.stringToLocationWorktimes(_tmp_9);
            _item.setWorktime(_tmpWorktime);
            final String _tmpLat;
            _tmpLat = _cursor.getString(_cursorIndexOfLat);
            _item.setLat(_tmpLat);
            final String _tmpLng;
            _tmpLng = _cursor.getString(_cursorIndexOfLng);
            _item.setLng(_tmpLng);
            final Boolean _tmpIsChecked;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsChecked)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsChecked);
            }
            _tmpIsChecked = _tmp_12 == null ? null : _tmp_12 != 0;
            _item.setIsChecked(_tmpIsChecked);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query with its bound ids once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
