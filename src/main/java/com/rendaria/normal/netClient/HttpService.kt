package com.rendaria.normal.netClient

/**
 * Marker type limiting service2 to declared service interfaces.
 */
interface HttpService
