package com.rendaria.normal.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    /**
     * A time in ms as a local date and time, e.g. 2024-05-01 13:45.
     */
    fun stampToDate(time: Long): String {
        // This uses the device's time zone and locale. A new formatter is made per call because
        // SimpleDateFormat must not be shared across threads.
        return SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(time))
    }

    /**
     * A duration in ms as minutes and seconds, e.g. 180000 gives 03:00.
     */
    fun timeParse(duration: Long): String {
        val seconds = duration / 1000
        // Minutes are not capped, so 2 hours gives 120:00.
        return format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
