/*
 * Declares Room queries for the notifications table, where a deleted notification stays as a row
 * flagged by isDeleted and is filtered out rather than removed.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selrovio.mobileapp.data.response.notifications.Notifications;

import java.util.List;

@Dao
public interface NotificationsListDao {
    /**
     * REPLACE overwrites any stored notification that conflicts on a key, so saving the same
     * notifications again refreshes their rows.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveNotificationListData(List<Notifications> notificationsList);


    @Update
    void updateNotificationStatus(Notifications notifications);

    /**
     * Highest id first: limit 20 returns the 20 non-deleted rows with the largest ids.
     */
    @Query("SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY id DESC LIMIT:limit")
    List<Notifications> getNotifications(int limit);

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 ORDER BY id DESC")
    List<Notifications> getAllNotificationList();

    @Query("SELECT * FROM notifications WHERE isDeleted = 1 ORDER BY id DESC LIMIT:limit")
    List<Notifications> getAllDeletedNotification(int limit);


    /**
     * Returns null for an id that is missing or flagged as deleted.
     */
    @Query("SELECT * FROM notifications WHERE id = :id AND isDeleted= 0 LIMIT 1")
    Notifications getNotificationById(int id);

    @Query("DELETE FROM notifications")
    void clearNotificationListTable();

}
