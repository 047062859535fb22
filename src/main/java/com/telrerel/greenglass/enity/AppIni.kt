/*
 * Holds settings values; agora_app_id, ad and weight have no defaults, so every construction must
 * supply them.
 */
package com.telrerel.greenglass.enity

/**
 * match_price is the only var, so it alone can be reassigned after construction.
 */
data class AppIni(
    var match_price: MatchPrice? = null,
    val message_price: Int = 0,
    val agora_app_id: String,
    val feedback: Boolean = false,
    val chat_gift: Boolean = false,
    val join_link: String? = null,
    val search_on: Boolean = false,
    val version: String? = null,
    val contact_url: String? = null,
    val ad: AdTime,

    val retryDelay: Int = 9,

    val sessionId: String? = null,

    val expiry: Long = 0L,

    val weight: Float,

    val maxItems: Int = 9,

    val nonce: String? = null
)
