/*
 * Launches a request block on the main dispatcher and turns any exception into an ApiException for
 * onError, then calls onComplete. The overloads tie the work to a ViewModel's or an activity's
 * scope, and the httpScopeOf forms make the same calls for Java.
 */
@file:JvmName("ResultKt")

package com.rendaria.normal.netClient

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

const val OTHER_ERROR = -200
const val NETWORK_ERROR = 1002
/**
 * Milliseconds of the last global error event, read and written by the ApiException constructor.
 */
var lastErrorEventTime=0L
fun CoroutineScope.httpScope(block: ResultConfig.() -> Unit){
    val config = ResultConfig().apply(block)
    // Runs in the receiver on Main, so the receiver's lifecycle cancels this work.
    launch(Dispatchers.Main) {
        try {
            // onStart gets the launched coroutine as receiver, so coroutines it launches are its
            // children.
            config.onStart(this)
        }catch (e:Exception){
            e.printStackTrace()
            config.onError(when(e){
                is ApiException ->{
                    e
                }
                // A cancelled receiver ends here, with no callbacks.
                is CancellationException->if (isActive) ApiException(OTHER_ERROR, "") else throw e
                is HttpException->{
                    try {
                        // Expects a body like {"error_code":401,"message":"x","data":{}}; a
                        // missing body, non-object JSON or missing field throws and becomes
                        // OTHER_ERROR.
                        val json=JsonParser.parseString(e.response()?.errorBody()?.string())
                        val jsonobject =json.asJsonObject
                        val errorCode=jsonobject.get("error_code").asInt
                        val message=jsonobject.get("message").asString
                        val data=jsonobject.get("data")
                        // data.toString() gives JSON text, so a string value keeps its quotes.
                        ApiException(errorCode,message,data.toString())
                    } catch (t: Exception) {
                        ApiException(OTHER_ERROR, t.message)
                    }
                }
                is UnknownHostException->{
                    // A host that cannot be resolved maps to NETWORK_ERROR, which also triggers
                    // the global Error event.
                    ApiException(NETWORK_ERROR, e.message)
                }
                else->{
                    ApiException(OTHER_ERROR, e.message)
                }
            })
        }
        // Skipped when a cancellation or an exception from onError ends the coroutine first.
        config.onComplete()
    }

}

fun ViewModel.httpScope(block: ResultConfig.() -> Unit) {
    // The work is cancelled when the ViewModel is cleared.
    this.viewModelScope.httpScope(block)
}
fun FragmentActivity.httpScope(block: ResultConfig.() -> Unit){
        // The work is cancelled when the activity's lifecycle is destroyed.
        this.lifecycleScope.httpScope(block)
}

@JvmName("httpScopeOf")
fun httpScope(owner: ViewModel, block: ResultConfig.() -> Unit) = owner.httpScope(block)

@JvmName("httpScopeOf")
fun httpScope(owner: FragmentActivity, block: ResultConfig.() -> Unit) = owner.httpScope(block)
