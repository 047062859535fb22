/*
 * Lazily builds one OkHttp client and one Retrofit instance on it, and every service proxy shares
 * them. The client adds a JSON content type and a bearer token to each request. Retrofit parses
 * bodies with Gson and can return RxJava3 types.
 */
package com.rendaria.normal.netClient

import android.widget.Toast
import com.blankj.utilcode.util.NetworkUtils
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.tools.cacheData
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object Http {

    private val okHttpClient by lazy {
        // This runs only once, when the client is first built, and only shows a toast; the client
        // is built either way.
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(CoreConfig.context, "Please check the network", Toast.LENGTH_SHORT).show()
        }
        OkHttpClient.Builder().apply {
            connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS)
            writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
            readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
            // Requests and responses go in full to HttpLogger, which drops them.
            addInterceptor(HttpLoggingInterceptor(HttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
            addInterceptor {
                it.request().newBuilder().apply {
                    addHeader("Content-Type", "application/json")
                    // The token is read from cacheData on every request, so a token stored later
                    // applies to later calls.
                    addHeader("Authorization", "Bearer ${cacheData.token}")
                }.run { it.proceed(build()) }
            }
        }.run { build() }
    }

    /**
     * The base URL is read once, on first access; changing the stored URL afterwards does not
     * reach this instance.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(getHttpUrl())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
    }
}
