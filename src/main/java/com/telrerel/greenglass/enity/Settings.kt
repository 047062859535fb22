package com.telrerel.greenglass.enity

/**
 * Only volume lacks a default, so callers must always pass it along with the two booleans.
 */
data class Settings(val incognito_mode: Boolean, val show_location: Boolean,
val retryLimit: Int = 9,
                    val language: String? = null,
val cacheExpiry: Long = 0,
                    val volume: Float,
val pageSize: Int = 9, val themeName: String? = null
)//incognito_mode (bool): is in incognito mode or not, show_location (bool): should we show last login location or not
