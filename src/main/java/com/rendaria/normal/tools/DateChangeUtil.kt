package com.rendaria.normal.tools

import android.content.Context
import com.rendaria.normal.R

object DateChangeUtil {

    /**
     * How long ago a time in ms was: just now, then minutes, hours, days, months or years ago.
     */
    fun dateChange(time: Long, context: Context): String {
        // Division floors the value. A time in the future gives a negative count and shows as just
        // now.
        val minutes = (System.currentTimeMillis() - time) / 60000
        return when {
            minutes < 1 -> context.getString(R.string.just)
            minutes < 60 -> context.getString(R.string.min_ago, minutes)
            minutes < 60 * 24 -> context.getString(R.string.hours_ago, minutes / 60)
            // A month counts as 30 days and a year as 365, so 45 days shows 1 month.
            minutes < 60 * 24 * 30 -> context.getString(R.string.day_ago, minutes / (60 * 24))
            minutes < 60 * 24 * 365 -> context.getString(R.string.month_ago, minutes / (60 * 24 * 30))
            else -> context.getString(R.string.year_ago, minutes / (60 * 24 * 365))
        }
    }
}
