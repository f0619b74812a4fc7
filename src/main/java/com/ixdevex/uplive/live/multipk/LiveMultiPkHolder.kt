/*
 * Drives the on-screen multi-anchor PK in a live room. It lazily inflates a video grid from a
 * stub, fills it from the shared RoomInfoManager.multiPk state, and moves it between the
 * connecting phase (live mode 1) and the fight phase (live mode 2). Server pushes arrive through
 * handleMultiPkMsg and onMultiPkInfoResponse, which first update RoomInfoManager.multiPk and then
 * call onLianMaiStart, onMultiPkStart, onMultiPkFinish, onMultiPkPunish or onLianMaiStop. Grid
 * taps come back through onItemViewClick and can open dialogs or send mute and zoom requests
 * through the live engine; on success these update the adapter, the shared model and the stream
 * SDK. Child holders for fight totals, ranks and results are created on first use and torn down in
 * release, which also resets the session uuid so the next data load counts as a new session.
 */
package com.ixdevex.uplive.live.multipk

import android.animation.Animator
import android.icu.text.ListFormatter
import android.os.Build
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideBuilder
import com.ixdevex.uplive.live.avatar.widget.guideview.GuideHelper
import com.ixdevex.uplive.live.dialog.PkMuteOtherDialogHolder
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.MultiPkResponse
import com.ixdevex.uplive.live.model.MultiPkTeamFightInfo
import com.ixdevex.uplive.live.model.ResultInfo
import com.ixdevex.uplive.live.multipk.adapter.LiveMultiPkAuthorListAdapter
import com.ixdevex.uplive.live.multipk.guide.GuideZoomVideoIcon
import com.ixdevex.uplive.live.multipk.guide.GuideZoomVideoText
import com.ixdevex.uplive.live.multipk.listener.OnAnchorItemClickListener
import com.ixdevex.uplive.live.multipk.model.LiveAnchorInfo
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import com.ixdevex.uplive.live.widget.LiveFrameLayout
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.NetworkUtils

import unnamed.AppDeviceUtils
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.StringFormatter
import unnamed.HideOnEndListener
import unnamed.LiveEngine
import unnamed.LiveBaseHolder
import unnamed.BaseManager as HolderManager
import unnamed.BaseView
import unnamed.BaseLiveManager

/**
 * Acts both as the gesture listener of the root LiveFrameLayout and as the item click listener of
 * the anchor list adapter, so touch filtering and item clicks are handled in one place.
 */
class LiveMultiPkHolder(manager: BaseView) : LiveBaseHolder(manager), LiveFrameLayout.OnGestureListener, OnAnchorItemClickListener {

    companion object {
        const val TAG = "LiveMultiPkHolder"
    }

    /**
     * The cast requires the manager passed in to be a BaseLiveManager; construction throws a
     * ClassCastException otherwise.
     */
    private val liveEngine: LiveEngine = (manager as BaseLiveManager).liveRequest

    /**
     * Passed to LiveVideoLayoutManager as its seat limit; the zoom guide in onLianMaiStart
     * separately checks for a list of exactly four anchors, the same count.
     */
    private val maxSupportCount = 4

    var guide: GuideHelper? = null
    private var zoomHintDialog: AlertDialog? = null

    /**
     * Set by showPkResultView and cleared when a new session uuid is seen or on release, so the
     * result animation and window appear at most once per PK session even when both a punish and a
     * finish step arrive.
     */
    private var isShownPkResultView = false
    /**
     * Uuid of the PK session last loaded by initMultiPkData; comparing it with the current status
     * tells a fresh session from a repeated update of the same one. It is reset to an empty string
     * in release.
     */
    private var curMultiPkUuid: String? = ""
    private var mRecyclerViewWidth = 0
    private var mRecyclerViewHeight = 0
    private var multiPkStub: ViewStub? = null

    /**
     * Video views keyed by anchor uid, filled by onUserJoin and emptied in release, and handed to
     * updateAndSortAnchorList each time the anchor list is rebuilt.
     */
    private var anchorVideoViews: LongSparseArray<View?>? = null

    /**
     * Guards requestChangeVoiceStatus so that a second tap while a request is pending is ignored;
     * it is cleared in both request callbacks and in release.
     */
    private var isChangeVoiceRequesting = false

    private var liveRootContainer: ViewGroup? = null

    private var giftAnimContainer: ViewGroup? = null
    private var multiPkContentView: ViewGroup? = null

    private var mRecyclerView: RecyclerView? = null
    private var authorListAdapter: LiveMultiPkAuthorListAdapter? = null
    private var mLayoutManager: LiveVideoLayoutManager? = null

    /** Screen position (x, y) of the first seat of the multi-PK video list; empty while none is laid out. */
    val currentPKAvatarLocation: IntArray
        get() {
            val firstSeat = mRecyclerView?.getChildAt(0) ?: return IntArray(0)
            val location = IntArray(2)
            firstSeat.getLocationOnScreen(location)
            return location
        }

    private var fightAndTimeHolder: MultiPkFightAndTimeHolder? = null

    private var multiPkConnectingTv: TextView? = null
    private var multiPkAnimation: LiveMultiPkAnimation? = null

    private var multiPkFightRankHolder: LiveMultiPkFightRankHolder? = null

    private var pkMuteHintDialog: PkMuteOtherDialogHolder? = null

    private var multiPkResultHolder: LiveMultiPkResultHolder? = null
    private var multiPkResultWindow: MultiPkResultWindow? = null

    /**
     * Point of the last touch-down inside the grid, compared in onMove against the touch slop to
     * decide whether the gesture has become a drag.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Registers for root-layout gestures and caches the containers; the multi-PK layout itself
     * stays inside the stub until initMultiPkViewIfNeed inflates it.
     */
    override fun initViews(view: View) {
        super.initViews(view)
        view.findViewById<LiveFrameLayout>(R.id.flLiveRoot).addListener(this)
        liveRootContainer = view.findViewById(R.id.rlLive)
        giftAnimContainer = view.findViewById(R.id.ivAnimContainer)
        multiPkStub = view.findViewById(R.id.multiPkStub)
    }

    /**
     * Safe to call repeatedly: the stub is inflated only while multiPkContentView is null, and the
     * adapter is wired as the layout manager's item-layout listener. Later calls only create the
     * animation helper if it is missing and make the container visible again.
     */
    private fun initMultiPkViewIfNeed() {
        if (multiPkContentView == null) {
            // The safe cast leaves the view null if the inflated root is not a ViewGroup; all the
            // lookups below then yield null as well.
            multiPkContentView = multiPkStub?.inflate() as? ViewGroup
            multiPkConnectingTv = multiPkContentView?.findViewById(R.id.multiPkConnectingTv)
            mRecyclerView = multiPkContentView?.findViewById(R.id.mRecyclerView)

            authorListAdapter = LiveMultiPkAuthorListAdapter(manager)
            authorListAdapter?.onItemClickListener = this
            mLayoutManager = LiveVideoLayoutManager().apply {
                setMaxSupportCount(maxSupportCount)
            }
            mLayoutManager?.onItemLayoutChangedListener = authorListAdapter
            mRecyclerView?.layoutManager = mLayoutManager
            mRecyclerView?.adapter = authorListAdapter

            // Must run before the animation block below, because that block reads
            // mRecyclerViewWidth, which is still 0 until this call.
            setMultiPkViewParams()
        }
        if (multiPkAnimation == null) {
            multiPkAnimation = LiveMultiPkAnimation(manager).apply {
                initView(multiPkContentView)
                updateAnimContainerWidth(mRecyclerViewWidth)
            }
        }
        if (multiPkContentView?.visibility != View.VISIBLE) {
            multiPkContentView?.visibility = View.VISIBLE
        }
    }

    /**
     * The container takes the full computed width with wrapped height, while the list gets a fixed
     * 18:16 box. For a width of 1080 px the list becomes 1080 × 960, and the fight-and-time holder
     * later receives the same two numbers.
     */
    private fun setMultiPkViewParams() {
        val screenWidth = getScreenWidth()
        multiPkContentView?.apply {
            val params = layoutParams
            params.width = screenWidth
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
        mRecyclerViewWidth = screenWidth
        mRecyclerViewHeight = mRecyclerViewWidth * 16 / 18
        mRecyclerView?.apply {
            val lp = layoutParams
            lp.width = mRecyclerViewWidth
            lp.height = mRecyclerViewHeight
            layoutParams = lp
        }
    }

    /**
     * Takes the smaller of the activity's width and height, so the result is the short side in
     * either orientation, and scales it by 0.7 on large screens. For example, 1600 × 2560 on a
     * large screen gives 1600 × 0.7 = 1120.
     */
    private fun getScreenWidth(): Int {
        val width = AppDeviceUtils.getSafeActivityWidth(manager.context)
        val height = AppDeviceUtils.getActivityHeight(manager.context)
        var screenWidth = Math.min(width, height)

        var isBigScreen = false
        if (AppDeviceUtils.isLargeScreen(manager.context)) {
            isBigScreen = true
            screenWidth = (screenWidth * 0.7).toInt()
        }
        Logger6.d(TAG, "getScreenWidth----> width = $width" +
                " ,height = $height" +
                " ,screenWidth = $screenWidth" +
                " ,isBigScreen = $isBigScreen")
        return screenWidth
    }

    private fun getWidth(): Int {
        if (AppDeviceUtils.isLargeScreen(manager.context)) {
            return getScreenWidth()
        }
        return -1
    }

    /**
     * Switching rooms tears down all multi-PK state so that nothing from the old room carries over
     * into the new one.
     */
    override fun onLiveHouseRoomChange() {
        super.onLiveHouseRoomChange()
        release()
    }

    override fun showOrHide(isShow: Boolean) {
        super.showOrHide(isShow)
    }

    /**
     * Once the holder's hide finishes, drops the item views from the list and hides the container;
     * the inflated views stay in place for reuse.
     */
    override fun onShowFinish() {
        super.onShowFinish()
        mRecyclerView?.removeAllViews()
        multiPkContentView?.visibility = View.GONE
    }

    /**
     * Returns true to consume a tap that lands on the video grid or that the rank holder takes, so
     * the blank-area action of the room is not triggered. Outside a PK or connection it never
     * consumes the tap.
     */
    override fun onBlankClick(x: Float, y: Float): Boolean {
        if (!isMultiPkOrConnecting()) {
            return false
        }

        if (LiveRoomUtils.isInteractiveView(mRecyclerView, x, y, manager)) {
            return true
        }

        if (multiPkFightRankHolder?.onBlankClick(x, y) == true) {
            return true
        }
        return false
    }

    override fun onRight() {
    }

    override fun onLeft() {
    }

    override fun onUp(event: MotionEvent) {
    }

    /**
     * Re-enables item clicks at the start of each touch inside the grid and records the start
     * point. It always returns false, so the root layout keeps processing the gesture.
     */
    override fun onDown(event: MotionEvent): Boolean {
        if (!isMultiPkOrConnecting()) {
            return false
        }

        if (LiveRoomUtils.isInteractiveView(mRecyclerView, event.x, event.y, manager)) {
            touchDownX = event.x
            touchDownY = event.y

            authorListAdapter?.isItemClickable = true
        }
        return false
    }

    /**
     * Disables item clicks once the finger moves at least the system touch slop on either axis, so
     * a drag is not read as a tap. With a slop of 24 px, a down at (100, 200) and a move to (100,
     * 230) differ by 30 on y, which turns clicks off.
     */
    override fun onMove(event: MotionEvent): Boolean {
        if (!isMultiPkOrConnecting()) {
            return false
        }

        if (LiveRoomUtils.isInteractiveView(mRecyclerView, event.x, event.y, manager)) {
            val touchSlop = ViewConfiguration.get(manager.context).scaledTouchSlop
            if (Math.abs(touchDownX - event.x) >= touchSlop
                    || Math.abs(touchDownY - event.y) >= touchSlop) {

                authorListAdapter?.isItemClickable = false
            }
        }
        return false
    }

    /**
     * Dispatches on the id of the clicked child view; a null view or an id not listed here does
     * nothing.
     */
    override fun onItemViewClick(adapterPosition: Int, clickView: View?, anchorInfo: LiveAnchorInfo?) {
        when (clickView?.id) {
            R.id.authorNameTv -> {
                // Tapping another anchor's name sends a room-jump message carrying that anchor's
                // uid and room id; a tap on the name of the current room's own author is ignored.
                if (anchorInfo != null && anchorInfo.uid != authorUid) {
                    val liveModel = LiveListModel()
                    liveModel.uid = anchorInfo.uid
                    liveModel.roomId = anchorInfo.roomId
                    liveModel.pageFromSource = 7
                    sendMsg(2024, liveModel)
                    Logger6.d(TAG, "onItemViewClick----> Jump to other room. liveModel = $liveModel")
                }
            }
            R.id.itemContentView -> {
                if (anchorInfo != null) {
                    // On the isShowOrWatch side, tapping your own seat offers a zoom toggle, but
                    // only if the layout manager allows zooming that position. Tapping anyone
                    // else's seat, or any seat on the other side, opens the profile popup.
                    if (isShowOrWatch) {
                        if (anchorInfo.uid == LiveConfigs.getMyUid()) {
                            if (mLayoutManager?.isItemCanZoom(adapterPosition) == true) {
                                if (anchorInfo is MultiPkAnchorModel) {
                                    val anchorModel = anchorInfo
                                    val isEnlarged = anchorModel.isEnlarged
                                    // The dialog title matches the action to be taken, shrink when
                                    // already enlarged and enlarge otherwise, and confirming sends
                                    // the opposite of the current state.
                                    val titleResId = if (isEnlarged) R.string.uplive940_teampk_63 else R.string.uplive940_teampk_61
                                    zoomHintDialog = manager.showAlert(titleResId, R.string.uplive940_teampk_62,
                                            R.string.cancel, R.string.confirm, null, { dialog, which ->
                                        dialog.dismiss()
                                        requestZoomMySelfWindow(anchorInfo, !isEnlarged)
                                    })
                                    // Clearing the reference on dismiss keeps release from
                                    // dismissing a dialog that is already gone.
                                    zoomHintDialog?.setOnDismissListener {
                                        zoomHintDialog = null
                                    }
                                }
                            }
                        } else {
                            showProfilePop(anchorInfo.uid, 2)
                        }
                    } else {
                        showProfilePop(anchorInfo.uid, 2)
                    }
                }
            }
            R.id.voiceStatusIv -> {
                if (anchorInfo is MultiPkAnchorModel) {
                    if (isShowOrWatch) {
                        val anchorModel = anchorInfo

                        Logger6.d(TAG, "onItemViewClick----> uid = ${anchorModel.uid}," +
                                " isMuted = ${anchorModel.isMuted}")

                        // With the hint turned off, the current isMuted value is sent as the new
                        // voice flag, which flips the state: a muted anchor is unmuted and an
                        // unmuted one is muted.
                        if (LiveConfigs.isPkMuteHintDisabled()) {
                            requestChangeVoiceStatus(anchorModel.uid, anchorModel.userName, anchorModel.isMuted)
                        } else {
                            // Unmuting needs no confirmation. Only muting goes through the hint
                            // dialog, which is created once and reused, with a fresh click
                            // listener and text on each use.
                            if (anchorModel.isMuted) {
                                requestChangeVoiceStatus(anchorModel.uid, anchorModel.userName, true)
                            } else {
                                val outcome = StringFormatter.format(manager.getString(R.string.uplive910_pkmute_host_dialog1), anchorModel.userName)
                                if (pkMuteHintDialog == null) {
                                    pkMuteHintDialog = PkMuteOtherDialogHolder(manager)
                                    pkMuteHintDialog?.initViews(manager.getDC().view)
                                }
                                pkMuteHintDialog?.onMuteBtnClickListener = (View.OnClickListener {
                                    requestChangeVoiceStatus(anchorInfo.uid, anchorInfo.userName, false)
                                })
                                pkMuteHintDialog?.updateParams(outcome, anchorModel.uid)
                                pkMuteHintDialog?.show()
                            }
                        }
                    } else {
                        // On the other side nothing is requested; a toast only explains that the
                        // tapped anchor is muted.
                        if (anchorInfo.isMuted) {
                            val tips = StringFormatter.format(manager.getString(R.string.uplive910_pkmute_user_close), anchorInfo.userName)
                            manager.showToastShort(tips)
                        }
                    }
                }
            }
            R.id.lastPkResultTv -> {
                // Reads the previous round's results from the shared status. The result holder is
                // created on the first tap, but it is shown only when there are at least two
                // result entries.
                val resultInfo = RoomInfoManager.multiPk.pkInfo.pkStatus?.lastResultInfo
                val lastResultInfoSize = resultInfo?.size ?: 0
                val lastContribution = RoomInfoManager.multiPk.pkInfo.pkStatus?.lastContribution
                val lastContributionSize = lastContribution?.size ?: 0

                Logger6.d(TAG, "onItemViewClick----> lastResultInfoSize = $lastResultInfoSize" +
                        " ,lastContributionSize = $lastContributionSize")
                if (multiPkResultHolder == null) {
                    // This cast requires the manager to also be a HolderManager.
                    multiPkResultHolder = LiveMultiPkResultHolder(manager as HolderManager)
                    multiPkResultHolder?.initViews(view)
                }
                if (lastResultInfoSize >= 2) {
                    multiPkResultHolder?.show()
                    multiPkResultHolder?.pkResultResponse(resultInfo, lastContribution)
                }
            }
            R.id.pkFightValueTv -> {
                // The rank list opens only for an anchor with a positive uid.
                if (anchorInfo != null && anchorInfo.uid > 0) {
                    multiPkFightRankHolder?.showAnchorFightRankList(anchorInfo)
                }
            }
        }
    }

    /**
     * Keeps the muteUids list of the current room's author in step with voice changes. A true flag
     * removes anchorUid; a false flag adds it once, creating the list if needed. For example, [5]
     * with uid 7 and a false flag becomes [5, 7], and a second false for 7 leaves it unchanged. If
     * the author is missing from the PK info, nothing happens.
     */
    private fun onUserVoiceStatus(anchorUid: Long, isVoiceFlag: Boolean) {
        val pkInfo = RoomInfoManager.multiPk.pkInfo
        val authorInfo = pkInfo.getAnchorInfo(authorUid)
        if (authorInfo != null) {
            if (isVoiceFlag) {
                authorInfo.muteUids?.remove(anchorUid)
            } else {
                if (authorInfo.muteUids?.contains(anchorUid) != true) {
                    if (authorInfo.muteUids == null) {
                        authorInfo.muteUids = mutableListOf()
                    }
                    authorInfo.muteUids?.add(anchorUid)
                }
            }
        }
    }

    /**
     * Unlike onUserVoiceStatus, looks up the anchor given by anchorUid itself. It records the flag
     * on that anchor's own model and adds or removes its uid in that model's enlargeUids list,
     * without duplicates.
     */
    private fun onUserEnlargeStatus(anchorUid: Long, isEnlargeFlag: Boolean) {
        val pkInfo = RoomInfoManager.multiPk.pkInfo
        val authorInfo = pkInfo.getAnchorInfo(anchorUid)
        authorInfo?.let {
            it.isEnlarged = isEnlargeFlag
            if (isEnlargeFlag) {
                if (it.enlargeUids?.contains(anchorUid) != true) {
                    if (it.enlargeUids == null) {
                        it.enlargeUids = mutableListOf()
                    }
                    it.enlargeUids?.add(anchorUid)
                }
            } else {
                it.enlargeUids?.remove(anchorUid)
            }
        }
    }

    /**
     * Applies a voice change to the stream SDK: the mute flag is the inverse of isVoiceFlag, and
     * the play volume is 100 when voice is on and 0 when it is off. Nothing happens when the room
     * config, its live DC or the stream manager is missing.
     */
    private fun changeUserVoiceStatus(anchorUid: Long, isVoiceFlag: Boolean) {
        val roomConfig = this.roomConfig
        var streamSdkManagerInterface: IStreamSdkManagerInterface? = null
        val baseLiveDc = roomConfig?.baseLiveDC
        if ((roomConfig != null) && (baseLiveDc != null)) {
            streamSdkManagerInterface = baseLiveDc.streamSdkManager
        }
        streamSdkManagerInterface?.apply {
            setPkUidMute(anchorUid, !isVoiceFlag)
            setPlayVolume(if (isVoiceFlag) 100 else 0, anchorUid)
        }
    }

    /**
     * Sends a mute or unmute request for one anchor. The first lambda handles the server answer
     * and the second handles a request error; only a successful answer changes local state.
     */
    private fun requestChangeVoiceStatus(authorUid: Long, authorName: String?, isVoiceFlag: Boolean) {
        if (isChangeVoiceRequesting) {
            return
        }
        isChangeVoiceRequesting = true
        manager.showloading()
        liveEngine.changeMultiPkVoice(authorUid, isVoiceFlag, {
            isChangeVoiceRequesting = false
            manager.dismissLoading()
            val isSuccess = it.isSuccess
            Logger6.d(TAG, "requestChangeVoiceStatus----> " +
                    "authorId = $authorUid" +
                    " ,voiceFlag = $isVoiceFlag" +
                    " ,isSuccess = $isSuccess")
            if (isSuccess) {
                val strId = if (isVoiceFlag) R.string.uplive910_pkmute_host_open else R.string.uplive910_pkmute_host_close
                val tips = StringFormatter.format(manager.getString(strId), authorName)
                manager.showToastShort(tips)
                // The adapter expects a muted flag, hence the inversion. The shared mute list and
                // the stream SDK are then updated in that order.
                authorListAdapter?.notifyVoiceIconUpdate(authorUid, !isVoiceFlag)
                onUserVoiceStatus(authorUid, isVoiceFlag)
                changeUserVoiceStatus(authorUid, isVoiceFlag)
            } else {
                manager.showToastShort(R.string.diamonds_receive_failed)
            }
        }, {
            isChangeVoiceRequesting = false
            // The error callback switches to the UI thread before touching the loading view and
            // the toasts, and it tells a lost network apart from other failures.
            manager.context.runOnUiThread {
                manager.dismissLoading()
                if (!NetworkUtils.networkIsValiable) {
                    manager.showToastShort(R.string.net_error)
                } else {
                    manager.showToastShort(R.string.diamonds_receive_failed)
                }
            }
            Logger6.d(TAG, "requestChangeVoiceStatus----> net error. anchorId = $authorUid" +
                    " ,voiceFlag = $isVoiceFlag")
        })
    }

    /**
     * Only a success result changes state: the model flag, the layout manager, the shared enlarge
     * record and the video resolution are updated together, so a failed request leaves the grid as
     * it was.
     */
    private fun requestZoomMySelfWindow(anchorInfo: MultiPkAnchorModel, isEnlargeFlag: Boolean) {
        manager.showloading()
        liveEngine.multiPkBigStatus(anchorInfo.roomId, isEnlargeFlag, {
            Logger6.d(TAG, "requestZoomMySelfWindow----> isSuccess = ${it.isSuccess}" +
                    " ,anchorUid = ${anchorInfo.uid}" +
                    " ,isEnlarge = $isEnlargeFlag")
            manager.dismissLoading()
            if (it.isSuccess) {
                anchorInfo.isEnlarged = isEnlargeFlag
                mLayoutManager?.setAnchorItemEnlarged(isEnlargeFlag)
                onUserEnlargeStatus(anchorInfo.uid, isEnlargeFlag)
                RoomInfoManager.multiPk.updateVideoResolution()
            } else {
                manager.showToastShort(R.string.diamonds_receive_failed)
            }
        })
    }

    /**
     * Rebuilds the grid for the fight phase from the shared PK info and returns whether the PK
     * uuid matches the session already shown. A new uuid resets isShownPkResultView, so the next
     * finish or punish step shows results again.
     */
    private fun initMultiPkData(callFrom: String, isEnlargeByDefault: Boolean): Boolean {
        val multiPkRes: MultiPkResponse = RoomInfoManager.multiPk.pkInfo
        val curId = multiPkRes.pkStatus?.multiPkUuid
        val theSameId = curMultiPkUuid == curId
        if (!theSameId) {
            isShownPkResultView = false
            curMultiPkUuid = curId
        }
        Logger6.d(TAG, "initMultiPkData----> callFrom = $callFrom" +
                " isTheSamePkSession = $theSameId" +
                " ,multiPkInfo = ${multiPkRes}")

        initMultiPkViewIfNeed()
        initMultiPkFightAndTimeHolder()
        multiPkConnectingTv?.visibility = View.GONE

        // The cached video views are passed into the sort. The first sorted anchor drives the
        // enlarge state; when isEnlargeByDefault is false, the grid is forced back to normal size
        // and that anchor is recorded as not enlarged.
        val anchorInfoList: MutableList<MultiPkAnchorModel>? = multiPkRes.updateAndSortAnchorList(anchorVideoViews as LongSparseArray<View>?)
        if (!anchorInfoList.isNullOrEmpty()) {
            val firstAnchorInfo = anchorInfoList[0]
            var isEnlargeView = if (isEnlargeByDefault) firstAnchorInfo.isEnlarged else false
            mLayoutManager?.setAnchorItemEnlarged(isEnlargeView, false)
            onUserEnlargeStatus(firstAnchorInfo.uid, isEnlargeView)
            // The video resolution is refreshed only on the isShowOrWatch side.
            if (isShowOrWatch) {
                RoomInfoManager.multiPk.updateVideoResolution()
            }
            // Every uid in the first anchor's mute list is muted in the stream SDK; an absent list
            // produces no calls.
            for (uid in firstAnchorInfo.muteUids ?: mutableListOf()) {
                changeUserVoiceStatus(uid, false)
            }
        }
        // Both the layout manager and the adapter are switched to mode 2 here, while
        // onLianMaiStart and onMultiPkFinish set mode 1.
        mLayoutManager?.apply {
            setLiveMode(2)
            setOurTeamSize(multiPkRes.ourTeamSize)
        }
        authorListAdapter?.apply {
            setLiveMode(2)
            setAuthorInfoList(anchorInfoList)
        }
        return theSameId
    }

    /**
     * Creates the fight-and-time holder and the rank holder once each, registers them with
     * addHolder, and does so only when the manager is a BaseLiveManager. The fight-and-time holder
     * is sized from the list dimensions, so setMultiPkViewParams must already have run, which
     * initMultiPkViewIfNeed ensures.
     */
    private fun initMultiPkFightAndTimeHolder() {
        if (manager is BaseLiveManager) {
            val liveManager: BaseLiveManager = (manager as BaseLiveManager)

            if (fightAndTimeHolder == null) {
                val holder = MultiPkFightAndTimeHolder(liveManager)
                fightAndTimeHolder = holder
                holder.initViews(view)
                holder.setRecyclerViewSize(mRecyclerViewWidth, mRecyclerViewHeight)
                addHolder(holder)
            }
            if (multiPkFightRankHolder == null) {
                val holder = LiveMultiPkFightRankHolder(liveManager)
                multiPkFightRankHolder = holder
                holder.initViews(view)
                addHolder(holder)
            }
        }
    }

    /**
     * Enters the connecting phase: the fight-and-time view is released, the connecting text is
     * shown, and both the layout manager and the adapter are switched to mode 1 around the list
     * update.
     */
    fun onLianMaiStart() {
        initMultiPkViewIfNeed()
        fightAndTimeHolder?.release()
        multiPkConnectingTv?.visibility = View.VISIBLE

        mLayoutManager?.setLiveMode(1)

        val pkInfo = RoomInfoManager.multiPk.pkInfo
        Logger6.d(TAG, "onLianMaiStart----> multiPkInfo = $pkInfo")

        val anchorInfoList: MutableList<MultiPkAnchorModel>? = pkInfo.updateAndSortAnchorList(anchorVideoViews as LongSparseArray<View>?)
        if (!anchorInfoList.isNullOrEmpty()) {
            val firstAnchorInfo = anchorInfoList[0]
            if (firstAnchorInfo.isEnlarged) {
                mLayoutManager?.setAnchorItemEnlarged(true, false)
            } else {
                // Posting waits until the list has laid out, so the view holder at position 0 can
                // be found as the guide target.
                mRecyclerView?.post {
                    try {
                        // The zoom guide is shown only once, to the author in a full four-person room
                        if (!LiveConfigs.isZoomVideoGuideShown()) {
                            if (anchorInfoList.size == 4 && RoomInfoManager.isAuthorInSelfRoom()) {
                                if (guide == null) {
                                    val vH = mRecyclerView?.findViewHolderForAdapterPosition(0)
                                    guide = GuideBuilder()
                                            .setTargetView(vH?.itemView)
                                            .setMaskAlpha(200)
                                            .setCornerRadius(0)
                                            .addTarget(GuideZoomVideoIcon())
                                            .addTarget(GuideZoomVideoText())
                                            .build()
                                }
                                // The shown flag is stored before show is called, so the guide is
                                // not offered again on the next connection.
                                LiveConfigs.setZoomVideoGuideShown()
                                guide?.show(manager.context)
                            } else {
                                // When the room no longer qualifies, an existing guide is closed.
                                guide?.dismiss()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            for (uid in firstAnchorInfo.muteUids ?: mutableListOf()) {
                changeUserVoiceStatus(uid, false)
            }
            // After the first anchor's mute list has been applied, every other anchor that is not
            // on that list has its voice turned on if its own isVoiceFlag is set; anchors without
            // the flag are left untouched.
            for (anchor in anchorInfoList) {
                if (anchor.uid != firstAnchorInfo.uid) {
                    if ((firstAnchorInfo.muteUids ?: mutableListOf()).contains(anchor.uid)) {
                        continue
                    }
                    if (anchor.isVoiceFlag) {
                        Logger6.d(TAG, "主播静音列表不含此人uid=${anchor.uid} isVoiceFlag=true")
                        changeUserVoiceStatus(anchor.uid, true)
                    }
                }
            }
        }
        authorListAdapter?.apply {
            setLiveMode(1)
            setAuthorInfoList(anchorInfoList)
        }
    }

    /**
     * Leaving the connection tears down all state through release.
     */
    fun onLianMaiStop() {
        Logger6.d(TAG, "onLianMaiStop---->")
        release()
    }

    /**
     * Replays a full status snapshot. Period 1 enters connecting and 2 starts the fight with the
     * stored enlarge state. Period 3 reloads the grid, then goes to punish while punishLeftTime is
     * positive and to finish otherwise. Any other period stops, and a null status is ignored.
     */
    fun onMultiPkInfoResponse(multiPkInfo: MultiPkResponse) {
        val pkStatus = multiPkInfo.pkStatus
        if (pkStatus != null) {
            when (pkStatus.period) {
                1 -> onLianMaiStart()
                2 -> onMultiPkStart(true)
                3 -> {
                    val theSameId = initMultiPkData("onMultiPkInfoResponse", true)
                    if (pkStatus.punishLeftTime > 0L) {
                        // For a snapshot of a session not yet shown, a pkResult of 0 on our team
                        // plays the result animation before the punish step.
                        if (!theSameId) {
                            val ourTeamInfo = multiPkInfo.ourTeamInfo
                            if (ourTeamInfo != null && ourTeamInfo.pkResult == 0) {
                                multiPkAnimation?.showPkResultView(ourTeamInfo.pkResult)
                            }
                        }
                        onMultiPkPunish()
                    } else {
                        onMultiPkFinish()
                    }
                }
                else -> onLianMaiStop()
            }
        }
    }

    /**
     * isNormalMsgFrom is passed on as isEnlargeByDefault, so the 211 push (false) resets zoom
     * while a status snapshot (true) keeps the stored state. A repeated session shows the fight
     * views at once; a new one plays the start animation first and reveals them when it ends.
     */
    fun onMultiPkStart(isNormalMsgFrom: Boolean) {
        val theSameId = initMultiPkData("onMultiPkStart", isNormalMsgFrom)

        fightAndTimeHolder?.onMultiPkStart()
        RoomInfoManager.roomConfig?.baseLiveDC?.startMultiPk()

        if (theSameId) {
            fightAndTimeHolder?.showFightAndTimeView(true)
            multiPkFightRankHolder?.showFightRankTop3View()
        } else {
            multiPkAnimation?.playPkStartAnim(object : HideOnEndListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    fightAndTimeHolder?.showFightAndTimeView(true)
                    multiPkFightRankHolder?.showFightRankTop3View()
                }
            })
        }
    }

    /**
     * Returns the grid to mode 1 with the connecting text shown, and shows results once per
     * session. Any exception is printed rather than passed back to the message handler.
     */
    fun onMultiPkFinish() {
        try {
            multiPkConnectingTv?.visibility = View.VISIBLE

            val multiPkStatus = RoomInfoManager.multiPk.pkInfo.pkStatus
            Logger6.d(TAG, "onMultiPkFinish----> isShownPkResultView = $isShownPkResultView" +
                    " ,multiPkStatus = $multiPkStatus")

            fightAndTimeHolder?.onMultiPkFinish()
            multiPkFightRankHolder?.hideAndResetRankTop3View()
            authorListAdapter?.setLiveMode(1)
            mLayoutManager?.setLiveMode(1)

            if (!isShownPkResultView) {
                showPkResultView()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Punish keeps the top-three rank view visible, whereas finish hides and resets it; both share
     * the once-per-session result display.
     */
    fun onMultiPkPunish() {
        val multiPkStatus = RoomInfoManager.multiPk.pkInfo.pkStatus
        Logger6.d(TAG, "onMultiPkPunish----> isShownPkResultView = $isShownPkResultView" +
                " ,multiPkStatus = $multiPkStatus")

        fightAndTimeHolder?.onMultiPkPunish()
        multiPkFightRankHolder?.showFightRankTop3View()

        if (!isShownPkResultView) {
            showPkResultView()
        }
    }

    /**
     * Finds our team by looking for the current author's uid in each result's team list, and the
     * first match wins. Results 0 and 1 also play the grid animation, while any found result shows
     * the centred result window. A null status shows nothing; a non-null status with no match
     * still marks the results as shown.
     */
    private fun showPkResultView() {
        val multiPkStatus = RoomInfoManager.multiPk.pkInfo.pkStatus
        if (multiPkStatus != null) {
            isShownPkResultView = true

            val pkResults = multiPkStatus.pkResults
            var ourTeamResult = -1

            if (!pkResults.isNullOrEmpty()) {
                for (resultInfo in pkResults) {
                    if (resultInfo.teamUsers?.contains(authorUid) == true) {
                        ourTeamResult = resultInfo.result
                        break
                    }
                }
            }

            Logger6.d(TAG, "showPkResultView----> pkResults = $pkResults" +
                    " ,ourTeamResult = $ourTeamResult")

            if (ourTeamResult != -1) {
                if (ourTeamResult == 0 || ourTeamResult == 1) {
                    multiPkAnimation?.showPkResultView(ourTeamResult)
                }
                if (multiPkResultWindow == null) {
                    multiPkResultWindow = MultiPkResultWindow(manager)
                }
                multiPkResultWindow?.showAtLocation(liveRootContainer, Gravity.CENTER, 0, 0)
                multiPkResultWindow?.showPkAnimView(ourTeamResult)
            }
        }
    }

    /**
     * Builds a chat line for the end of a PK from the names of our team and of the other teams,
     * taken from the shared anchor info. Anchors without a stored name are skipped.
     */
    private fun showMultiPkEndTip(msg: LiveMsgModel, pkResults: List<ResultInfo>?) {
        if (pkResults != null) {
            val ourNameList = ArrayList<String>()
            val pkNameList = ArrayList<String>()
            var isOurWin = -1
            for (resultInfo in pkResults) {
                if (resultInfo.teamUsers?.contains(authorUid) == true) {
                    resultInfo.teamUsers?.let { teamUsers ->
                        ourNameList.clear()
                        for (uid in teamUsers) {
                            RoomInfoManager.multiPk.pkInfo.getAnchorInfo(uid)?.userName?.let {
                                ourNameList.add(it)
                            }
                        }
                    }
                    if (resultInfo.result == 1) {
                        isOurWin = 1
                    } else if (resultInfo.result == 0) {
                        isOurWin = 0
                    }
                } else {
                    resultInfo.teamUsers?.let { teamUsers ->
                        pkNameList.clear()
                        for (uid in teamUsers) {
                            RoomInfoManager.multiPk.pkInfo.getAnchorInfo(uid)?.userName?.let {
                                pkNameList.add(it)
                            }
                        }
                    }
                }
            }

            // ListFormatter requires API 26. On older versions, or on an error, the string stays
            // empty and the loop below joins the names with ampersands, so [A, B, C] becomes "A &
            // B & C".
            var ourNameString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    ListFormatter.getInstance(LanguageUtils.getAppLocale()).format(ourNameList)
                } catch (e: Exception) {
                    Logger6.logException(e)
                    ""
                }
            } else {
                ""
            }
            // Fallback when ListFormatter is unavailable or failed
            if (ourNameString.isEmpty()) {
                for (name in ourNameList) {
                    ourNameString = if (ourNameString.isEmpty()) name else "$ourNameString & $name"
                }
            }

            var pkNameString = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    pkNameString = ListFormatter.getInstance(LanguageUtils.getAppLocale()).format(pkNameList)
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }
            // The same fallback applies to the opposing names.
            if (pkNameString.isEmpty()) {
                for (name in pkNameList) {
                    pkNameString = if (pkNameString.isEmpty()) name else "$pkNameString & $name"
                }
            }

            Logger6.d(TAG, "结束多人PK聊天消息提醒：isOurWin=$isOurWin" +
                    " isShowOrWatch=$isShowOrWatch" +
                    " RoomInfoManager.isShowOrWatch=${RoomInfoManager.isShowOrWatch}" +
                    " ourNameString=$ourNameString" +
                    " pkNameString=$pkNameString ")

            // Results 0 and 1 each pick a different string depending on isShowOrWatch. A value of
            // -1, meaning our team was not found, dispatches nothing.
            when (isOurWin) {
                0 -> {
                    if (isShowOrWatch) {
                        msg.setTag(16, StringFormatter.format(manager.getString(R.string.uplive940_teampk_71), pkNameString))
                    } else {
                        msg.setTag(16, StringFormatter.format(manager.getString(R.string.uplive940_teampk_67), ourNameString))
                    }
                    RoomInfoManager.roomConfig?.baseLiveDC?.bottomHolder?.dispatchLiveMsg(msg)
                }
                1 -> {
                    if (isShowOrWatch) {
                        msg.setTag(16, StringFormatter.format(manager.getString(R.string.uplive940_teampk_72), pkNameString))
                    } else {
                        msg.setTag(16, StringFormatter.format(manager.getString(R.string.uplive940_teampk_68), pkNameString))
                    }
                    RoomInfoManager.roomConfig?.baseLiveDC?.bottomHolder?.dispatchLiveMsg(msg)
                }
            }
        }
    }

    /**
     * Stores the anchor's video view for the next list rebuild and tries to push it into the
     * adapter. If the adapter reports no update, the view holder at that uid's position is updated
     * directly, but only if it is currently bound.
     */
    fun onUserJoin(uid: Long, contentView: View?) {
        Logger6.d(TAG, "onUserJoin----> uid = $uid, contentView = $contentView")
        if (anchorVideoViews == null) {
            anchorVideoViews = LongSparseArray()
        }
        anchorVideoViews?.put(uid, contentView)
        if (authorListAdapter?.notifyVideoViewUpdate(uid, contentView) != true) {
            authorListAdapter?.let { adapter ->
                val position = adapter.getPositionByUid(uid)
                val positionLog = "notifyVideoViewUpdate=false position=$position"
                val holder = mRecyclerView?.findViewHolderForAdapterPosition(position)
                val holderLog = "$positionLog holder=$holder"
                if (holder is LiveMultiPkAuthorListAdapter.ViewHolder) {
                    Logger6.d(TAG, "$holderLog updateVideoView")
                    holder.updateVideoView(uid, contentView)
                }
            }
        }
    }

    /**
     * The room's own author is never removed from the cache or from the adapter.
     */
    fun onUserLeave(uid: Long) {
        Logger6.d(TAG, "onUserLeave----> uid = $uid")
        if (uid != authorUid) {
            anchorVideoViews?.remove(uid)
            authorListAdapter?.notifyAnchorLeaved(uid)
        }
    }

    /**
     * Resets session tracking so the next initMultiPkData treats any uuid as new. It releases the
     * child holders, the layout manager and the adapter, dismisses open dialogs and hides the
     * multi-PK views, while keeping the inflated views in their fields.
     */
    override fun release() {
        super.release()

        Logger6.d(TAG, "release---->")

        curMultiPkUuid = ""
        isShownPkResultView = false
        anchorVideoViews?.clear()
        multiPkAnimation?.release()
        fightAndTimeHolder?.release()
        multiPkFightRankHolder?.release()
        if (zoomHintDialog != null) {
            zoomHintDialog?.dismiss()
            zoomHintDialog = null
        }
        if (pkMuteHintDialog != null) {
            pkMuteHintDialog?.disMiss()
            pkMuteHintDialog = null
        }
        mLayoutManager?.release()
        authorListAdapter?.release()
        multiPkConnectingTv?.visibility = View.GONE
        multiPkContentView?.visibility = View.GONE

        isChangeVoiceRequesting = false
    }

    /**
     * Routes multi-PK push messages by type. msg.message must be a ConnectorSystem.MultiliveMsg,
     * because the cast throws otherwise. Each branch updates RoomInfoManager.multiPk before it
     * touches the views.
     */
    fun handleMultiPkMsg(msg: LiveMsgModel) {
        val type = (msg.message as ConnectorSystem.MultiliveMsg).type
        Logger6.d(TAG, "handleMultiPkMsg----> type = $type")
        when (type) {
            // Invitation accepted
            202 -> {
                // Toasts differ by side. On the isShowOrWatch side, the inviting anchor sees the
                // other anchor's name and a third anchor sees both names. On the other side, a
                // toast appears only when multi-PK tips are enabled in the room view.
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    if (RoomInfoManager.isShowOrWatch) {
                        val anchorAnotherModel = msg.multiPk?.anchorAnotherModel
                        if (anchorAnotherModel != null) {
                            val isAuthorId: Boolean = msg.multiPk?.anchorModel?.uid == LiveConfigs.getMyUid()
                            if (isAuthorId) {
                                anchorAnotherModel.userName?.let {
                                    manager.showToastLong(StringFormatter.format(
                                            manager.getString(R.string.uplive940_teampk_6),
                                            it))
                                }
                            } else if (anchorAnotherModel.uid != LiveConfigs.getMyUid()) {
                                if (anchorAnotherModel.userName != null
                                        && msg.multiPk?.anchorModel?.userName != null) {
                                    val tips = StringFormatter.format(manager.getString(R.string.uplive940_teampk_10),
                                            anchorAnotherModel.userName,
                                            msg.multiPk?.anchorModel?.userName)
                                    manager.showToastLong(tips)
                                }
                            }
                        }
                    } else {
                        if ((manager as BaseLiveManager).getLiveRoomView().isMultiPkTipEnabled()) {
                            if (msg.multiPk?.anchorAnotherModel?.userName != null
                                    && msg.multiPk?.anchorModel?.userName != null) {
                                val tips = StringFormatter.format(manager.getString(R.string.uplive940_teampk_10),
                                        msg.multiPk?.anchorAnotherModel?.userName,
                                        msg.multiPk?.anchorModel?.userName)
                                manager.showToastLong(tips)
                            }
                        }
                    }
                    // Shared state is updated before the grid is rebuilt, because onLianMaiStart
                    // reads the anchor list from it.
                    RoomInfoManager.multiPk.invitedAccept(multiPk)
                    onLianMaiStart()
                }
            }
            // Users disconnected
            204 -> {
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    // The period is read before onUserDisconnect changes the state, so the leave
                    // toast appears only if the PK was in period 2 before the disconnect.
                    val oldPeriod = RoomInfoManager.multiPk.pkInfo.pkStatus?.period
                    val leaveList = RoomInfoManager.multiPk.onUserDisconnect(multiPk)
                    if (!leaveList.isNullOrEmpty()) {
                        val curPeriod = RoomInfoManager.multiPk.pkInfo.pkStatus?.period
                        // In periods 2 and 3, the layout manager is told once for each departing
                        // member of our team, even when no toast follows.
                        if (curPeriod == 2 || curPeriod == 3) {
                            for (leaveAnchor in leaveList) {
                                if (leaveAnchor.isOurSideUser) {
                                    mLayoutManager?.onOurTeamUserLeave()
                                }
                                if (oldPeriod != 2) {
                                    continue
                                }
                                leaveAnchor.userName?.let {
                                    manager.showToastLong(StringFormatter.format(
                                            manager.getString(R.string.uplive940_teampk_53), it))
                                }
                            }
                        }
                        // The grid is rebuilt only when someone actually left.
                        val anchorInfoList = RoomInfoManager.multiPk.pkInfo.updateAndSortAnchorList(anchorVideoViews as LongSparseArray<View>?)
                        authorListAdapter?.setAuthorInfoList(anchorInfoList)
                    }
                }
            }
            // Application accepted
            207 -> {
                // Follows the same toast rules as 202 with the application strings; the accept is
                // then applied and the grid enters connecting.
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    if (RoomInfoManager.isShowOrWatch) {
                        val anchorAnotherModel = msg.multiPk?.anchorAnotherModel
                        if (anchorAnotherModel != null) {
                            val isAuthorId: Boolean = msg.multiPk?.anchorModel?.uid == LiveConfigs.getMyUid()
                            if (isAuthorId) {
                                anchorAnotherModel.userName?.let {
                                    manager.showToastLong(StringFormatter.format(
                                            manager.getString(R.string.uplive940_teampk_14),
                                            it))
                                }
                            } else if (anchorAnotherModel.uid != LiveConfigs.getMyUid()) {
                                if (anchorAnotherModel.userName != null
                                        && msg.multiPk?.anchorModel?.userName != null) {
                                    val tips = StringFormatter.format(manager.getString(R.string.uplive940_teampk_13),
                                            anchorAnotherModel.userName,
                                            msg.multiPk?.anchorModel?.userName)
                                    manager.showToastLong(tips)
                                }
                            }
                        }
                    } else {
                        if ((manager as BaseLiveManager).getLiveRoomView().isMultiPkTipEnabled()) {
                            if (msg.multiPk?.anchorAnotherModel?.userName != null
                                    && msg.multiPk?.anchorModel?.userName != null) {
                                val tips = StringFormatter.format(manager.getString(R.string.uplive940_teampk_13),
                                        msg.multiPk?.anchorAnotherModel?.userName,
                                        msg.multiPk?.anchorModel?.userName)
                                manager.showToastLong(tips)
                            }
                        }
                    }
                    RoomInfoManager.multiPk.applyAccept(multiPk)
                    onLianMaiStart()
                }
            }
            // Team changes here and the end of connecting in 216 are applied only when
            // isShowOrWatch is false.
            209 -> {
                if (!RoomInfoManager.isShowOrWatch) {
                    RoomInfoManager.multiPk.onTeamUserChange(msg.multiPk)
                }
            }
            // Voice changes of this type are only logged.
            219 -> {
                val anchorModel = msg.multiPk?.anchorModel
                if (anchorModel != null) {
                    Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_VOICE_CHANGED, uid = ${anchorModel.uid}" +
                            " ,isVoiceFlag = ${anchorModel.isVoiceFlag}")
                }
            }
            // Pk started
            211 -> {
                // A missing starter yields uid 0. The toast naming the starter goes only to the
                // isShowOrWatch side when someone else started; an unknown name leaves it blank
                // and adds a log line.
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    val startedUid = multiPk.pkStatus?.startedUid ?: 0L
                    Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_START, startedUid= $startedUid")
                    var tipMsg = ""
                    if (RoomInfoManager.isShowOrWatch && startedUid != LiveConfigs.getMyUid()) {
                        val anchorInfo = RoomInfoManager.multiPk.pkInfo.getAnchorInfo(startedUid)
                        val userName = anchorInfo?.userName ?: ""
                        if (userName.isBlank()) {
                            Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_START, anchorInfo=$anchorInfo")
                        }
                        manager.showToastLong(StringFormatter.format(
                                manager.getString(R.string.uplive940_teampk_37), userName))
                    }
                    // The views change only if the shared state accepts the start message.
                    if (RoomInfoManager.multiPk.updatePkInfoByPkStart(multiPk)) {
                        onMultiPkStart(false)
                        // 1: watcher, 2: author invited by another, 3: author who started the pk
                        val tipType = if (RoomInfoManager.isShowOrWatch) {
                            if (startedUid == LiveConfigs.getMyUid()) 3 else 2
                        } else {
                            1
                        }
                        // Names are collected per tipType: for type 1 the starter is excluded, for
                        // type 2 both the starter and self are excluded, and for type 3 only self
                        // is excluded.
                        val nameList = ArrayList<String>()
                        RoomInfoManager.multiPk.pkInfo.anchorList?.let { anchorList ->
                            for (anchor in anchorList) {
                                anchor.connectAnchorList?.let { connectAnchorList ->
                                    for (connectAnchor in connectAnchorList) {
                                        when (tipType) {
                                            1 -> {
                                                if (connectAnchor.uid != startedUid) {
                                                    connectAnchor.userName?.let { nameList.add(it) }
                                                }
                                            }
                                            2 -> {
                                                if (connectAnchor.uid != startedUid
                                                        && connectAnchor.uid != LiveConfigs.getMyUid()) {
                                                    connectAnchor.userName?.let { nameList.add(it) }
                                                }
                                            }
                                            else -> {
                                                if (connectAnchor.uid != LiveConfigs.getMyUid()) {
                                                    connectAnchor.userName?.let { nameList.add(it) }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        var nameString = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            try {
                                ListFormatter.getInstance(LanguageUtils.getAppLocale()).format(nameList)
                            } catch (e: Exception) {
                                Logger6.logException(e)
                                ""
                            }
                        } else {
                            ""
                        }
                        if (nameString.isEmpty()) {
                            for (name in nameList) {
                                nameString = if (nameString.isEmpty()) name else "$nameString & $name"
                            }
                        }
                        when (tipType) {
                            1 -> tipMsg = StringFormatter.format(manager.getString(R.string.uplive940_teampk_66), nameString)
                            // For type 2 the starter's name goes first; if it is unknown, the
                            // template receives an empty string in its place.
                            2 -> {
                                RoomInfoManager.multiPk.pkInfo.getAnchorInfo(startedUid)?.userName?.let {
                                    tipMsg = it
                                }
                                tipMsg = StringFormatter.format(manager.getString(R.string.uplive940_teampk_69),
                                        tipMsg, nameString)
                            }
                            3 -> tipMsg = StringFormatter.format(manager.getString(R.string.uplive940_teampk_70), nameString)
                        }
                        Logger6.d(TAG, "开始多人PK聊天消息提醒：tipType=$tipType" +
                                " isShowOrWatch=$isShowOrWatch" +
                                " RoomInfoManager.isShowOrWatch=${RoomInfoManager.isShowOrWatch}" +
                                " tipMsg=$tipMsg ")
                        // The chat line is dispatched only when the tip is non-empty, and the
                        // system hint is added only on this holder's isShowOrWatch side.
                        if (!TextUtils.isEmpty(tipMsg)) {
                            msg.setTag(16, tipMsg)
                            RoomInfoManager.roomConfig?.baseLiveDC?.bottomHolder?.dispatchLiveMsg(msg)
                        }
                        if (isShowOrWatch) {
                            RoomInfoManager.roomConfig?.baseLiveDC
                                    ?.addSystemHint(manager.getString(R.string.live_pk_start_msg_hint_invite))
                        }
                    }
                }
            }
            // Pk stopped
            212 -> {
                // The stop message carries the next period: 3 leads to punish and anything else to
                // finish, and the end tip is attempted in both cases.
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    RoomInfoManager.multiPk.updatePkInfoByPkStopMsg(multiPk)
                    if (multiPk.pkStatus?.period == 3) {
                        onMultiPkPunish()
                    } else {
                        onMultiPkFinish()
                    }
                    showMultiPkEndTip(msg, multiPk.pkStatus?.pkResults)
                }
            }
            // Fight values updated
            213 -> {
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    // When onPkFightUpdate rejects the message, only the stored and incoming
                    // versions are logged. Otherwise only the entry at index 0 of
                    // teamFightInfoArray has its per-user values sent to the adapter, and totals
                    // and rank lists are refreshed from the shared state.
                    if (RoomInfoManager.multiPk.onPkFightUpdate(multiPk)) {
                        val teamFightInfoArray = RoomInfoManager.multiPk.pkInfo.pkStatus?.teamFightInfoArray
                        Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_UPDATE, teamFightInfoArray = $teamFightInfoArray")
                        val teamFightInfo: MultiPkTeamFightInfo? = teamFightInfoArray?.valueAt(0)
                        teamFightInfo?.teamUserFights?.let { teamUserFights ->
                            for (index in 0 until teamUserFights.size()) {
                                val uid = teamUserFights.keyAt(index)
                                val fightValue = teamUserFights.valueAt(index)
                                authorListAdapter?.notifyFightValueUpdate(uid, fightValue)
                            }
                        }
                        fightAndTimeHolder?.updateTotalFight(true)
                        multiPkFightRankHolder?.updateTeamFightRankList()
                    } else {
                        Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_UPDATE 消息过时, oldVersion = " +
                                "${RoomInfoManager.multiPk.pkInfo.multiVersion}" +
                                " ,newVersion = ${multiPk.multiVersion}")
                    }
                }
            }
            // Pk finished
            214 -> {
                val multiPk = msg.multiPk
                if (multiPk != null) {
                    // The period is captured before onPkFinish updates it, so the end tip appears
                    // only if the fight was in period 2 and not during punish.
                    val period = RoomInfoManager.multiPk.pkInfo.pkStatus?.period
                    RoomInfoManager.multiPk.onPkFinish(multiPk)
                    onMultiPkFinish()
                    if (period == 2) {
                        showMultiPkEndTip(msg, multiPk.pkStatus?.pkResults)
                    }
                }
            }
            // Voice muted or unmuted by an anchor
            215 -> {
                // Handled only when isShowOrWatch is false. The message needs a positive uid, a
                // version accepted by checkVersion (a missing version is checked as -1) and a
                // multiId matching the current one. It then follows the same icon, mute-list and
                // stream-SDK steps as a successful own request, plus a toast.
                if (!isShowOrWatch) {
                    val anchorModel = msg.multiPk?.anchorModel
                    if (anchorModel != null) {
                        Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_MUTE, uid = ${anchorModel.uid}" +
                                " ,isVoiceFlag = ${anchorModel.isVoiceFlag}")
                        if (anchorModel.uid > 0L
                                && RoomInfoManager.multiPk.checkVersion(msg.multiPk?.multiVersion ?: -1L)
                                && RoomInfoManager.multiPk.checkMultiId(msg.multiPk?.multiId)) {
                            // Storing the incoming version makes any later message with an older
                            // version fail checkVersion.
                            RoomInfoManager.multiPk.pkInfo.multiVersion = msg.multiPk?.multiVersion ?: -1L
                            val anchorInfo = RoomInfoManager.multiPk.pkInfo.getAnchorInfo(anchorModel.uid)
                            if (anchorInfo != null) {
                                authorListAdapter?.notifyVoiceIconUpdate(anchorModel.uid, !anchorModel.isVoiceFlag)
                                onUserVoiceStatus(anchorModel.uid, anchorModel.isVoiceFlag)
                                changeUserVoiceStatus(anchorModel.uid, anchorModel.isVoiceFlag)
                                val strId = if (anchorModel.isVoiceFlag) R.string.uplive910_pkmute_user_open else R.string.uplive910_pkmute_user_close
                                manager.showToastShort(StringFormatter.format(manager.getString(strId), anchorInfo.userName))
                            } else {
                                Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_MUTE, localAnchorInfo = null")
                            }
                        } else {
                            Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_TYPE_MUTE, uid = ${anchorModel.uid}" +
                                    " 消息过时，忽略 oldVersion=${RoomInfoManager.multiPk.pkInfo.multiVersion}" +
                                    " newVersion=${msg.multiPk?.multiVersion}")
                        }
                    }
                }
            }
            216 -> {
                if (!RoomInfoManager.isShowOrWatch) {
                    RoomInfoManager.multiPk.onConnectingEnd()
                }
            }
            // Video window zoomed
            217 -> {
                // Handled only when isShowOrWatch is false. The toast appears only if the anchor's
                // name is known, but the enlarge record and the layout are updated either way.
                if (!isShowOrWatch) {
                    val anchorModel = msg.multiPk?.anchorModel
                    if (anchorModel != null) {
                        Logger6.d(TAG, "handleMultiPkMsg----> MULTI_PK_VIDEO_ZOOM, uid = ${anchorModel.uid}" +
                                " ,isEnlarged = ${anchorModel.isEnlarged}")
                        RoomInfoManager.multiPk.pkInfo.getAnchorInfo(anchorModel.uid)?.userName?.let {
                            val strId = if (anchorModel.isEnlarged) R.string.uplive940_teampk_64 else R.string.uplive940_teampk_65
                            manager.showToastLong(StringFormatter.format(manager.getString(strId), it))
                        }
                        onUserEnlargeStatus(anchorModel.uid, anchorModel.isEnlarged)
                        mLayoutManager?.setAnchorItemEnlarged(anchorModel.isEnlarged)
                    }
                }
            }
        }
    }

}
