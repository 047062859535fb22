/*
 * Holds a mutable list of Message objects that defaults to null rather than empty.
 */
package com.telrerel.greenglass.enity

data class ReceiveMessage(
    var messages: ArrayList<Message>? = null
)
