/*
 * Declares the Room queries for two per-user tables that record which push notifications have been
 * read and which have been deleted. Callers save, update, list and clear rows by userId.
 */
package com.selrovio.mobileapp.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.selrovio.mobileapp.data.notifications.NotificationsDeleteStatus;
import com.selrovio.mobileapp.data.notifications.NotificationsReadStatus;

import java.util.List;

@Dao
public interface NotificationStatusDao {

    /**
     * Rows that hit a key or constraint conflict are skipped silently, so saving a status that is
     * already stored leaves the stored row unchanged instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void saveNotificationReadStatusData(List<NotificationsReadStatus> notificationsReadStatuses);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void saveNotificationDeleteStatusData(List<NotificationsDeleteStatus> notificationsDeleteStatuses);

    /**
     * Room's update matches each entity by primary key, and an entity with no matching row changes
     * nothing.
     */
    @Update
    void updateReadStatus(List<NotificationsReadStatus> notificationsReadStatuses);

    @Query("SELECT * FROM notification_read_status ORDER BY userId DESC")
    List<NotificationsReadStatus> getAllNotificationReadList();

    @Query("SELECT * FROM notification_read_status WHERE userId = :userId ")
    List<NotificationsReadStatus> getNotificationByUserId(int userId);

    @Query("SELECT * FROM notification_delete_status WHERE userId = :userId ")
    List<NotificationsDeleteStatus> getDeletedNotificationByUserId(int userId);

    @Query("SELECT pushNotificationId FROM notification_delete_status WHERE userId = :userId ")
    List<Integer> getDeletedNotificationIdsByUserId(int userId);

    @Query("DELETE FROM notification_read_status WHERE userId = :userId")
    void clearReadNotificationTable(int userId);

    @Query("DELETE FROM notification_delete_status WHERE userId = :userId")
    void clearDeleteNotificationTable(int userId);
}
