/*
 * Carries version-check data: version strings, an Int force flag, change log, tips, link, a
 * maintain flag, and a nullable ignore list.
 */
package com.telrerel.greenglass.enity

import java.util.ArrayList

data class LastVersion(
    var version: String,
    val ini_version: String,
    val is_force: Int = 0,
    val change_log: String,
    val tips: String,
    val link: String,
    val maintain: Boolean = false,
    val ignore: ArrayList<String>? = null
)
