/*
 * Holds one message's id, times, sender, target and content; scenario defaults to 1.
 */
package com.telrerel.greenglass.enity

data class MessageData(
    val msg_id: String,
    val sent_at: Long,
    val sender_id: Int,
    val to: Int,
    val to_type: Int,
    val updated_at: Long,
    val content: SocketMessageContent,
    val scenario: Int = 1,
)
