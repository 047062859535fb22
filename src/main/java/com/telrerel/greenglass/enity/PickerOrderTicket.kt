package com.telrerel.greenglass.enity

/**
 * Purchases not yet reported to the server, kept in the cache as JSON.
 */
class PickerOrderTicket {
    /**
     * Starts empty rather than null, so callers can add entries without a check.
     */
    var smallTicket: ArrayList<SmallTicket> = arrayListOf()

    class SmallTicket {
        var gid: Int = 0
        var user_id: Int = 0
        var code: String = ""
        var price: Double = 0.0
        var receipt: String = ""
        var orderId: String = ""
    }
}
