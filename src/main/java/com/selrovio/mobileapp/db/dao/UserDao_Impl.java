/*
 * Stores and loads ProfileInfo rows in the Room table users. Writes go through one reusable INSERT
 * OR REPLACE statement, whose 33 positional parameters are filled from the object's getters, and
 * through one shared DELETE statement that empties the table. Each write runs in its own
 * transaction. Reads come in two styles: blocking methods that run on the caller's thread and
 * release their query right away, and LiveData methods that keep their query and run it again
 * whenever the invalidation tracker reports a change to users. The readers that build full objects
 * look up the same 33 columns by name, turn integer flags into booleans and pass the two list
 * columns through Converters.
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

import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.profile.UserGroup;
import com.selrovio.mobileapp.db.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps one database handle, one insertion adapter and one shared delete statement, all built in
 * the constructor and reused by every call. Every other method opens and closes its own cursor and
 * query object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that every query and transaction runs against. It also supplies the invalidation
  // tracker that the two LiveData readers use to learn that users has changed.
  private final RoomDatabase __db;

  // Holds the insert statement for saveUser and saveUsers; its bind method is the single place
  // where ProfileInfo getters map onto parameter positions.
  private final EntityInsertionAdapter<ProfileInfo> __insertionAdapterOfProfileInfo;

  // One DELETE statement shared by all deleteAll calls; a caller must acquire it before use and
  // release it afterwards so that the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the two statement holders around the given database and runs no SQL, so the
  // database must be ready before the first DAO method is called.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileInfo = new EntityInsertionAdapter<ProfileInfo>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 33 placeholders are matched by position, so the Nth column gets
        // the value bound at index N in bind below; adding or reordering a column means changing
        // both places together. OR REPLACE means a row that breaks a key constraint is replaced
        // instead of making the insert fail, so saving a user again with the same id overwrites
        // the old row.
        return "INSERT OR REPLACE INTO `users` (`id`,`is_primary`,`is_secondary`,`login`,`userpic`,`email`,`first_name`,`middle_name`,`last_name`,`address1`,`address2`,`city`,`state`,`zip`,`access_card_number`,`date_of_birth`,`gender`,`cell_phone`,`home_phone`,`work_phone`,`other_phone`,`emergency_phone`,`emergency_contact`,`emergency_relation`,`special_needs`,`favorite_locations`,`user_groups`,`is_club_capacity_msg`,`entity_id`,`user_package_price`,`twilio_Identity`,`device_Registered`,`mobileUserPic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileInfo value) {
        // SQLite parameter indexes start at 1, so index 1 is the first column in the list, id; the
        // int id is widened to a long for binding.
        stmt.bindLong(1, value.getUserId());
        final int _tmp_b2;
        // Boolean fields are stored as the integers 1 and 0 because SQLite has no boolean type;
        // the readers turn them back with a nonzero test, so 1 becomes true and 0 becomes false.
        _tmp_b2 = value.isPrimary() ? 1 : 0;
        stmt.bindLong(2, _tmp_b2);
        final int _tmp_b3;
        _tmp_b3 = value.isSecondary() ? 1 : 0;
        stmt.bindLong(3, _tmp_b3);
        // Each nullable string goes through the same branch: a null value is bound as SQL NULL and
        // any other value is bound as text, so a missing field stays NULL in the column instead of
        // being passed to bindString.
        if (value.getLogin() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLogin());
        }
        if (value.getUserpic() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserpic());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFirstName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiddleName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLastName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCity());
        }
        if (value.getState() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getState());
        }
        if (value.getZip() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getZip());
        }
        if (value.getAccessCardNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessCardNumber());
        }
        if (value.getDateOfBirth() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDateOfBirth());
        }
        if (value.getGender() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGender());
        }
        if (value.getCellPhone() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCellPhone());
        }
        if (value.getHomePhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHomePhone());
        }
        if (value.getWorkPhone() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getWorkPhone());
        }
        if (value.getOtherPhone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOtherPhone());
        }
        if (value.getEmergencyPhone() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getEmergencyPhone());
        }
        if (value.getEmergencyContact() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getEmergencyContact());
        }
        if (value.getEmergencyRelation() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEmergencyRelation());
        }
        if (value.getSpecialNeeds() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getSpecialNeeds());
        }
        final String _tmp_c26;
        // The list of favorite locations is turned into a single text value by Converters before
        // binding, and a null result from the converter is stored as NULL; the readers undo this
        // with Converters.stringToIntegers.
        _tmp_c26 = Converters.integersToString(value.getFavoriteLocations());
        if (_tmp_c26 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_c26);
        }
        final String _tmp_c27;
        // User groups are stored as one text column in the same way, and read back through
        // Converters.stringToUserGroups.
        _tmp_c27 = Converters.userGroupToString(value.getUserGroups());
        if (_tmp_c27 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_c27);
        }
        final int _tmp_b28;
        // Parameter 28 takes the club-capacity flag as 1 or 0, matching is_club_capacity_msg in
        // the column list.
        _tmp_b28 = value.isClubCapacityMsg() ? 1 : 0;
        stmt.bindLong(28, _tmp_b28);
        if (value.getEntityId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getEntityId());
        }
        if (value.getUserPackagePrice() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getUserPackagePrice());
        }
        // The device registration id is written to parameter 31, whose column name differs from
        // the getter name; the readers look up that same column name to fill
        // setDeviceRegistrationId, so both sides must change together if the column is renamed.
        if (value.getDeviceRegistrationId() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDeviceRegistrationId());
        }
        final int _tmp_b32;
        // The device-registered flag goes into parameter 32 as 1 or 0.
        _tmp_b32 = value.isDeviceRegistered() ? 1 : 0;
        stmt.bindLong(32, _tmp_b32);
        // Parameter 33 is the last placeholder; the count of bound indexes must stay equal to the
        // 33 question marks in createQuery.
        if (value.getMobileUserPic() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getMobileUserPic());
        }
      }
    };
    // Holds the SQL for deleteAll; the statement can be reused because it takes no parameters.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM users";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so either every row is written or, if any
  // insert throws, none of them is kept.
  @Override
  public void saveUsers(final List<ProfileInfo> users) {
    __db.beginTransaction();
    try {
      // The adapter runs the insert once for each element, binding each one through bind above; an
      // empty list runs no insert and just commits an empty transaction.
      __insertionAdapterOfProfileInfo.insert(users);
      // Reached only if every insert succeeded; an exception skips this line, so endTransaction
      // rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is closed on both paths: it commits when marked successful
      // and rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Single-object form of saveUsers with the same transaction pattern; an existing row that
  // conflicts on a key constraint is replaced because of OR REPLACE.
  @Override
  public void saveUser(final ProfileInfo user) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileInfo.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins and is released only after
    // the transaction ends, so it is not handed to another caller while this delete is still in
    // progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the number of rows deleted is returned by this call but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after endTransaction, so the shared statement is returned even if the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Blocking lookup that runs on the caller's thread and returns a filled ProfileInfo, or null
  // when no row has the given id.
  @Override
  public ProfileInfo findUserByIdSync(final int userId) {
    // LIMIT 1 stops after the first match, so at most one row is read even if several rows share
    // the id.
    final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
    // Takes a query object sized for one argument from Room's pool; it has to be released in
    // finally below so it can be used again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is at index 1; the int id is bound as a long.
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name, not by position, so the order of columns in the table does not
      // matter here; if a named column is missing, getColumnIndexOrThrow throws and the method
      // fails instead of reading the wrong column.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
      final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
      final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
      final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
      final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
      final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
      final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
      final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
      // Looks up the same column that bind fills at parameter 31; its value goes to
      // setDeviceRegistrationId.
      final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
      final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
      final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
      final ProfileInfo _result;
      // moveToFirst returns false on an empty result, which sends control to the null branch
      // instead of reading a row that does not exist.
      if(_cursor.moveToFirst()) {
        _result = new ProfileInfo();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final boolean _tmpPrimary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
        // Any nonzero integer counts as true; a NULL column reads as 0 through getInt, so it comes
        // back as false.
        _tmpPrimary = _tmp_1 != 0;
        _result.setPrimary(_tmpPrimary);
        final boolean _tmpSecondary;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSecondary);
        _tmpSecondary = _tmp_2 != 0;
        _result.setSecondary(_tmpSecondary);
        final String _tmpLogin;
        // getString returns null for a NULL column, so a field that was stored as NULL comes back
        // as null on the object.
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _result.setLogin(_tmpLogin);
        final String _tmpUserpic;
        _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
        _result.setUserpic(_tmpUserpic);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _result.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _result.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _result.setZip(_tmpZip);
        final String _tmpAccessCardNumber;
        _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
        _result.setAccessCardNumber(_tmpAccessCardNumber);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _result.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _result.setCellPhone(_tmpCellPhone);
        final String _tmpHomePhone;
        _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        _result.setHomePhone(_tmpHomePhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        _result.setWorkPhone(_tmpWorkPhone);
        final String _tmpOtherPhone;
        _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
        _result.setOtherPhone(_tmpOtherPhone);
        final String _tmpEmergencyPhone;
        _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
        _result.setEmergencyPhone(_tmpEmergencyPhone);
        final String _tmpEmergencyContact;
        _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
        _result.setEmergencyContact(_tmpEmergencyContact);
        final String _tmpEmergencyRelation;
        _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
        _result.setEmergencyRelation(_tmpEmergencyRelation);
        final String _tmpSpecialNeeds;
        _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
        _result.setSpecialNeeds(_tmpSpecialNeeds);
        final List<Integer> _tmpFavoriteLocations;
        final String _tmp_25;
        _tmp_25 = _cursor.getString(_cursorIndexOfFavoriteLocations);
        // Turns the stored text back into a list of integers; what it returns for NULL text
        // depends on Converters.
        _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_25);
        _result.setFavoriteLocations(_tmpFavoriteLocations);
        final List<UserGroup> _tmpUserGroups;
        final String _tmp_26;
        _tmp_26 = _cursor.getString(_cursorIndexOfUserGroups);
        _tmpUserGroups = Converters.stringToUserGroups(_tmp_26);
        _result.setUserGroups(_tmpUserGroups);
        final boolean _tmpClubCapacityMsg;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
        _tmpClubCapacityMsg = _tmp_27 != 0;
        _result.setClubCapacityMsg(_tmpClubCapacityMsg);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final String _tmpUserPackagePrice;
        _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
        _result.setUserPackagePrice(_tmpUserPackagePrice);
        final String _tmpDeviceRegistrationId;
        _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
        _result.setDeviceRegistrationId(_tmpDeviceRegistrationId);
        final boolean _tmpDeviceRegistered;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
        _tmpDeviceRegistered = _tmp_31 != 0;
        _result.setDeviceRegistered(_tmpDeviceRegistered);
        final String _tmpMobileUserPic;
        _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
        _result.setMobileUserPic(_tmpMobileUserPic);
      } else {
        // No row with that id: the caller gets null, not an empty object, and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to the pool, on both the normal path
      // and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Observable form of findUserByIdSync: the returned LiveData runs the query when it becomes
  // active, and runs it again after each change to users that the tracker reports.
  @Override
  public LiveData<ProfileInfo> findUserById(final int userId) {
    final String _sql = "SELECT * FROM users WHERE id = ? LIMIT 1";
    // Unlike the blocking reader, this query object is kept for the life of the callable, because
    // the same bound query runs again on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    // Watches only the users table; the false argument means the query is not wrapped in a
    // transaction. Any write through this DAO, including deleteAll, marks the table as changed and
    // triggers a fresh run of call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<ProfileInfo>() {
      @Override
      public ProfileInfo call() throws Exception {
        // Each run opens a new cursor over the same bound statement, so every refresh sees the
        // current table contents.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
          final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
          final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
          final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
          final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
          final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
          final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
          final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
          final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
          final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
          final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
          final ProfileInfo _result;
          // Same mapping as findUserByIdSync; after a deleteAll or a delete of this id, the next
          // run gives observers null.
          if(_cursor.moveToFirst()) {
            _result = new ProfileInfo();
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _result.setUserId(_tmpUserId);
            final boolean _tmpPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp_1 != 0;
            _result.setPrimary(_tmpPrimary);
            final boolean _tmpSecondary;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSecondary);
            _tmpSecondary = _tmp_2 != 0;
            _result.setSecondary(_tmpSecondary);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            _result.setLogin(_tmpLogin);
            final String _tmpUserpic;
            _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
            _result.setUserpic(_tmpUserpic);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _result.setFirstName(_tmpFirstName);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            _result.setMiddleName(_tmpMiddleName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _result.setLastName(_tmpLastName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _result.setAddress2(_tmpAddress2);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _result.setZip(_tmpZip);
            final String _tmpAccessCardNumber;
            _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
            _result.setAccessCardNumber(_tmpAccessCardNumber);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _result.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _result.setCellPhone(_tmpCellPhone);
            final String _tmpHomePhone;
            _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            _result.setHomePhone(_tmpHomePhone);
            final String _tmpWorkPhone;
            _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
            _result.setWorkPhone(_tmpWorkPhone);
            final String _tmpOtherPhone;
            _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            _result.setOtherPhone(_tmpOtherPhone);
            final String _tmpEmergencyPhone;
            _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
            _result.setEmergencyPhone(_tmpEmergencyPhone);
            final String _tmpEmergencyContact;
            _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
            _result.setEmergencyContact(_tmpEmergencyContact);
            final String _tmpEmergencyRelation;
            _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
            _result.setEmergencyRelation(_tmpEmergencyRelation);
            final String _tmpSpecialNeeds;
            _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
            _result.setSpecialNeeds(_tmpSpecialNeeds);
            final List<Integer> _tmpFavoriteLocations;
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfFavoriteLocations);
            _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_25);
            _result.setFavoriteLocations(_tmpFavoriteLocations);
            final List<UserGroup> _tmpUserGroups;
            final String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfUserGroups);
            _tmpUserGroups = Converters.stringToUserGroups(_tmp_26);
            _result.setUserGroups(_tmpUserGroups);
            final boolean _tmpClubCapacityMsg;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
            _tmpClubCapacityMsg = _tmp_27 != 0;
            _result.setClubCapacityMsg(_tmpClubCapacityMsg);
            final String _tmpEntityId;
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            _result.setEntityId(_tmpEntityId);
            final String _tmpUserPackagePrice;
            _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
            _result.setUserPackagePrice(_tmpUserPackagePrice);
            final String _tmpDeviceRegistrationId;
            _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
            _result.setDeviceRegistrationId(_tmpDeviceRegistrationId);
            final boolean _tmpDeviceRegistered;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _tmpDeviceRegistered = _tmp_31 != 0;
            _result.setDeviceRegistered(_tmpDeviceRegistered);
            final String _tmpMobileUserPic;
            _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
            _result.setMobileUserPic(_tmpMobileUserPic);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays held so the next refresh
          // can run it again.
          _cursor.close();
        }
      }

      // The pooled query object is released only when this callable is finalized, so it stays held
      // as long as the LiveData keeps the callable reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observable list of all rows, run again whenever users changes; each run returns a new list.
  @Override
  public LiveData<List<ProfileInfo>> getAllUsers() {
    final String _sql = "SELECT * FROM users";
    // Zero arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Subscribes to users in the same way as findUserById, with the query kept open across
    // refreshes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"users"}, false, new Callable<List<ProfileInfo>>() {
      @Override
      public List<ProfileInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
          final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
          final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
          final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
          final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
          final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
          final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
          final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
          final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
          final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
          final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
          final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
          final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
          final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
          final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
          final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
          final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
          final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
          // The list starts with the cursor's row count as its capacity, so for example a
          // three-row table fills a list of capacity 3 without resizing.
          final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
          // A new cursor starts before the first row, so moveToNext both moves to each row and
          // stops after the last one; an empty table skips the loop.
          while(_cursor.moveToNext()) {
            final ProfileInfo _item;
            _item = new ProfileInfo();
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpPrimary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
            _tmpPrimary = _tmp_1 != 0;
            _item.setPrimary(_tmpPrimary);
            final boolean _tmpSecondary;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSecondary);
            _tmpSecondary = _tmp_2 != 0;
            _item.setSecondary(_tmpSecondary);
            final String _tmpLogin;
            _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
            _item.setLogin(_tmpLogin);
            final String _tmpUserpic;
            _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
            _item.setUserpic(_tmpUserpic);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            _item.setFirstName(_tmpFirstName);
            final String _tmpMiddleName;
            _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
            _item.setMiddleName(_tmpMiddleName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            _item.setLastName(_tmpLastName);
            final String _tmpAddress1;
            _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            _item.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            _item.setAddress2(_tmpAddress2);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final String _tmpZip;
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
            _item.setZip(_tmpZip);
            final String _tmpAccessCardNumber;
            _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
            _item.setAccessCardNumber(_tmpAccessCardNumber);
            final String _tmpDateOfBirth;
            _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
            _item.setDateOfBirth(_tmpDateOfBirth);
            final String _tmpGender;
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item.setGender(_tmpGender);
            final String _tmpCellPhone;
            _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
            _item.setCellPhone(_tmpCellPhone);
            final String _tmpHomePhone;
            _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
            _item.setHomePhone(_tmpHomePhone);
            final String _tmpWorkPhone;
            _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
            _item.setWorkPhone(_tmpWorkPhone);
            final String _tmpOtherPhone;
            _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
            _item.setOtherPhone(_tmpOtherPhone);
            final String _tmpEmergencyPhone;
            _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
            _item.setEmergencyPhone(_tmpEmergencyPhone);
            final String _tmpEmergencyContact;
            _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
            _item.setEmergencyContact(_tmpEmergencyContact);
            final String _tmpEmergencyRelation;
            _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
            _item.setEmergencyRelation(_tmpEmergencyRelation);
            final String _tmpSpecialNeeds;
            _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
            _item.setSpecialNeeds(_tmpSpecialNeeds);
            final List<Integer> _tmpFavoriteLocations;
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfFavoriteLocations);
            _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_25);
            _item.setFavoriteLocations(_tmpFavoriteLocations);
            final List<UserGroup> _tmpUserGroups;
            final String _tmp_26;
            _tmp_26 = _cursor.getString(_cursorIndexOfUserGroups);
            _tmpUserGroups = Converters.stringToUserGroups(_tmp_26);
            _item.setUserGroups(_tmpUserGroups);
            final boolean _tmpClubCapacityMsg;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
            _tmpClubCapacityMsg = _tmp_27 != 0;
            _item.setClubCapacityMsg(_tmpClubCapacityMsg);
            final String _tmpEntityId;
            _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            _item.setEntityId(_tmpEntityId);
            final String _tmpUserPackagePrice;
            _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
            _item.setUserPackagePrice(_tmpUserPackagePrice);
            final String _tmpDeviceRegistrationId;
            _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
            _item.setDeviceRegistrationId(_tmpDeviceRegistrationId);
            final boolean _tmpDeviceRegistered;
            final int _tmp_31;
            _tmp_31 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
            _tmpDeviceRegistered = _tmp_31 != 0;
            _item.setDeviceRegistered(_tmpDeviceRegistered);
            final String _tmpMobileUserPic;
            _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
            _item.setMobileUserPic(_tmpMobileUserPic);
            // Rows are added in the order the cursor returns them; the query has no ORDER BY, so
            // that order is not fixed by this SQL.
            _result.add(_item);
          }
          // An empty table gives an empty list, not null.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object only when the callable is finalized, as in findUserById.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking form of getAllUsers that runs once on the caller's thread and releases its query
  // object before returning.
  @Override
  public List<ProfileInfo> getUsers() {
    final String _sql = "SELECT * FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_primary");
      final int _cursorIndexOfSecondary = CursorUtil.getColumnIndexOrThrow(_cursor, "is_secondary");
      final int _cursorIndexOfLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "login");
      final int _cursorIndexOfUserpic = CursorUtil.getColumnIndexOrThrow(_cursor, "userpic");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middle_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
      final int _cursorIndexOfAccessCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "access_card_number");
      final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCellPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "cell_phone");
      final int _cursorIndexOfHomePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "home_phone");
      final int _cursorIndexOfWorkPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "work_phone");
      final int _cursorIndexOfOtherPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "other_phone");
      final int _cursorIndexOfEmergencyPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfEmergencyContact = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_contact");
      final int _cursorIndexOfEmergencyRelation = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_relation");
      final int _cursorIndexOfSpecialNeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "special_needs");
      final int _cursorIndexOfFavoriteLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_locations");
      final int _cursorIndexOfUserGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "user_groups");
      final int _cursorIndexOfClubCapacityMsg = CursorUtil.getColumnIndexOrThrow(_cursor, "is_club_capacity_msg");
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entity_id");
      final int _cursorIndexOfUserPackagePrice = CursorUtil.getColumnIndexOrThrow(_cursor, "user_package_price");
      final int _cursorIndexOfDeviceRegistrationId = CursorUtil.getColumnIndexOrThrow(_cursor, "twilio_Identity");
      final int _cursorIndexOfDeviceRegistered = CursorUtil.getColumnIndexOrThrow(_cursor, "device_Registered");
      final int _cursorIndexOfMobileUserPic = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileUserPic");
      // Capacity is preset to the row count, just as in getAllUsers.
      final List<ProfileInfo> _result = new ArrayList<ProfileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProfileInfo _item;
        _item = new ProfileInfo();
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpPrimary;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPrimary);
        _tmpPrimary = _tmp_1 != 0;
        _item.setPrimary(_tmpPrimary);
        final boolean _tmpSecondary;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfSecondary);
        _tmpSecondary = _tmp_2 != 0;
        _item.setSecondary(_tmpSecondary);
        final String _tmpLogin;
        _tmpLogin = _cursor.getString(_cursorIndexOfLogin);
        _item.setLogin(_tmpLogin);
        final String _tmpUserpic;
        _tmpUserpic = _cursor.getString(_cursorIndexOfUserpic);
        _item.setUserpic(_tmpUserpic);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _item.setFirstName(_tmpFirstName);
        final String _tmpMiddleName;
        _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
        _item.setMiddleName(_tmpMiddleName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _item.setLastName(_tmpLastName);
        final String _tmpAddress1;
        _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        _item.setAddress2(_tmpAddress2);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _item.setCity(_tmpCity);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _item.setState(_tmpState);
        final String _tmpZip;
        _tmpZip = _cursor.getString(_cursorIndexOfZip);
        _item.setZip(_tmpZip);
        final String _tmpAccessCardNumber;
        _tmpAccessCardNumber = _cursor.getString(_cursorIndexOfAccessCardNumber);
        _item.setAccessCardNumber(_tmpAccessCardNumber);
        final String _tmpDateOfBirth;
        _tmpDateOfBirth = _cursor.getString(_cursorIndexOfDateOfBirth);
        _item.setDateOfBirth(_tmpDateOfBirth);
        final String _tmpGender;
        _tmpGender = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(_tmpGender);
        final String _tmpCellPhone;
        _tmpCellPhone = _cursor.getString(_cursorIndexOfCellPhone);
        _item.setCellPhone(_tmpCellPhone);
        final String _tmpHomePhone;
        _tmpHomePhone = _cursor.getString(_cursorIndexOfHomePhone);
        _item.setHomePhone(_tmpHomePhone);
        final String _tmpWorkPhone;
        _tmpWorkPhone = _cursor.getString(_cursorIndexOfWorkPhone);
        _item.setWorkPhone(_tmpWorkPhone);
        final String _tmpOtherPhone;
        _tmpOtherPhone = _cursor.getString(_cursorIndexOfOtherPhone);
        _item.setOtherPhone(_tmpOtherPhone);
        final String _tmpEmergencyPhone;
        _tmpEmergencyPhone = _cursor.getString(_cursorIndexOfEmergencyPhone);
        _item.setEmergencyPhone(_tmpEmergencyPhone);
        final String _tmpEmergencyContact;
        _tmpEmergencyContact = _cursor.getString(_cursorIndexOfEmergencyContact);
        _item.setEmergencyContact(_tmpEmergencyContact);
        final String _tmpEmergencyRelation;
        _tmpEmergencyRelation = _cursor.getString(_cursorIndexOfEmergencyRelation);
        _item.setEmergencyRelation(_tmpEmergencyRelation);
        final String _tmpSpecialNeeds;
        _tmpSpecialNeeds = _cursor.getString(_cursorIndexOfSpecialNeeds);
        _item.setSpecialNeeds(_tmpSpecialNeeds);
        final List<Integer> _tmpFavoriteLocations;
        final String _tmp_25;
        _tmp_25 = _cursor.getString(_cursorIndexOfFavoriteLocations);
        _tmpFavoriteLocations = Converters.stringToIntegers(_tmp_25);
        _item.setFavoriteLocations(_tmpFavoriteLocations);
        final List<UserGroup> _tmpUserGroups;
        final String _tmp_26;
        _tmp_26 = _cursor.getString(_cursorIndexOfUserGroups);
        _tmpUserGroups = Converters.stringToUserGroups(_tmp_26);
        _item.setUserGroups(_tmpUserGroups);
        final boolean _tmpClubCapacityMsg;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfClubCapacityMsg);
        _tmpClubCapacityMsg = _tmp_27 != 0;
        _item.setClubCapacityMsg(_tmpClubCapacityMsg);
        final String _tmpEntityId;
        _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        _item.setEntityId(_tmpEntityId);
        final String _tmpUserPackagePrice;
        _tmpUserPackagePrice = _cursor.getString(_cursorIndexOfUserPackagePrice);
        _item.setUserPackagePrice(_tmpUserPackagePrice);
        final String _tmpDeviceRegistrationId;
        _tmpDeviceRegistrationId = _cursor.getString(_cursorIndexOfDeviceRegistrationId);
        _item.setDeviceRegistrationId(_tmpDeviceRegistrationId);
        final boolean _tmpDeviceRegistered;
        final int _tmp_31;
        _tmp_31 = _cursor.getInt(_cursorIndexOfDeviceRegistered);
        _tmpDeviceRegistered = _tmp_31 != 0;
        _item.setDeviceRegistered(_tmpDeviceRegistered);
        final String _tmpMobileUserPic;
        _tmpMobileUserPic = _cursor.getString(_cursorIndexOfMobileUserPic);
        _item.setMobileUserPic(_tmpMobileUserPic);
        _result.add(_item);
      }
      // Returns an empty list when the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking check that returns false when no row has this id with is_primary set; when such a row
  // exists, the result is the integer in the first column of that row tested against zero.
  @Override
  public boolean findUserIsPrimary(final int userId) {
    // SQLite treats a bare is_primary as true when nonzero, so only rows stored with 1 match; a
    // NULL or 0 value excludes the row.
    final String _sql = "SELECT * FROM users WHERE id = ? AND is_primary LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Reads column index 0 of the SELECT * result, which is the table's first column, and not
        // a column looked up by name.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // No matching row, meaning an unknown id or a row whose flag is 0, gives false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Blocking count of rows in users, run on the caller's thread.
  @Override
  public int getUserCount() {
    // COUNT(*) produces exactly one row, even for an empty table, where the value is 0.
    final String _sql = "SELECT COUNT(*) FROM users";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Fallback if the cursor has no row at all, which also gives 0, so the caller sees 0
        // either way.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
