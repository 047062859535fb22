/*
 * Runs a full-screen vertical comic reader that shows a comic's chapters as one continuous scroll
 * of images in a RecyclerView. On start it reads the comic code from the intent, restores the
 * saved chapter and image position from SqlHelp, fetches the comic detail and chapter list, and
 * loads the current chapter's image URLs. The scroll listener tracks the first visible image to
 * update the chapter title and page counter. When the last image is reached, it appends the next
 * chapter, or shows an unlock panel if that chapter is locked. Unlocks are posted to the server as
 * JSON, paid with coins or an ad. The reading position is written back to SqlHelp in onPause.
 */
package com.elvero.cartoonlib.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.Options
import com.chad.library.adapter4.QuickAdapterHelper
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.oracalib.ComicHistoryEntity
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.getProgress
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.elvero.cartoonlib.R
import com.elvero.cartoonlib.adapters.ComicDetailHeadAdapter
import com.elvero.cartoonlib.adapters.ComicReadAdapter
import com.elvero.cartoonlib.bean.Chapter
import com.elvero.cartoonlib.bean.ImageUrl
import com.elvero.cartoonlib.bean.ImageUrlBean
import com.elvero.cartoonlib.bean.ComicDetailBean
import com.elvero.cartoonlib.databinding.CartoonStreamReaderActivityBinding
import com.elvero.cartoonlib.dialog.ChapterDialog
import com.elvero.cartoonlib.netApi.AppService
import com.elvero.cartoonlib.parent.AdUtil
import com.elvero.cartoonlib.parent.CartoonParentActivity
import com.elvero.cartoonlib.view.OnTapGestureListener
import com.elvero.cartoonlib.view.PreCacheLayoutManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class ReaderActivity : CartoonParentActivity<CartoonStreamReaderActivityBinding>(),OnTapGestureListener{
    override fun getLayoutRes(): Int {
        return R.layout.cartoon_stream_reader_activity
    }

    /**
     * Runs before the layout is set, since supportRequestWindowFeature must precede content
     * creation. It keeps the screen on and goes fullscreen, and on API 28 and later lets content
     * extend into the display cutout on short edges.
     */
    override fun statusBarSetting() {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val lp = window.attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = lp

    }
    /**
     * Both flags are fixed at true, so onWindowFocusChanged always takes its immersive and
     * clear-fullscreen branches.
     */
    private val mHideNav = true
    private val mShowTopbar = true

    lateinit var mLayoutManager: PreCacheLayoutManager
    /**
     * Reapplied on every focus change because dialogs or system UI can reset systemUiVisibility.
     * Immersive sticky lets a swipe show the bars briefly without clearing the flags.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (mHideNav) {
            var flags = window.decorView.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            flags = flags or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            flags = flags or View.SYSTEM_UI_FLAG_FULLSCREEN
            window.decorView.systemUiVisibility = flags
        }
        if (mShowTopbar) {
            // Clears the window-level fullscreen added in statusBarSetting. The status bar stays
            // hidden through SYSTEM_UI_FLAG_FULLSCREEN only.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }
    var code:String? = null
    /**
     * The order matters: the layout manager must exist before listviewListener attaches it, and
     * helper must be built there before getChapterList can add the header adapter to it.
     */
    override fun initView() {
        code = intent.getStringExtra("comicCode")
        guideTool()
        initLayoutManager()
        listviewListener()
        getChapterList()

    }

    override fun setListener() {
        super.setListener()
        binding?.run {
            backLayout.readerBackBtn.setOnClickListener {
                finish()
            }
            // Highlights the chapter being read in the dialog before showing it.
            backLayout.readerMenu.setOnClickListener {
                chapter?.run {
                    chapterDialog.updateChapterShowPosition(index)
                }
                chapterDialog.showDialog(true,false)
            }
        }
        // Unlocks started from the dialog pass chapterPosition -1 and unlockFrom 2, so on success
        // unlockChapter jumps straight to the chosen chapter instead of touching
        // chapters[chapterPosition + 1]. Ad unlocks send type 2 only after the ad has been shown.
        chapterDialog.run {
            playVideoBack = {
                AdUtil.showAd(this@ReaderActivity){
                    unlockChapter(-1,it, type = 2, unlockFrom = 2)
                }
            }
            coinUnlockBack = {
                unlockChapter(-1,it, unlockFrom = 2)
            }
            // Picking the chapter already being read does nothing, so its images are not cleared
            // and reloaded.
            jumpToChapter = {
                if (it!=chapter)
                    jumpToChapter(it)
            }
        }
    }

    /**
     * The guide shows only on the first visit; the cached flag is cleared at once, so later visits
     * hide it.
     */
    private fun guideTool() {
        if (getCacheData().firstIntoComicRead) {
            getCacheData().firstIntoComicRead=false
            binding?.comicGuide?.guideUi?.visible(true)
        }else{
            binding?.comicGuide?.guideUi?.visible(false)
        }
    }

    private fun initLayoutManager() {
        mLayoutManager = PreCacheLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mLayoutManager.setExtraSpace(2)
    }

    /**
     * Wraps mReaderAdapter in a QuickAdapterHelper so a header adapter can sit before the images.
     * Item animations are turned off, so appending a whole chapter does not animate each image.
     */
    private fun listviewListener() {
        binding?.run {
            helper = QuickAdapterHelper.Builder(mReaderAdapter).build()
            mRecyclerView.itemAnimator = null
            mRecyclerView.layoutManager = mLayoutManager
            mRecyclerView.adapter = helper.adapter
            mRecyclerView.setItemViewCacheSize(5)
            mRecyclerView.setScaleFactor(2f)
            mRecyclerView.setDoubleTap(false)
            mRecyclerView.setTapListener(this@ReaderActivity)
            mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            comicChapterLoad()
                        }
                        // Any drag hides the guide overlay and the top controls.
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            if (binding?.comicGuide?.guideUi?.isShown==true){
                                binding?.comicGuide?.guideUi?.visible(false)
                            }
                            hideControl()
                            if (mLoadNext){
                                val lastVisibleItemPosition: Int = mLayoutManager.findLastVisibleItemPosition()
                                // Takes the header off as onScrolled does. Once the user drags away
                                // from the last image, the unlock panel for the next chapter is hidden.
                                if (lastVisibleItemPosition-helper.beforeAdapterList.size!=mReaderAdapter.itemCount-1){
                                    if (unlockLayout.unlockCompat.isShown){
                                        unlockLayout.unlockCompat.visible(false)
                                    }
                                }
                            }
                        }
                        // Idle and settling both check for the end of the list, so a fling that
                        // reaches the last image can load the next chapter before it stops.
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            comicChapterLoad()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    var itemPosition: Int = mLayoutManager.findFirstVisibleItemPosition()
                    // Positions come from the combined adapter, which can hold the detail header
                    // before the images. The header is taken off to index mReaderAdapter, the header
                    // itself counting as the first image: with the header shown, position 1 is
                    // image 0 and position 20 is image 19.
                    if (itemPosition>0){
                        itemPosition -= helper.beforeAdapterList.size
                    }
                    // Chapters are compared by the chapter name stored in each ImageUrl. A change
                    // in name moves the title to the new image's chapter; the scroll direction is
                    // passed on for a forward or backward change.
                    if (itemPosition != mLastPosition) {
                        val currentItem =
                            mReaderAdapter.getItem(mLastPosition)
                        val nextItem = mReaderAdapter.getItem(itemPosition)
                        if (currentItem?.chapter.equals(nextItem?.chapter)){
                        }else{
                            if (dy>0){
                                chapterChange(nextItem?.chapterPosition!!,true)
                            }else if (dy<0){
                                chapterChange(nextItem?.chapterPosition!!,false)
                            }
                        }
                        // The page counter follows the first visible image. For example, page 3 of
                        // a 20-image chapter sets progress 3 and max 20.
                        max = nextItem?.maxNum ?: 0
                        progress = nextItem?.num ?: 0
                        mLastPosition = itemPosition;
                        updateProgress()
                    }
                }
            })
        }
    }

    /**
     * Loads more only when the last visible image is the last item. For example, with the header
     * present and 30 images, the last visible position 30 minus 1 gives 29, which equals 30 - 1,
     * so loadNext gets that image's chapter position.
     */
    private fun comicChapterLoad() {
        if (mLoadPrev){
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        }
        if (mLoadNext){
            val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
            if (lastVisibleItemPosition-helper.beforeAdapterList.size>=mReaderAdapter.itemCount-1){
                val next = mReaderAdapter.itemCount-1
                loadNext(mReaderAdapter.getItem(next)!!.chapterPosition)
            }
        }
    }

    /**
     * The saved history row is read first so the chapter and image position can be restored. The
     * request and the view updates run inside httpScope's onStart.
     */
    private fun getChapterList(){
        val comic = SqlHelp.queryComic(code!!, getCacheData().userId)
        httpScope{
            onStart = {
                val comicDetail = AppService.api.comicDetail(code!!).appData<ComicDetailBean>()
                binding?.run { 
                 // Fills the coin-unlock label with the book's unit price.
                 unlockLayout.unlockCoinNum.text = String.format(getString(R.string.coin_unlock_next_chapter),comicDetail?.book?.price?.unit_price)
                }
                comicDetail?.run {
                    book?.let {book->
                        book.chapters?.run {
                            if (this.isNotEmpty()){
                                chapters.addAll(this)
                                chapterDialog.setChapters(this)
                                lastReadImagePosition = comic?.chapterImagePosition?:0
                                nowChapterPosition = comic?.chapterPosition?:0
                                // The detail header is added only when reading starts from the
                                // first chapter; jumpToChapter removes it again.
                                if (nowChapterPosition==0){
                                    comicHeadAdapter.setItem(comicDetail.book,0)
                                    helper.addBeforeAdapter(comicHeadAdapter)
                                }
                                chapter = this[nowChapterPosition]
                                chapterChange(nowChapterPosition,true)
                                // normalLoad is false here so loading does not reset to page 1 and
                                // scroll to the top; onComplete scrolls to the saved image
                                // instead.
                                loadChapterImages(chapter!!,true,false)
                            }
                        }
                    }
                }
            }
            onComplete = {
            }
        }

    }

    /**
     * The header adapter and this list are combined through helper, so adapter positions are
     * offset by helper.beforeAdapterList.size.
     */
    val mReaderAdapter: ComicReadAdapter by lazy { ComicReadAdapter() }
    val comicHeadAdapter: ComicDetailHeadAdapter by lazy { ComicDetailHeadAdapter() }
    lateinit var helper: QuickAdapterHelper
    var chapters:MutableList<Chapter> = mutableListOf()
    var lastReadImagePosition = 0
    var nowChapterPosition = 0
    var chapter:Chapter? = null
    /**
     * True until the first chapter load completes, so the saved image position is applied only
     * once.
     */
    var isScrollToLastReadPosition:Boolean = true

    /**
     * Blocks a second loadNext while a chapter is still loading; loadChapterImages sets it back to
     * true in onComplete.
     */
    var isShowNext = true
    @JvmField
    var progress = 1
    var max = 1
    var mLastPosition = 0
    private var mLoadPrev = false
    private var mLoadNext = true
    /**
     * Fetches each page URL ahead of display. Memory caching is off and the decoder returns a
     * black ColorDrawable without reading the source, so no bitmap is built.
     */
    internal fun preload(u:String){
        val request = ImageRequest.Builder(this@ReaderActivity)//绘画上下文
            .data(u)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .decoderFactory { _:SourceResult, _:Options, _:ImageLoader ->
                object :Decoder{
                    override suspend fun decode(): DecodeResult {
                        return DecodeResult(ColorDrawable(Color.BLACK),false)
                    }
                }
            }
            .build()
        Coil.imageLoader(this@ReaderActivity).enqueue(request)
    }

    var chapterImageUrls:MutableList<ImageUrl> = mutableListOf()
    /**
     * Fetches the chapter's images, turns each page URL into an ImageUrl and starts its preload.
     * It then appends the pages, or prepends them when isNextChapter is false, and resubmits the
     * whole list. normalLoad resets the counter and scrolls to the top.
     */
    internal fun loadChapterImages(target:Chapter,isNextChapter:Boolean = true,normalLoad: Boolean = true){
        httpScope{
            onStart = {
                val chapterImages = AppService.api.chapterImages(code!!, target.index).appData<ImageUrlBean>()
                chapterImages?.run {
                    chapter?.content?.files?.run {
                        val arrayList = arrayListOf<ImageUrl>()
                        for (pageIndex in 0 until this.size){
                            // Each ImageUrl records its 1-based page, the page total and the
                            // position of the requested chapter, so appended pages carry their own
                            // chapter even if the reader scrolled back while they loaded.
                            arrayList.add(ImageUrl(this[pageIndex],pageIndex+1,this.size,chapters.indexOf(target),target.name))
                            preload(this[pageIndex])
                        }
                        // When pages are prepended, mLastPosition is moved past them so it still
                        // points at the image the reader was on. For example, prepending 12 pages
                        // while at position 0 sets it to 12.
                        if (isNextChapter){
                            chapterImageUrls.addAll(arrayList)
                        }else{
                            chapterImageUrls.addAll(0,arrayList)
                            if (mLastPosition==0){
                                mLastPosition = arrayList.size
                            }
                        }
                        binding?.run {
                            readerLoading.visible(false)
                            mRecyclerView.visible(true)
                            // Used for a fresh chapter, as from jumpToChapter: the counter shows 1
                            // of the new page count and the list goes to the top.
                            if (normalLoad){
                                max = arrayList.size
                                progress = 1
                                updateProgress()
                                mLayoutManager.scrollToPosition(0)
                            }
                            // On the first load with no saved image, the counter starts at 1 of
                            // this chapter's pages.
                            if (isScrollToLastReadPosition&&lastReadImagePosition==0){
                                max = arrayList.size
                                progress = 1
                                updateProgress()
                            }
                        }
                        // The same mutable list is submitted each time, so the adapter sees all
                        // loaded chapters in order.
                        mReaderAdapter.submitList(chapterImageUrls)
                    }
                }
            }
            // Runs after the request, whether it succeeded or not. It re-arms loadNext and, on the
            // first load only, scrolls to the saved image.
            onComplete = {
                isShowNext = true
                if (isScrollToLastReadPosition){
                    isScrollToLastReadPosition= false
                    // Saved image positions skip the header, which stays at the top for the first image.
                    mLayoutManager.scrollToPosition(if (lastReadImagePosition>0) lastReadImagePosition+helper.beforeAdapterList.size else 0)
                }
            }
        }
    }

    /**
     * Takes the position of the chapter just finished. A missing next chapter returns at once. A
     * locked one shows the unlock panel instead of loading, and an unlocked one is appended once
     * per isShowNext cycle.
     */
    internal fun loadNext(chapterPosition: Int){
        if (chapterPosition+1 >chapters.size-1)return
        val chapter = chapters[chapterPosition+1]
        if (chapter.locked){
            // The panel is set up only while it is hidden, so repeated idle and settle events do
            // not rebind the buttons or request more ads.
            if (binding?.unlockLayout?.unlockCompat?.isShown == false){
                binding?.unlockLayout?.unlockOfVideo?.visible(false)
                binding?.unlockLayout?.unlockCompat?.visible(true)
                // The video button stays hidden until AdUtil reports an ad has loaded, and only
                // for chapters that allow ad unlocks.
                if (chapter.unlock_by_ad) AdUtil.loadAd(this@ReaderActivity,2){
                    binding?.unlockLayout?.unlockOfVideo?.visible(true)
                }
                binding?.unlockLayout?.unlockOfCoin?.setDefineClickListener {
                    // The coin button checks the cached balance against 40 before calling the
                    // server.
                    if (getCacheData().balance.toInt()>=40) unlockChapter(chapterPosition,chapter) else toast("Your balance is insufficient")
                }
                binding?.unlockLayout?.unlockOfVideo?.setDefineClickListener {
                    AdUtil.showAd(this@ReaderActivity){
                        unlockChapter(chapterPosition,chapter, type = 2)
                    }
                }
            }
            return
        }
        if (isShowNext){
            isShowNext = false
            if (chapterPosition<chapters.size-1){
                toast(getString(R.string.reader_load_next))
                nowChapterPosition = chapterPosition+1
                loadChapterImages(chapters[chapterPosition+1],true,false)
            }else{
                toast(getString(R.string.reader_next_none))
            }
        }
    }

    /**
     * Posts an unlock request for one chapter; type is 1 by default and 2 after an ad. With
     * unlockFrom 1 (the end-of-chapter panel), success marks the next chapter unlocked and calls
     * loadNext again, which now passes the lock check. Any other unlockFrom jumps to target.
     */
    internal fun unlockChapter(chapterPosition:Int,target: Chapter,type: Int = 1,unlockFrom:Int = 1){
        val jsonObject = JSONObject()
        val array = JSONArray()
        array.put(target.index)
        jsonObject.put("indexes",array)
        jsonObject.put("code",code)
        jsonObject.put("type",type)
        // For example, chapter index 7 with type 2 gives {"indexes":[7],"code":<comic
        // code>,"type":2}.
        val body = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope{
            onStart = {
                val basicData = AppService.api.unlockComicChapter(body)
                if (basicData.errorCode==HttpCode.SUCCESS.code){
                    if (unlockFrom==1) {
                        chapters[chapterPosition + 1].locked = false
                        loadNext(chapterPosition)
                    }else{
                        jumpToChapter(target)
                    }
                }else{
                    toast(basicData.message?:"")
                }
            }
            // The unlock panel is hidden after every attempt, including a failure, which shows the
            // server message instead.
            onComplete = {
                binding?.run {
                    if (unlockLayout.unlockCompat.isShown){
                        unlockLayout.unlockCompat.visible(false)
                    }
                }
            }
        }
    }

    /**
     * Sets the current chapter and position and shows "Chapter <index>" as the title. The title
     * changes only when the chapter has a non-null name.
     */
    private fun chapterChange(chapterPosition: Int,isNextChapter:Boolean = true){
        chapter = chapters[chapterPosition]
        nowChapterPosition = chapterPosition
        chapter?.run {
            name?.run {
                binding?.readerInfo?.readerChapterTitle?.text = "Chapter ${chapter?.index}"
            }
        }
    }

    /**
     * Replaces the whole list with the chosen chapter: it finds the chapter by index, drops the
     * header and clears the loaded images. The loading view is shown until loadChapterImages has
     * the new pages.
     */
    internal fun jumpToChapter(chapter: Chapter){
        helper.removeAdapter(comicHeadAdapter)
        for (i in 0 until chapters.size){
            if (chapters[i].index==chapter.index){
                nowChapterPosition = i
                chapterChange(i,true)
                break
            }
        }
        // Cleared before loading so the new chapter's pages start at position 0 and are not
        // appended after the old ones.
        chapterImageUrls.clear()
        binding?.run {
            readerLoading.visible(true)
            mRecyclerView.visible(false)
            if (unlockLayout.unlockCompat.isShown){
                unlockLayout.unlockCompat.visible(false)
            }
        }
        loadChapterImages(chapter)
    }

    private val mHideInfo = false
    override fun onPause() {
        super.onPause()
        // Saves the chapter position, the chapter index (1 if none) and progress minus one,
        // clamped to 0. For example, progress 5 is stored as 4, matching the zero-based image
        // position getChapterList reads back.
        SqlHelp.insertComic(ComicHistoryEntity(
            code!!,
            nowChapterPosition,
            chapter?.index?:1,
            if (progress-1<0)0 else progress-1,
            getCacheData().userId))
    }

    val chapterDialog:ChapterDialog by lazy { ChapterDialog(this) }

    /**
     * Writes the "progress of max" text through getProgress.
     */
    internal fun updateProgress(){
        binding?.run {
            readerInfo.readerChapterPage.text = getProgress(progress,max)
        }
    }

    override fun onSingleTap(x: Float, y: Float) {
        switchControl()
    }

    override fun onLongPress(x: Float, y: Float) {
    }

    /**
     * Slides the top bar up by its own height over 300 ms, then leaves it INVISIBLE so it keeps
     * its layout space. It does nothing when the bar is already hidden.
     */
    private fun hideControl() {
        binding?.run {
            if (backLayout.readerBackLayout.isShown){
                val animation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f
                )
                animation.duration = 300
                backLayout.readerBackLayout.startAnimation(animation)
                backLayout.readerBackLayout.visibility = View.INVISIBLE
            }
        }

    }

    /**
     * Slides the top bar down from one bar height above its place into view over 300 ms.
     */
    private fun showControl() {
        binding?.run {
            val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
            )
            animation.duration = 300
            backLayout.readerBackLayout.startAnimation(animation)
            backLayout.readerBackLayout.visibility = View.VISIBLE
        }
    }

    /*
     * 上下显示/隐藏控制
     */
    private fun switchControl() {
        binding?.run {
            // A single tap on the list toggles the top bar, using isShown as the current state.
            if (backLayout.readerBackLayout.isShown) {
                hideControl()
            } else {
                showControl()
            }
        }

    }
}
