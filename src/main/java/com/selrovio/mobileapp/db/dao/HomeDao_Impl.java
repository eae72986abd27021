/*
 * Implements the reserve_again and club_announcement_list writes on a RoomDatabase. The
 * constructor builds two insert adapters and two reusable delete statements, and every method
 * shares them. Each method opens a transaction, runs one statement or a batch, and marks the
 * transaction successful only when no exception occurred. The announcement list is stored as a
 * single text column produced by Converters, together with its page number.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selrovio.mobileapp.data.home.ClubAnnouncementList;
import com.selrovio.mobileapp.data.home.ReserveAgainData;
import com.selrovio.mobileapp.db.Converters;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDao_Impl implements HomeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReserveAgainData> __insertionAdapterOfReserveAgainData;

  private final EntityInsertionAdapter<ClubAnnouncementList> __insertionAdapterOfClubAnnouncementList;

  private final SharedSQLiteStatement __preparedStmtOfClearReserveAgainTable;

  private final SharedSQLiteStatement __preparedStmtOfClearAnnouncementDataByPageNumber;

  public HomeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReserveAgainData = new EntityInsertionAdapter<ReserveAgainData>(__db) {
      @Override
      public String createQuery() {
        // nullif stores NULL instead of 0 in id. For example, a ReserveAgainData whose getId()
        // returns 0 is inserted with a NULL id rather than the value 0.
        return "INSERT OR REPLACE INTO `reserve_again` (`id`,`eventType`,`name`,`eventDate`,`eventTime`,`scheduleId`,`image`,`classId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReserveAgainData value) {
        // The id is bound as a number without a null check. The nullif in the SQL, not this code,
        // decides whether 0 reaches the table.
        stmt.bindLong(1, value.getId());
        if (value.getEventType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEventDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventDate());
        }
        if (value.getEventTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventTime());
        }
        if (value.getScheduleId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getScheduleId());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        if (value.getClassId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassId());
        }
      }
    };
    this.__insertionAdapterOfClubAnnouncementList = new EntityInsertionAdapter<ClubAnnouncementList>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as reserve_again: an announcement list with id 0 is written with NULL
        // in id.
        return "INSERT OR REPLACE INTO `club_announcement_list` (`id`,`announcements`,`page`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClubAnnouncementList value) {
        stmt.bindLong(1, value.getId());
        final String _tmp_c2;
        // The whole announcement collection becomes one text value. A null result is bound as SQL
        // NULL.
        _tmp_c2 = Converters.clubAnnouncementsToString(value.getAnnouncements());
        if (_tmp_c2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_c2);
        }
        // page is read straight from the field rather than through a getter. It is a number bound
        // without a null check, and clearAnnouncementDataByPageNumber matches on it.
        stmt.bindLong(3, value.page);
      }
    };
    this.__preparedStmtOfClearReserveAgainTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reserve_again";
        return _query;
      }
    };
    this.__preparedStmtOfClearAnnouncementDataByPageNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM club_announcement_list WHERE page = ?";
        return _query;
      }
    };
  }

  @Override
  public void saveReserveAgainList(final List<ReserveAgainData> reserveAgainList) {
    // The list is inserted in one transaction, so either every row is written or, if one throws,
    // none are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReserveAgainData.insert(reserveAgainList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveClubAnnouncementData(final ClubAnnouncementList clubAnnouncementList) {
    // A single object is inserted, but it still runs inside a transaction so that a failing insert
    // is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClubAnnouncementList.insert(clubAnnouncementList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearReserveAgainTable() {
    // The shared statement has no arguments; the finally block returns it for reuse even if the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearReserveAgainTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearReserveAgainTable.release(_stmt);
    }
  }

  @Override
  public void clearAnnouncementDataByPageNumber(final int page) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAnnouncementDataByPageNumber.acquire();
    // Binds the page number. For example, passing 2 deletes only the rows whose page is 2 and
    // leaves the other pages stored.
    _stmt.bindLong(1, page);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAnnouncementDataByPageNumber.release(_stmt);
    }
  }
}
