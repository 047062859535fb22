/*
 * Holds a rating string and comment content as plain values.
 */
package com.telrerel.greenglass.enity

data class AiComment (
    val rating: String,
    val content: String,
)
