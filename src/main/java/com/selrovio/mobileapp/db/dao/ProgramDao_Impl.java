/*
 * Stores and reads program data in four tables (programs, programs_info, programs_searched and
 * programs_class_lists) through the androidx Room and SQLite support libraries. The constructor
 * builds one insertion adapter per table. Each adapter pairs an INSERT OR REPLACE statement with a
 * bind method that copies an entity's getters into numbered placeholders, and the save methods run
 * those adapters inside a database transaction. The read methods take a pooled query and give a
 * Callable to the database's invalidation tracker. The tracker returns LiveData that re-runs the
 * Callable, turning cursor rows back into entities, whenever a watched table changes. List and
 * structured fields pass through Converters as text, so each to-string converter used on insert
 * has a matching from-string converter on read.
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

import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProgramDao against one RoomDatabase. Every field is final and set once in the
 * constructor, and the adapters built there are reused by every save call for the life of the
 * instance.
 */
public final class ProgramDao_Impl implements ProgramDao {
  /**
   * The database behind all work here: it opens and ends transactions for the save methods, runs
   * cursors for the queries, and supplies the invalidation tracker that refreshes the LiveData
   * results.
   */
  private final RoomDatabase db;

  /**
   * Writes ProgramInfo entities into programs_info. Both saveProgramInfo (one entity) and
   * saveProgramsInfo (a list) share this adapter and its compiled statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgramInfo;

  /**
   * Writes Program entities into programs, with the category and location lists turned to text by
   * Converters.integersToString.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgram;

  /**
   * Writes ProgramSearched entities into programs_searched. This table is separate from
   * programs_info even though several column names are the same.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgramSearched;

  /**
   * Writes ProgramClassList entities into programs_class_lists, a two-column table of item id plus
   * serialised classes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProgramClassList;

  /**
   * Builds all four adapters up front. createQuery supplies the SQL and bind fills its
   * placeholders for one entity. Column order in the SQL and placeholder indexes in bind must
   * change together whenever a column is added, removed or renamed, or values land in the wrong
   * columns.
   */
  public ProgramDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProgramInfo = new EntityInsertionAdapter<ProgramInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored
        // row instead of failing. Saving the same item twice leaves one row holding the newer
        // values. The 23 placeholders match the column list by position, which is why bind uses
        // indexes 1 to 23 in exactly this order.
        return "INSERT OR REPLACE INTO `programs_info`(`item_id`,`item_name`,`program_name`,`description`,`location_id`,`department`,`ageRange`,`start_time`,`end_time`,`start_date`,`end_date`,`capacity`,`resource`,`day_of_week`,`member_fee`,`non_member_fee`,`instructors`,`number_of_classes`,`session`,`event_date_range`,`is_group`,`max_participants`,`available_spots`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramInfo value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemName());
        }
        if (value.getProgramName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getLocationId());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartment());
        }
        if (value.getAgeRange() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAgeRange());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEndTime());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEndDate());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCapacity());
        }
        if (value.getResource() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getResource());
        }
        // day_of_week is stored as a single text value made by Converters.strListToString, and a
        // null result binds NULL. The readers below must decode it with
        // Converters.stringTostringsList, so changing one converter without the other breaks the
        // round trip.
        final String _tmp;
        _tmp = Converters.strListToString(value.getDayOfWeek());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getNonMemberFee());
        }
        // Instructors become one text column through instructorsToString; the queries reverse it
        // with stringToInstructors.
        final String _tmp_1;
        _tmp_1 = Converters.instructorsToString(value.getInstructors());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        if (value.getNumberOfClasses() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getNumberOfClasses());
        }
        if (value.getSession() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getSession());
        }
        // The event date range is stored as text via eventDateRangeToString and decoded on read by
        // stringToEventDateRange.
        final String _tmp_2;
        _tmp_2 = Converters.eventDateRangeToString(value.getEventDateRange());
        if (_tmp_2 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_2);
        }
        // isGroup() returns a primitive boolean, so this adapter never writes NULL to is_group:
        // true binds 1 and false binds 0. The readers use != 0, so any nonzero stored value reads
        // back as true.
        final int _tmp_3;
        _tmp_3 = value.isGroup() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        if (value.getMaxParticipants() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMaxParticipants());
        }
        if (value.getAvailableSpots() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getAvailableSpots());
        }
      }
    };
    // Adapter for the programs table, which keeps only id, name and two integer lists.
    this.__insertionAdapterOfProgram = new EntityInsertionAdapter<Program>(__db) {
      @Override
      public String createQuery() {
        // Four placeholders, in the same order as the indexes used in bind below. A clash on the
        // table's key replaces the stored program.
        return "INSERT OR REPLACE INTO `programs`(`id`,`name`,`category`,`location`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Program value) {
        // id is bound directly with no null branch, unlike the Integer ids checked in the other
        // three adapters.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp;
        // category and location both use integersToString; getAllPrograms decodes them with
        // stringToIntegers, its counterpart.
        _tmp = Converters.integersToString(value.getCategory());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = Converters.integersToString(value.getLocation());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    // Adapter for programs_searched. Its columns partly overlap programs_info and add
    // location_name and status.
    this.__insertionAdapterOfProgramSearched = new EntityInsertionAdapter<ProgramSearched>(__db) {
      @Override
      public String createQuery() {
        // Thirteen placeholders in the same order as the bind indexes. As with the other tables, a
        // clash on the key replaces the earlier row rather than failing the save.
        return "INSERT OR REPLACE INTO `programs_searched`(`item_id`,`location_id`,`program_name`,`start_time`,`end_time`,`start_date`,`end_date`,`day_of_week`,`member_fee`,`non_member_fee`,`is_group`,`location_name`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramSearched value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        if (value.getLocationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getLocationId());
        }
        if (value.getProgramName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramName());
        }
        if (value.getStartTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartTime());
        }
        if (value.getEndTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndTime());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEndDate());
        }
        final String _tmp;
        _tmp = Converters.strListToString(value.getDayOfWeek());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        if (value.getMemberFee() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMemberFee());
        }
        if (value.getNonMemberFee() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getNonMemberFee());
        }
        final Integer _tmp_1;
        // Here getGroup() is a nullable Boolean, so three states are kept: null binds NULL, true
        // binds 1 and false binds 0. The readers for this table check isNull first, so a stored
        // NULL comes back as null instead of false.
        _tmp_1 = value.getGroup() == null ? null : (value.getGroup() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        if (value.getLocationName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocationName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
      }
    };
    // Adapter for programs_class_lists, pairing an item id with its serialised list of classes.
    this.__insertionAdapterOfProgramClassList = new EntityInsertionAdapter<ProgramClassList>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `programs_class_lists`(`item_id`,`classes`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramClassList value) {
        if (value.getItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getItemId());
        }
        final String _tmp;
        // Classes are stored as one text value via programClassesToString; both readers decode it
        // with stringToProgramClasses.
        _tmp = Converters.programClassesToString(value.getClasses());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  /**
   * Wraps the single insert in a transaction. If insert throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back. On success the write
   * commits and LiveData watching programs_info is refreshed.
   */
  @Override
  public void saveProgramInfo(final ProgramInfo programInfo) {
    db.beginTransaction();
    try {
      __insertionAdapterOfProgramInfo.insert(programInfo);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so the write is all-or-nothing. If the third
   * element throws during bind or insert, the first two are rolled back too. An empty list runs no
   * inserts and commits an empty transaction.
   */
  @Override
  public void savePrograms(final List<Program> programs) {
    db.beginTransaction();
    try {
      __insertionAdapterOfProgram.insert(programs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The list is written in iteration order under one transaction. If two elements share a key, the
   * later one replaces the earlier, so the table ends up holding the last of them.
   */
  @Override
  public void saveProgramsSearched(final List<ProgramSearched> programs) {
    db.beginTransaction();
    try {
      __insertionAdapterOfProgramSearched.insert(programs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * The list form of saveProgramInfo, sharing the same adapter. One transaction covers all
   * elements, so a failure on any element leaves programs_info as it was before the call.
   */
  @Override
  public void saveProgramsInfo(final List<ProgramInfo> programs) {
    db.beginTransaction();
    try {
      __insertionAdapterOfProgramInfo.insert(programs);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Stores one class list inside its own transaction. A row with the same key is replaced, so
   * saving a new list for an item overwrites the old one.
   */
  @Override
  public void saveProgramClassList(final ProgramClassList classes) {
    db.beginTransaction();
    try {
      __insertionAdapterOfProgramClassList.insert(classes);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns LiveData instead of a list. The query runs when the LiveData becomes active and runs
   * again each time programs is invalidated, on Room's query executor rather than the caller's
   * thread.
   */
  @Override
  public LiveData<List<Program>> getAllPrograms() {
    final String _sql = "SELECT * FROM programs";
    // Takes a pooled statement sized for zero bind arguments. It stays held for the life of the
    // Callable and goes back to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the invalidation tracker what to watch. It must name every table
    // the SQL reads, or writes to an unnamed table would not refresh the result.
    return db.getInvalidationTracker().createLiveData(new String[]{"programs"}, new Callable<List<Program>>() {
      @Override
      public List<Program> call() throws Exception {
        // Each run opens a fresh cursor from the same statement and closes it in finally, so an
        // exception while mapping still frees the cursor.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Column indexes are looked up by name on every run. getColumnIndexOrThrow throws if a
          // column is missing, so a schema change fails at once instead of reading the wrong
          // column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          // Sized to the row count. An empty table yields an empty list, not null.
          final List<Program> _result = new ArrayList<Program>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Program _item;
            _item = new Program();
            final int _tmpId;
            // id is read with getInt and no NULL check. On an Android SQLite cursor a NULL here
            // reads as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final List<Integer> _tmpCategory;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfCategory);
            // Reverses the integersToString step from the insert adapter. A null column value is
            // passed to the converter unchanged.
            _tmpCategory = Converters.stringToIntegers(_tmp);
            _item.setCategory(_tmpCategory);
            final List<Integer> _tmpLocation;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocation);
            _tmpLocation = Converters.stringToIntegers(_tmp_1);
            _item.setLocation(_tmpLocation);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the Callable is garbage-collected, which can only happen
      // after the LiveData that holds it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same pattern as getAllPrograms, mapping all 23 programs_info columns onto a new ProgramInfo
   * per row and refreshing whenever programs_info changes.
   */
  @Override
  public LiveData<List<ProgramInfo>> getAllProgramsInfo() {
    final String _sql = "SELECT * FROM programs_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"programs_info"}, new Callable<List<ProgramInfo>>() {
      @Override
      public List<ProgramInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          // Indexes are looked up by column name, so this code does not depend on the column order
          // of SELECT *; it needs only each name to exist.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfNumberOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_classes");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfEventDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_range");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfMaxParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "max_participants");
          final int _cursorIndexOfAvailableSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "available_spots");
          final List<ProgramInfo> _result = new ArrayList<ProgramInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramInfo _item;
            _item = new ProgramInfo();
            final Integer _tmpItemId;
            // Nullable Integer columns call isNull first, because getInt would turn NULL into 0
            // and make a missing item id look the same as id 0.
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            _item.setItemName(_tmpItemName);
            final String _tmpProgramName;
            _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            _item.setProgramName(_tmpProgramName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _item.setDepartment(_tmpDepartment);
            final String _tmpAgeRange;
            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
            _item.setAgeRange(_tmpAgeRange);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            final String _tmpCapacity;
            _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            _item.setCapacity(_tmpCapacity);
            final String _tmpResource;
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
            _item.setResource(_tmpResource);
            final List<String> _tmpDayOfWeek;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDayOfWeek);
            // Decodes the text written by strListToString back into the day list.
            _tmpDayOfWeek = Converters.stringTostringsList(_tmp);
            _item.setDayOfWeek(_tmpDayOfWeek);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _item.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _item.setNonMemberFee(_tmpNonMemberFee);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInstructors);
            // The column text goes straight into stringToInstructors, the counterpart of
            // instructorsToString in the insert adapter.
            _item.setInstructors(Converters.stringToInstructors(_tmp_1));
            final Integer _tmpNumberOfClasses;
            if (_cursor.isNull(_cursorIndexOfNumberOfClasses)) {
              _tmpNumberOfClasses = null;
            } else {
              _tmpNumberOfClasses = _cursor.getInt(_cursorIndexOfNumberOfClasses);
            }
            _item.setNumberOfClasses(_tmpNumberOfClasses);
            final String _tmpSession;
            _tmpSession = _cursor.getString(_cursorIndexOfSession);
            _item.setSession(_tmpSession);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEventDateRange);
            // Decodes the stored event date range with the counterpart of eventDateRangeToString.
            _item.setEventDateRange(Converters.stringToEventDateRange(_tmp_2));
            final boolean _tmpGroup;
            final int _tmp_3;
            // is_group is read into a primitive boolean. 1 gives true and 0 gives false, and a
            // NULL, which the ProgramInfo adapter never writes, would read as 0 and so false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfGroup);
            _tmpGroup = _tmp_3 != 0;
            _item.setGroup(_tmpGroup);
            final Integer _tmpMaxParticipants;
            if (_cursor.isNull(_cursorIndexOfMaxParticipants)) {
              _tmpMaxParticipants = null;
            } else {
              _tmpMaxParticipants = _cursor.getInt(_cursorIndexOfMaxParticipants);
            }
            _item.setMaxParticipants(_tmpMaxParticipants);
            final Integer _tmpAvailableSpots;
            if (_cursor.isNull(_cursorIndexOfAvailableSpots)) {
              _tmpAvailableSpots = null;
            } else {
              _tmpAvailableSpots = _cursor.getInt(_cursorIndexOfAvailableSpots);
            }
            _item.setAvailableSpots(_tmpAvailableSpots);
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

  /**
   * The id is bound once, when the LiveData is built. Every later re-run after a programs_info
   * change reuses that binding, so watching a different id needs a new call.
   */
  @Override
  public LiveData<ProgramInfo> findProgramInfoById(final int id) {
    // LIMIT 1 with moveToFirst below means only the first matching row is mapped even if more than
    // one row has this item_id.
    final String _sql = "SELECT * FROM programs_info WHERE item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Placeholders are numbered from 1, and the int id widens to a long for bindLong.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"programs_info"}, new Callable<ProgramInfo>() {
      @Override
      public ProgramInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfItemName = CursorUtil.getColumnIndexOrThrow(_cursor, "item_name");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfAgeRange = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRange");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfInstructors = CursorUtil.getColumnIndexOrThrow(_cursor, "instructors");
          final int _cursorIndexOfNumberOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "number_of_classes");
          final int _cursorIndexOfSession = CursorUtil.getColumnIndexOrThrow(_cursor, "session");
          final int _cursorIndexOfEventDateRange = CursorUtil.getColumnIndexOrThrow(_cursor, "event_date_range");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfMaxParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "max_participants");
          final int _cursorIndexOfAvailableSpots = CursorUtil.getColumnIndexOrThrow(_cursor, "available_spots");
          final ProgramInfo _result;
          // moveToFirst is false when no row matches, and the LiveData then delivers null. For
          // example, watching id 7 before item 7 exists emits null, then emits the row once
          // saveProgramInfo stores it.
          if(_cursor.moveToFirst()) {
            _result = new ProgramInfo();
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final String _tmpItemName;
            _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
            _result.setItemName(_tmpItemName);
            final String _tmpProgramName;
            _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            _result.setProgramName(_tmpProgramName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _result.setLocationId(_tmpLocationId);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            _result.setDepartment(_tmpDepartment);
            final String _tmpAgeRange;
            _tmpAgeRange = _cursor.getString(_cursorIndexOfAgeRange);
            _result.setAgeRange(_tmpAgeRange);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _result.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _result.setEndDate(_tmpEndDate);
            final String _tmpCapacity;
            _tmpCapacity = _cursor.getString(_cursorIndexOfCapacity);
            _result.setCapacity(_tmpCapacity);
            final String _tmpResource;
            _tmpResource = _cursor.getString(_cursorIndexOfResource);
            _result.setResource(_tmpResource);
            final List<String> _tmpDayOfWeek;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDayOfWeek);
            _tmpDayOfWeek = Converters.stringTostringsList(_tmp);
            _result.setDayOfWeek(_tmpDayOfWeek);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _result.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _result.setNonMemberFee(_tmpNonMemberFee);
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfInstructors);
            _result.setInstructors(Converters.stringToInstructors(_tmp_1));
            final Integer _tmpNumberOfClasses;
            if (_cursor.isNull(_cursorIndexOfNumberOfClasses)) {
              _tmpNumberOfClasses = null;
            } else {
              _tmpNumberOfClasses = _cursor.getInt(_cursorIndexOfNumberOfClasses);
            }
            _result.setNumberOfClasses(_tmpNumberOfClasses);
            final String _tmpSession;
            _tmpSession = _cursor.getString(_cursorIndexOfSession);
            _result.setSession(_tmpSession);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfEventDateRange);
            _result.setEventDateRange(Converters.stringToEventDateRange(_tmp_2));
            final boolean _tmpGroup;
            final int _tmp_3;
            // Same primitive mapping as getAllProgramsInfo: nonzero reads as true, and 0 or NULL
            // reads as false.
            _tmp_3 = _cursor.getInt(_cursorIndexOfGroup);
            _tmpGroup = _tmp_3 != 0;
            _result.setGroup(_tmpGroup);
            final Integer _tmpMaxParticipants;
            if (_cursor.isNull(_cursorIndexOfMaxParticipants)) {
              _tmpMaxParticipants = null;
            } else {
              _tmpMaxParticipants = _cursor.getInt(_cursorIndexOfMaxParticipants);
            }
            _result.setMaxParticipants(_tmpMaxParticipants);
            final Integer _tmpAvailableSpots;
            if (_cursor.isNull(_cursorIndexOfAvailableSpots)) {
              _tmpAvailableSpots = null;
            } else {
              _tmpAvailableSpots = _cursor.getInt(_cursorIndexOfAvailableSpots);
            }
            _result.setAvailableSpots(_tmpAvailableSpots);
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

  /**
   * Lists every programs_searched row as a ProgramSearched, re-run whenever that table changes.
   */
  @Override
  public LiveData<List<ProgramSearched>> getAllProgramsSearched() {
    final String _sql = "SELECT * FROM programs_searched";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"programs_searched"}, new Callable<List<ProgramSearched>>() {
      @Override
      public List<ProgramSearched> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<ProgramSearched> _result = new ArrayList<ProgramSearched>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramSearched _item;
            _item = new ProgramSearched();
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _item.setLocationId(_tmpLocationId);
            final String _tmpProgramName;
            _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            _item.setProgramName(_tmpProgramName);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            final List<String> _tmpDayOfWeek;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDayOfWeek);
            _tmpDayOfWeek = Converters.stringTostringsList(_tmp);
            _item.setDayOfWeek(_tmpDayOfWeek);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _item.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _item.setNonMemberFee(_tmpNonMemberFee);
            final Boolean _tmpGroup;
            final Integer _tmp_1;
            // is_group is nullable here, matching the ProgramSearched adapter. NULL stays null, 0
            // becomes false and any other value true, so the three states written by bind survive
            // the round trip.
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGroup);
            }
            _tmpGroup = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setGroup(_tmpGroup);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            _item.setLocationName(_tmpLocationName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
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

  /**
   * Despite the Info in its name, this reads programs_searched, not programs_info, and watches
   * only that table.
   */
  @Override
  public LiveData<ProgramSearched> findSearchedProgramInfoById(final int id) {
    final String _sql = "SELECT * FROM programs_searched WHERE item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is fixed at creation, as in findProgramInfoById, and reused by every re-run.
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"programs_searched"}, new Callable<ProgramSearched>() {
      @Override
      public ProgramSearched call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
          final int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "program_name");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "member_fee");
          final int _cursorIndexOfNonMemberFee = CursorUtil.getColumnIndexOrThrow(_cursor, "non_member_fee");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group");
          final int _cursorIndexOfLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "location_name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final ProgramSearched _result;
          // No matching row gives a null result, which the LiveData passes on to observers.
          if(_cursor.moveToFirst()) {
            _result = new ProgramSearched();
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final Integer _tmpLocationId;
            if (_cursor.isNull(_cursorIndexOfLocationId)) {
              _tmpLocationId = null;
            } else {
              _tmpLocationId = _cursor.getInt(_cursorIndexOfLocationId);
            }
            _result.setLocationId(_tmpLocationId);
            final String _tmpProgramName;
            _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
            _result.setProgramName(_tmpProgramName);
            final String _tmpStartTime;
            _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final String _tmpEndTime;
            _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
            final String _tmpStartDate;
            _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
            _result.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
            _result.setEndDate(_tmpEndDate);
            final List<String> _tmpDayOfWeek;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfDayOfWeek);
            _tmpDayOfWeek = Converters.stringTostringsList(_tmp);
            _result.setDayOfWeek(_tmpDayOfWeek);
            final String _tmpMemberFee;
            _tmpMemberFee = _cursor.getString(_cursorIndexOfMemberFee);
            _result.setMemberFee(_tmpMemberFee);
            final String _tmpNonMemberFee;
            _tmpNonMemberFee = _cursor.getString(_cursorIndexOfNonMemberFee);
            _result.setNonMemberFee(_tmpNonMemberFee);
            final Boolean _tmpGroup;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfGroup);
            }
            // The same three-state mapping as in getAllProgramsSearched, so a stored NULL stays
            // null rather than false.
            _tmpGroup = _tmp_1 == null ? null : _tmp_1 != 0;
            _result.setGroup(_tmpGroup);
            final String _tmpLocationName;
            _tmpLocationName = _cursor.getString(_cursorIndexOfLocationName);
            _result.setLocationName(_tmpLocationName);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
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

  /**
   * Lists every programs_class_lists row, decoding each classes column, and refreshes on changes
   * to that table.
   */
  @Override
  public LiveData<List<ProgramClassList>> getAllProgramsClassLists() {
    final String _sql = "SELECT * FROM programs_class_lists";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"programs_class_lists"}, new Callable<List<ProgramClassList>>() {
      @Override
      public List<ProgramClassList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
          final List<ProgramClassList> _result = new ArrayList<ProgramClassList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramClassList _item;
            _item = new ProgramClassList();
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _item.setItemId(_tmpItemId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfClasses);
            // stringToProgramClasses reverses programClassesToString from the insert adapter. The
            // text is handed to it without a null check here.
            _item.setClasses(Converters.stringToProgramClasses(_tmp));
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

  /**
   * Watches the class list for one item. The id is bound once, and the query re-runs whenever
   * programs_class_lists changes.
   */
  @Override
  public LiveData<ProgramClassList> findProgramClassListById(final int id) {
    final String _sql = "SELECT * FROM programs_class_lists WHERE item_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"programs_class_lists"}, new Callable<ProgramClassList>() {
      @Override
      public ProgramClassList call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfClasses = CursorUtil.getColumnIndexOrThrow(_cursor, "classes");
          final ProgramClassList _result;
          // An unknown id produces null, and the same LiveData later delivers the row if
          // saveProgramClassList stores one under that id.
          if(_cursor.moveToFirst()) {
            _result = new ProgramClassList();
            final Integer _tmpItemId;
            if (_cursor.isNull(_cursorIndexOfItemId)) {
              _tmpItemId = null;
            } else {
              _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            }
            _result.setItemId(_tmpItemId);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfClasses);
            _result.setClasses(Converters.stringToProgramClasses(_tmp));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Frees the pooled statement once this Callable, and so its LiveData, can be collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
