/*
 * Shows the app's languages as a list and applies the one the user taps. The names and tags come
 * from two parallel string arrays, and the row matching the cached language position is marked as
 * selected. Picking a row posts a cross-process change notice, saves the new position, sets the
 * application locales from the row's tag and relaunches MainActivity.
 */
package com.telrerel.greenglass.activitys

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.activity.viewModels
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendaria.normal.tools.cacheData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerLanguageListAdapter
import com.telrerel.greenglass.databinding.EobcLanguageViewBinding
import com.telrerel.greenglass.enity.PickerLanguageBean
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.MyCardViewModel

class PickerLanguageActivity : BaseViewModelActivity<EobcLanguageViewBinding, MyCardViewModel>() {
    override val mViewModel: MyCardViewModel by viewModels()

    override fun getLayoutRes() = R.layout.eobc_language_view
    private var data = mutableListOf<PickerLanguageBean>()
    /**
     * Lazy, so the adapter is built on first use; it holds the same list that initView fills.
     */
    private val mAdapter by lazy { PickerLanguageListAdapter(data) }

    override fun initView() {
        setParentMarginTop()
        vdBinding?.apply {
            val names = resources.getStringArray(R.array.language_array)
            val tags = resources.getStringArray(R.array.language_array_tag)
            // Tags are read with the names' indices, so the tag array needs at least as many
            // entries as the name array or this loop throws.
            for (index in names.indices) {
                val name = names[index]
                val tag = tags[index]
                // Only the row whose index equals the cached position is flagged; with a cached
                // position of 2, only the third name is selected.
                data.add(PickerLanguageBean(name, tag, index == cacheData.languagePosition))
            }
            // The adapter supplies the row position and its language tag. The position saved here
            // is the one later matched against the array index.
            mAdapter.itemCall = { position, language ->
                LiveEventBus
                    .get<String>("ChangeLanguageNotice")
                    .postAcrossProcess("1")
                cacheData.setLanguagePosition(position)
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(
                        language
                    )
                )
                // Restart the main screen in a fresh task so the new locale applies
                val intent =
                    Intent(applicationContext, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
            listview.layoutManager = LinearLayoutManager(this@PickerLanguageActivity)
            // A zero change duration skips the change animation when a row is rebound, such as
            // when its selection flag changes.
            listview.itemAnimator?.changeDuration = 0
            listview.setHasFixedSize(true)
            listview.adapter = mAdapter
        }

    }

    /**
     * Back navigation just closes the picker without changing the language.
     */
    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

}
