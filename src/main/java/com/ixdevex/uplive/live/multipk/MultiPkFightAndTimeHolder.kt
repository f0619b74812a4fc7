/*
 * Moves one inflated view, holding the PK countdown and the fight-progress bar, between four
 * parent containers. The choice depends on whether the gift pop is showing and whether the PK is
 * in its last thirty seconds. initViews inflates the view once and hands its subviews to the owned
 * time and fight holders, so it must run before any PK event. Start, punish and finish events are
 * forwarded to both holders. updateViewShowLocation compares the computed target with
 * viewShowLocation and reparents the view only when the two differ.
 */
package com.ixdevex.uplive.live.multipk

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager

import unnamed.BaseLiveManager
import unnamed.LiveBaseHolder
import unnamed.Logger6

class MultiPkFightAndTimeHolder(manager: BaseLiveManager) : LiveBaseHolder(manager) {
    private val pkTimeHolder = LiveMultiPkTimeHolder(manager)
    private val pkFightHolder = LiveMultiPkFightHolder(manager)

    private var liveRootContainer: ViewGroup? = null

    //礼物动画播放容器
    private var giftAnimContainer: ViewGroup? = null

    //多人pk容器
    private var multiPkContainer: ViewGroup? = null

    //pk时间/争霸进度的容器
    private var fightAndTimeContainer: ViewGroup? = null

    //插入的view
    private var fightAndTimeView: View? = null

    //战力榜列表高度
    private var mRecyclerViewHeight: Int = 0

    /**
     * -1 means the view is not placed; 1 to 4 are the values returned by
     * getFightAndTimeViewLocation.
     */
    private var viewShowLocation = -1

    /**
     * Locations 2 and 3 use this minus pkFightViewHeight as the top margin. For example, 100 px
     * minus 20 px gives 80 px, so the bar ends where the multi-PK area begins.
     */
    private val multiPkContainerMargiTop = manager.getDimenForPixSize(R.dimen.pk_normal_margin_top)
    private val pkFightViewHeight = manager.getDimenForPixSize(R.dimen.pk_rate_height)

    init {
        // Hands the time holder a reference back to this holder before any views are bound.
        pkTimeHolder.fightAndTimeHolder = this
    }

    override fun initViews(view: View) {
        super.initViews(view)
        liveRootContainer = view.findViewById(R.id.rlLive)
        giftAnimContainer = view.findViewById(R.id.ivAnimContainer)
        multiPkContainer = view.findViewById(R.id.multiPkContainer)
        fightAndTimeContainer = view.findViewById(R.id.fightAndTimeContainer)
        pkTimeHolder.setPkAnimContainer(view.findViewById(R.id.pkAnimContainer))
        // Inflated with no parent, so the view has no LayoutParams until updateViewShowLocation
        // adds it. The same instance is reused for every move.
        fightAndTimeView = View.inflate(manager.context, R.layout.live_multi_pk_fight_and_time, null)
        fightAndTimeView?.let { itemView ->
            pkTimeHolder.setPkLeftTimeTv(itemView.findViewById(R.id.pkLeftTimeTv))

            pkFightHolder.initFightViews(itemView)
        }
    }

    override fun release() {
        Logger6.d(TAG, "release---->")
        // Resetting to -1 forces the next updateViewShowLocation to re-add the view even if the
        // target location has not changed.
        viewShowLocation = -1
        removeFightAndTimeView("release")
        pkTimeHolder.release()
        pkFightHolder.release()
    }

    //礼物动画展示隐藏时，需要调整pk时间/争霸进度视图展示位置
    override fun onGiftPopVisibilityChanged() {
        super.onGiftPopVisibilityChanged()
        // Outside a multi-PK session a gift-pop change does not move the view.
        if (isMultiPKing()) {
            updateViewShowLocation()
        }
    }

    fun onMultiPkStart() {
        // The view is placed but stays GONE at the start; only onMultiPkPunish makes it visible.
        showFightAndTimeView(false)
        updateViewShowLocation()

        pkTimeHolder.onMultiPkStart()
        pkFightHolder.onMultiPkStart()
    }

    fun onMultiPkFinish() {
        viewShowLocation = -1
        pkTimeHolder.onMultiPkFinish()
        pkFightHolder.onMultiPkFinish()
        // The view is detached last, after both holders have handled the finish.
        removeFightAndTimeView("onMultiPkFinish")
    }


    //进入惩罚时：需要显示 争霸进度&pk时间
    fun onMultiPkPunish() {
        showFightAndTimeView(true)
        updateViewShowLocation()

        pkTimeHolder.onMultiPkPunish()
        pkFightHolder.onMultiPkPunish()
    }

    fun setRecyclerViewSize(width: Int, height: Int) {
        Logger6.d(
            TAG, "setRecyclerViewSize----> " +
                    "width = $width ,height = $height"
        )
        // The width goes straight to the fight holder, while the height is only stored for the
        // location-4 margin.
        pkFightHolder.updateRateViewWidth(width)
        this.mRecyclerViewHeight = height
    }

    fun updateTotalFight(force: Boolean) {
        pkFightHolder.updateTotalFight(force)
    }

    /**
     * Returns true only when the view was moved. It returns false when the location is unchanged
     * or when an exception was caught.
     */
    fun updateViewShowLocation(): Boolean {
        try {
            val targetLocation = getFightAndTimeViewLocation()
            Logger6.d(
                TAG, "updateViewShowLocation----> " +
                        "targetLocation = $targetLocation ,viewShowLocation = $viewShowLocation"
            )

            if (viewShowLocation != targetLocation) {
                removeFightAndTimeView("updateViewShowLocation")
                // Cleared before adding, so a throwing addView leaves the location at -1 and the
                // next call retries.
                viewShowLocation = -1
                when (targetLocation) {
                    1 -> {
                        fightAndTimeContainer?.let { fightAndTimeContainer ->
                            val params = getFightAndTimeLayoutParams(fightAndTimeContainer)
                            fightAndTimeContainer.addView(fightAndTimeView, params)
                        }
                    }
                    2 -> {
                        // Uses the gift animation container when isVisible() is true, otherwise
                        // the live root.
                        val showContainer = if (isVisible()) giftAnimContainer else liveRootContainer
                        showContainer?.let { showContainer ->
                            val params = getFightAndTimeLayoutParams(
                                showContainer, multiPkContainerMargiTop - pkFightViewHeight
                            )
                            showContainer.addView(fightAndTimeView, params)
                        }
                    }
                    3 -> {
                        multiPkContainer?.let { multiPkContainer ->
                            val params = getFightAndTimeLayoutParams(
                                multiPkContainer, multiPkContainerMargiTop - pkFightViewHeight
                            )
                            // Index 1 puts it right after the first child. If the container has no
                            // children this throws, is caught below, and the stored location is
                            // left as unplaced.
                            multiPkContainer.addView(fightAndTimeView, 1, params)
                        }
                    }
                    4 -> {
                        val showContainer = if (isVisible()) giftAnimContainer else liveRootContainer
                        showContainer?.let { showContainer ->
                            val params = getFightAndTimeLayoutParams(
                                showContainer, multiPkContainerMargiTop + mRecyclerViewHeight
                            )
                            showContainer.addView(fightAndTimeView, params)
                        }
                    }
                }
                // Recorded even when the chosen container is null and nothing was added. In that
                // case the view stays detached until the target changes.
                viewShowLocation = targetLocation
                return true
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "updateViewShowLocation----> $e")
        }
        return false
    }

    /**
     * 获取pk时间/争霸进度视图的位置
     * 1：pk时间/争霸进度的容器
     * 2：礼物弹窗显示且在最后30秒，放在礼物动画容器中
     * 3：礼物弹窗显示，放在多人pk容器中
     * 4：在最后30秒，放在战力榜下面
     */
    private fun getFightAndTimeViewLocation(): Int {
        // A null pkStatus counts as not being in the last thirty seconds, which gives 3 or 1.
        val pkStatus = RoomInfoManager.multiPk.pkInfo.pkStatus
        return if (isShowingGiftPop()) {
            if (pkStatus?.isInLastThirtySeconds() == true) {
                2
            } else {
                3
            }
        } else {
            if (pkStatus?.isInLastThirtySeconds() == true) {
                4
            } else {
                1
            }
        }
    }

    /**
     * The params class matches the parent type, so that parent honours topMargin. Location 1
     * relies on the default margin of 0.
     */
    private fun getFightAndTimeLayoutParams(parent: ViewGroup, topMargin: Int = 0): ViewGroup.LayoutParams {
        return when (parent) {
            is ConstraintLayout -> {
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // 0 is ConstraintLayout's PARENT_ID, which pins the view's top to the parent's
                // top.
                params.topToTop = 0
                params.topMargin = topMargin
                params
            }
            is FrameLayout -> {
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.TOP
                params.topMargin = topMargin
                params
            }
            is LinearLayoutCompat -> {
                val params = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.TOP
                params.topMargin = topMargin
                params
            }
            else -> {
                val params = ViewGroup.MarginLayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = topMargin
                params
            }
        }
    }

    //隐藏/展示 争霸进度&pk时间
    fun showFightAndTimeView(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        fightAndTimeView?.let { itemView ->
            if (itemView.visibility != visibility) {
                itemView.visibility = visibility
            }
        }
    }

    private fun removeFightAndTimeView(callFrom: String) {
        Logger6.d(TAG, "removeFightAndTimeView----> " + "callFrom = $callFrom")
        fightAndTimeView?.let { fightAndTimeView ->
            if (fightAndTimeView.parent != null && fightAndTimeView.parent is ViewGroup) {
                val parent = fightAndTimeView.parent as ViewGroup
                parent.removeView(fightAndTimeView)
            }
        }
    }

    companion object {
        private const val TAG = "MultiPkFightAndTimeHolder"
    }
}
