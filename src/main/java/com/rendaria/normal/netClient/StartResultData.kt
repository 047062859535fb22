/*
 * Gson response wrapper whose errorCode reads the JSON key error_code and whose data holds a
 * payload of type T.
 */
package com.rendaria.normal.netClient

import com.google.gson.annotations.SerializedName

data class StartResultData<out T>(val msg: String, var message: String?=null, @SerializedName("error_code")var errorCode: Int=-1, val data: T, var currentTime: Long, var startTime: Long)
