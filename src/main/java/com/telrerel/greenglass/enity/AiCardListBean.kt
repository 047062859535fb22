/*
 * Holds a Media list and a LockAll; medias, unlock_all and score have no defaults.
 */
package com.telrerel.greenglass.enity

data class AiCardListBean(
    val medias: List<Media>,
    val unlock_all: LockAll,
    val count: Int = 9,
    val label: String? = null,
    val timestamp: Long = 0L,
    val score: Float
)
