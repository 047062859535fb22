/*
 * Immutable comic record whose price and chapter list default to null when absent.
 */
package com.elvero.cartoonlib.bean

data class Book(
    val code: String,
    val name: String,
    val author: String,
    val cover: String,
    val desc: String,
    val price:ComicPrice? =null,
    val chapters:List<Chapter>? =null
)
