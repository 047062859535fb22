/*
 * Holds a single boolean flag named wa and nothing else.
 */
package com.telrerel.greenglass.enity

data class Need(
    val wa: Boolean
)
