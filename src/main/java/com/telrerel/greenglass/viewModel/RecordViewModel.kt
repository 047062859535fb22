/*
 * Fetches one page of expense records through expendRecordData and publishes it on rechargeFlow; a
 * failed request is logged and published as null.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.Expends
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class RecordViewModel : BaseViewModel() {
    val rechargeFlow = MutableSharedFlow<Expends?>()

    fun reqRecordData(page: Int) {
        httpScope {
            // The fixed 10 is passed along with the page number, and a null result from appData is
            // dropped, so only the error path puts null on rechargeFlow.
            onStart = {
                val data = AppService.api.expendRecordData(10, page).appData()
                data?.let { rechargeFlow.emit(it) }
            }
            // A failure is logged and emitted as null, which collectors take as a failed page.
            onError = {
                LogUtils.e(it.message)
                emitNull(rechargeFlow)
            }
        }
    }
}
