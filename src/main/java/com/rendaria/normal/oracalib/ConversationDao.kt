/*
 * Room access to the conversation list stored in OtherUserTable. Lists filter on the isShowing
 * value, and optionally the following flag, and come back oldest sendTime first. Single columns
 * are updated by userId, so they can change without rewriting the whole row.
 */
package com.rendaria.normal.oracalib

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationDao {

    /**
     * Oldest conversation first; isShowing filters rows by the value passed.
     */
    @Query("select * from OtherUserTable where isShowing==:isShow order by sendTime")
    fun getAllOtherUserTable(isShow: Int): List<OtherUserTable>


    /**
     * Same ordering, also filtered on the stored following flag.
     */
    @Query("select * from OtherUserTable where isShowing==:isShow and isFollowing==:following order by sendTime")
    fun getAllOtherUserTable(isShow: Int, following: Boolean): List<OtherUserTable>


    /**
     * REPLACE drops a conflicting row and inserts this object in full, so any column changed
     * through the update methods takes the inserted object's value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: OtherUserTable)


    /**
     * Like the other updates here, this changes zero rows without error when no row has the
     * userId.
     */
    @Query("update OtherUserTable set intro=:intro where userId==:user_id")
    fun updateIntro(user_id: Int, intro: String?)

    @Query("update OtherUserTable set userCover=:userCover where userId==:user_id")
    fun updateCover(user_id: Int, userCover: String?)


    /**
     * Room stores the Boolean as 0 or 1, matching the following filter in getAllOtherUserTable.
     */
    @Query("update OtherUserTable set isFollowing=:follow where userId==:user_id")
    fun updateIsFollowing(user_id: Int, follow: Boolean)

    @Query("update OtherUserTable set is_call=:is_call where userId==:user_id")
    fun updateCallMiss(user_id: Int, is_call: Int)


    @Query("update OtherUserTable set read=:read where userId==:user_id")
    fun updateRead(user_id: Int, read: Int)



    /**
     * The stored value is what getAllOtherUserTable compares against isShow, so it decides which
     * list a row appears in.
     */
    @Query("update OtherUserTable set isShowing=:isShow where userId==:user_id")
    fun updateShowing(user_id: Int, isShow: Int)


    /**
     * Null when no row has the id.
     */
    @Query("select * from OtherUserTable where userId==:user_id")
    fun getOtherUserTable(user_id: Int): OtherUserTable?


    @Delete
    fun deleteAccount(user: OtherUserTable)

    /**
     * Removes every row, whatever its isShowing or following value.
     */
    @Query("delete from otherusertable")
    fun deleteAll()

}
