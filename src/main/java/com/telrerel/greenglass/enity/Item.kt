/*
 * Holds one entry's values as a data class; only code and showPopular lack defaults and must be
 * passed, while id, icon, res and showPopular stay mutable.
 */
package com.telrerel.greenglass.enity

data class Item(
    var id: Int = 0,

    var icon: Int = 0,

    val code: String,

    val price: String? = null,

    val token_amount: Int = 0,

    val original_token_amount: Int = 0,

    val inapp_product_id: String? = null,

    val name: String? = null,

    val price_desc: String? = null,

    val type: Int = 0,

    var res: Int = 0,

    var showPopular: Boolean,

    val displayOrder: Int = 0,

    val subtitle: String? = null,

    val badgeText: String? = null
)
