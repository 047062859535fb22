/*
 * Receives the logging interceptor's lines and writes them nowhere, so no traffic is printed.
 */
package com.rendaria.normal.netClient

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger:HttpLoggingInterceptor.Logger{

    private val mMessage: StringBuffer = StringBuffer()
    override fun log(message: String) {
    }

}
