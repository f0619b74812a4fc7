/*
 * Fills and shows a popup with the outcome of a multi-team PK: each team's total score, its result
 * label, a runaway marker, the two member lists, a score bar split between the teams, and a
 * contribution ranking. initPopViews must run first, because it finds the views and creates the
 * ranking list and its adapter. Before that, the ranking has no list to fill. pkResultResponse
 * then rebuilds the member and ranking lists in place and sets the texts and visibilities. It ends
 * by asking all three adapters to redraw. The whole update is posted to the content view, and the
 * bar widths are posted once more to the bar's parent, so they are computed after layout.
 */
package com.ixdevex.uplive.live.multipk

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.holder.adapter.PKRankListAdapter
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.Contribution
import com.ixdevex.uplive.live.model.PkDetailInfo
import com.ixdevex.uplive.live.model.ResultInfo
import com.ixdevex.uplive.live.model.json.PKRankModel
import com.ixdevex.uplive.live.multipk.adapter.PkChangeTeamAdapter
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.StringFormatter
import unnamed.ScreenUtils
import unnamed.LiveConfigs
import unnamed.BasePopup
import unnamed.BaseManager as HolderManager
import unnamed.BaseLiveManager
import unnamed.LanguageManager
import unnamed.Logger6 as Logger4

class LiveMultiPkResultHolder(manager: HolderManager) : BasePopup(manager) {

    private var baseLiveManager: BaseLiveManager? = null

    private var ivItemBg: ImageView? = null

    private var ivZRunAway: View? = null

    private var ivRunAway: View? = null

    private var llRateParent: LinearLayout? = null

    private var rateLeft: View? = null

    private var rateRight: View? = null

    private var llResultEmpty: View? = null

    private var rvTeamLeft: RecyclerView? = null

    private var rvTeamRight: RecyclerView? = null

    private var tvResultTitle: TextView? = null

    private var tvRateLeftNumber: TextView? = null

    private var tvRateRightNumber: TextView? = null

    private var tvRateLeftResult: TextView? = null

    private var tvRateRightResult: TextView? = null

    private var tvRateRightResultDraw: TextView? = null

    private var multiPkResultUSendList: RecyclerView? = null

    private var llZRunAway: View? = null

    private var llRunAway: View? = null

    private var rankPopList: MutableList<PKRankModel>? = null

    private var rankPopListAdapter: PKRankListAdapter? = null

    /**
     * This list is handed to the left adapter at construction, so it must only be cleared and
     * refilled in place; assigning a new list would leave the adapter showing the old one.
     */
    private var mTeamLefts: MutableList<PkDetailInfo> = ArrayList()
    private val pkChangeTeamAdapterLeft = PkChangeTeamAdapter(manager.context, mTeamLefts)

    private var mTeamRights: MutableList<PkDetailInfo> = ArrayList()
    private val pkChangeTeamAdapterRight = PkChangeTeamAdapter(manager.context, mTeamRights)


    init {
        baseLiveManager = manager as? BaseLiveManager
    }

    /**
     * Redraws both team lists and the ranking; the ranking adapter exists only after initPopViews,
     * so it is skipped before then.
     */
    private fun notifyAllDataChanged() {
        try {
            pkChangeTeamAdapterLeft.notifyDataSetChanged()
            pkChangeTeamAdapterRight.notifyDataSetChanged()
            rankPopListAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Nothing happens when the result list is null. Any exception during the posted update is
     * caught and printed, leaving the views as far as the update got.
     */
    fun pkResultResponse(lastResultInfo: List<ResultInfo>?, lastRank: List<Contribution>?) {
        if (lastResultInfo == null) {
            return
        }
        contentView.post {
        try {
        val activity = manager.context
        var anchorOnLeft = false
        // Counts entries in the first team's details whose uid is the room author's, so the
        // author's team is always drawn on the left.
        val anchorCount = lastResultInfo[0].detail?.filter { it.uid == RoomInfoManager.getAuthorUid() }?.size ?: 0
        if (anchorCount > 0) {
            anchorOnLeft = true
        }
        Logger4.log("LiveMultiPkResultHolder anchorOnLeft = $anchorOnLeft , lastResultInfo = $lastResultInfo")
        // With the author found in entry 0, entry 0 goes left and entry 1 right; otherwise the two
        // are swapped.
        val leftInfo = if (anchorOnLeft) lastResultInfo[0] else lastResultInfo[1]
        val rightInfo = if (anchorOnLeft) lastResultInfo[1] else lastResultInfo[0]
        mTeamLefts.clear()
        mTeamRights.clear()
        rankPopList?.clear()
        // A null detail leaves that team's list empty, and the rest of the update still runs.
        mTeamLefts.addAll(leftInfo.detail.orEmpty())
        mTeamRights.addAll(rightInfo.detail.orEmpty())
        // Each member is flagged for the result page and told which side it sits on, so the shared
        // adapter type can draw left and right rows differently.
        for (data in mTeamLefts) {
            data.isChangeTeamPage = false
            data.resultPageLeftTeam = true
        }
        for (data in mTeamRights) {
            data.isChangeTeamPage = false
            data.resultPageLeftTeam = false
        }
        lastRank?.run {
            for (c in this) {
                Logger4.log("LiveMultiPkResultHolder contribution = $c")
                var contribution = c
                // A hidden contributor is replaced by its real identity only for the room author
                // or for that contributor themself. The replacement takes the original count and
                // rank and keeps the invisible flag; all other viewers get the masked entry.
                if (contribution.isInvisible) {
                    val invisibleContribution = contribution.invisibleContribution
                    if (invisibleContribution != null && (RoomInfoManager.isRoomAuthor() || invisibleContribution.uid == LiveConfigs.getCurrentUid())) {
                        invisibleContribution.count = contribution.count
                        invisibleContribution.rank = contribution.rank
                        invisibleContribution.isInvisible = true
                        contribution = invisibleContribution
                    }
                }
                // Before initPopViews the ranking list is null, so contributions are read but not
                // kept.
                rankPopList?.apply {
                    val rank = PKRankModel().parseFromRank(contribution)
                    add(rank)
                }
            }
        }
        // The empty-state view shows only when the ranking list exists and ended up with no
        // entries.
        llResultEmpty?.visibility = if (rankPopList != null && rankPopList?.size == 0) View.VISIBLE else View.GONE

        tvRateLeftNumber?.text = leftInfo.totalFight.toString()
        tvRateRightNumber?.text = rightInfo.totalFight.toString()

        tvResultTitle?.text = StringFormatter.format(baseLiveManager?.getString(R.string.uplive940_teampk_60), RoomInfoManager.getAuthorName())

        // Result 1 maps to the fail string, 2 to the draw string, and any other value to the win
        // string.
        tvRateLeftResult?.text = when(leftInfo.result){
            1 ->{
                activity.getString(R.string.pk_fail)
            }
            2 ->{
                activity.getString(R.string.pk_draw)
            }
            else -> {
                activity.getString(R.string.pk_win)
            }
        }

        tvRateRightResult?.text = when(rightInfo.result){
            1 ->{
                activity.getString(R.string.pk_fail)
            }
            2 ->{
                activity.getString(R.string.pk_draw)
            }
            else -> {
                activity.getString(R.string.pk_win)
            }
        }

        llZRunAway?.visibility = if(leftInfo.runAway) View.VISIBLE else View.GONE
        llRunAway?.visibility = if(rightInfo.runAway) View.VISIBLE else View.GONE


        // When both sides drew, the single draw label replaces the two per-side labels; otherwise
        // the per-side labels show and the draw label hides.
        if (rightInfo.result == 2 && leftInfo.result == 2) {
            tvRateRightResultDraw?.visibility= View.VISIBLE
            tvRateLeftResult?.visibility = View.GONE
            tvRateRightResult?.visibility = View.GONE
        }else{
            tvRateRightResultDraw?.visibility = View.GONE
            tvRateLeftResult?.visibility = View.VISIBLE
            tvRateRightResult?.visibility = View.VISIBLE
        }

        val totalLeft = leftInfo.totalFight
        val totalRight = rightInfo.totalFight
        // Posted to the bar's parent so its width is measured after layout. The screen-width
        // fallback applies only when the parent view was not found, not when its width is zero.
        llRateParent?.post {
            val parentWidth = llRateParent?.width ?: ScreenUtils.getSafeActivityWidth(manager.context)
            // 设置进度条比例
            var usableWidth = parentWidth * 1
            val totalValue = totalLeft + totalRight
            var leftWidth: Int
            var rightWidth: Int
            // The bar is split in proportion to the scores: with totals 300 and 100 on an 800px
            // parent, left is 600px and right 200px. A total of zero gives each side half, 400px.
            if (totalValue != 0) {
                leftWidth = (totalLeft.toFloat() / totalValue * parentWidth).toInt()
                rightWidth = (totalRight.toFloat() / totalValue * parentWidth).toInt()
            } else {
                leftWidth = (parentWidth * 0.5).toInt()
                rightWidth = leftWidth
            }

            val leftTempParams = rateLeft?.layoutParams
            leftTempParams?.apply {
                // Widths are clamped to the range from zero to the parent width, which keeps a
                // negative score from giving a negative width.
                if (leftWidth > usableWidth) {
                    leftWidth = usableWidth
                } else if (leftWidth < 0) {
                    leftWidth = 0
                }
                width = leftWidth
            }
            rateLeft?.layoutParams = leftTempParams

            val rightParams = rateRight?.layoutParams
            rightParams?.apply {
                if (rightWidth > usableWidth) {
                    rightWidth = usableWidth
                } else if (rightWidth < 0) {
                    rightWidth = 0
                }
                width = rightWidth
            }
            rateRight?.layoutParams = rightParams

        }

        // This runs before the posted bar-width callback, so the lists refresh first and the bar
        // resizes after.
        notifyAllDataChanged()

    } catch (e: Exception) {
        e.printStackTrace()
    }}}

    override fun initPopViews() {
        super.initPopViews()

        ivItemBg = contentView.findViewById(R.id.iv_item_bg)
        rvTeamLeft = contentView.findViewById(R.id.rv_team_left)
        rvTeamRight = contentView.findViewById(R.id.rv_team_right)
        llRateParent = contentView.findViewById(R.id.llRateParent)
        rateLeft = contentView.findViewById(R.id.rateLeft)
        llResultEmpty = contentView.findViewById(R.id.llResultEmpty)
        rateRight = contentView.findViewById(R.id.rateRight)
        tvResultTitle = contentView.findViewById(R.id.multi_pk_result_u_send_title)

        tvRateLeftNumber = contentView.findViewById(R.id.tvRateLeftNumber)
        tvRateRightNumber = contentView.findViewById(R.id.tvRateRightNumber)

        tvRateLeftResult = contentView.findViewById(R.id.tvRateLeftResult)
        tvRateRightResult = contentView.findViewById(R.id.tvRateRightResult)
        tvRateRightResultDraw = contentView.findViewById(R.id.tvRateRightResultDraw)
        multiPkResultUSendList = contentView.findViewById(R.id.multi_pk_result_u_send_list)
        llZRunAway = contentView.findViewById(R.id.ll_z_run_away)
        llRunAway = contentView.findViewById(R.id.ll_run_away)
        ivZRunAway = contentView.findViewById(R.id.iv_z_run_away)
        ivRunAway = contentView.findViewById(R.id.iv_run_away)

        // In right-to-left layouts only the left-side runaway icon is mirrored; the right-side
        // icon is reset to unmirrored.
        if (LanguageManager.isRtlLanguage()) {
            ivZRunAway?.rotationY = 180f
            ivRunAway?.rotationY = 0f
        }



        // The same list instance is kept in rankPopList and given to the adapter, so entries added
        // in pkResultResponse appear after notifyDataSetChanged.
        val list = ArrayList<PKRankModel>()
        rankPopList = list
        rankPopListAdapter = PKRankListAdapter(list, manager)

        val layoutManager = LinearLayoutManager(manager.getContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        multiPkResultUSendList?.layoutManager = layoutManager
        multiPkResultUSendList?.adapter = rankPopListAdapter

        rvTeamLeft?.adapter = pkChangeTeamAdapterLeft
        rvTeamRight?.adapter = pkChangeTeamAdapterRight
    }

    override fun getContentResId(): Int {
        return R.layout.multi_author_pk_result
    }

    override fun getHeight(): Int {
        return PixelUtils.dip2px(manager.context, 530f)
    }


    /**
     * Forces the content height to the fixed 530dp from getHeight; nothing changes when the view
     * has no layout params yet.
     */
    override fun setContentHeight(contentView: View?) {
        val layoutHeight = contentView?.layoutParams
        layoutHeight?.apply {
            height = getHeight()
        }
        contentView?.layoutParams = layoutHeight
    }


    /**
     * Skips showing when the context is missing or its activity is finishing. Exceptions thrown
     * while showing are caught and printed.
     */
    override fun show() {
        try {
            if (manager.context == null || manager.context.isFinishing) {
                return
            }
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
