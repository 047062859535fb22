package com.rendaria.normal.netClient

/**
 * Marker type limiting service() to declared service interfaces.
 */
interface HttpService
