/*
 * Declares Room access to the locations table: observable and one-shot reads of all rows or of one
 * row by id, and an observable read for a set of ids. It also declares a replace-on-conflict batch
 * save and a delete of every row.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.location.Location;

import java.util.List;

@Dao
public interface LocationDao {

    @Query("SELECT * FROM locations")
    LiveData<List<Location>> getAll();

    @Query("SELECT * FROM locations")
    List<Location> getAllSync();

    @Query("SELECT * FROM locations WHERE id = :locationId LIMIT 1")
    LiveData<Location> findLocationById(int locationId);

    @Query("SELECT * FROM locations WHERE id = :locationId LIMIT 1")
    Location findLocationByIdSync(int locationId);

    /**
     * Each array element becomes one placeholder in the IN list, so the SQL text depends on the
     * array length.
     */
    @Query("SELECT * FROM locations WHERE id IN (:locationIds)")
    LiveData<List<Location>> findLocationsByIds(Integer[] locationIds);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLocations(List<Location> locations);

    @Query("DELETE FROM locations")
    void clearTable();
}
