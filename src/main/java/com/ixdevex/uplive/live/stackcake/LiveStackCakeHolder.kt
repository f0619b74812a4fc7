/*
 * Drives a stack-cake widget in a live room: server notices are parsed into a LiveStackCakeModel,
 * the widget's icon, count, progress ring and countdown are drawn from it, and taps on the widget
 * send award claims. A single CountDownTimer runs a small phase machine (idle, start, round,
 * award, delay) held in timerStatus. When a phase ends, the timer callbacks advance rounds locally
 * through startNextCakeRound and updateStackCakeView. curCakeModel, curCakeRound and timerStatus
 * are shared by the notice handlers, the timer callbacks and the click handler. The views exist
 * only after initViews has run, and release resets all of this state.
 */
package com.ixdevex.uplive.live.stackcake

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.ProfileRequest
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.json.LiveCakeTakeModel
import com.ixdevex.uplive.live.model.json.LiveCakeTakeResponse
import com.ixdevex.uplive.live.model.json.LiveStackCakeModel
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import com.ixdevex.uplive.widget.CircleProgressView
import com.google.gson.Gson
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveMsgSender
import unnamed.LiveRoomUtils
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.TimeUtils2

/**
 * The BaseLiveDc passed in is used for system chat lines, animation playback, gift-name lookup and
 * the diamond display; every view field stays null until initViews runs, so the view updates
 * before that are no-ops.
 */
class LiveStackCakeHolder constructor(private val baseLiveDC: BaseLiveDc, manager: BaseView) : LiveBaseHolder(manager) {

    /**
     * Animation URLs already queued for download; each URL is requested at most once until release
     * sets the list back to null.
     */
    private var animUrlList: MutableList<String>? = null        //蛋糕动画文件list
    private var liveStackCakeView: View? = null                 //蛋糕协议实例化view
    private var stackCakeNumTv: TextView? = null                //叠蛋糕数量
    private var cakeIconSd: PPImageView? = null                 //当前蛋糕icon
    private var cakeProgress: CircleProgressView? = null        //当前蛋糕进度
    private var stackCakeDescTv: TextView? = null               //提示语
    private var stackCakeTimerTv: TextView? = null              //倒计时
    private var countDownTimer: CountDownTimer? = null
    /**
     * Tells onTick and onFinish which phase the current timer is timing, so it must be set before
     * startCountDownTimer is called.
     */
    private var timerStatus = TIMER_STATUS_IDLE
    /**
     * Latest model; null means no activity, which makes canShowStackCakeView return false and
     * hides the widget.
     */
    private var curCakeModel: LiveStackCakeModel? = null
    /**
     * Round number last drawn; -1 after release, so the next model is always treated as a new
     * round.
     */
    private var curCakeRound = -1

    /**
     * Visibility depends on the input bar, the orientation and the holder state, so each of these
     * callbacks re-runs the visibility check.
     */
    override fun onInputBottomStatusChange() {
        super.onInputBottomStatusChange()
        showOrHideStackCakeView()
    }

    override fun onLandscape() {
        super.onLandscape()
        showOrHideStackCakeView()
    }

    override fun onPortrait() {
        super.onPortrait()
        showOrHideStackCakeView()
    }

    /**
     * Only a profile whose uid matches authorUid is stored on the room config; profiles of other
     * users are ignored.
     */
    override fun onProfileResponse(profileModel: ProfileModel?) {
        super.onProfileResponse(profileModel)
        if (profileModel != null && profileModel.uidLong == authorUid) {
            if (roomConfig != null) {
                roomConfig?.authorProfile = profileModel
            }
        }
    }

    /**
     * Refreshing the room info only re-checks visibility; the widget's position is set by the
     * float-icon parent.
     */
    override fun setCurrentUserRoomInfo(roomInfo: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(roomInfo)
        setLiveStackCakeViewLocation()
    }

    override fun initViews(view: View) {
        super.initViews(view)
        // Inflated without a parent because the view is attached to the float-icon area at the end
        // of initViews, not to the holder's own view.
        liveStackCakeView = View.inflate(manager.context, R.layout.live_stack_cake_layout, null)
        liveStackCakeView?.run {
            stackCakeNumTv = this.findViewById(R.id.liveStackCakeNumTv)
            cakeIconSd = this.findViewById(R.id.liveStackCakeIconSd)
            cakeProgress = this.findViewById(R.id.liveStackCakePb)
            stackCakeDescTv = this.findViewById(R.id.liveStackCakeDescTv)
            stackCakeTimerTv = this.findViewById(R.id.liveStackCakeTimerTv)
            // Ring stroke is 1dp converted to pixels for the current screen density.
            cakeProgress?.setStroke(PixelUtils.dip2px(manager.context, 1f).toFloat())
            cakeProgress?.setCircleBgColor(manager.context.resources.getColor(R.color.white_50))
            cakeProgress?.setCircleSweepGradientColor(R.color.common_white)
            // The whole widget is the click target; a tap tries to claim the first pending award.
            this.setOnClickListener(object : SafeClickListener() {
                override fun onClicked(view: View?) {
                    super.onClicked(view)
                    onCakeViewClick()
                }
            })
        }
        //放到父view
        RoomInfoManager.roomConfig?.baseLiveDC?.getFloatIconManagerHolder()?.floatIconSortManager?.addFloatIconToParentTop(
            liveStackCakeView, 1000)
    }


    /***
     * 点击领取蛋糕奖励
     */
    private fun onCakeViewClick() {
        // Returns at once when LiveRoomUtils.shouldBlockClick says the click must not proceed.
        if (LiveRoomUtils.shouldBlockClick(manager.context)) {
            return
        }
        curCakeModel?.run {
            // A claim is possible only while awardStatus is 1 and effectiveTime is positive;
            // onTick lowers effectiveTime once a second during the award phase, so the claim
            // window closes locally when it reaches 0.
            if (awardStatus == 1 && effectiveTime > 0) {
                // Without the author's profile, a profile request (4080) is sent instead of a
                // claim. With the profile loaded, the user must follow the author. Example:
                // following, with awardCakeIdList [a, b], sends 4191 carrying a; with an empty
                // list, shows the finished toast.
                if (currentAuthorProfile != null) {
                    if (currentAuthorProfile?.hasAttention()!!) {
                        if ((awardCakeIdList?.size ?: 0) > 0) {
                            sendMsg(4191, awardCakeIdList?.get(0))
                        } else {
                            manager.showToastShort(R.string.live_stack_cake_take_finish1)
                        }
                    } else {
                        manager.showToastShort(R.string.box_take_not_in_time_follow)
                    }
                } else {
                    val request = ProfileRequest(authorUid, false, true)
                    sendMsg(4080, request)
                }
            }
        }
    }

    /**
     * 蛋糕挂件是否可以显示
     */
    private fun showOrHideStackCakeView() {
        liveStackCakeView?.visibility = if (canShowStackCakeView()) View.VISIBLE else View.GONE
    }

    /**
     * All four conditions must hold: a model is present, the holder is visible, the layout is
     * portrait and the room is not a video silver game room.
     */
    private fun canShowStackCakeView(): Boolean {
        return curCakeModel != null && isVisible && !isLandscape() && !RoomInfoManager.isVideoSilverGameRoom()
    }

    private fun setLiveStackCakeViewLocation() {
        showOrHideStackCakeView()
    }

    override fun showOrHide(show: Boolean) {
        super.showOrHide(show)
        showOrHideStackCakeView()
    }

    /**
     * Clears every piece of activity state and hides the widget. It is also reached from the timer
     * callbacks and from updateStackCakeView when no phase matches, so a later model starts over
     * from a new round.
     */
    override fun release() {
        super.release()
        animUrlList = null
        curCakeModel = null
        curCakeRound = -1
        destroyCountDownTimer()
        timerStatus = TIMER_STATUS_IDLE
        cakeProgress?.visibility = View.GONE
        liveStackCakeView?.visibility = View.GONE
    }

    /**
     * 下载蛋糕动画文件
     */
    private fun downLoadCakeAnimFile(stackCakeModel: LiveStackCakeModel) {
        // Nothing is queued when the icon list is empty; the URL list is created lazily on first
        // use.
        if (CommonUtils.isListNotEmpty(stackCakeModel.cakeIconList)) {
            animUrlList?: run { animUrlList = ArrayList() }
            stackCakeModel.cakeIconList?.forEach {
                // Deduplicates by animation URL, so repeated progress notices do not download
                // again. Each download goes with its md5 into the same cache directory that
                // playCakeAnimFile reads from.
                if (animUrlList?.contains(it.animation) != true) {
                    animUrlList?.add(it.animation)
                    val task = Task()
                    task.from = "StakeCakeAnim"
                    task.url = it.animation
                    task.md5 = it.md5
                    task.path = StorageUtils.Configs.PENGPENG_BOX_DIR
                    CacheManager.downloadUrlToCache(task, true)
                    Logger.d("liveStackCake", "downLoadCakeAnimFile-->${it.animation}")
                }
            }
        }
    }

    /**
     * 播放当前轮次的的蛋糕动画
     */
    private fun playCakeAnimFile(stackCakeModel: LiveStackCakeModel) {
        // Plays only when the current cake has lit up, the current round has an entry, and the
        // layout is portrait.
        if (stackCakeModel.isCurCakeHasLight() && stackCakeModel.getCurrentCakeRound() != null && !isLandscape()) {
            baseLiveDC.animationHolder?.run {
                val file = stackCakeModel.getCurrentCakeRound()?.animation?.let {
                    CacheManager.getDownloadedFileFromUrl(
                        it, StorageUtils.Configs.PENGPENG_BOX_DIR)
                }
                // If the download has not finished, the file is missing and nothing plays; the log
                // records whether the file existed.
                val isExists = file?.exists() == true
                if (isExists) {
                    playPureWebp(file, null, 1)
                }
                Logger.d("liveStackCake", "playCakeAnimFile 当前轮次--> ${stackCakeModel.currentRoundNum} " +
                        ", 已叠满的蛋糕数--> ${stackCakeModel.finishTotal} ,动画文件url--> ${stackCakeModel.getCurrentCakeRound()?.animation} " +
                        ",本地动画文件是否存在--> $isExists")
            }
        }
    }

    /**
     * Picks one of three templates by who claimed: the current user, the author, or anyone else
     * (whose user name is added). It returns silently when the message carries no user info.
     */
    private fun sendLocalCakeTakeMsg(msg: LiveMsgModel, giftName: String?, num: Int) {
        //界面提示展示
        Logger.d("liveStackCake", "handleStackCakeTakeMsg name-->$giftName ,num-->$num")
        val userInfo = msg.getUserInfo() ?: return
        val localMsg = when {
            userInfo.uId == LiveConfigs.getCurrentUid() -> {
                StringFormatter.format(manager.getString(R.string.live_stack_cake_take_message), giftName, num)
            }
            userInfo.uId == authorUid -> {
                StringFormatter.format(manager.getString(R.string.live_stack_cake_take_message1), giftName, num)
            }
            else -> {
                StringFormatter.format(manager.getString(R.string.live_stack_cake_take_message2),
                    userInfo.userName, giftName, num)
            }
        }
        // Posted to the UI thread because handleStackCakeTakeMsg may call this from a background
        // thread after a gift-name lookup.
        manager.post {
            baseLiveDC.addCommonSysMsg(localMsg, "liveStackCake", "")
        }
    }

    /**
     * 处理领取奖励返回
     */
    @LintSuppress("SetTextI18n")
    fun onStackCakeTakeResponse(stackCakeTakeResponse: LiveCakeTakeResponse) {
        Logger.d("liveStackCake", "Diamond be bound up with：onStackCakeTakeResponse response: $stackCakeTakeResponse")
        // A frequency error returns before anything else, so the award id is neither recorded nor
        // removed and the user can tap again.
        if (ResultResponse.Code.SC_REDPACKET_FREQUENTLY_ERROR == stackCakeTakeResponse.code) {
            return
        }
        //移除自己领过的awardCakeId
        LiveRoomUtils.saveTakenAwardCakeId(RoomInfoManager.getRoomId(), stackCakeTakeResponse.awardCakeId)
        curCakeModel?.awardCakeIdList?.run {
            if (contains(stackCakeTakeResponse.awardCakeId)) remove(stackCakeTakeResponse.awardCakeId)
            stackCakeNumTv?.text = if (size > 0) {
                if (CommonUtils.isRtlLayout(manager.context)) "${size}x" else "x$size"
            } else {
                ""
            }
        }
        if (ResultResponse.Code.SC_SUCCESS == stackCakeTakeResponse.code) {
            val cakeTakeModel = stackCakeTakeResponse.cakeTakeModel
            cakeTakeModel?.run {
                // The gift-name lookup runs on a background thread; the toast, balance update and
                // result broadcast are then posted back to the UI thread.
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    kotlin.run {
                        // 资源id转成name
                        val giftName = baseLiveDC.getPackItemName(giftType, giftId)
                        cakeTakeModel.giftName = giftName
                    }
                    //toast提示
                    manager.post {
                        manager.showToastSys(
                            StringFormatter.format(
                                manager.getString(R.string.live_stack_cake_take_message),
                                cakeTakeModel.giftName,
                                cakeTakeModel.num
                            )
                        )
                        // For gift type 1, the cached balance and the diamond display are updated
                        // only when the response carries a positive userAccount; gift type 3
                        // instead sends empty message 2034.
                        if (cakeTakeModel.giftType == 1) {
                            if (stackCakeTakeResponse.userAccount > 0L) {
                                LiveConfigs.cacheLiveConfig(stackCakeTakeResponse.userAccount, "LiveStackCake_response")
                                baseLiveDC.bottomHolder?.giftHolder?.updateDiamond(stackCakeTakeResponse.userAccount, "LiveStackCake_response")
                            }
                        } else if (cakeTakeModel.giftType == 3) {
                            sendEmptyMsg(2034)
                        }
                        // The claim result is broadcast with user info built from
                        // currentUserRoomInfo, so other viewers see it through
                        // handleStackCakeTakeMsg.
                        LiveMsgSender.sendCakeTakeResultMsg(
                            manager,
                            cakeTakeModel, LiveConfigs.buildUserInfoFromRoom(currentUserRoomInfo))
                    }
                }
            }
        } else if (ResultResponse.Code.SC_REDPACKET_REPEAT_ERROR == stackCakeTakeResponse.code) {
            manager.showToastShort(R.string.live_stack_cake_take_repeat)
        } else if (ResultResponse.Code.SC_REDPACKET_DISTRIBUTED_ERROR == stackCakeTakeResponse.code) {
            manager.showToastShort(R.string.live_stack_cake_take_finish1)
        } else {
            manager.showToastShort(R.string.get_reward_failure)
        }
    }

    /**
     * 叠蛋糕协议信息
     */
    fun handleStackCakeProgressMsg(msg: LiveMsgModel, sn: ConnectorSystem.SystemNotice) {
        try {
            Logger.d("liveStackCake", "handleStackCakeProgressMsg msg-->$msg")
            if (!TextUtils.isEmpty(sn.extJson)) {
                // Malformed JSON throws and is logged by the catch below, leaving the current
                // state unchanged; an empty extJson is ignored entirely.
                val stackCakeModel = Gson().fromJson(sn.extJson, LiveStackCakeModel::class.java)
                // A model that reports it cannot be shown ends the activity through release
                // instead of being drawn.
                if (stackCakeModel?.isCakeViewCanShow() == true) {
                    updateStackCakeView(stackCakeModel, "handleStackCakeProgressMsg")
                } else {
                    release()
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * 叠蛋糕领奖励协议信息
     */
    fun handleStackCakeTakeMsg(msg: LiveMsgModel, sn: ConnectorSystem.SystemNotice) {
        try {
            Logger.d("liveStackCake", "handleStackCakeTakeMsg msg-->$msg")
            // Messages for which isServerMsgToThisUser is true are dropped before parsing.
            if (msg.isServerMsgToThisUser()) { // 过滤from服务
                return
            }
            if (!TextUtils.isEmpty(sn.extJson)) {
                Logger.d("liveStackCake", "handleStackCakeTakeMsg json-->${sn.extJson}")
                val cakeTakeModel = Gson().fromJson(sn.extJson, LiveCakeTakeModel::class.java) ?: return
                cakeTakeModel.convertGiftType(cakeTakeModel.giftType)
                // When the notice has no gift name, it is looked up off the UI thread;
                // sendLocalCakeTakeMsg then posts the chat line back to the UI thread.
                if (TextUtils.isEmpty(cakeTakeModel.giftName)) {
                    TaskExecutor.getInstance().executeOnBackgroundThread {
                        kotlin.run {
                            val giftName = baseLiveDC.getPackItemName(cakeTakeModel.giftType, cakeTakeModel.giftId)
                            sendLocalCakeTakeMsg(msg, giftName, cakeTakeModel.num)
                        }
                    }
                } else {
                    sendLocalCakeTakeMsg(msg, cakeTakeModel.giftName, cakeTakeModel.num)
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * 更新tat蛋糕view
     */
    @Synchronized
    @LintSuppress("SetTextI18n")
    fun updateStackCakeView(stackCakeModel: LiveStackCakeModel, calledByMethod: String) {
        Logger.d("liveStackCake", "updateStackCakeView calledByMethod: $calledByMethod ,roomId: "
                + RoomInfoManager.getRoomId() + " ,authorUid：" + authorUid + " ,stackCakeModel: $stackCakeModel")
        //主播端更新stackCakeModel的awardStatus
        if (isShowOrWatch) {
            // When isShowOrWatch is true, the incoming awardStatus is overwritten with 0.
            stackCakeModel.awardStatus = 0
        } else if (curCakeModel?.isCanTakeAward() == true && timerStatus == TIMER_STATUS_AWARD) {
            stackCakeModel.awardStatus = 1
            curCakeModel = stackCakeModel
            return
        }
        curCakeModel = stackCakeModel
        stackCakeModel?.let {
            // Example: curCakeRound 3 with an incoming round 3 sets sameRound; an incoming round 4
            // stores 4 and leaves sameRound false.
            var sameRound = false
            if (curCakeRound != it.currentRoundNum) {
                curCakeRound = it.currentRoundNum
            } else {
                sameRound = true
            }

            cakeIconSd?.setImageURI(it.getCurCakeImageUrl())
            stackCakeDescTv?.text = it.getStackCakeDesc(manager)
            if (it.isCakeInProgress()) {
                if (it.isCanTakeAward()) {
                    // Award phase during a round: the ring is hidden, the count shows pending
                    // awards and the timer counts down effectiveTime.
                    timerStatus = TIMER_STATUS_AWARD
                    //拥有个数
                    val awardListSize = it.awardCakeIdList?.size ?: 0
                    stackCakeNumTv?.text = if (awardListSize > 0) {
                        if (CommonUtils.isRtlLayout(manager.context)) "${awardListSize}x" else "x$awardListSize"
                    } else {
                        ""
                    }
                    //进度条状态
                    cakeProgress?.visibility = View.GONE
                    stackCakeTimerTv?.visibility = View.VISIBLE
                    startCountDownTimer(it.effectiveTime.toLong())
                } else {
                    // Outside the award state, the count shows how many cakes were finished this
                    // round.
                    stackCakeNumTv?.text = if (it.finishTotal > 0) {
                        if (CommonUtils.isRtlLayout(manager.context)) "${it.finishTotal}x" else "x${it.finishTotal}"
                    } else {
                        ""
                    }
                    cakeProgress?.apply {
                        // A drop in progress jumps without animation, and a rise animates.
                        // Example: oldProgress 80 and a new value 10 jump straight to 10; 10 to 40
                        // animates.
                        if (it.currentPliesProgress < oldProgress) {
                            setProgressNoAniForce(it.currentPliesProgress.toFloat())
                        } else {
                            setProgressAniTo(it.currentPliesProgress)
                        }
                    }
                    cakeProgress?.visibility = View.VISIBLE
                    if (it.finishPliesNum > 0) {
                        // One or two finished layers give the numbered hint, and reaching
                        // getTotalPlies gives the full hint. Any other count gives an empty
                        // string, so no chat line is added. The numeric branches are tested first.
                        val lightsUpHintDesc = when (it.finishPliesNum) {
                            1 -> StringFormatter.format(manager.getString(R.string.live_stack_cake_lights_up_hint3), 1)
                            2 -> StringFormatter.format(manager.getString(R.string.live_stack_cake_lights_up_hint4), 2)
                            it.getTotalPlies() -> manager.getString(R.string.live_stack_cake_lights_up_hint5)
                            else -> ""
                        }
                        if (lightsUpHintDesc?.isNotBlank() == true) {
                            baseLiveDC.addCommonSysMsg(lightsUpHintDesc, "liveStackCake", "")
                        }
                    }
                    // The round timer restarts only for a new round or when another phase was
                    // being timed. Repeated notices within the same round therefore do not reset a
                    // running countdown.
                    if (!sameRound || timerStatus != TIMER_STATUS_ROUND) {
                        timerStatus = TIMER_STATUS_ROUND
                        stackCakeTimerTv?.visibility = View.VISIBLE
                        startCountDownTimer(it.countDownTime.toLong())
                    }
                }
            } else if (it.isCakeAboutToStart()) {
                // The about-to-start phase shows only the countdown; when it ends, onFinish starts
                // round 1.
                timerStatus = TIMER_STATUS_START
                stackCakeNumTv?.text = ""
                cakeProgress?.visibility = View.GONE
                stackCakeTimerTv?.visibility = View.VISIBLE
                startCountDownTimer(it.countDownTime.toLong())
            } else if (it.isFinalRoundAwardTime()) {
                // After the final round, the award phase is drawn like the in-round award phase,
                // timing effectiveTime.
                timerStatus = TIMER_STATUS_AWARD
                //拥有个数
                val awardListSize = it.awardCakeIdList?.size ?: 0
                stackCakeNumTv?.text = if (awardListSize > 0) {
                    if (CommonUtils.isRtlLayout(manager.context)) "${awardListSize}x" else "x$awardListSize"
                } else {
                    ""
                }
                //进度条状态
                cakeProgress?.visibility = View.GONE
                stackCakeTimerTv?.visibility = View.VISIBLE
                startCountDownTimer(it.effectiveTime.toLong())
            } else {
                // After release, curCakeModel is null, so the visibility check below hides the
                // widget; the download and play steps still use the passed model.
                release()
            }
            showOrHideStackCakeView()
            downLoadCakeAnimFile(stackCakeModel)
            playCakeAnimFile(stackCakeModel)
        }
    }

    /**
     * Cancelling before dropping the reference keeps an old timer from firing callbacks after it
     * is replaced.
     */
    private fun destroyCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Only one timer exists at a time, because starting a new one cancels the old one. The
     * argument is in seconds, with one tick per second; for example, 30 gives 30000 ms.
     */
    private fun startCountDownTimer(countDownTime: Long) {
        destroyCountDownTimer()
        countDownTimer = object : CountDownTimer(countDownTime * 1000, 1000) {
            override fun onFinish() {
                //当前轮次倒计时结束
                stackCakeTimerTv?.visibility = View.GONE
                curCakeModel?.run {
                    if (timerStatus == TIMER_STATUS_ROUND) {               //倒计时结束，开始下一轮
                        val isLastRound = isLastCakeRound()
                        // When isShowOrWatch is true, the last round ends the activity; otherwise
                        // the next round starts with no time offset.
                        if (isShowOrWatch) {
                            if (isLastRound) {
                                Logger.d("liveStackCake", "startCountDownTimer onFinish--> 主播端最后一轮")
                                release()
                            } else {
                                Logger.d("liveStackCake", "startCountDownTimer onFinish--> 主播端开启下一轮")
                                timerStatus = TIMER_STATUS_IDLE
                                startNextCakeRound(currentRoundNum + 1, 0)
                            }
                        } else {
                            // For viewers, finished cakes mean a 5-second delay phase before the
                            // next round. With none finished, the next round starts at once (or
                            // the activity ends on the last round), and a can't-claim hint is
                            // posted in both cases.
                            if (finishTotal > 0) {
                                Logger.d("liveStackCake", "startCountDownTimer onFinish--> 观众端：当前轮次有叠满的蛋糕，延迟5秒开启下一轮")
                                timerStatus = TIMER_STATUS_DELAY
                                startCountDownTimer(5 * 1L)
                            } else {
                                if (isLastRound) {
                                    Logger.d("liveStackCake", "startCountDownTimer onFinish--> 观众端：当前是最后一轮且当前轮次1个蛋糕都没叠满，直接结束活动")
                                    release()
                                } else {
                                    Logger.d("liveStackCake", "startCountDownTimer onFinish--> 观众端：当前是第${currentRoundNum}轮，当前轮次1个蛋糕都没叠满，直接开启下一轮")
                                    timerStatus = TIMER_STATUS_IDLE
                                    startNextCakeRound(currentRoundNum + 1, 0)
                                }
                                sendCantTakeAwardSysMsg()
                            }
                        }
                    } else if (timerStatus == TIMER_STATUS_START) {           //倒计时结束，开始第一轮蛋糕
                        Logger.d("liveStackCake", "startCountDownTimer onFinish--> 即将开始倒计时结束，直接开始第一轮蛋糕")
                        timerStatus = TIMER_STATUS_IDLE
                        startNextCakeRound(1, 0)
                    } else if (timerStatus == TIMER_STATUS_AWARD) {           //倒计时结束
                        Logger.d("liveStackCake", "startCountDownTimer onFinish--> 领奖倒计时结束, isCakeInProgress-->${isCakeInProgress()}")
                        // If the round is still running, clearing awardStatus and setting IDLE
                        // makes the redraw restart the round timer from countDownTime. onTick kept
                        // countDownTime counting down during the award phase for this reason.
                        if (isCakeInProgress()) {
                            awardStatus = 0
                            timerStatus = TIMER_STATUS_IDLE
                            updateStackCakeView(this, "startCountDownTimer AWARD onFinish")
                        } else {
                            release()
                        }
                        // Stored award records are cleared whichever branch ran above.
                        LiveRoomUtils.clearAwardRecords()
                    } else if (timerStatus == TIMER_STATUS_DELAY) {           //倒计时结束，开始下一轮延迟倒计时结束
                        Logger.d("liveStackCake", "startCountDownTimer onFinish--> 延迟任务计时结束, isLastCakeRound-->${isLastCakeRound()}")
                        // The next round is started with an offset of 5 so its countdown leaves
                        // out the 5 seconds already waited; 4193 is sent even on the last round.
                        timerStatus = TIMER_STATUS_IDLE
                        if (!isLastCakeRound()) {
                            startNextCakeRound(currentRoundNum + 1, 5)
                        }
                        sendEmptyMsg(4193)
                    }
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Keeps the model's remaining seconds in step with the timer, so any redraw
                // restarts from the time left; the delay and idle phases change neither the model
                // nor the text.
                if (timerStatus == TIMER_STATUS_ROUND || timerStatus == TIMER_STATUS_START) {
                    curCakeModel?.countDownTime = curCakeModel?.countDownTime?.minus(1) ?: 0
                    stackCakeTimerTv?.text = TimeUtils2.formatMinuteSecond(millisUntilFinished)
                } else if (timerStatus == TIMER_STATUS_AWARD) {
                    curCakeModel?.effectiveTime = curCakeModel?.effectiveTime?.minus(1) ?: 0
                    curCakeModel?.countDownTime = curCakeModel?.countDownTime?.minus(1) ?: 0
                    stackCakeTimerTv?.text = TimeUtils2.formatMinuteSecond(millisUntilFinished)
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * 开启下一轮叠蛋糕
     */
    private fun startNextCakeRound(round: Int, diffTime: Int) {
        // Copied to a local so the null check holds for the rest of the method.
        val curCakeModel = this.curCakeModel
        if (curCakeModel != null) {
            val roundInfo = curCakeModel.getCakeRoundByNum(round)
            Logger.d("liveStackCake", "startNextCakeRound--> 即将开启第$round" + "轮 ,"
                    + "diffTime--> $diffTime ," + "轮次信息--> $roundInfo")
            // The round must exist and last longer than the offset. Example: duration 60 with
            // offset 5 sets countDownTime to 55; duration 5 with offset 5 does nothing, leaving
            // timerStatus IDLE with no timer running.
            if (roundInfo != null && roundInfo.durationTime > diffTime) {
                // Resets the per-round fields so the model describes the start of the new round
                // before it is drawn.
                curCakeModel.status = 1
                curCakeModel.awardStatus = 0
                curCakeModel.effectiveTime = 0
                curCakeModel.cakeDiamond = 0
                curCakeModel.finishPliesNum = 0
                curCakeModel.currentRoundNum = round
                curCakeModel.currentPliesProgress = 0
                curCakeModel.currentPlies = 1
                curCakeModel.finishTotal = 0
                curCakeModel.countDownTime = roundInfo.durationTime.toInt() - diffTime
                // The new round number differs from curCakeRound, so the redraw treats it as a new
                // round and restarts the timer.
                updateStackCakeView(curCakeModel, "startNextCakeRound")
            }
        }
    }

    /**
     * 发送无法领取奖励的公聊提示
     */
    private fun sendCantTakeAwardSysMsg() {
        // Posted when a round ends with no finished cake, so there is nothing to claim for it.
        val msgTxt = manager.getString(R.string.live_stack_cake_take_award_hint3)
        baseLiveDC.addCommonSysMsg(msgTxt, "liveStackCake-->sendCantTakeAwardSysMsg", "")
    }

    /**
     * Phases stored in timerStatus; onTick and onFinish branch on these values.
     */
    companion object {
        private const val TIMER_STATUS_IDLE = 0         //闲置状态
        private const val TIMER_STATUS_START = 1        //即将开始
        private const val TIMER_STATUS_ROUND = 2        //进行中
        private const val TIMER_STATUS_AWARD = 3        //领奖倒计时
        private const val TIMER_STATUS_DELAY = 4        //延迟任务（开始下一轮延迟5s）
    }
}
