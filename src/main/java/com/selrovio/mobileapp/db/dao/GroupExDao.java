/*
 * Declares storage for groups_ex rows: a bulk insert that overwrites conflicting rows, and two
 * observable reads of one date ordered by startTime. One of the reads also keeps only rows whose
 * stored locationsIds text equals the given string.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.response.GroupEx;

import java.util.List;

@Dao
public interface GroupExDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveGroups(List<GroupEx> groups);

    @Query("SELECT * FROM groups_ex WHERE date = :date ORDER BY startTime")
    LiveData<List<GroupEx>> getGroups(String date);

    @Query("SELECT * FROM groups_ex WHERE date = :date AND locationsIds = :locationsIds ORDER BY startTime")
    LiveData<List<GroupEx>> getGroups(String date, String locationsIds);
}
