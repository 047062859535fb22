/*
 * Pairs two AdFree settings of the same type, ad (reassignable) and ad_free.
 */
package com.telrerel.greenglass.enity

data class AdIni(
    var ad: AdFree,
    val ad_free: AdFree
)
