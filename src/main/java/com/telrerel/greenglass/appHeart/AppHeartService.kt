/*
 * Keeps a WebSocket connection to CoreConfig.wss alive from a started service and forwards each
 * non-blank incoming text as an in-package broadcast. onStartCommand creates or connects the
 * single client, schedules heartBeatRunnable on the main looper and takes a partial wake lock.
 * Every HEART_CHECK ms the heartbeat pings, reconnects a closed client or rebuilds a missing one,
 * then reposts itself. Blocking connects run on their own threads so the handshake wait stays off
 * the main looper, and onDestroy closes the client, drops the heartbeat and releases the lock.
 */
package com.telrerel.greenglass.appHeart

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.core.CoreConfig

import java.net.URI

import org.java_websocket.WebSocket
import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.framing.Framedata
import org.java_websocket.handshake.ServerHandshake

class AppHeartService : Service() {
    var wakeLock: PowerManager.WakeLock? = null

    /**
     * 保持CPU唤醒
     */
    @SuppressLint("InvalidWakeLockTag")
    private fun keepWakeLock() {
        // Only the first call creates and acquires the lock; later onStartCommand calls reuse it,
        // so it is acquired once and released in onDestroy.
        if (wakeLock == null) {
            val powerManager = getSystemService(POWER_SERVICE) as PowerManager
            // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off, so the heartbeat timer
            // keeps firing; the tag is only a label for the system.
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "PostLocationService"
            )
            if (wakeLock != null) {
                wakeLock!!.acquire()
            }
        }
    }

    /**
     * 用于Activity和service通讯
     */
    inner class MyBinder : Binder() {
        /**
         * Hands the running instance to a bound caller so it can call methods such as sendMessage
         * directly.
         */
        fun getService(): AppHeartService {
            return this@AppHeartService
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return MyBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.d(TAG, "服务开始======onStartCommand")
        createClient()
        // A pending heartbeat is dropped before posting, so repeated startService calls keep a
        // single heartbeat chain.
        mHandler.removeCallbacks(heartBeatRunnable)
        mHandler.postDelayed(heartBeatRunnable, HEART_CHECK)
        keepWakeLock()
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then runs again, possibly with a null intent, which this method never reads.
        return START_STICKY
    }

    var webSocketClient: WebSocketClient? = null
    internal fun createClient() {
        val uri = URI.create(CoreConfig.wss)
        // One client is built and then reused until closeConnect clears the field; later calls
        // only reach connectSocket again.
        if (webSocketClient == null) {
            webSocketClient = object : WebSocketClient(uri) {
                override fun onWebsocketPong(conn: WebSocket?, f: Framedata?) {
                    super.onWebsocketPong(conn, f)
                }

                override fun onOpen(handshakedata: ServerHandshake?) {
                    LogUtils.d(TAG, "websocket连接成功======")
                }

                override fun onMessage(message: String) {
                    LogUtils.d(TAG, "收到的消息：" + message)
                    // Blank frames are dropped; other text goes to MySocketBroadCast, which
                    // matches this action and reads the "message" extra, and setPackage limits
                    // delivery to receivers in this app.
                    if (!message.isBlank()) {
                        val intent = Intent()
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.action = "COM.TUMBLER.MANAGER.MESSAGE"
                        intent.setPackage(packageName)
                        intent.putExtra("message", message)
                        sendBroadcast(intent)
                    }
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    LogUtils.w(TAG, "socket连接关闭======")
                }

                override fun onError(ex: Exception?) {
                    LogUtils.e(TAG, "socket连接错误======")
                }

                override fun onWebsocketPing(conn: WebSocket?, f: Framedata?) {
                    super.onWebsocketPing(conn, f)
                }
            }
        }
        connectSocket()
    }

    private fun connectSocket() {
        webSocketClient?.let {
            Thread {
                // A Java-WebSocket client can be connected only once, so only a fresh client is
                // connected here; an open one is left alone and a closed one is left for the
                // heartbeat to pass to reconnectWss.
                if (!it.isOpen && it.readyState == ReadyState.NOT_YET_CONNECTED) {
                    try {
                        it.connectBlocking()
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }
    }

    fun sendMessage(msg: String) {
        webSocketClient?.let {
            LogUtils.w("发送的消息：" + msg)
            it.send(msg)
        }
    }

    internal val TAG = "AppHeartService"

    /**
     * 心跳检测
     */
    val HEART_CHECK =  10 * 1000L//每隔10秒进行一次对长连接的心跳检测
    internal val mHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy so a single instance exists; removeCallbacks matches by reference, so every post and
     * removal must use this same object.
     */
    private val heartBeatRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                if (webSocketClient != null) {
                    if (webSocketClient!!.isClosed) {
                        // reconnectWss removes pending posts of this runnable, but none are
                        // pending while it runs and the repost below still follows, so the 10 s
                        // chain continues.
                        reconnectWss()
                    } else {
                        try {
                            webSocketClient!!.sendPing() //发送心跳
                            // Any exception from the ping frame or this text send is logged so the
                            // repost below still happens.
                            sendMessage("ping")
                        } catch (e: Exception) {
                            LogUtils.i(TAG, "/////Service+异常:${e.message}")
                        }
                    }
                } else {
                    webSocketClient = null
                    createClient()
                }
                mHandler.postDelayed(this, HEART_CHECK)
            }
        }
    }

    /**
     * 开启重连
     */
    internal fun reconnectWss() {
        mHandler.removeCallbacks(heartBeatRunnable)
        webSocketClient?.let {
            if (!it.isOpen) {
                Thread {
                    if (it.readyState == ReadyState.CLOSING || it.readyState == ReadyState.CLOSED) {
                        try {
                            LogUtils.w(TAG, "开启重连======")
                            // reconnectBlocking reuses the same client object and waits for the
                            // new handshake, which is why it runs on its own thread.
                            it.reconnectBlocking()
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }
        }
    }

    /**
     * 断开连接
     */
    private fun closeConnect() {
        try {
            webSocketClient?.let {
                it.close()
                mHandler.removeCallbacks(heartBeatRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Nulling in finally lets a later createClient build a fresh client even if close
            // threw.
            webSocketClient = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        closeConnect()
        wakeLock?.release()
    }
}
