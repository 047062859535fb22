/*
 * Extends BaseBean with a private SendInfo and int status, readable only through the getters;
 * oldMessageId is freely writable.
 */
package com.telrerel.greenglass.enity

public class SendMessageBean : BaseBean() {
    var oldMessageId: String? = null

    fun getData(): SendInfo? {
        return data
    }
    fun getMessageStadus(): Int {
        return messageStadus
    }

    private var messageStadus: Int = 0
    private var data: SendInfo? = null
}
