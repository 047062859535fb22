/*
 * Searches the AI list with a query string and publishes each result on aiListFlow, calling
 * showLoad before and after the request.
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AnchorList
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class SceneViewModel : BaseViewModel() {
    val aiListFlow = MutableSharedFlow<AnchorList?>()

    //搜索AI列表
    fun searchList(quick: String, page: Int) {
        // The request is launched on the IO dispatcher in a newly created CoroutineScope, not in
        // one owned by the ViewModel.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    showLoad(1)
                    val data = AppService.api.searchList(quick, 15, page).appData()
                    aiListFlow.emit(data)
                }
                onError = {
                    emitNull(aiListFlow)
                }
                onComplete = { showLoad(2) }
            }
        }
    }
}
