/*
 * Runs as an androidx.startup initializer that first initialises ads through AdUtil, then
 * configures LiveEventBus and returns the resulting Config as the initializer's value.
 */
package com.telrerel.greenglass.startUp

import android.content.Context

import androidx.startup.Initializer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Config
import com.elvero.cartoonlib.parent.AdUtil

class LiveEventBusInit : Initializer<Config> {
    override fun create(context: Context): Config {
        AdUtil.initAd(context)
        return LiveEventBus
            .config()
            .autoClear(false)
            .lifecycleObserverAlwaysActive(true)
            .enableLogger(false)
    }

    /**
     * An empty list means androidx.startup waits on no other initializer before calling create.
     */
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
