package com.rendaria.normal.netClient

import kotlinx.coroutines.CoroutineScope

/**
 * onStart runs the request; onError receives failures mapped to ApiException; onComplete runs
 * afterwards either way.
 */
class ResultConfig(
    var onError: (ApiException) -> Unit = {},
    var onStart: suspend CoroutineScope.() -> Unit =  {},
    var onComplete: () -> Unit =  {}
)
