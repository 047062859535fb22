/*
 * Holds viewed Cimoc entries as an optional list that defaults to null.
 */
package com.elvero.cartoonlib.bean

data class ComicHistoryBean(
    val viewed: List<Cimoc>?=null
)
