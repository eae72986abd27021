/*
 * Room data-access interface for the user_activities table. Reads and deletes match on a date
 * string plus a user id. Saving replaces any existing row whose key conflicts.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.UserActivity;

import java.util.List;

@Dao
public interface UserActivityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveActivities(List<UserActivity> data);

    @Query("DELETE FROM user_activities WHERE date =:date AND userId =:userId")
    void clearActivities(String date, String userId);

    @Query("SELECT * FROM user_activities WHERE date =:date AND userId =:userId")
    List<UserActivity> getUserActivities(String date, String userId);
}
