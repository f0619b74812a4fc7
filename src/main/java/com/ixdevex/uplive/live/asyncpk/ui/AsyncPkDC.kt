/*
 * Builds the async PK settings screen and fills it with data pushed in by the owning manager. The
 * init block inflates the layout, then initViews shows placeholders: an un-ranked label, zero
 * wins, a to-be-determined start time and three blank avatars. It also wires the toolbar, the
 * switch and the rank row. Later calls to setAsyncPkInfo and setAsyncPkRankInfo overwrite those
 * placeholders, and rewards are listed through the inner adapter. Only a user's touch on the
 * switch is reported to the manager, as message 1000 with 1 or 0.
 */
package com.ixdevex.uplive.live.asyncpk.ui

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LiveAsyncPkMainBinding
import com.ixdevex.uplive.live.databinding.LiveAsyncPkRewardItemBinding
import com.ixdevex.uplive.live.model.json.AsyncPkInfo
import com.ixdevex.uplive.proto.RankingPkBattleWinner
import com.ixdevex.uplive.proto.pk.PkBattleInfoGet
import unnamed.ActivityNavigator
import unnamed.BaseManager as HolderManager
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.TimeUtils2

class AsyncPkDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) :
    BaseView(manager, inflater, group) {
    /**
     * Declared above the init block so it is already inflated when init assigns view. The root is
     * inflated with attachToRoot false, which leaves attaching it to whoever takes view.
     */
    var binding: LiveAsyncPkMainBinding? = LiveAsyncPkMainBinding.inflate(inflater, group, false)
    private var mToolbar: UpToolBar? = null

    init {
        view = binding?.root
        initViews()
    }

    private fun setAsyncPkRank(rank: String) {
        binding?.asyncPkRankTv?.text = StringFormatter.format(
            getString(R.string.live_async_pk_ranking), rank
        )
    }

    private fun setAsyncPkStartTime(time: String) {
        binding?.asyncPkStartTimeTv?.text = Html.fromHtml(
            StringFormatter.format(getString(R.string.live_async_pk_start_time), time)
        )
    }

    private fun setAsyncPkWins(win: String) {
        binding?.asyncPkWinsTv?.text = StringFormatter.format(getString(R.string.live_async_pk_wins_1), win)
    }

    private fun updateRankListView(furLevelList: List<RankingPkBattleWinner.TopHostInfo>?) {
        // Rebuilds from scratch on each call: old avatars are removed, then exactly three slots
        // are added. With a two-entry list the third slot stays blank, and with null all three do.
        binding?.asyncPkRankSl?.run {
            if (childCount > 0) {
                removeAllViews()
            }
            for (i in 0..2) {
                val view = LayoutInflater.from(manager.context)
                    .inflate(R.layout.live_async_rank_avatar, this, false) as PPImageView

                if (furLevelList != null && furLevelList.size > i) {
                    view.setImageURI(ImageUrlUtils.appendSuffix(furLevelList[i].avatar, "_80_80"))
                }
                addView(view)
            }
        }
    }

    private fun updateRewardListView(dataList: List<PkBattleInfoGet.WinnerRewardInfo>) {
        binding?.asyncPkRewardLl?.visibility = View.VISIBLE
        binding?.asyncPkRewardRv?.run {
            // Three columns with vertical scrolling turned off, so rewards sit three per row and
            // the grid never scrolls itself. Each call installs a fresh layout manager and
            // adapter.
            val layoutManager = object : GridLayoutManager(manager.context, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            setLayoutManager(layoutManager)
            val adapter = AsyncPkRewardsAdapter(dataList)
            this.adapter = adapter
        }

    }

    inner class AsyncPkRewardsAdapter(private val rewardList: List<PkBattleInfoGet.WinnerRewardInfo>) :
        RecyclerView.Adapter<AsyncPkRewardsAdapter.ViewHolder>() {
        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            holder.updateView(rewardList[i])
        }

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
            val view = View.inflate(manager.context, R.layout.live_async_pk_reward_item, null)
            val binding: LiveAsyncPkRewardItemBinding =
                LiveAsyncPkRewardItemBinding.inflate(LayoutInflater.from(context))
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return rewardList.size
        }

        inner class ViewHolder(var viewBinding: LiveAsyncPkRewardItemBinding) :
            RecyclerView.ViewHolder(viewBinding.root) {
            fun updateView(rewardInfo: PkBattleInfoGet.WinnerRewardInfo) {
                // The tag holds the URL last loaded into this recycled icon, so rebinding the same
                // reward skips reloading the image.
                if (viewBinding.asyncPkRewardIconSd.tag == null || viewBinding.asyncPkRewardIconSd.tag != rewardInfo.url) {
                    viewBinding.asyncPkRewardIconSd.tag = rewardInfo.url
                    viewBinding.asyncPkRewardIconSd.setImageURI(rewardInfo.url)
                }
                // Type 1 uses the coin format string and type 2 appends the experience label to
                // the count. Any other type shows the name, then " x" and the count, as in "name
                // x3".
                val rewardName: String = when(rewardInfo.rewardTypeValue) {
                    1 -> StringFormatter.format(
                        manager.getString(R.string.start_charge_coin_format),
                        rewardInfo.count
                    )
                    2 -> rewardInfo.count.toString() + manager.getString(R.string.exp)
                    else -> rewardInfo.name + " x" + rewardInfo.count
                }
                viewBinding.asyncPkRewardNameTv.text = rewardName
                if (rewardInfo.expire == 0L) {
                    viewBinding.asyncPkRewardExpireTv.visibility = View.GONE
                } else {
                    viewBinding.asyncPkRewardExpireTv.visibility = View.VISIBLE
                    // expire is divided by 86,400,000 milliseconds per day and truncated. For
                    // example, 172,800,000 gives 2, 129,600,000 (1.5 days) gives 1, and anything
                    // under a day gives 0.
                    viewBinding.asyncPkRewardExpireTv.text = StringFormatter.getPluralString(R.plurals.days,(rewardInfo.expire / (1000 * 60 * 60 * 24)).toInt())
                }
            }
        }

    }

    override fun initViews() {
        mToolbar = UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.live_async_pk)
            setRightIconRes(R.mipmap.guardian_rules_icon)
            setRightIconOnclickListener {
                //jump to h5
                LiveJumpHelper.openH5Url(manager.getContext(), APIConfigs.getH5AsyncPkDescUrl())
            }
        }
        val unRankStr = getString(R.string.contribution_un_rank)
        setAsyncPkRank(unRankStr)
        setAsyncPkWins("0")
        updateRankListView(null)
        val startTime: String = getString(R.string.to_be_determined)
        setAsyncPkStartTime(startTime)
        // isPressed is true only during a touch. Because of that, setting isChecked from code, as
        // setAsyncPkInfo and revertAsyncPkSwitch do, sends nothing back to the manager.
        binding?.asyncPkSwitch?.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (buttonView.isPressed) {
                sendMsgToManager(1000, if (isChecked) 1 else 0)
            }
        }
        binding?.asyncPkRankLl?.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                super.onClicked(view)
                ActivityNavigator.startActivity(manager.context, AsyncPkRankActivity::class.java)
            }
        })
    }

    /**
     * Sets the switch to the opposite of its current state, and a null state counts as unchecked.
     * Being a programmatic change, it sends no message 1000.
     */
    fun revertAsyncPkSwitch() {
        val state: Boolean? = binding?.asyncPkSwitch?.isChecked
        binding?.asyncPkSwitch?.isChecked = state!=true
    }

    fun setAsyncPkInfo(asyncPkInfo: AsyncPkInfo) {
        // A start time of zero or less keeps the placeholder text set in initViews.
        if (asyncPkInfo.startTime > 0) {
            var startTimeStr: String =
                TimeUtils2.formatDateTimeDotMinute(asyncPkInfo.startTime)
            setAsyncPkStartTime(startTimeStr)
        }
        val open = asyncPkInfo.`switch` == 1
        binding?.asyncPkSwitch?.isChecked = open
        var dataList = asyncPkInfo.rewardList
        // A null or empty reward list leaves the reward section's visibility as it was.
        if (dataList!=null && dataList.size > 0) updateRewardListView(dataList)
    }

    fun setAsyncPkRankInfo(asyncPkRankInfo: RankingPkBattleWinner.Response) {
        // A rank of zero or less keeps the un-ranked text, while the win count is always written.
        // The three avatars are replaced only when the top host list is non-empty.
        if (asyncPkRankInfo.rankUserInfo.rankNo > 0) {
            setAsyncPkRank(asyncPkRankInfo.rankUserInfo.rankNo.toString())
        }
        setAsyncPkWins(asyncPkRankInfo.rankUserInfo.winCount.toString())
        if (asyncPkRankInfo.topHostInfoListCount > 0) updateRankListView(asyncPkRankInfo.topHostInfoListList)
    }

    /**
     * The !! throws if binding is null.
     */
    val rootView: View
        get() = binding?.root!!

    fun setOnBackClickListener(clickListener: View.OnClickListener) {
        mToolbar?.setNavigationOnClickListener(clickListener)
    }

    fun setOnRankClickListener(clickListener: View.OnClickListener)
    {
        // Replaces the SafeClickListener set in initViews, so the row stops opening
        // AsyncPkRankActivity by itself.
        binding?.asyncPkRankLl?.setOnClickListener(clickListener)
    }
}
