/*
 * Declares reads, bulk upserts and deletes for two small tables, categories and calendars.
 * Categories can be read as LiveData or as a one-shot list, calendars only as LiveData. Neither
 * delete takes a condition, so each one empties its whole table.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.EventCategory;

import java.util.List;

@Dao
public interface EventCategoryDao {

    @Query("SELECT * FROM categories")
    LiveData<List<EventCategory>> getAll();

    @Query("SELECT * FROM categories")
    List<EventCategory> getAllSync();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCategories(List<EventCategory> categories);

    @Query("DELETE FROM categories")
    void clearTable();

    @Query("SELECT * FROM calendars")
    LiveData<List<EventCalendars>> getAllCalendars();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveCalendars(List<EventCalendars> calendars);

    @Query("DELETE FROM calendars")
    void clearCalendarTable();
}
