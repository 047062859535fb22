/*
 * Holds one sent message's details; only msg_id and progress have no default and must be passed.
 */
package com.telrerel.greenglass.enity

public data class SendInfo(
    public var msg_id: String,
    val sent_at: Int = 0,
    val bg: Int = 9,
    val contentPayload: String? = null,
    val sequenceNumber: Long = 0,
    val progress: Float,
    val styleId: Int = 9,
val extraData: String? = null


)
