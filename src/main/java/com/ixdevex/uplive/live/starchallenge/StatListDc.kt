/*
 * Shows a paged star contribution ranking in a pull-to-refresh list, with a bottom bar for the
 * entry that matches a given uid. Pages are requested by sending the page manager a 1001 message
 * that carries the page index. The reply comes back through setData, which resets the list on page
 * 1, appends on later pages and clears isRequest. Refresh, scroll loading and setData share
 * currentIndex, hasMore and isRequest, which keep one request in flight and stop loading at the
 * last page.
 */
package com.ixdevex.uplive.live.starchallenge

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.starchallenge.adapter.StarListAdapter
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.Logger6 as Logger
import unnamed.PageManager
import unnamed.StringFormatter

class StatListDc(manager: PageManager, val inflater: LayoutInflater, val container: ViewGroup?) : BaseView(manager, inflater, container), SwipeRefreshLayout.OnRefreshListener {

    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var recyclerRank: RecyclerView? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null
    private var adapter: StarListAdapter? = null
    /**
     * Backs the adapter. The same list instance is changed in place, so it must exist before
     * setAdapter runs.
     */
    private var mList: ArrayList<StarlightChallengeRank.RankData>? = null
    private var currentIndex: Int = 1
    /**
     * hasMore blocks scroll loading once a page arrives with one entry or fewer. isRequest blocks
     * a second request until setData finishes.
     */
    private var hasMore: Boolean = true
    private var isRequest: Boolean = false
    private var ivUserAvatar: PPImageView? = null
    private var tvRank: TextView? = null
    private var tvName: TextView? = null
    private var tvContributionValue: TextView? = null
    private var layoutError: RelativeLayout? = null
    private var ivImage: ImageView? = null


    init {
        setView(R.layout.fragment_star_list_layout, inflater, container)
    }

    private fun initRecyclerView() {
        layoutManager = WrapContentLinearLayoutManager(manager.context)
        recyclerRank?.layoutManager = layoutManager
        setAdapter()
        recyclerRank?.adapter = adapter
        recyclerRank?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItem: Int? = 0
            var scrollDy: Int? = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        // Loads more only when scrolling stops with the last item visible. With 20
                        // items and last visible position 19, 19 + 1 == 20 fires, as long as no
                        // refresh is running, hasMore holds and no request is pending.
                        if (adapter != null && lastVisibleItem!! + 1 == adapter?.itemCount && swipeRefreshLayout != null &&
                                swipeRefreshLayout?.isRefreshing == false && hasMore) {
                            if (!isRequest) {
                                isRequest = true
                                currentIndex += 1
                                // ask the manager to load the next rank page
                                val message = manager?.obtainMessage(1001,
                                        currentIndex)
                                if (message != null) {
                                    manager?.sendMessage(message)
                                }
                            } else {
                                return
                            }
                        }
                    } catch (e: Exception) {
                        Logger.logException(e)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // Records the last visible position while scrolling, so the idle check above
                    // can compare it with the item count. The cast expects the layout manager set
                    // in initRecyclerView.
                    lastVisibleItem = (recyclerView.layoutManager as WrapContentLinearLayoutManager).
                            findLastVisibleItemPosition()
                    scrollDy = dy
                } catch (e: Exception) {
                    Logger.logException(e)
                }

            }
        })
    }

    private fun setBottomData(data: StarlightChallengeRank.RankData) {

        ivUserAvatar?.setImageURI(Uri.parse(data.avatar))
        tvContributionValue?.text = StringFormatter.format(getString(R.string.star_contribution_value),
                data.count)
        tvName?.text = data.username

        // Only ranks up to 500 with a positive count show a position. For example, rank 501 or a
        // count of 0 shows the not-on-list text.
        if (data.rank <= 500 && data.count > 0) {
            tvRank?.text = StringFormatter.format(
                    getString(R.string.star_contribution_rank), data.rank)
        } else {
            tvRank?.text = getString(R.string.not_no_the_list)
        }
    }

    override fun initViews() {
        mList = ArrayList<StarlightChallengeRank.RankData>()
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerRank = view.findViewById(R.id.recyclerRank)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        swipeRefreshLayout?.setOnRefreshListener(this)
        // mList is created above, before this call, because setAdapter builds the adapter from it
        // and would otherwise leave the adapter null.
        initRecyclerView()
        ivUserAvatar = view.findViewById(R.id.ivUserAvatar)
        tvRank = view.findViewById(R.id.tvRank)
        tvName = view.findViewById(R.id.tvName)
        tvContributionValue = view.findViewById(R.id.tvContributionValue)
        layoutError = view.findViewById(R.id.layoutError)
        ivImage = view.findViewById(R.id.ivImage)
        ivImage?.setImageResource(R.mipmap.icon_star_notask)

    }

    override fun onRefresh() {
        try {
            currentIndex = 1
            isRequest = true
            // The spinner is hidden at once instead of waiting for the response. Page 1 is
            // requested with isRequest set, so scrolling cannot start a parallel load.
            swipeRefreshLayout?.isRefreshing = false
            val message = manager?.obtainMessage(1001,
                    currentIndex)
            if (message != null) {
                manager?.sendMessage(message)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun setData(data: StarlightChallengeRank.Response, uid: Long) {
        try {
            if (currentIndex == 1) {
                mList?.clear()
                adapter?.notifyDataSetChanged()
            }

            data.dataList?.apply {
                // hasMore is true only for more than one entry, so a page holding a single entry
                // ends paging.
                hasMore = size > 1

                // The first entry goes to the bottom bar instead of the list when its uid matches
                // the given uid. Entries at any other position are always listed.
                forEachIndexed { index, item ->
                    if (index == 0 && item.uid == uid) {
                        setBottomData(item)
                    } else {
                        mList?.add(item)
                    }
                }

            }

            // The error layout shows whenever the collected list is empty, including when the only
            // entry went to the bottom bar.
            if (mList?.size == 0) {
                layoutError?.visibility = View.VISIBLE
            } else {
                layoutError?.visibility = View.GONE
            }


            adapter?.notifyDataSetChanged()
            isRequest = false
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun setAdapter() {
        // The adapter stays null if mList is null, so later adapter calls are skipped.
        this.adapter = mList?.run {
            StarListAdapter(manager, this)
        }
    }


}
