package com.telrerel.greenglass.enity

/**
 * A message of chat/message/list; its content has the same form as a socket message's.
 */
data class Message(
    val msg_id: String,
    val sent_at: Long,
    val read_at: Long = 0L,
    val sender_id: Int,
    val to: Int,
    val scenario: Int = 1,
    val content: SocketMessageContent
)
