/*
 * Runs a gift panel in a popup for a short-video detail screen and turns the chosen gift into a
 * send request. The panel view is inflated at construction. initViews wires it to
 * LiveGiftPublicHolder, which owns the gift pages, the selection and the balance display. show()
 * and dismiss() open and close the popup. sendGift() builds a MallGiftSmallVideoSend request from
 * the selected gift, the chosen amount and the detail model, then posts it to the manager as
 * message 1013. onGiftBuyResponse later updates the diamond balance, may store a local reward chat
 * message, and offers a follow hint. setDetailModel must be called before sending, or nothing is
 * sent.
 */
package com.ixdevex.uplive.main.focussquare.gift

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.collection.LongSparseArray
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.feed.model.FeedDetailModel
import com.ixdevex.uplive.gd.VideoAttentionHintDao
import com.ixdevex.uplive.live.dc.holder.GiftComboHolder
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder
import com.ixdevex.uplive.live.model.GiftLabelModel
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent
import com.ixdevex.uplive.model.db.LiveNumberModel
import com.ixdevex.uplive.model.db.VideoAttentionHint
import com.ixdevex.uplive.profile.BindMobileRightUtils
import com.ixdevex.uplive.profile.diamond.LiveDiamondDialog
import com.ixdevex.uplive.proto.MallGiftSmallVideoSend
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.needAuth
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.google.gson.Gson
import unnamed.AttentionHintDialog
import unnamed.BaseView
import unnamed.DaoManager3
import unnamed.GiftDownloadFailEvent
import unnamed.GiftRefreshListener
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.SettingsState
import unnamed.RequestConfig
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.UserSession

class SquareGiftHolder(manager: BaseView) : BaseHolder(manager), View.OnClickListener, GiftRefreshListener {

    /**
     * Root of the popup, inflated in init; every child lookup in initViews searches this view, not
     * contentView.
     */
    private var popView: View? = null

    var giftPublicHolder: LiveGiftPublicHolder? = null
    private var dialog: LiveDiamondDialog? = null


    /**
     * Backdrop area of the panel; tapping it closes the popup, and shouldTakeBackPress reads its
     * visibility.
     */
    private var rlGiftContent: View? = null
    private var btnSend: TextView? = null

    private var tvMoneyTotal: TextView? = null
    // 连发的布局
    private var tvLianfa: TextView? = null

    /**
     * Delay in milliseconds between countdown ticks; with lianfaShow starting at 30, a full
     * countdown takes about 30 × 100 = 3000 ms.
     */
    private val GIFT_LIAN_TIME = 100
    private var detailModel: FeedDetailModel? = null
    /**
     * Created in initViews and handed to giftPublicHolder through mergeGiftModels. List responses
     * add or overwrite entries by key and never remove any. Before initViews runs it is null, so
     * entries arriving earlier are dropped.
     */
    var allGiftModelsMap: LongSparseArray<GiftModel>? = null
        private set

    /**
     * Built lazily on the first show() and reused after that.
     */
    var squareGiftPop: PopupWindow? = null
    /**
     * Anchor for showAtLocation, set in initViews; show() returns early while it is null.
     */
    private var contentView: View? = null

    private var giftComboHolder: GiftComboHolder? = null

    private var attentionHintPopHolder: AttentionHintDialog? = null

    /**
     * If inflation fails, the error is only logged and reported, so popView stays null and the
     * later view lookups return null.
     */
    init {
        try {
            giftPublicHolder = LiveGiftPublicHolder(manager, 2)
            popView = View.inflate(manager.context, R.layout.item_square_gift_layout, null)
        } catch (e: Exception) {
            Logger6.debug("SquareGiftHolder", "init  $e")
            CrashReport.report(e)
        }
    }

    /**
     * The first callback resends the current gift through lianfaGift, and the second refreshes the
     * checked state. initView runs only when contentView is set, which initViews does before
     * calling this.
     */
    private fun initLianfa() {
        giftComboHolder = GiftComboHolder(manager, {
            lianfaGift()
        }, { giftPublicHolder?.updateGiftChecked() }, "SquareGiftHolder").apply { contentView?.let { initView(it) } }
    }

    /**
     * Tells the listener the list is hidden before closing anything. If the popup was never built,
     * the popup step does nothing.
     */
    fun dismiss() {
        giftListVisibleListener?.onShowOrGone(false)
        giftPublicHolder?.hideChildViewPager()
        squareGiftPop?.dismiss()
    }

    /**
     * Order matters here: the map must exist before mergeGiftModels receives it, and initLianfa
     * runs last because it needs contentView.
     */
    override fun initViews(view: View) {
        this.contentView = view
        allGiftModelsMap = LongSparseArray()
        rlGiftContent = popView?.findViewById(R.id.rlGiftContent)

        btnSend = popView?.findViewById(R.id.btnSendGift)
        tvMoneyTotal = popView?.findViewById(R.id.tvMoneyTotal)

        giftPublicHolder?.mergeGiftModels(allGiftModelsMap)
        giftPublicHolder?.setOnGiftItemClickListener(this)
        popView?.let { giftPublicHolder?.setupViews(it, false) }

        rlGiftContent?.setOnClickListener(this)
        btnSend?.setOnClickListener(this)
        giftPublicHolder?.showMoneyLeft()

        initLianfa()
    }

    /**
     * Each combo click is a full sendGift call, with all its guards and a new request.
     */
    var lianfaClickListener: SafeClickListener = object : SafeClickListener() {
        override fun onClicked(v: View) {
            super.onClicked(v)
            lianfaGift()
        }
    }

    fun lianfaGift() {
        sendGift()
    }

    /**
     * Each run may post itself again through refreshLianfaView, forming the countdown loop.
     */
    var runnable = Runnable {
        refreshLianfaView()
    }
    private var lianfaShow = 30
    private var isRefreshing = true
    /**
     * Resets the countdown to 30. isRefreshing stays false for 100 ms, so a tick already queued
     * during that window does not decrement.
     */
    fun lianfaTimeStart() {
        lianfaShow = 30
        isRefreshing = false
        tvLianfa?.text = lianfaShow.toString()
        manager.postDelayed({
            isRefreshing = true
        }, 100)
    }

    fun lianfaStop() {
        giftComboHolder?.stopCombo()
    }

    /**
     * The send button first passes through needAuth; when it returns true, the gift is not sent.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlGiftContent -> {
                dismiss()
            }
            R.id.btnSendGift -> {
                val context = manager.context
                val interceptor = needAuth(context)
                if (interceptor) {
                    return
                }
                sendGift()
            }
        }
    }

    /**
     * Errors during cleanup are logged and not rethrown.
     */
    fun onDestroy() {
        try {
            destroyVideoView()
            resetLian()
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Copies each key and value from the response map into the local map, overwriting entries with
     * the same key.
     */
    fun onGiftAllListResponse(response: GiftListResponse?) {
        try {
            if (response != null && response.allGiftModelsMap != null) {
                Logger6.log("onGiftAllListResponse size = " + response!!.allGiftModelsMap.size())
                val allGiftModelsMapSize = response!!.allGiftModelsMap.size()
                for (i in 0 until allGiftModelsMapSize) {
                    allGiftModelsMap?.put(response!!.allGiftModelsMap.keyAt(i), response!!.allGiftModelsMap.get(response!!.allGiftModelsMap.keyAt(i)))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 购买返回
    fun onGiftBuyResponse(giftRequest: LiveGiftRequest) {
        // Steps: offer the follow hint, set the diamond balance from the buy response if one is
        // present, store the local reward message, then let the public holder handle the response
        // and redraw the balance.
        Logger6.log("Diamond be bound up with：onGiftBuyResponse giftRequest= $giftRequest")
        showAttentionHintPop()
        giftRequest.getVideoGiftBuyResponse()?.run {
            UserSession.setDiamond(this.diamond, "SquareGiftHolder_update")
        }
        // Falls back to uid 0 when the detail model or its info is missing.
        var uid: Long = detailModel?.info?.uid ?: 0L
        // The reward message is built and stored only for uids in the hidden list. It reuses the
        // business body, gift and count carried by the request that sendGift built.
        if (UserSession.isUserInHiddenList(uid)) {
            var rewardMsg = IMMsgContent.MsgGiftReward.newBuilder()
                .setBizBody(giftRequest.smallVideoSendRequest.businessBody)
                .setGiftId(giftRequest.model.giftId)
                .setSid(UserSession.getUserId())
                .setSname(UserSession.getProfileModel().username).setGiftName(giftRequest.model.name)
                .setRewardResourceUrl(detailModel?.info?.content?.coverUrl)
                .setGotoType(12).setGiftAmount(giftRequest.selectNum).build()
            ChatMessageSender.saveLocalMessage(manager.context.applicationContext, rewardMsg, 10, detailModel?.info?.uid?:0L, 0)
        }
        giftPublicHolder?.onBuyResponse(giftRequest)
        giftPublicHolder?.showMoneyLeft()
    }

    fun onGiftDownloadEvent(event: SettingsState?) {
        try {
            giftPublicHolder?.onGiftDownloadEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onGiftDownloadFailEvent(event: GiftDownloadFailEvent?) {
        try {
            giftPublicHolder?.onGiftDownloadFail(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges only a non-empty map; any exception is swallowed without logging.
     */
    fun onGiftListAllResponse(response: GiftListResponse?) {
        try {
            if (response != null && response?.allGiftModelsMap != null && response?.allGiftModelsMap?.size() ?: 0 > 0) {
                giftPublicHolder?.mergeGiftModels(response?.allGiftModelsMap)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Copies entries into the local map, then hands the response to the public holder. Swiping
     * between gift pages is turned off before the pages are rebuilt and the number choices
     * refreshed.
     */
    fun onGiftListResponse(giftListResponse: GiftListResponse) {
        if (giftListResponse != null && giftListResponse.allGiftModelsMap != null) {
            val allGiftModelsMapSize = giftListResponse.allGiftModelsMap.size()
            for (i in 0 until allGiftModelsMapSize) {
                allGiftModelsMap?.put(giftListResponse.allGiftModelsMap.keyAt(i), giftListResponse.allGiftModelsMap.get(giftListResponse.allGiftModelsMap.keyAt(i)))
            }
        }
        giftPublicHolder?.setGiftListResponse(giftListResponse)
        giftPublicHolder?.giftViewPager?.setSwipable(false)

        giftPublicHolder?.refreshGiftPages()
        if (giftPublicHolder != null) {
            giftPublicHolder!!.updateNumberList(giftListResponse.getNumberModels())
        }
    }

    /**
     * Trace: at lianfaShow = 1 a tick reposts and decrements to 0. The next tick does not repost
     * and, if tvLianfa is visible and refreshing is allowed, stops the combo. Decrements happen
     * only while tvLianfa is visible and isRefreshing is true.
     */
    fun refreshLianfaView() {
        if (lianfaShow > 0) {
            manager.postDelayed(runnable, GIFT_LIAN_TIME.toLong())
        }
        if (tvLianfa?.visibility == View.VISIBLE && isRefreshing) {
            if (lianfaShow == 0) {
                lianfaStop()

            } else {
                lianfaShow--
                tvLianfa?.text = "$lianfaShow"
            }
        }
    }

    /**
     * Called on every show() and from onDestroy. It stops the combo before tearing down the public
     * holder's state.
     */
    fun resetLian() {
        try {
            lianfaStop()
            giftPublicHolder?.onDestroy()
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * The guards run in order: the bind-mobile dialog (returns if shown), the click statistic,
     * then the detail-model check. The panel is hidden before anything is sent, and a request is
     * built only when a gift is selected without a label.
     */
    fun sendGift() {
        if (BindMobileRightUtils.tryShowBindMobileDialog(manager, 7)) {
            return
        }
        StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_gift_list_send_button_clicks")
        if (detailModel == null || detailModel?.info == null) {
            return
        }
        hideGiftView()

        if (giftPublicHolder != null && giftPublicHolder!!.isGiftSelectedWithoutLabel) {
            showLianfaViewIfCanCombo(giftPublicHolder?.selectedGift)
            StatisticsManager.sendEvent(RequestConfig(manager.context, "e_fb_giving_present"))

            val model = giftPublicHolder?.selectedGift
            val lNumberModel = giftPublicHolder?.currentNumber

            // When no number model exists, the amount falls back to 0. The transaction id comes
            // from the public holder's order id for the gift, and the business body is the whole
            // detail info serialized with Gson.
            val request = MallGiftSmallVideoSend.Request.newBuilder()
                .setAmount(lNumberModel?.amount ?: 0)
                .setGiftId(model?.giftId?.toLong() ?: 0L)
                .setRid(detailModel?.info?.uid ?: 0L)
                .setRewardUrl(detailModel?.info?.content?.coverUrl)
                .setBusinessBody(Gson().toJson(detailModel?.info))
                .setBusinessId(detailModel?.info?.dynamicId.toString())
                .setTransactionId(if (model == null) null else {
                    giftPublicHolder?.getOrderId(model.giftId.toLong())
                })
                .build()
            // These fields are read back in onGiftBuyResponse (model, selectNum,
            // smallVideoSendRequest), so they must be filled before the message is posted.
            val liveGiftRequest = LiveGiftRequest(0)
            liveGiftRequest.fromeType = 2
            liveGiftRequest.model = model
            liveGiftRequest.price = model?.price ?: 0
            liveGiftRequest.selectNum = lNumberModel?.amount ?: 0
            liveGiftRequest.smallVideoSendRequest = request
            manager.sendMessage(manager.obtainMessage(1013, liveGiftRequest))
        }
    }

    fun setMoneyLeft() {
        giftPublicHolder?.showMoneyLeft()
    }

    override fun onFreeGiftRefresh(model: GiftModel?) {
    }

    override fun resetFreeGiftData(model: GiftModel?) {
    }

    override fun setSendToOtherData(request: LiveGiftRequest?) {
    }

    override fun onStoreListItemClick(storeItem: GiftModel?, i: Int) {
    }

    /**
     * Takes Any? and acts only on a GiftModel with canCombo set; every other value is ignored.
     */
    fun showLianfaViewIfCanCombo(giftModel: Any?) {
        if (giftModel == null) return
        if (giftModel is GiftModel && giftModel.canCombo) {
            giftComboHolder?.showCombo()
        }
    }

    override fun onGiftItemClick(giftItem: GiftModel?, i: Int, model: PackBaseModel?) {

    }

    override fun onDecorListItemClick(giftItem: GiftModel?, i: Int) {

    }

    override fun onPackListItemClick(packItem: PackBaseModel, i: Int) {
    }

    override fun onPageSwitch(packItem: Int, model: GiftLabelModel?) {
    }

    /**
     * The send button is enabled exactly when the public holder reports a checked gift.
     */
    override fun giftChecked(value: Boolean) {
        btnSend?.isEnabled = value
    }

    /**
     * 更新钻石余额
     */
    fun showMoneyLeft() {
        giftPublicHolder?.showMoneyLeft()
    }

    override fun onNumChanged(tempNumberModel: LiveNumberModel?) {

    }

    override fun updatePackAmount() {

    }

    /**
     * Returns false after dismissing when the backdrop is visible, and true otherwise.
     */
    fun shouldTakeBackPress(): Boolean {
        if (rlGiftContent?.visibility == View.VISIBLE) {
            dismiss()
            return false
        }
        return true
    }

    fun hideGiftView() {
        dismiss()
    }

    fun showGiftView() {
        show()
    }

    /**
     * Returns without showing if the anchor is missing or the activity is finishing or destroyed.
     * After showing, it resets combo and holder state, notifies the listener, then refreshes the
     * pages and the balance.
     */
    fun show() {
        Logger6.debug("BASE_SQUARE_DC", "show ---------- 显示礼物")

        try {
            //判断弹出窗口依赖view是否还存在
            if (contentView == null || manager.context == null || manager.context.isFinishing || manager.context.isDestroyed) {
                return
            }

            if (squareGiftPop == null) {
                // The popup is full width with wrap-content height.
                squareGiftPop = PopupWindowUtils.buildPop(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }

            squareGiftPop?.run {
                this.animationStyle = R.style.popup_window_animation

                // Shows the popup anchored to the bottom of contentView's window with no offset.
                this.showAtLocation(this@SquareGiftHolder.contentView, Gravity.BOTTOM, 0, 0)
                resetLian()
                giftListVisibleListener?.onShowOrGone(true)
                giftPublicHolder?.resetStatus()
                giftPublicHolder?.refreshOnShow()
                giftPublicHolder?.showMoneyLeft()
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    fun destroyVideoView() {
    }

    override fun canSendRedPack(model: GiftModel?): Boolean {
        return true
    }

    interface OnGiftListVisibleListener {
        fun onShowOrGone(isVisiable: Boolean)
    }

    private var giftListVisibleListener: OnGiftListVisibleListener? = null

    fun setGiftListVisibleListener(giftListVisibleListener: OnGiftListVisibleListener?) {
        this.giftListVisibleListener = giftListVisibleListener
    }

    /**
     * sendGift does nothing while this is null, and the follow hint and the diamond dialog also
     * read their uid from it.
     */
    fun setDetailModel(detailModel: FeedDetailModel?) {
        this.detailModel = detailModel
    }

    /**
     * 展示钻石弹窗
     */
    fun showCoinsDialog(price: Long) {
        // The dialog is created once and reused; each call only replaces its price and uid.
        if (dialog == null) {
            dialog = LiveDiamondDialog.newInstance(manager)
        }
        dialog?.setDiamondModel(LiveDiamondModel(price))
        dialog?.setUid(detailModel?.info?.userInfo?.uid ?: 0L)

        dialog?.run {
            // Removes the fragment before adding it again under the same tag, so a reused dialog
            // is shown fresh. commitAllowingStateLoss lets both commits run even after the
            // activity state is saved.
            manager.context.supportFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            manager.context.supportFragmentManager.beginTransaction().add(this, "diamonddialog").commitAllowingStateLoss()
        }
    }


    fun updateLockGiftStatus(event: LockGiftUpdateEvent?) {
        try {
            giftPublicHolder?.updateLockGiftStatus(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the gift panel before opening the diamond dialog with the request's price.
     */
    fun showCoinsDialog(giftRequest: LiveGiftRequest) {
        dismiss()
        showCoinsDialog(giftRequest.price.toLong())
    }


    /**
     * The show statistic is recorded before the follow check, so it counts followed users too. The
     * lookup runs on a background thread, and all UI work runs on the main executor.
     */
    fun showAttentionHintPop() {
        StatisticsManager.onEvent("small_video_reward_attention_show")
        if (detailModel?.info?.isFollowed == true) {
            return
        }
        TaskExecutor.getInstance().backgroundExecutor().execute {
            try {
                val attentionHint: VideoAttentionHint? = DaoManager3.getDefaultSession().videoAttentionHintDao
                    .queryBuilder().where(VideoAttentionHintDao.Properties.Uid.eq(detailModel?.info?.uid
                        ?: 0L)).limit(1).unique() as VideoAttentionHint?
                if (manager!!.context!!.isFinishing) {
                    return@execute
                }

                TaskExecutor.mainExecutor().execute {
                    // A stored row for this uid means the hint was already shown, so nothing
                    // happens.
                    if (attentionHint == null) {
                        if (attentionHintPopHolder == null) {
                            attentionHintPopHolder = AttentionHintDialog(manager)
                        }

                        // Closes the gift panel so the hint shows alone, anchored to the panel's
                        // view.
                        dismiss()

                        attentionHintPopHolder?.run {
                            this@SquareGiftHolder.apply {
                                setUserInfo(detailModel?.info?.userInfo?.userName, detailModel?.info?.userInfo?.avatar, R.string.video_attention_hint)
                            }
                        }
                        attentionHintPopHolder?.showAtView(popView)

                        attentionHintPopHolder?.setOnFollowClickListener {
                            StatisticsManager.reportEventByCountry(manager.context, "small_video_reward_attention_attention_click")
                            attentionHintPopHolder?.dismiss()
                            StatisticsManager.reportEventByCountry(manager.context, "Small_video_details_focus_click")
                            // Message 10019 carries the uid to follow, with 0 when the detail
                            // model is missing.
                            manager.sendMessage(manager.obtainMessage(10019, detailModel?.info?.uid ?: 0L))
                        }

                        // Records the uid so later calls find a row and skip the hint; an insert
                        // failure is only logged.
                        TaskExecutor.getInstance().backgroundExecutor().execute {
                            try {
                                DaoManager3.getDefaultSession().videoAttentionHintDao.insert(VideoAttentionHint(detailModel?.info?.uid?:0L))
                            } catch (e: Exception) {
                                Logger6.error(e)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed query is only logged, and no hint is shown.
                Logger6.log("$e")
            }
        }
    }

}
