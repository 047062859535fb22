/*
 * Holds a single integer token, which defaults to 0.
 */
package com.telrerel.greenglass.enity

data class LockAll(val token: Int = 0)
