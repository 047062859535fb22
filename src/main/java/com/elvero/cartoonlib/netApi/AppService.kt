package com.elvero.cartoonlib.netApi

import com.rendaria.normal.netClient.service2

/**
 * Single shared proxy for CartoonService, created once when AppService is first accessed.
 */
object AppService {
    val api = service2(CartoonService::class.java)
}
