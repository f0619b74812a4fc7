/*
 * Shows a bottom dialog that lists the medals a user follows in a three-column grid, minus any
 * whose ids were given through setMedalIds, and reports a tapped medal to the listener.
 * onBindViewHolder wires the views, starts observing the list held by a fragment-scoped
 * MedalOtherMainViewModel, and then requests the list for the uid in the arguments. The response
 * is filtered and written to the view model. The observer then builds the adapter on the first
 * non-empty list, swaps later lists in, or shows the empty state, while a failed request shows the
 * error state.
 */
package com.ixdevex.uplive.medal.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.medal.MedalOtherMainViewModel
import com.ixdevex.uplive.medal.adapter.FollowListAdapter
import com.ixdevex.uplive.medal.data.MedalDataEngine
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo
import com.ixdevex.uplive.proto.activity.MedalApiUserFollowList
import unnamed.DialogViewHolder
import unnamed.EmptyStateView
import unnamed.MedalSelectListener
import unnamed.TaskExecutor

open class MedalEditDialogFragment : BaseDialogFragment() {
    private var medalEditDialogListener: MedalSelectListener? = null
    private var dataEngine: MedalDataEngine? = null
    private var errorView: EmptyStateView? = null
    private var adapter: FollowListAdapter? = null
    private var medalIds: List<Long>? = null
    private var fragmentProvider: ViewModelProvider? = null
    private var medalOtherMainViewModel: MedalOtherMainViewModel? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_medal_edit_view
    }

    override fun onBindViewHolder(ef: DialogViewHolder?, fragment: BaseDialogFragment?) {
        dataEngine = context?.let { MedalDataEngine(it) }
        medalOtherMainViewModel = getFragmentScopeViewModel(MedalOtherMainViewModel::class.java)
        val recyclerView = ef?.getView(R.id.recyclerView) as RecyclerView?
        val contentLayout = ef?.getView(R.id.contentLayout)
        val imageView = ef?.getView(R.id.imageView) as ImageView?
        errorView = EmptyStateView(contentLayout, context)
        errorView!!.bindContentView(recyclerView)
        imageView?.onBlockClick { dismiss() }
        medalOtherMainViewModel?.activityMedalInfoList?.observe(this,
            Observer { medalInfos ->
                if (null != medalInfos && medalInfos.isNotEmpty()) {
                    // The adapter is built only once, on the first non-empty list, and later lists
                    // replace its items through swapItemsNotify.
                    if (null == adapter) {
                        if(null != recyclerView) {
                            initAdapter(recyclerView, medalInfos)
                        }
                    } else {
                        adapter?.swapItemsNotify(medalInfos)
                    }
                    errorView?.showContent()
                } else {
                    errorView?.showEmpty()
                }
            })
        // With no arguments the uid passed on is null; newInstance always sets KEY_UID.
        val uid = if (null != arguments) requireArguments().getLong(KEY_UID) else null
        requestMedalList(uid)
    }

    override fun setDialogStyle(): Boolean {
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog)
        return true
    }

    private fun initAdapter(recyclerView: RecyclerView?, medalInfos: List<ActivityMedalInfo>?) {
        if (null == adapter) {
            adapter = FollowListAdapter(context, FollowListAdapter.SHOW_ITEM_TIME, medalInfos)
            // The tapped position is looked up in the adapter and the medal, which may be null, is
            // passed to the listener; with no listener set, the tap does nothing.
            adapter?.setOnItemClickListener { v: View?, position: Int ->
                val result =
                    adapter?.getItem(position) as ActivityMedalInfo?
                medalEditDialogListener?.onSelectedMedalItem(result)
            }
            recyclerView?.layoutManager = GridLayoutManager(context, 3)
            recyclerView?.adapter = adapter
        }
    }

    private fun requestMedalList(uid: Long?) {
        dataEngine?.getMedalApiUserFollowList(
            uid,
            ResponseCallbacks.SuccessListener { response: MedalApiUserFollowList.Response? ->
                response?.let{
                    if (it.followsList?.size?:0 > 0) {
                        val items: MutableList<ActivityMedalInfo?> = ArrayList(it.followsList)
                        // Drop medals whose ids are already selected
                        var i = items.size - 1
                        while (i >= 0) {
                            medalIds?.let { arrayList ->
                                for (item: Long in arrayList) {
                                    if (items[i]?.medalId == item) {
                                        items.removeAt(i)
                                        break
                                    }
                                }
                            }
                            i--
                        }
                        medalOtherMainViewModel?.setActivityMedalInfoList(items)
                        // Returning here skips the null update below, which is reached only for a
                        // null response or an empty follows list.
                        return@SuccessListener
                    }
                }
                // Setting null makes the observer show the empty state.
                medalOtherMainViewModel?.setActivityMedalInfoList(null)
            },
            { throwable: Any? ->
                TaskExecutor.getInstance().runOnMainThread {
                    // The error view is updated through TaskExecutor's runOnMainThread, not
                    // directly inside the callback.
                    errorView?.showError()
                }
            })
    }

    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        if (null == fragmentProvider) {
            // The provider is created once and scoped to this fragment, so repeated calls return
            // the same view model instance; NewInstanceFactory needs the model class to have a
            // no-argument constructor.
            fragmentProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return fragmentProvider?.get(modelClass)
    }

    override fun onDestroyView() {
        // Clearing the adapter makes the next non-empty list build a new one through initAdapter,
        // instead of swapping items into the old instance.
        adapter = null
        super.onDestroyView()
    }

    fun setMedalIds(medalIds: List<Long>?) {
        this.medalIds = medalIds
    }

    fun setOnMedalEditDialogListener(listener: MedalSelectListener) {
        medalEditDialogListener = listener
    }

    companion object {
        const val KEY_UID = "KEY_UID"
        fun newInstance(uid: Long): MedalEditDialogFragment {
            val fragment = MedalEditDialogFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_UID, uid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
