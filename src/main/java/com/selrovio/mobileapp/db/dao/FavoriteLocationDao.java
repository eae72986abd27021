/*
 * Declares the database operations for favorite locations: two observable reads filtered by user
 * id, a bulk insert that overwrites conflicting rows, and a delete of every row that belongs to
 * one user.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.FavoriteLocation;

import java.util.List;

@Dao
public interface FavoriteLocationDao {

    @Query("SELECT * FROM favorite_locations WHERE user_id = :userId")
    LiveData<List<FavoriteLocation>> getFavoriteLocations(int userId);

    @Query("SELECT location_id FROM favorite_locations WHERE user_id = :userId")
    LiveData<List<Integer>> getFavoriteLocationsIds(int userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFavoriteLocations(List<FavoriteLocation> favoriteLocations);

    /**
     * Removes only the given user's rows, so favorites stored for other user ids stay in the
     * table.
     */
    @Query("DELETE FROM favorite_locations WHERE user_id = :userId")
    void clearTable(int userId);
}
