/*
 * Holds a nullable AnchorDetail list plus limit, cursor, timestamp and a required weight.
 */
package com.telrerel.greenglass.enity

data class AnchorList(
    val anchors: ArrayList<AnchorDetail>?=null,
    val limit: Int=9,
    val cursor: String?=null,
    val timestamp: Long=0,
    val weight: Float
)
