/*
 * Shows a paged list of fan-group members in a frame, and swaps in an error view on failure.
 * Setting groupMembers resets paging and loads the first page into the adapter. appendMembers adds
 * later pages. A downward scroll to the last item sends the manager a message carrying the next
 * page number, and appendMembers clears isLoading so another load can start. When needFilter is
 * on, members whose country CountryUtils rejects are dropped before they reach the adapter.
 */
package com.ixdevex.uplive.main.fansgroup.mygroup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import unnamed.BaseDelegate
import unnamed.BaseManager
import unnamed.ConfigUtils
import unnamed.CountryUtils
import unnamed.ErrorViewHolder
import unnamed.Logger6 as LogUtils

class MyFansGroupDc constructor(
        manager: BaseManager,
        val inflater: LayoutInflater,
        container: ViewGroup?,
        var isMyGroup: Boolean = false
) : BaseDelegate(manager, inflater, container) {
    val adapter = MyFansGroupAdapter(isMyGroup)
    private val recyclerView = RecyclerView(manager.activity)
    /**
     * The frame is also assigned to the delegate's rootView, so the base class works with this
     * frame, and the list and error view are both children of it.
     */
    val rootViewGroup = FrameLayout(manager.activity).also { rootView = it }

    init {
        rootViewGroup.addView(recyclerView)
    }

    private var errorView: ErrorViewHolder? = null
    /**
     * Page 1 is the page delivered through groupMembers. Later pages start at 2.
     */
    private var page: Int = 1
    var isLoading: Boolean = false
    /**
     * A null value only stores null. The views, the data list and the paging state stay as they
     * were.
     */
    var groupMembers: FansApiGroupMemberPage.Response? = null
        set(value) {
            field = value
            if (value != null) {
                recyclerView.visibility = View.VISIBLE
                errorView?.view?.visibility = View.GONE
                page = 1
                noMoreData = false
                adapter.setGroupInfo(value.groupInfo)
                adapter.setMonthRank(value.monthRank)
                adapter.setImGroupInfo(value.imGroupInfo)
                adapter.setSecondsLeft(value.secondsLeft)
                adapter.setTimeZoneTip(value.timeZoneTip)
                data.clear()
                // Starts at the page size and drops by one for each rejected member. For example,
                // 5 members with 2 rejected gives 3.
                var filterSize: Int = value.memberInfosList?.size ?: 0
                // Drop members whose country is not accepted when filtering is on
                val resultList =
                        if (needFilter) {
                            value.memberInfosList?.filter {
                                if (CountryUtils.isAllowedCountry(it.fansInfo.country)) {
                                    return@filter true
                                } else {
                                    LogUtils.d("fansGroupMember", "filter uid ${it.fansInfo.uid} country ${it.fansInfo.country}")
                                    filterSize--
                                    return@filter false
                                }
                            }
                        } else {
                            value.memberInfosList
                        }
                resultList?.let { data.addAll(it) }
                LogUtils.d("fansGroupMember", "needFilter $needFilter data.size ${value.memberInfosList?.size} filterSize $filterSize resultSize ${data.size}")
                // An empty first page, or one where every member was filtered out, stops further
                // loading. For example, 3 members all rejected gives filterSize 0, so noMoreData
                // becomes true.
                if (filterSize == 0) {
                    noMoreData = true
                }
                adapter.setMembers(data)
                // Avatars are taken only from the first page. appendMembers does not update them.
                adapter.setAvatars(data.map { it.fansInfo.avatar })
                adapter.notifyDataSetChanged()
            }
        }

    val data = mutableListOf<FansApiGroupMemberPage.GroupMember>()

    var noMoreData = false
    var needFilter = ConfigUtils.isEnabled("")

    /**
     * The parameter shadows the field, so this.data is the accumulated list and data is the
     * incoming page.
     */
    fun appendMembers(data: MutableList<FansApiGroupMemberPage.GroupMember>) {
        isLoading = false
        // Only an empty page stops loading. A page whose members are all filtered out adds nothing
        // but keeps noMoreData false.
        if (data.isEmpty()) {
            noMoreData = true
        } else {
            var filterSize: Int = data.size
            // Drop members whose country is not accepted when filtering is on
            val resultList =
                    if (needFilter) {
                        data.filter {
                            if (CountryUtils.isAllowedCountry(it.fansInfo.country)) {
                                return@filter true
                            } else {
                                LogUtils.d("fansGroupMember", "filter uid ${it.fansInfo.uid} country ${it.fansInfo.country}")
                                filterSize--
                                return@filter false
                            }
                        }
                    } else {
                        data
                    }
            this.data.addAll(resultList)
            adapter.setMembers(this.data)
            adapter.notifyDataSetChanged()
            LogUtils.d("fansGroupMember", "needFilter $needFilter data.size ${data.size} filterSize $filterSize resultSize ${this.data.size}")
        }
    }

    fun showErrorView() {
        recyclerView.visibility = View.GONE
        if (errorView == null) {
            // The error view is inflated once, with rootViewGroup supplying layout params but
            // without attaching it. Attaching happens below.
            errorView = ErrorViewHolder(inflater.inflate(R.layout.common_error_fixedheight, rootViewGroup, false))
        }
        errorView?.view?.visibility = View.VISIBLE
        // The view is attached only when it has no parent, so repeated calls never add it twice.
        if (errorView!!.view.parent == null) rootViewGroup.addView(errorView!!.view)
        errorView!!.show()
    }

    var canEditGroupInfo = false
        set(value) {
            field = value
            adapter.setCanEditGroupInfo(value)
            // False hides the list. True does not make it visible again; only a new groupMembers
            // value does that.
            if (!value) {
                with(rootView as ViewGroup) {
                    recyclerView.visibility = View.GONE
                }
            }
        }

    override fun initViews() {
        recyclerView.let {
            it.layoutManager = LinearLayoutManager(manager.activity)
            it.adapter = adapter
            it.addOnScrollListener(object : LoadMoreOnScrollListener(it.layoutManager as LinearLayoutManager) {
                override fun loadMore() {
                    if (!noMoreData) {
                        isLoading = true
                        // The page is advanced before sending, so the message's first argument is
                        // the page being requested.
                        page += 1
                        // Ask the manager to load the next page of members
                        val msg = manager.obtainMessage(10000000, page, 0)
                        manager.sendMessage(msg)
                    }
                }
            })
        }
    }

    abstract inner class LoadMoreOnScrollListener(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

        /**
         * Allows one load per run of downward scrolling. Any scroll with dy <= 0 re-arms it.
         */
        private var flag = false

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (dy > 0) {
                if (!isLoading && !flag &&
                        mLinearLayoutManager.findLastVisibleItemPosition() == mLinearLayoutManager.itemCount - 1) {
                    flag = true
                    loadMore()
                }
            } else {
                flag = false
            }
        }
        abstract fun loadMore()
    }
}
