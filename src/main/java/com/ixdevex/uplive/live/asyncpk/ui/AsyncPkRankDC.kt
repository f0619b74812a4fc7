/*
 * Shows a paged ranking of async PK winners with pull-to-refresh and load-more on scroll.
 * Construction inflates the layout, wires the toolbar, empty-state view, refresh layout and list,
 * then requests page 1 through sendMsgToManager with code 1002. Results for a page arrive through
 * setRankListInfo or showNetError, and setIsRefreshing drives the spinner. The fields curPageNo
 * and hasLoadAllData gate paging: refresh resets both, an idle scroll at the list end asks for the
 * next page, and a short or empty later page stops further requests. The inner adapter owns the
 * row list, replacing it for page 1 and appending for later pages.
 */
package com.ixdevex.uplive.live.asyncpk.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LiveAsyncPkRankBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkRankListItemBinding
import com.ixdevex.uplive.proto.RankingPkBattleWinner
import unnamed.AppDeviceUtils
import unnamed.EmptyStateView
import unnamed.GradeViewHolder
import unnamed.BaseManager as HolderManager
import unnamed.LiveJumpHelper
import unnamed.StringFormatter

class AsyncPkRankDC(manager: HolderManager, inflater: LayoutInflater, container: ViewGroup?) : BaseView(manager, inflater, container) {
    private lateinit var binding: LiveAsyncPkRankBinding
    private val adapter = RankListAdapter()
    /**
     * The last page that returned rows. It changes only in setRankListInfo, so a failed or empty
     * load leaves the next request at the same page number.
     */
    private var curPageNo = 1
    /**
     * While true, the scroll listener sends no page requests. Only refresh clears it.
     */
    private var hasLoadAllData = false
    private var errorView: EmptyStateView? = null
    private var mToolbar: UpToolBar? = null

    init {
        binding = LiveAsyncPkRankBinding.inflate(inflater, container, false)
        view = binding.root
        initViews()
    }


    override fun initViews() {
        mToolbar = UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.live_async_pk_rank_list)
        }

        errorView = EmptyStateView(view, manager).apply {
            setEmptyText(R.string.empty)
            bindContentView(binding.asyncPkRankRv)
            // Starts in the empty state; content is shown only once page 1 returns rows.
            showEmpty()
        }


        binding.mRefreshLayout.setColorSchemeColors(manager.getColor(R.color.colorPrimary))
        binding.mRefreshLayout.setOnRefreshListener {
            // Acts only while the layout reports it is refreshing.
            if (binding.mRefreshLayout.isRefreshing) {
                refresh()
            }
        }

        val layoutManager = LinearLayoutManager(manager.context)
        // Captured by the listener and updated on every scroll, so the idle check uses the latest
        // position.
        var lastVisibleItem = 0
        binding.asyncPkRankRv.layoutManager = layoutManager
        binding.asyncPkRankRv.adapter = adapter
        binding.asyncPkRankRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!hasLoadAllData) {
                        // Load the next page once the last item is visible
                        if (!binding.mRefreshLayout.isRefreshing && adapter.itemCount >= 15
                                && lastVisibleItem == adapter.itemCount - 1) {
                            // curPageNo is not advanced here; it is stored only when the page's
                            // rows come back.
                            sendMsgToManager(1002, curPageNo + 1)
                        }
                    }
                }
            }
        })
        // Loads page 1 as soon as the view is built.
        refresh()
    }

    private fun hasLoadAllData() {
        hasLoadAllData = true
        manager.showToastShort(R.string.load_more_no)
    }

    /**
     * A non-empty page 1 replaces the rows and shows the content. An empty page 1 clears the list
     * and shows the empty state. A later page appends its rows, and an empty later page marks the
     * end with a toast.
     */
    fun setRankListInfo(pageNo: Int, rankListInfo: RankingPkBattleWinner.Response) {
        val rankInfoList = rankListInfo.topHostInfoListList
        if (rankInfoList != null && rankInfoList.isNotEmpty()) {
            curPageNo = pageNo
            if (pageNo == 1) {
                errorView?.showContent()
                adapter.setRankList(rankInfoList)
            } else {
                //一次加载20个
                adapter.addRankList(rankInfoList)
                // For example, a page 3 of 12 rows is appended and then ends paging.
                if (rankInfoList.size < 20) {
                    hasLoadAllData()
                }
            }
        } else if (pageNo == 1) {
            errorView?.showEmpty()
            adapter.setRankList(null)
        } else {
            hasLoadAllData()
        }
    }

    fun showNetError(pageNo: Int) {
        // Only a page 1 failure swaps to the error view; a failure on a later page keeps the
        // loaded rows and only shows the toast.
        if (pageNo == 1) {
            errorView?.showNetError()
        }
        manager.showNetErrorToast()
    }

    private fun refresh() {
        // Old rows stay visible until the page 1 response replaces them.
        curPageNo = 1
        hasLoadAllData = false
        sendMsgToManager(1002, curPageNo)
    }

    fun getRootView(): View {
        return binding.root
    }

    fun setIsRefreshing(isRefreshing: Boolean) {
        binding.mRefreshLayout.isRefreshing = isRefreshing
    }

    fun setOnBackClickListener(listener: View.OnClickListener) {
        mToolbar?.setNavigationOnClickListener(listener)
    }

    inner class RankListAdapter : RecyclerView.Adapter<RankListAdapter.ViewHolder>() {
        private val rankInfoList = ArrayList<RankingPkBattleWinner.TopHostInfo>()

        fun setRankList(rankList: List<RankingPkBattleWinner.TopHostInfo>?) {
            // Clears and then refills; a null or empty list leaves the adapter with no rows.
            if (rankInfoList.size > 0) {
                rankInfoList.clear()
            }
            if (rankList != null && rankList.size > 0) {
                rankInfoList.addAll(rankList)
            }

            notifyDataSetChanged()
        }

        fun addRankList(rankList: List<RankingPkBattleWinner.TopHostInfo>) {
            val startIndex = rankInfoList.size
            rankInfoList.addAll(rankList)
            // Only the new range is notified, so existing rows are not rebound.
            notifyItemRangeInserted(startIndex, rankList.size)
        }

        override fun getItemCount(): Int {
            return rankInfoList.size
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = LiveAsyncPkRankListItemBinding.inflate(manager.context.layoutInflater, parent, false)
            return ViewHolder(binding)
        }


        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position < itemCount) {
                val userInfo = rankInfoList[position]
                holder.updateView(position, userInfo)
            }
        }


        inner class ViewHolder(var binding: LiveAsyncPkRankListItemBinding) : RecyclerView.ViewHolder(binding.root) {

            fun updateView(position: Int, rankInfo: RankingPkBattleWinner.TopHostInfo) {

                // Positions 0 to 2 show medal backgrounds and no text. Other rows show a 1-based
                // rank, so position 7 reads "8". The background is cleared because holders are
                // recycled.
                if (position <= 2) {
                    binding.asyncPkRankNoTv.text = ""

                    when (position) {
                        0 -> binding.asyncPkRankNoTv.setBackgroundResource(R.mipmap.contribution_first_logo)
                        1 -> binding.asyncPkRankNoTv.setBackgroundResource(R.mipmap.contribution_second_logo)
                        2 -> binding.asyncPkRankNoTv.setBackgroundResource(R.mipmap.contribution_third_logo)
                    }
                } else {
                    binding.asyncPkRankNoTv.text = (position + 1).toString()
                    binding.asyncPkRankNoTv.setBackgroundResource(0)
                }

                // The tag keeps the avatar last loaded into this view, so rebinding a recycled
                // holder to the same avatar skips reloading the image.
                if (binding.asyncPkRankAvatarSd.tag == null || binding.asyncPkRankAvatarSd.tag != rankInfo.avatar) {
                    binding.asyncPkRankAvatarSd.tag = rankInfo.avatar
                    binding.asyncPkRankAvatarSd.setImageURI(rankInfo.avatar)
                }

                binding.asyncPkRankNameTv.text = rankInfo.username

                binding.asyncPkRankGenderIv.setImageResource(AppDeviceUtils.getGenderValue(rankInfo.gender))

                GradeViewHolder(binding.root).applySmallStyle(rankInfo.grade)

                binding.asyncPkRankWinNumTv.text = StringFormatter.format(getString(R.string.live_async_pk_wins_2), rankInfo.winCount)


                // Set again on every bind, so a recycled row opens the profile of its current uid.
                binding.root.setOnClickListener {
                    LiveJumpHelper.openProfileDefault(manager.context, rankInfo.uid)
                }
            }


        }

    }
}
