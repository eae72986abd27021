/*
 * Room data-access interface for the users table of ProfileInfo rows. Both save methods replace
 * rows whose key conflicts. Lookup by id comes in two forms: one blocks, the other is LiveData
 * that emits again when the table changes. deleteAll empties the table.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.profile.ProfileInfo;

import java.util.List;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUsers(List<ProfileInfo> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveUser(ProfileInfo user);

    @Query("SELECT * FROM users WHERE id = :userId LIMIT 1")
    ProfileInfo findUserByIdSync(int userId);

    @Query("SELECT * FROM users WHERE id = :userId LIMIT 1")
    LiveData<ProfileInfo> findUserById(int userId);

    @Query("SELECT * FROM users WHERE id = :userId AND is_primary LIMIT 1")
    boolean findUserIsPrimary(int userId);

    @Query("SELECT * FROM users")
    LiveData<List<ProfileInfo>> getAllUsers();

    @Query("SELECT * FROM users")
    List<ProfileInfo> getUsers();

    @Query("SELECT COUNT(*) FROM users")
    int getUserCount();

    @Query("DELETE FROM users")
    void deleteAll();
}
