/*
 * Implements the check-in location DAO on a RoomDatabase. The constructor builds one insertion
 * adapter that binds a CheckInLocation's four fields to an INSERT OR REPLACE statement, and
 * saveLocations runs it over the whole list inside one transaction. getAllLocations gives the
 * invalidation tracker a query callable, so the LiveData reruns the SELECT and maps each cursor
 * row back to a CheckInLocation whenever check_in_location changes while it is observed.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.CheckInLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CheckInLocationsDao_Impl implements CheckInLocationsDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every saveLocations call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfCheckInLocation;

    public CheckInLocationsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCheckInLocation = new EntityInsertionAdapter<CheckInLocation>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `check_in_location`(`id`,`name`,`entityId`,`enabled`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CheckInLocation value) {
                // Each boxed field binds SQL NULL when absent, because passing a null value to
                // bindLong would fail when unboxed; bind positions 1 to 4 follow the column order
                // in the INSERT.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getEntityId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, value.getEntityId());
                }
                // enabled is stored as an integer: true becomes 1, false 0, and null stays NULL.
                final Integer _tmp;
                if (value.getEnabled() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getEnabled() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
            }
        };
    }

    @Override
    public void saveLocations(final List<CheckInLocation> locations) {
        // With one transaction around the whole list, if any insert throws, endTransaction runs
        // without setTransactionSuccessful and rolls back every row of this call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfCheckInLocation.insert(locations);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<CheckInLocation>> getAllLocations() {
        final String _sql = "SELECT * FROM check_in_location";
        // No placeholders, so zero bind arguments; the statement is reused for every rerun and
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"check_in_location"}, new Callable<List<CheckInLocation>>() {
            @Override
            public List<CheckInLocation> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Column indexes are found by name once per run, so the mapping does not
                    // depend on column order; a missing column throws.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
                    final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
                    final List<CheckInLocation> _result = new ArrayList<CheckInLocation>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final CheckInLocation _item;
                        _item = new CheckInLocation();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _item.setId(_tmpId);
                        final String _tmpName;
                        // getString already gives null for a NULL column, so name needs no isNull
                        // check.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final Integer _tmpEntityId;
                        if (_cursor.isNull(_cursorIndexOfEntityId)) {
                            _tmpEntityId = null;
                        } else {
                            _tmpEntityId = _cursor.getInt(_cursorIndexOfEntityId);
                        }
                        _item.setEntityId(_tmpEntityId);
                        final Boolean _tmpEnabled;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfEnabled)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfEnabled);
                        }
                        if (_tmp == null) {
                            _tmpEnabled = null;
                        } else {
                            // Any nonzero value reads as true, so a stored 2 comes back true,
                            // while 0 gives false and NULL gives null.
                            _tmpEnabled = _tmp != 0;
                        }
                        _item.setEnabled(_tmpEnabled);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor is released even when a lookup or setter
                    // throws.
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
