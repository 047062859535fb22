package com.telrerel.greenglass.enity

/**
 * data has no default and is non-null, so every message must carry a payload.
 */
data class SocketMessage(
    val event_code: Int,
    val data: MessageData,
)//event_code (int): event code, data (object): Socket message data
