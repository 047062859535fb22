/*
 * Room turns these declarations into SQL against the GameMessage table. None of the methods is
 * suspend or returns an observable type, so each call runs on the calling thread. Room rejects
 * such calls on the main thread unless the database was built to allow it.
 */
package com.rendaria.normal.oracalib

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GameMessageDao {

    /**
     * REPLACE means that inserting a message whose message_id already exists overwrites the whole
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(chat: GameMessage)

    /**
     * Matches the row by its primary key, message_id; the other properties of the passed object
     * are not compared.
     */
    @Delete
    fun deleteMessage(chat: GameMessage)

    @Query("update GameMessage set read=:read where message_id==:message_id")
    fun updateRead(message_id: String, read: Long)

    @Query("delete from GameMessage")
    fun deleteAllMessage()

    /**
     * Removes every message with that user, whatever own_user_id holds.
     */
    @Query("delete from GameMessage where other_user_id=:uid")
    fun deleteMessageForUid(uid: Int)

    @Query("update GameMessage set message_state=:messageStatus where message_id==:messageId")
    fun updateMessageStatus(messageId: String, messageStatus: Int)

    @Query("update GameMessage set translate=:translate where message_id==:messageId")
    fun updateMessageTrans(messageId: String, translate: String?)

    /**
     * Has no where clause, so it sets translate on every row; passing null clears all
     * translations.
     */
    @Query("update GameMessage set translate=:translate")
    fun updateAllMessageTrans(translate: String?)

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from GameMessage where message_id==:message_id")
    fun getMessages(message_id: String): GameMessage?

    /**
     * Pages of 10, oldest first; page 1 is the first.
     */
    @Query("select * from GameMessage where other_user_id==:otherUserId and own_user_id==:ownUserId order by send_time limit 10 offset (:page-1)*10")
    fun queryMessagePage(page: Int, otherUserId: Int, ownUserId: Int): List<GameMessage>

    @Query("select * from GameMessage where other_user_id==:otherUserId and own_user_id==:ownUserId and newScenario==:scenarioIndex order by send_time")
    fun queryMessage(otherUserId: Int, ownUserId: Int, scenarioIndex: Int): List<GameMessage>

    /**
     * Rows with a null send_time come first, because SQLite sorts NULL lowest in ascending order.
     */
    @Query("select * from GameMessage where other_user_id==:otherUserId and own_user_id==:ownUserId order by send_time")
    fun queryMessage(otherUserId: Int, ownUserId: Int): List<GameMessage>
}
