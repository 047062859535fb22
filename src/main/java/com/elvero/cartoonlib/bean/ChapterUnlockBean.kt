/*
 * Wraps a single integer balance value returned alongside a chapter unlock.
 */
package com.elvero.cartoonlib.bean

data class ChapterUnlockBean(
    val balance: Int
)
