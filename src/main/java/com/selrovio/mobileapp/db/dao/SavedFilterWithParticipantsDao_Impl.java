/*
 * Reads and writes saved filters and the participants attached to each one, stored in the
 * saved_filter and saved_participants tables and linked by filter_id. The write methods use
 * insertion and deletion adapters or shared statements built once in the constructor, and each
 * call runs in its own transaction. The public insert and delete of a combined record run the
 * superclass logic inside one transaction. Both read methods select every filter row, load the
 * matching participants in one batched lookup, then walk the rows again to pair each filter with
 * its participant list. One read returns a LiveData that refreshes when either table changes; the
 * other returns its list directly on the calling thread.
 */
package com.selrovio.mobileapp.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The package-private overrides handle a single table each. The public methods that take a
 * SavedFilterWithParticipants wrap the superclass's combined logic so that it commits or rolls
 * back as a whole.
 */
public final class SavedFilterWithParticipantsDao_Impl extends SavedFilterWithParticipantsDao {
  /**
   * Shared by every adapter, statement and query here; every write and both reads begin and end
   * their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one saved_filter row and reports its row id, which the combined insert can then use.
   */
  private final EntityInsertionAdapter<SavedFilter> __insertionAdapterOfSavedFilter;

  /**
   * Writes one saved_participants row; the caller must set the participant's filter id beforehand
   * so the row joins the right filter.
   */
  private final EntityInsertionAdapter<SavedParticipant> __insertionAdapterOfSavedParticipant;

  /**
   * Deletes a saved_filter row by its id alone; the other fields of the passed object play no
   * part.
   */
  private final EntityDeletionOrUpdateAdapter<SavedFilter> __deletionAdapterOfSavedFilter;

  /**
   * Bulk-deletes participants by filter id; the same compiled statement is reused by delete(long).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds every adapter and shared statement once, so repeated calls reuse the same compiled SQL
   * instead of preparing it on each call.
   */
  public SavedFilterWithParticipantsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedFilter = new EntityInsertionAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an unsaved filter whose id is still 0 is
        // written without an explicit key. INSERT OR REPLACE means a row that clashes on a key is
        // replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `saved_filter`(`filter_id`,`service_id`,`location_ids`,`duration_id`,`duration_name`,`host_id`,`room_type_ids`,`service_location_ids`,`specific_room_ids`,`ball_machine`,`interval_start`,`interval_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedFilter value) {
        // The id is a primitive and is bound as is. Every nullable field that follows is checked
        // first, so a missing value is stored as SQL NULL and not as 0 or an empty string.
        stmt.bindLong(1, value.getId());
        if (value.getServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getServiceId());
        }
        // The integer lists are flattened into one text column through Converters. A null result
        // is stored as NULL, so a null list on write comes back through stringToIntegers(null) on
        // read.
        final String _tmp = Converters.integersToString(value.getLocationIds());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDurationId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDurationId());
        }
        if (value.getDurationName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDurationName());
        }
        if (value.getHostId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHostId());
        }
        final String _tmp_1 = Converters.integersToString(value.getRoomTypeIds());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        final String _tmp_2 = Converters.integersToString(value.getServiceLocationIds());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        final String _tmp_3 = Converters.integersToString(value.getSpecificRoomIds());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        // The nullable Boolean is stored as an integer with three states: true becomes 1, false
        // becomes 0, and null stays NULL. Reads turn any non-zero value back into true.
        final Integer _tmp_4 = value.getBallMachine() == null ? null : (value.getBallMachine() ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_4);
        }
        if (value.getIntervalStart() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIntervalStart());
        }
        if (value.getIntervalEnd() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getIntervalEnd());
        }
      }
    };
    this.__insertionAdapterOfSavedParticipant = new EntityInsertionAdapter<SavedParticipant>(__db) {
      @Override
      public String createQuery() {
        // Unlike the filter insert, participant_id is bound exactly as given, with no nullif, so
        // an id of 0 is stored as 0. A participant row that clashes on a key replaces the earlier
        // row.
        return "INSERT OR REPLACE INTO `saved_participants`(`participant_id`,`name`,`picture`,`homeClub`,`city`,`state`,`zip`,`status`,`filter_id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedParticipant value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPicture() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPicture());
        }
        if (value.getHomeClub() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHomeClub());
        }
        if (value.getCity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getZip());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        // filter_id ties the participant to its parent filter; the reads group participants by
        // this column.
        stmt.bindLong(9, value.getFilterId());
      }
    };
    this.__deletionAdapterOfSavedFilter = new EntityDeletionOrUpdateAdapter<SavedFilter>(__db) {
      @Override
      public String createQuery() {
        // Only saved_filter is touched; no participant rows are removed by this statement.
        return "DELETE FROM `saved_filter` WHERE `filter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SavedFilter value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every participant whose filter_id matches, so one call clears a filter's whole
        // participant list.
        final String _query = "DELETE FROM saved_participants WHERE filter_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the row id reported by insertAndReturnId. The transaction is marked successful only
   * after the insert returns, so a failing insert rolls back in endTransaction.
   */
  @Override
  long insert(final SavedFilter savedFilter) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSavedFilter.insertAndReturnId(savedFilter);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as the filter insert, but no id is returned.
   */
  @Override
  void insert(final SavedParticipant savedParticipant) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSavedParticipant.insert(savedParticipant);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes only the filter row; any participant rows that still carry its id stay until
   * delete(long) runs.
   */
  @Override
  void delete(final SavedFilter savedFilter) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfSavedFilter.handle(savedFilter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The superclass body runs inside this transaction, so all of its single-table writes commit
   * together. If any of them throws, setTransactionSuccessful is skipped and endTransaction rolls
   * the whole group back.
   */
  @Override
  public void insert(final SavedFilterWithParticipants filter) {
    __db.beginTransaction();
    try {
      super.insert(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing wrapper as the combined insert, applied to the superclass's delete logic.
   */
  @Override
  public void delete(final SavedFilterWithParticipants filter) {
    __db.beginTransaction();
    try {
      super.delete(filter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The shared statement is acquired before the transaction starts. It is released in the finally
   * block after endTransaction, so it returns to the pool even when the delete throws.
   */
  @Override
  void delete(final long filterId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The statement has a single placeholder, so the filter id is bound at index 1 on each call.
      _stmt.bindLong(_argIndex, filterId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The query runs each time the LiveData recomputes, not when this method is called; the method
   * only sets up the observation.
   */
  @Override
  public LiveData<List<SavedFilterWithParticipants>> getSavedFilterWithParticipants() {
    final String _sql = "SELECT * FROM saved_filter";
    // The SQL has no placeholders, so the query is acquired with an argument count of 0 and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are listed because the result depends on both. A change to either table
    // makes the LiveData run the Callable again and deliver a new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"saved_participants","saved_filter"}, new Callable<List<SavedFilterWithParticipants>>() {
      @Override
      public List<SavedFilterWithParticipants> call() throws Exception {
        // Reading filters and their participants inside one transaction keeps the two queries
        // consistent with each other, so a write cannot land between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
            final int _cursorIndexOfLocationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "location_ids");
            final int _cursorIndexOfDurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_id");
            final int _cursorIndexOfDurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_name");
            final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
            final int _cursorIndexOfRoomTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type_ids");
            final int _cursorIndexOfServiceLocationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location_ids");
            final int _cursorIndexOfSpecificRoomIds = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_room_ids");
            final int _cursorIndexOfBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ball_machine");
            final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_start");
            final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_end");
            // Maps each filter id to the list that will receive its participants. The same list
            // objects are later attached to the result items, so filling them here fills the
            // results.
            final LongSparseArray<ArrayList<SavedParticipant>> _collectionMSavedParticipants = new LongSparseArray<ArrayList<SavedParticipant>>();
            // First pass: this pass only records the distinct filter ids and builds no objects. A
            // repeated id reuses its existing list rather than replacing it.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<SavedParticipant> _tmpRelation = _collectionMSavedParticipants.get(_tmpKey);
                if (_tmpRelation == null) {
                  _tmpRelation = new ArrayList<SavedParticipant>();
                  _collectionMSavedParticipants.put(_tmpKey, _tmpRelation);
                }
              }
            }
            // Rewinds to just before the first row so that the second loop starts again from row
            // one.
            _cursor.moveToPosition(-1);
            // Fills every list in the map with one batched query, so the number of queries does
            // not grow with the number of filters.
            __fetchRelationshipSavedParticipants(_collectionMSavedParticipants);
            // Sized to the row count, because each row yields exactly one result item.
            final List<SavedFilterWithParticipants> _result = new ArrayList<SavedFilterWithParticipants>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final SavedFilterWithParticipants _item;
              final SavedFilter _tmpSavedFilter;
              // When every column of a row is NULL, the item gets a null SavedFilter instead of an
              // object full of empty values. The participant list is still attached to that item.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfLocationIds) && _cursor.isNull(_cursorIndexOfDurationId) && _cursor.isNull(_cursorIndexOfDurationName) && _cursor.isNull(_cursorIndexOfHostId) && _cursor.isNull(_cursorIndexOfRoomTypeIds) && _cursor.isNull(_cursorIndexOfServiceLocationIds) && _cursor.isNull(_cursorIndexOfSpecificRoomIds) && _cursor.isNull(_cursorIndexOfBallMachine) && _cursor.isNull(_cursorIndexOfIntervalStart) && _cursor.isNull(_cursorIndexOfIntervalEnd)) {
                _tmpSavedFilter = null;
              } else {
                _tmpSavedFilter = new SavedFilter();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _tmpSavedFilter.setId(_tmpId);
                final Integer _tmpServiceId;
                if (_cursor.isNull(_cursorIndexOfServiceId)) {
                  _tmpServiceId = null;
                } else {
                  _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                }
                _tmpSavedFilter.setServiceId(_tmpServiceId);
                final List<Integer> _tmpLocationIds;
                final String _tmp;
                // A NULL column reads as a null string here, and the converter is handed that null
                // as it stands.
                _tmp = _cursor.getString(_cursorIndexOfLocationIds);
                _tmpLocationIds = Converters.stringToIntegers(_tmp);
                _tmpSavedFilter.setLocationIds(_tmpLocationIds);
                final Integer _tmpDurationId;
                if (_cursor.isNull(_cursorIndexOfDurationId)) {
                  _tmpDurationId = null;
                } else {
                  _tmpDurationId = _cursor.getInt(_cursorIndexOfDurationId);
                }
                _tmpSavedFilter.setDurationId(_tmpDurationId);
                final String _tmpDurationName;
                _tmpDurationName = _cursor.getString(_cursorIndexOfDurationName);
                _tmpSavedFilter.setDurationName(_tmpDurationName);
                final Integer _tmpHostId;
                if (_cursor.isNull(_cursorIndexOfHostId)) {
                  _tmpHostId = null;
                } else {
                  _tmpHostId = _cursor.getInt(_cursorIndexOfHostId);
                }
                _tmpSavedFilter.setHostId(_tmpHostId);
                final List<Integer> _tmpRoomTypeIds;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRoomTypeIds);
                _tmpRoomTypeIds = Converters.stringToIntegers(_tmp_1);
                _tmpSavedFilter.setRoomTypeIds(_tmpRoomTypeIds);
                final List<Integer> _tmpServiceLocationIds;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocationIds);
                _tmpServiceLocationIds = Converters.stringToIntegers(_tmp_2);
                _tmpSavedFilter.setServiceLocationIds(_tmpServiceLocationIds);
                final List<Integer> _tmpSpecificRoomIds;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfSpecificRoomIds);
                _tmpSpecificRoomIds = Converters.stringToIntegers(_tmp_3);
                _tmpSavedFilter.setSpecificRoomIds(_tmpSpecificRoomIds);
                final Boolean _tmpBallMachine;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfBallMachine)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getInt(_cursorIndexOfBallMachine);
                }
                // Any non-zero stored value counts as true; for example, 2 becomes true and 0
                // becomes false.
                _tmpBallMachine = _tmp_4 == null ? null : _tmp_4 != 0;
                _tmpSavedFilter.setBallMachine(_tmpBallMachine);
                final String _tmpIntervalStart;
                _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
                _tmpSavedFilter.setIntervalStart(_tmpIntervalStart);
                final String _tmpIntervalEnd;
                _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
                _tmpSavedFilter.setIntervalEnd(_tmpIntervalEnd);
              }
              // Looks up the list filled by the batched fetch. A row with a NULL id has no key, so
              // it gets no entry from the map.
              ArrayList<SavedParticipant> _tmpSavedParticipantsCollection = null;
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpSavedParticipantsCollection = _collectionMSavedParticipants.get(_tmpKey_1);
              }
              // Ensures every item carries a non-null list, empty when no participants matched.
              if (_tmpSavedParticipantsCollection == null) {
                _tmpSavedParticipantsCollection = new ArrayList<SavedParticipant>();
              }
              _item = new SavedFilterWithParticipants();
              _item.setSavedFilter(_tmpSavedFilter);
              _item.setSavedParticipants(_tmpSavedParticipantsCollection);
              _result.add(_item);
            }
            // The transaction only reads, but it is still marked successful so that endTransaction
            // commits instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The Callable keeps the acquired query for every recomputation, and returns it to the pool
      // only when the Callable itself is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same two-pass read as the LiveData version, but directly on the calling thread. It
   * returns one list and does not watch either table for changes.
   */
  @Override
  public List<SavedFilterWithParticipants> getSavedFilterWithParticipantsTemp() {
    final String _sql = "SELECT * FROM saved_filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
        final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
        final int _cursorIndexOfLocationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "location_ids");
        final int _cursorIndexOfDurationId = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_id");
        final int _cursorIndexOfDurationName = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_name");
        final int _cursorIndexOfHostId = CursorUtil.getColumnIndexOrThrow(_cursor, "host_id");
        final int _cursorIndexOfRoomTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "room_type_ids");
        final int _cursorIndexOfServiceLocationIds = CursorUtil.getColumnIndexOrThrow(_cursor, "service_location_ids");
        final int _cursorIndexOfSpecificRoomIds = CursorUtil.getColumnIndexOrThrow(_cursor, "specific_room_ids");
        final int _cursorIndexOfBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ball_machine");
        final int _cursorIndexOfIntervalStart = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_start");
        final int _cursorIndexOfIntervalEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "interval_end");
        final LongSparseArray<ArrayList<SavedParticipant>> _collectionMSavedParticipants = new LongSparseArray<ArrayList<SavedParticipant>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            ArrayList<SavedParticipant> _tmpRelation = _collectionMSavedParticipants.get(_tmpKey);
            if (_tmpRelation == null) {
              _tmpRelation = new ArrayList<SavedParticipant>();
              _collectionMSavedParticipants.put(_tmpKey, _tmpRelation);
            }
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipSavedParticipants(_collectionMSavedParticipants);
        final List<SavedFilterWithParticipants> _result = new ArrayList<SavedFilterWithParticipants>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SavedFilterWithParticipants _item;
          final SavedFilter _tmpSavedFilter;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfServiceId) && _cursor.isNull(_cursorIndexOfLocationIds) && _cursor.isNull(_cursorIndexOfDurationId) && _cursor.isNull(_cursorIndexOfDurationName) && _cursor.isNull(_cursorIndexOfHostId) && _cursor.isNull(_cursorIndexOfRoomTypeIds) && _cursor.isNull(_cursorIndexOfServiceLocationIds) && _cursor.isNull(_cursorIndexOfSpecificRoomIds) && _cursor.isNull(_cursorIndexOfBallMachine) && _cursor.isNull(_cursorIndexOfIntervalStart) && _cursor.isNull(_cursorIndexOfIntervalEnd)) {
            _tmpSavedFilter = null;
          } else {
            _tmpSavedFilter = new SavedFilter();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpSavedFilter.setId(_tmpId);
            final Integer _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
            }
            _tmpSavedFilter.setServiceId(_tmpServiceId);
            final List<Integer> _tmpLocationIds;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfLocationIds);
            _tmpLocationIds = Converters.stringToIntegers(_tmp);
            _tmpSavedFilter.setLocationIds(_tmpLocationIds);
            final Integer _tmpDurationId;
            if (_cursor.isNull(_cursorIndexOfDurationId)) {
              _tmpDurationId = null;
            } else {
              _tmpDurationId = _cursor.getInt(_cursorIndexOfDurationId);
            }
            _tmpSavedFilter.setDurationId(_tmpDurationId);
            final String _tmpDurationName;
            _tmpDurationName = _cursor.getString(_cursorIndexOfDurationName);
            _tmpSavedFilter.setDurationName(_tmpDurationName);
            final Integer _tmpHostId;
            if (_cursor.isNull(_cursorIndexOfHostId)) {
              _tmpHostId = null;
            } else {
              _tmpHostId = _cursor.getInt(_cursorIndexOfHostId);
            }
            _tmpSavedFilter.setHostId(_tmpHostId);
            final List<Integer> _tmpRoomTypeIds;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRoomTypeIds);
            _tmpRoomTypeIds = Converters.stringToIntegers(_tmp_1);
            _tmpSavedFilter.setRoomTypeIds(_tmpRoomTypeIds);
            final List<Integer> _tmpServiceLocationIds;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocationIds);
            _tmpServiceLocationIds = Converters.stringToIntegers(_tmp_2);
            _tmpSavedFilter.setServiceLocationIds(_tmpServiceLocationIds);
            final List<Integer> _tmpSpecificRoomIds;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSpecificRoomIds);
            _tmpSpecificRoomIds = Converters.stringToIntegers(_tmp_3);
            _tmpSavedFilter.setSpecificRoomIds(_tmpSpecificRoomIds);
            final Boolean _tmpBallMachine;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfBallMachine)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfBallMachine);
            }
            _tmpBallMachine = _tmp_4 == null ? null : _tmp_4 != 0;
            _tmpSavedFilter.setBallMachine(_tmpBallMachine);
            final String _tmpIntervalStart;
            _tmpIntervalStart = _cursor.getString(_cursorIndexOfIntervalStart);
            _tmpSavedFilter.setIntervalStart(_tmpIntervalStart);
            final String _tmpIntervalEnd;
            _tmpIntervalEnd = _cursor.getString(_cursorIndexOfIntervalEnd);
            _tmpSavedFilter.setIntervalEnd(_tmpIntervalEnd);
          }
          ArrayList<SavedParticipant> _tmpSavedParticipantsCollection = null;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            _tmpSavedParticipantsCollection = _collectionMSavedParticipants.get(_tmpKey_1);
          }
          if (_tmpSavedParticipantsCollection == null) {
            _tmpSavedParticipantsCollection = new ArrayList<SavedParticipant>();
          }
          _item = new SavedFilterWithParticipants();
          _item.setSavedFilter(_tmpSavedFilter);
          _item.setSavedParticipants(_tmpSavedParticipantsCollection);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData version, the query is released here right after the cursor closes,
        // because it is used only once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each list in _map with the participants whose filter_id equals that list's key. Keys
   * that match no rows keep their empty list, and the lists are changed in place with nothing
   * returned.
   */
  private void __fetchRelationshipSavedParticipants(
      final LongSparseArray<ArrayList<SavedParticipant>> _map) {
    // No keys means nothing to look up, and an IN () clause with no values would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // too many keys for one query: split them into batches and recurse
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example: if the limit were 3 and _map held 7 keys, the loop would recurse with keys
      // 1 to 3, then keys 4 to 6, and the check after the loop would send the last key alone.
      LongSparseArray<ArrayList<SavedParticipant>> _tmpInnerMap = new LongSparseArray<ArrayList<SavedParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch holds the same list objects as _map, so participants added during the
        // recursive call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipSavedParticipants(_tmpInnerMap);
          // Starts a fresh batch after each full one, so no key is queried twice.
          _tmpInnerMap = new LongSparseArray<ArrayList<SavedParticipant>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the leftover keys when the total is not an exact multiple of the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipSavedParticipants(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `participant_id`,`name`,`picture`,`homeClub`,`city`,`state`,`zip`,`status`,`filter_id` FROM `saved_participants` WHERE `filter_id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas, so the placeholder count equals _inputSize.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the order given by keyAt, so the key at index i fills placeholder i + 1.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Opened outside any transaction of its own; both callers already hold one on __db.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // If the result has no filter_id column, rows cannot be matched to filters, so the method
      // returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "filter_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "participant_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
      final int _cursorIndexOfHomeClub = CursorUtil.getColumnIndexOrThrow(_cursor, "homeClub");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filter_id");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only rows whose filter_id is one of the requested keys get an object. The list comes
          // from the map, so appending to it updates the caller's list.
          final ArrayList<SavedParticipant> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SavedParticipant _item_1;
            _item_1 = new SavedParticipant();
            final int _tmpId;
            // The participant id is read as an int, although the insert binds it as a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item_1.setName(_tmpName);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            _item_1.setPicture(_tmpPicture);
            final String _tmpHomeClub;
            _tmpHomeClub = _cursor.getString(_cursorIndexOfHomeClub);
            _item_1.setHomeClub(_tmpHomeClub);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item_1.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item_1.setState(_tmpState);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _item_1.setZip(_tmpZip);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final long _tmpFilterId;
            // The filter id is read again into the participant object itself, so each participant
            // carries its parent's id as well as being grouped under it.
            _tmpFilterId = _cursor.getLong(_cursorIndexOfFilterId);
            _item_1.setFilterId(_tmpFilterId);
            // Appends in cursor order; no sorting is applied to a filter's participants.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
