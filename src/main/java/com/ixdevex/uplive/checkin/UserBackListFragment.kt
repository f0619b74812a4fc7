/*
 * Shows the reward items of a returning-user activity for one list type, and lets the user claim
 * them. The type comes from the fragment arguments. onCreate reads the type and gets a
 * fragment-scoped ViewModel, and onCreateView inflates the binding. onActivityCreated then builds
 * the empty-state view and the UserBackEngine, observes the ViewModel's LiveData and triggers
 * onLoad. Each fetch result is pushed into the ViewModel. The observer builds the adapter on the
 * first non-empty result and swaps data on later ones. Claims made from the adapter go through the
 * engine, report statistics, show a toast, and then either reload the list or end the item
 * animation.
 */
package com.ixdevex.uplive.checkin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.base.viewpager.lazy.LazyLoadCallback
import com.ixdevex.uplive.checkin.adapter.UserBackListAdapter
import com.ixdevex.uplive.checkin.data.UserBackEngine
import com.ixdevex.uplive.checkin.data.viewmodel.UserBackListViewModel
import com.ixdevex.uplive.databinding.FragmentSigninListBinding
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppJumper
import unnamed.EmptyStateView
import unnamed.TaskExecutor
import unnamed.TimeUtils2
import unnamed.ToastCompat

class UserBackListFragment : BaseUpFragment(), LazyLoadCallback {

    private var binding: FragmentSigninListBinding? = null

    private var errorView: EmptyStateView? = null

    private var dataEngine: UserBackEngine? = null

    /**
     * Defaults to TASK_TYPE[1], the gift variant. The type chooses both the statistics event names
     * and the list requested from the engine.
     */
    private var type = SignInMainActivity.TASK_TYPE[1]

    private var userBackListViewModel: UserBackListViewModel? = null

    private var fragmentProvider: ViewModelProvider? = null

    /**
     * Filled by setActivityTime as "start - end" in MM.dd form, and readable from outside this
     * fragment.
     */
    var activityTime: String? = null
        private set

    /**
     * Does something only when no adapter exists yet, so the layout manager and item decoration
     * are added once rather than stacking up on each refresh.
     */
    private fun initAdapter(adapter: UserBackListAdapter?, response: UserBackActivityAwardList.Response) {
        if (adapter == null) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            // The callback receives the item id, the chosen action and an optional runnable that
            // finishes the item's animation.
            val userBackListAdapter = UserBackListAdapter.createAdapter(context, type, response) { id, action, onAnimDone ->
                // Action 2 opens the diamond list instead of claiming the reward directly
                if (action == 2) {
                    val bundle = Bundle()
                    bundle.putInt("activity_bean_reward_path", 5)
                    AppJumper.openDiamondListWithPayFrom(context, "activity_user_back_reward_task", 28, bundle)
                    // The runnable runs right away because this branch waits for no network
                    // result.
                    onAnimDone?.run()
                } else {
                    // On success the list is requested again and onAnimDone is not run, so the
                    // refreshed data updates the items through swapListViewItem. Every other
                    // outcome runs onAnimDone so the item does not stay mid-animation.
                    dataEngine?.receiveRewardByUserBack(id, type, { code ->
                        if (ResultResponse.Code.SC_SUCCESS == code) {
                            saveReporterStatistics(id, 1)
                            context?.let {
                                ToastCompat.makeToastRes(it, R.string.get_reward_success, Toast.LENGTH_SHORT).show()
                            }
                            requestUserBackList()
                        } else if (ResultResponse.Code.SC_ACTIVITY_USER_BACK_REWARD_HIS_RECEIVE == code) {
                            saveReporterStatistics(id, 0)
                            context?.let {
                                ToastCompat.makeToastRes(it, R.string.uplive_repeat_participation_error_780, Toast.LENGTH_SHORT).show()
                            }
                            onAnimDone?.run()
                        } else {
                            saveReporterStatistics(id, 0)
                            context?.let {
                                ToastCompat.makeToastRes(it, R.string.get_reward_failure, Toast.LENGTH_SHORT).show()
                            }
                            onAnimDone?.run()
                        }
                    }, {
                        // The failure callback is posted to the UI thread before it touches toasts
                        // and the animation callback.
                        TaskExecutor.getInstance().runOnUiThread {
                            saveReporterStatistics(id, 0)
                            context?.let {
                                ToastCompat.makeToastRes(it, R.string.get_reward_failure, Toast.LENGTH_SHORT).show()
                            }
                            onAnimDone?.run()
                        }
                    })
                }
            }

            // Spaces items with a transparent 16dp gap instead of a visible line.
            val recycleViewItemDecoration = RecycleViewItemDecoration()
            context?.let {
                recycleViewItemDecoration.setColorDrawable(ContextCompat.getColor(it, R.color.transparent))
            }
            recycleViewItemDecoration.setDivideMode(0)
            recycleViewItemDecoration.setStrokeWidth(PixelUtils.dip2px(context, 16f))
            binding?.recyclerView?.addItemDecoration(recycleViewItemDecoration)
            binding?.recyclerView?.adapter = userBackListAdapter
        }
    }

    /**
     * key1 is the item id and key2 is 1 for a successful claim, 0 otherwise. The event name is
     * picked by the same type check as onLoad.
     */
    private fun saveReporterStatistics(key1: Int, key2: Int) {
        if (type == SignInMainActivity.TASK_TYPE[1]) {
            ClientStatisticsReporter.saveStatistics(
                    ClientStatisticsModel().buildEventId("old_user_callback_gift_item_received")
                            .buildKey1(key1)
                            .buildKey2(key2)
            )
        } else {
            ClientStatisticsReporter.saveStatistics(
                    ClientStatisticsModel().buildEventId("old_user_callback_discount_item_received")
                            .buildKey1(key1)
                            .buildKey2(key2)
            )
        }
    }

    private fun setActivityTime(response: UserBackActivityAwardList.Response) {
        // The response times are in seconds and are scaled to milliseconds. For example, a start
        // of 03.01 and an end of 03.15 give "03.01 - 03.15".
        val startTime: String = TimeUtils2.formatDateWithPattern(response.startTime * 1000L, "MM.dd")
        val endTime: String = TimeUtils2.formatDateWithPattern(response.endTime * 1000L, "MM.dd")
        activityTime = "$startTime - $endTime"
        (activity as? SignInMainActivity)?.updateTopView()
    }

    /**
     * Creates the provider on first use, scoped to this fragment's ViewModelStore. Repeated calls
     * therefore return the same instance. NewInstanceFactory requires the model class to have a
     * no-argument constructor.
     */
    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return fragmentProvider?.get(modelClass)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The empty-state view wraps the recycler view, so showContent, showEmpty and showError
        // switch between the list and the placeholder states.
        val emptyStateView = EmptyStateView(view, context)
        errorView = emptyStateView
        emptyStateView.attachContentView(binding?.recyclerView)
        // If there is no context the engine stays null, and every later request or claim quietly
        // does nothing.
        dataEngine = context?.let { UserBackEngine(it) }
        // A null response or one with an empty awardConfigList shows the empty state. Any other
        // response fills the list and updates the activity time.
        userBackListViewModel?.mutableLiveData?.observe(
            viewLifecycleOwner
        ) { response ->
            if (response != null && (response.awardConfigList?.size ?: 0) > 0) {
                // The nullable cast yields null before the first fill, which routes the first
                // result to initAdapter.
                val adapter = binding?.recyclerView?.adapter as UserBackListAdapter?
                if (null == adapter) {
                    initAdapter(adapter, response)
                } else {
                    adapter.swapListViewItem(response)
                }
                setActivityTime(response)
                errorView?.showContent()
            } else {
                errorView?.showEmpty()
            }
        }
        // Comes after the engine and the observer are set up, because onLoad requests data through
        // dataEngine and the result reaches the screen only through the observer.
        isNotLazyLoad(this::onLoad)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the key written by newInstance and falls back to the gift type when there are no
        // arguments.
        type = arguments?.getInt("UserBackType") ?: SignInMainActivity.TASK_TYPE[1]
        // Obtained in onCreate so it exists before onActivityCreated subscribes to it.
        userBackListViewModel = getFragmentScopeViewModel(UserBackListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val inflated = FragmentSigninListBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    /**
     * Reports a page-entry event for the current type, then fetches the list.
     */
    override fun onLoad() {
        if (type == SignInMainActivity.TASK_TYPE[1]) {
            ClientStatisticsReporter.saveStatistics(
                ClientStatisticsModel().buildEventId("old_user_callback_into_gift_page")
            )
        } else {
            ClientStatisticsReporter.saveStatistics(
                ClientStatisticsModel().buildEventId("old_user_callback_into_discount_page")
            )
        }
        requestUserBackList()
    }

    private fun requestUserBackList() {
        // A null response is stored as null, which the observer shows as the empty state. A
        // request failure instead shows the error state, posted to the UI thread.
        dataEngine?.getUserBackList(type, { response ->
            if (response != null) {
                userBackListViewModel?.setMutableLiveData(response)
            } else {
                userBackListViewModel?.setMutableLiveData(null)
            }
        }) {
            TaskExecutor.getInstance().runOnUiThread {
                errorView?.showError()
            }
        }
    }

    companion object {
        /**
         * Stores the type under "UserBackType", the key onCreate reads back.
         */
        fun newInstance(backType: Int): Fragment {
            val signInListFragment = UserBackListFragment()
            val bundle = Bundle()
            bundle.putInt("UserBackType", backType)
            signInListFragment.arguments = bundle
            return signInListFragment
        }
    }
}
