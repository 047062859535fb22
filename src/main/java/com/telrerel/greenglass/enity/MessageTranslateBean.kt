/*
 * Pairs a translation with a game message and its list position.
 */
package com.telrerel.greenglass.enity

import com.rendaria.normal.oracalib.GameMessage

data class MessageTranslateBean(
    val data: Translation,
    var position: Int,
    var messageBean: GameMessage
) : BaseBean()
