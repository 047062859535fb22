/*
 * Loads the user's followings 10 per request for page and appends each non-empty result to
 * followData, which the adapter is given. When the request scope completes, followedData emits 1.
 * Callers control paging through page and clearList.
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.adapters.PickerFollowedAdapter
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.Follower
import com.telrerel.greenglass.enity.PickerFollowings
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

class FollowManagerViewModel : BaseViewModel() {
    @JvmField
    var followData = mutableListOf<Follower>()
    /**
     * getMyFollowed only reads page, so callers must advance or reset it between requests.
     */
    var page = 1
    var mAdapter = PickerFollowedAdapter().apply {
        setHasStableIds(true)
    }
    val followedData = MutableSharedFlow<Int>()

    /**
     * Only the backing list is emptied; the adapter is not given the list again until the next
     * non-empty page is submitted.
     */
    fun clearList() {
        followData.clear()
    }

    fun getMyFollowed() {
        httpScope {
            onStart = {
                val result = AppService.api.followings(10, page)
                val pageData: PickerFollowings? = result.appData()
                pageData?.followings?.let {
                    // An empty or missing page leaves both followData and the adapter unchanged.
                    if (it.isNotEmpty()) {
                        followData.addAll(it)
                        mAdapter.submitList(followData)
                    }
                }
            }
            onComplete = {
                try {
                    followedData.emitInScope(1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
