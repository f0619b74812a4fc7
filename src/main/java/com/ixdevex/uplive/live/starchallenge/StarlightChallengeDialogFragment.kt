/*
 * Shows a bottom-sheet dialog with an anchor's starlight challenge list, in either the current
 * view (task type 0) or a history view (any other type, with its own layout when the type is 1).
 * onCreate reads the task type, anchor uid and parameter model from the arguments.
 * onBindViewHolder then binds the header, wires pull-to-refresh, observes the fragment-scoped view
 * model and fires the first request. requestStarlightList pushes each response into the view
 * model, and the observer builds or refreshes the adapter and switches between content and empty
 * states. Event-bus subscribers stay registered from onCreate to onDestroy and react to item taps,
 * refresh requests and day or star selections.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.WebViewParams
import com.ixdevex.uplive.live.starchallenge.adapter.StarlightChallengeListAdapter
import com.ixdevex.uplive.live.starchallenge.data.StarlightDataEngine
import com.ixdevex.uplive.live.starchallenge.data.event.RefreshStarValueEvent
import com.ixdevex.uplive.live.starchallenge.data.event.StarlightItemEvent
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightAdapterParamModel
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel
import com.ixdevex.uplive.live.starchallenge.event.OnShowWebDialogEvent
import com.ixdevex.uplive.live.starchallenge.event.SelectItemEvent
import com.ixdevex.uplive.proto.activity.StarlightChallenge
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.PopupWindowUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.BackPressHandler
import unnamed.DialogViewHolder
import unnamed.EmptyStateView
import unnamed.EventBus3
import unnamed.EventBusHelper
import unnamed.Logger6
import unnamed.Subscribe
import unnamed.TaskExecutor

class StarlightChallengeDialogFragment : BaseDialogFragment(), BackPressHandler {

    /**
     * Task type 1 picks the last-week layout and replaces the anchor header with a close action.
     * Type 0 requests the current list, and any other value requests the history list. getLayoutId
     * only sees the argument value if it runs after onCreate.
     */
    private var taskType: Int = 0
    /**
     * May be null if the arguments lack it; the header then falls back to an empty name and a star
     * value of 0.
     */
    private var paramModel: StarlightParamModel? = null
    /**
     * Stays 0 when the key is missing from the arguments, but becomes -1 when there are no
     * arguments at all.
     */
    private var anchorUid: Long = 0

    /**
     * Created in onBindViewHolder only when a context is available; while it is null,
     * requestStarlightList does nothing.
     */
    private var dataEngine: StarlightDataEngine? = null

    private var starlightChallengeViewModel: StarlightChallengeViewModel? = null
    /**
     * Cached so that repeated getFragmentScopeViewModel calls share one provider tied to this
     * fragment's ViewModelStore.
     */
    private var fragmentProvider: ViewModelProvider? = null

    private var errorView: EmptyStateView? = null
    /**
     * Stays null until the first non-null response arrives. It is cleared in onDestroyView, so a
     * recreated view builds a fresh adapter.
     */
    private var adapter: StarlightChallengeListAdapter? = null

    /**
     * Dimming mask that is shown while the star value popup is open and hidden again by the
     * popup's dismiss listener.
     */
    var rlPopMaskingLayout: RelativeLayout? = null

    companion object {
        /**
         * Packs the task type (i), anchor uid (l) and parameter model into the arguments that
         * onCreate reads back.
         */
        fun newInstance(i: Int, l: Long, paramModel: StarlightParamModel): StarlightChallengeDialogFragment {
            val fragment = StarlightChallengeDialogFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_TASK_TYPE, i)
            bundle.putLong(KEY_UID, l)
            bundle.putParcelable(KEY_PARAM_MODEL, paramModel)
            fragment.arguments = bundle
            return fragment
        }

        const val KEY_TASK_TYPE = "KEY_TASK_TYPE"
        const val KEY_PARAM_MODEL = "KEY_PARAM_MODEL"
        const val KEY_UID = "KEY_UID"
    }

    /**
     * Only the exact value 1 selects the last-week layout; every other task type uses the main
     * layout.
     */
    override fun getLayoutId(): Int = if (taskType == 1) R.layout.dialog_starlight_last_week_layout else R.layout.dialog_starlight_main_layout


    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    override fun onBindViewHolder(ef: DialogViewHolder?, fragment: BaseDialogFragment?) {
        // The whole binding runs inside one try block, so any exception is logged and the rest of
        // the binding is skipped.
        try {
            rlPopMaskingLayout = ef?.findView(R.id.rlPopMaskingLayout) as RelativeLayout?

            dataEngine = context?.let { StarlightDataEngine(it) }
            starlightChallengeViewModel = getFragmentScopeViewModel(StarlightChallengeViewModel::class.java)
            if (taskType == 1) {
                (ef?.findView(R.id.imageStarTips) as ImageView?)?.onBlockClick {
                    EventBus3.getInstance().dismiss(this@StarlightChallengeDialogFragment)
                }
            } else {
                val ppImageView = ef?.findView(R.id.PPImageView) as PPImageView?
                paramModel?.anchorAvatarUrl?.apply {
                    ppImageView?.setAutoPlayUrl(this)
                }
                (ef?.findView(R.id.textName) as TextView?)?.apply {
                    this.text = paramModel?.anchorName ?: ""
                }

                // Falls back to 0, so the header shows the formatted value "0" until the observer
                // below replaces it with the response's star count.
                val getStar = paramModel?.starValue ?: 0L

                (ef?.findView(R.id.textValue) as TextView?)?.apply {
                    this.text = getString(R.string.star_value_expression, getStar.toString())
                }

                // The popup is built once per bind, and every click on the value row reuses it.
                val view = View.inflate(context, R.layout.pop_star_value_drciption_layout, null)

                val popWindow = PopupWindowUtils.buildPopWithAni(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

                popWindow?.setOnDismissListener {
                    rlPopMaskingLayout?.visibility = View.GONE
                }

                // Shows the star value description popup above a dimming mask
                ef?.findView(R.id.layoutValue)?.onBlockClick {
                    rlPopMaskingLayout?.visibility = View.VISIBLE
                    popWindow?.showAsDropDown(it)
                }

                // Mirror the tips icon for right-to-left layouts
                if (activity != null && activity?.isFinishing == false && CommonUtils.isRtlLayout(activity)) {
                    ef?.findView(R.id.imageStarTips)?.apply {
                        rotationY = 180f
                    }
                }
                // The contribution entry is hidden unless showStarList is true. Tapping it opens
                // the contribution list for this anchor only when paramModel exists.
                ef?.findView(R.id.layoutStartList)?.apply {
                    visibility = if (paramModel?.showStarList == true) View.VISIBLE else View.GONE
                }?.onBlockClick {
                    paramModel?.apply {
                        EventBus3.getInstance().show(StarContributionListDialogFragment.newInstance(isOwnerAnchor, showStarContribution,
                                this@StarlightChallengeDialogFragment.anchorUid, 0))
                    }
                }
            }

            val swipeLayout = ef?.findView(R.id.swipeRefreshLayout) as SwipeRefreshLayout?

            val recyclerView = ef?.findView(R.id.recyclerView) as RecyclerView?

            errorView = EmptyStateView(ef?.findView(R.id.contentLayout), context)

            // The empty-state helper wraps the recycler, so showContent, showEmpty and showError
            // switch what the user sees.
            errorView?.attachView(recyclerView)

            context?.apply {
                swipeLayout?.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
            }
            swipeLayout?.isEnabled = true
            // Pull-to-refresh repeats the same request for the current task type and anchor.
            swipeLayout?.setOnRefreshListener {
                requestStarlightList(taskType, anchorUid)
            }

            // Any earlier observer is removed before adding a new one, so a second bind does not
            // stack handlers. The observer is tied to the fragment's lifecycle, not the view's.
            starlightChallengeViewModel?.starlightChallenge?.removeObservers(this)
            starlightChallengeViewModel?.starlightChallenge?.observe(this) {
                // A null response shows the empty state. The first non-null response creates the
                // adapter, and later ones swap in new data with a fresh parameter model.
                if (null != it) {
                    if (null == adapter) {
                        recyclerView?.apply {
                            initAdapter(this, it, taskType)
                        }
                    } else {
                        val model = StarlightAdapterParamModel()
                        model.taskType = taskType
                        model.anchorUid = anchorUid
                        model.showWeekSwitch = paramModel?.showWeekSwitch ?: false
                        adapter?.swapListViewItem(it, model)
                    }
                    (ef?.findView(R.id.textValue) as TextView?)?.apply {
                        // The header star text is refreshed from the response, replacing the value
                        // that came from the arguments.
                        this.text = getString(R.string.star_value_expression, it.star.toString())
                    }
                    errorView?.showContent()
                } else {
                    errorView?.showEmpty()
                }
                // The refresh spinner is stopped on both the content path and the empty path.
                setRefresh(false)
            }

            // Initial load; its result arrives through the observer registered above.
            requestStarlightList(taskType, anchorUid)

        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }


    /**
     * Runs only while no adapter exists. It sets a vertical linear layout and adds a transparent
     * 24dp divider decoration before attaching the adapter.
     */
    private fun initAdapter(view: RecyclerView, it: StarlightChallenge.Response, taskType: Int) {
        if (null == adapter) {
            val model = StarlightAdapterParamModel()
            model.taskType = taskType
            model.anchorUid = anchorUid
            model.showWeekSwitch = paramModel?.showWeekSwitch ?: false
            adapter = StarlightChallengeListAdapter.createAdapter(context, it, model)
            view.apply {
                layoutManager = LinearLayoutManager(context)
            }
            val decoration = RecycleViewItemDecoration()

            context?.apply {
                decoration.colorDrawable = ContextCompat.getColor(this, R.color.transparent)
            }

            decoration.divideMode = 0
            decoration.strokeWidth = PixelUtils.dip2px(context, 24F)
            view.addItemDecoration(decoration)
            view.adapter = adapter
        }
    }

    /**
     * Type 0 queries the current list and every other type queries the history list. Success
     * forwards the possibly-null response to the view model, and the observer handles both cases.
     * Failures are moved onto the UI thread before showing the error state and stopping the
     * spinner.
     */
    private fun requestStarlightList(type: Int, uid: Long) {
        when (type) {
            0 -> {
                dataEngine?.getQueryStarlightList(uid, {
                    if (null != it) {
                        starlightChallengeViewModel?.setStarlightChallenge(it)
                    } else {
                        starlightChallengeViewModel?.setStarlightChallenge(null)
                    }
                }) {
                    TaskExecutor.getInstance().runOnUiThread {
                        errorView?.showError()
                        setRefresh(false)
                    }
                }
            }
            else -> {
                dataEngine?.getQueryStarlightHistoryList(uid, {
                    if (null != it) {
                        starlightChallengeViewModel?.setStarlightChallenge(it)
                    } else {
                        starlightChallengeViewModel?.setStarlightChallenge(null)
                    }
                }) {
                    TaskExecutor.getInstance().runOnUiThread {
                        errorView?.showError()
                        setRefresh(false)
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing key yields 0, the current-list mode.
        taskType = arguments?.getInt(KEY_TASK_TYPE) ?: 0
        paramModel = arguments?.getParcelable(KEY_PARAM_MODEL)
        anchorUid = arguments?.getLong(KEY_UID, 0) ?: -1
        // Registered here and unregistered in onDestroy, so the subscribers can still be called
        // while no view exists; each one checks isResumed first.
        EventBusHelper.register(this)
    }

    /**
     * NewInstanceFactory needs a no-argument constructor. Because the scope is this fragment, the
     * same instance is returned for as long as the fragment's ViewModelStore lives.
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        if (null == this.fragmentProvider) {
            this.fragmentProvider = ViewModelProvider(this,
                    ViewModelProvider.NewInstanceFactory())
        }
        return this.fragmentProvider?.get(modelClass)
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    /**
     * Always consumes the back press and closes the dialog through the shared dialog manager.
     */
    override fun onBackPressed(): Boolean {
        EventBus3.getInstance().dismiss(this)
        return true
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so the next view creation goes through initAdapter
        // again.
        adapter = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StarlightItemEvent?) {
        if (null != event && isResumed) {
            if (event.index == 0) {
                val model = WebViewModel()
                model.url = APIConfigs.getH5StarChallengeUrl()
                model.title = getString(R.string.starlight_challenge_rules)
                val params = WebViewParams(model)
                params.setUrl(APIConfigs.getH5StarChallengeUrl())
                params.setDialog(true)
                EventBusHelper.post(OnShowWebDialogEvent(params))
            } else {
                EventBus3.getInstance().show(
                        paramModel?.let { newInstance(1, anchorUid, it) })
            }
        }
    }

    /**
     * The change is posted to the layout's queue rather than applied immediately. Nothing happens
     * if the fragment currently has no view.
     */
    fun setRefresh(isRefresh: Boolean) {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
            post {
                this.isRefreshing = isRefresh
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RefreshStarValueEvent?) {
        if (null != event && isResumed) {
            view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.apply {
                if (!isRefreshing) {
                    setRefresh(true)
                    requestStarlightList(taskType, anchorUid)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelectItemEvent?) {
        if (null != event && isResumed) {
            val response = starlightChallengeViewModel?.starlightChallenge?.value ?: return
            val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerView)
            val model = StarlightAdapterParamModel()
            model.taskType = taskType
            model.anchorUid = anchorUid
            model.showWeekSwitch = paramModel?.showWeekSwitch ?: false
            if (event.type == StarlightChallengeListAdapter.ITEM_DAY) {
                // Remember the selected day on the list so later star selections keep it
                recyclerView?.setTag(Int.MAX_VALUE, event.index)
                model.selectDayPosition = event.index
                model.selectStarPosition = -1
                adapter?.swapListViewItem(response, model)
            } else {
                // Falls back to -1 when no day has been selected yet on this recycler.
                val getDay = (recyclerView?.getTag(Int.MAX_VALUE) ?: -1) as Int
                model.selectDayPosition = getDay
                model.selectStarPosition = event.index
                adapter?.swapListViewItem(response, model)
            }
        }
    }
}
