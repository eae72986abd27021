/*
 * Room data-access interface that exposes every user_group row as LiveData, which refreshes when
 * that table changes.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.selrovio.mobileapp.data.profile.UserGroup;

import java.util.List;

@Dao
public interface UserGroupDao {
    @Query("SELECT * FROM user_group")
    LiveData<List<UserGroup>> getAllUserGroups();
}
