package com.telrerel.greenglass.enity

/**
 * im is mutable while api is fixed once built.
 */
data class EqRegion(var im: String, val api: String)
