package com.ixdevex.uplive.live.dc.holder

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.DialogFragment
import com.belderia.image.core.callback.OnImageLoadListener
import com.belderia.image.core.view.PPImageView
import com.ixdevex.router.Router
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dialog.topdetail.LiveTopLabelDetailDialog
import com.ixdevex.uplive.live.dialog.topdetail.LiveTopLabelTypeInfo
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.starchallenge.StarlightMainFragment
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.event.GameRoomChange
import com.ixdevex.uplive.proto.activity.StarlightChallengeConf
import com.ixdevex.uplive.proto.fans.FansApiGroupMemberPage
import com.ixdevex.uplive.proto.fans.FansApiGroupTaskPage
import com.ixdevex.uplive.proto.fans.FansGroupInfo
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.AuditSwitchConstant
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import unnamed.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.LanguageUtils
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StarResourceUrls
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.TimeUtils2
import unnamed.DebugConfig2
import java.util.Random

class LiveTopLabelHolder(manager: BaseView) : LiveBaseHolder(manager) {

    private val TAG = "LiveTopLabelHolder"

    var totalCoinsView: View? = null
    var withDrawCoinView: View? = null
    private var totalStubInflateView: View? = null
    var fansGroupView: View? = null
    private var popularRankLabelView: View? = null
    private var llStartChallengeLayout: LinearLayout? = null

    var startChallengeView: View? = null

    private var totalCoinsTv: TextView? = null
    private var withDrawableCoinsTv: TextView? = null
    private var fansGroupNameTv: TextView? = null
    private var totalCoinsArrowIv: ImageView? = null
    /**
     * -1 means no count received yet.
     */
    private var totalCoinsNum: Long = -1L
    private var withDrawCoinsNum: Long = -1L
    private var isCanJumpUCoinRank: Boolean = false
    /**
     * 0 means no group has been shown yet.
     */
    private var showFansGroupId: Long = 0L
    private var starValueLayout: View? = null
    private var starChallenge: TextView? = null
    private var starLightBg: PPImageView? = null
    private var tvStarValue: TextView? = null
    private var topLabelContainer: LinearLayout? = null
    private var labelDetailDialog: LiveTopLabelDetailDialog? = null
    private var contributionDisplaySwitch: Boolean = true
    private val isOccStyle: Boolean = LiveRoomUtils.isOccStyle()

    private var isShowStarList: Boolean? = false
    private var isShowStarContributionList: Boolean? = false
    private var starValue: Long = 0
    private var isWeekSwitch: Boolean? = false

    private var resetStartValueTimerTask: Runnable? = null
    private var starLightTimerTask: Runnable? = null

    private var uCoinViewFlipper: ViewFlipper? = null

    private var preFansNumber: Int = 0
    private var preFansGroupName: String = ""
    private var data: FansApiGroupMemberPage.Response? = null
    /*直播间label开关*/
    var startChallengeSwitch: Boolean = false
    //粉丝团开关
    private var isFansGroupAvailable: Boolean = false

    private val labelTypeInfo = LiveTopLabelTypeInfo()

    /**
     *addLabelType
     */
    private fun addLabelTypeToList(position: Int) {
        // Type 0 is the starlight label. A snapshot of the current star settings is taken each
        // time it is added.
        if (position == 0) {
            val paramModel = buildStarlightParamModel()
            labelTypeInfo.starParamModel = paramModel
        }
        // Negative positions are not recorded, and a type already in the list is not added twice.
        if (position >= 0) {
            //校验重复加入
            if (!labelTypeInfo.labelTypes.contains(position)) {
                labelTypeInfo.labelTypes.add(position)
            }

        }
    }

    private fun addPopularRankLabelViewIfNeed() {
        if (popularRankLabelView == null) {
            return
        }
        // Margins and orientation are set only when the view is first attached. While it is
        // attached they are not recomputed.
        if (topLabelContainer?.indexOfChild(popularRankLabelView) == -1) {
            (popularRankLabelView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                if (isShowOrWatch && isOccStyle && isMultiLiveRoom() && isVoiceLive() && !RoomInfoManager.isGameModeRoom()) {
                    topLabelContainer?.orientation = LinearLayout.VERTICAL
                    layoutParams.marginEnd = 0
                    layoutParams.bottomMargin = manager.getDimenForPixSize(R.dimen.tendp)
                } else {
                    topLabelContainer?.orientation = LinearLayout.HORIZONTAL
                    layoutParams.marginEnd = manager.getDimenForPixSize(R.dimen.tendp)
                    layoutParams.bottomMargin = 0
                }
                popularRankLabelView?.layoutParams = layoutParams
            }
            // Index 0 places the popularity label before the flipper.
            topLabelContainer?.addView(popularRankLabelView, 0)
        }
    }

    /**
     *addToViewFlipper
     */
    private fun addToViewFlipper(needAdd: View?, position: Int) {
        if (needAdd == null) return
        // Returns early when the view is already in the flipper, so repeated refreshes neither
        // re-add it nor reset flipping.
        if (needAdd.parent == uCoinViewFlipper) return
        Logger6.log("addToViewFlipper")
        uCoinViewFlipper?.let { viewFlipper ->
            /** 记录添加到view flipper是哪个类型的label就够了 */
            addLabelTypeToList(position)
            val lp = viewFlipper.layoutParams
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Every child is given the same fixed height, live_coin_height.
            lp.height = manager.getDimenForPixSize(R.dimen.live_coin_height)
            viewFlipper.addView(needAdd, lp)
            if (viewFlipper.visibility == View.GONE) {
                viewFlipper.visibility = View.VISIBLE
            }
            // The total coins label becomes the displayed child as soon as it is added.
            if (needAdd === totalCoinsView) {
                /** 设置当前显示 */
                viewFlipper.displayedChild = viewFlipper.indexOfChild(needAdd)
            }

            // With one child, flipping stops. With two or more, flipping starts every 5000 ms, and
            // only if it is not already running.
            if (viewFlipper.childCount == 1) {
                viewFlipper.stopFlipping()
            } else if (!viewFlipper.isFlipping) {
                // 如果没有切换动画 设置新切换动画
                viewFlipper.setOutAnimation(manager.context, R.anim.live_top_coin_out)
                viewFlipper.setInAnimation(manager.context, R.anim.live_top_coin_in)
                viewFlipper.flipInterval = 5000
                viewFlipper.startFlipping()
            }
        }
    }

    private fun buildStarlightParamModel(): StarlightParamModel {
        val paramModel = StarlightParamModel().apply {
            taskType = 0
            anchorUid = authorUid
            anchorName = authorUserName
            anchorAvatarUrl = authorAvatar
            // These casts fail if a flag is null. The star click path checks all three for null
            // before opening the dialog.
            showStarList = isShowStarList as Boolean
            showStarContribution = isShowStarContributionList as Boolean
            isOwnerAnchor = isShowOrWatch
            starValue = this@LiveTopLabelHolder.starValue
            showWeekSwitch = isWeekSwitch as Boolean
        }
        return paramModel
    }

    private fun initCoinViews() {
        totalCoinsView?.let { view ->
            totalCoinsTv = view.findViewById(R.id.tvUCoins)
            totalCoinsArrowIv = view.findViewById(R.id.ivCoinsRight)
            if (!LiveRoomUtils.isNewMsgStyle() && !isOccStyle) {
                totalCoinsArrowIv?.visibility = View.VISIBLE
            } else {
                val totalCoinsIv = view.findViewById<ImageView>(R.id.ivCoin)

                val height: Float
                if (isOccStyle) {
                    totalCoinsIv.setImageResource(R.mipmap.live_top_ucoin_icon_occ)
                    // Occ style uses a 22 dp label and the new style uses 24 dp. The same heights
                    // are used for the fans group and withdraw labels.
                    height = 22f
                    view.setBackgroundResource(R.drawable.black_20_corner_12dp)
                } else {
                    totalCoinsIv.setImageResource(R.mipmap.live_top_ucoin_icon_new)
                    height = 24f
                    view.setBackgroundResource(R.drawable.live_author_rank_bg_new)

                    totalCoinsTv?.apply {
                        typeface = Typeface.DEFAULT_BOLD
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                }
                val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.height = PixelUtils.dip2px(manager.context, height)
                view.layoutParams = layoutParams
                totalCoinsArrowIv?.setBackgroundResource(R.mipmap.white_icon_arrow2)
                totalCoinsArrowIv?.visibility = View.GONE
            }
            view.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    super.onClicked(v)
                    // The coins label opens the detail page only when the ranking is allowed and
                    // the screen is portrait. Debug builds send message 2072 instead of opening
                    // the dialog.
                    if (isCanJumpUCoinRank && !isLandscape) {
                        if (DebugConfig2.isDebugEnabled()) {
                            manager.sendEmptyMessage(2072)
                        } else {
                            showLiveTopLabelDetailDialog(2)
                        }
                    }
                }
            })
            updateCoinRightVisibility()
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        topLabelContainer = view.findViewById<LinearLayout>(R.id.llIconContainer)
        uCoinViewFlipper = ViewFlipper(manager.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        topLabelContainer?.addView(uCoinViewFlipper)
        isFansGroupAvailable = LiveConfigs.isFansGroupAvailable()
        showOrHideViewFlipper("initviews")
    }

    override fun onDestroy() {
        super.onDestroy()
        resetWithDrawCoinsView()
    }

    private fun initFansGroupView() {
        fansGroupView = View.inflate(manager.context, R.layout.fansgroup_label, null)
        fansGroupView?.let { view ->
            fansGroupNameTv = view.findViewById(R.id.fansGroupNameTv)
            if (LiveRoomUtils.isNewMsgStyle() || isOccStyle) {
                val fansGroupLabelBg = view.findViewById<View>(R.id.fansGroupLabelBg)
                val fansGroupIconIv = view.findViewById<ImageView>(R.id.fansGroupIconIv)
                val height: Float
                if (isOccStyle) {
                    fansGroupLabelBg.setBackgroundResource(R.drawable.black_20_corner_12dp)
                    fansGroupIconIv.setImageResource(R.mipmap.live_top_love_icon_occ)
                    height = 22f
                } else {
                    fansGroupNameTv?.apply {
                        typeface = Typeface.DEFAULT_BOLD
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                    fansGroupLabelBg.setBackgroundResource(R.drawable.live_author_rank_bg_new)
                    fansGroupIconIv.setImageResource(R.mipmap.live_top_love_icon_new)
                    height = 24f
                }
                val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.height = PixelUtils.dip2px(manager.context, height)
                view.layoutParams = layoutParams
                view.findViewById<ImageView>(R.id.fansGroupArrowIv)?.visibility = View.GONE
            }
            view.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    super.onClicked(v)
                    ClientStatisticsReporter.saveStatistics(
                        "love_group_entrance_click",
                        2
                    )
                    if (DebugConfig2.isDebugEnabled()) {
                        manager.sendEmptyMessage(4104)
                    } else {
                        showLiveTopLabelDetailDialog(1)
                    }
                }
            })
        }
    }

    private fun initStarViewIfNeed() {
        if (llStartChallengeLayout == null) {
            llStartChallengeLayout = View.inflate(
                manager.context,
                R.layout.start_star_challenge_layout,
                null
            ).findViewById<LinearLayout>(R.id.llStartChallengeLayout)?.apply {
                tvStarValue = findViewById(R.id.tvStarValue)
                starLightBg = findViewById(R.id.starImageView)
                starChallenge = findViewById(R.id.starChallenge)
                starValueLayout = findViewById(R.id.starValueLayout)
                if (isOccStyle) {
                    setBackgroundResource(R.drawable.black_20_corner_12dp)
                }
                setOnClickListener {
                    // Taps are ignored in a restricted room, and no statistic is reported for
                    // them.
                    if (LiveRoomUtils.jumpGuestLogin(manager.context)) {
                        return@setOnClickListener
                    }
                    ClientStatisticsReporter.reportStatistics(
                        ClientStatisticsModel(
                            key1 = LiveConfigs.getCurrentUid(),
                            eventid = "starLight_click_entrance"
                        )
                    )
                    try {
                        // Opens the star page only once all three star flags are non-null.
                        // Exceptions are logged and not rethrown.
                        if (isShowStarList != null && isShowStarContributionList != null && isWeekSwitch != null) {
                            showLiveTopLabelDetailDialog(0)
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }
                }
            }
        }
    }

    private fun initTotalCoinsView() {
        totalCoinsView = View.inflate(manager.context, R.layout.live_top_ucoin_total, null)
        // Keeps the holder's own coins view so refreshWhenParentChange can restore it.
        totalStubInflateView = totalCoinsView
        initCoinViews()
    }

    private fun initWithDrawCoinView() {
        withDrawCoinView = View.inflate(manager.context, R.layout.live_top_ucoin_withdraw, null)
        withDrawCoinView?.let { view ->
            withDrawableCoinsTv = view.findViewById(R.id.coinsWithDrawableTv)
            if (LiveRoomUtils.isNewMsgStyle() || isOccStyle) {
                val height: Float
                if (isOccStyle) {
                    height = 22f
                    view.setBackgroundResource(R.drawable.black_20_corner_12dp)
                } else {
                    height = 24f
                    view.setBackgroundResource(R.drawable.live_top_withdraw_ucoin_bg_new)
                    withDrawableCoinsTv?.apply {
                        typeface = Typeface.DEFAULT_BOLD
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                    }
                }
                val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.height = PixelUtils.dip2px(manager.context, height)
                view.layoutParams = layoutParams
                view.findViewById<ImageView>(R.id.ivCoin)
                    .setImageResource(R.mipmap.live_top_icon_withdraw_ucoin_new)
                view.findViewById<ImageView>(R.id.ivCoinsRight)?.visibility = View.GONE
            }

            view.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(v: View?) {
                    super.onClicked(v)
                    LiveJumpHelper.openH5Url(manager.context, APIConfigs.getLiveWithdrawUrl())
                }
            })
            showOrHideViewFlipper("initWithDrawCoinView")
        }
    }

    private fun resetNum(coin: Long? = 0) {

        fun safeChangeConeTvText() {
            try {
                // The text is left alone when the coins text view is missing or not visible.
                if (totalCoinsTv == null || totalCoinsTv?.visibility != View.VISIBLE) {
                    Logger6.d(TAG, "totalCoinsTv none or not VISIBLE")
                } else {
                    // The default argument writes "0". A null coin clears the text.
                    totalCoinsTv?.text = coin?.toString()
                }
            } catch (e: Exception) {
                Logger6.log(e.toString())
            }
        }
        Logger6.d(TAG, "totalCoinsTv?.text=0")
        // Updates the text right away on the main thread; from any other thread the update is
        // posted.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            safeChangeConeTvText()
        } else {
            manager.post {
                safeChangeConeTvText()
            }
        }
    }

    private fun resetTotalCoinsView() {
        // -1 lets the next non-negative count pass the "larger than" check in setTotalCoinsNum.
        totalCoinsNum = -1
        isCanJumpUCoinRank = false
        totalCoinsTv?.text = ""
        totalCoinsArrowIv?.visibility = View.GONE
        totalCoinsView?.visibility = View.GONE
    }

    private fun resetWithDrawCoinsView() {
        // -1 lets a later 0 count through.
        withDrawCoinsNum = -1
        // Dropping the reference makes the next setWithDrawableCoin inflate a fresh view.
        withDrawCoinView = null
        LiveRoomUtils.isUCoinCanWithdraw = false
    }

    /**
     * 展示粉丝团排行榜
     */
    private fun showFansGroupPopularRankDialog() {
        try {
            val b = Bundle()
            b.putLong("groupId", authorUid)
            b.putLong("roomId", roomId)
            b.putString("hostName", authorUserName)
            b.putString("hostAvatar", authorAvatar)
            val dialogFragment = Router
                .createInstanceRouter("router://scheme.ixdevex.module/fans/group/rank")
                .addExtras(b)
                .createInstance() as DialogFragment
            val fragmentManager = manager.context.supportFragmentManager
            dialogFragment.show(fragmentManager, "FansPopularRankDialogFragment")
        } catch (e: Exception) {
            Logger6.d(TAG, "showFansPopularRankDialog----> $e")
        }
    }

    private fun showLiveTopLabelDetailDialog(labelType: Int) {
        labelTypeInfo.curLabelType = labelType
        // Nothing opens until at least one label type has been recorded. Sorting puts the pages in
        // type order: 0 star, 1 fans group, 2 coins. The dialog instance is reused until it is
        // closed.
        if (labelTypeInfo.labelTypes.size > 0) {
            labelTypeInfo.labelTypes.sort()
            if (labelDetailDialog == null) {
                labelDetailDialog = LiveTopLabelDetailDialog.newInstance()
            }
            labelDetailDialog?.setLabelTypeInfo(labelTypeInfo)
            labelDetailDialog?.showDialog(manager.context)
        }
    }

    private fun showStarListDialog(paramModel: StarlightParamModel) {
        try {
            val dialog = StarlightMainFragment.newInstance(paramModel)
            // The width is 0 and the height is 64.5% of the screen. For example, a 2000 px screen
            // gives 1290.
            dialog.setSize(
                0,
                (BaseDialogFragment.getScreenHeight(manager.context) * 0.645).toInt()
            )
            dialog.setShowBottom(true)
            dialog.setDimAmount(0.65f)
            dialog.show(manager.context.supportFragmentManager)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**固定节点重新请求星光挑战接口重新请求星光挑战配置接口**/
    private fun starResetStartValueTimerTask() {
        try {
            // The delay is a random whole number of seconds from 0 to 299, which spreads the
            // config re-requests out over time. For example, randomNum 120 posts message 4189
            // after 120000 ms.
            val randomNum = Random().nextInt(300)
            Logger6.d(
                "LiveTopHolder",
                "延迟$randomNum 重新请求星光挑战配置接口-->"
            )
            if (resetStartValueTimerTask == null) {
                resetStartValueTimerTask =
                    Runnable { manager.sendEmptyMessage(4189) }
            } else {
                // Removes the pending run before reposting, so at most one delayed request is
                // queued.
                manager.removeCallbacks(resetStartValueTimerTask!!)
            }
            manager.postDelayed(resetStartValueTimerTask!!, (randomNum * 1000).toLong())
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**开启星光活动定时器**/
    private fun startStarLightTimerTask() {
        if (starLightTimerTask == null) {
            starLightTimerTask = Runnable {
                // Polls every 30 s, so each clock minute is sampled at least once. The reset fires
                // only when TimeUtils2.getDayOfWeek() returns 2 and the formatted clock reads
                // "00:00". Polling then stops, so the reset is scheduled once per match.
                val nowDate = TimeUtils2.formatClockTime(System.currentTimeMillis())
                if (TimeUtils2.getDayOfWeek() == 2 && nowDate == "00:00") {
                    stopStarLightTimerTask()
                    starResetStartValueTimerTask()
                } else {
                    manager.postDelayed(starLightTimerTask!!, 30 * 1000L)
                }
            }
        } else {
            manager.removeCallbacks(starLightTimerTask!!)
        }
        manager.post(starLightTimerTask!!)
    }

    /**更新金币icon的显示隐藏**/
    private fun updateCoinRightVisibility() {
        // The arrow shows only in the old style and only when the ranking can be opened.
        if (isCanJumpUCoinRank && !LiveRoomUtils.isNewMsgStyle()) {
            totalCoinsArrowIv?.visibility = View.VISIBLE
        } else {
            totalCoinsArrowIv?.visibility = View.GONE
        }
    }

    override fun onGameRoomChange(change: GameRoomChange?) {
        super.onGameRoomChange(change)
        if (popularRankLabelView != null && topLabelContainer != null && topLabelContainer?.indexOfChild(
                popularRankLabelView
            ) != -1
        ) {
            // Detaching first makes the next call recompute layout for the new room mode.
            topLabelContainer?.removeView(popularRankLabelView)
            addPopularRankLabelViewIfNeed()
        }
    }

    override fun onProfileResponse(model: ProfileModel?) {
        model?.let {
            isCanJumpUCoinRank = model.isShowContribution
            updateCoinRightVisibility()
        }
    }

    override fun onRoomChange(model: LiveListModel?) {
        super.onRoomChange(model)
        resetWithDrawCoinsView()
    }

    fun closeLiveTopLabelDetailDialog() {
        labelDetailDialog?.dismiss()
        labelDetailDialog = null
    }

    fun hideStartChallenge() {
        startChallengeSwitch = false
        showOrHideViewFlipper("hideStartChallenge")
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskResponse(task: FansApiGroupTaskPage.Response) {
        Logger6.d(
            TAG,
            "onTaskResponse----> showFansGroupId = $showFansGroupId ,popRankSwitch = ${task.popRankSwitch} ,groupStatus = ${task.groupStatus}"
        )
        if (task.popRankSwitch) {
            val popRankNumHour = task.popRankNumHour
            RoomInfoManager.popRankNumPreHour = task.popRankNumPreHour.toInt()
            showOrUpdatePopularRankLabel(popRankNumHour)
            roomConfig?.baseLiveDC?.getLiveBottomHolder()?.getGiftHolder()?.setupFansGroupRequest()
        }
        // The label is shown only when groupStatus is not 2. The group id is stored so onEvent
        // refreshes only this group.
        if (task.groupStatus != 2) {
            showFansGroupId = task.groupInfo.id
            showFansGroupLabel(task.groupInfo)
        }
    }

    override fun onPkStart(status: PkStatus?) {
        super.onPkStart(status)
        showOrHideViewFlipper("onPkStart")
    }

    override fun onPkStop(status: PkStatus?) {
        super.onPkStop(status)
        showOrHideViewFlipper("onPkStop")
    }

    override fun onShowFinish() {
        super.onShowFinish()
        closeLiveTopLabelDetailDialog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: FansGroupInfo.GroupInfo) {
        Logger6.d(TAG, "onEvent fansGroupTAG FansGroupInfo = $data")
        // Events for any other group id are ignored. With id 0 still unset, only a group with id 0
        // would match.
        if (data.id == showFansGroupId) {
            showFansGroupLabel(data)
        }
    }

    fun refreshFansGroupLabel(fansNumber: Int?, fansGroupName: String?) {
        if (isFansGroupAvailable) {
            showFansGroupLabel(
                fansNumber ?: preFansNumber,
                fansGroupName ?: preFansGroupName,
                isRefreshByMessage = true
            )
        }
    }

    fun refreshWhenParentChange(contentView: View) {
        // In a different content view the coins label is the llCoins found there. Otherwise the
        // label inflated by this holder, kept in totalStubInflateView, is restored.
        if (contentView != view) {
            totalCoinsView = contentView.findViewById(R.id.llCoins)
            initCoinViews()
        } else {
            totalCoinsView = totalStubInflateView
            initCoinViews()
        }
    }

    override fun release() {
        super.release()
        resetTotalCoinsView()
        resetFansGroupView()
        // This stays false after release until updateContributionDisplaySwitch turns it back on,
        // and the coins label stays hidden until then.
        contributionDisplaySwitch = false
        uCoinViewFlipper?.let { viewFlipper ->
            if (viewFlipper.isFlipping) {
                viewFlipper.stopFlipping()
            }
        }
        uCoinViewFlipper?.removeAllViews()
        tvStarValue?.text = ""
        // Resetting these to false rather than null keeps the casts in buildStarlightParamModel
        // from failing.
        isShowStarList = false
        isShowStarContributionList = false
        isWeekSwitch = false
        starValue = 0
        starLightBg?.tag = null
        labelTypeInfo.release()
        popularRankLabelView?.let { view ->
            topLabelContainer?.removeView(view)
        }
    }

    fun setStarLevel(starLevelStr: String) {
        // The tag holds the level whose icon last loaded. The placeholder and text are set only
        // while no icon has loaded, so a new load does not flash the placeholder over an icon
        // already shown.
        if (starLightBg?.tag as? String == null) {
            if (isOccStyle) {
                starLightBg?.setImageResource(R.mipmap.live_top_starlight_icon_occ)
            } else {
                starLightBg?.setImageResource(R.mipmap.yellow_star_bg)
            }
            tvStarValue?.text = starLevelStr
        }
        starLightBg?.setImageURI(StarResourceUrls.getEnterStarIconUrl(starLevelStr), object : OnImageLoadListener {
            override fun onCompleted(view: PPImageView, url: Uri) {
                TaskExecutor.instance().runOnLifecycle(manager.lifecycleOwner) {
                    tvStarValue?.text = starLevelStr
                    // The tag is set only on success, so a failed load keeps the placeholder path
                    // active for the next call.
                    starLightBg?.tag = starLevelStr
                }
            }

            override fun onFailed(view: PPImageView, url: Uri, exception: Throwable) {
                TaskExecutor.instance().runOnLifecycle(manager.lifecycleOwner) {
                    if (isOccStyle) {
                        starLightBg?.setImageResource(R.mipmap.live_top_starlight_icon_occ)
                    } else {
                        starLightBg?.setImageResource(R.mipmap.yellow_star_bg)
                    }
                    tvStarValue?.text = starLevelStr
                }
            }
        }
        )
    }

    fun setStarLightData(response: StarlightChallengeConf.Response, isUpdate: Boolean) {
        isShowStarList = response.starSwitch
        isShowStarContributionList = response.contributionSwitch
        starValue = response.star
        isWeekSwitch = response.weekSwitch

        // The star label is shown only when the config enables it and the room is showing.
        if (response.showSwitch && isShowing) {
            initStarViewIfNeed()
            startChallengeView = llStartChallengeLayout
            showStartChallenge()
            setStarLevel(starValue.toString())
        } else {
            hideStartChallenge()
        }
        // The weekly timer starts whenever the config enables it, even if the label is hidden.
        if (response.showSwitch) {
            startStarLightTimerTask()
        }
        // A fresh config has arrived, so any pending random-delay re-request is cancelled.
        stopResetStartValueTimerTask()
    }

    fun setTotalCoinsNum(coin: Long, tag: String?) {
        try {
            if (!AuditSwitchConstant.canShowContribution()) {
                return
            }
            // Only a larger, non-negative count is accepted. For example, after 120 a later 100 is
            // ignored. The -1 starting value lets the first 0 through.
            if (coin >= 0 && coin > totalCoinsNum) {
                Logger6.d(TAG, "setTotalCoinsNum coins = $coin ,tag = $tag ， totalCoinsNum = $totalCoinsNum")
                totalCoinsNum = coin
                // The view work is posted through manager. The count above is updated at once, so
                // a second call made before the post runs is already compared against the new
                // value.
                manager.post {
                    if (totalCoinsView == null) {
                        initTotalCoinsView()
                    }
                    if (contributionDisplaySwitch) {
                        totalCoinsTv?.text =
                            PPI18nUtils.getI18nApi().numberSeparatorFormat(coin, null)
                    } else {
                        // Writes "0" when contribution display is off. showOrHideViewFlipper
                        // treats "0" the same as empty and drops the coins label.
                        totalCoinsTv?.text = "0"
                    }
                    showOrHideViewFlipper("setTotalCoinsNum")
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun setWithDrawableCoin(coins: Long) {
        Logger6.d(TAG, "setWithDrawableCoin coins = $coins")
        if (coins >= 0 && coins > withDrawCoinsNum) {
            withDrawCoinsNum = coins
            // The view is created on the first accepted count. Its init calls
            // showOrHideViewFlipper, which may add it before the text below is set.
            if (withDrawCoinView == null) {
                initWithDrawCoinView()
            }
            withDrawableCoinsTv?.text = StringFormatter.format(
                manager.getString(R.string.live_top_coins_can_be_withdrawn), coins
            )
        }
    }

    fun showFansGroupLabel(data: FansApiGroupMemberPage.Response) {
        if (isFansGroupAvailable) {
            showFansGroupId = data.groupInfo.id
            showFansGroupLabel(data.groupInfo)
            // The response is stored only when the name view has not been created yet.
            if (fansGroupNameTv == null) {
                this.data = data
            }
            if (LiveConfigs.isFansPopularSwitch()) {
                val popRankNumHour = data.popRankNumHour
                RoomInfoManager.popRankNumPreHour = data.popRankNumPreHour.toInt()
                showOrUpdatePopularRankLabel(popRankNumHour)
            }
        }
    }

    fun showOrHideViewFlipper(tag: String) {
        Logger6.d(
            TAG,
            "showOrHideViewFlipper : $tag ," +
                    "isPking : ${isPking()} , isMultiLiveRoom : ${isMultiLiveRoom()} ," +
                    "LiveConstant.isUCoinCanWithdraw : ${LiveRoomUtils.isUCoinCanWithdraw} , isFansGroupAvailable : $isFansGroupAvailable ," +
                    "contributionDisplaySwitch : $contributionDisplaySwitch , startChallengeSwitch : $startChallengeSwitch"
        )
        try {
            // Host and viewer add labels in different orders: the host adds withdraw, fans group,
            // coins, then star; the viewer adds coins, fans group, then star. The order of
            // addition is the order the flipper cycles through. Only the host can ever see the
            // withdraw label.
            if (isShowOrWatch) {
                if (LiveRoomUtils.isUCoinCanWithdraw && !isPking()
                    && !isMultiLiveRoom() && !isAvatarLiveRoom()
                ) {
                    // Position -1 is never recorded in labelTypes, so the withdraw label has no
                    // page in the detail dialog.
                    addToViewFlipper(withDrawCoinView, -1)
                } else {
                    uCoinViewFlipper?.removeView(withDrawCoinView)
                }

                var flag = false
                if (isFansGroupAvailable && !isPking() && !isMultiLiveRoom() && !isAvatarLiveRoom()) {
                    fansGroupNameTv?.text?.let {
                        if (it.isNotEmpty()) {
                            addToViewFlipper(fansGroupView, 1)
                            flag = true
                        }
                    }
                }
                if (!flag) {
                    uCoinViewFlipper?.removeView(fansGroupView)
                }

                flag = false
                if (contributionDisplaySwitch && !isMultiLiveRoom()) {
                    totalCoinsTv?.text?.let {
                        // Empty text and "0" both keep the coins label out of the flipper.
                        if (it.isNotEmpty() && totalCoinsTv?.text != "0") {
                            addToViewFlipper(totalCoinsView, 2)
                            flag = true
                        }
                    }
                }
                if (!flag) {
                    uCoinViewFlipper?.removeView(totalCoinsView)
                }

                if (startChallengeSwitch && !isAvatarLiveRoom()) {
                    addToViewFlipper(startChallengeView, 0)
                } else {
                    uCoinViewFlipper?.removeView(startChallengeView)
                }
            } else {
                var flag = false
                if (contributionDisplaySwitch && !isMultiLiveRoom()) {
                    totalCoinsTv?.text?.let {
                        if (it.isNotEmpty() && totalCoinsTv?.text != "0") {
                            addToViewFlipper(totalCoinsView, 2)
                            flag = true
                        }
                    }
                }
                if (!flag) {
                    uCoinViewFlipper?.removeView(totalCoinsView)
                }

                flag = false
                if (isFansGroupAvailable && !isPking() && !isMultiLiveRoom() && !isAvatarLiveRoom()) {
                    fansGroupNameTv?.text?.let {
                        if (it.isNotEmpty()) {
                            addToViewFlipper(fansGroupView, 1)
                            flag = true
                        }
                    }
                }
                if (!flag) {
                    uCoinViewFlipper?.removeView(fansGroupView)
                }

                // For viewers the star label is also left out in a live house room.
                if (startChallengeSwitch && !RoomInfoManager.isLiveHouse() && !isAvatarLiveRoom()) {
                    addToViewFlipper(startChallengeView, 0)
                } else {
                    uCoinViewFlipper?.removeView(startChallengeView)
                }
            }
        } catch (e: Exception) {
            Logger6.d(TAG, "showOrHideViewFlipper , ${e.message}")
        }
    }

    fun showOrUpdatePopularRankLabel(popularNumber: Long) {
        // Set whenever a rank arrives, even if the label ends up showing the generic text.
        RoomInfoManager.popRankSwitch = true
        if (popularRankLabelView == null) {
            popularRankLabelView = View.inflate(
                manager.context,
                R.layout.live_top_popular_rank, null
            )
            popularRankLabelView?.let { view ->
                view.layoutParams = if (isOccStyle) {
                    view.setBackgroundResource(R.drawable.black_20_corner_12dp)
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        manager.getDimenForPixSize(R.dimen.twenty_two_dp)
                    )
                } else {
                    view.setBackgroundResource(R.drawable.live_author_rank_bg_new)
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        manager.getDimenForPixSize(R.dimen.twenty_dp)
                    )
                }
                view.onBlockClick {
                    showFansGroupPopularRankDialog()
                }
            }
        }
        val popularRankTv = popularRankLabelView?.findViewById<TextView>(R.id.popularRankTv)
        // A rank of 0 or less, or one above the configured maximum, shows the generic text. For
        // example, with a maximum of 50, a rank of 51 gets the generic text.
        if (popularNumber <= 0 || popularNumber > LiveConfigs.getFansPopularRankMax()) {
            popularRankTv?.text =
                manager.getString(R.string.popularity_list1_970)
        } else {
            popularRankTv?.text = StringFormatter.format(
                manager.getString(R.string.popularity_list2_970),
                popularNumber
            )
        }
        addPopularRankLabelViewIfNeed()
    }

    fun showStartChallenge() {
        startChallengeSwitch = true
        showOrHideViewFlipper("showStartChallenge")
    }

    fun stopResetStartValueTimerTask() {
        resetStartValueTimerTask?.let { timerTask ->
            manager.removeCallbacks(timerTask)
            resetStartValueTimerTask = null
        }
    }

    fun stopStarLightTimerTask() {
        starLightTimerTask?.let { timerTask ->
            manager.removeCallbacks(timerTask)
            starLightTimerTask = null
        }
    }

    fun updateContributionDisplaySwitch(switch: Boolean) {
        contributionDisplaySwitch = switch
        // Switching off writes "0" through resetNum. Switching on restores the count only if one
        // above 0 has arrived.
        if (!switch) {
            resetNum()
        } else {
            if (totalCoinsNum > 0) {
                resetNum(totalCoinsNum)
            } else {
                Logger6.d(TAG, "totalCoinsNum=0")
            }
        }

        Logger6.d(TAG, "authorUid = $authorUid , contributionDisplaySwitch = $contributionDisplaySwitch")
        showOrHideViewFlipper("updateContributionDisplaySwitch")
    }

    val curTotalCoinsNum: Long
        get() = totalCoinsNum

    fun getWithDrawableCoinsNum(): Long {
        return withDrawCoinsNum
    }

    fun getTotalCoinsNum(): Long {
        return totalCoinsNum
    }

    /**
     * The fans group switch as the server now reports it; the labels are laid out again.
     */
    fun onFansGroupOpenStatusResponse(open: Boolean) {
        isFansGroupAvailable = open
        showOrHideViewFlipper("onFansGroupOpenStatusResponse")
    }

    private fun showFansGroupLabel(info: FansGroupInfo.GroupInfo) {
        Logger6.d(TAG, "showFansGroupLabel fansGroupTAG data = " + info.id)
        val fansNumber = info.fansNumber
        val name = info.name
        showFansGroupLabel(fansNumber, name)
    }

    private fun showFansGroupLabel(
        fansNumber: Int,
        name: String,
        isRefreshByMessage: Boolean = false
    ) {
        Logger6.d(
            TAG,
            "showFansGroupLabel fansGroupTAG name = $name ," +
                    "fansNumber = $fansNumber ,isRefreshByMessage = $isRefreshByMessage"
        )
        // Message refreshes do not overwrite the saved values, so later null fields in
        // refreshFansGroupLabel fall back to the last full response.
        if (!isRefreshByMessage) {
            preFansNumber = fansNumber
            preFansGroupName = name
        }
        if (fansGroupView == null) {
            initFansGroupView()
        }
        fansGroupNameTv?.let { textView ->
            val groupName = if (name.isEmpty()) {
                manager.getString(R.string.fansgroup)
            } else {
                name
            }
            // The direction is forced to LTR and the parts are swapped for RTL languages. For
            // example, "Club 12" becomes "12 Club", so the count stays on the left in both cases.
            textView.textDirection = View.TEXT_DIRECTION_LTR
            textView.text = buildString {
                if (!LanguageUtils.isRtl()) {
                    append(groupName)
                    append(" ")
                    append(fansNumber)
                } else {
                    append(fansNumber)
                    append(" ")
                    append(groupName)
                }
            }
        }
        showOrHideViewFlipper("showFansGroupLabel")
    }

    private fun resetFansGroupView() {
        fansGroupNameTv?.text = ""
    }
}
