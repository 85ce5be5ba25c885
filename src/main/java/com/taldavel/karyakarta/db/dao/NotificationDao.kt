/*
 * Room data-access interface for the notifications table: it reads only rows flagged
 * isGeneralNounce, newest id first, and marks rows read in bulk or by id.
 */
package com.taldavel.karyakarta.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.taldavel.karyakarta.db.Entities.NotificationEntity

@Dao
interface NotificationDao {

    @Query("SELECT * FROM notifications WHERE isGeneralNounce = 1 ORDER BY id DESC")
    fun getGeneralNotifications(): List<NotificationEntity>

    /**
     * REPLACE means inserting a row whose primary key already exists overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: NotificationEntity)

    @Query("DELETE FROM notifications")
    fun deleteAll()

    /**
     * Bulk read-marking touches only general rows, the same set getGeneralNotifications returns.
     */
    @Query("UPDATE notifications SET isRead = 1 WHERE isGeneralNounce = 1")
    fun updateAllRead()

    @Query("UPDATE notifications SET isRead = 1 WHERE id = :notificationId")
    fun updateSingleRead(notificationId: Int)
}
