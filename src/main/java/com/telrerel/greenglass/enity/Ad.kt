/*
 * Ad entry whose media_url and link are optional with null defaults, while pid is required.
 */
package com.telrerel.greenglass.enity

data class Ad(
    var media_url: String? = null,
    val link: Link? = null,
    val pid: Int
)
