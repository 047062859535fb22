/*
 * Single entry point for AppHeartService: initService starts it as a started service and
 * unBindService stops it, while the bind path only records whether binding was accepted and logs
 * connection changes.
 */
package com.telrerel.greenglass.appHeart

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.blankj.utilcode.util.LogUtils

/**
 * 服务管理器
 */
object ServerBindManager {
    /**
     * 服务连接成功状态
     */
    private var isBound = false


    fun initService(context: Context) {
        startSocketService(context)   //启动后台服务，用作心跳包连接
    }

    /**
     * 绑定服务
     */
    private fun bindService(context: Context) {
        val intent = Intent(context, AppHeartService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; isBound holds whether the system
        // accepted the request.
        isBound = context.bindService(intent, connectService,
            Context.BIND_AUTO_CREATE
        )
    }
    /**
     * 停止服务
     */

    fun unBindService(context: Context) {
        val intent = Intent(context, AppHeartService::class.java)
        // Stopping runs AppHeartService.onDestroy, which closes the socket, drops the heartbeat
        // and releases the wake lock.
        context.stopService(intent)
    }

    /**
     * 开启后台
     */
    private fun startSocketService(context: Context) {
        val intent = Intent(context, AppHeartService::class.java)
        // Each call reaches onStartCommand, which reuses the existing client and keeps a single
        // heartbeat chain.
        context.startService(intent)
    }

    /**
     * 服务连接回调
     */
    private val connectService: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            LogUtils.w("ServerBindManager", "服务与活动成功绑定")
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            LogUtils.w("ServerBindManager", "服务与活动成功断开")
        }
    }
}
