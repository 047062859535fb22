/*
 * Holds the three callbacks httpScope runs: onStart does the suspend work, onError gets the mapped
 * ApiException, and onComplete runs afterwards. Each setter replaces the earlier block, so only
 * the last one set counts.
 */
package com.rendaria.normal.netClient

import kotlinx.coroutines.CoroutineScope

class ResultConfig(
    var onError: (ApiException) -> Unit = {},
    var onStart: suspend CoroutineScope.() -> Unit =  {},
    var onComplete: () -> Unit =  {}
) {
    fun onStart(block: suspend CoroutineScope.() -> Unit) {
        onStart = block
    }

    fun onError(block: (ApiException) -> Unit) {
        onError = block
    }

    fun onComplete(block: () -> Unit) {
        onComplete = block
    }

    // The JvmName avoids a JVM signature clash with the generated setters of the properties that
    // have the same names.
    @JvmName("setOnStartBlock")
    fun setOnStart(block: suspend CoroutineScope.() -> Unit) = onStart(block)

    @JvmName("setOnErrorBlock")
    fun setOnError(block: (ApiException) -> Unit) = onError(block)

    @JvmName("setOnCompleteBlock")
    fun setOnComplete(block: () -> Unit) = onComplete(block)
}
