/*
 * Exposes one CartoonService instance, built by service on first access.
 */
package com.elvero.cartoonlib.netApi

import com.rendaria.normal.netClient.service

object AppService {
    val api = service(CartoonService::class.java)
}
