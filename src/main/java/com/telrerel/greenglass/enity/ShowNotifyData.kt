/*
 * Plain holder of notification display values; only headUrl, intro and userCover may be null.
 */
package com.telrerel.greenglass.enity

public class ShowNotifyData
(
    val headUrl: String?,
    val name: String,
    val content: String,
    val otherId: Int,
    val unRead: Int,
    val intro: String?,
    val userCover: String?
)
