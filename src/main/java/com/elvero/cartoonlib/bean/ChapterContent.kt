/*
 * Pairs an integer type code with the chapter's ordered list of file strings.
 */
package com.elvero.cartoonlib.bean

data class ChapterContent(
    val type: Int,
    val files: List<String>
)
