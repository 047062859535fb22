/*
 * Fetches a paged anchor list and banner data through AppService.api inside httpScope blocks and
 * publishes each parsed result on its own shared flow. When a request's onError handler runs,
 * emitNull is called with the matching flow instead, so collectors of either flow must accept
 * null.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AnchorList
import com.telrerel.greenglass.enity.BannerData
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    /**
     * Neither flow has replay or a buffer, so a result emitted while nothing collects is dropped;
     * observers must subscribe before calling reqAiList or requestBanner.
     */
    val aiListFlow: MutableSharedFlow<AnchorList?> = MutableSharedFlow()
    val bannerFlow: MutableSharedFlow<BannerData?> = MutableSharedFlow()

    /**
     * 请求筛选列表，每页 15 条
     */
    fun reqAiList(
        gender: Int? = null,
        order: String? = null,
        flag: String? = null,
        hasNSFW: Int? = null,
        page: Int
    ) {
        // Runs in a new IO-dispatched scope; the page size passed to aiList is fixed at 15, and
        // the unnamed argument is always null.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    val aiList = AppService.api.aiList(
                        gender,
                        order,
                        flag,
                        hasNSFW,
                        null,
                        15,
                        page
                    )
                        .appData<AnchorList>()
                    aiListFlow.emit(aiList)
                }
                onError = {
                    emitNull(aiListFlow)
                }
            }
        }
    }

    fun requestBanner() {
        httpScope {
            onStart = {
                val bannerList = AppService.api.bannerList(
                    pid = 1
                ).appData<BannerData>()
                bannerFlow.emit(bannerList)
            }
            // On failure, collectors are handed the banner flow's null value and the error message
            // is logged.
            onError = {
                emitNull(bannerFlow)
                LogUtils.e("==BannerData==Error:${it.message}")
            }
        }
    }

}
