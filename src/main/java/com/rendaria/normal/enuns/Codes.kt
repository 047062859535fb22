package com.rendaria.normal.enuns

/** Result codes of the server's `error_code`. */
enum class HttpCode(val code: Int) {
    SUCCESS(0),
    UNAUTHORIZED(401),
    /**
     * Only compared against the server's error_code, never against the other enums.
     */
    EMAIL_USE(6002)
}

/** Message types (`content.type`) and the receiver type of a message (`to_type`). */
enum class ChatMessageCode(val code: Int) {
    TEXTMESSAGE(1),
    PICTUREMESSAGE(2),
    /**
     * Shares 1 with TEXTMESSAGE because it is for to_type, not content.type. Compare only within
     * the field.
     */
    PERSONAL(1)
}

/** Sending state of a stored chat message. */
enum class MessageStates(val code: Int) {
    /**
     * Stored in GameMessage.message_state.
     */
    SENDING(0),
    SUCCESS(1),
    FAILE(2)
}

/** `event_code` of the websocket's messages. */
enum class WebSocketEnum(val code: Int) {
    SUCCESS(1),
    NEW_MESSAGE(2),
    NEW_MESSAGE_AI(3),
    UPDATE_ACCOUNT(4),
    REFRESH_USERINFO(5),
    RIGHTS(6)
}

/** Codes of the rights the server grants (first recharge, return gift, VIP). */
enum class ApplyRightsCode(val code: String) {
    BACKTOKEN("back_token"),
    BACKDRAWTOKEN("back_draw_token"),
    FIRSTTOKEN("first_token"),
    VIPTOKEN("vip_token")
}
