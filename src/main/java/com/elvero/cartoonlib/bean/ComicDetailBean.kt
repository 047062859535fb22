/*
 * Wraps exactly one non-null Book, so detail data always carries a book.
 */
package com.elvero.cartoonlib.bean

data class ComicDetailBean(
    val book: Book
)
