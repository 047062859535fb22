/*
 * Shows an anchor's details, passed in as a Parcelable argument: a row of labels built from the
 * NSFW flag and the tags, an intro line taken from the profile mood, and a scrolling
 * bullet-comment view. initView reads the argument, asks CommentViewModel for AI comments by the
 * anchor's id, and collects commentDataFlow so that each emitted list is handed to danMuInit. On a
 * non-English device the mood is sent to postTranslate, and the translated text replaces the
 * intro. The bullet view follows the fragment's onResume, onPause and onDestroy.
 */
package com.telrerel.greenglass.fragments.aiInfo

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.dip2px
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.databinding.ObacAiinfoFragmentBinding
import com.telrerel.greenglass.enity.AiComment
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.parents.BaseViewModelFragment
import com.telrerel.greenglass.viewModel.CommentViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

class PickerAiInfoFragment : BaseViewModelFragment<ObacAiinfoFragmentBinding, CommentViewModel>() {

    private var mDetailData: AnchorDetail? = null

    companion object {
        /**
         * Stores the detail under the key "detail", the same key initView reads. A null bean
         * leaves the labels hidden and requests no comments.
         */
        fun newInstance(bean: AnchorDetail?): PickerAiInfoFragment {
            val fragment = PickerAiInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable("detail", bean)
            fragment.arguments = bundle
            return fragment
        }

    }


    override fun initView(view: View) {
        // API 33 and later use the typed getParcelable overload; older versions fall back to the
        // deprecated untyped one.
        mDetailData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("detail", AnchorDetail::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable("detail")
            }
        val labels = ArrayList<String>()
        // NSFW is added before the tags, so it is always first in the row.
        if (mDetailData?.is_nsfw == true) labels.add("NSFW")
        mDetailData?.let { mViewModel.aiComments(it.id) }
        mDetailData?.tags?.forEach {
            labels.add(it.name)
        }
        viewBinding?.apply {
            if (labels.isEmpty()) llLab.visible(false) else {
                llLab.visible(true)
                // The callback colours each label by its text and returns that text as the
                // caption. "New" and "VIP" only match a tag whose name equals them exactly; every
                // other tag gets the blue colour.
                labelNsfw.setLabels(labels) { label, _, obj ->
                    when (obj.toString()) {
                        "NSFW" -> label?.setTextColor(Color.parseColor("#F59723"))
                        "New" -> label?.setTextColor(Color.parseColor("#FF46F1"))
                        "VIP" -> label?.setTextColor(Color.parseColor("#FFF600"))
                        else -> label?.setTextColor(Color.parseColor("#00B8FF"))
                    }
                    obj.toString()
                }
            }

            // Only non-English locales translate. The body carries the mood as q and the device
            // language code as target, for example target "fr" on a French device.
            if (Locale.getDefault().language != "en") {
                val content = mDetailData?.profile?.mood
                val jsonObject = JSONObject()
                jsonObject.put("q", content)
                jsonObject.put("target", Locale.getDefault().language)
                val requestBody = jsonObject.toString()
                    .toRequestBody("application/json".toMediaTypeOrNull())
                lifecycleScope.launch {

                    httpScope {

                        setOnStart {
                            val response = AppService.api.postTranslate(requestBody)
                            tvIntro.text = response.data.r
                        }

                    }

                }
            } else {
                val content = mDetailData?.profile?.mood
                // The dash placeholder appears only on this English path, when the mood is
                // missing.
                tvIntro.text = content ?: "————————"
            }

        }
        lifecycleScope.launch {
            // collectLatest drops the handling of an older emission when a newer one arrives, and
            // null emissions are skipped.
            mViewModel.commentDataFlow.collectLatest {
                it?.let { danMuInit(it.comments) }
            }
        }

    }

    override fun getLayoutId() = R.layout.obac_aiinfo_fragment

    override val mViewModel: CommentViewModel by viewModels()


    override fun onResume() {
        super.onResume()
        viewBinding?.danMuView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.danMuView?.onPause()
    }

    override fun onDestroy() {
        viewBinding?.danMuView?.onDestroy()
        super.onDestroy()
    }


    /**
     * Gives the list to the bullet view with a factory that builds one row per item, sets the
     * display lines, the interval bounds and the animation time, then starts it. Returns the
     * binding, or returns null and does nothing when there is no binding.
     */
    fun danMuInit(dataList: List<AiComment>): ObacAiinfoFragmentBinding? {
        viewBinding?.apply {

            danMuView.setData(dataList) { context, obj, index -> createDanmuItem(context!!, obj as AiComment, index) }
            danMuView.setDisplayLines(28)
            danMuView.setMinIntervalTime(1000)
            danMuView.setMaxIntervalTime(3000)
            danMuView.setAnimationTime(7000)
            danMuView.start()

            return@danMuInit this
        }
        return null
    }

    /**
     * 弹幕内容文本
     */
    private fun createDanmuItem(context: Context, obj: AiComment, index: Int): RelativeLayout {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.obac_danmu_child_view, null) as RelativeLayout
        // Inflating without a parent drops layout attributes, so the params are set here: wrap
        // width and a fixed 27dp height converted to pixels.
        view.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            dip2px(context, 27f)
        )

        view.findViewById<TextView>(R.id.tv_content).setText(obj.content)
        // The index is used only in this log message.
        view.setOnClickListener {
            Log.d("ChipInfoPageActivity", "onClick: index:" + index)
        }
        return view
    }

}
