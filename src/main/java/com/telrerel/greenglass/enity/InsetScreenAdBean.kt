/*
 * Wraps a single AdIni value under the ad_ini key, nothing else.
 */
package com.telrerel.greenglass.enity

data class InsetScreenAdBean(
    val ad_ini: AdIni
)
