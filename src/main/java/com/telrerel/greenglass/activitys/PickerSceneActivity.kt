/*
 * Shows the scenarios carried in the launching intent's GameScene extra as a list and lets the
 * user switch the role given by roleId to one of them. initView reads the extras, wires the
 * adapter to the shared data list and then calls translateScenarios, which fills that list and,
 * when the device language is not English, sends one translate request per scenario. A tap on a
 * free scenario, or on a locked one after confirming a dialog with enough balance, goes to
 * changeScenario. That method posts the change to the server, updates the list, broadcasts the
 * change and closes the screen.
 */
package com.telrerel.greenglass.activitys

import android.os.Build
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerSceneListAdapter
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.databinding.ObacSceneActivityBinding
import com.telrerel.greenglass.enity.GameSceneBean
import com.telrerel.greenglass.enity.Scenario
import com.telrerel.greenglass.enity.SceneBind
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pop.centerTipsDialog
import com.telrerel.greenglass.viewModel.SceneViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

class PickerSceneActivity: BaseViewModelActivity<ObacSceneActivityBinding, SceneViewModel>() {
    override fun getLayoutRes(): Int {
        return R.layout.obac_scene_activity
    }
    override val mViewModel: SceneViewModel by viewModels()
    private var roleId = 0
    lateinit var mAdapter: PickerSceneListAdapter
    var data: MutableList<Scenario> = mutableListOf()
    var scenario:GameSceneBean? = null
    /**
     * Computed once when the activity is built, and compares only the language code, so every
     * English region counts as English.
     */
    private val isEnglish=  Locale.getDefault().language == "en"
    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            scenario = intent.getParcelableExtra("GameScene", GameSceneBean::class.java)
        } else {
            scenario = intent.getParcelableExtra<GameSceneBean>("GameScene")
        }
        roleId = intent.getIntExtra("roleId", -1)
        vdBinding?.apply {
            vm=mViewModel
            listview.layoutManager = LinearLayoutManager(this@PickerSceneActivity)
            this@PickerSceneActivity.mAdapter = PickerSceneListAdapter(data)
            try {
                // When the GameScene extra is missing, the !! throws, the exception is caught, and
                // nowIndex keeps the adapter's own starting value.
                mAdapter.nowIndex = scenario?.current_index!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listview.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val scene = adapter.getItem(position) as Scenario
                // A token of 0 means the scenario is free, so no position is passed and no row's
                // token is cleared later.
                if (scene.token == 0){
                    changeScenario(scene.index)
                }else{
                    centerTipsDialog(
                        getString(R.string.unlock_scene_tip),
                        R.mipmap.eobc_scene_tip_icon,
                        R.string.Unlock_scenes
                    ) {
                        // The token is the unlock cost: with a balance of 12 and a token of 10 the
                        // scenario is switched, while a balance of 8 opens the store instead.
                        if (cacheData.balance.toInt() >= scene.token){
                            changeScenario(scene.index,position)
                        }else{
                            sendActivity(PickerStoreActivity())
                        }
                    }
                }
            }
        }
        translateScenarios()
    }

    private fun translateScenarios() {
        if (!isEnglish){
            // Each request captures its own index, so replies that arrive in any order still
            // update the matching scenario and row.
            scenario!!.scenarios.indices.forEach {
                var s = scenario!!.scenarios[it].content
                val bodyObject = JSONObject()
                bodyObject.put("q", s)
                bodyObject.put("target", Locale.getDefault().language)
                val body: RequestBody =
                    bodyObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                httpScope {
                    setOnStart {
                        val baseModel = AppService.api.postTranslate(body)
                        val data = baseModel.data
                        s = data.r
                        // This writes into the same Scenario objects that data holds after the
                        // addAll below, so the notified row shows the translated text.
                        scenario!!.scenarios[it].content = s
                        mAdapter.notifyItemChanged(it)
                    }
                }
            }
        }
        // The list is filled only after the translate requests have been dispatched.
        data.addAll(scenario!!.scenarios)
        // refresh the list after giving the translation requests time to finish
        lifecycleScope.launch {
            // The 2000 ms wait is a fixed guess; each translation also redraws its own row when it
            // arrives.
            delay(2000)
            mAdapter.notifyDataSetChanged()
        }

    }

    /**
     * A position other than -1 marks a paid unlock, and that row's token is set to 0 once the
     * server call succeeds.
     */
    fun changeScenario(index:Int,position:Int = -1){
            lifecycleScope.launch {
                val body: RequestBody
                val params = JSONObject()
                params.put("aid", roleId)
                params.put("index", index)
                body = params.toString().toRequestBody("application/json".toMediaTypeOrNull())
                httpScope {
                    setOnStart {
                        // The local updates, the event and finish run only if this call returns
                        // without throwing.
                        AppService.api.changeScene(body)
                        mAdapter.nowIndex = index
                        scenario?.current_index = index
                        if (position != -1)data[position].token = 0
                        mAdapter.notifyDataSetChanged()
                        // Listeners on changeSceneNotice receive the new index and the tapped
                        // position, which is -1 for a free scenario.
                        LiveEventBus.get<SceneBind>("changeSceneNotice").post(SceneBind(index,position))
                        finish()
                    }
                }
            }
    }

}
