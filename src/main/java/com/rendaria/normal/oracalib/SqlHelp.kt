/*
 * Wraps the database DAOs in one global object plus top-level helpers, so callers read and write
 * messages, conversation rows and comic history without touching Room. initApplication must run
 * first. Every DAO getter resolves the shared PickerRoom from the stored Application on each
 * access, and throws a NullPointerException through context!! while it is unset. Suspend queries
 * are exposed directly and also as blocking wrappers built on runBlocking.
 */
package com.rendaria.normal.oracalib

import android.app.Application
import kotlinx.coroutines.runBlocking

object SqlHelp {
    private var context: Application? = null


    /**
     * The getter is computed on each access rather than cached, so it follows whatever instance
     * getInstance returns.
     */
    private val imMessageDao: GameMessageDao
        get() = PickerRoom.getInstance(context!!).getMessageDao()

    private val otherUserTableDao: ConversationDao
        get() = PickerRoom.getInstance(context!!).getUserDao()

    private val comicDao: ComicHistoryDao
        get() = PickerRoom.getInstance(context!!).getComicHistoryDao()

    fun initApplication(context: Application) {
        this.context = context
    }

    fun closeDb() {
        // Going through getInstance means that, if no database was built yet, this builds one just
        // to close it.
        PickerRoom.getInstance(context!!).close()
    }

    fun clearDb() {
        deleteAllChat()
    }

    fun insertComic(bean: ComicHistoryEntity) {
        comicDao.insertComic(bean)
    }

    fun queryComic(code: String, uId: Int): ComicHistoryEntity? = comicDao.queryComic(code, uId)

    fun saveMessage(msg: GameMessage) {
        imMessageDao.insertMessage(msg)
    }

    fun deleteMessage(msg: GameMessage) {
        imMessageDao.deleteMessage(msg)
    }

    fun updateMessageStatus(message_id: String, message_status: Int) {
        imMessageDao.updateMessageStatus(message_id, message_status)
    }

    fun updateMessageTranslate(message_id: String, t: String) {
        imMessageDao.updateMessageTrans(message_id, t)
    }

    fun updateAllMessageTrans() {
        imMessageDao.updateAllMessageTrans("")
    }

    suspend fun getChatMessages(
        ownUserId: Int,
        otherUserId: Int,
        scenario: Int = 1,
    ): List<GameMessage> {
        // The DAO takes the other user's id before the own id, so the order is swapped relative to
        // this signature.
        return imMessageDao.queryMessage(otherUserId, ownUserId, scenario)
    }

    /**
     * A call with only the two ids resolves to this overload, not the one above with its default
     * scenario, because Kotlin prefers a candidate needing no default arguments.
     */
    suspend fun getChatMessages(
        ownUserId: Int,
        otherUserId: Int,
    ): List<GameMessage> {
        return imMessageDao.queryMessage(otherUserId, ownUserId)
    }

    fun getChatMessageForId(messageId: String): GameMessage? {
        return imMessageDao.getMessages(messageId)
    }

    fun getChatMessageForPage(page: Int, ownUserId: Int, otherUserId: Int): List<GameMessage> {
        // The ids are swapped in the same way as for queryMessage, with the page number passed
        // first.
        return imMessageDao.queryMessagePage(page, otherUserId, ownUserId)
    }

    fun setChatMessageRead(msgId: String, read: Long) {
        imMessageDao.updateRead(msgId, read)
    }

    fun saveOtherUserTable(info: OtherUserTable) {
        otherUserTableDao.insertUser(info)
    }

    fun getOtherUserTableForId(uid: Int): OtherUserTable? {
        return otherUserTableDao.getOtherUserTable(uid)
    }

    fun deleteAllMessage() {
        imMessageDao.deleteAllMessage()
    }

    fun deleteMessageForOtherId(id: Int) {
        imMessageDao.deleteMessageForUid(id)
    }

    fun deleteAllChat() {
        otherUserTableDao.deleteAll()
    }

    fun setUserRead(uId: Int, read: Int) {
        otherUserTableDao.updateRead(uId, read)
    }

    fun setUserCover(uId: Int, cover: String?) {
        otherUserTableDao.updateCover(uId, cover)
    }

    fun setUserIntro(uId: Int, intro: String?) {
        otherUserTableDao.updateIntro(uId, intro)
    }

    fun setUserShowing(uId: Int, isShow: Int) {
        otherUserTableDao.updateShowing(uId, isShow)
    }

    fun setUserFollowing(uId: Int, b: Boolean) {
        otherUserTableDao.updateIsFollowing(uId, b)
    }

    suspend fun getOtherUserTable(): List<OtherUserTable> {
        // Only conversations whose isShowing is 1 are listed.
        return otherUserTableDao.getAllOtherUserTable(isShow = 1)
    }

    suspend fun getFollowUserTable(): List<OtherUserTable> {
        // Same isShowing filter as above, plus followed users only.
        return otherUserTableDao.getAllOtherUserTable(isShow = 1, following = true)
    }
}

fun saveGameMessage(msg: GameMessage) {
    SqlHelp.saveMessage(msg)
}

/**
 * The messages with one user in one scenario, oldest first.
 */
fun getGameAllMessage(ownUserId: Int, otherUserId: Int, scenario: Int): List<GameMessage> =
    runBlocking { SqlHelp.getChatMessages(ownUserId, otherUserId, scenario) }

/**
 * runBlocking holds the calling thread until the query finishes. This works on the main thread
 * only because the database allows main-thread queries.
 */
fun getGameAllMessage(ownUserId: Int, otherUserId: Int): List<GameMessage> =
    runBlocking { SqlHelp.getChatMessages(ownUserId, otherUserId) }

fun deleteSingleMessage(msg: GameMessage) {
    SqlHelp.deleteMessage(msg)
}

/**
 * Without this name the extension would compile to the same JVM signature as
 * deleteSingleMessage(msg) above, since the receiver becomes the first parameter, and the two
 * would clash.
 */
@JvmName("deleteThisMessage")
fun GameMessage.deleteSingleMessage() {
    SqlHelp.deleteMessage(this)
}

/**
 * Deletes every message with the user of this id.
 */
fun Int.deleteMessageOfOtherId() {
    SqlHelp.deleteMessageForOtherId(this)
}

fun updateAIMessageStatus(messageId: String, status: Int) {
    SqlHelp.updateMessageStatus(messageId, status)
}

/**
 * Makes the chat the latest message of the user's conversation row. The row's following flag,
 * cover and intro come from [user], or from the stored row when it is null.
 */
fun saveOtherUser(user: OtherUserTable?, chat: GameMessage, head: String, userId: Int, nickName: String, role: Int) {
    // If user is null and no row exists for userId, the lookup yields null, so following defaults
    // to false and cover and intro default to null.
    val stored = user ?: SqlHelp.getOtherUserTableForId(userId)
    // Arguments are positional in OtherUserTable's constructor order, so reordering its fields
    // silently changes what gets stored here.
    SqlHelp.saveOtherUserTable(
        OtherUserTable(
            userId, head, nickName, chat.content, 0, role, 0, chat.sendTime, chat.message_type, 1,
            stored?.isFollowing ?: false, stored?.userCover, 1, stored?.intro
        )
    )
}
