/*
 * Carries a single integer unit price, used optionally by Book's price field.
 */
package com.elvero.cartoonlib.bean

data class ComicPrice(
    val unit_price: Int
)
