/*
 * Room access to saved comic reading positions, looked up by comic code and user id and written
 * with replace-on-conflict.
 */
package com.rendaria.normal.oracalib

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ComicHistoryDao {

    /**
     * Returns null unless the row stored under this code also has the given userId.
     */
    @Query("select * from comichistoryentity where code= :id and userId = :user")
    fun queryComic(id:String, user: Int): ComicHistoryEntity?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertComic(user: ComicHistoryEntity)
}
