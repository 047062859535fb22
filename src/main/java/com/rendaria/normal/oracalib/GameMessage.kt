package com.rendaria.normal.oracalib

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.rendaria.normal.enuns.MessageStates

/**
 * One chat message; isComing is 1 for a received message and 2 for one the user sent.
 */
@Entity
class GameMessage(
    @PrimaryKey var message_id: String,
    var own_user_id: Int,
    var other_user_id: Int,
    var content: String?,
    var translate: String?,
    var read: Long,
    var message_type: Int,
    var audio_time: Long?,
    var isComing: Int,
    var file_path: String?,
    @ColumnInfo(name = "send_time") var sendTime: Long?,
    var message_state: Int,
    @ColumnInfo(name = "media_id") var mediaId: String?,
    @ColumnInfo(name = "voice_time") var voiceTime: Long?,
    @ColumnInfo(name = "gift_id") var giftId: Int,
    var showTime: Int,
    @ColumnInfo(name = "other_user_head") var otherUserHead: String?,
    @ColumnInfo(name = "own_user_head") var ownUserHead: String?,
    var newScenario: Int,
    var is_ended: Boolean
) {
    /**
     * 1 while a translation is being fetched, 0 otherwise.
     */
    var translateType: Int = 0

    /**
     * Exactly one of this and isShowAnim is true for any content.
     */
    val isContentShow: Boolean
        get() = !content.isNullOrEmpty()

    /**
     * An empty message is the placeholder shown while the reply is being typed.
     */
    val isShowAnim: Boolean
        get() = content.isNullOrEmpty()

    /**
     * True once the translate column holds text. updateAllMessageTrans can clear it for every row.
     */
    val isTransLateShow: Boolean
        get() = !translate.isNullOrEmpty()

    /**
     * Translate and delete are offered for a finished message with text.
     */
    val isShowTranslate: Boolean
        get() = is_ended && isContentShow

    /**
     * A message in state SUCCESS makes both this and isSendError false.
     */
    val isSending: Boolean
        get() = message_state == MessageStates.SENDING.code

    val isSendError: Boolean
        get() = message_state == MessageStates.FAILE.code
}
