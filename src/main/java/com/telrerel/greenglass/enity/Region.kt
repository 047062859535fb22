/*
 * Pairs an im string with an api string; only im can be reassigned.
 */
package com.telrerel.greenglass.enity

data class Region(var im: String, val api: String)
