package com.telrerel.greenglass.core

import com.rendaria.normal.netClient.service

/**
 * Single shared proxy for Service, created once when AppService is first accessed.
 */
object AppService {
    /**
     * If this fails, the error surfaces on the first use of AppService, not at app start.
     */
    val api: Service = service(Service::class.java)
}
