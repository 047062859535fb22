/*
 * Holds an API error code, message and raw data text; creating one with NETWORK_ERROR or
 * OTHER_ERROR may also post a global "Error" event.
 */
package com.rendaria.normal.netClient

import com.jeremyliao.liveeventbus.LiveEventBus

class ApiException(val code: Int, override val message: String?, val data:String="") : RuntimeException(message) {
     init {
        if (code == NETWORK_ERROR || code == OTHER_ERROR){
            // Posts the global error event at most once per 3 seconds
            val currentTime = System.currentTimeMillis()
            if(currentTime-lastErrorEventTime>=3000){
                LiveEventBus.get<String>("Error").post("1")
            }
            // The time is stored even when the post is skipped, so failures arriving every 2
            // seconds keep delaying the next event.
            lastErrorEventTime=currentTime
        }
    }
}
