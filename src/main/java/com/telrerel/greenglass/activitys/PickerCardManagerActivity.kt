/*
 * Shows a chat cover received through the intent and lets the user save its thumbnail to device
 * storage. A tap on the download button sets a busy flag, gets storage permission by a route
 * chosen from the SDK level, then fetches the image on an IO coroutine and saves it on the main
 * thread. Separately, each emission of the view model's update flow broadcasts the cover on the
 * event bus and opens the game room activity with it in a bundle. The downLoading flag is shared
 * by the click handler, the permission callbacks and the download.
 */
package com.telrerel.greenglass.activitys

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rendaria.normal.tools.SDFileHelper
import com.rendaria.normal.tools.setDefineClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.databinding.ObacCardManagerViewBinding
import com.telrerel.greenglass.enity.GifChatCover
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.CardManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class PickerCardManagerActivity : BaseViewModelActivity<ObacCardManagerViewBinding,
        CardManagerViewModel>() {

    override val mViewModel: CardManagerViewModel by viewModels()
    private var chatBg: GifChatCover? = null
    /**
     * Blocks overlapping downloads; set when a tap is accepted, cleared on denial or after saving.
     */
    private var downLoading = false

    override fun getLayoutRes(): Int = R.layout.obac_card_manager_view

    private val permissions = arrayListOf(Manifest.permission.READ_MEDIA_IMAGES)


    override fun initView() {

        // API 33 and above use the typed getParcelableExtra overload, older releases the untyped
        // one; either yields null when the extra is absent.
        chatBg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getParcelableExtra("GifChatCover", GifChatCover::class.java)
        else
            intent?.getParcelableExtra("GifChatCover")

        // Falls back to -1 when the intent carries no userId.
        val userId = intent.getIntExtra("userId", -1)

        vdBinding?.apply {
            vm = mViewModel

            cover = chatBg?.thumb
            this.userId = userId
            coverId = chatBg?.id

            download.setDefineClickListener {
                // A repeat tap during a download only shows a snackbar; the flag is set before any
                // permission request, so taps made while a dialog is open are rejected too.
                if (downLoading) {
                    showSnack("Downloading images！")
                    return@setDefineClickListener
                }else{
                    downLoading = true
                }
                // Android 10 and above request the media permission list through XXPermissions;
                // below that, the legacy write permission is requested directly with request code
                // 1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestPermission(chatBg?.thumb)
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@PickerCardManagerActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ActivityCompat.requestPermissions(
                            this@PickerCardManagerActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                        )
                    } else {
                        //下载图片
                        downloadImage(chatBg?.thumb)
                    }
                }
            }
        }

        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection stops when the activity is destroyed; it posts
            // chatBg as read in initView, not the emitted value.
            mViewModel.updateChatCoverFlow.collectLatest {
                //回传
                LiveEventBus.get<GifChatCover>("noticeCoverUpdate").post(chatBg)
                val bundle = Bundle()
                bundle.putParcelable("GifChatCover", chatBg)
                sendActivity(PickerGameRoomActivity(), bundle)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only code 1, raised by the pre-Q branch, is handled here. An empty grant array, as from
        // a cancelled dialog, counts as a denial and releases the flag.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                //下载图片
                downloadImage(chatBg?.thumb)
            }else{
                downLoading = false
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }



    private fun requestPermission(url: String?) {
        XXPermissions.with(this)
            .permission(permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // The download starts only when every requested permission was granted.
                    if (all) {
                        downloadImage(url)
                    }
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    downLoading = false
                    // never is true for a permanent denial, so the system permission settings
                    // screen is opened.
                    if (never) {
                        XXPermissions.startPermissionActivity(
                            this@PickerCardManagerActivity,
                            permissions
                        )
                    }
                }
            })
    }


    private fun downloadImage(url: String?) {
        // The network fetch runs on IO; the save and the flag reset run on Main, the same thread
        // as the click handler that reads the flag.
        CoroutineScope(Dispatchers.IO).launch {
            val bitmap = SDFileHelper.getNetImageByUrl(url)
            withContext(Dispatchers.Main){
                // Android 10 and above save with saveBitmap, older releases with saveQNext.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    SDFileHelper.saveBitmap(this@PickerCardManagerActivity, bitmap)
                }else{
                    SDFileHelper.saveQNext(bitmap, this@PickerCardManagerActivity)
                }
                downLoading = false
            }
        }
    }



}
