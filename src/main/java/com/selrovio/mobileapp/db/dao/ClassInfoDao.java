/*
 * Room DAO for class_info: observes at most one row matching a class id and date string, and saves
 * a row, replacing any conflicting one.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.ClassInfo;

@Dao
public interface ClassInfoDao {

    @Query("SELECT * from class_info WHERE class_id = :id AND date = :date LIMIT 1")
    LiveData<ClassInfo> getClassInfo(int id, String date);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClassInfo(ClassInfo classInfo);

}
