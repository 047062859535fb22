/*
 * Bottom sheet for editing the user's nickname and avatar, prefilled from the local cache. Tapping
 * the avatar runs a permission check, then opens a picker. The picked image is shown right away,
 * compressed and uploaded in a background job, and the URL the server returns replaces headUrl. On
 * confirm, the sheet waits for that job, sends the profile update as JSON, caches the fields that
 * were sent, posts an update event and dismisses itself. headUrl, upload and loading are the state
 * these steps share.
 */
package com.telrerel.greenglass.pop

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.view.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nanchen.compresshelper.CompressHelper
import com.s.android.imagepicker.ImagePicker
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.databinding.ObacFixUserinfoViewBinding

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class PickerFixNameDialog : BottomSheetDialogFragment() {

    private var binding: ObacFixUserinfoViewBinding? = null
    /**
     * Used only on Android Q and above, where every entry must be granted before the picker opens.
     */
    private val permissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)

    /**
     * Starts as the cached avatar URL and is replaced by each finished upload. If the upload
     * response has no url, it becomes null and the update then leaves out the head field.
     */
    var headUrl:String? = null

    // The avatar upload still running, which a confirm waits for
    private var upload: Job? = null

    /**
     * Created in onViewCreated, then shown and dismissed around the profile update request.
     */
    var loading:LoadingDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Taps outside the sheet do not close it, so the cancel button closes it without saving.
        dialog?.setCanceledOnTouchOutside(false)
        binding = ObacFixUserinfoViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once the dialog is shown, the sheet's own container is made transparent, so only the
        // inflated layout's background is drawn.
        dialog.setOnShowListener { d ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            cancel.setOnClickListener {
                dismiss()
            }
            loading = LoadingDialog(requireContext())
            // Name and avatar come from the cache, so an unchanged confirm sends back the stored
            // values.
            editName.setText(getCacheData().getGetUserName())
            headUrl = getCacheData().getGetAvatar()
            val imageLoader = Coil.imageLoader(imageHead.context)
            val request = ImageRequest.Builder(imageHead.context)
                .data(headUrl)
                .target(imageHead)
                .build()
            imageLoader.enqueue(request)
            imageHead.setDefineClickListener {
                // From Q up, permissions go through XXPermissions. Below Q, storage permission is
                // checked here and requested with code 1, and onRequestPermissionsResult opens the
                // picker once it is granted.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
                    requestPermission()
                }else
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), 1
                    )
                }else{
                    selectAvatar()
                }
            }
            confirm.setDefineClickListener {
                // Launched in the fragment's lifecycle scope, so the wait and the update call stop
                // if the fragment is destroyed.
                lifecycleScope.launch {
                    // A picked avatar still uploading is waited for, so its URL is the one sent.
                    upload?.join()
                    try {
                        // Age is fixed at "18" and every other profile field is null, so only
                        // nickname, age, head and an empty attrs object are sent. A non-numeric
                        // age would throw from toInt inside this try.
                        updateUserInfo(editName.text.toString(), "18",headUrl,null,null,null,null,null,null,null)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the first result, WRITE_EXTERNAL_STORAGE, decides whether the picker opens. Other
        // request codes go to the superclass.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                selectAvatar()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun requestPermission() {
        XXPermissions.with(this).permission(permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                // all is true only when every requested permission was granted. A partial grant
                // leaves the picker closed.
                if (all) {
                  selectAvatar()
                }
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                super.onDenied(permissions, never)
                // never marks a permanent denial, so the app's permission settings screen is
                // opened for the denied entries instead.
                if (never) {
                    XXPermissions.startPermissionActivity(requireActivity(), permissions)
                }
            }
        })
    }

    /**
     * Does nothing if the binding is already gone.
     */
    private fun selectAvatar() = binding?.apply {
            ImagePicker.with(requireActivity())
                .asFile()
                .setListener {
                    // Handle the result.
                    it?.apply {
                        val imageLoader = Coil.imageLoader(imageHead.context)
                        val request = ImageRequest.Builder(imageHead.context)
                            .data(it)
                            .target(imageHead)
                            .placeholder(R.mipmap.eobc_normal_headimg)
                            .error(R.mipmap.eobc_normal_headimg)
                            .build()
                        imageLoader.enqueue(request)
                        // The uncompressed file is what appears in the avatar view; only the
                        // compressed copy is uploaded.
                        val largeFile = File(it.path)
                        val compressedFile = CompressHelper.getDefault(requireContext()).compressToFile(largeFile)
                        uploadAvatar(compressedFile)
                    }
                }.jumpToPicture()
    }

    // Uploads the avatar and keeps the returned URL for the next profile update
    private fun uploadAvatar(imageFile: File){
        val requestFile: RequestBody = imageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())

        // The server reads the image from the multipart field named file.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        // Each pick replaces upload, so a confirm waits only for the most recent upload.
        upload = CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                setOnStart {
                    val result = AppService.api.uploadAvatar(body)
                    // The upload runs inside the job kept in upload, which a confirm joins first.
                    headUrl = result.appData()?.url
                }
            }
        }
    }

    /**
     * Builds the update body from the non-blank arguments only, so blank or null fields are never
     * sent and stay as the server has them.
     */
    private fun updateUserInfo(name:String?,age:String?,headPath:String?, mood:String?,height:String?,weight:String?,bodyType:String?,belong:String?, hairColor:String?, constellation:String?) {
        val data = JSONObject()
        val photos = JSONArray()
        val attrs = JSONObject()
        if (!name.isNullOrBlank()) {
            data.put("nickname", name)
        }
        if(!age.isNullOrBlank()){
            // Age is raised to at least 18: "25" sends 25, "16" sends 18, and a blank or null age
            // also sends 18.
            if (age.toInt() > 18) {
                data.put("age", age.toInt())
            } else {
                data.put("age", 18)
            }
        }else{
            data.put("age", 18)
        }
        if (!headPath.isNullOrBlank()) {
            // The avatar goes out both as head and as the only entry of the photos array.
            data.put("head", headPath)
            photos.put(headPath)
            data.put("photos",photos)
        }
        if (!mood.isNullOrBlank()) {
            data.put("mood", mood)
        }
        if (!height.isNullOrBlank()) {
            attrs.put("height", height)
        }
        if (!weight.isNullOrBlank()) {
            attrs.put("weight", weight)
        }
        if (!bodyType.isNullOrBlank()) {
            attrs.put("body_type", bodyType)
        }
        if (!belong.isNullOrBlank()) {
            attrs.put("belong", belong)
        }
        if (!hairColor.isNullOrBlank()) {
            attrs.put("hair_color", hairColor)
        }
        if (!constellation.isNullOrBlank()) {
            attrs.put("constellation", constellation)
        }
        // attrs is always added, so it is sent as {} when every attribute is blank.
        data.put("attrs", attrs)
        val body = data.toString().toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                setOnStart {
                    loading?.show()
                    AppService.api.updateUser(body)
                    // Only what was sent is cached, as the server keeps the rest.
                    if (!headPath.isNullOrBlank()) getCacheData().setAvatar(headPath)
                    if (!name.isNullOrBlank()) getCacheData().setUserName(name)
                    // Posts "1" on the userInfoRobotUpdate channel, so other screens listening
                    // there can refresh.
                    LiveEventBus.get<String>("userInfoRobotUpdate").post("1")
                }
                setOnComplete {
                    // Hides the loading dialog and closes this sheet when the request completes.
                    loading?.dismiss()
                    dismiss()
                }
            }
        }
    }

}
