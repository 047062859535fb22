/*
 * Uses one shared instance, reached through getInstance, for all reports. Each report builds a
 * Bundle with the transaction id, currency and value, and logs it as the purchase event through
 * Firebase Analytics, using CoreConfig's context.
 */
package com.telrerel.greenglass.pay

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendaria.normal.core.CoreConfig

/**
 * Reports completed purchases to Firebase Analytics.
 */
class FirebaseReportUtils private constructor() {

    fun reportPurchase(orderId: String, currency: String, price: Double) {
        val bundle = Bundle()
        bundle.putString("transaction_id", orderId)
        bundle.putString("currency", currency)
        // The price goes in as a Double under value, and currency is passed through exactly as
        // given.
        bundle.putDouble("value", price)
        FirebaseAnalytics.getInstance(CoreConfig.context).logEvent("purchase", bundle)
    }

    companion object {
        private val instance = FirebaseReportUtils()

        fun getInstance() = instance
    }
}
