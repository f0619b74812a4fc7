/*
 * Hosts a star challenge screen whose view and data work are handed to a
 * StarlightChallengeManager, which onCreateView builds from the parameter model that onCreate
 * reads out of the arguments, so onCreate must run first. Subscribed handlers run on the main
 * thread and act only while the fragment is resumed. A rules/history click either shows a web
 * dialog or prepares a history-mode fragment. Refresh and selection events are forwarded to the
 * manager.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.live.starchallenge.data.event.RefreshStarValueEvent
import com.ixdevex.uplive.live.starchallenge.data.event.StarlightItemEvent
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel
import com.ixdevex.uplive.live.starchallenge.event.OnShowWebDialogEvent
import com.ixdevex.uplive.live.starchallenge.event.SelectItemEvent
import com.ixdevex.uplive.webview.WebViewModel
import org.greenrobot.eventbus.ThreadMode
import unnamed.BackPressHandler
import unnamed.EventBus3
import unnamed.ReferenceUtil
import unnamed.Subscribe

class StarlightChallengeFragment : BaseUpFragment(), BackPressHandler {

    private var paramModel: StarlightParamModel? = null

    companion object {

        const val KEY_PARAM_MODEL = "KEY_PARAM_MODEL"

        /**
         * Stores the model as a Parcelable under KEY_PARAM_MODEL so onCreate can read it back from
         * the arguments.
         */
        fun newInstance(paramModel: StarlightParamModel): StarlightChallengeFragment {
            val fragment = StarlightChallengeFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_PARAM_MODEL, paramModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Unregisters this fragment from EventBus3 and returns true, reporting the back press as
     * handled.
     */
    override fun onBackPressed(): Boolean {
        EventBus3.getInstance().unregister(this)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // paramModel stays null when the arguments are absent or lack the key; the manager then
        // falls back to task type 0 and anchor uid 0.
        if (arguments != null && arguments!!.containsKey(KEY_PARAM_MODEL)) {
            paramModel = arguments?.getParcelable(KEY_PARAM_MODEL)
        }
        ReferenceUtil.retain(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The manager goes into the inherited manager field, which the event handlers below cast
        // back to StarlightChallengeManager.
        manager = StarlightChallengeManager(this, inflater, container, paramModel)
        return manager?.dc?.view
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * 点击规则或历史记录逻辑
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StarlightItemEvent?) {
        // Events that arrive while the fragment is not resumed are dropped, not queued.
        if (event == null || !this.isResumed) {
            return
        }

        // Index 0 opens the rules page as a dialog-mode web view; every other index takes the
        // history branch.
        if (event.index == 0) {
            val webViewModel = WebViewModel()
            webViewModel.url = APIConfigs.getH5StarChallengeUrl()
            webViewModel.title = this.getString(R.string.starlight_challenge_rules)
            val webViewParams = WebViewParams(webViewModel)
            webViewParams.url = APIConfigs.getH5StarChallengeUrl()
            webViewParams.setDialog(true)
            ReferenceUtil.release(OnShowWebDialogEvent(webViewParams))
        } else {
            // Only a current-challenge model leads to history: a model with taskType 0 is cloned,
            // the clone is set to 1, and a new fragment built from it is registered with
            // EventBus3. A model already at 1 does nothing.
            if (paramModel != null && paramModel?.taskType == 0) {
                val cloneModel = paramModel?.cloneModel()
                cloneModel!!.taskType = 1
                val starlightChallengeFragment = StarlightChallengeFragment.newInstance(cloneModel)
                EventBus3.getInstance().register(starlightChallengeFragment)
            }
        }

    }

    /**
     * 刷新星值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshStarValueEvent?) {
        if (event == null || !this.isResumed) {
            return
        }

        (manager as StarlightChallengeManager).onRefreshStarValueEvent()
    }

    /**
     * 选中条目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectItemEvent?) {
        // The cast relies on onCreateView having put a StarlightChallengeManager into manager; it
        // fails for any other value, including null.
        if (event == null || !this.isResumed) {
            return
        }

        (manager as StarlightChallengeManager).onSelectItemEvent(event)
    }
}
