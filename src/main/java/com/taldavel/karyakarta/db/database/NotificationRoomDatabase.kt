/*
 * Room database holding only NotificationEntity, served through a lazily built process-wide
 * instance that hands out the NotificationDao.
 */
package com.taldavel.karyakarta.db.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.taldavel.karyakarta.db.Entities.NotificationEntity
import com.taldavel.karyakarta.db.dao.NotificationDao

@Database(entities = [NotificationEntity::class], version = 1)
abstract class NotificationRoomDatabase : RoomDatabase() {

    abstract fun notificationDao(): NotificationDao

    companion object {
        private var INSTANCE: NotificationRoomDatabase? = null

        /**
         * The outer check skips the lock once built; the inner check stops a second build by a
         * thread that also saw null.
         */
        internal fun getDatabase(context: Context): NotificationRoomDatabase = INSTANCE ?: synchronized(NotificationRoomDatabase::class.java) {
            INSTANCE ?: Room.databaseBuilder(
                context.applicationContext,
                NotificationRoomDatabase::class.java,
                "winds-db-captains"
            )
                .fallbackToDestructiveMigration()
                .build().also {
                    INSTANCE = it
                }
        }
    }
}
