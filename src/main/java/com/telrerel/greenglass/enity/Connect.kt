/*
 * Holds a client id plus connection settings; only client_id and ratio have no defaults.
 */
package com.telrerel.greenglass.enity

data class Connect(
    val client_id: String,
    val timeout: Int = 9,
    val token: String? = null,
    val delay: Long = 0,
    val ratio: Float,
    val priority: Int = 9,
    val reason: String? = null
)
