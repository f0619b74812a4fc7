/*
 * Drives the link-mic request entry that a viewer taps and the arrangement button with a count
 * badge that the host sees. Both sides read one ConferenceArrangementAdapter: the host's
 * ConferenceArrangementPopup and the viewer's ConferenceArrangementWindow show the same list, so
 * addData, removeByUid, removeData and setData each refresh the badge and the empty views after
 * changing it. requestState is the shared flag: true means the viewer may still apply, and it
 * becomes false once the viewer's own entry arrives through addData. Room-info updates, PK
 * callbacks and bus events call show and hide to switch between the viewer entry and the host
 * entry. show only builds the host popup in its host branch, so showConferenceList does nothing
 * until show has run.
 */
package com.ixdevex.uplive.live.conference

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.PkStatus
import com.ixdevex.uplive.live.model.PopItemModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.live.model.event.LiveStartModifySuccess
import com.ixdevex.uplive.live.model.event.UserJoinConferenceEvent
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent
import com.ixdevex.uplive.live.utils.BindMobileRightUtils
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.BadgeView
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseView
import unnamed.BubblePopupBuilder
import unnamed.ConferenceArrangementPopup
import unnamed.ConferenceListDismissEvent
import unnamed.ConferenceUserDeleteEvent
import unnamed.DebugConfig2
import unnamed.Subscribe as EventSubscriber
import unnamed.LiveBaseHolder
import unnamed.LiveConfigs
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.StatisticsManager
import unnamed.TimeUtils2
import unnamed.UserInfoHolder
import unnamed.ViewHelper
import java.util.Locale

class LiveConferenceArrangementHolder(manager: BaseView) : LiveBaseHolder(manager), View.OnClickListener {

    /**
     * Built in init because it needs the manager. Both the popup and the window read it, so every
     * change here appears in both lists.
     */
    private var adapter: ConferenceArrangementAdapter

    // 申请相关
    private var btnConferenceRequest: View? = null
    private var ivLinkRequest: PPImageView? = null
    private var tvRequest: TextView? = null
    private var conferenceContanier: View? = null
    /**
     * True while the viewer has not applied. setRequestStatus writes it, and both click paths read
     * it to choose between sending a request and opening the list or a give-up dialog.
     */
    private var requestState: Boolean = false
    /**
     * The userId of the viewer's own entry, recorded in addData. It is sent as arg1 of message
     * 7060 after a give-up, shortened with toInt.
     */
    private var selfApplyMultiLiveHisId: Long = 0
    /**
     * Created on first use in showMultiWaitListWindow and then reused, so it keeps its list
     * binding between openings.
     */
    private var arrangmentWindow: ConferenceArrangementWindow? = null

    private val TAG = LiveConferenceArrangementHolder::class.java.simpleName

    // 连麦安排
    private var conferenceListView: ConferenceArrangementPopup? = null

    // badge相关
    private var btnArrangement: View? = null //连麦安排
    /**
     * Stays null until setBtnArrangement first runs, and every badge update is skipped while it is
     * null.
     */
    private var badgeView: BadgeView? = null
    /**
     * Last number passed to onBadge. Once it is 0, removals keep the badge at 0 instead of
     * recounting, until addData sets it again.
     */
    private var badgeCount: Int = 0
    // 连麦安排 view 实际显示的 view
    private var badgeTargetView: View? = null

    /**
     * 主播连麦安排按钮的显示状态
     */
    private var authorArrangementVisibility = View.GONE

    // 用户等待连麦列表入口
    private var multiWaitListItemWatch: PopItemModel? = null

    /**
     * The bubble from showConferenceArrangementHint. It is kept so that a hint still showing
     * blocks a new one and so that it can be closed after 3 s.
     */
    private var hintWindow: PopupWindow? = null
    /**
     * Time of the last hint attempt, used to allow at most one hint per 60 000 ms.
     */
    private var lastHintShowTime: Long = 0

    /**
     * Hides the old-style container at init and sets the request label text to match the state.
     */
    private val conferenceConfig: ViewHelper = ViewHelper()

    init {
        adapter = ConferenceArrangementAdapter(manager)
    }

    /**
     * Skips the update when the number is unchanged, which avoids needless rebinding. The
     * rebinding is posted so that btnBottomItem is looked up after the button has been laid out.
     * The view it finds is stored as badgeTargetView for setBtnArrangement.
     */
    private fun onBadge(newCount: Int) {
        if (badgeView != null && newCount == badgeView!!.badgeNumber) {
            return
        }
        badgeCount = newCount
        badgeView?.setBadgeNumber(newCount)
        btnArrangement?.post {
            Logger6.info("LiveConferenceArrangementHolder.连麦数量发生了变更，badgeCount=${newCount}，oldCount=${badgeView?.badgeNumber}")
            val arr = btnArrangement?.findViewById<View>(R.id.btnBottomItem)
            badgeTargetView = arr
            badgeView?.bindTarget(arr)
        }
    }

    /**
     * Inserts or updates the entry, then refreshes the host list's empty view, the viewer's own
     * state, the hint bubble, the badge and the window's empty view, in that order.
     */
    fun addData(conferenceData: UserInfoHolder) {
        adapter.addOrUpdate(conferenceData)
        conferenceListView?.updateEmptyView()

        // 自己申请连麦成功，改变成已申请状态
        if (conferenceData.userInfo.uId == LiveConfigs.getCurrentUid()) {
            setRequestStatus(false)
            selfApplyMultiLiveHisId = conferenceData.userId
        }
        // In avatar rooms with the automatic mode enabled the badge is not touched. The hint is
        // still offered.
        val isAvatarLiveRoomAndAuto = isAvatarLiveRoom() && LiveConfigs.isMultiAutoNormal(3, true)
        showConferenceArrangementHint(conferenceData)
        Logger6.info("LiveConferenceArrangementHolder.addData，isAvatarLiveRoomAndAuto=${isAvatarLiveRoomAndAuto}，badgeView=$badgeView,newCount=${adapter.itemCount},oldCount=${badgeView?.badgeNumber}")
        if (!isAvatarLiveRoomAndAuto && badgeView != null) {
            onBadge(adapter.itemCount)
        }
        // An entry was just added, so the list cannot be empty.
        arrangmentWindow?.showEmpty(false)
    }

    /**
     * Hides only the two entry views. Popups that are open stay open unless the caller closes
     * them.
     */
    fun hide() {
        Logger6.debug(TAG, "hide.btn")
        conferenceContanier?.visibility = View.GONE
        btnArrangement?.visibility = View.GONE
    }

    /**
     * In new live rooms nothing is inflated, so the container and its children stay null and every
     * later ?. call on them does nothing.
     */
    override fun initViews(root: View) {
        view = root

        if (!LiveRoomUtils.isNewLiveRoom()) {
            conferenceContanier = View.inflate(manager.context, R.layout.live_conference_request, null)
            btnConferenceRequest = conferenceContanier?.findViewById(R.id.btnConferenceRequest)
            ivLinkRequest = conferenceContanier?.findViewById(R.id.ivLinkRequest)
            tvRequest = conferenceContanier?.findViewById(R.id.tvRequest)
            RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(conferenceContanier, 130000)
        }

        // Begins in the applicable state and hidden. show makes the entry visible later.
        setRequestStatus(true)
        conferenceContanier?.let {
            conferenceConfig.hide(it)
        }
        ivLinkRequest?.setAutoPlayUrl(R.mipmap.miclink_request)
        // In wait-list mode the entry shows only its icon.
        if (LiveRoomUtils.isWaitListMode) {
            tvRequest?.visibility = View.GONE
        }
    }

    /**
     * 连麦申请按钮点击处理方法
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnConferenceRequest -> {
                onConferenceBtnClick()
            }
        }
    }

    /**
     * Checks run in order: click blocking, then the bind-mobile dialog, and either one ends the
     * click. A viewer who can still apply either opens the wait list (wait-list mode) or sends
     * message 7047. A viewer who has already applied always opens the list.
     */
    fun onConferenceBtnClick() {
        StatisticsManager.recordEventWithParam("chatroom_user_queue_click", LiveConfigs.getRegionCode())
        if (LiveRoomUtils.isClickBlocked(manager.context)) {
            return
        }
        if (BindMobileRightUtils.tryShowBindDialog(manager, 8)) {
            return
        }

        if (requestState) {
            if (LiveRoomUtils.isWaitListMode) {
                showMultiWaitListWindow()
            } else {
                manager.sendEmptyMessage(7047)
                val multiLiveFree = LiveConfigs.getMultiLiveFree()
                // The free-use notice appears only when the free value is positive and differs
                // from the stored one. Storing it limits the notice to once per value. Example:
                // free 3 and stored 0 shows the notice and stores 3, so the next click with 3
                // shows nothing.
                if (multiLiveFree > 0 && LiveConfigs.getConferenceFreeTime() != multiLiveFree) {
                    var msg = manager.getString(R.string.conference_free_hint)
                    msg = String.format(msg, multiLiveFree, LiveConfigs.getMultiLivePrice())
                    manager.showAlert(null, msg, null, manager.getString(R.string.know))
                    LiveConfigs.setConferenceFreeTime(multiLiveFree)
                }
            }
        } else {
            showMultiWaitListWindow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    /**
     * When users are forced out, the list and the badge are reset. Otherwise the event is ignored.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onLiveReStartSuccessEvent(successEvent: LiveStartModifySuccess) {
        val info = successEvent.roomInfoModel
        if (info?.forceUserOut == true) {
            adapter.clear()
            if (badgeView != null) {
                onBadge(0)
            }
        }
    }

    override fun onPkStart(pkStatus: PkStatus?) {
        super.onPkStart(pkStatus)
        hide()
    }

    /**
     * The button is re-shown only if the user had the apply flag. isInit is false, so the current
     * request state is kept. The call is posted so that it runs after the PK teardown.
     */
    override fun onPkStop(pkResultEvent: PkStatus?) {
        super.onPkStop(pkResultEvent)
        manager.post {
            if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo()!!.isApplyMultiliveFlag) {
                show(false, "onPkStop")
            }
        }
    }

    override fun onShowFinish() {
        super.onShowFinish()
        arrangmentWindow?.dismiss()
    }

    /**
     * In rooms that are not multi-live, a viewer who has joined no longer needs the request entry
     * or the wait list.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onUserJoinConferenceEvent(event: UserJoinConferenceEvent) {
        if (isMultiLiveRoom()) {
            return
        }
        hide() // 用户连麦成功需要隐藏
        arrangmentWindow?.dismiss()
    }

    /**
     * Re-shown with isInit true, so the entry goes back to the applicable state after the link
     * ends.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onUserStopConferenceEvent(event: UserStopConferenceEvent) {
        if (isMultiLiveRoom()) {
            return
        }
        manager.post { show(true, "onUserStopConferenceEvent") }
    }

    /**
     * Empties the list in place and notifies the adapter. The badge and the empty views are not
     * recalculated.
     */
    override fun release() {
        super.release()
        hide()
        adapter.datas.clear()
        adapter.notifyDataSetChanged()
    }

    /**
     * 根据userId移除申请
     */
    fun removeByUid(userId: Long) {
        adapter.removeByUserId(userId)
        if (conferenceListView != null) {
            conferenceListView?.updateEmptyView()
        }

        if (badgeView != null) {
            // When the badge is already 0 it stays 0 rather than showing the remaining count.
            if (badgeCount == 0) {
                onBadge(0)
            } else {
                onBadge(adapter.itemCount)
            }
        }
        // Only switches the window to its empty view. It never switches it back. addData and
        // setData do that.
        if (adapter.datas.isNullOrEmpty()) {
            arrangmentWindow?.showEmpty(true)
        }
    }

    fun removeData(id: Long) {
        adapter.removeById(id)
        if (conferenceListView != null) {
            conferenceListView?.updateEmptyView()
        }

        if (badgeView != null) {
            if (badgeCount == 0) {
                onBadge(0)
            } else {
                onBadge(adapter.itemCount)
            }
        }
        if (adapter.datas.isNullOrEmpty()) {
            arrangmentWindow?.showEmpty(true)
        }
    }

    /**
     * On the first call this creates the BadgeView and styles it in a post, once the child
     * btnBottomItem can be found. On later calls it only rebinds when the stored badgeTargetView
     * differs from the badge's current target, and it does not search the new button.
     */
    fun setBtnArrangement(btnArrangement: View) {
        this.btnArrangement = btnArrangement.also {
            if (badgeView == null) {
                badgeView = BadgeView(manager.context)
                it.post {
                    val target = it.findViewById<View>(R.id.btnBottomItem)
                    badgeTargetView = target

                    badgeView?.bindTarget(target)
                    badgeView?.setBadgeTextSize(6F, true)
                    badgeView?.setBadgeTextColor(Color.WHITE)
                    badgeView?.setBadgeBackgroundColor(manager.context.resources.getColor(R.color.badge_red))
                    badgeView?.setBadgeGravity(Gravity.TOP or Gravity.END)
                    badgeView?.setGravityOffset(-2F, -2F, true)
                    badgeView?.setShowShadow(false)
                }
            } else if (badgeTargetView != badgeView?.targetView) {
                Logger6.info("LiveConferenceArrangementHolder.绑定view发生了变更，bindTarget=$badgeTargetView")
                badgeView?.bindTarget(badgeTargetView)
            }
        }
    }

    /**
     * Posted so that the view work runs after the base class has stored the model. A null model
     * changes nothing. The entry is shown only with the apply flag and a multilivingType other
     * than 3, and in every other case it is hidden.
     */
    override fun setCurrentUserRoomInfo(model: RoomInfoModel?) {
        super.setCurrentUserRoomInfo(model)
        manager.post {
            model?.let {
                if (it.isApplyMultiliveFlag && it.multilivingType != 3) {
                    show(true, "setCurrentUserRoomInfo")
                } else {
                    hide()
                }
                if (isAvatarLiveRoom() && !RoomInfoManager.isChatGptLiveRoom()) {
                    showAvatarLianmaiGuide()
                }
            }
        }
    }

    fun onKeyboardShow(visible: Boolean) {
        isMultiLiveRoom()
    }

    /**
     * 设置申请状态
     */
    fun setRequestStatus(state: Boolean) {
        requestState = state
        if (state) {
            tvRequest?.setText(R.string.conference_request)
            ivLinkRequest?.setAutoPlayUrl(R.mipmap.miclink_request)
            if (LiveRoomUtils.isNewLiveRoom() || (isVoiceLive() && !isAuthorInSelfRoom()) || RoomInfoManager.isVideoSilverGameRoom()) {
                multiWaitListItemWatch?.setIconResId(R.mipmap.miclink_request)
                (multiWaitListItemWatch?.bottomIconHolder?.btnBottomItem as? PPImageView)?.setAutoPlayUrl(R.mipmap.miclink_request)
            }
        } else {
            tvRequest?.setText(R.string.conference_in_queue)
            // In multi-live rooms the icon stays the request icon even after applying.
            if (isMultiLiveRoom()) {
                ivLinkRequest?.setAutoPlayUrl(R.mipmap.miclink_request)
            } else {
                ivLinkRequest?.setAutoPlayUrl(R.mipmap.request_miclink_conference)
            }
            if (LiveRoomUtils.isNewLiveRoom() || (isVoiceLive() && !isAuthorInSelfRoom()) || RoomInfoManager.isVideoSilverGameRoom()) {

                multiWaitListItemWatch?.setIconResId(R.mipmap.request_miclink_conference)
                (multiWaitListItemWatch?.bottomIconHolder?.btnBottomItem as? PPImageView)?.setAutoPlayUrl(R.mipmap.request_miclink_conference)
            }
        }

        conferenceConfig.bindText(tvRequest, state, manager.context)
        // With true, the window's setRequestStatus also removes the current user's own entry from
        // the list, which recounts the badge.
        arrangmentWindow?.setRequestStatus(state)
    }

    /**
     * 是否显示连麦申请按钮
     */
    fun show(isInit: Boolean, from: String) {
        Logger6.debug(TAG, "show conference setInitText = $isInit , from = $from,isMultiLiveRoom=${isMultiLiveRoom()},isPking=${isPking()},isAvatarLiveRoom=${isAvatarLiveRoom()},isShowOrWatch=${isShowOrWatch},isRoomControl=${RoomInfoManager.isRoomControl()},isVoiceLive=${isVoiceLive()} ， isChatGPTRoom = ${RoomInfoManager.isChatGptLiveRoom()}")
        if (RoomInfoManager.isChatGptLiveRoom()) {
            conferenceContanier?.visibility = View.GONE
            return
        }
        if ((isMultiLiveRoom() || RoomInfoManager.isMultiPkOrConnecting() ||
                isPking() || (!isVoiceLive() && DebugConfig2.isEnabled()))) {
            return
        }
        adapter.setAnchor(isShowOrWatch)
        // Viewer branch: only the request entry is visible. isInit resets it to the applicable
        // state.
        if (!isShowOrWatch) {
            conferenceContanier?.visibility = View.VISIBLE
            btnConferenceRequest?.setOnClickListener(this)
            btnArrangement?.visibility = View.GONE
            if (isInit) {
                setRequestStatus(true)
            }
        } else {
            // New rooms use the visibility the host set through setAuthorArrangementVisibility.
            // Older rooms always show the button.
            if (LiveRoomUtils.isNewLiveRoom()) {
                btnArrangement?.visibility = authorArrangementVisibility
            } else {
                btnArrangement?.visibility = View.VISIBLE
            }
            conferenceContanier?.visibility = View.GONE
            // A new popup over the shared adapter is created on each host-side call. In this
            // branch isShowOrWatch is true, so the flag equals isAvatarLiveRoom().
            conferenceListView = ConferenceArrangementPopup(manager, adapter, view, isAvatarLiveRoom() && isShowOrWatch, RoomInfoManager.getRoomId())

        }
    }

    /**
     * Shows the guide bubble at most once per formatted date key, only while the request button is
     * visible and the activity is neither finishing nor destroyed. The bubble closes itself after
     * 3000 ms. Errors are logged, not thrown.
     */
    private fun showAvatarLianmaiGuide() {
        try {
            val targetView = btnConferenceRequest
            if (targetView != null) {
                val currentTime = TimeUtils2.formatDateCompact(System.currentTimeMillis())
                if (targetView.visibility == View.VISIBLE && !LiveConfigs.hasShownFlag(currentTime)) {
                    val activity: Activity? = manager.context
                    if (activity != null && activity.isFinishing) {
                        return
                    }
                    val currentActivity: Activity? = manager.context
                    if (currentActivity != null && currentActivity.isDestroyed) {
                        return
                    }
                    val bubbleWindow: BubblePopupWindow? = BubblePopupBuilder.showBubble(targetView, R.string.avatar_user_guid_new_1_810, BubbleStyle.ArrowDirection.Down, manager.getColor(R.color.live_pop_hint_bg_color), manager.getColor(R.color.live_pop_hint_txt_color))
                    bubbleWindow?.setCancelOnLater(3000L)
                    LiveConfigs.markFlagShown(currentTime)
                }
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * 显示连麦请求列表
     */
    fun showConferenceList() {
        Logger6.debug(TAG, "showConferenceList")
        StatisticsManager.recordEventWithParam("chatroom_host_queue_click", LiveConfigs.getRegionCode())
        conferenceListView?.show(view)
    }

    override fun canRegisterEventBus(): Boolean {
        return true
    }

    fun getAuthorArrangementVisibility(): Int {
        return authorArrangementVisibility
    }

    fun getMultiWaitListItemWatch(): PopItemModel? {
        return multiWaitListItemWatch
    }

    /**
     * Delivered on the posting thread, unlike the other handlers here. It runs the same removal as
     * a direct removeByUid call.
     */
    @EventSubscriber(threadMode = ThreadMode.POSTING)
    fun onDelete(event: ConferenceUserDeleteEvent) {
        removeByUid(event.userId)
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onDismiss(message: ConferenceListDismissEvent) {
        conferenceListView?.dismiss()
    }

    /**
     * Multi-PK connecting hides the entry just as a PK start does.
     */
    override fun onMultiPkConnectStart() {
        hide()
    }

    /**
     * Mirrors onPkStop: re-shown after posting, only with the apply flag, and keeping the current
     * request state.
     */
    override fun onMultiPkConnectStop() {
        manager.post {
            if (getCurrentUserRoomInfo() != null && getCurrentUserRoomInfo()!!.isApplyMultiliveFlag) {
                show(false, "onMultiPkConnectStop")
            }
        }
    }

    fun setAuthorArrangementVisibility(authorArrangementVisibility: Int) {
        this.authorArrangementVisibility = authorArrangementVisibility
    }

    /**
     * Only replaces the reference. Unlike setBtnArrangement, it does not create or rebind the
     * badge.
     */
    fun setMultiLiveRoomBtnArrangement(btnArrangement: View) {
        this.btnArrangement = btnArrangement
    }

    fun setMultiWaitListItemWatch(multiWaitListItemWatch: PopItemModel?) {
        this.multiWaitListItemWatch = multiWaitListItemWatch
    }

    /**
     * 申请连麦列表弹窗
     */
    inner class ConferenceArrangementWindow :
        PopupWindow(LayoutInflater.from(manager.context).inflate(R.layout.multi_wait_list, null), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
        private val tvMultiBottom: TextView
        private val emptyView: View

        init {
            isTouchable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val contentView = getContentView()

            tvMultiBottom = contentView.findViewById(R.id.tvMultiBottom)
            // A viewer who can still apply goes through the same request and free-notice path as
            // onConferenceBtnClick. An applied viewer gets a give-up confirmation, and its confirm
            // action removes the viewer's own entry, resets the state and sends message 7060 with
            // the stored id.
            tvMultiBottom.setOnClickListener {
                StatisticsManager.recordEventWithParam("chatroom_user_queue_click", LiveConfigs.getRegionCode())
                if (requestState) {
                    manager.sendEmptyMessage(7047)
                    val multiLiveFree = LiveConfigs.getMultiLiveFree()
                    if (multiLiveFree > 0 && LiveConfigs.getConferenceFreeTime() != multiLiveFree) {
                        var msg = manager.getString(R.string.conference_free_hint)
                        msg = String.format(msg, multiLiveFree, LiveConfigs.getMultiLivePrice())
                        manager.showAlert(null, msg, null, manager.getString(R.string.know))
                        LiveConfigs.setConferenceFreeTime(multiLiveFree)
                    }
                } else {
                    manager.showAlert(R.string.multi_give_up, R.string.multi_request_cancel_hint, R.string.multi_give_up, R.string.wait_a_second, DialogInterface.OnClickListener { dialog, which ->
                        removeByUid(LiveConfigs.getCurrentUid())
                        // Qualified so that the holder's method runs, which also updates the entry
                        // views and then calls back into this window.
                        this@LiveConferenceArrangementHolder.setRequestStatus(true)
                        manager.sendMessage(manager.obtainMessage(7060, selfApplyMultiLiveHisId.toInt(), 0))
                    }, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                }
            }
            tvMultiBottom.setText(R.string.multi_apply)
            tvMultiBottom.setTextColor(manager.getColor(R.color.white))
            tvMultiBottom.setBackgroundResource(R.drawable.btn_middle_bg)
            contentView.findViewById<View>(R.id.ivSetting).visibility = View.GONE
            emptyView = contentView.findViewById(R.id.error)
            val rvWaitList: RecyclerView = contentView.findViewById(R.id.rvWaitList)
            rvWaitList.setLayoutManager(LinearLayoutManager(manager.context))
            rvWaitList.adapter = adapter
            // Calls this window's own method, so with requestState true it also removes any entry
            // of the current user.
            setRequestStatus(requestState)
        }

        /**
         * True removes the current user's entry before showing the apply label. False only changes
         * the label.
         */
        fun setRequestStatus(state: Boolean) {
            if (state) {
                removeByUid(LiveConfigs.getCurrentUid())
                tvMultiBottom.setText(R.string.multi_apply)
            } else {
                tvMultiBottom.setText(R.string.multi_give_up)
            }
        }

        public fun showEmpty(isEmpty: Boolean) {
            emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
    }

    /**
     * 显示观众申请连麦的界面
     */
    private fun showMultiWaitListWindow() {
        Logger6.debug(TAG, "showMultiWaitListWindow")
        if (arrangmentWindow == null) {
            arrangmentWindow = ConferenceArrangementWindow()
            manager.sendEmptyMessage(2050)
        }
        if (!manager.context.isFinishing) {
            arrangmentWindow?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
            val arrangementListEmpty = adapter.datas.isNullOrEmpty()
            arrangmentWindow?.showEmpty(arrangementListEmpty)
        }
    }

    /**
     * A null list is ignored and the current entries are kept. An empty list replaces them and
     * switches both lists to their empty views.
     */
    fun setData(adapterData: List<UserInfoHolder>?) {
        if (adapterData == null) {
            return
        }

        adapter.setData(adapterData)

        val arrangementListEmpty = adapter.datas.isNullOrEmpty()

        arrangmentWindow?.showEmpty(arrangementListEmpty)

        conferenceListView?.updateEmptyView()
    }

    /**
     * The hint is skipped when links are accepted automatically: avatar rooms in normal auto mode,
     * or a VIP label under VIP auto mode. VIP labels match any case as a substring, so "SVIP"
     * counts. The hint is allowed in new multi-live rooms, or in rooms that are not multi-live and
     * have no auto link, and in either case only after more than 60 s since the last attempt.
     */
    fun showConferenceArrangementHint(data: UserInfoHolder) {
        var canAutoLink = isAvatarLiveRoom() && LiveConfigs.isMultiAutoNormal(3, true)
        if (!canAutoLink && LiveConfigs.isMultiAutoVip(3)) {
            if (CommonUtils.isListNotEmpty(data.userInfo.userLabelsList)) {
                for (label in data.userInfo.userLabelsList) {
                    val lowercase = label.lowercase(Locale.ROOT)
                    if (lowercase.contains("vip")) {
                        Logger6.debug(TAG, "canAutoLink 主播打开了自动同意vip连麦 " + data.userInfo)
                        canAutoLink = true
                        break
                    }
                }
            }
        }
        Logger6.debug(TAG, "addData.isAvatarLiveRoomAndAuto=${canAutoLink},isMultiLiveRoom=${isMultiLiveRoom()}")

        if (((LiveRoomUtils.isNewLiveRoom() && isMultiLiveRoom() && System.currentTimeMillis() - lastHintShowTime > 1000 * 60)) || (!isMultiLiveRoom() && !canAutoLink && System.currentTimeMillis() - lastHintShowTime > 1000 * 60)) {
            // The time is stored before the showing and PK checks, so a skipped attempt still uses
            // up the minute. Example: a hint at t=0 blocks any hint at t=30 s, and the next is
            // allowed after t=60 s.
            lastHintShowTime = System.currentTimeMillis()
            if (hintWindow != null && hintWindow?.isShowing == true) {
                return
            }
            if (isPking() || isPreparePk()) {
                return
            }
            // Shown in a post so that the button can be found. The dismissal below is scheduled at
            // the same moment, 3000 ms later.
            manager.post {
                val targetView = btnArrangement
                if (targetView != null) {
                    hintWindow = BubblePopupBuilder.showBubble(targetView, R.string.conference_arrangement_hint, BubbleStyle.ArrowDirection.Down)
                }
            }
            // 3s后消失
            manager.postDelayed({
                if (hintWindow != null && hintWindow?.isShowing == true) {
                    hintWindow?.dismiss()
                }
            }, 3000)
        }
    }
}
