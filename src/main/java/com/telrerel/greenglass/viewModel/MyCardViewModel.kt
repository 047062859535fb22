/*
 * Fetches one page of the user's cards through AppService.api.myCards and pushes any non-null
 * result to cardDataFlow.
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AiCardListBean
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class MyCardViewModel:BaseViewModel() {
    /**
     * With no replay, an emit reaches only collectors that are active at that moment.
     */
    val cardDataFlow = MutableSharedFlow<AiCardListBean>()
    //请求我的卡片列表
    fun getMyCardData(page:Int) {
        httpScope {
            onStart = {
                val data =
                    AppService.api.myCards(10, page).appData()
                data?.let { cardDataFlow.emit(it) }
            }
        }
    }
}
