/*
 * Declares the queries over the classes table: a bulk upsert, an ordered full read, filters by a
 * category id or a location id held inside a list-valued text column, a lookup by one id and a
 * lookup by a set of ids. Every list result is sorted by name.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrovio.mobileapp.data.Class;

import java.util.List;

@Dao
public interface ClassesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveClasses(List<Class> classes);

    @Query("SELECT * FROM classes ORDER BY name")
    List<Class> getClasses();

    /**
     * Brackets become commas so that every id sits between two commas. For stored text [3,12] the
     * column reads ,3,12, so id 3 matches and id 1 does not.
     */
    @Query("SELECT * FROM classes WHERE replace(replace(category, '[', ','), ']', ',') LIKE '%,' || :categoryId || ',%' ORDER BY name")
    LiveData<List<Class>> getClassesWithCategory(Integer categoryId);

    @Query("SELECT * FROM classes WHERE replace(replace(category, '[', ','), ']', ',') LIKE '%,' || :categoryId || ',%' ORDER BY name")
    List<Class> getClassesWithCategories(Integer categoryId);

    @Query("SELECT * FROM classes WHERE replace(replace(location, '[', ','), ']', ',') LIKE '%,' || :locationId || ',%' ORDER BY name")
    List<Class> getClassesWithLocation(Integer locationId);

    @Query("SELECT * FROM classes WHERE replace(replace(location, '[', ','), ']', ',') LIKE '%,' || :locationId || ',%' AND replace(replace(category, '[', ','), ']', ',') LIKE '%,' || :categoryId || ',%' ORDER BY name")
    List<Class> getClasses(Integer locationId, Integer categoryId);

    @Query("SELECT * FROM classes WHERE id = :classId LIMIT 1")
    Class findClassByIdSync(int classId);

    @Query("SELECT * FROM classes WHERE id IN (:classIds) ORDER BY name")
    LiveData<List<Class>> findClassesByIds(Integer[] classIds);
}
