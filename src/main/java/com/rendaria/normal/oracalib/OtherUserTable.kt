package com.rendaria.normal.oracalib

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One conversation of the list: the other user and the latest message with them; read counts
 * their unread messages.
 */
@Entity
class OtherUserTable(
    @PrimaryKey var userId: Int,
    var headImage: String?,
    var nickName: String?,
    var content: String?,
    var onLineStatus: Int,
    var role: Int,
    var read: Int,
    var sendTime: Long?,
    var message_type: Int,
    var is_call: Int,
    var isFollowing: Boolean,
    var userCover: String?,
    var isShowing: Int,
    var intro: String? = null
)
