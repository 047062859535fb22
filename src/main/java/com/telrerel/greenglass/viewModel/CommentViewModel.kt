/*
 * Fetches AI comments for the given id and emits them on commentDataFlow; a null result from
 * appData is never emitted.
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.PickerComment
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class CommentViewModel : BaseViewModel() {
    val commentDataFlow = MutableSharedFlow<PickerComment?>()
    fun aiComments(id: Int) {
        httpScope {
            onStart = {
                AppService.api.aiComments(id).appData()?.let {
                    commentDataFlow.emit(it)
                }
            }
            // Failures are swallowed, so collectors simply receive nothing.
            onError = { }
        }
    }
}
