/*
 * Models the common response envelope parsed by Gson. appData returns the payload only for the
 * success code. For the unauthorized code, it posts an "unRobotZLogin" event and then returns
 * null.
 */
package com.rendaria.normal.netClient

import com.google.gson.annotations.SerializedName
import com.rendaria.normal.enuns.HttpCode
import com.jeremyliao.liveeventbus.LiveEventBus

data class ResultPublicData<T>(
    val msg : String,
    var message:String?=null,
    @SerializedName("error_code")
    var errorCode:Int=-1,
    val data:T,
    var currentTime: Long,
    var startTime: Long,
    var filePath:String?=null,
    var fileType:Int=0
){
    fun appData():T?{
        return when(errorCode){
            HttpCode.UNAUTHORIZED.code->{
                // The event is posted on every call, so reading one unauthorized response twice
                // posts twice.
                LiveEventBus.get<String>("unRobotZLogin").post("1")
                null
            }
            HttpCode.SUCCESS.code->{
                data
            }
            else->{
                // Any other code yields null without an event.
                null
            }
        }
    }

    /**
     * The same, for callers that name the data type.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("appDataAs")
    fun <R> appData(): R? = appData() as R?
}
