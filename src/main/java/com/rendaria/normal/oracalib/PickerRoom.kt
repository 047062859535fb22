/*
 * Room database holding chat messages, conversation rows and comic reading history, reached
 * through one lazily built shared instance. The builder registers the 1-to-2 migration, so an
 * existing version 1 file gains the comic history table instead of failing to open.
 */
package com.rendaria.normal.oracalib

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [GameMessage::class, OtherUserTable::class, ComicHistoryEntity::class], version = 2)
abstract class PickerRoom : RoomDatabase() {
    abstract fun getMessageDao(): GameMessageDao

    abstract fun getUserDao(): ConversationDao

    abstract fun getComicHistoryDao(): ComicHistoryDao

    companion object {
        private val migration1To2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {//数据库表结构修改是进行的操作
                // The column types, NOT NULL flags and defaults must match what Room expects for
                // ComicHistoryEntity, or schema validation fails after migrating.
                database.execSQL("CREATE TABLE ComicHistoryEntity (code TEXT PRIMARY KEY NOT NULL,chapterPosition INTEGER NOT NULL DEFAULT 0,chapterIndex INTEGER NOT NULL DEFAULT 1,chapterImagePosition INTEGER NOT NULL DEFAULT 0,userId INTEGER NOT NULL DEFAULT 0)")
            }
        }

        @Volatile
        private var room: PickerRoom? = null

        @JvmStatic
        fun getInstance(context: Application): PickerRoom {
            if (room == null) {
                synchronized(PickerRoom::class.java) {
                    // This second check inside the lock stops two threads that both saw null from
                    // building two databases.
                    if (room == null) {
                        room = Room.databaseBuilder(context, PickerRoom::class.java, "TumblerPickerSQL.db")
                            .allowMainThreadQueries()
                            .addMigrations(migration1To2)
                            .build()
                    }
                }
            }
            return room!!
        }

        fun closeDb() {
            if (room != null) {
                room?.close()
            }
        }
    }
}
