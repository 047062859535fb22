/*
 * Shows an anchor's media cards in a two-column grid and lets the user unlock one card or all
 * cards with hearts or coins. initView reads the AnchorDetail argument, builds the adapter over
 * the data list and subscribes to event-bus keys for nested scrolling, load-more and the heart
 * count. getData then resets the list and requests page 1. Three view-model flows feed results
 * back: card pages are appended to data, price updates refresh the unlock-all label, and unlock
 * results re-request cards and mark or reload items. The fields unlockCoinNum and
 * nowUnlockImgPosition carry state from the click handler into showTipDialog.
 */
package com.telrerel.greenglass.fragments.aiInfo

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.dip2px
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.adapters.PickerCardListAdapter
import com.telrerel.greenglass.databinding.ObacAiCardlistLayoutBinding
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.Media
import com.telrerel.greenglass.parents.BaseViewModelFragment
import com.telrerel.greenglass.pop.centerTipsDialogTop
import com.telrerel.greenglass.viewModel.CardListViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerCardListFragment : BaseViewModelFragment<ObacAiCardlistLayoutBinding, CardListViewModel>() {
    override val mViewModel: CardListViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.obac_ai_cardlist_layout

    companion object {

        /**
         * The bean is stored under the "detail" key, which initView reads back. A null bean is
         * accepted, and later card requests are then skipped because they run only inside
         * mDetailData?.let.
         */
        fun newInstance(bean: AnchorDetail?): PickerCardListFragment {
            val fragment = PickerCardListFragment()
            val bundle = Bundle()
            bundle.putParcelable("detail", bean)
            fragment.arguments = bundle
            return fragment
        }
    }
    lateinit var mAdapter: PickerCardListAdapter
    var mDetailData:AnchorDetail?=null
    private var mTransferee: Transferee? = null
    private var page:Int=1
    /**
     * Item 0 is the cover added by refreshCardList, and each page from cardDataFlow is appended
     * after it.
     */
    val data: MutableList<Media> = ArrayList()
    /**
     * This is the user's heart count, compared with a card's heart price to choose between a
     * direct unlock and the coin dialog. The "lovelyValue" event keeps it updated.
     */
    private var lovelyValue=0
    var nowUnlockImgPosition=0
    /**
     * This is the coin price shown in the dialog and checked against the balance. Both a
     * single-card click and unlock-all price updates set it, so the dialog uses whichever was
     * written last.
     */
    private var unlockCoinNum=0
    override fun initView(view: View) {
        // From TIRAMISU onward the typed getParcelable overload is used, and older versions fall
        // back to the untyped call.
        mDetailData=if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
            arguments?.getParcelable("detail",AnchorDetail::class.java)
        }else{
            arguments?.getParcelable("detail")
        }
        lovelyValue= mDetailData?.hearts?.value?:0
        mTransferee = Transferee.getDefault(requireContext())

        viewBinding?.apply {

            mAdapter=PickerCardListAdapter(data,mDetailData?.id)
            //设置点击事件
            mAdapter.setOnCardBack { bean, position ->
                nowUnlockImgPosition=position
                try {
                    // With 5 hearts and a card costing 3, the card is unlocked directly. If it
                    // costs 8, its token price is stored and dialog type 1 opens. A null hearts or
                    // token value throws at !!, and the catch only prints it, so the click has no
                    // effect.
                    if(lovelyValue>=bean.unlock?.hearts!!){
                        mViewModel.unlockCard(bean.id!!,"pid")
                    }else{
                        unlockCoinNum=bean.unlock?.token!!
                        showTipDialog(1)
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
            mAdapter.setHasStableIds(true)
            listview.layoutManager=GridLayoutManager(requireContext(), 2)
            // A zero change duration lets updated items redraw without the change animation.
            listview.itemAnimator?.changeDuration=0
            listview.setHasFixedSize(true)
            listview.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dip2px(11.0f),
                    false
                )
            )
            listview.adapter=mAdapter


            setDefineClickListener(relativeUnlock){
                showTipDialog(2)
            }

               //卡牌滑动与父布局的冲突
            scrollParent.setNestedScrollingEnabled(false)
            // A null or non-zero value enables nested scrolling on the parent, and 0 disables it.
            LiveEventBus.get<Int?>("childRecycleViewIsNestedScroll")
                .observe(this@PickerCardListFragment, Observer<Int?> { integer ->
                    scrollParent.setNestedScrollingEnabled(integer == null || integer != 0)
                })


            LiveEventBus.get<Any?>("detailLoadMoreEvent").observe(
                this@PickerCardListFragment,
                Observer<Any?> {
                    // The page number is raised before the request, so the first load-more asks
                    // for page 2.
                    page++
                    mDetailData?.let {
                        mViewModel. reqCardData(it.id!!, page, 0)

                    }
                }
            )
            LiveEventBus.get<Int>("lovelyValue").observe(this@PickerCardListFragment,
                Observer<Int> {
                    lovelyValue=it
                })
        }
        subVm()
    }

    override fun getData() {
        super.getData()
        showLoadingDialog()
        refreshCardList()
    }
    /**
     * This resets the list to just the cover item and requests page 1; the results arrive later
     * through cardDataFlow.
     */
    fun refreshCardList(){
        data.clear()
        data.add(Media(mDetailData?.profile?.cover_obj).apply {
            this.is_unlocked=true
        })
        page=1
        mDetailData?.let {
            mViewModel. reqCardData(it.id!!, 1, 0)
        }
    }

    private fun subVm() {

        //显示卡牌列表
        lifecycleScope.launch {
            mViewModel.cardDataFlow.collectLatest {
                dismissLoadingDialog()
                it?.apply {
                    viewBinding?.unlockAllPrice?.text="x${it.unlock_all.token}"
                    // An unlock-all price of 0 hides the unlock-all bar. Any other price is stored
                    // for the dialog.
                    if(it.unlock_all.token==0){
                        viewBinding?.relativeUnlock?.visible(false)
                    }else{
                        unlockCoinNum=it.unlock_all.token!!
                        viewBinding?.relativeUnlock?.visible(true)
                    }
                    data.addAll(medias)
                    // data always holds the cover item, so the page itself tells whether more
                    // came.
                    if(medias.isEmpty()){
                        //没有更多数据
                        LiveEventBus.get<Int>("detailLoadMoreOVerEvent").post(1)
                    }else{
                        LiveEventBus.get<Int>("detailLoadMoreOVerEvent").post(2)
                    }

                    mAdapter.notifyDataSetChanged()
                }
            }
        }

        //一键解锁价格更新
        lifecycleScope.launch {
            mViewModel.unlockAllPriceFlow.collectLatest {
                viewBinding?.unlockAllPrice?.text="x$it"
                unlockCoinNum=it!!
            }
        }
        //解锁卡牌
        lifecycleScope.launch {
            // Every unlock result first requests page 1 with a final argument of 1. idType 1 marks
            // the card that was clicked as unlocked, and idType 2 with rsp 0 rebuilds the whole
            // list.
            mViewModel.unlockCardFlow.collectLatest {
                mDetailData?.let {
                    mViewModel.reqCardData(it.id!!, 1, 1)
                }
                when(it.idType){
                    1->{
                        data[nowUnlockImgPosition].is_unlocked=true
                    } 2->{

                        if(it.rsp==0){
                            refreshCardList()
                        }
                    }
                    else->{}
                }
            }
        }
    }

    /**
     * Type 1 unlocks the card at nowUnlockImgPosition with "pid", and any other type unlocks all
     * cards by anchor id with "aid". With a balance of 50 and a price of 30 the unlock goes ahead;
     * with a balance of 20 a toast appears and the store opens.
     */
    private fun showTipDialog(type:Int) {
        centerTipsDialogTop(String.format(
            getString(
                R.string.unlock_single_card
            ), unlockCoinNum
        ),R.mipmap.eobc_unlock_card_,R.string.Unlock_cards
        ,viewBinding?.scrollParent){
            if (cacheData.balance.toInt() >= unlockCoinNum) {
                if(type==1){
                    mViewModel.unlockCard(data[nowUnlockImgPosition]?.id!!,"pid")
                }else{
                    mDetailData?.let {
                        mViewModel.unlockCard(it.id!!,"aid")
                    }
                }
            } else {
                //余额不足
                toast(getString(R.string.balance_not))
                sendActivity(PickerStoreActivity())
            }
        }
    }




    override fun onDestroy() {
        super.onDestroy()
        // Releases the Transferee instance obtained in initView.
        mTransferee?.destroy()
    }
}
