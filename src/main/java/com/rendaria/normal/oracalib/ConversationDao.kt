package com.rendaria.normal.oracalib

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConversationDao {

    /**
     * Newest conversation first; isCurrent filters rows by the value passed.
     */
    @Query("select * from otherusertable where isCurrent = :type order by lastMsgTime desc")
    fun getAllOtherUserTable(type: Int): List<OtherUserTable>


    /**
     * Same ordering, also filtered on the stored friend flag.
     */
    @Query("select * from otherusertable where isCurrent = :type and isFriend = :isFollowing order by lastMsgTime desc")
    fun getAllOtherUserTable(type: Int, isFollowing: Boolean): List<OtherUserTable>


    /**
     * REPLACE rewrites the whole row, so fields not set on the new object lose earlier values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: OtherUserTable)


    /**
     * Update methods change nothing when no row has the id.
     */
    @Query("update otherusertable set intro = :intro where id = :user_id")
    fun updateIntro(user_id: Int, intro: String)

    @Query("update otherusertable set userCover = :userCover where id = :user_id")
    fun updateCover(user_id: Int, userCover: String)


    @Query("update otherusertable set isFriend = :follow where id = :user_id")
    fun updateIsFollowing(user_id: Int, follow: Boolean)

    @Query("update otherusertable set isCall = :is_call where id = :user_id")
    fun updateCallMiss(user_id: Int, is_call: Int)


    @Query("update otherusertable set read = :read where id = :user_id")
    fun updateRead(user_id: Int, read: Int)



    @Query("update otherusertable set isCurrent = :isShow where id = :user_id")
    fun updateShowing(user_id: Int, isShow: Int)


    /**
     * Non-null return type, so a missing id cannot come back as null.
     */
    @Query("select * from otherusertable where  id = :user_id limit 1")
    fun getOtherUserTable(user_id: Int): OtherUserTable


    /**
     * Delete matches on the entity's primary key, not on its other fields.
     */
    @Delete
    fun deleteAccount(user: OtherUserTable)

    @Query("delete from otherusertable")
    fun deleteAll()

}
