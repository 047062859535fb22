/*
 * Pairs an optional Book, null by default, with a required following flag.
 */
package com.elvero.cartoonlib.bean

data class Cimoc(
    val book: Book?=null,
    val is_following: Boolean
)
