/*
 * Holds one socket message's content; only text, type and aspectRatio must be passed, and the rest
 * default to null, false, 0 or 9.
 */
package com.telrerel.greenglass.enity

data class SocketMessageContent(val is_ended: Boolean = false,
val url: String? = null,
                                val media_id: String? = null,
    val text: String,
    val type: Int,
val duration: Int = 9,
    val thumbnailUrl: String? = null,
    val fileSize: Long = 0,
    val aspectRatio: Float,
val frameCount: Int = 9,
val fileName: String? = null,
val gift_id: Int = 0,
) {

}
