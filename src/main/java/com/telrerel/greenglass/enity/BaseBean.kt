package com.telrerel.greenglass.enity

import com.google.gson.annotations.SerializedName

/**
 * Status fields of the responses that come without the ResultPublicData envelope.
 */
open class BaseBean {
    /**
     * Read from the key error_code. It stays -1 when the key is absent.
     */
    @SerializedName("error_code")
    var errorCode: Int = -1
    /**
     * Stays null when the response carries no message.
     */
    var message: String? = null
}
