/*
 * Builds JSON login requests for three sign-in paths and sends each to the same
 * AppService.api.loginData endpoint inside httpScope. The three paths are registration with
 * optional fields, email and password, and device-only guest. Every path handles the reply the
 * same way. With no data it clears the login flag in cacheData and reports null on loginShare.
 * With data it writes the token, ids, role, email, balance and profile fields into cacheData,
 * posts LiveEventBus events and emits the result on loginShare.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.DeviceUtils
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.md5
import com.rendaria.normal.tools.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AppLogin
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AccountViewModel : BaseViewModel() {
    /**
     * Carries the outcome of each login call: the AppLogin on success, null on failure. It is
     * built with default arguments, so it has no replay or buffer. A value only reaches collectors
     * subscribed at the moment of the emit.
     */
    val loginShare = MutableSharedFlow<AppLogin?>()

    /**
     * Sends only the arguments that are non-null. For example, with name "Ann", gender null and
     * googleId null, the body holds app_id, udid and nickname but no gender and no third_token.
     * Unlike login and guestLogin, it calls httpScope directly rather than from a new IO
     * coroutine.
     */
    fun registerOfLogin(
        googleId: String?,
        name: String?,
        gender: Int?,
        age: String?,
        email: String?,
        password: String?
    ) {
        val param = JSONObject()
        param.put("app_id", CoreConfig.getAppId())
        param.put("udid", DeviceUtils.getUniqueDeviceId())
        name?.let {
            param.put("nickname", it)
        }
        gender?.let {
            param.put("gender", it)
        }
        age?.let {
            param.put("age", it)
        }
        // Empty and null ids are both skipped. A present id is wrapped as {"id": googleId} under
        // third_token.
        if (googleId.isNullOrEmpty().not()) {
            val tokenObj = JSONObject()
            tokenObj.put("id", googleId)
            param.put("third_token", tokenObj)
        }

        email?.let {
            param.put("email", it)
        }
        password?.let {
            // The password is sent as its md5 digest, as in login, so both paths send the same
            // value for the same password.
            param.put("password", it.md5())
        }
        val body = param.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart {
                val reqData = AppService.api.loginData(body)
                val loginData = reqData.data
                // A reply without data counts as failure, and the stored login flag is cleared
                // before loginShare is told.
                if (loginData == null) {
                    cacheData.setLogin(false)
                    // Error code 6001 posts the RegisterRobotNotice bus event instead of showing
                    // the server message.
                    if (reqData.errorCode == 6001) {
                        LiveEventBus.get<String>("RegisterRobotNotice").post("1")
                    } else {
                        reqData.message?.toast()
                    }
                    emitNull(loginShare)
                } else {
                    // The cache is filled before the bus events and the loginShare emit, so
                    // listeners reacting to them read the new token and profile. Age falls back to
                    // an empty string when the profile or age is absent. Nickname and avatar are
                    // written only when present, so otherwise the earlier cached values stay.
                    cacheData.run {
                        saveToken(loginData.api_token)
                        setLogin(true)
                        setUserId(loginData.id)
                        setRole(loginData.role)
                        saveEmail(loginData.email)
                        setBalance(loginData.balance.toString())
                        setAge(loginData.profile?.age?.toString() ?: "")
                        loginData.profile?.nickname?.let {
                            setUserName(it)
                        }
                        loginData.profile?.let {
                            setGenderType(it.gender)
                            if (it.head.isNullOrBlank().not()) {
                                setAvatar(it.head)
                            }
                        }
                    }
                    // is_new is nullable, so only an explicit true posts newUserEvent.
                    if (loginData.is_new == true) {
                        LiveEventBus.get<String>("newUserEvent").post("")
                    }
                    LiveEventBus.get<String>("loginRobotSuccess").post("1")
                    loginShare.emit(loginData)
                }
            }
            // A thrown error gets the same cleanup as an empty reply, so the login flag ends up
            // cleared on both failure paths.
            onError {
                cacheData.setLogin(false)
                emitNull(loginShare)
            }
        }
    }

    /**
     * Always sends the email and the md5 password, with no profile or third-party token, and never
     * posts newUserEvent. It runs httpScope inside a standalone CoroutineScope on Dispatchers.IO
     * that is created on each call.
     */
    fun login(email: String, password: String) {
        val param = JSONObject()
        param.put("app_id", CoreConfig.getAppId())
        param.put("udid", DeviceUtils.getUniqueDeviceId())
        param.put("email", email)
        param.put("password", password.md5())

        val body = param.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart {
                    val reqData = AppService.api.loginData(body)
                    val loginData = reqData.data
                    if (loginData == null) {
                        cacheData.setLogin(false)
                        // Both branches show the server message, so error code 6001 gets no
                        // separate notice on this path.
                        if (reqData.errorCode == 6001) {
                            reqData.message?.toast()

                        } else {
                            reqData.message?.toast()
                        }
                        emitNull(loginShare)
                    } else {
                        cacheData.run {
                            saveToken(loginData.api_token)
                            setLogin(true)
                            setUserId(loginData.id)
                            setRole(loginData.role)
                            saveEmail(loginData.email)
                            setBalance(loginData.balance.toString())
                            setAge(loginData.profile?.age?.toString() ?: "")
                            loginData.profile?.nickname?.let {
                                setUserName(it)
                            }
                            loginData.profile?.let {
                                setGenderType(it.gender)
                                if (it.head.isNullOrBlank().not()) {
                                    setAvatar(it.head)
                                }
                            }
                        }
                        LiveEventBus.get<String>("loginRobotSuccess").post("1")
                        loginShare.emit(loginData)
                    }
                }
                onError {
                    cacheData.setLogin(false)
                    emitNull(loginShare)
                }
            }
        }
    }

    /**
     * Signs in by device id alone, sending app_id, udid and a fixed profile with gender 1.
     */
    fun guestLogin() {
        val param = JSONObject()
        param.put("app_id", CoreConfig.getAppId())
        param.put("udid", DeviceUtils.getUniqueDeviceId())
        val profileJson = JSONObject()
        profileJson.put("gender", 1)
        param.put("profile", profileJson)
        val body = param.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart {
                    val reqData = AppService.api.loginData(body)
                    val loginData = reqData.data
                    if (loginData == null) {
                        cacheData.setLogin(false)
                        if (reqData.errorCode == 6001) {
                            LiveEventBus.get<String>("RegisterRobotNotice").post("1")
                        } else {
                            reqData.message?.toast()
                        }
                        // This branch emits null straight to loginShare, while the error branch
                        // below goes through emitNull.
                        loginShare.emit(null)
                    } else {
                        cacheData.run {
                            saveToken(loginData.api_token)
                            setLogin(true)
                            setUserId(loginData.id)
                            setRole(loginData.role)
                            saveEmail(loginData.email)
                            setBalance(loginData.balance.toString())
                            setAge(loginData.profile?.age?.toString() ?: "")
                            loginData.profile?.nickname?.let {
                                setUserName(it)
                            }
                            loginData.profile?.let {
                                setGenderType(it.gender)
                                if (it.head.isNullOrBlank().not()) {
                                    setAvatar(it.head)
                                }
                            }
                        }
                        if (loginData.is_new == true) {
                            LiveEventBus.get<String>("newUserEvent").post("")
                        }
                        LiveEventBus.get<String>("loginRobotSuccess").post("1")
                        loginShare.emit(loginData)
                    }
                }
                onError {
                    cacheData.setLogin(false)
                    emitNull(loginShare)
                }
            }
        }
    }

}
