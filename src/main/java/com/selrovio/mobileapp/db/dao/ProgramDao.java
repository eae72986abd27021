/*
 * Room data-access interface for four program tables: programs, programs_searched, programs_info
 * and programs_class_lists. Each table has a save method with replace-on-conflict and a query that
 * returns LiveData. Room re-runs a LiveData query and emits again after its table changes, so a
 * save here reaches any active observer without an extra call.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.Program;
import com.selrovio.mobileapp.data.ProgramClassList;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.data.ProgramSearched;

import java.util.List;

@Dao
public interface ProgramDao {

    @Query("SELECT * FROM programs")
    LiveData<List<Program>> getAllPrograms();

    /**
     * Rows whose key clashes with stored ones are replaced rather than duplicated, and rows absent
     * from the list are left in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void savePrograms(List<Program> programList);


    @Query("SELECT * FROM programs_searched")
    LiveData<List<ProgramSearched>> getAllProgramsSearched();

    @Query("SELECT * FROM programs_info")
    LiveData<List<ProgramInfo>> getAllProgramsInfo();

    @Query("SELECT * FROM programs_class_lists")
    LiveData<List<ProgramClassList>> getAllProgramsClassLists();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramsSearched(List<ProgramSearched> programSearched);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramsInfo(List<ProgramInfo> programs);


    /**
     * Single-object form of saveProgramsInfo, with the same replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramInfo(ProgramInfo programInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveProgramClassList(ProgramClassList programClassList);

    /**
     * Looks up by the item_id column, not by any other key. LIMIT 1 keeps one row if several share
     * the id, and the LiveData emits null when none match.
     */
    @Query("SELECT * FROM programs_class_lists WHERE item_id = :programId LIMIT 1")
    LiveData<ProgramClassList> findProgramClassListById(int programId);

    @Query("SELECT * FROM programs_info WHERE item_id = :programId LIMIT 1")
    LiveData<ProgramInfo> findProgramInfoById(int programId);

    /**
     * Same lookup as findProgramInfoById but on programs_searched; the two tables are kept
     * separately, so a row in one does not appear in the other.
     */
    @Query("SELECT * FROM programs_searched WHERE item_id = :programId LIMIT 1")
    LiveData<ProgramSearched> findSearchedProgramInfoById(int programId);
}
