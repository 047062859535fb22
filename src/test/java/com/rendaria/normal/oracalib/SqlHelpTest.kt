/*
 * Tests SqlHelp and the message helpers against the app database. setUp opens it and empties all
 * messages and chats before each test. message builds a GameMessage from an id, other user,
 * scenario, send time and content, with every other field fixed and the status set to sending. One
 * test stores, filters, updates and deletes messages; the other checks how the single conversation
 * row for a user changes across saves and deletion.
 */
package com.rendaria.normal.oracalib

import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.enuns.MessageStates
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.AppRunner

@RunWith(AppRunner::class)
class SqlHelpTest {

    @Before
    fun setUp() {
        CoreConfig.context = RuntimeEnvironment.getApplication()
        SqlHelp.initApplication(RuntimeEnvironment.getApplication())
        SqlHelp.deleteAllMessage()
        SqlHelp.deleteAllChat()
    }

    private fun message(id: String, otherUserId: Int, scenario: Int, sendTime: Long, content: String = "hi") =
        GameMessage(id, 1, otherUserId, content, "", 0L, 1, 0, 2, "", sendTime, MessageStates.SENDING.code, "", 0, 0, 0, "", "", scenario, true)

    @Test
    fun storesQueriesUpdatesAndDeletesMessages() {
        saveGameMessage(message("a", 5, 1, 20))
        saveGameMessage(message("b", 5, 2, 10))
        saveGameMessage(message("c", 6, 1, 30))

        // With a scenario, only a (user 5, scenario 1) matches. Without one, both of user 5's
        // messages return ordered by send time, b at 10 before a at 20. c belongs to user 6.
        assertEquals(listOf("a"), getGameAllMessage(1, 5, 1).map { it.message_id })
        assertEquals(listOf("b", "a"), getGameAllMessage(1, 5).map { it.message_id })

        updateAIMessageStatus("a", MessageStates.FAILE.code)
        SqlHelp.updateMessageTranslate("a", "hola")
        SqlHelp.setChatMessageRead("a", 9L)
        val stored = SqlHelp.getChatMessageForId("a")!!
        // The FAILE status stored above is what makes isSendError true.
        assertTrue(stored.isSendError)
        assertEquals("hola", stored.translate)
        assertEquals(9L, stored.read)

        stored.deleteSingleMessage()
        assertNull(SqlHelp.getChatMessageForId("a"))
        // Deleting by other-user id 5 removes all of user 5's messages and leaves user 6's single
        // message.
        5.deleteMessageOfOtherId()
        assertTrue(getGameAllMessage(1, 5).isEmpty())
        assertEquals(1, getGameAllMessage(1, 6, 1).size)
    }

    @Test
    fun conversationRowKeepsFollowingAndCoverAndIsDeleted() {
        saveOtherUser(null, message("a", 5, 1, 20), "head", 5, "Ann", 2)
        SqlHelp.setUserFollowing(5, true)
        SqlHelp.setUserCover(5, "cover")
        // A second save for user 5 updates the same row: content and send time follow the newer
        // message, while the following flag and cover set in between are kept.
        saveOtherUser(null, message("b", 5, 1, 30, "later"), "head", 5, "Ann", 2)

        val row = runBlocking { SqlHelp.getFollowUserTable() }.single()
        assertEquals("later", row.content)
        assertEquals("cover", row.userCover)
        assertEquals(30L, row.sendTime)

        SqlHelp.deleteAllChat()
        assertTrue(runBlocking { SqlHelp.getOtherUserTable() }.isEmpty())
        assertNull(SqlHelp.getOtherUserTableForId(5))
    }
}
