/*
 * Drives the bottom panel of a chat screen: a one-row grid of tabs backed by a mutable list of
 * ITEM_TYPE entries, and the containers each tab reveals (pictures, expressions, voice, gift and
 * pack pages, VIP entry). A tab click passes a debounce and block checks in the adapter listener.
 * setClick then rewrites the checked flags, setStateByType shows the matching container and runs
 * the tab's action, and dealBottom either refuses for a blocked peer or opens the panel through
 * switchInputMoreView. oldType records the selected tab type and decides how the send button is
 * enabled and whether sends and back presses are consumed. initViews must run first, because it
 * binds the views and builds the list and adapter that most other methods dereference with !!.
 */
package com.ixdevex.uplive.chat.chat.holder

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.permission.MediaAndFilePermissionUtils
import com.ixdevex.uplive.base.permission.PermissionMonitorFragment
import com.ixdevex.uplive.chat.chat.SingleChatDC
import com.ixdevex.uplive.chat.chat.adapter.bottom.SwitchItemClick
import com.ixdevex.uplive.chat.chat.adapter.bottom.SwitchRVAdapter
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.dc.holder.LiveGiftPublicHolder
import com.ixdevex.uplive.live.model.GiftLabelModel
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.PackBaseModel
import com.ixdevex.uplive.live.model.PackListResponse
import com.ixdevex.uplive.live.model.json.LockGiftUpdateEvent
import com.ixdevex.uplive.model.db.LiveNumberModel
import com.ixdevex.uplive.model.json.chat.ITEM_TYPE
import com.ixdevex.uplive.model.user.PhotoModel
import com.ixdevex.uplive.profile.ui.VipGradeActivity
import com.ixdevex.uplive.proto.MallEmojiInfo
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.needAuth
import com.ixdevex.uplive.widget.dialog.ForbiddenDialog

import kotlin.math.abs

import unnamed.ActivityNavigator
import unnamed.BaseView
import unnamed.ChatBaseHolder
import unnamed.DebugConfig2
import unnamed.GiftDataSource
import unnamed.GiftRefreshListener
import unnamed.LintSuppress
import unnamed.Logger6
import unnamed.LiveSharePreference
import unnamed.PermissionApplyListener
import unnamed.RequestConfig
import unnamed.StatisticsManager
import unnamed.ToastCompat
import unnamed.UserSession

class ChatBottomHolder(manager: BaseView, dc: ChatBaseDC?, private val messageListParam: MessageListParam?) : ChatBaseHolder(manager, dc),
    View.OnClickListener,
    ChatPicSelectHolder.OnPicSelectListener, GiftRefreshListener, GiftDataSource {

    /**
     * Mirrored into the adapter by setBottomIconEnable; while false, tab clicks are ignored by the
     * listener in initBottmListener.
     */
    private var bottomIconEnable = true
    private var rvSwitch: RecyclerView? = null//chat底部，switchview
    private var mUserInfo: UserInfo? = null
    private var chatDC: ChatBaseDC? = null

    private var mAdapter: SwitchRVAdapter? = null

    /**
     * Visible tabs, shared by reference with SwitchRVAdapter, so in-place edits followed by
     * notifyDataSetChanged or a datas reassignment change what the grid shows; null until
     * initSwitchList creates it.
     */
    private var datas: MutableList<ITEM_TYPE>? = null
    /**
     * Overflow tabs moved out of datas by dealTempData; they are appended back when the 8704 tab
     * is expanded and cut off again by removeTempDatas, and never hold 8704 or duplicate types.
     */
    private val tempDatas = mutableListOf<ITEM_TYPE>()
    /**
     * Type of the currently selected tab, 0 when none; read by setSendText,
     * sendGiftIfHasBeenSelected, shouldHandleSendClick and the gift list refresh.
     */
    private var oldType = 0
    /**
     * Time of the last accepted tab click in milliseconds, used for the 500 ms debounce in
     * initBottmListener.
     */
    var lastClick: Long = 0
    val picHolder = ChatPicSelectHolder(manager, dc)
    private var etInput: EditText? = null

    var voiceContainer: View? = null
    var expressinonContainer: View? = null
    private val chatSendGameHolder by lazy { ChatSendGameHolder(manager, dc) }//发送游戏弹窗

    var picContainer: View? = null
    var giftPackContainer: View? = null
    private var packFilter: View? = null
    private var llMoreContainer: View? = null
    private var btnSend: Button? = null
    private var ivVip: ImageView? = null
    private var llVip: View? = null
    private var tvVip: TextView? = null
    private var mGiftEnable = false
    val giftPublicHolder: LiveGiftPublicHolder? = LiveGiftPublicHolder(manager, 1)
    private val expHolder = ChatBottomExpressionHolder(manager)
    private val chatBottomAudioHolder = ChatBottomAudioHolder(manager)//chat 底部，input 里audio 切换
    private val preference = LiveSharePreference(manager.context)
    /**
     * Starts from the stored MORE_TAB_HINT preference and is cleared in the delayed runnable of
     * showSendGiftHintPop, so the hint toast appears at most once per install.
     */
    @Volatile
    private var showMoreHint = false

    init {
        // Registers this holder for picture selection and gift events, so onPicSelected,
        // onStoreListItemClick and onPackListItemClick can refresh the send button.
        picHolder.setOnPicSelectListener(this)
        giftPublicHolder?.setOnGiftListener(this)
        giftPublicHolder?.setOnGiftItemClickListener(this)
        showMoreHint = preference.getBoolean(MORE_TAB_HINT, true)
    }

    fun setEmojiListData(emojiLists: List<MallEmojiInfo.EmojiInfo>?) {
        expHolder.setEmojiListData(emojiLists)
    }

    @LintSuppress("NotifyDataSetChanged")
    private fun addDataByType(type: Int, addFirst: Boolean) {
        if (CommonUtils.isListEmpty(datas)) return
        if (getDataPos(type) != -1) return
        when (type) {
            8256 -> {//礼物放在图片后面
                datas!!.add(getDataPos(8240) + 1, ITEM_TYPE(type, false))
            }
            8704 -> {//更多
                datas!!.add(5, ITEM_TYPE(type, false))
            }
            else -> {
                if (addFirst) {
                    datas!!.add(0, ITEM_TYPE(type, false))
                } else {
                    datas!!.add(ITEM_TYPE(type, false))
                }
            }
        }
        // May call back into addDataByType(8704); with eight tabs, three move to tempDatas, five
        // remain, and 8704 becomes the sixth, so the inner dealTempData sees six entries and
        // stops.
        dealTempData()//超出显示数量的 tab 收进更多
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * A selected store gift is bought, and the purchase is logged first; otherwise a selected pack
     * label sends a pack gift; with neither selected nothing happens.
     */
    private fun buyGiftOrPack() {
        val giftPublicHolder = giftPublicHolder
        if (giftPublicHolder != null && giftPublicHolder.isGiftSelectedWithoutLabel) {
            StatisticsManager.logEventInfo(RequestConfig(getManager().context, "e_fb_giving_present"))
            giftPublicHolder.buyGift()
        } else if (giftPublicHolder != null && giftPublicHolder.hasSelectedLabel()) {
            giftPublicHolder.sendPackGift()
        }
    }

    /**
     * Requests only RECORD_AUDIO with no listener, so the voice container stays visible whatever
     * the user answers.
     */
    private fun checkRecordAudioPermission() {
        getManager().context?.let {
            val permissionMonitorFragment = PermissionMonitorFragment.of(it)
            permissionMonitorFragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), null)
        }
    }

    /**
     * Combines RECORD_AUDIO with the media group permissions into one request; the listener
     * decides whether the call request is sent.
     */
    private fun checkVoiceCallPermissions(permissionApplyListener: PermissionApplyListener) {
        val permissionMonitorFragment = PermissionMonitorFragment.of(getManager().context)
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO) + MediaAndFilePermissionUtils.getMediaGroupPermission()
        permissionMonitorFragment.requestPermissions(permissions, permissionApplyListener)
    }

    /**
     * Receives a tab type despite the parameter name. For a peer in the blocked uid set, the 8704
     * tab returns quietly so the more list can still expand, and any other tab shows a toast and
     * never opens the panel.
     */
    private fun dealBottom(dataPos: Int) {
        if (UserConfigs.uidSet.contains(chatDC?.chatId)) {//如果被拉黑 无法点击按钮
            if (dataPos == 8704) {
                return
            }
            getManager().showToastShort(R.string.block_send_msg_hint)
            Logger6.log("chat bottom more  on click  已拉黑对方 uid = ${chatDC?.chatId}")
            return
        }
        switchInputMoreView(dataPos)
        chatDC?.refreshGifto()
    }

    /**
     * Only acts when extended tabs are enabled and more than six tabs exist. It walks from the
     * last index down to 5, moves each entry into tempDatas and removes it, then reverses
     * tempDatas so the overflow returns to its original left-to-right order. Any exception, such
     * as datas being null, is logged and swallowed.
     */
    private fun dealTempData() {
        try {
            if (DebugConfig2.isExtendedTabsEnabled()) {
                if (datas!!.size > 6) {
                    for (i in datas!!.size - 1 downTo 5) {
                        tempAdd(datas!![i])
                        datas!!.removeAt(i)
                    }
                    tempDatas.reverse()//倒叙排序
                    addDataByType(8704, false)
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * 通过类型获取 datas 对应的位置
     */
    private fun getDataPos(type: Int): Int {
        // Linear scan returning the first index whose type matches, or -1 for an empty or null
        // list or a missing type.
        try {
            if (CommonUtils.isListEmpty(datas)) return -1
            for (index in datas!!.indices) {
                if (type == datas!![index].type) {
                    return index
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return -1
    }

    /**
     * Called before each tab's own container is shown, so at most one of these panels is visible
     * after a switch.
     */
    private fun goneAllContainer() {
        picContainer?.visibility = View.GONE
        llVip?.visibility = View.GONE
        giftPackContainer?.visibility = View.GONE
        packFilter?.visibility = View.GONE
        expressinonContainer?.visibility = View.GONE
        voiceContainer?.visibility = View.GONE
    }


    /**
     * Removes only the first entry of that type and does not notify the adapter; callers must
     * refresh the grid themselves.
     */
    private fun removeDataByType(type: Int) {
        if (CommonUtils.isListEmpty(datas)) return
        val pos = getDataPos(type)
        if (pos != -1) {
            datas?.removeAt(pos)
        }
    }

    /**
     * Keeps only the first six entries (indices 0 to 5, with 5 being the 8704 tab after
     * dealTempData), which collapses an expanded more list; tempDatas itself is kept for the next
     * expansion.
     */
    private fun removeTempDatas() {
        try {
            val lastPos = datas!!.size - 1
            if (lastPos >= 6) {
                datas!!.subList(6, lastPos + 1).clear()//清除多余的位置
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Clears every checked flag and oldType, collapses the overflow, and hands the list back to
     * the adapter; used when the panel hides, on a blocked peer and after a refused permission.
     */
    private fun resetAllBottomState() {
        oldType = 0
        for (pos in datas!!.indices) {
            val d = datas!![pos]
            d.isChecked = false
            datas!![pos] = d
        }
        removeTempDatas()
        mAdapter?.datas = datas!!
    }

    /**
     * Order matters: selections are cleared before resetBottomState flips the checked flags, and
     * setClick runs setStateByType only afterwards.
     */
    private fun resetBottomDatas(data: ITEM_TYPE) {
        resetPicDatas(data)
        resetGiftDatas(data)
        resetBottomState(data)
    }

    /**
     * The clicked type is marked checked, except that 8704 toggles relative to the clicked item's
     * own flag. Every other tab is unchecked but 8704, so the more list stays expanded while a tab
     * inside it is selected. When data is the same object stored in datas, setStateByType later
     * reads the toggled value.
     */
    private fun resetBottomState(data: ITEM_TYPE) {
        for (pos in 0 until datas!!.size) {
            val d = datas!![pos]
            if (d.type == data.type) {//设置选中
                if (data.type == 8704) {//更多 tab 切换展开状态
                    d.isChecked = !data.isChecked
                } else {
                    d.isChecked = true
                }
            } else {
                if (d.type != 8704) {//除更多外的 tab 均重置
                    d.isChecked = false
                }
            }
            datas!![pos] = d
        }
        mAdapter?.datas = datas!!
    }

    /**
     * The gift selection is reset and the send button recomputed for every tab except 8704.
     */
    private fun resetGiftDatas(data: ITEM_TYPE) {
        if (resetGiftSel(data)) {
            giftPublicHolder?.resetStatus()
            setSendText()
        }
    }

    private fun resetGiftSel(data: ITEM_TYPE): Boolean {//点击更多时不重置
        return data.type != 8704
    }

    private fun resetPicDatas(data: ITEM_TYPE) {
        if (resetPicSel(data)) {
            picHolder.clearSelection()
        }
    }

    /**
     * Picture selection survives clicks on the picture tab and on the 8704 tab; any other tab
     * clears it.
     */
    private fun resetPicSel(data: ITEM_TYPE): Boolean {
        return if (data.type != 8240 && data.type != 8704) true else false
    }

    //点击底部 tab
    private fun setClick(dataSwitch: ITEM_TYPE) {
        // oldType is updated last, but the runnable posted by switchInputMoreView runs 100 ms
        // later and so already sees the new type when it calls setSendText.
        resetBottomDatas(dataSwitch)
        setStateByType(dataSwitch)
        oldType = dataSwitch.type
    }

    @LintSuppress("ClickableViewAccessibility")
    fun setEtInput(etInput: EditText) {
        this.etInput = etInput
        etInput.setOnClickListener {
            try {
                val focus = getManager().context.currentFocus
                if (focus != null && focus is EditText && focus.isFocused) {
                    focus.clearFocus()
                }
                hide()
                setSendText()
                KeyboardUtils.showSoftInputWithReceiver(etInput, 0)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    /**
     * The send button is enabled only while at least one picture is selected.
     */
    private fun setSendTextForPic() {
        var selectedCount = picHolder.getSelectedCount()
        btnSend?.isEnabled = selectedCount > 0
    }

    /**
     * Skips null, the 8704 tab and any type already present in tempDatas, so repeated overflow
     * passes never duplicate a tab.
     */
    private fun tempAdd(data: ITEM_TYPE?) {
        //更多 tab 不能添加
        if (data?.type == 8704) {
            return
        }
        for (tmp in tempDatas) {
            if (data?.type == tmp.type) {
                return
            }
        }
        data?.let {
            tempDatas.add(data)
        }
    }

    /**
     * Returns false when no user info is set or the user is the signed-in account. For another
     * user whose str3 equals FORBIDDEN_TRUE, it shows ForbiddenDialog with that user's upliveCode,
     * finishes the activity on confirm, and returns true so the tab click is dropped.
     */
    fun checkForbiddenStatus() : Boolean {
        val userInfo = this.mUserInfo ?: return false
        val uid = userInfo.uid
        var isSelf = false
        if (uid != null) {
            isSelf = UserSession.getUserId() == uid
        }
        if (!isSelf) {
            if (FORBIDDEN_TRUE == userInfo.str3) {
                val dialog = ForbiddenDialog(getManager().context)
                val msg = String.format(getManager().getString(R.string.uplive_banned_newmessage_3_820), userInfo.upliveCode)
                dialog.contentStrs = msg
                dialog.setOnConfirmListeners { getManager().context.finish() }
                dialog.show()
                return true
            }
        }
        return false
    }

    /**
     * Returns early when the container is already gone; if the container was never bound, the
     * reset still runs and needs datas to exist.
     */
    fun hide() {
        if (llMoreContainer != null && llMoreContainer!!.visibility == View.GONE) return
        llMoreContainer?.visibility = View.GONE
        resetAllBottomState()
        setSendTextForInput()
    }


    /**
     * Six columns match the six visible tabs kept by dealTempData, so the tabs form one row; the
     * list is seeded with the 8240 tab only, and setGiftEnable adds the rest.
     */
    fun initSwitchList() {//初始化底部switch menu bottm list rv_switch
        if (datas == null) {
            datas = mutableListOf()
        }
        rvSwitch?.layoutManager = GridLayoutManager(getManager().context, SWITCH_SPAN_COUNT)
        mAdapter = SwitchRVAdapter(getManager().context, datas)
        rvSwitch?.adapter = mAdapter
        initBottmListener()
        initBottomDatas()
    }

    /**
     * Both llMoreContainer and the expression holder's root come from R.id.chatBottom, so showing
     * or hiding the panel covers the expression views.
     */
    override fun initViews(root: View) {
        rvSwitch = root.findViewById(R.id.rv_switch)
        picHolder.initViews(root)
        giftPublicHolder?.initViews(root)
        chatBottomAudioHolder.initViews(root)
        val bottomParent = root.findViewById<View>(R.id.chatBottom)
        expHolder.initViews(bottomParent)
        picContainer = root.findViewById(R.id.picContaniner)
        expressinonContainer = root.findViewById(R.id.expressionContaniner)
        voiceContainer = root.findViewById<View>(R.id.cl_voice_constraint_layout)
        giftPackContainer = root.findViewById<View>(R.id.giftPackContainer)
        packFilter = root.findViewById(R.id.packFilter)
        tvVip = root.findViewById<View>(R.id.vipView) as TextView
        llVip = root.findViewById(R.id.llVip)
        ivVip = root.findViewById(R.id.ivVip)
        llMoreContainer = root.findViewById(R.id.chatBottom)
        // The gift holder starts from the cached diamond balance until a balance response arrives.
        val p = UserSession.getDiamond()
        giftPublicHolder?.setMoney(p, "ChatBottom_initViews")
        setVip()
        llVip?.setOnClickListener(this)
        initSwitchList()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llVip -> ActivityNavigator.startActivity(getManager().context, VipGradeActivity::class.java)
            else -> {
            }
        }
    }

    /**
     * The 8256 tab is added only when labels exist and gifts were enabled. When 8256 is current,
     * the pager jumps to the second-to-last page and the tab is re-marked checked with oldType
     * kept at 8256; when 8304 is current, it jumps to the last page. The adapter is dereferenced
     * with !!, so the pager must already have one.
     */
    fun onGiftListResponse(response: GiftListResponse) {
        if (response.giftLabelModels.size > 0 && mGiftEnable) {
            addDataByType(8256, false)
        }
        giftPublicHolder?.handleGiftListResponse(response)
        val swipableViewPager = giftPublicHolder?.getGiftViewPager()
        swipableViewPager?.setSwipable(false)
        giftPublicHolder?.notifyAdapter()
        giftPublicHolder?.updateNumberList(response.getNumberModels())
        if (oldType == 8256) {
            val adapter = giftPublicHolder?.getGiftViewPager()?.adapter
            giftPublicHolder?.setCurrentPage(adapter!!.count - 2, false)
            resetBottomState(8256, true)
        } else if (oldType == 8304) {
            val adapter = giftPublicHolder?.getGiftViewPager()?.adapter
            giftPublicHolder?.setCurrentPage(adapter!!.count - 1, false)
        }
    }

    /**
     * Returns true whenever the send is consumed, including when needAuth reports that
     * authentication is needed and nothing is bought; the panel is hidden before the purchase
     * starts.
     */
    fun sendGiftIfHasBeenSelected(): Boolean {
        if (isShowAddView() && (oldType == 8304 || oldType == 8256) && isGiftSeleted()) {
            StatisticsManager.reportEventByCountry(getManager().context, "im_chat_gift_send_click")
            if (needAuth(getManager().context)) {
                return true
            }
            hide()
            buyGiftOrPack()
            return true
        }
        return false
    }

    /**
     * 获取 chat bottom 图标是否可点击
     */
    fun getBottomIconEnable(): Boolean {
        return bottomIconEnable
    }

    /**
     * Disabling also collapses an open panel through hide.
     */
    fun setBottomIconEnable(enable: Boolean) {
        bottomIconEnable = enable
        mAdapter?.enable = enable
        if (!enable){
            hide()
        }
    }

    /**
     * For a single chat with gifts disabled, the tabs become just 8240 and nothing else is added.
     * Otherwise 8224 and then 8208 are inserted at the front, so 8208 ends up first, followed by
     * 8224 and 8240; 8288, 8304 and 8320 are appended when their switches allow.
     */
    fun setGiftEnable(enable: Boolean) {
        mGiftEnable = enable
        if (!enable && chatDC is SingleChatDC) {
            setSystemUser()
            return
        }

        if (UserConfigs.isImEmojiSwitchOn()) {
            addDataByType(8224, true)
        }

        if (UserConfigs.isImAudioSwitchOn() && !isFromLiveRoom()) {//语音添加
            addDataByType(8208, true)
        }

        if (chatDC is SingleChatDC && !DebugConfig2.isGameHidden()) {
            addDataByType(8288, false)
        }

        if (enable) {
            addDataByType(8304, false)
        }

        if (chatDC is SingleChatDC && !isFromLiveRoom() && DebugConfig2.isExtendedTabsEnabled() && UserConfigs.isImChatVoiceCallSwitchOn()) {
            addDataByType(8320, false)
        }


    }

    fun setSelectUrls(list: MutableList<String>?) {
        picHolder.setSelectUrls(list)
        setSendText()
    }

    /**
     * With the panel open, the 8240 tab enables send only on a picture selection, the 8304 and
     * 8256 tabs only on a gift selection, and every other state falls back to non-empty input
     * text.
     */
    fun setSendText() {
        if (isShowAddView()) {
            if (oldType == 8240) {
                setSendTextForPic()
            } else if (oldType == 8304 || oldType == 8256) {
                setSendTextForGift()
            } else {
                setSendTextForInput()
            }
        } else {
            setSendTextForInput()
        }
    }

    @LintSuppress("NotifyDataSetChanged")
    fun setStateByType(data: ITEM_TYPE) {
        goneAllContainer()
        when (data.type) {
            8224 -> {
                expressinonContainer?.visibility = View.VISIBLE
                expHolder.requestExpression()
                StatisticsManager.recordEventWithParam("im_chat_more_tab_click", STATISTICS_KEY_EXPRESSION)
            }
            8208 -> {
                voiceContainer?.visibility = View.VISIBLE
                checkRecordAudioPermission()
            }

            8288 -> {
                if (UserConfigs.uidSet.contains(chatDC?.chatId)) {//已拉黑对方
                    resetAllBottomState()
                } else {
                    getManager().sendEmptyMessage(34)
                }
            }
            8240 -> {
                setSendTextForPic()
                picHolder.requestStoragePermission()
                picContainer?.visibility = View.VISIBLE
                StatisticsManager.recordEventWithParam("im_chat_more_tab_click", STATISTICS_KEY_PIC)
            }
            8304 -> {
                setSendTextForGift()
                giftPackContainer?.visibility = View.VISIBLE
                packFilter?.visibility = View.VISIBLE
                val size = giftPublicHolder?.getGiftLabels()?.size ?: 0
                if (size > 0) {
                    // The pack view opens on the last label page, while the 8256 branch below
                    // opens on page 0.
                    giftPublicHolder?.getGiftViewPager()?.setCurrentItem(size - 1, false)
                }
                StatisticsManager.recordEventWithParam("im_chat_more_tab_click", STATISTICS_KEY_PACK)
            }
            8256 -> {
                llVip?.visibility = View.VISIBLE
                giftPackContainer?.visibility = View.VISIBLE
                setSendTextForGift()
                giftPublicHolder?.getGiftViewPager()?.setCurrentItem(0, false)
                giftPublicHolder?.showMoneyLeft()
                StatisticsManager.recordEventWithParam("im_chat_more_tab_click", STATISTICS_KEY_GIFT)
            }
            8320 -> {
                if (UserConfigs.uidSet.contains(chatDC?.chatId)) {//已拉黑对方
                    resetAllBottomState()
                } else {
                    imApplyCall()
                }
            }
            8738 -> {
                chatSendGameHolder.showSendGameDialog()
            }

            //处理显示更多  然后切换

            8704 -> {
                // The flag was already toggled by resetBottomState: checked means expand by
                // appending the overflow tabs, unchecked means cut the list back to six.
                if (data.isChecked)
                    datas?.addAll(tempDatas)//更多很多tab 添加
                else
                    removeTempDatas()
                mAdapter?.notifyDataSetChanged()
            }
            else -> {
            }
        }
        dealBottom(data.type)
    }

    @LintSuppress("NotifyDataSetChanged")
    fun setSystemUser() {
        datas?.clear()
        datas?.add(ITEM_TYPE(8240, false))
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * A null argument leaves the previous user info in place; the uid becomes the gift holder's
     * session id.
     */
    fun setUserInfo(userInfo: UserInfo?) {
        if (userInfo != null) {
            this.mUserInfo = userInfo
            giftPublicHolder?.setSessionId(userInfo.getUid().toLong())
        }
    }

    @LintSuppress("SetTextI18n")
    fun setVip() {
        val vipGrade = UserSession.getUserVipGrade()
        if (vipGrade == 0) {
            tvVip?.text = "VIP"
            ivVip?.setBackgroundResource(R.mipmap.im_icon_vip_gray)
            tvVip?.setTextColor(getManager().getColor(R.color.gray))
            llVip?.setBackgroundResource(R.drawable.btn_deep_gray_round_border)
        } else {
            ivVip?.setBackgroundResource(R.mipmap.im_icon_vip)
            tvVip?.text = "VIP$vipGrade"
            tvVip?.setTextColor(getManager().getColor(R.color.orange))
            llVip?.setBackgroundResource(R.drawable.btn_deep_orange_round_border)
        }
    }

    /**
     * Sends only when pictures are selected, then collapses the panel.
     */
    fun shouldHandleSend() {
        if (picHolder.hasSelection()) {
            sendPic()
            hide()
        }
    }

    /**
     * Returns true to consume the back press only while the panel is visible.
     */
    fun shouldHanldeBackPress(): Boolean {
        if (isShowAddView()) {
            hide()
            return true
        }
        return false
    }

    /**
     * 展示礼物的列表
     */
    fun showGiftList() {
        // Passing 0 is never 8288, so the delayed step shows the panel; setClick then builds a
        // fresh 8256 item, which resetBottomState matches by type rather than by identity, and
        // dealBottom runs switchInputMoreView a second time.
        try {
            switchInputMoreView(0)
            chatDC?.refreshGifto()
            picHolder.clearSelection()
            setClick(ITEM_TYPE(8256, false))
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    fun showSendGiftHintPop() {
        // Skipped when chatType is 1; the toast shows after 200 ms, and the flag is then cleared
        // in memory and in preferences.
        if (showMoreHint && !(chatDC != null && chatDC!!.chatType == 1)) {
            getManager().postDelayed({
                ToastCompat.makeToast(getManager().context,
                    getManager().getString(R.string.chat_send_giftpic_hint), Toast.LENGTH_LONG).show()
                showMoreHint = false
                preference.putBoolean(MORE_TAB_HINT, false)
            }, 200)
        }
    }

    /**
     * 显示底部其他 view 的入口
     */
    fun switchInputMoreView(dataPos: Int) {
        // The keyboard is hidden at once, while the panel change waits 100 ms. For 8288 the panel
        // is hidden and oldType cleared instead of shown; the scroll, send button update and hint
        // then follow. VIP styling and balance refresh immediately.
        KeyboardUtils.hideSoftInput(getManager().context)
        getManager().postDelayed({
            if (dataPos == 8288) {
                hide()
                oldType = 0
            } else {
                llMoreContainer?.visibility = View.VISIBLE
            }
            chatDC?.scrollToBottom()
            setSendText()
            showSendGiftHintPop()
        }, 100)
        setVip()
        giftPublicHolder?.setMoneyLeft()
    }

    /**
     * Exceptions from the gift holder are printed and not rethrown.
     */
    fun updateLockGiftStatus(event: LockGiftUpdateEvent?) {
        try {
            giftPublicHolder?.updateLockGiftStatus(event)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置指定类型 tab 的选中状态
     */
    private fun resetBottomState(go: Int, enable: Boolean = false) {
        oldType = if (enable) go else 0
        for (pos in 0 until datas!!.size) {
            val d = datas!![pos]
            if (d.type == go) {//设置选中
                d.isChecked = enable
                datas!![pos] = d
                mAdapter?.datas = datas!!
                return
            }
        }
    }

    /**
     * A granted request sends message 112 with the chat id; a refusal resets all tabs and shows a
     * toast.
     */
    private fun imApplyCall() {
        checkVoiceCallPermissions(object : PermissionApplyListener {
            override fun onPermissionApplySuccess() {
                getManager().sendMessage(getManager().obtainMessage(112, chatDC?.chatId))
            }

            override fun onPermissionApplyFailure(notGrantedPermissions: List<String>, shouldShowRequestPermissions: List<Boolean>) {
                resetTabs()
                ToastCompat.makeToast(getManager().context, getManager().getString(R.string.audio_no_permission), Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Clicks within 500 ms of the last accepted one are dropped, with abs covering a clock that
     * moves backwards. A forbidden peer or disabled icons also drop the click. Re-clicking the
     * current tab is ignored, except for 8704, and for 8738 when games are hidden.
     */
    private fun initBottmListener() {//底部 tab 点击
        mAdapter?.setClickListener(object : SwitchItemClick<ITEM_TYPE> {
            override fun itemClick(position: Int, data: ITEM_TYPE) {
                if (abs(System.currentTimeMillis() - lastClick) <= 500L) {
                    if (DebugConfig2.isDebug()) {
                        Logger6.log("click too fast chat bottom")
                    }
                    return
                }
                lastClick = System.currentTimeMillis()

                if (checkForbiddenStatus()) return
                if (!getBottomIconEnable()) return
                if (DebugConfig2.isGameHidden()) {
                    if (oldType == data.type && oldType != 8704 && oldType != 8738) {
                        return
                    }
                } else {
                    if (oldType == data.type && oldType != 8704) {
                        return
                    }
                }
                setClick(data)
            }
        })
    }

    private fun initBottomDatas() {//初始化
        datas?.add(ITEM_TYPE(8240, false))
    }

    private fun isFromLiveRoom(): Boolean = messageListParam?.isFromLiveRoom() ?: false

    private fun isGiftSeleted(): Boolean {
        return giftPublicHolder?.hasSelection() ?: false
    }

    private fun sendPic() {
        picHolder.sendSelectedPics()
    }

    private fun setSendTextForGift() {
        btnSend?.isEnabled = isGiftSeleted()
    }

    private fun setSendTextForInput() {
        // Enables send only for non-empty text in the bound input.
        btnSend?.isEnabled = !TextUtils.isEmpty(etInput?.text.toString())
    }

    /**
     * 自动打开礼物tab
     */
    fun autoOpenGiftTab() {
        showGiftList()
    }

    override fun canSendRedPack(giftModel: GiftModel): Boolean {
        return true
    }

    override fun giftChecked(checked: Boolean) {
    }

    /**
     * The panel counts as shown only when the container is bound and VISIBLE.
     */
    fun isShowAddView(): Boolean {
        return llMoreContainer != null && llMoreContainer!!.visibility == View.VISIBLE
    }

    fun noRecentPhotos() {
        picHolder.noRecentPhotos()
    }



    override fun onDecorListItemClick(model: GiftModel?, position: Int) {
    }

    override fun onFreeGiftRefresh(freeGiftModel: GiftModel) {

    }

    fun onGiftBuyResponse(request: LiveGiftRequest?) {
        giftPublicHolder?.onBuyResponse(request)
    }

    override fun onGiftItemClick(item: GiftModel?, sendButtonType: Int, label: PackBaseModel?) {
    }

    fun onGiftoBalanceResponse(response: GiftoMallBalanceInfo.Response) {
        giftPublicHolder?.setMoneyText(response.gtoBalance.toString())
    }

    override fun onNumChanged(numModel: LiveNumberModel) {
    }

    override fun onPackListItemClick(pack: PackBaseModel, type: Int) {
        setSendText()
    }

    fun onPackListResponse(response: PackListResponse?) {
        giftPublicHolder?.onPackResponse(response)
    }

    override fun onPageSwitch(position: Int, labelModel: GiftLabelModel) {
    }

    override fun onPicSelected(empty: Boolean) {
        setSendText()
    }

    override fun onStoreListItemClick(gift: GiftModel?, type: Int) {
        setSendText()
    }

    fun resetChatVoice() {
        resetBottomState(8320)
    }

    override fun resetFreeGiftData(freeGiftModel: GiftModel) {
    }

    fun resetTabs() {
        resetAllBottomState()
    }

    fun setBtnSend(btnSend: Button?) {
        this.btnSend = btnSend
    }

    fun setChatDC(chatDC: ChatBaseDC?) {
        this.chatDC = chatDC
    }

    fun setMoneyLeft() {
        giftPublicHolder?.setMoneyLeft()
    }

    fun setRecentPhotos(photos: List<PhotoModel>?) {
        // The list is cast to MutableList before it is handed to the picture holder.
        picHolder.updatePhotos(photos as MutableList<PhotoModel>?)
    }

    override fun setSendToOtherData(request: LiveGiftRequest) {

    }

    /**
     * 标记是否应该处理 点击发送操作
     */
    fun shouldHandleSendClick(): Boolean {
        // Send clicks belong to this holder while the panel is open on any tab but 8224.
        return isShowAddView() && oldType != 8224
    }

    override fun updatePackAmount() {
        // Shows a system toast after pack gifts have gone out.
        getManager().showToastSys(R.string.pack_gift_sent_out)
    }

    companion object {
        /**
         * Column count of the tab grid, equal to the six visible tabs kept by dealTempData.
         */
        private const val SWITCH_SPAN_COUNT = 6//底部 每行显示几个
        const val VIP = "VIP"
        const val MORE_TAB_HINT = "more_tab_hint"
        /**
         * Value of the user's str3 field that triggers the forbidden dialog in
         * checkForbiddenStatus.
         */
        private const val FORBIDDEN_TRUE = "1"

        //Statistics
        private const val STATISTICS_KEY_PIC = "pic"
        private const val STATISTICS_KEY_PACK = "pack"
        private const val STATISTICS_KEY_EXPRESSION = "face"
        private const val STATISTICS_KEY_GIFT = "gift"
    }

}
