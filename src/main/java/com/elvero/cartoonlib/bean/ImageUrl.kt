/*
 * One image entry: its url, num and maxNum counters, chapterPosition, nullable chapter.
 */
package com.elvero.cartoonlib.bean

data class ImageUrl(
    val url: String,
    val num: Int,
    val maxNum: Int,
    val chapterPosition:Int,
    val chapter: String?
)
