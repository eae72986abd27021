/*
 * Declares the Room operations on notification_data, which holds notification counts and sync
 * flags per userId: save or replace, update, wipe every row, and fetch one user's row.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selrovio.mobileapp.data.response.notifications.NotificationCountInfo;

@Dao
public interface NotificationsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotificationData(NotificationCountInfo notificationCountInfo);

    @Update
    void updateNotificationData(NotificationCountInfo notificationCountInfo);

    @Query("DELETE FROM notification_data")
    void deleteNotificationTable();


    /**
     * Returns null when the user has no row.
     */
    @Query("SELECT * FROM notification_data WHERE userId = :userId LIMIT 1")
    NotificationCountInfo getNotificationCountData(int userId );

}
