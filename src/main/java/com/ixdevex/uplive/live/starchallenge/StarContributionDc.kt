/*
 * Shows a paged contribution ranking in a pull-to-refresh list, with an optional bar at the bottom
 * for the current user's own entry. Pages are not loaded here. Pull-to-refresh and scrolling to
 * the end both send message 1001 to the manager, when it is a Handler, with the page number as its
 * object. The page then comes back through setData. The fields currentIndex, hasMore and isRequest
 * carry the paging state between those calls, and when mIsShowOrWatch is true the bottom bar is
 * hidden and its views are never looked up.
 */
package com.ixdevex.uplive.live.starchallenge

import android.net.Uri
import android.os.Handler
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
import com.ixdevex.uplive.live.starchallenge.adapter.StarContributionListAdapter
import com.ixdevex.uplive.proto.activity.StarlightChallengeRank
import com.ixdevex.uplive.widget.VSwipRefreshLayout
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.PageManager
import unnamed.StringFormatter

/**
 * 星光挑战-贡献榜
 */
class StarContributionDc(manager: PageManager, val inflater: LayoutInflater, val container: ViewGroup?, private var mIsShowOrWatch: Boolean) :
        BaseView(manager, inflater, container),
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set while a page request is outstanding and cleared only by setData; while it is true,
     * reaching the end of the list sends no further request.
     */
    private var isRequest: Boolean = false
    private var currentIndex = 1     //当前页
    /**
     * Updated from each page's size in setData; once it is false, reaching the end of the list
     * asks for nothing more until a later setData sets it again.
     */
    private var hasMore = true       //是否还有更多

    private var mList: ArrayList<StarlightChallengeRank.RankData>? = null

    private var swipeRefreshLayout: VSwipRefreshLayout? = null
    private var adapter: StarContributionListAdapter? = null
    private var recyclerRank: RecyclerView? = null
    private var layoutManager: WrapContentLinearLayoutManager? = null

    private var layoutError: RelativeLayout? = null
    private var ivImage: ImageView? = null

    private var rlBottomRankInfoLayout: RelativeLayout? = null
    private var ivUserAvatar: PPImageView? = null
    private var tvRank: TextView? = null
    private var tvName: TextView? = null
    private var tvContributionValue: TextView? = null

    init {
        setView(R.layout.fragment_star_contribution_list_layout, inflater, container)
    }

    override fun initViews() {
        // mList must exist before initRecyclerView runs, since setAdapter builds the adapter from
        // it and leaves the adapter null otherwise.
        mList = ArrayList()
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout)
        recyclerRank = view.findViewById(R.id.recyclerRank)
        rlBottomRankInfoLayout = view.findViewById(R.id.rlBottomRankInfoLayout)
        swipeRefreshLayout?.setColorSchemeColors(getColor(R.color.colorPrimary))
        swipeRefreshLayout?.setOnRefreshListener(this)

        initRecyclerView()

        layoutError = view.findViewById(R.id.layoutError)
        ivImage = view.findViewById(R.id.ivImage)
        ivImage?.setImageResource(R.mipmap.icon_star_notask)

        if (mIsShowOrWatch) {
            rlBottomRankInfoLayout?.visibility = View.GONE
            swipeRefreshLayout?.setPadding(0, 0, 0, 0)
        } else {
            rlBottomRankInfoLayout?.visibility = View.VISIBLE

            ivUserAvatar = view.findViewById(R.id.ivUserAvatar)
            tvRank = view.findViewById(R.id.tvRank)
            tvName = view.findViewById(R.id.tvName)
            tvContributionValue = view.findViewById(R.id.tvContributionValue)
        }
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
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the end-of-list check runs only
                // after scrolling stops. Example: with 20 items, a last visible position of 19
                // gives 19 + 1 == 20 and the next page is requested. No request goes out if a
                // refresh is showing, hasMore is false or a request is pending.
                if (newState == 0) {
                    try {
                        if (adapter != null && lastVisibleItem!! + 1 == adapter?.itemCount
                                && swipeRefreshLayout != null && !swipeRefreshLayout!!.isRefreshing && hasMore) {
                            if (isRequest) {
                                return
                            }
                            isRequest = true
                            // The page number is advanced before sending, so the message carries
                            // the page being asked for.
                            currentIndex++
                            (manager as? Handler?)?.let {
                                val msg = (manager as Handler).obtainMessage(1001, currentIndex)
                                msg?.let {
                                    (manager as Handler).sendMessage(msg)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    // Keeps the last visible position for the idle check above; the cast expects
                    // the layout manager set in initRecyclerView.
                    lastVisibleItem = (recyclerView.layoutManager as WrapContentLinearLayoutManager).findLastVisibleItemPosition()
                    scrollDy = dy
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }
        })
    }

    override fun onRefresh() {
        try {
            // Starts paging over at page 1, so the next setData clears the list. The spinner is
            // dismissed at once instead of staying up while the page loads.
            currentIndex = 1
            isRequest = true
            swipeRefreshLayout?.isRefreshing = false
            (manager as? Handler?)?.let {
                val msg = (manager as Handler).obtainMessage(1001, currentIndex)
                msg?.let {
                    (manager as Handler).sendMessage(msg)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun setData(data: StarlightChallengeRank.Response) {
        try {
            Logger6.log("currentIndex== $currentIndex")
            if (currentIndex == 1) {
                mList?.clear()
                adapter?.notifyDataSetChanged()
            }

            data.dataList?.let {
                // A page with one entry or none ends paging; two or more entries leave it open.
                hasMore = it.size > 1

                for ((index, rankData) in it.withIndex()) {
                    // Only the first entry of each page is compared with the current user, on
                    // every page and not just page 1. When it matches, it fills the bottom bar and
                    // is kept out of the list.
                    if (index == 0 && rankData.uid == LiveConfigs.currentUid()) {
                        setBottomData(rankData)
                    } else {
                        mList?.add(rankData)
                    }
                }
            }
            // The empty view also shows when a page holds only the current user's own entry, since
            // that entry never reaches mList.
            if (mList?.isEmpty() == true) {
                layoutError?.visibility = View.VISIBLE
            } else {
                layoutError?.visibility = View.GONE
            }
            adapter?.notifyDataSetChanged()
            isRequest = false

        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    private fun setBottomData(rankData: StarlightChallengeRank.RankData) {
        if (!mIsShowOrWatch) {
            ivUserAvatar?.setImageURI(Uri.parse(rankData.avatar))
            tvContributionValue?.text = StringFormatter.format(getString(R.string.my_star_contribution_value), rankData.count)
            tvName?.text = rankData.username
            // A rank is shown only for ranks up to 500 with a positive count. Rank 3 with count 0,
            // or rank 501, shows the not-on-list text instead.
            if (rankData.rank <= 500 && rankData.count > 0) {
                tvRank?.text = StringFormatter.format(getString(R.string.star_contribution_rank), rankData.rank)
            } else {
                tvRank?.text = getString(R.string.not_no_the_list)
            }
        }
    }


    fun setAdapter() {
        adapter = mList?.let { StarContributionListAdapter(manager, it) }
    }


}
