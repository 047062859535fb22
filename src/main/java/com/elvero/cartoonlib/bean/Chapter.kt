/*
 * Chapter record; only locked and nowShowPosition are mutable after construction, everything else
 * fixed.
 */
package com.elvero.cartoonlib.bean

data class Chapter(
    val name: String,
    val index: Int,
    var locked: Boolean = false,
    val unlock_by_ad: Boolean = false,
    val content: ChapterContent,
var nowShowPosition:Boolean=false
)
