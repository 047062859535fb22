package com.rendaria.normal.tools

/**
 * A quote found in a message: its kind (1 straight, 2 curly) and its index in the text.
 */
data class QuoteBean(val type: Int, val index: Int)
