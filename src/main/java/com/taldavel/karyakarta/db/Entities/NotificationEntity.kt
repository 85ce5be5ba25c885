package com.taldavel.karyakarta.db.Entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One push notification kept for the notification list. notificationId is the row id
 * (column "id") that NotificationDao.updateSingleRead marks read; isGeneralNounce is 1 for the
 * general notifications the list shows, and read (column "isRead") is 1 once opened.
 */
@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var notificationId: Int = 0,
    var isGeneralNounce: Int = 0,
    @ColumnInfo(name = "isRead")
    var read: Int = 0,
    var title: String? = null,
    var message: String? = null,
    var type: String? = null,
    var url: String? = null,
    var segment: String? = null,
    var action: String? = null,
    var server_time: String? = null
)
