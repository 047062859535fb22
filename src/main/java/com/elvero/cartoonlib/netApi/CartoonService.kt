/*
 * Declares the suspend HTTP endpoints for comic lists, recommendations, details, chapter pages,
 * viewing history and chapter unlocking. Each endpoint returns its bean wrapped in
 * ResultPublicData. Two methods call book/list: one sends only page, and the other also sends the
 * filter[quick] query. chapterImages puts the book code and the page index into the URL path
 * instead of the query string.
 */
package com.elvero.cartoonlib.netApi

import com.rendaria.normal.netClient.HttpService
import com.rendaria.normal.netClient.ResultPublicData
import com.elvero.cartoonlib.bean.ChapterUnlockBean
import com.elvero.cartoonlib.bean.CimocBean
import com.elvero.cartoonlib.bean.ComicDetailBean
import com.elvero.cartoonlib.bean.ComicHistoryBean
import com.elvero.cartoonlib.bean.ImageUrlBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The annotations are Retrofit's. readHistory sends per_page=15 unless the caller passes a value,
 * and unlockComicChapter posts a RequestBody that the caller builds.
 */
interface CartoonService : HttpService {
    //书籍列表
    // page	页码(从 1 开始)	Int	1
    @GET("book/list")
    suspend fun comicList(@Query("page") page: Int): ResultPublicData<CimocBean>

    /**
     * 推荐列表
     */
    @GET("book/list")
    suspend fun recommendComicList(
        @Query("filter[quick]") quick: String,
        @Query("page") page: Int
    ): ResultPublicData<CimocBean>

    //书籍详情 code	书籍路径名	String	/book/c0cc2aba
    @GET("book")
    suspend fun comicDetail(@Query("code") code: String): ResultPublicData<ComicDetailBean>

    //阅读 code	书籍路径名	String	/book/c0cc2aba
    // index	阅读页码(从 1 开始)	Int	2
    @GET("book/{code}/{index}")
    suspend fun chapterImages(
        @Path("code") code: String,
        @Path("index") page: Int
    ): ResultPublicData<ImageUrlBean>

    /**
     * 看过的漫画
     */
    @GET("book/viewed")
    suspend fun readHistory(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int = 15
    ): ResultPublicData<ComicHistoryBean>


    //解锁章节
    @POST("book/unlock")
    suspend fun unlockComicChapter(
        @Body body: RequestBody
    ): ResultPublicData<ChapterUnlockBean>


}
