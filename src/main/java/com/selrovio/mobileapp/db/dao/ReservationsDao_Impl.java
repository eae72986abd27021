/*
 * Stores and reads reservation search data in a local SQLite database through Room. It keeps a
 * filter row, a home-screen reservation row, and lists of resource types, locations, service
 * locations and resources. Each write method runs one insertion adapter or shared DELETE statement
 * inside a transaction, and the transaction is marked successful only if that call returns without
 * throwing. List-valued and compound fields go through Converters as strings on the way in and are
 * parsed back on the way out. Reads return the first matching row or null, a list built row by
 * row, or a LiveData that reruns its query whenever reservation_filter changes.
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

import com.selrovio.mobileapp.data.reservation.ReservationFilter;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationResource;
import com.selrovio.mobileapp.data.reservation.ReservationResourceType;
import com.selrovio.mobileapp.data.reservation.ReservationServiceLocation;
import com.selrovio.mobileapp.data.response.ReservationData;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ReservationsDao over the RoomDatabase passed to the constructor. Calls through the
 * raw-typed EntityInsertionAdapter fields are unchecked, which this annotation silences.
 */
@SuppressWarnings("unchecked")
public final class ReservationsDao_Impl implements ReservationsDao {
  /**
   * Shared by every adapter and statement in this class; it supplies the transactions, cursors and
   * invalidation tracker that all methods rely on.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter pairs one INSERT OR REPLACE statement with a bind method that copies entity
   * getters into the numbered placeholders. A row whose key or unique column collides with a
   * stored row replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReservationFilter;

  private final EntityInsertionAdapter __insertionAdapterOfReservationData;

  private final EntityInsertionAdapter __insertionAdapterOfReservationResourceType;

  private final EntityInsertionAdapter __insertionAdapterOfReservationLocation;

  private final EntityInsertionAdapter __insertionAdapterOfReservationServiceLocation;

  private final EntityInsertionAdapter __insertionAdapterOfReservationResource;

  /**
   * Reusable DELETE statement; callers must acquire it before use and release it afterwards so the
   * same compiled statement can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  private final SharedSQLiteStatement __preparedStmtOfClearReservationInfo;

  /**
   * Only builds the adapters and statements; no SQL runs here, and each query text is supplied
   * later through createQuery.
   */
  public ReservationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes the single filter entity; apart from id, its six fields are collections stored as
    // text produced by Converters.
    this.__insertionAdapterOfReservationFilter = new EntityInsertionAdapter<ReservationFilter>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indices 1 to 7 used in bind below; adding or
        // moving a column means changing both places together.
        return "INSERT OR REPLACE INTO `reservation_filter`(`id`,`services`,`locations`,`service_locations`,`resource_types`,`resources`,`hosts`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationFilter value) {
        // The id is a nullable Integer, so a missing id is written as SQL NULL rather than being
        // unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final String _tmp;
        // A converter may return null, and bindString is never given null; null values go through
        // bindNull instead. The same pattern repeats for indices 3 to 7.
        _tmp = Converters.reservationServicesToString(value.getServices());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.reservationLocationsToString(value.getLocations());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = Converters.reservationServiceLocationsToString(value.getServiceLocations());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = Converters.reservationResourceTypesToString(value.getResourceTypes());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = Converters.reservationResourcesToString(value.getResources());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = Converters.reservationHostsToString(value.getHosts());
        if (_tmp_5 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_5);
        }
      }
    };
    // Writes the reservation shown on the home screen, with fourteen columns bound by position.
    this.__insertionAdapterOfReservationData = new EntityInsertionAdapter<ReservationData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. For example, getId() returning 0 binds 0,
        // the expression yields NULL, and the column's own definition decides what is stored. Any
        // other id, such as 5, is stored as given.
        return "INSERT OR REPLACE INTO `reservation_data`(`id`,`date`,`time`,`location`,`locationId`,`serviceLocation`,`courtType`,`specificCourt`,`host`,`hostFee`,`totalFee`,`resourceTitle`,`participants`,`totalAmount`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationData value) {
        // The id is bound without a null check because it is a primitive; an unset id of 0 is
        // handled by the nullif in the SQL.
        stmt.bindLong(1, value.getId());
        if (value.getDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTime());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        // locationId is also bound directly as a long, so a default of 0 is stored as 0, not NULL.
        stmt.bindLong(5, value.getLocationId());
        if (value.getServiceLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getServiceLocation());
        }
        if (value.getCourtType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCourtType());
        }
        if (value.getSpecificCourt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpecificCourt());
        }
        if (value.getHost() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getHost());
        }
        final String _tmp;
        // hostFee is not a plain column type, so it is serialized through Converters, and a null
        // result is bound as NULL.
        _tmp = Converters.reservationHostFeeToString(value.getHostFee());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp);
        }
        // totalFee is a nullable Double stored as REAL; keeping NULL apart from 0.0 lets the read
        // side restore null.
        if (value.getTotalFee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getTotalFee());
        }
        if (value.getResourceTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResourceTitle());
        }
        final String _tmp_1;
        _tmp_1 = Converters.reservationParticipantsToString(value.getParticipants());
        if (_tmp_1 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_1);
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getTotalAmount());
        }
      }
    };
    // Resource types carry three numeric scope ids plus their own id; only the name can be NULL.
    this.__insertionAdapterOfReservationResourceType = new EntityInsertionAdapter<ReservationResourceType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reservation_search_resource_type`(`serviceId`,`locationId`,`serviceLocationId`,`id`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationResourceType value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getLocationId());
        stmt.bindLong(3, value.getServiceLocationId());
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    // Location rows hold the booking capability flags for each location, together with its
    // durations and player counts.
    this.__insertionAdapterOfReservationLocation = new EntityInsertionAdapter<ReservationLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reservation_search_location`(`serviceId`,`canBookBallMachine`,`durations`,`defaultDuration`,`canSearchByTimeInterval`,`canBookParticipants`,`canBookByServiceLocation`,`canBookByResourceType`,`canBookByResource`,`viewReservationTimesByResourceType`,`canAddGuestPlaceholder`,`allowedNumberOfPlayers`,`id`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationLocation value) {
        stmt.bindLong(1, value.getServiceId());
        final int _tmp;
        // SQLite has no boolean type, so every flag is stored as 1 for true and 0 for false; for
        // example, isCanBookBallMachine() true binds 1.
        _tmp = value.isCanBookBallMachine() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final String _tmp_1;
        _tmp_1 = Converters.reservationDurationToString(value.getDurations());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // defaultDuration is a nullable Integer, so it takes a null check that the primitive flags
        // around it do not need.
        if (value.getDefaultDuration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDefaultDuration());
        }
        final int _tmp_2;
        _tmp_2 = value.isCanSearchByTimeInterval() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isCanBookParticipants() ? 1 : 0;
        stmt.bindLong(6, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isCanBookByServiceLocation() ? 1 : 0;
        stmt.bindLong(7, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.isCanBookByResourceType() ? 1 : 0;
        stmt.bindLong(8, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.isCanBookByResource() ? 1 : 0;
        stmt.bindLong(9, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isViewReservationTimesByResourceType() ? 1 : 0;
        stmt.bindLong(10, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isCanAddGuestPlaceholder() ? 1 : 0;
        stmt.bindLong(11, _tmp_8);
        final String _tmp_9;
        // The allowed player counts use the same integer-list converter as resourceTypeIds in the
        // service-location adapter, so both columns share one text format.
        _tmp_9 = Converters.integersToString(value.getAllowedNumberOfPlayers());
        if (_tmp_9 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_9);
        }
        stmt.bindLong(13, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getName());
        }
      }
    };
    // Service location rows link a service and location to the ids of the resource types offered
    // there.
    this.__insertionAdapterOfReservationServiceLocation = new EntityInsertionAdapter<ReservationServiceLocation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reservation_search_service_location`(`serviceId`,`locationId`,`resourceTypeIds`,`id`,`name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationServiceLocation value) {
        stmt.bindLong(1, value.getServiceId());
        stmt.bindLong(2, value.getLocationId());
        final String _tmp;
        _tmp = Converters.integersToString(value.getResourceTypeIds());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    // Resource rows are the individual bookable items that getSpecificCourt and
    // getSpecificCourtByServiceLocationId read back.
    this.__insertionAdapterOfReservationResource = new EntityInsertionAdapter<ReservationResource>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reservation_search_resource`(`resourceTypeId`,`ballMachine`,`serviceId`,`locationId`,`serviceLocationId`,`id`,`name`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReservationResource value) {
        stmt.bindLong(1, value.getResourceTypeId());
        final int _tmp;
        // Stored as 1 or 0; the read methods below treat any nonzero value as true.
        _tmp = value.isBallMachine() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        stmt.bindLong(3, value.getServiceId());
        stmt.bindLong(4, value.getLocationId());
        stmt.bindLong(5, value.getServiceLocationId());
        stmt.bindLong(6, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
      }
    };
    // clearTable deletes every row of reservation_filter only; the reservation_search_* tables and
    // reservation_data are left as they are.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reservation_filter";
        return _query;
      }
    };
    // Deletes every row of reservation_data, the table written by saveReservationInfoOnHome.
    this.__preparedStmtOfClearReservationInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reservation_data";
        return _query;
      }
    };
  }

  /**
   * If insert throws, setTransactionSuccessful is skipped, endTransaction in the finally block
   * rolls the write back, and the exception reaches the caller.
   */
  @Override
  public void saveReservationFilter(final ReservationFilter reservationFilter) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationFilter.insert(reservationFilter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds or replaces the home reservation; it does not clear reservation_data first, so other rows
   * stay unless clearReservationInfo runs beforehand.
   */
  @Override
  public void saveReservationInfoOnHome(final ReservationData reservationData) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationData.insert(reservationData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is inserted in one transaction, so one failing item rolls back every item. An
   * empty list inserts nothing and commits an empty transaction.
   */
  @Override
  public void saveReservationFilterResourceType(final List<ReservationResourceType> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationResourceType.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only inserts or replaces rows; stored locations that are absent from the new list remain in
   * the table, because nothing here deletes them.
   */
  @Override
  public void saveReservationFilterLocation(final List<ReservationLocation> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationLocation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch rule as the other list saves, applied to service locations.
   */
  @Override
  public void saveReservationFilterServiceLocations(final List<ReservationServiceLocation> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationServiceLocation.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing batch rule, applied to resources; later court lookups see only rows
   * committed here.
   */
  @Override
  public void saveReservationFilterResources(final List<ReservationResource> list) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfReservationResource.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it returns for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by executeUpdateDelete is discarded; clearing an empty
      // table succeeds the same way.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public void clearReservationInfo() {
    // Follows the same acquire, transaction and release order as clearTable, but targets
    // reservation_data.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReservationInfo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReservationInfo.release(_stmt);
    }
  }

  /**
   * Returns LiveData whose value is computed by the Callable below. Room calls it again each time
   * the observed table is invalidated, so observers get null when the table is empty and otherwise
   * a freshly mapped first row.
   */
  @Override
  public LiveData<ReservationFilter> getReservationFilter() {
    // There is no ORDER BY, so if more than one filter row exists, the SQL does not fix which one
    // comes first.
    final String _sql = "SELECT * FROM reservation_filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only reservation_filter is listed, so writes to the reservation_search_* tables or
    // reservation_data do not trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reservation_filter"}, new Callable<ReservationFilter>() {
      @Override
      public ReservationFilter call() throws Exception {
        // Runs the statement afresh on every invalidation; the statement is not released here
        // because later runs reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are looked up by name, so the column order in the table does not matter; a
          // missing column makes the lookup throw instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
          final int _cursorIndexOfServiceLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "service_locations");
          final int _cursorIndexOfResourceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_types");
          final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
          final int _cursorIndexOfHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "hosts");
          final ReservationFilter _result;
          // moveToFirst returns false on an empty result, which is the case that yields a null
          // LiveData value.
          if(_cursor.moveToFirst()) {
            _result = new ReservationFilter();
            final Integer _tmpId;
            // getInt returns 0 for a NULL column, so the explicit isNull check keeps a stored NULL
            // id as null instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmp;
            // getString yields null for NULL, and that null is handed unchanged to the converter.
            _tmp = _cursor.getString(_cursorIndexOfServices);
            _result.setServices(Converters.stringToReservationServices(_tmp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _result.setLocations(Converters.stringToReservationLocations(_tmp_1));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocations);
            _result.setServiceLocations(Converters.stringToReservationServiceLocations(_tmp_2));
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfResourceTypes);
            _result.setResourceTypes(Converters.stringToReservationResourceTypes(_tmp_3));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfResources);
            _result.setResources(Converters.stringToReservationResources(_tmp_4));
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfHosts);
            _result.setHosts(Converters.stringToReservationHosts(_tmp_5));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Performs the same read and mapping as getReservationFilter once on the calling thread, and
   * releases the query in the finally block because it is not reused.
   */
  @Override
  public ReservationFilter getReservationFilterSync() {
    final String _sql = "SELECT * FROM reservation_filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfServices = CursorUtil.getColumnIndexOrThrow(_cursor, "services");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfServiceLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "service_locations");
      final int _cursorIndexOfResourceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "resource_types");
      final int _cursorIndexOfResources = CursorUtil.getColumnIndexOrThrow(_cursor, "resources");
      final int _cursorIndexOfHosts = CursorUtil.getColumnIndexOrThrow(_cursor, "hosts");
      final ReservationFilter _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationFilter();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfServices);
        _result.setServices(Converters.stringToReservationServices(_tmp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
        _result.setLocations(Converters.stringToReservationLocations(_tmp_1));
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfServiceLocations);
        _result.setServiceLocations(Converters.stringToReservationServiceLocations(_tmp_2));
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfResourceTypes);
        _result.setResourceTypes(Converters.stringToReservationResourceTypes(_tmp_3));
        final String _tmp_4;
        _tmp_4 = _cursor.getString(_cursorIndexOfResources);
        _result.setResources(Converters.stringToReservationResources(_tmp_4));
        final String _tmp_5;
        _tmp_5 = _cursor.getString(_cursorIndexOfHosts);
        _result.setHosts(Converters.stringToReservationHosts(_tmp_5));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the first reservation_data row, or null when the table is empty; no ORDER BY is given,
   * so with several rows the SQL does not fix which one is returned.
   */
  @Override
  public ReservationData getReservationInfoSync() {
    final String _sql = "SELECT * FROM reservation_data";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocation");
      final int _cursorIndexOfCourtType = CursorUtil.getColumnIndexOrThrow(_cursor, "courtType");
      final int _cursorIndexOfSpecificCourt = CursorUtil.getColumnIndexOrThrow(_cursor, "specificCourt");
      final int _cursorIndexOfHost = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
      final int _cursorIndexOfHostFee = CursorUtil.getColumnIndexOrThrow(_cursor, "hostFee");
      final int _cursorIndexOfTotalFee = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFee");
      final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
      final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "participants");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final ReservationData _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationData();
        // id is read with getInt, so any NULL stored there, such as one produced by the nullif on
        // write, comes back as 0.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setDate(_cursor.getString(_cursorIndexOfDate));
        _result.setTime(_cursor.getString(_cursorIndexOfTime));
        _result.setLocation(_cursor.getString(_cursorIndexOfLocation));
        // locationId also reads NULL as 0, matching the primitive that the write side binds.
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _result.setServiceLocation(_cursor.getString(_cursorIndexOfServiceLocation));
        _result.setCourtType(_cursor.getString(_cursorIndexOfCourtType));
        _result.setSpecificCourt(_cursor.getString(_cursorIndexOfSpecificCourt));
        _result.setHost(_cursor.getString(_cursorIndexOfHost));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfHostFee);
        // hostFee text is parsed back through Converters, which must agree with the format
        // produced by reservationHostFeeToString on write.
        _result.setHostFee(Converters.stringToReservationHostFee(_tmp));
        final Double _tmpTotalFee;
        // The isNull check keeps a NULL total fee as null; without it, getDouble would return 0.0
        // and a missing fee would look like a free one.
        if (_cursor.isNull(_cursorIndexOfTotalFee)) {
          _tmpTotalFee = null;
        } else {
          _tmpTotalFee = _cursor.getDouble(_cursorIndexOfTotalFee);
        }
        _result.setTotalFee(_tmpTotalFee);
        _result.setResourceTitle(_cursor.getString(_cursorIndexOfResourceTitle));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
        _result.setParticipants(Converters.stringToReservationParticipants(_tmp_1));
        final Double _tmpTotalAmount;
        // totalAmount uses the same NULL check, so null and 0.0 stay distinct after a round trip.
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        }
        _result.setTotalAmount(_tmpTotalAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one service location by id and returns null when none matches; if several rows share
   * the id, only the first is mapped.
   */
  @Override
  public ReservationServiceLocation getReservationServiceLocationById(int id) {
    final String _sql = "SELECT * FROM reservation_search_service_location where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is bound as a long, the only numeric bind the statement offers, so the value is
    // unchanged.
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfResourceTypeIds = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeIds");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ReservationServiceLocation _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationServiceLocation();
        _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfResourceTypeIds);
        // The stored id list is parsed with stringToIntegers, while the write side uses
        // integersToString; the two must agree on format.
        _result.setResourceTypeIds(Converters.stringToIntegers(_tmp));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one resource type by id and returns the first match or null; every field except name
   * is a primitive, so a NULL reads back as 0.
   */
  @Override
  public ReservationResourceType getReservationResourceTypeById(int id) {
    final String _sql = "SELECT * FROM reservation_search_resource_type where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final ReservationResourceType _result;
      if(_cursor.moveToFirst()) {
        _result = new ReservationResourceType();
        _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
        _result.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _result.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
        _result.setId(_cursor.getInt(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the resources matching all four ids at once; the result is an empty list, never null,
   * when nothing matches.
   */
  @Override
  public List<ReservationResource> getSpecificCourt(int resourceTypeId, int serviceLocationId,
      int locationId, int serviceId) {
    final String _sql = "SELECT * FROM reservation_search_resource where resourceTypeId=? and serviceLocationId=? and locationId =? and serviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // Placeholders are filled in parameter order; for example, getSpecificCourt(3, 7, 2, 1) binds
    // 3 to resourceTypeId, 7 to serviceLocationId, 2 to locationId and 1 to serviceId.
    _statement.bindLong(_argIndex, resourceTypeId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, serviceLocationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, serviceId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfResourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeId");
      final int _cursorIndexOfIsBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ballMachine");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is presized to the row count, so adding every row never grows it.
      final List<ReservationResource> _result = new ArrayList<ReservationResource>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row exactly once and
      // stops at the end.
      while(_cursor.moveToNext()) {
        final ReservationResource _item;
        _item = new ReservationResource();
        _item.setResourceTypeId(_cursor.getInt(_cursorIndexOfResourceTypeId));
        final boolean _tmpBallMachine;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBallMachine);
        // Any nonzero stored value maps to true; for example, 1 becomes true and 0 becomes false.
        _tmpBallMachine = _tmp != 0;
        _item.setBallMachine(_tmpBallMachine);
        _item.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Leaves out the resourceTypeId condition, so it returns resources of every type at the given
   * service location, location and service.
   */
  @Override
  public List<ReservationResource> getSpecificCourtByServiceLocationId(int serviceLocationId,
      int locationId, int serviceId) {
    final String _sql = "SELECT * FROM reservation_search_resource where serviceLocationId=? and locationId =? and serviceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Binding starts with serviceLocationId, since this query has no resourceTypeId placeholder;
    // the three values fill indices 1 to 3 in parameter order.
    _statement.bindLong(_argIndex, serviceLocationId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, locationId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, serviceId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfResourceTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTypeId");
      final int _cursorIndexOfIsBallMachine = CursorUtil.getColumnIndexOrThrow(_cursor, "ballMachine");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "locationId");
      final int _cursorIndexOfServiceLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceLocationId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // As in getSpecificCourt, an empty result gives an empty list, and each row is mapped into a
      // new ReservationResource.
      final List<ReservationResource> _result = new ArrayList<ReservationResource>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReservationResource _item;
        _item = new ReservationResource();
        _item.setResourceTypeId(_cursor.getInt(_cursorIndexOfResourceTypeId));
        final boolean _tmpBallMachine;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBallMachine);
        // Uses the same nonzero-is-true rule as getSpecificCourt, so both lookups read the
        // ballMachine flag identically.
        _tmpBallMachine = _tmp != 0;
        _item.setBallMachine(_tmpBallMachine);
        _item.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
        _item.setLocationId(_cursor.getInt(_cursorIndexOfLocationId));
        _item.setServiceLocationId(_cursor.getInt(_cursorIndexOfServiceLocationId));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
