/*
 * Holds an optional list of Ad entries, which stays null by default.
 */
package com.telrerel.greenglass.enity

data class BannerData(val ads: List<Ad>? = null)
