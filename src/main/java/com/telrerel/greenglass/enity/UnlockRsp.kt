/*
 * Holds an integer response code paired with an integer idType.
 */
package com.telrerel.greenglass.enity

data class UnlockRsp(val rsp: Int, val idType: Int)
