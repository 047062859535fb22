/*
 * Sets up OneSignal push messaging at startup: it sets log levels, registers the context and app
 * id, and installs a foreground handler that suppresses display.
 */
package com.telrerel.greenglass.startUp

import android.content.Context

import androidx.startup.Initializer

import com.onesignal.OneSignal

class OneSignalStarUp : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        // The first level applies to logcat and the second to on-screen alerts, so logging is
        // verbose but never shown visually.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        OneSignal.initWithContext(context)
        OneSignal.setAppId("ONESIGNAL_APP_ID")

        // Foreground notifications are completed with null, so they are not displayed
        OneSignal.setNotificationWillShowInForegroundHandler { notificationReceivedEvent ->
            val notification = notificationReceivedEvent.notification
            notification.additionalData

            notificationReceivedEvent.complete(null)
        }

        // The returned true is only the initializer's value, since nothing here detects or reports
        // failure.
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
