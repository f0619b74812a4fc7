/*
 * Shows one medal category as a two-column grid, fetching the list over the network and switching
 * between loading, content, empty and error states. newInstance stores the type in the arguments,
 * and onCreate reads it back and gets a view model scoped to this fragment. onActivityCreated
 * builds the state view and data engine, observes the view model's list, then hands onLoad to
 * isNotLazyLoad. requestMedalList pushes the response into the view model, and the observer either
 * builds the adapter on the first data or swaps the items into the existing one.
 */
package com.ixdevex.uplive.medal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.adapter.ListViewItem
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.base.viewpager.lazy.LazyLoadCallback
import com.ixdevex.uplive.databinding.FragmentMedalListBinding
import com.ixdevex.uplive.medal.adapter.MedalListAdapter
import com.ixdevex.uplive.medal.data.MedalDataEngine
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass
import com.ixdevex.uplive.proto.activity.MedalApiWall
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.EmptyStateView
import unnamed.TaskExecutor

class MedalListFragment : BaseUpFragment(), LazyLoadCallback {

    companion object {
        /**
         * The type is stored in the arguments under "medalType", the key onCreate reads back.
         */
        fun newInstance(medalType: Int): Fragment {
            val fragment = MedalListFragment()
            val args = Bundle()
            args.putInt("medalType", medalType)
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: FragmentMedalListBinding? = null
    private var dataEngine: MedalDataEngine? = null
    /**
     * Starts at the first MEDAL_TYPE entry, the same fallback onCreate uses when there are no
     * arguments.
     */
    private var medalType: Int? = MedalMainActivity.MEDAL_TYPE[0]
    private var medalListViewModel: MedalListViewModel? = null
    private var errorView: EmptyStateView? = null
    private var fragmentProvider: ViewModelProvider? = null

    /**
     * Does nothing when given an adapter. The observer passes null only while the recycler view
     * has none, so the layout manager, click listener and decoration are attached once instead of
     * a new decoration stacking on each update.
     */
    private fun initAdapter(adapter: MedalListAdapter?, medalType: Int, medalList: List<ActivityMedalInfoOuterClass.ActivityMedalInfo>) {
        if (adapter == null) {
            binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
            val newAdapter = context.let { MedalListAdapter.createAdapter(it, medalList, medalType) }
            // Clicks are ignored unless the item at that position wraps an ActivityMedalInfo.
            newAdapter?.setOnItemClickListener { _, position ->
                val item = newAdapter.getItem(position) as ListViewItem?
                if (item?.item is ActivityMedalInfoOuterClass.ActivityMedalInfo) {
                    val activityMedalInfo = item.item as? ActivityMedalInfoOuterClass.ActivityMedalInfo
                    activityMedalInfo?.let {
                        // The first medal type opens achievement details, the others activity details
                        if (medalType == MedalMainActivity.MEDAL_TYPE[0]) {
                            context?.let { context ->
                                MedalAchievementDetailsActivity.startActivity(context, it.medalId, it.taskType.toInt())
                            }
                        } else {
                            context?.let { context ->
                                MedalActivitesDetailsActivity.startActivity(context, it.medalId)
                            }
                        }
                    }
                }
            }

            val decoration = RecycleViewItemDecoration()
            context?.let { decoration.setColorDrawable(ContextCompat.getColor(it, R.color.transparent)) }
            decoration.setDivideMode(3)
            // A transparent 8dp stroke, converted to pixels, spaces the grid cells.
            decoration.setStrokeWidth(PixelUtils.dip2px(context, 8f))
            binding?.recyclerView?.addItemDecoration(decoration)

            binding?.recyclerView?.adapter = newAdapter
        }
    }

    private fun requestMedalList(medalType: Int) {
        loading(true)
        // A null response is posted as a null list so the observer shows the empty state. The
        // observer also hides the loading view, so the success path doesn't call loading(false)
        // here.
        dataEngine?.getMedalApiWall(medalType, ResponseCallbacks.SuccessListener<MedalApiWall.Response> {
            if (it != null) {
                medalListViewModel?.setMedalInfoList(it.medalInfosList)
            } else {
                medalListViewModel?.setMedalInfoList(null)
            }
        }, ResponseCallbacks.ErrorListener {
            // Errors never reach the view model, so this path hides the loading view itself. Both
            // view updates are posted through TaskExecutor.
            TaskExecutor.getInstance().post {
                errorView?.showError()
                loading(false)
            }
        })
    }

    /**
     * The provider is created on first use and cached. Because it is scoped to this fragment,
     * repeated calls return the same instance. NewInstanceFactory needs the view model class to
     * have a no-argument constructor.
     */
    fun <T : ViewModel> getFragmentScopeViewModel(clazz: Class<T>): T? {
        if (fragmentProvider == null) {
            fragmentProvider =
                ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return fragmentProvider?.get(clazz)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The recycler view is the content that the state view shows or hides.
        errorView = EmptyStateView(view, context)
        errorView?.setContentView(binding?.recyclerView)
        dataEngine = context?.let { MedalDataEngine(it) }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed. Any
        // non-empty list shows content; a null or empty list shows the empty state.
        medalListViewModel?.medalInfoList?.observe(viewLifecycleOwner, Observer {
            if (it != null && it.isNotEmpty()) {
                val adapter = binding?.recyclerView?.adapter as MedalListAdapter?
                if (adapter == null) {
                    medalType?.let { type ->
                        initAdapter(adapter, type, it)
                    }
                } else {
                    medalType?.let { type ->
                        adapter.swapListViewItem(it, type)
                    }
                }
                errorView?.showContent()
            } else {
                errorView?.showEmpty()
            }
            loading(false)
        })
        // Must run after dataEngine and the observer are set up, since onLoad needs the engine and
        // its result arrives through the observer.
        isNotLazyLoad(::onLoad)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent but the arguments exist, so the fallback applies
        // only when there are no arguments.
        medalType = arguments?.getInt("medalType") ?: MedalMainActivity.MEDAL_TYPE[0]
        medalListViewModel = getFragmentScopeViewModel(MedalListViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMedalListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Does nothing before onCreateView, while binding is still null.
     */
    fun loading(boolean: Boolean) {
        binding?.loadingView?.visibility = if (boolean) View.VISIBLE else View.GONE
    }

    /**
     * Shows the loading view and requests this fragment's type. It stays visible until the
     * observer or the error path hides it.
     */
    override fun onLoad() {
        medalType?.let { requestMedalList(it) }
    }
}
