package com.rendaria.normal.core

import android.content.Context

/**
 * App-wide settings: the application context (set by the Application) and the server addresses.
 * The addresses come from the system properties `server.url` and `socket.url`; by default they
 * point at the server on this machine.
 */
object CoreConfig {
    /**
     * Reading this before the Application sets it throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    @JvmField
    val appId: Int = 1

    fun getAppId(): Int = appId

    val baseUrl: String
        get() = System.getProperty("server.url", "http://localhost:8765/")

    val wss: String
        get() = System.getProperty("socket.url", "ws://localhost:8766")
}
