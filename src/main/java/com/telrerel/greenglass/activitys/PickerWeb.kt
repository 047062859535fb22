/*
 * The WebViewClient checks each navigation in order: first the success prefix, then the failed
 * prefix, then the scheme. Only http and https stay in the page. Every other scheme goes out as an
 * ACTION_VIEW intent.
 */
package com.telrerel.greenglass.activitys

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.tools.toast
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacWebviewLayoutBinding
import com.telrerel.greenglass.parents.BaseBindingActivity

/**
 * In-app web page of the "url" extra. For a checkout ("success"/"failed" extras) reaching the
 * success address tells the store the payment went through, the failed address reports it failed;
 * both close the page. Addresses that are not http(s) go to the system.
 */
class PickerWeb : BaseBindingActivity<ObacWebviewLayoutBinding>() {

    override fun getLayoutRes(): Int = R.layout.obac_webview_layout

    override fun initView() {
        val success = intent.getStringExtra("success")
        val failed = intent.getStringExtra("failed")
        vdBinding?.apply {
            tvTitle.text = intent.getStringExtra("title") ?: ""
            ivBack.setOnClickListener { finish() }
            contains.settings.javaScriptEnabled = true
            contains.settings.domStorageEnabled = true
            contains.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    // The match is by prefix, so extra query text after the success address still
                    // matches. The isNullOrEmpty guards make a missing or empty extra match
                    // nothing.
                    if (!success.isNullOrEmpty() && url.startsWith(success)) {
                        LiveEventBus.get<String>("thirdPaySuccess").post("1")
                        finish()
                        return true
                    }
                    if (!failed.isNullOrEmpty() && url.startsWith(failed)) {
                        toast(R.string.pay_failed)
                        finish()
                        return true
                    }
                    // Returning false lets the WebView load http(s) itself. Each true return keeps
                    // the page from navigating to that address.
                    if (request.url.scheme == "http" || request.url.scheme == "https") {
                        return false
                    }
                    // If no app can open the address, ActivityNotFoundException is caught and a
                    // toast is shown instead.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                        toast(R.string.no_browser)
                    }
                    return true
                }
            }
            // The client is set before loadUrl, so later redirects and link taps pass through the
            // checks. The initial loadUrl itself is not passed to shouldOverrideUrlLoading.
            contains.loadUrl(intent.getStringExtra("url") ?: "")
        }
    }
}
