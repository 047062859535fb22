/*
 * Top-level helpers for Coil image prefetching, quote-aware text styling, toasts, vibration,
 * clipboard, number and hash formatting, device checks, dp conversion and view utilities. Most
 * helpers take no context and read CoreConfig.context instead, so that context must be ready
 * before they run. The @JvmName pairs let Java call extension forms and plain forms that would
 * otherwise compile to the same JVM signature. The functions share no state beyond that context
 * and the TheCaches singleton.
 */
package com.rendaria.normal.tools

import android.app.Activity
import android.app.ActivityManager
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.telephony.TelephonyManager
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import coil.Coil
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.request.CachePolicy
import coil.request.ImageRequest

import com.angcyo.widget.span.span
import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.mysave.TheCaches

import java.net.NetworkInterface
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Collections
import java.util.Locale

/**
 * Preload the image data without memory caching or real decoding
 * */
fun preLoad(url: String) {
    // Memory caching is disabled and the decoder returns a black placeholder without reading the
    // source, so enqueueing still runs the fetch while no bitmap is built or kept in memory.
    ImageRequest.Builder(CoreConfig.context)
        .data(url)
        .memoryCachePolicy(CachePolicy.DISABLED)
        .decoderFactory { result, options, _ ->
            object : Decoder {
                override suspend fun decode(): DecodeResult {
                    return DecodeResult(
                        drawable = ColorDrawable(Color.BLACK),
                        isSampled = false
                    )
                }
            }
        }
        .build()
        .apply {
            Coil.imageLoader(CoreConfig.context).enqueue(this)
        }
}

/**
 * Hard code, handle text style of "" or “”
 * */
fun styleQuotedContent(content: String, text: TextView): Unit = with(content) {
    // Each straight or curly quote is recorded by position, and quotes are paired by order alone,
    // so a straight quote may close a curly one.
    val quotes = mutableListOf<QuoteBean>()

    /**
     * 1. " ""
     * 2. “ ”
     * */
    for (i in indices) {
        if (this[i].toString() == "\"" || this[i].toString() == "“" || this[i].toString() == "”") {
            val item = QuoteBean(
                type = if (this[i].toString() == "\"") 1 else 2,
                index = i
            )
            quotes.add(item)
        }
    }

    // With fewer than two quotes there is no pair, so the text is shown unstyled.
    if (quotes.isEmpty() ||
        quotes.size == 1
    ) {
        text.text = this
        return
    }

    var now = 0
    var nowIndex = 0
    // Text outside quotes is colored and italic, while quoted runs, quotes included, stay plain.
    // For a"b"c the quotes sit at 1 and 3: "a" is styled, the quoted b with its quotes is appended
    // plain, and "c" is styled.
    text.text = span {
        for (i in quotes.indices) {
            if (i % 2 == 0) {
                now = quotes[i].index

                // nowIndex is 0 only before the first pair closes; after that it holds the closing
                // quote's index, so the +1 skips that quote, which was already appended.
                if (nowIndex == 0) {
                    text(substring(nowIndex, quotes[i].index)) {
                        this.textColor = Color.parseColor("#DEBF97")
                        this.textItalic = true
                    }
                } else {
                    text(substring(nowIndex + 1, quotes[i].index)) {
                        this.textColor = Color.parseColor("#DEBF97")
                        this.textItalic = true
                    }
                }
                // A final unpaired quote opens a quote that runs to the end, shown plain.
                if (quotes.size - 1 == i) {
                    append(substring(now, content.length))
                }
            } else {
                nowIndex = quotes[i].index
                // now holds the opening quote's index, so this appends from the opening quote
                // through the closing quote inclusive.
                append(substring(now, quotes[i].index + 1))

                // Only when the last recorded quote closes a pair is the tail after it styled.
                if (quotes.size - 1 == i) {
                    text(substring(quotes[i].index + 1, content.length)) {
                        this.textColor = Color.parseColor("#DEBF97")
                        this.textItalic = true
                    }
                }
            }
        }
    }
}

/**
 * vibrator
 * */
fun vibratorApp() {
    val vibrator = CoreConfig.context.getSystemService(Service.VIBRATOR_SERVICE) as Vibrator
    if (vibrator.hasVibrator()) {
        // VibrationEffect exists from API 26; older devices use the deprecated duration overload.
        // Both vibrate for 50 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(
                VibrationEffect.createOneShot(
                    50,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        } else {
            vibrator.vibrate(50)
        }
    }
}

/**
 * toast
 * */
fun toast(content: String) {
    Toast.makeText(CoreConfig.context, content, Toast.LENGTH_SHORT).show()
}

/**
 * String.toast() would compile to the same JVM signature as toast(String), so it needs its own JVM
 * name.
 */
@JvmName("toastOf")
fun String.toast() = toast(this)

/**
 * format progress
 * */
fun getProgress(progress: Int, max: Int): String {
    // Progress 3 of max 10 gives "3/10", with digits formatted for the default locale.
    return format("%d/%d", progress, max)
}

/**
 * format string
 * */
fun format(format: String, vararg args: Any?): String {
    return String.format(Locale.getDefault(), format, *args)
}

/**
 * content is a string resource id, not a literal.
 */
fun toast(content: Int) {
    Toast.makeText(CoreConfig.context, content, Toast.LENGTH_SHORT).show()
}

fun View?.snackBar(content: String) {
    if (this != null) {
        // Despite the name, this shows a Toast and only uses the view to decide whether to show it
        // at all.
        Toast.makeText(CoreConfig.context, content, Toast.LENGTH_SHORT).show()
    }
}

fun copyContentToClip(content: String) {
    val clipboard =
        CoreConfig.context.getSystemService(Service.CLIPBOARD_SERVICE) as ClipboardManager

    // The clip label is fixed, and a "copied" toast always follows.
    val clip = ClipData.newPlainText("leftContent", content)

    clipboard.setPrimaryClip(clip)
    toast("copied")
}

fun checkPushSwitchStatus(activity: Activity): Boolean {
    val from = NotificationManagerCompat.from(activity)
    return from.areNotificationsEnabled()
}

fun isDeviceInVPN(): Boolean {
    try {
        val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (networkInterface in interfaces) {
            // Only interfaces named tun0 or ppp0 count as VPN. Any exception while listing
            // interfaces is printed and the result is false.
            if (networkInterface.name.equals("tun0") || networkInterface.name.equals("ppp0")) {
                Log.i(
                    "TAG",
                    "isDeviceInVPN  current device is in VPN."
                )
                return true
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun prettyCount(number: Number): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val numValue = number.toLong()
    // value is the decimal exponent. For 1234, log10 is about 3.09, so value is 3, base is 1, and
    // 1234/1000 formats as "1.2k". Below 1000 value is under 3 and the number is printed with
    // grouping. For 0 the exponent is negative infinity, so it also takes that branch and prints
    // "0".
    val value = Math.floor(Math.log10(numValue.toDouble())).toInt()
    val base = value / 3
    return if (value >= 3 && base < suffix.size) {
        DecimalFormat("#0.0").format(
            numValue / Math.pow(
                10.0,
                (base * 3).toDouble()
            )
        ) + suffix[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

fun confirmEmailLegal(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * The extension and String-taking forms would clash on the JVM, so this one is renamed.
 */
@JvmName("confirmThisEmailLegal")
fun String.confirmEmailLegal() = confirmEmailLegal(this)

fun String.md5(): String {

    //定义一个字节数组
    var secretBytes: ByteArray? = null

    var md5code: String = ""

    try {
        // 生成一个MD5加密计算摘要
        val md = MessageDigest.getInstance("MD5")
        //对字符串进行加密
        md.update(toByteArray())
        //获得加密后的数据
        secretBytes = md.digest()
        //将加密后的数据转换为16进制数字
        val sb: StringBuffer = StringBuffer()
        for (element in secretBytes) {
            //将字节数组转换为整型
            var tmpValue = element.toInt()
            // Kotlin bytes are signed, so adding 256 maps them to 0..255. For example, -1 becomes
            // 255, which prints "ff".
            if (tmpValue < 0) {
                tmpValue += 256
            }
            // Values under 16 would give one hex digit, so a zero is added first: 10 becomes "0a".
            // This keeps the output 32 characters long.
            if (tmpValue < 16) {
                sb.append("0")
            }
            sb.append(Integer.toHexString(tmpValue))
        }
        md5code = sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    // If the MD5 algorithm is unavailable, an empty string is returned.
    return md5code
}

fun hasSimCard(context: Context): Boolean {
    //获取TelephonyManager
    val telephonyManager = context.getSystemService(Service.TELEPHONY_SERVICE) as TelephonyManager
    var result = true
    // Only the unknown and absent states count as no SIM. Every other state, such as a locked
    // card, reports true.
    when (telephonyManager.simState) {
        TelephonyManager.SIM_STATE_UNKNOWN,
        TelephonyManager.SIM_STATE_ABSENT,
        -> {
            result = false //没有SIM卡
        }
    }
    Log.d("try", if (result) "有SIM卡" else "无SIM卡")
    return result
}

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun dip2px(context: Context, dpValue: Float): Int {
    val scale: Float = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example, 10 dp
    // at density 2.75 is 27.5, which becomes 28.
    return (dpValue * scale + 0.5f).toInt()
}

fun dip2px(dpValue: Float): Int {
    val scale: Float = CoreConfig.context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * Float.dip2px() compiles to the same signature as dip2px(Float), so it is renamed for the JVM.
 */
@JvmName("dip2pxOf")
fun Float.dip2px(): Int = dip2px(this)

/**
 * Get system screen height
 * */
fun getScreenHeight(): Int {
    return CoreConfig.context.resources.displayMetrics.heightPixels
}

/**
 * Get system screen width
 * */
fun getScreenWidth(context: Context?): Int {
    // A null context yields width 0 rather than an exception.
    return if (context != null) {
        context.resources.displayMetrics.widthPixels
    } else {
        0
    }
}

/**
 * Fast click
 * */
fun View.setDefineClickListener(view: View.OnClickListener) {
    // The given listener is wrapped in ThrottleOnClickListener before it is installed, replacing
    // any earlier click listener.
    this.setOnClickListener(ThrottleOnClickListener(view))
}

/**
 * This compiles to the same signature as the View extension, so it gets a separate JVM name for
 * Java callers.
 */
@JvmName("setDefineClickListenerOf")
fun setDefineClickListener(view: View, listener: View.OnClickListener) = view.setDefineClickListener(listener)

/**
 * Get cache single instance
 * */
fun getCacheData(): TheCaches {
    return TheCaches.getInstance()
}

val cacheData: TheCaches
    /**
     * The getter fetches the singleton on every access rather than storing it.
     */
    @JvmName("cacheDataValue") get() = TheCaches.getInstance()

/**
 * 判断APP 是否处于后台
 */
fun isBackground(context: Context): Boolean {
    try {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses
        // Only the entry whose process name equals the package name decides the result. Foreground
        // importance returns false and any other importance returns true.
        for (appProcess in appProcesses) {
            if (appProcess.processName == context.packageName) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    LogUtils.i("MainActivity", "====" + "前台" + "====>" + appProcess.processName)
                    return false
                } else {
                    LogUtils.i("MainActivity", "====" + "后台" + "====>" + appProcess.processName)
                    return true
                }
            }
        }
        // If no matching process is listed, the app counts as not in the background. Any
        // exception, however, falls through to return true.
        return false
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return true
}
