/*
 * Declares the app's HTTP API as a Retrofit interface: each suspend method maps one relative path
 * and verb to a typed result, and Retrofit builds the request from the annotations and decodes the
 * body into the return type. Most calls return ResultPublicData. appInit, loginData and checkEmail
 * return StartResultData. receiveMessage, messageUsers, sendMessage, postTranslate and
 * rechargeMoney decode their bean directly. POST bodies arrive as prebuilt RequestBody objects, so
 * the caller chooses their encoding and content type. Several paths are shared by two methods that
 * differ only by verb or query parameters.
 */
package com.telrerel.greenglass.core

import com.rendaria.normal.netClient.HttpService
import com.rendaria.normal.netClient.ResultPublicData
import com.rendaria.normal.netClient.StartResultData
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.AnchorList
import com.telrerel.greenglass.enity.AppLogin
import com.telrerel.greenglass.enity.BannerData
import com.telrerel.greenglass.enity.DataUpload
import com.telrerel.greenglass.enity.Expends
import com.telrerel.greenglass.enity.GameSceneBean
import com.telrerel.greenglass.enity.TokenList
import com.telrerel.greenglass.enity.InsetScreenAdBean
import com.telrerel.greenglass.enity.Media
import com.telrerel.greenglass.enity.MessageTranslateBean
import com.telrerel.greenglass.enity.PickerComment
import com.telrerel.greenglass.enity.PickerDaily
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.PickerFollowings
import com.telrerel.greenglass.enity.PickerMessageUser
import com.telrerel.greenglass.enity.PickerRightApplyBean
import com.telrerel.greenglass.enity.RechargeMoneyBean
import com.telrerel.greenglass.enity.RechargeStatus
import com.telrerel.greenglass.enity.ReceiveMessageBean
import com.telrerel.greenglass.enity.SendMessageBean
import com.telrerel.greenglass.enity.SignList
import com.telrerel.greenglass.enity.UserInfoBean
import com.telrerel.greenglass.enity.AiCardListBean
import com.telrerel.greenglass.enity.AppInit
import com.telrerel.greenglass.enity.AppIni

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Extends HttpService, so any members it declares belong to this API too. Every call here
 * suspends, and Retrofit throws HttpException for a non-2xx response instead of returning the
 * declared type.
 */
interface Service: HttpService {

    /**
     * aid is a non-null Int, so it is always sent; aiComments uses the same aid key.
     */
    @GET("chat/scenarios")
    suspend fun chatScene(@Query("aid") id:Int):ResultPublicData<GameSceneBean>

    @POST("chat/scenario")
    suspend fun changeScene(@Body body: RequestBody):ResultPublicData<String>

    @GET("anchor/comments")
    suspend fun aiComments(@Query("aid") id: Int): ResultPublicData<PickerComment>

    @POST("anchor/comment")
    suspend fun commentAI(@Body body: RequestBody): ResultPublicData<String>

    @POST("pusher/bind")
    suspend fun bindPusher(@Body body: RequestBody): ResultPublicData<String>

    @POST("chat/messages/remove")
    suspend fun removeMessages(@Body body: RequestBody): ResultPublicData<String>

    @POST("chat/messages/read")
    suspend fun readMessages(@Body body: RequestBody): ResultPublicData<String>

    /**
     * Takes no body; Retrofit still issues a POST, with an empty request body.
     */
    @POST("user/destroy")
    suspend fun deleteAccount(): ResultPublicData<String>

    @POST("feedback")
    suspend fun feedback(@Body body: RequestBody): ResultPublicData<String>

    @GET("token/list")
    suspend fun tokenList(): ResultPublicData<TokenList>

    @GET("user/detail")
    suspend fun userDetail(@Query("user_id") user_id: Int?): ResultPublicData<AnchorDetail>

    /**
     * Paging is a page number plus a page size: followings(20, 2) sends per_page=20&page=2.
     * expendRecordData and myCards page the same way.
     */
    @GET("user/followings")
    suspend fun followings(@Query("per_page") per_page: Int?,
                                  @Query("page") page: Int?): ResultPublicData<PickerFollowings>

    /**
     * Each filter goes out under a bracketed key such as filter[gender], and a null argument omits
     * that key. So aiList(null, null, null, 1, null, 20, 1) sends only filter[only_nsfw]=1,
     * per_page=20 and page=1.
     */
    @GET("anchor/list")
    suspend fun aiList(
        @Query("filter[gender]") gender: Int?,
        @Query("filter[quick]") quick: String?,
        @Query("filter[result_type]") resultType: String?,
        @Query("filter[only_nsfw]") has_nsfw: Int?,
        @Query("filter[include_medias]") include_medias: Int?,
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<AnchorList>

    @POST("logout")
    suspend fun signOut(@Body body: RequestBody): ResultPublicData<String>

    @GET("user")
    suspend fun userInfo(): ResultPublicData<UserInfoBean>

    /**
     * init and login use StartResultData rather than ResultPublicData, so callers read their
     * results through a different envelope type.
     */
    @POST("init")
    suspend fun appInit(@Body body: RequestBody): StartResultData<AppInit>

    @GET("ad/ini")
    suspend fun insetScreenAdData(): ResultPublicData<InsetScreenAdBean>

    @GET("right")
    suspend fun rightsAndInterests(): ResultPublicData<PickerEquityBean>

    /**
     * POSTs to right/apply, beside the GET on right above, and returns a PickerRightApplyBean
     * rather than a plain string.
     */
    @POST("right/apply")
    suspend fun postRightsApply(@Body body: RequestBody): ResultPublicData<PickerRightApplyBean>

    @GET("user/expends")
    suspend fun expendRecordData(
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<Expends>

    /**
     * GET checkin reads the SignList, while dailySign POSTs a body to the same path and gets a
     * PickerDaily back.
     */
    @GET("checkin")
    suspend fun signList(): ResultPublicData<SignList>

    /**
     * With pid null, no filter[pid] key is sent, so the server sees an unfiltered ad/list request.
     */
    @GET("ad/list")
    suspend fun bannerList(@Query("filter[pid]") pid: Int?): ResultPublicData<BannerData>

    @POST("login")
    suspend fun loginData(@Body body: RequestBody): StartResultData<AppLogin>

    @GET("ini")
    suspend fun appIni(): ResultPublicData<AppIni>

    @GET("media/unlock/list")
    suspend fun myCards(
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<AiCardListBean>

    /**
     * Unlike myCards, the result's type argument is nullable, so the data inside ResultPublicData
     * may be null and callers must check it. The other_id argument fills filter[user_id].
     */
    @GET("media/list")
    suspend fun getMediaList(
        @Query("filter[user_id]") other_id: Int?,
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<AiCardListBean?>

    @POST("media/unlock")
    suspend fun unlockCard(@Body body: RequestBody): ResultPublicData<Media>

    /**
     * Same path as aiList but filters only by keyword; keeping both means a change to
     * anchor/list affects search and listing alike.
     */
    @GET("anchor/list")
    suspend fun searchList(
        @Query("filter[keyword]") keyword: String?,
        @Query("per_page") per_page: Int?,
        @Query("page") page: Int?
    ): ResultPublicData<AnchorList>

    @POST("upload")
    @Multipart
    suspend fun uploadAvatar(@Part file: MultipartBody.Part): ResultPublicData<DataUpload>

    /**
     * POST user sends an update body, while userInfo GETs the same path.
     */
    @POST("user")
    suspend fun updateUser(@Body body: RequestBody): ResultPublicData<String>

    /**
     * Follow and unfollow are separate POST paths, user/follow and user/unfollow, each taking a
     * caller-built body.
     */
    @POST("user/unfollow")
    suspend fun postCancelFollow(@Body body: RequestBody): ResultPublicData<String>

    /**
     * Returns ReceiveMessageBean directly with no ResultPublicData wrapper, so callers read any
     * status fields from that bean itself. Null query arguments are left out of the URL by
     * Retrofit.
     */
    @GET("chat/message/list")
    suspend fun receiveMessage(
        @Query("filter[other_id]") other_id: Int?,
        @Query("filter[start_at]") start_at: Long?,
        @Query("filter[end_at]") end_at: Long?,
        @Query("limit_person") limit_person: Int?,
        @Query("per_page") per_page: Int?
    ): ReceiveMessageBean

    /**
     * Like receiveMessage, this decodes the whole response body as PickerMessageUser with no
     * shared envelope.
     */
    @POST("user/summary/list")
    suspend fun messageUsers(@Body body: RequestBody): PickerMessageUser

    @POST("user/touch")
    suspend fun touchUser(@Body body: RequestBody): ResultPublicData<String>

    @POST("chat/message")
    suspend fun sendMessage(@Body body: RequestBody): SendMessageBean

    @POST("user/follow")
    suspend fun userFollow(@Body body: RequestBody): ResultPublicData<String>

    @POST("user/report")
    suspend fun userReport(@Body body: RequestBody): ResultPublicData<String>

    @POST("trans")
    suspend fun postTranslate(@Body body: RequestBody): MessageTranslateBean

    @POST("user/token")
    suspend fun rechargeMoney(@Body body: RequestBody): RechargeMoneyBean

    /**
     * Same path as rechargeMoney but sent as GET, which polls status by trade_no instead of
     * creating a charge.
     */
    @GET("user/token")
    suspend fun rechargeStatus(@Query("trade_no") no: Int): ResultPublicData<RechargeStatus>

    @POST("checkin")
    suspend fun dailySign(@Body body: RequestBody): ResultPublicData<PickerDaily>

    /**
     * account may be null, in which case it is left out and the request is a bare GET email.
     */
    @GET("email")
    suspend fun checkEmail(@Query("account") email: String?): StartResultData<String>

}
