/*
 * Holds an optional list of Cimoc entries, null when not supplied.
 */
package com.elvero.cartoonlib.bean

data class CimocBean(
    val books: List<Cimoc>?= null
)
