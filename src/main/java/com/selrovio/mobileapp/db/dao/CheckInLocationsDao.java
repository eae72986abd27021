/*
 * Room DAO for the check_in_location table: observes every row as LiveData and saves a list,
 * replacing any row whose key conflicts.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.CheckInLocation;

import java.util.List;

@Dao
public interface CheckInLocationsDao {

    @Query("SELECT * FROM check_in_location")
    LiveData<List<CheckInLocation>> getAllLocations();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLocations(List<CheckInLocation> locations);
}
