/*
 * Holds the client timeouts in seconds, picks the base URL (a stored app URL if set, otherwise the
 * core default) and creates service proxies from the shared Retrofit.
 */
@file:JvmName("HttpKt")

package com.rendaria.normal.netClient

import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.tools.cacheData

internal const val DEFAULT_CONNECT_TIMEOUT = 10L
internal const val DEFAULT_WRITE_TIMEOUT = 15L
internal const val DEFAULT_READ_TIMEOUT = 15L

fun getHttpUrl():String{
    val configApi=cacheData.appUrl
    if(configApi.isEmpty()){
        return CoreConfig.baseUrl
    }else{
        return configApi
    }
}

fun <T : HttpService> service(service: Class<T>): T {
    return Http.retrofit.create(service)
}
