/*
 * Declares Room access to two tables, instructors and instructors_info. It provides observable and
 * one-shot reads of every instructor, a keyed read of one instructor and one info row,
 * replace-on-conflict saves, and a delete that empties the instructors table only.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.Instructor;
import com.selrovio.mobileapp.data.InstructorInfo;

import java.util.List;

@Dao
public interface InstructorDao {

    @Query("SELECT * FROM instructors")
    LiveData<List<Instructor>> getAll();

    /**
     * Returns the same rows as getAll, but reads them once on the calling thread and does not
     * deliver later changes.
     */
    @Query("SELECT * FROM instructors")
    List<Instructor> getAllSync();

    @Query("SELECT * FROM instructors WHERE id = :instructorId LIMIT 1")
    Instructor findInstructorById(int instructorId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInstructors(List<Instructor> instructors);

    @Query("DELETE FROM instructors")
    void clearTable();

    @Query("SELECT * FROM instructors_info WHERE id = :instructorId LIMIT 1")
    LiveData<InstructorInfo> findInstructorInfoById(int instructorId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveInstructorInfo(InstructorInfo instructorInfo);
}
