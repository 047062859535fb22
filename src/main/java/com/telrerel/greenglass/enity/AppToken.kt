/*
 * Groups a required item list with display fields; gid and hasChecked can change after
 * construction, the rest are fixed.
 */
package com.telrerel.greenglass.enity

data class AppToken(
    var gid: Int=0,
    val name: String?=null,
    val icon: Icon?=null,
    var hasChecked: Boolean=false,
    val items: List<Item>,
    val sortOrder: Int=0,
    val description: String?=null,
    val hint: String?=null
)
