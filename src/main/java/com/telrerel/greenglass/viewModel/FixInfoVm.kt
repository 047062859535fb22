/*
 * Sends a profile update built from only the non-blank inputs, then updates the local cache and
 * closes the screen. Top-level values like nickname, gender and head go into data, and the
 * descriptive fields go into a nested attrs object. The request body is serialized before
 * httpScope starts. onStart calls updateUser, then caches the sent name and avatar and posts on
 * "userInfoRobotUpdate". onComplete calls showLoad(2) and finish().
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.parents.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class FixInfoVm : BaseViewModel() {
    fun updateUserInfo(
        name: String?,
        age: String?,
        headPath: String?,
        wishPartner: String?,
        height: String?,
        weight: String?,
        userCharacter: String?,
        race: String?,
        hobbies: String?,
        favoriteFoods: String?,
        gender: String?
    ) {
        val data = JSONObject()
        val photos = JSONArray()
        val attrs = JSONObject()
        if (!name.isNullOrBlank()) {
            data.put("nickname", name)
        }
        // Age is never sent below 18
        if (!age.isNullOrBlank()) {
            // Only values above 18 pass through: "30" sends 30, while "18" and "16" both take the
            // else branch and send 18.
            if (age.toInt() > 18) {
                data.put("age", age.toInt())
            } else {
                data.put("age", 18)
            }
        } else {
            data.put("age", 18)
        }
        if (!gender.isNullOrBlank()) {
            data.put("gender", gender)
        }
        // The head path is sent twice, as "head" and as the only entry of "photos"; without a head
        // path neither key is present.
        if (!headPath.isNullOrBlank()) {
            data.put("head", headPath)
            photos.put(headPath)
            data.put("photos", photos)
        }
        if (!wishPartner.isNullOrBlank()) {
            attrs.put("wishPartner", wishPartner)
        }
        if (!height.isNullOrBlank()) {
            attrs.put("height", height)
        }
        if (!weight.isNullOrBlank()) {
            attrs.put("weight", weight)
        }
        if (!userCharacter.isNullOrBlank()) {
            attrs.put("userCharacter", userCharacter)
        }
        if (!race.isNullOrBlank()) {
            attrs.put("race", race)
        }
        if (!hobbies.isNullOrBlank()) {
            attrs.put("hobbies", hobbies)
        }
        if (!favoriteFoods.isNullOrBlank()) {
            attrs.put("favoriteFoods", favoriteFoods)
        }
        // attrs is always attached, so a call with no attribute fields sends "attrs": {}.
        data.put("attrs", attrs)
        // The body is built once here, and the onStart block below only reads it.
        val body = data.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            // The cache writes and the event post come after updateUser in the same block, so they
            // run only once that call has returned.
            onStart = {
                showLoad(1)
                AppService.api.updateUser(body)
                // Only what was sent is cached, as the server keeps the rest.
                if (!headPath.isNullOrBlank()) cacheData.avatar = headPath
                if (!name.isNullOrBlank()) cacheData.userName = name
                LiveEventBus.get<String>("userInfoRobotUpdate").post("1")
            }
            onComplete = {
                showLoad(2)
                finish()
            }
        }
    }
}
