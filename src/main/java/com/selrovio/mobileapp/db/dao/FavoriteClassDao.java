/*
 * Declares per-user access to favorite classes: LiveData of the full rows or of only their class
 * ids, a bulk upsert, and a delete that removes only one user's rows.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.FavoriteClass;

import java.util.List;

@Dao
public interface FavoriteClassDao {

    @Query("SELECT * FROM favorite_classes WHERE user_id = :userId")
    LiveData<List<FavoriteClass>> getFavoriteClasses(int userId);

    @Query("SELECT class_id FROM favorite_classes WHERE user_id = :userId")
    LiveData<List<Integer>> getFavoriteClassesIds(int userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveFavoriteClasses(List<FavoriteClass> favoriteClasses);

    @Query("DELETE FROM favorite_classes WHERE user_id = :userId")
    void clearTable(int userId);
}
