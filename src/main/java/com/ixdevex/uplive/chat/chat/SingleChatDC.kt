/*
 * Runs a one-to-one chat screen on top of ChatBaseDC. From friendship, the VIP whitelist, the
 * chatting list and the per-relation quota data it picks the message type, decides whether sending
 * is allowed, and shows the quota counter, the not-friend and follow hints and the live badge.
 * Gift data from the gift, pack and buy responses is merged into allGiftModelsMap. handleChatModel
 * tags each message with its gift, and playGiftAnimation either plays it or parks it in
 * downloadMsgs until a download event arrives. setUserInfo must run first, because getChatId, the
 * toolbar, the page state and the background whitelist lookups all read userInfo. Work goes to the
 * UiManager as numbered messages and posted runnables.
 */
package com.ixdevex.uplive.chat.chat

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.image.core.view.PPImageView
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.ChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.garuda.im.proto.IMMsgLeft
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.helper.lifecycle.ActionLifecycle
import com.ixdevex.uplive.chat.chat.base.ChatBaseDC
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListModel
import com.ixdevex.uplive.chat.chatlist.IGreetCallback
import com.ixdevex.uplive.chat.chatlist.getChatGreetIconByDB
import com.ixdevex.uplive.chat.chatlist.setChatGreetIcon
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.chat.model.EnterRoomResponse
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.RoomInfoAnchorQueryResponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.utils.chatvoice.ChatVoiceManager
import com.ixdevex.uplive.common.APIConfigs
import unnamed.AppContextProvider
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.live.GiftResourceUtils
import com.ixdevex.uplive.live.model.AnimationUserModel
import com.ixdevex.uplive.live.model.ChatRoomHideEvent
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.GiftModel
import com.ixdevex.uplive.live.model.GiftoChangeEvent
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.PackListResponse
import com.ixdevex.uplive.live.model.WebpGiftModel
import com.ixdevex.uplive.live.ui.LiveShowActivity
import com.ixdevex.uplive.live.widget.AnimationView
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.model.db.GuardianResourceConfigs
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.model.json.chat.call.ChatCallBean
import com.ixdevex.uplive.proto.LiveInfoOuterClass
import com.ixdevex.uplive.proto.LiveModelOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UserMatchingGet
import com.ixdevex.uplive.proto.room.RoomStatusGet
import com.ixdevex.uplive.report.ui.ReportActivity
import com.ixdevex.uplive.selectcountry.SelectCountryUtils
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao
import com.ixdevex.uplive.tempgd.DaoSession
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.webview.ComWebViewActivity
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.EditTextDialog
import com.ixdevex.uplive.widget.UpDialog
import com.google.gson.JsonParser
import com.google.protobuf.GeneratedMessageV3
import java.lang.ref.WeakReference
import unnamed.DebugConfig2
import unnamed.AppLog
import unnamed.ChatPageState
import unnamed.DialogUtils
import unnamed.EventBusUtils
import unnamed.StatisticsManager
import unnamed.AnimationController
import unnamed.SettingsState
import unnamed.GiftDownloadFailEvent
import unnamed.ImageUrlUtils
import unnamed.LiveJumpHelper
import unnamed.LocationCache
import unnamed.Mp4Animation
import unnamed.MultiLiveStartEvent
import unnamed.AppJumper
import unnamed.UserInfoCache
import unnamed.PagAnimation
import unnamed.ReportChatManager
import unnamed.LiveConfigs
import unnamed.ScreenUtils
import unnamed.StringFormatter
import unnamed.SensitiveWordFilter
import unnamed.TaskExecutor
import unnamed.UiManager
import unnamed.UserUtils
import unnamed.ChatCache
import unnamed.WebpOrGifAnimation
import unnamed.TaskListener

class SingleChatDC(manager: UiManager, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?)
    : ChatBaseDC(manager, inflater, group, param), UpDialog.OnActionClickListener {

    private var userInfo: UserInfo? = null

    /**
     * Read from the hosting activity's intent. The second init block overwrites it from the
     * fragment arguments when the chat is opened with fromWhere == 1, and onProfileUpdate checks
     * it for "greeting" and "interaction".
     */
    private var conversationType: String? = (manager.context.intent as Intent).getStringExtra("conversationType")

    var TAG = "SingleChatDC"

    /**
     * Property initializers and init blocks run in declaration order. userInfo is still null at
     * this point, so setUserInfo only stores null and skips all of its view work. The chat-list
     * load is queued as message 0 carrying a LoadChatListModel built with -1.
     */
    init {
        setUserInfo(userInfo)
        manager.sendMessage(Message.obtain(manager, 0, LoadChatListModel(-1L)))
    }

    private val mVipServiceUtil = ChatCache(manager.context)

    /**
     * Runs after mVipServiceUtil is built and after the first init block has already queued the
     * list load. Only the stored conversation type changes here.
     */
    init {
        if (param?.fromWhere == 1) {
            conversationType = manager.fragment.arguments?.getString("KEY_GROUP_INFO", "")
        }
        AppLog.debug(TAG, "init messageListParam = $param")
    }

    private var tvNotFriendHint: TextView? = null
    private var tvHayaCount: TextView? = null
    private var llCount: View? = null
    //礼物
    private var ivAnim: AnimationView? = null
    //live mp4
    private var liveAnimationMp4Container: ViewGroup? = null
    /**
     * Gift id to GiftModel lookup, created in initViews and shared with the bottom gift holder.
     * Methods that dereference it with !!, such as onPackListResponse, need initViews to have run
     * first.
     */
    private var allGiftModelsMap: LongSparseArray<GiftModel>? = null

    private var distanceTextView: TextView? = null

    private var liveFlagLayout: View? = null
    private var ivLiveFlag: PPImageView? = null
    private var friendRequest: EditTextDialog? = null
    private var vipFeedback: EditTextDialog? = null

    /**
     * Match card data. updaMatchResult sets it, and addHayaMatchResult turns it into a placeholder
     * row with mType 347 at the top of the list.
     */
    var hayaMatchResult: UserMatchingGet.UserInfo? = null

    /**
     * The placeholder row built by addHayaMatchResult. setHayaMsgLeftInfo later copies fresh quota
     * data into it.
     */
    var model: BaseChatModel? = null
        set(value) {
            field = value
        }

    //连聊剩余数
    var msgLeftData: IMMsgLeft.MsgLeftResponse? = null
        set(value) {
            field = value
        }

    /**
     * Quota counters taken from msgLeftData in setHayaMsgLeftInfo. -1 is shown as unlimited, and
     * onSendResultHook decrements only values above zero, so -1 survives sends.
     */
    var notFriendMsgLeft = 0
    var sayHelloMsgLeft = 0
    var sayHelloMsgMax = 0

    private var ivGreet: PPImageView? = null

    /**
     * Stays -1 until the greet-icon callback in initGreet stores the partner's accept type.
     * sendMessage and showMsgCount test it for 1 and 2.
     */
    var chatGreetType = -1

    lateinit var notFriendAdd: View
    /**
     * View tag key used to remember the visibility last chosen for llCount, so onReportChatEvent
     * can restore it after report-selection mode.
     */
    val llCountVisiableTag = R.id.tag_ll_count_visiable

    //是否是VIP服务号
    var isVipServiceChatWith = false
    /**
     * Filled on a background thread by initDbData. Until that finishes both flags read false, so
     * canSend and isNeedLimit may treat a whitelisted chat as a plain non-friend chat.
     */
    var isVipServiceSelf = false

    private var toolbarLl: LinearLayout? = null

    private var currentFollowType = -1
    private var mIsVIPService = false

    private var isPayUidFlag = false
    private var isGuestClickVIPServiceFeed = false
    private var userType: Int? = 0

    /**
     * Message ids whose gift animation has already started. playGiftAnimation returns early for
     * these, so a re-scan of the list does not replay them.
     */
    val playingMsgIds = ArrayList<String>()

    //礼物点去了刷新，等着礼物回来，回来后播放动画
    val downloadMsgs = LongSparseArray<MutableList<BaseChatModel>>()

    /**
     * Message ids of multi-room invites whose room is not live. enterMulti(response) adds entries,
     * sendMultiNotOpenMsg removes them, and the adapter reads the same map.
     */
    private var multiOpenMap: HashMap<String, Boolean>? = null

    private var intimacyDialog: Dialog? = null

    private var intimacy: View? = null

    /**
     * Set by addChatModels when few non-push messages have loaded. No shown code resets it to
     * false, so once true it stays true.
     */
    private var needAddHayaMatchResult = false

    /**
     * The pending 30-second Gifto refresh. It is kept so that refreshGifto and onDestroy can
     * cancel it before or instead of scheduling another.
     */
    private var gifToRefresh: Runnable? = null

    /**
     * Exactly one of these drives the live badge. updateLiveInfo stores a room id and clears
     * liveInfo, or the reverse, and the ivLiveFlag click reads whichever is set.
     */
    private var chatRoomid = 0L
    private var liveInfo: LiveInfoOuterClass.LiveInfo? = null

    override fun getType(): Int {
        AppLog.debug(TAG, "getType chatId = ${getChatId()}")

        // The checks run in order and the first match wins. At the canGreet check the
        // chatting-list case has already returned 16, so only UserConfigs.pendingFlag can decide
        // it there.
        if (getChatId() == 10005L) {
            AppLog.debug(TAG, "getType UP_10005 SERVICE_CHAT_VALUE")
            return 9
        }
        if (isFriend()) {
            AppLog.debug(TAG, "getType isFriend USER_CHAT_VALUE")
            return IMMessageWrapper.type_USER_Chat()
        }
        if (DebugConfig2.isHayaApp()) {
            if (msgLeftData?.relation == 4) {
                AppLog.debug(TAG, "getType FLASH_CHAT_VALUE relation is 4")
                return 22
            }
        }

        // Both sides are checked, so a chat is type 14 when either the partner or the current user
        // is on the VIP whitelist.
        val isVipService = UserUtils.isVipWhiteList(getChatId())
        val isVipServiceFrom = UserUtils.isVipWhiteList(UserUtils.getUid())
        AppLog.debug(TAG, "getType isVipService chatId = ${getChatId()} isVipWhiteListChat=$isVipService isVipWhiteList=$isVipServiceFrom")
        if (isVipService || isVipServiceFrom) {
            return 14
        }
        val is_1v1 = UserConfigs.getChattingList().contains(getChatId())
        if (is_1v1) {
            AppLog.debug(TAG, "getType 1v1 chatId = ${getChatId()}")
            return 16
        }

        if (canGreet()) {
            AppLog.debug(TAG, "getType use  NOT_FRIEND_MSG_VALUE chatId = ${getChatId()}")
            return IMMessageWrapper.type_NOT_FRIEND_MSG()
        }
        AppLog.debug(TAG, "getType use  USER_CHAT_VALUE chatId = ${getChatId()}")
        return IMMessageWrapper.type_USER_Chat()
    }

    override fun getChatMType(): Int {
        // Friends and VIP-whitelisted chats take the base mType. For the rest the loaded history
        // decides the value.
        if (isFriend() || UserUtils.isVipWhiteList(this.getChatId()) || UserUtils.isVipWhiteList(UserUtils.getUid())) {
            return super.getChatMType()
        }

        if (models == null || models.isEmpty()) {
            return IMMessageWrapper.mType_SAY_HELLO()
        }

        // A model whose sid equals the partner's uid means the partner has sent something. For
        // example, history made only of our own outgoing messages gives one-way, and any partner
        // message gives two-way.
        val hasSelf = models.firstOrNull { it.sid == this.getChatId() } != null

        if (!hasSelf) {
            return IMMessageWrapper.mType_ONE_WAY()
        }

        return IMMessageWrapper.mType_TWO_WAY()

    }

    override fun getChatId(): Long {
        return userInfo?.uid ?: 0L
    }

    override fun getChatType(): Int {
        return 0
    }

    override fun initViews() {
        super.initViews()
        tvNotFriendHint = view.findViewById<TextView>(R.id.tvNotFriendHint)
        tvHayaCount = view.findViewById<TextView>(R.id.tvHayaCount)
        llCount = view.findViewById<View>(R.id.llCount)

        ivAnim = view.findViewById<AnimationView>(R.id.ivAnim)
        intimacy = view.findViewById(R.id.intimacy)
        liveAnimationMp4Container = view.findViewById<ViewGroup>(R.id.ivAnimMp4Container)
        // Created before giftMap is handed to the bottom gift holder, so both hold the same
        // instance and later merges into it are visible to the holder.
        allGiftModelsMap = LongSparseArray()

        bottomHolder.giftPublicHolder?.giftMap = allGiftModelsMap
        notFriendAdd = view.findViewById<View>(R.id.notFriendAdd)
        notFriendAdd.setOnClickListener(this@SingleChatDC)
        // Schedules the first Gifto refresh 30 seconds from now. The runnable keeps rescheduling
        // itself only while the add view is shown.
        refreshGifto()
        distanceTextView = view.findViewById(R.id.distance)

        //show gift
        if ((manager.context.intent as Intent).getBooleanExtra("gift_pop_show", false)) {
            bottomHolder.showGiftList()
        }

        AppLog.debug(TAG, "initViews messageListParam = $messageListParam ")
        if (messageListParam?.fromWhere == 1) {
            view.setBackgroundResource(R.drawable.white_top_two_corners_common_back)
            AppLog.debug(TAG, "initViews setBackgroundResource ")
        }

        liveFlagLayout = view.findViewById(R.id.liveFlagLayout)
        ivLiveFlag = view.findViewById(R.id.ivLiveFlag)
        ivLiveFlag?.setOnClickListener(this@SingleChatDC)

        // The same map instance is shared with the adapter, so the enterMulti and
        // sendMultiNotOpenMsg changes appear on the next notify.
        multiOpenMap = HashMap<String, Boolean>()
        adapter.multiOpenMap = multiOpenMap
    }

    private fun initGreet() {
        // The greet icon is set up only when isHayaApp() holds. Otherwise the view is hidden,
        // though ivGreet is still null at that point unless it was looked up earlier.
        if (DebugConfig2.isHayaApp()) {
            toolbarLl = view.findViewById<LinearLayout>(R.id.toolbar_ll)
            toolbarLl?.gravity = Gravity.CENTER
            ivGreet = view.findViewById<PPImageView>(R.id.ivGreet)

            ivGreet?.visibility = View.VISIBLE

            // The DB lookup reports back through a callback. Its result is posted to the manager
            // before the field and views are touched, and the context and view are passed as weak
            // references.
            userInfo?.uid?.let {
                getChatGreetIconByDB(it.toLong(), WeakReference(context), object : IGreetCallback {
                    override fun getUserChatAcceptSwitch(type: Int) {
                        AppLog.info("USERINFO_________SingleChatDC-----type：${type}")

                        manager.post {
                            chatGreetType = type
                            setChatGreetIcon(type, WeakReference(manager.context), WeakReference(ivGreet))
                        }
                    }
                })
            }
        } else {
            ivGreet?.visibility = View.GONE
        }

    }


    fun getUserInfo(): UserInfo? {
        return userInfo
    }

    override fun canSend(): Boolean {
        // The click is counted before any check, so blocked or refused taps are reported too.
        StatisticsManager.reportEventByCountry(manager.context, "im_chat_send_click")

        if (UserConfigs.blackUids.contains(userInfo?.uid)) {
            manager.showToastShort(R.string.block_send_msg_hint)
            AppLog.debug(TAG, "onBeforeSendMessage 已拉黑对方 uid = ${userInfo?.uid}")
            return false
        }
        val isFriend = isFriend()
        AppLog.debug(TAG, "onBeforeSendMessage isFriend=$isFriend , isVipServiceChatId=$isVipServiceChatWith, isVipService=$isVipServiceSelf ,canGreet = ${canGreet()}")
        // A non-friend who is not VIP on either side may send only when canGreet allows it,
        // meaning the pending flag is set or the partner is in the chatting list.
        if (!isFriend && !isVipServiceChatWith && !isVipServiceSelf && !canGreet()) {
            manager.showToastSys(R.string.chat_item_not_friend)
            return false
        }
        return super.canSend()
    }

    override fun sendMessage() {
        try {
            // Type 9 accounts cannot receive messages. The toast is shown and nothing is sent.
            if (userType != null && userType == 9) {
                manager.showToastShort(R.string.uplive_gptmessage_950)
                return
            }
            // A selected gift takes the place of the text message. When a gift was sent, the input
            // is not sent. Any exception here is logged and the send is abandoned.
            if (bottomHolder.sendGiftIfHasBeenSelected()) {
                if (DebugConfig2.isHayaApp()) {
                    recordSendStat(4)
                }
                return
            }
        } catch (e: Exception) {
            AppLog.exception(e)
            return
        }
        if (DebugConfig2.isHayaApp()) {
            if (isFriendOrVipService()) {
                super.sendMessage()
            } else if (msgLeftData?.relation == 1) {
                if (notFriendMsgLeft > 0 || notFriendMsgLeft == -1) {
                    super.sendMessage()
                }
            } else if (msgLeftData?.relation == 0) {
                if (sayHelloMsgLeft != 0 || chatGreetType != 1) {
                    super.sendMessage()
                }
            } else {
                super.sendMessage()
            }
            return
        }

        super.sendMessage()


    }

    fun isFriendOrVipService(): Boolean {
        // Unlike checkIsFriend, this also lets the current user's own VIP whitelist entry count.
        return isFriend() || UserUtils.isVipWhiteList(this.getChatId()) || UserUtils.isVipWhiteList(UserUtils.getUid())
    }

    fun isFriend(): Boolean {
        return UserConfigs.isFriend(getChatId())
    }

    /**
     * A missing msgLeftData gives a null relation, which is not 2, so an unknown non-friend chat
     * counts as limited.
     */
    fun isNeedLimit(): Boolean {
        AppLog.info("isNeedLimit=isFriend=${isFriend()},isVipServiceChatWith=${isVipServiceChatWith}" +
                ",isVipServiceSelf=${isVipServiceSelf},canGreet=${canGreet()}")

        //只针对非好友
        if (isFriend() || isVipServiceChatWith || isVipServiceSelf) {
            return false
        }

        return !(msgLeftData?.relation == 2)
    }

    fun canGreet(): Boolean {
        // UserConfigs.pendingFlag alone opens greeting for every chat, and otherwise only partners
        // in the chatting list may be greeted.
        val isIn1v1 = UserConfigs.getChattingList().contains(getChatId())

        AppLog.debug(TAG, "canGreet UserConfigs.pendingFlag = ${UserConfigs.pendingFlag}" +
                " inChattinglist = $isIn1v1"
        )
        return UserConfigs.pendingFlag || isIn1v1
    }

    private fun showMsgCount() {
        try {
            // Friends and relations 2 and 3 hide the counter and record GONE in its tag. Relations
            // 1 and 0 show the remaining count, hide the text for -1 (unlimited), or show a
            // fallback when the count is 0.
            if (!isFriend() && msgLeftData?.relation != 3 && msgLeftData?.relation != 2) {
                if (msgLeftData?.relation == 1) {
                    if (notFriendMsgLeft > 0) {
                        tvHayaCount?.text = StringFormatter.format(manager.getString(R.string.haya_chat_avaliable_count), notFriendMsgLeft)
                    } else if (notFriendMsgLeft == -1) {
                        //无限连聊
                        tvHayaCount?.visibility = View.GONE
                    } else {
                        tvHayaCount?.text = manager.getString(R.string.haya_chat_add_friend_tip)
                    }
                } else if (msgLeftData?.relation == 0) {
                    if (sayHelloMsgLeft > 0) {
                        tvHayaCount?.text = StringFormatter.format(manager.getString(R.string.haya_chat_avaliable_one_chat_count), sayHelloMsgLeft)
                    } else if (sayHelloMsgLeft == -1) {
                        //无限连聊
                        tvHayaCount?.visibility = View.GONE
                    } else {
                        // With the hello quota at 0, the zero-count text shows the max. For
                        // example, a max of 5 is shown with 0 left, unless isHayaApp() holds and
                        // chatGreetType is 2, in which case the text is hidden.
                        if (!DebugConfig2.isHayaApp() || chatGreetType != 2) {
                            tvHayaCount?.text = StringFormatter.format(manager.getString(R.string.haya_chat_avaliable_zero_chat_count), sayHelloMsgLeft, sayHelloMsgMax)
                        } else {
                            tvHayaCount?.visibility = View.GONE
                        }
                    }

                }
            } else {
                llCount?.visibility = View.GONE
                llCount?.setTag(llCountVisiableTag, View.GONE)
            }
        } catch (e: Exception) {
            AppLog.exception(e)
        }
    }

    override fun onSoftPop(height: Int) {
        super.onSoftPop(height)
        // While the friend-request dialog is showing, the bottom bar is kept invisible when the
        // keyboard opens. onSoftClose restores it through updateBottomVisibility.
        if (null != friendRequest && friendRequest!!.isShowing) {
            chatIncludeBottom.visibility = View.INVISIBLE
        }

    }

    override fun onSoftClose(height: Int) {
        super.onSoftClose(height)
        updateBottomVisibility()
        AppLog.debug(logTag, "OnSoftClose isFinish = ${manager.context.isFinishing}")
    }

    override fun refreshSelectionUi() {
        super.refreshSelectionUi()
        try {
            // In report-selection mode the right toolbar text becomes Cancel with nothing selected
            // and OK otherwise. onClick compares against these same strings to choose its action.
            if (ReportChatManager.isChanged()) {
                if (ReportChatManager.getCount() == 0) {
                    toolBar?.setRightText(R.string.cancel)
                } else {
                    toolBar?.setRightText(R.string.ok)
                }
                toolBar?.setRightIconRes(0)
            } else {
                // Leaving selection mode clears the text, and singleChatToolbar then restores the
                // homepage icon or the feedback text.
                val textView = toolBar?.rightView
                textView?.text = ""
                singleChatToolbar()
            }
        } catch (e: Exception) {
            AppLog.info(e.toString())
        }

    }

    private fun singleChatToolbar() {
        try {
            // ChatPageState decides the right toolbar action. Chats with the profile entry get the
            // homepage icon and the greet icon. Uid 10005 gets a Feedback text and a say-hi check.
            if (pageState.profileEntryEnabled) {
                mIsVIPService = false
                toolBar.setRightIconRes(R.mipmap.im_icon_homepage)
                toolBar.setRightIconOnclickListener(this)
                initGreet()
            } else if (userInfo?.uid == 10005L) {
                toolBar.setRightIconRes(0)
                toolBar.setRightText(R.string.feedback)
                toolBar.setRightIconOnclickListener(this)
                ChatMessageSender.sendSayHiIfNeeded(manager.context.applicationContext)
            }
        } catch (e: Exception) {
            AppLog.info(e.toString())
        }
    }


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {

            R.id.notFriendAdd -> {
                StatisticsManager.onEvent("im_chat_friend_failure_click")


                showFriendRequestPopWindow()
            }

            R.id.tv_right -> {
                // The right toolbar view has three roles, chosen by its current text and the
                // report state: cancel selection, submit the report (at least one message must be
                // selected), or the normal action.
                if (ReportChatManager.isChanged() && toolBar.rightView.text == manager.getString(R.string.cancel)) {
                    ReportChatManager.resetState()
                } else if (ReportChatManager.isChanged() && toolBar.rightView.text == manager.getString(R.string.ok)) {

                    if (ReportChatManager.getCount() > 0) {
                        ReportActivity.actionStart(manager.context, 1)
                    } else {
                        manager.showToastShort(R.string.selected_message_first)
                    }
                } else {

                    if (mIsVIPService) {
                        showVIPServiceMenu()

                    } else {
                        // Uid 10005 opens the feedback page in place of a profile. Every other
                        // non-VIP chat opens the partner's profile.
                        if (getChatId() == 10005L) {
                            showVIPServiceFeed()
                        } else {
                            jumpProfile()


                        }
                    }
                }
            }
            // Hides the keyboard before dismissing, so it does not stay open over the chat once
            // the dialog is gone.
            R.id.txtCancelRequest -> {
                KeyboardUtils.hideSoftInputForView(manager.context, friendRequest?.editText)
                if (null != friendRequest && friendRequest!!.isShowing) {
                    friendRequest!!.dismiss()

                }
            }

            R.id.ivLiveFlag -> {
                // A co-hosted live room stored in liveInfo wins. Otherwise the partner's own room
                // from chatRoomid is opened. The source code passed is 5 when isHayaApp() holds
                // and 0 otherwise.
                if (liveInfo != null) {
                    val liveListModel = LiveListModel()
                    liveListModel.uid = liveInfo?.uid ?: 0L
                    liveListModel.roomId = liveInfo?.roomId
                    LiveJumpHelper.jumpLiveWatchFromSource(manager.context, liveListModel, if (DebugConfig2.isHayaApp()) 5 else 0)
                    ClientStatisticsReporter.saveStatistics(PPMobConstant.chat_click_onmic, "${userInfo?.uid ?: 0L}")
                    if (DebugConfig2.isHayaApp()) {


                        // The follow check reads user info off the main thread and records the
                        // statistic only when the host is not a system account and has a positive
                        // followType.
                        TaskExecutor.getInstance().executeOnBackgroundThread {
                            if (UserUtils.isSystemAccount(liveInfo?.uid ?: 0L) == false) {
                                val isFollow = (getUserInfoById(liveInfo?.uid ?: 0L)?.followType ?: 0) > 0
                                if (isFollow) {
                                    ClientStatisticsReporter.saveStatistics("enterim_push_force", 1)
                                }
                            }
                        }
                    }
                } else {
                    val liveListModel = LiveListModel()
                    liveListModel.uid = getChatId()
                    liveListModel.roomId = chatRoomid
                    LiveJumpHelper.jumpLiveWatchFromSource(manager.context, liveListModel, if (DebugConfig2.isHayaApp()) 5 else 0)
                }
            }

        }
    }

    private fun showVIPServiceMenu() {

        // The item index follows the order of the string array: 0 profile, 1 change service, 2
        // disable service, 3 feedback. Change and disable each need a confirmation and then send
        // manager messages 6 and 7.
        manager.showListDialog(arrayOf(R.string.chat_vip_service_profile,
                R.string.chat_vip_service_change, R.string.chat_vip_service_disable, R.string.chat_vip_service_more)) { dialog, item ->
            when (item) {
                0 -> jumpProfile()
                1 -> manager.showAlert(R.string.hint, R.string.chat_vip_service_change_hint, R.string.think_again, R.string.ok,
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which -> manager.sendEmptyMessage(6) })
                2 -> manager.showAlert(R.string.hint, R.string.chat_vip_service_close_hint, R.string.think_again, R.string.ok,
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which -> manager.sendEmptyMessage(7) })
                3 -> showVIPServiceFeed()
            }
            dialog.dismiss()
        }
    }

    fun jumpProfile() {
        try {
            hideKeyboard()
            StatisticsManager.onEvent("im_chat_profile_click")
            // Appends the "_80_80" suffix to the partner's avatar URL for the profile transition,
            // so a null avatar depends on what ImageUrlUtils does with it.
            AppJumper.openProfileWithAvatar(manager.context, getChatId(), ImageUrlUtils.appendSuffix(userInfo?.avatar, "_80_80"))
        } catch (e: Exception) {
            AppLog.exception(e)
            CrashReport.report(e)
        }
    }

    fun refreshFollowStatus() {
        userInfo?.uid?.let {
            // System accounts can never be followed or friended from here, so both the follow hint
            // and the add-friend button are hidden.
            if (UserUtils.isSystemAccount(it)) {
                followHint?.visibility = View.GONE
                notFriendAdd.visibility = View.GONE
            }
        }
    }

    private fun showFriendRequestPopWindow() {
        showFriendRequestPopWindowNew()
    }

    @Synchronized
    private fun addHayaMatchResult() {
        // A match card is inserted only when there is match data and either the list is empty or a
        // late load asked for one while row 0 is not already a 347 row. That second check stops
        // the placeholder from being inserted twice.
        if (hayaMatchResult != null && ((needAddHayaMatchResult && models.size > 0 && models[0].mType != 347)
                            || (CommonUtils.isEmpty(models) && adapter.itemCount == 0))) {
            // An empty text body in whichever protocol is active. The row is identified by mType
            // 347 and carries its data in tag.
            val message: GeneratedMessageV3 = if (IMCommonManager.isNewProtocol()) AigImBody.MsgText.newBuilder().setContent("").build() else IMMsgContent.MsgText.newBuilder().setContent("").build()
            model = BaseChatModel.Builder(manager.context)
                    .setMessage(message)
                    .setFormat(IMMessageWrapper.TEXT_VALUE())
                    .setChatWithUid(getChatId())
                    .setMsgType(getChatType())
                    .setType(getType())
                    .setmType(getChatMType())
                    .build()
            model?.setMsgFromType(0)
            model?.mType = 347
            model?.tag = hayaMatchResult
            if (msgLeftData != null) {
                model?.msgLeftData = msgLeftData
            }
            models.add(0, model)
            adapter.notifyItemInserted(0)
        }
    }

    private fun showFriendRequestPopWindowNew() {

        // Skips the dialog when the activity is missing or finishing, since showing a dialog there
        // would fail.
        if (manager.context == null || manager.context?.isFinishing == true) {
            return
        }
        if (null == friendRequest) {
            friendRequest = EditTextDialog(manager.context)
            friendRequest!!.setOnActionClickListener(this)
            // The title is built only when the dialog is first created. A name longer than 6
            // characters is cut, so "abcdefghi" becomes "abcdef...", and it is then wrapped in the
            // colored title format and parsed as HTML.
            var names = userInfo?.userName ?: ""

            if (!TextUtils.isEmpty(names)) {
                if (names.length > 6) {
                    names = names.substring(0, 6) + "..."
                }

                names = StringFormatter.format(getString(R.string.friend_request_title_color), names)
                friendRequest!!.setTitle(Html.fromHtml(StringFormatter.format(getString(R.string.friend_request_title), names)))

            }
            // Limits the verification message to 20 characters. The whole block runs once per DC,
            // and later calls reuse the same dialog.
            friendRequest!!.setMaxLength(20)


        }
        friendRequest?.setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
        if (manager.context?.isFinishing == false && !friendRequest!!.isShowing) {
            friendRequest!!.show()
            val editText = friendRequest!!.editText
            // The text is reset to the default greeting with our own name each time the dialog
            // opens, so text typed earlier is lost.
            friendRequest!!.editText!!.setText(StringFormatter.format(getString(R.string.friend_request_hint), UserUtils.getUserName()))
            // When friend requests are locked the field is read-only. Otherwise focus and the
            // keyboard are requested 200 ms later, after the dialog has been laid out.
            if (UserConfigs.isFriendRequestLocked()) {
                editText!!.isEnabled = false
            } else {
                editText!!.isEnabled = true
                manager.postDelayed({
                    editText.requestFocus()
                    KeyboardUtils.showKeyboard(editText)
                }, 200)
            }
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        // 请求验证消息

        KeyboardUtils.hideSoftInputForView(manager.context, friendRequest?.editText)
        if (null != friendRequest) {
            // which == 1 is the send action. Any other action only hides the keyboard and
            // dismisses the dialog.
            if (which == 1) {


                val editText = friendRequest!!.editText!!
                val sequence = editText.text.toString()
                var startIndex = 0
                // Trims characters with code 32 or below from both ends. startIndex moves forward
                // until the first visible character, then endIndex moves back. For "  hi \n",
                // start stops at 2 and end at 3, giving "hi". All-blank or empty input leaves
                // startIndex past endIndex and gives "".
                var endIndex = sequence.length - 1
                var startFlag = false
                while (startIndex <= endIndex) {
                    val value: Char = if (startFlag == false) sequence.get(startIndex) else sequence.get(endIndex)
                    val isSpace = value.toInt() <= 32
                    if (startFlag == false) {
                        if (!isSpace) {
                            startFlag = true
                        } else {
                            startIndex++
                        }
                    } else {
                        if (!isSpace) {
                            break
                        } else {
                            endIndex--;
                        }
                    }
                }

                val message = sequence.subSequence(startIndex, endIndex + 1).toString()

                // The trimmed text goes through the sensitive-word filter, is written back into
                // the field, and is passed to the manager as message 2.
                val str = SensitiveWordFilter.filter(message)
                editText.setText(str);
                manager.sendMessage(manager.obtainMessage(2, str))
            }
            if (friendRequest!!.isShowing) {
                friendRequest?.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideSoftInput(manager.context)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the balance shown in the bottom gift area each time the chat resumes, since it
        // may have changed elsewhere.
        bottomHolder?.setMoneyLeft()
    }

    private fun showVIPServiceFeed() {
        AppJumper.openUrl(manager.context, APIConfigs.getQuestionFeedbackUrl())
    }

    fun showFlashChatBrokenDialog() {
        try {
            AppLog.debug("FlashChatLog", "显示对方解除闪聊关系弹框")
            // Shadows the manager and context with local non-null values. A finishing or destroyed
            // activity gets no dialog. Confirming the dialog closes the whole chat activity.
            val manager = this.manager ?: return
            val context = manager.context ?: return

            // 检查Activity状态
            if (context.isFinishing || context.isDestroyed) {
                return
            }

            this.manager?.showAlertNoCancel(
                    "", getString(R.string.haya_shanliao_15_750), "",
                    getString(R.string.confirm), null,
                    { dialog, which ->
                        dialog.dismiss()
                        context.finish();
                    }
            )
        } catch (e: Exception) {
            AppLog.exception(e);
        }
    }

    fun setHayaMsgLeftInfo(msgLeftData: IMMsgLeft.MsgLeftResponse?) {
        this.msgLeftData = msgLeftData
        // The placeholder match row gets the new quota only when there is some, so a null response
        // does not clear its earlier data.
        if (msgLeftData != null) {
            model?.msgLeftData = msgLeftData
        }
        // The counter is shown only when isHayaApp() holds and the chat is limited. The counters
        // fall back to 0 when the response is null.
        if (DebugConfig2.isHayaApp() && isNeedLimit()) {
            sayHelloMsgLeft = msgLeftData?.sayHelloMsgLeft ?: 0
            notFriendMsgLeft = msgLeftData?.notFriendMsgLeft ?: 0
            sayHelloMsgMax = msgLeftData?.sayHelloMsgMax ?: 0
            llCount?.visibility = View.VISIBLE
            llCount?.setTag(llCountVisiableTag, View.VISIBLE)
            showMsgCount()
        }
        // getType returns 22 when isHayaApp() holds and the relation is 4. The counter is then
        // hidden and the not-friend hint shows its own fixed text.
        if (DebugConfig2.isHayaApp() && getType() == 22) {
            llCount?.visibility = View.GONE
            showNotFriendHint(userInfo?.country)
            tvNotFriendHint?.text = (getString(R.string.haya_xiaoxi_shanliao_2_750))
        }

    }

    fun checkIsFriend() {
        // Here only the partner's whitelist entry counts as a friend, not the current user's.
        val isFriend = isFriend() || UserUtils.isVipWhiteList(getChatId())
        AppLog.info("checkIsFriend: $isFriend")
        if (isFriend) {
            hideNotFriendHint()
        } else {
            showNotFriendHint(userInfo?.country)
        }
    }

    fun dealChatVoiceConfig(data: ChatCallBean) {
        // The voice-call state is reset before the result is checked, so a failed response still
        // clears it.
        bottomHolder.resetChatVoice()
        if (data.code != ResultResponse.Code.SC_SUCCESS) {
            return
        }
        val callConfigBean = data.callConfigBean ?: return
        // When the welfare limit is on, a dialog shows the intimacy limit, and only its confirm
        // button sends message 48. Otherwise message 48 is sent right away after storing a
        // positive keep-alive time.
        if (callConfigBean.welfareLimitSwitch) {
            val limitDialogView = getConverView()
            val imgDialog = limitDialogView.findViewById<ImageView>(R.id.iv_placeholder)
            val tvConfirm = limitDialogView.findViewById<TextView>(R.id.tvConfirm)
            val tvMessage = limitDialogView.findViewById<TextView>(R.id.tvMessage)
            val tvTitle = limitDialogView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.visibility = View.VISIBLE
            imgDialog.setImageResource(R.mipmap.icon_chat_voice_call_content_dialog)
            tvConfirm.text = manager.getString(R.string.haya_voicecall_limited_760_1)
            tvMessage.text = StringFormatter.format(manager.getString(R.string.haya_voicecall_unavailable_760_3), callConfigBean.intimacyLimit)

            tvConfirm.setOnClickListener {
                intimacyDialog?.dismiss()
                manager.sendEmptyMessage(48)
            }

            intimacyDialog?.show()
            return
        }

        if (callConfigBean.keepAliveTime > 0) {
            ChatVoiceManager.instance.keepAliveTiemDefault = callConfigBean.keepAliveTime
        }
        manager.sendEmptyMessage(48)


    }


    fun dealChatVoice(bean: ChatCallBean) {
        if (bean.code == ResultResponse.Code.SC_LIVE_ROOM_CALL_INTIMACY_LOW) {
            // A too-low intimacy code shows a limit dialog whose confirm opens the intimacy page.
            // Success starts the call screen, and any other code resets the bottom tabs.
            val limitDialogView = getConverView()
            val imgDialog = limitDialogView.findViewById<ImageView>(R.id.iv_placeholder)
            val tvConfirm = limitDialogView.findViewById<TextView>(R.id.tvConfirm)
            val tvMessage = limitDialogView.findViewById<TextView>(R.id.tvMessage)
            val tvTitle = limitDialogView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.visibility = View.GONE
            imgDialog.setImageResource(R.mipmap.icon_chat_voice_call_placeholder_dialog)
            tvConfirm.text = manager.getString(R.string.haya_voicecall_unavailable_760_4)
            tvMessage.text = StringFormatter.format(manager.getString(R.string.haya_voicecall_unavailable_760_3), bean.callApplyBean?.intimacyLimit)

            tvConfirm.setOnClickListener {
                intimacyDialog?.dismiss()
                toIntimacy()
            }
            intimacyDialog?.show()

        } else {
            if (bean.code == ResultResponse.Code.SC_SUCCESS) {
                chatVoiceCallIntent(bean)
            } else {
                bottomHolder.resetTabs()
            }
        }

    }

    private fun toIntimacy(){
        val bundle = Bundle()
        bundle.putParcelable("webView", WebViewModel(APIConfigs.getIntimacyRelationUrl(getChatId())))
        AppJumper.startActivityWithBundle(manager.context, ComWebViewActivity::class.java, bundle)
    }

    private fun getConverView(): View {
        // Inflates with a null parent, so the layout's root layout params are not applied. The
        // dialog size comes from createDialog.
        val converView: View = LayoutInflater.from(manager.context).inflate(R.layout.chat_voice_call_limited_time_benefits_dialog, null, false)

        // A new dialog is created for each inflated view. Its width is 80% of the screen, so a 1080
        // px screen gives 864 px.
        intimacyDialog = DialogUtils.createDialog(converView, manager.context, (ScreenUtils.getScreenWidth(manager.context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        val tvCancle = converView.findViewById<View>(R.id.tvCancel)
        tvCancle.setOnClickListener {
            intimacyDialog?.dismiss()
        }
        return converView
    }

    fun chatVoiceCallIntent(bean: ChatCallBean) {
        val intent = Intent(manager.context, ChatVoiceSendActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is added, and the partner's UserInfo comes from getUserInfoById,
        // which returns the cached userInfo for this chat.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CHAT_VOICE_USER_INFO", getUserInfoById(this.getChatId()))
        intent.putExtra("CHAT_VOICE_CHAT_SDK_DATA", bean.callApplyBean?.sdkData)
        manager.context.startActivity(intent)
    }

    fun updaMatchResult(hayaMatchResult: UserMatchingGet.UserInfo?) {
        // A null result keeps the previous match data and adds no row.
        if (hayaMatchResult != null) {
            this.hayaMatchResult = hayaMatchResult
            addHayaMatchResult()
        }
    }

    private fun showIntimacy() {
        if (DebugConfig2.isHayaApp() && getChatType() == 0 && !UserInfoCache.isOfficialAccount(getChatId())) {
            // Runs at most once per visible state. It returns if the view is missing or already
            // shown, so the click listener is set only when the view first becomes visible.
            if (intimacy == null || intimacy?.visibility == View.VISIBLE) {
                return
            }
            intimacy?.visibility = View.VISIBLE
            intimacy?.setOnClickListener {
                toIntimacy()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // For a blocked uid the base handler is skipped and the button stays enabled at alpha 125
        // of 255, about half opacity. Taps still reach canSend, which shows the block
        // toast.
        if (UserConfigs.blackUids.contains(userInfo?.uid) && !TextUtils.isEmpty(s.toString())) {
            btnSend.isEnabled = true
            btnSend.background.alpha = 125

            AppLog.debug(TAG, "afterTextChanged s $s in black list chatId = ${getChatId()} ")
            return
        }

        super.afterTextChanged(s)
        btnSend.background.alpha = 255
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // Mirrors afterTextChanged, but the base handler runs first, so for a blocked uid its
        // enabled state is overwritten with the half-visible enabled button.
        if (UserConfigs.blackUids.contains(userInfo?.uid) && !TextUtils.isEmpty(s.toString())) {
            btnSend.isEnabled = true
            btnSend.background.alpha = 125

            AppLog.debug(TAG, "onTextChanged s $s in black list chatId = ${getChatId()} ")
            return
        }
        btnSend.background.alpha = 255
    }

    override fun addChatModel(model: BaseChatModel) {
        super.addChatModel(model)
        // New messages run through the gift check, the empty-view update and the quota reset in
        // that order. The official-helper dialog then gets the whole list.
        playGiftAnimation(model)
        updateEmptyView()
        updateMsgCount(model)

        if (models != null && models.size > 0) {
            showOfficialHelperMessageDialog(models)
        }

    }

    override fun addChatModels(obj: List<BaseChatModel>, z: Boolean) {
        super.addChatModels(obj, z)

        // Loaded batches are tagged and checked for pending gift animations before the empty view
        // and the match card are updated.
        checkIsGiftAniHasPlayed(obj)
        updateEmptyView()
        if (!obj.isEmpty()) {
            showOfficialHelperMessageDialog(obj)
        }
        if (DebugConfig2.isHayaApp()) {

            try {

                if (CommonUtils.isNotEmpty(obj)) {

                    // Messages with msgFromType 1 are not counted. For example, 20 loaded messages
                    // with 5 of them from push leave 15, which is below 18, so a match card may be
                    // added.
                    var fromPush =0
                    obj.forEach {
                        if (it.msgFromType == 1) {
                            fromPush++

                        }
                    }
                    if (obj.size - fromPush < 18) {
                        needAddHayaMatchResult = true
                    }
                } else {
                    needAddHayaMatchResult = true
                }

                addHayaMatchResult()

            } catch (e: Exception) {
                AppLog.info(e.toString())
            }
        }


    }

    override fun onModelReceived(model: BaseChatModel?) {
        super.onModelReceived(model)
        model?.let { handleChatModel(it) }
    }

    override fun onSendResultHook(model: BaseChatModel?) {
        // Only sent text, picture, expression and audio messages use quota. relation 0 takes from
        // the hello count and relation 1 from the not-friend count. Zero and -1 are left
        // unchanged, and the label is redrawn.
        if (model?.mFormat == IMMessageWrapper.TEXT_VALUE() || model?.mFormat == IMMessageWrapper.PIC_VALUE() || model?.mFormat == IMMessageWrapper.EXPRESSION_VALUE()
                || model?.mFormat == IMMessageWrapper.AUDIO_VALUE()) {
            if (msgLeftData?.relation == 0) {
                if (sayHelloMsgLeft > 0) {
                    sayHelloMsgLeft--
                }
            } else if (msgLeftData?.relation == 1) {
                if (notFriendMsgLeft > 0) {
                    notFriendMsgLeft--
                }
            }
            showMsgCount()
        }
    }

    private fun updateEmptyView() {
        val chatId = getChatId()
        // Only chat ids 10001, 10004 and 10007 show the empty placeholder, and only while no
        // models are loaded.
        if (!CommonUtils.isNotEmpty(models) && (chatId == 10001L || chatId == 10004L || chatId == 10007L)) {
            emptyViewHelper.showEmpty()
        } else {
            emptyViewHelper.hide()
        }
    }

    private fun updateMsgCount(model: BaseChatModel?) {
        if (model?.mFormat == IMMessageWrapper.TEXT_VALUE() || model?.mFormat == IMMessageWrapper.PIC_VALUE() || model?.mFormat == IMMessageWrapper.EXPRESSION_VALUE()
                || model?.mFormat == IMMessageWrapper.AUDIO_VALUE() || model?.mFormat == 21) {
            // Any message of these formats, including format 21, refills the hello quota to its
            // max when relation is 0. For example, with a max of 5, sayHelloMsgLeft becomes 5
            // again.
            if (msgLeftData?.relation == 0) {
                sayHelloMsgLeft = sayHelloMsgMax
            }
            showMsgCount()
        }
    }


    private fun checkIsGiftAniHasPlayed(list: List<BaseChatModel>) {
        // Without any known gift, no message can be tagged, so the scan is skipped until a gift or
        // pack list arrives.
        if (allGiftModelsMap == null || allGiftModelsMap?.size() == 0)
            return

        val chatModels = list
        if (!CommonUtils.isEmpty(chatModels)) {
            for (chatModel in chatModels) {
                // Each model is tagged first, so playGiftAnimation sees the WebpGiftModel tag and
                // the l1 marker set by handleChatModel.
                handleChatModel(chatModel)
                when (chatModel?.mFormat) {
                    //gift
                    8, 9, 10, 13, 14, 15 -> {
                        playGiftAnimation(chatModel)
                    }
                }

            }
        }
    }

    fun checkGiftisPlayed() {
        checkIsGiftAniHasPlayed(models)
    }

    private fun updateGiftSingleModel(giftId: Long, status: Int) {
        // Called when a gift resource download finishes. Status 1 means success and 2 means
        // failure. Every model waiting on that gift gets the status and a row refresh, and only
        // those received in this window are then animated. The entry is removed either way.
        if (downloadMsgs.containsKey(giftId)) {
            val list = downloadMsgs.get(giftId)

            if (list !== null) {
                for (chatModel in list) {
                    AppLog.debug(TAG, "updateGiftSingleModel status $status,giftId = $giftId, msgId = ${chatModel.msgid}")
                    chatModel.giftDownloadStatus = status

                    if (status == 1) {
                        if (chatModel.isReceiveInCurrentWindow == true) {
                            playGiftAnimation(chatModel)
                        }
                    }

                    adapter.notifyItemChanged(models.indexOf(chatModel))
                }
            }
            downloadMsgs.remove(giftId)
        }
    }

    /**
     *  显示或关闭聊天官方化的消息
     */
    private fun showOfficialHelperMessageDialog(chatModels: List<BaseChatModel>? = null) {
        if (getChatId() == UserInfoCache.OFFICIAL_HELPER) {
            val userInfo = getUserInfoById(getChatId())
            val fragment: Fragment? = manager.fragment
            // Uses the fragment's manager when the DC is hosted in a fragment, and the activity's
            // supportFragmentManager otherwise.
            val fragmentManager = if (fragment != null) fragment!!.fragmentManager else manager.context.supportFragmentManager
            if (fragmentManager != null) {
                ShowOfficialHelperMessageDialogHelper.showMessageDialog(ActionLifecycle.from(manager?.lifecycleOwner), fragmentManager, userInfo, chatModels)

            }
        }
    }

    fun playGiftAnimation(chatModel: BaseChatModel, isOfflineMsg: Boolean = false) {
        AppLog.debug(TAG, "playGiftAnimation chatModel msgid ${chatModel.msgid} l1 = ${chatModel.l1} isOfflineMsg = ${chatModel.isOffLineMessage}")

        // The early returns, in order, skip a message that is already animating, a message from
        // another chat, a tag that is not a WebpGiftModel, and a message whose l1 is not 0.
        // handleChatModel sets l1 to 1 for gifts that cannot animate.
        if (playingMsgIds.contains(chatModel.msgid)) {
            AppLog.debug(TAG, "正在播放 chatModel = $chatModel")
            return
        }

        if (chatModel.chatWithId != getChatId()) {
            return
        }

        val giftModel = chatModel.tag;
        if (giftModel == null || giftModel !is WebpGiftModel) {
            return
        }

        if (chatModel.l1 != 0L) {
            return
        }
        val webpGiftModel = giftModel;
        var numContinuous = 1;
        // The repeat count defaults to 1 and is taken from giftAmount for both gift and reward
        // messages.
        if (chatModel.message is IMMsgContent.MsgGift) {
            val msgGift = chatModel.message as IMMsgContent.MsgGift
            numContinuous = msgGift.giftAmount
        } else if (chatModel.message is IMMsgContent.MsgGiftReward) {
            val rewardGift = chatModel.message as IMMsgContent.MsgGiftReward
            numContinuous = rewardGift.giftAmount
        }

        AppLog.debug(TAG, "playGiftAnimation numContinuous = $numContinuous webpGiftModel $webpGiftModel")
        // The animation shows sender and receiver. When we sent the gift, we are the sender and
        // the partner is the receiver. Otherwise the two roles are swapped.
        val user = if (chatModel.sid == UserUtils.getUid()) {
            AnimationUserModel(UserUtils.getUserName(), UserUtils.getUserAvatar(), getUserInfo()?.uid ?: 0L,
                    getUserInfo()?.userName ?: "", UserUtils.getVipLevel(),
                    UserUtils.getProfile().fixedAvatarFrameInfo ?: "")
        } else {
            AnimationUserModel(getUserInfo()?.userName ?: "", getUserInfo()?.avatar ?: "", UserUtils.getUid(),
                    UserUtils.getUserName(), getUserInfo()?.vipLevel ?: 0, getUserInfo()?.avatarFrame ?: "")
        }

        // A missing resource, or a message not received in this window unless isOfflineMsg is set,
        // defers the animation. A download starts only when the resource is missing. The row gets
        // status 1 if the resource is ready and 3 if not, and the model is parked in downloadMsgs
        // under its gift id without duplicates.
        if (!webpGiftModel.getCouldAnimShow() || (!chatModel.isReceiveInCurrentWindow && isOfflineMsg == false)) {
            AppLog.debug(TAG, "playGiftAnimation download webp $giftModel")
            if (!webpGiftModel.getCouldAnimShow()) {
                GiftResourceUtils.dealGiftDownload(webpGiftModel, true)
            }
            chatModel.giftDownloadStatus = if (webpGiftModel.getCouldAnimShow()) 1 else 3
            updateSingleModel(chatModel)

            val giftId = webpGiftModel.giftId.toLong()
            val msgs: MutableList<BaseChatModel>?

            if (downloadMsgs.containsKey(giftId)) {
                msgs = downloadMsgs.get(giftId)
            } else {
                msgs = ArrayList()
                downloadMsgs.put(giftId, msgs)
            }
            if (msgs != null && !msgs.contains(chatModel)) {
                msgs.add(chatModel)
            }

            return
        }

        val animationListener: AnimationController
        // The format is chosen by priority: PAG first, then MP4 in the shared container, then WebP
        // or GIF in ivAnim. Gifto gifts get a localized suffix appended to their name.
        if (webpGiftModel.hasPAGRes()) {
            animationListener = PagAnimation(liveAnimationMp4Container, webpGiftModel.getPagUrl(), webpGiftModel.isGifto,
                    webpGiftModel.name + (if (webpGiftModel.isGifto) " " + manager.getString(R.string.gifto_gift_name) else ""), numContinuous)
        } else if (webpGiftModel.hasMp4Res()) {
            animationListener = Mp4Animation(liveAnimationMp4Container, webpGiftModel.getMp4Url(), webpGiftModel.isGifto,
                    webpGiftModel.name + (if (webpGiftModel.isGifto) " " + manager.getString(R.string.gifto_gift_name) else ""), numContinuous)
        } else {
            animationListener = WebpOrGifAnimation(manager?.context, ivAnim!!.getDraweeHolder(), webpGiftModel.getWebpUrl(),
                    webpGiftModel.getSoundUrl(), webpGiftModel.isGifto, webpGiftModel.name + (if (webpGiftModel.isGifto) " " + manager.getString(R.string.gifto_gift_name) else ""), numContinuous)
        }

        // The tag comes from buildUniqueKey and is handed back to handleAnimationTag when the
        // animation starts. The message id is recorded only if the animation was actually queued.
        if (!manager.context.isFinishing) {
            animationListener.setUserModel(user)
            animationListener.setTag(buildUniqueKey(chatModel))
            animationListener.setCouldClose(true)
            animationListener.addListener(object : TaskListener {
                override fun onStart(task: AnimationController) {
                    handleAnimationTag(task.tag)
                }

                override fun onComplete(task: AnimationController) {
                }
            })
        }

        if (!manager.context.isFinishing) {
            ivAnim?.playGiftAnimation(animationListener)
            playingMsgIds.add(chatModel.msgid)
        }

    }

    fun onGiftAllListResponse(response: GiftListResponse?) {
        AppLog.debug(TAG, "onGiftAllListResponse all response ${response?.allGiftModelsMap?.size()}  current map size ${allGiftModelsMap?.size()}")
        if (response != null) {
            val map = response.allGiftModelsMap
            if (map != null) {
                // Entries from the response overwrite existing ones with the same id. Pack entries
                // added by onPackListResponse can therefore be replaced by full gift models.
                for (index in 0 until map.size()) {
                    allGiftModelsMap?.put(map.keyAt(index), map.get(map.keyAt(index)))
                }
            }
        }
        refreshListForGift()
        checkIsGiftAniHasPlayed(models)
        AppLog.debug(TAG, "onGiftAllListResponse all end  ${response?.allGiftModelsMap?.size()} current map size ${allGiftModelsMap?.size()}")
    }

    fun refreshListForGift() {
        // Only format 8 messages that have no tag yet are filled in, and the adapter is refreshed
        // once, and only if something changed.
        if (allGiftModelsMap == null || !CommonUtils.isNotEmpty(models)) {
            return
        }
        var modified = false
        for (chatModel in models) {
            when (chatModel?.mFormat) {
                8 -> {
                    val giftMessage = chatModel.message as IMMsgContent.MsgGift
                    if (chatModel.tag == null) {
                        chatModel.tag = allGiftModelsMap!!.get(giftMessage.giftId.toLong())
                        modified = true
                    }
                }
            }
        }
        if (modified) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onReportChatEvent(event: ReportChatManager?) {
        super.onReportChatEvent(event)
        // View.VISIBLE is 0, so this restores llCount only when setHayaMsgLeftInfo last tagged it
        // visible. A GONE tag from showMsgCount keeps it hidden.
        if (llCount?.getTag(llCountVisiableTag) == 0) {
            llCount?.visibility = View.VISIBLE
        }
    }

    fun onGiftListResponse(giftListResponse: GiftListResponse) {
        if (giftListResponse != null) {
            val map = giftListResponse.allGiftModelsMap
            if (map != null) {
                for (index in 0 until map.size()) {
                    allGiftModelsMap?.put(map.keyAt(index), map.get(map.keyAt(index)))
                }
            }
            bottomHolder.onGiftListResponse(giftListResponse)
            refreshListForGift()

            checkIsGiftAniHasPlayed(models)
        }

        AppLog.debug(TAG, "onGiftListResponse end  ${giftListResponse?.allGiftModelsMap?.size()} current map size ${allGiftModelsMap?.size()}")
    }

    fun onPackListResponse(packListResponse: PackListResponse) {
        bottomHolder.onPackListResponse(packListResponse)
        if (CommonUtils.isNotEmpty(packListResponse.packGiftInfos)) {
            for (packModel in packListResponse.packGiftInfos) {
                // Pack gifts are added only when their id is not already known, so an existing
                // gift-list entry wins.
                if (allGiftModelsMap!!.get(packModel.giftId.toLong()) == null) {
                    allGiftModelsMap!!.put(packModel.giftId.toLong(), packModel)
                }
            }
        }

        refreshListForGift()
        AppLog.debug(TAG, "onPackListResponse end  current map size ${allGiftModelsMap?.size()}")
    }

    fun onGiftBuyResponse(giftRequest: LiveGiftRequest?) {
        if (giftRequest != null && giftRequest.response != null) {
            AppLog.info("Diamond be bound up with：onGiftBuyResponse giftRequest=" + giftRequest)
            // Both the plain success code and the Gifto mall success code are handled as success.
            if (ResultResponse.Code.SC_SUCCESS == giftRequest.response.code || ResultResponse.Code.GIFTO_MALL_REQUEST_SUCCESS == giftRequest.response.code) {
                // requestType 0 updates the diamond balance and then uses the normal gift path
                // below. requestType 5 uses the reward path and returns, so
                // bottomHolder.onGiftBuyResponse is skipped for it.
                if (giftRequest.requestType == 0) {
                    UserUtils.updateDiamond(giftRequest.response.diamond, "single_chat_onGiftBuyResponse")
                } else if (giftRequest.requestType == 5) {
                    bottomHolder.giftPublicHolder?.setMoneyText(giftRequest.response.gtoBalance)
                    val builder = IMMsgContent.MsgGiftReward.newBuilder()
                            .setGiftId(giftRequest.requestGiftId.toInt())
                            .setNumContinuous(giftRequest.selectNum)
                            .setGiftAmount(giftRequest.selectNum)
                            .setIsContinuous(giftRequest.model.isCanCombo)
                            .setGiftName(if (giftRequest.model != null) giftRequest.model.name else "")
                            .setRewardResourceUrl(giftRequest.model.bigPicUrl)
                            .build()

                    // The purchased reward is built as a local format 15 message with send result
                    // 1, saved, and appended. It is marked as received in this window before
                    // playGiftAnimation runs, so the animation plays right away and is not
                    // deferred.
                    val model = BaseChatModel.Builder(manager.context)
                            .setMsgType(0)
                            .setChatWithUid(getChatId())
                            .setFormat(15)
                            .setMessage(builder)
                            .build() as ChatModel

                    model!!.setSendResult(1)
                    model!!.tag = giftRequest.model
                    ChatMessageSender.saveChatModel(manager.context.applicationContext, model)
                    model.l2 = 1L
                    appendChatModel(model)
                    model.setReceiveInCurrentWindow(true)
                    playGiftAnimation(model)
                    return
                }
                bottomHolder.onGiftBuyResponse(giftRequest)
                val giftBuilder = IMMsgContent.MsgGift.newBuilder()
                        .setGiftId(giftRequest.requestGiftId.toInt())
                        .setLuckyDiamond(giftRequest.response.luckyDiamond.toInt())
                        .setNumContinuous(giftRequest.selectNum)
                        .setGiftAmount(giftRequest.selectNum)

                        .setIsContinuous(giftRequest.model.isCanCombo)
                        .setGiftName(giftRequest.model.name)
                        .build()

                // Same local echo as the reward path, but as a format 8 gift message that also
                // carries the lucky diamond amount from the response.
                val model = BaseChatModel.Builder(manager.context)
                        .setMsgType(getChatType())
                        .setChatWithUid(getChatId())
                        .setFormat(8)
                        .setMessage(giftBuilder)
                        .build() as ChatModel

                model!!.setSendResult(1)
                model!!.tag = giftRequest.model
                ChatMessageSender.saveChatModel(manager.context.applicationContext, model)
                model.l2 = 1L
                appendChatModel(model)
                model.setReceiveInCurrentWindow(true)
                playGiftAnimation(model)
            } else if (ResultResponse.Code.GIFTO_MALL_GIFT_SEND_VIP_LIMIT == giftRequest.response.code) {
                manager.showToastSys(StringFormatter.format(manager.getString(R.string.gift_for_vip_x), giftRequest.model.vipGrade), true)
            } else if (ResultResponse.Code.GIFTO_MALL_GTO_BALANCE_NOT_ENOUGH == giftRequest.response.code) {
                /**
                 * 金币不足，马上跳转到充值界面
                 */
                AppJumper.openUrl(manager.context, APIConfigs.getGiftoRechargeUrl())
            } else if (ResultResponse.Code.SC_MALL_GIFT_GUARD_TOO_LOW == giftRequest.response?.code) {
                var guardName: String? = ""
                // The guard name is left empty when no guardian config exists for the gift's guard
                // level, and the toast is still shown.
                var configs: GuardianResourceConfigs? = LiveConfigs.getGuardianResource(giftRequest.model.guardLevel)
                if (configs != null) {
                    guardName = configs.guardName
                }
                var result = manager.getString(R.string.guardian_gift_tips)
                result = StringFormatter.format(result, guardName)
                manager.showToastSys(result)
            }
        }
    }

    fun handleChatModel(chatModel: BaseChatModel) {
        // Format 8 gifts are found by id in allGiftModelsMap. A non-Webp gift, or no gift at all,
        // sets l1 to 1 so it is never animated, and a ready resource sets status 1.
        when (chatModel.mFormat) { // Gift animation received
            8 -> {
                val giftBuilder = chatModel.message as IMMsgContent.MsgGift
                val gift = allGiftModelsMap?.get(giftBuilder.giftId.toLong())
                AppLog.debug(TAG, "handleChatModel GIFT_VALUE gift map count ${allGiftModelsMap?.size()} gift $gift  msgid ${chatModel?.msgid}")
                chatModel.tag = gift
                if (gift !is WebpGiftModel) {
                    chatModel.l1 = 1L
                } else if (gift.getCouldAnimShow()) {
                    chatModel.giftDownloadStatus = 1
                }
            }
            9, 10, 13, 14 -> {
                val builder = chatModel.message as IMMsgContent.MsgGiftReward
                val gift = allGiftModelsMap?.get(builder.giftId.toLong())
                AppLog.debug(TAG, "handleChatModel GIFT_REWARD_NOTICE_VALUE gift map count ${allGiftModelsMap?.size()} gift $gift msgid ${chatModel?.msgid}")
                chatModel.tag = gift
            }
            15 -> {
                val builder = chatModel.message as IMMsgContent.MsgGiftReward
                // Format 15 is looked up in the bottom gift holder, and the existing tag is kept
                // when nothing is found.
                val gift = bottomHolder.giftPublicHolder?.findGiftById(builder.giftId.toLong())
                if (gift != null) {
                    chatModel.tag = gift
                }
            }
        }
        // For goto-text messages of mType 282 or 283, the biz body must be JSON with a uid. When
        // that uid equals this chat's partner, an alert is shown and its OK button finishes the
        // activity. A parse failure or missing uid is only logged.
        if ((chatModel.mType == 283
                        || chatModel.mType == 282)
                && (chatModel.message is IMMsgContent.MsgGotoText || chatModel.message is AigImBody.MsgGotoText)) {
            val str = IMMsgGotoTextWrapper.getMsgGotoTextBizBody(chatModel.message)
            try {
                val res = JsonParser().parse(str).asJsonObject
                if (res != null) {
                    val uidString = res["uid"].asString
                    if (!TextUtils.isEmpty(uidString) && uidString.toLong() == getChatId()) {
                        manager.showAlert(R.string.hint, R.string.chat_vip_service_closed, 0, R.string.ok, null) { dialog, which ->
                            manager.context.finish()
                        }
                    }
                }

            } catch (e: Exception) {
                AppLog.exception(e)
            }
        }
    }

    override fun onGiftDownloadEvent(value: SettingsState?) {
        super.onGiftDownloadEvent(value)
        try {
            bottomHolder.giftPublicHolder?.onGiftDownloadEvent(value)
            // A null event maps to gift id 0, which matches no waiting list unless a gift with id
            // 0 was parked.
            updateGiftSingleModel((value?.value ?: 0).toLong(), 1)
        } catch (e: Exception) {
            CrashReport.report(e)
            AppLog.debug(TAG, "onGiftDownloadEvent error $e")
        }

    }

    override fun onGiftDownloadFailEvent(failValue: GiftDownloadFailEvent?) {
        super.onGiftDownloadFailEvent(failValue)
        try {
            bottomHolder.giftPublicHolder?.onGiftDownloadFailEvent(failValue)
            updateGiftSingleModel((failValue?.giftId ?: 0).toLong(), 2)
        } catch (e: Exception) {
            CrashReport.report(e)
            AppLog.debug(TAG, "onGiftDownloadFailEvent error $e")
        }

    }

    override fun refreshGifto() {
        try {
            // Any pending runnable is cancelled first, so repeated calls keep a single 30000 ms
            // timer.
            if (gifToRefresh != null) {
                manager.removeCallbacks(gifToRefresh!!)
                gifToRefresh = null
            }

            gifToRefresh = object : Runnable {
                override fun run() {
                    if (manager?.context?.isFinishing == true) {
                        return
                    }
                    // The runnable schedules itself again only while the add view is shown. Once
                    // the view is hidden the cycle stops until refreshGifto is called again.
                    if (bottomHolder != null && bottomHolder.isShowAddView()) {
                        EventBusUtils.post(GiftoChangeEvent())
                        manager?.postDelayed(this, 30 * 1000) //每30s刷新一次
                    }
                }
            }

            manager.postDelayed(gifToRefresh!!, 30 * 1000) //每30s刷新一次
        } catch (e: Exception) {
            AppLog.exception(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the current-window flag from every model except those marked l1 == 1.
        // playGiftAnimation would then defer these models if they were shown again, and not play
        // them.
        for (model in models) {
            if (model.isReceiveInCurrentWindow == true && model.l1 != 1L) {
                model.isReceiveInCurrentWindow = false
            }
        }
        if (gifToRefresh != null) {
            manager.removeCallbacks(gifToRefresh!!)
            gifToRefresh = null
        }

        ivAnim?.destroy()
        AppLog.debug(TAG, "onDestroy chatId = ${getChatId()}")

    }

    // set userinfo
    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo

        userInfo?.let {
            // Nothing happens until bottomHolder exists. The partner's uid must be non-null here,
            // because the virtual-user check uses !!.
            bottomHolder?.let {
                //虚拟用户不让送礼物
                val isVirtualUser = UserConfigs.isVirtualUser(userInfo.uid!!)
                // Virtual users cannot receive gifts, so the gift entry is disabled for them.
                it.setGiftEnable(!isVirtualUser)
                it.setUserInfo(userInfo)
                if (this.userInfo != null) {

                    if (UserConfigs.isVirtualUser(userInfo.uid!!)) {
                        StatisticsManager.recordEventWithParam("im_chat_official_shown", "" + userInfo.uid!!)
                    }
                    toolBar.setTitleText(this.userInfo?.userName ?: "")

                    // The page state from the uid controls the toolbar, the input visibility and
                    // the say-hi check. refreshSelectionUi must run after it, because
                    // singleChatToolbar reads profileEntryEnabled.
                    pageState = ChatPageState.forUid(this.userInfo?.uid ?: 0L)
                    refreshSelectionUi()
                    if (!pageState.profileEntryEnabled) {
                        if (userInfo.uid != null && userInfo.uid == 10005L) {
                            ChatMessageSender.sendSayHiIfNeeded(manager.context.applicationContext)
                        }
                    }

                    if (pageState.inputEnabled) {
                        chatInput?.visibility = View.VISIBLE
                    }

                    updateBottomVisibility()
                }

                distanceTextView?.text = getLocationPrefix(LocationCache.getLocation(), userInfo)
                // The distance line is hidden when getLocationPrefix returns an empty or null
                // string, for example for official accounts.
                distanceTextView?.visibility =
                        if (distanceTextView?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                adapter?.notifyDataSetChanged()
                // The whitelist flags and sensitive-word setting come from the database on a
                // lifecycle-bound background task, so they may arrive after the first user
                // actions.
                TaskExecutor.getInstance().executeWithLifecycle(manager?.lifecycleOwner) {
                    initDbData()
                }

                showIntimacy()
                if (userInfo.openGiftTab) {
                    bottomHolder.autoOpenGiftTab()
                }


            }
        }

    }

    private fun initDbData() {
        AppLog.debug(TAG, "initDbData start")
        isVipServiceChatWith = UserUtils.isVipWhiteList(getChatId())
        isVipServiceSelf = UserUtils.isVipWhiteList(UserUtils.getUid())
        canFilterWord()

        AppLog.debug(TAG, "initDbData finish")
    }

    fun canFilterWord(): Boolean {
        try {
            AppLog.debug("chat_white_list", "$TAG canFilterWord init ")
            // Counts whitelist rows whose uid is the partner or the current user. Zero rows,
            // including when there is no DAO session, leave canSendSensitive true.
            val daoSession: DaoSession? = TempDaoManager.getInstance(manager.context).getDaoSession(UserUtils.getUid())
            // 白名单中没有记录时才过滤敏感词
            val count = daoSession?.chatWordWhiteListDao?.queryBuilder()
                    ?.where(ChatWordWhiteListDao.Properties.Uid.`in`(userInfo?.uid, UserUtils.getUid()))
                    ?.count() ?: 0L
            canSendSensitive = count == 0L
            AppLog.debug("chat_white_list", "$TAG single chat dc canFilterWord canFilterWord = $canSendSensitive userInfo = $userInfo")
            return canSendSensitive
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure filtering defaults to on, but canSendSensitive keeps its previous value.
            return true
        }
    }

    fun getLocationPrefix(eLatitude: String?, userInfo: UserInfo): String? {
        // A missing or zero uid and official accounts show no location text.
        if (userInfo.uid == null || userInfo.uid == 0L) {
            return ""
        }
        if (UserInfoCache.isOfficialAccount(userInfo.uid!!)) {
            return ""
        }

        var distance = 0.0
        var isHiddenPosition = false
        try {


            // A positionSwitch other than 1 hides the distance, and so does any error while
            // reading the profile or computing the distance. Both fall through to the city or
            // country text.
            val positionSwitch = UserUtils.getProfile().profileSettingsModel?.positionSwitch ?: 1
            if (positionSwitch != 1) {
                isHiddenPosition = true
            } else {
                distance = LocationCache.distanceKm(eLatitude, userInfo.location)
            }

        } catch (e: Exception) {
            isHiddenPosition = true
        }


        // With the distance shown, 0.4 km is shown as the less-than-1 km text, 35.2 km is
        // formatted as a kilometer value, and 350 km falls through to the city or country rules
        // below.
        if (distance < 1 && !isHiddenPosition) {
            return StringFormatter.format(manager?.getString(R.string.uplive_less_1km_890), PPI18nUtils.getI18nApi()?.getKilometerData(1.0))
        }
        if (distance < 200 && !isHiddenPosition) return PPI18nUtils.getI18nApi()?.getKilometerData(distance)

        // A non-empty str1 should be a JSON object with an integer locationShowSwitch. Anything
        // else counts as 0 and falls through to the city or country text.
        if (!TextUtils.isEmpty(userInfo.str1) && (runCatching { JsonParser.parseString(userInfo.str1).asJsonObject.get("locationShowSwitch")?.asInt }.getOrNull() ?: 0) != 0) {
            return StringFormatter.format(AppContextProvider.getContext().getString(R.string.location_default), AppContextProvider.getContext().getString(R.string.app_name_upper))
        }

        // For default local
        if (TextUtils.isEmpty(userInfo.country)) {
            return StringFormatter.format(AppContextProvider.getContext().getString(R.string.location_default), AppContextProvider.getContext().getString(R.string.app_name_upper))
        }
        // A non-empty city wins over the country. A sensitive country shows the default text, and
        // any other country shows its localized name.
        if (!TextUtils.isEmpty(userInfo.city)) {
            return userInfo.city
        }
        if (!TextUtils.isEmpty(userInfo.country)) {
            val country = userInfo.country!!
            if (SelectCountryUtils.isSensitiveCountry(country)) {
                return StringFormatter.format(getString(R.string.location_default), getString(R.string.app_name_upper))
            } else {
                return SelectCountryUtils.getCountryNumber(country, AppContextProvider.getContext()).name
            }
        }
        if (!isHiddenPosition) return PPI18nUtils.getI18nApi()?.getKilometerData(distance)
        return null
    }

    fun onProfileUpdate(profileModel: ProfileModel) {
        isPayUidFlag = profileModel.isPayUidFlag
        this.userType = profileModel.userType
        // Stores the payer flag and the user type first, since sendMessage checks userType for 9,
        // then hands the followType to the UI update.
        onProfileUpdate(profileModel.followType)
    }

    fun onProfileFailed() {
        checkIsFriend()
    }

    fun onProfileUpdate(followType: Int) {
        AppLog.debug(TAG, "onProfileUpdate conversationType = $conversationType")

        currentFollowType = followType
        // Greeting and interaction conversations skip the follow-based UI. They hide the
        // not-friend hint, show the normal-chat hint when isHayaApp() is false, and scroll to the
        // last message after layout.
        if (conversationType == "greeting" || conversationType == "interaction") {
            if (!DebugConfig2.isHayaApp()) {

                toNormalChatHint.visibility = View.VISIBLE
            }
            hideNotFriendHint()

            if (adapter.itemCount > 0) {
                followHint?.post {
                    rvMsg.scrollToPosition(adapter.itemCount - 1)
                }
            }

        } else {
            updateViewByFollowType(followType)
        }

    }

    fun updateViewByFollowType(type: Int) {
        // Follow type 3 adds the partner to the stored friend id list if it is missing. For
        // example, "12,34" and partner 56 give "12,34,56,".
        if (type == 3 && UserUtils.getFriendsUids() != null) {
            if (!UserUtils.getFriendsUids().split(",").contains(getChatId().toString())) {
                UserConfigs.setFriendUids(UserUtils.getFriendsUids() + "," + getChatId() + ",")
            }
        }
        // Type 0 falls back to the friend check, 1 shows the not-friend hint except for VIP
        // service uids, and 2 shows the follow hint. The follow button sends message 17 and hides
        // the hint.
        when (type) {
            0 -> {
                checkIsFriend()
            }
            1 -> {
                if (!mVipServiceUtil.isVipService(getChatId())) {
                    showNotFriendHint(userInfo?.country)
                }
            }

            2 -> {
                hideNotFriendHint()
                followHint?.visibility = View.VISIBLE
                UserUtils.setCountryFlag(followHint, userInfo?.country)
                if (adapter.itemCount > 0) {
                    followHint?.post {
                        rvMsg.scrollToPosition(adapter.itemCount - 1)
                    }
                }
                view.findViewById<View>(R.id.btnFollow).setOnClickListener {
                    manager.sendEmptyMessage(17)
                    followHint?.visibility = View.GONE
                }

            }
        }

        // The follow type is passed as updateLiveInfo's living value, so the live badge appears
        // only when the type is 3, using the room id or live info already stored.
        updateLiveInfo(chatRoomid, type, liveInfo)
    }

    fun updateLiveInfo(roomIdArg: Long, isLivingArg: Int, liveInfoArg: LiveInfoOuterClass.LiveInfo?) {
        try {
            val roomId = roomIdArg
            val live = isLivingArg

            val liveModel = liveInfoArg

            // A positive room id means the partner's own room: it is stored, liveInfo is cleared,
            // and the badge shows on value 3. Otherwise a live info with a positive room id and
            // type 1 is stored with the other badge icon. Any other input hides the badge.
            if (roomId > 0) {
                chatRoomid = roomId
                liveInfo = null
                if (live == 3) {
                    ivLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag)
                    liveFlagLayout?.visibility = View.VISIBLE
                } else {
                    liveFlagLayout?.visibility = View.GONE
                }
            } else if (liveModel != null && liveModel.roomId > 0 && liveModel.type == 1) {
                chatRoomid = 0;
                liveInfo = liveModel;

                if (live == 3) {
                    ivLiveFlag?.setAutoPlayUrl(R.mipmap.profile_live_flag_lian)
                    liveFlagLayout?.visibility = View.VISIBLE
                } else {
                    liveFlagLayout?.visibility = View.GONE
                }

            } else {
                liveFlagLayout?.visibility = View.GONE
            }
        } catch (e: Exception) {
            AppLog.exception(e)
        }
    }

    fun sendMultiNotOpenMsg(position: Int, model: BaseChatModel?) {
        // Sends a fixed host text with mType 353 in whichever protocol is active, then clears the
        // invite's entry in multiOpenMap so its row redraws without the not-open state.
        val message: GeneratedMessageV3 = if (IMCommonManager.isNewProtocol()) AigImBody.MsgText.newBuilder().setContent(manager.getString(R.string.chat_multi_open_host)).build() else IMMsgContent.MsgText.newBuilder().setContent(manager.getString(R.string.chat_multi_open_host)).build()

        val model2 = BaseChatModel.Builder(manager.context)
                .setChatWithUid(getChatId())
                .setMsgType(this.getChatType())
                .setMessage(message)
                .setType(this.getType())
                .setFormat(IMMessageWrapper.TEXT_VALUE())
                .setmType(353)
                .build()
        AppLog.debug(TAG, "sendMultiNotOpenMsg $model2")
        ChatMessageSender.sendAndSave(manager.context.applicationContext, model2)

        if (model != null) {
            multiOpenMap?.remove(model.msgid)
        }
        adapter.notifyDataSetChanged()


    }

    fun enterMulti(position: Int, model: BaseChatModel?) {

        if (model == null) {
            return
        }
        AppLog.debug("ChatEnterMulti", "UserConfigs.roomStatus ${LiveConfigs.userRoomStatus}")
        // For our own invite, the user returns to the room if already live. Otherwise, if already
        // in their own multi room (uidInMulti equals a non-zero uid), a confirmation is shown
        // before the room is opened, and if not, the room is opened directly.
        if (model.sid == UserUtils.getUid()) {
            if (LiveConfigs.userRoomStatus != null && LiveConfigs.userRoomStatus?.isStartLive == true) {
                val listParam = messageListParam
                if (listParam != null && listParam.isFromLiveRoom) {
                    EventBusUtils.post(ChatRoomHideEvent())
                } else {
                    val enterActIntent = Intent(manager.context, LiveShowActivity::class.java)
                    enterActIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    manager.context.startActivity(enterActIntent)
                }
            } else {
                if (LiveConfigs.userRoomStatus != null && (LiveConfigs.userRoomStatus) !!.uid != 0L && LiveConfigs.userRoomStatus?.uidInMulti == LiveConfigs.userRoomStatus?.uid) {
                    manager.showAlert(0, R.string.chat_multi_jump, R.string.cancel, R.string.confirm, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        LiveJumpHelper.openLiveShowWithListener(manager.context, LiveModelOuterClass.LiveModel.MAKEFRIEND_VALUE, false, null)
                        EventBusUtils.post(MultiLiveStartEvent(UserUtils.getUid()))
                    }
                    )

                } else {
                    LiveJumpHelper.openLiveShowWithListener(manager?.context, LiveModelOuterClass.LiveModel.MAKEFRIEND_VALUE, false, null)
                    EventBusUtils.post(MultiLiveStartEvent(UserUtils.getUid()))
                }
            }
        } else {
            // For someone else's invite, being live blocks entry, and an invite for the room we
            // are already in only shows a toast. Otherwise message 38 carries the model and
            // position, directly or after confirmation.
            if (LiveConfigs.userRoomStatus != null && LiveConfigs.userRoomStatus?.isStartLive == true) {
                showToastShort(R.string.chat_multi_jump_start)
            } else {
                if (LiveConfigs.userRoomStatus != null && (LiveConfigs.userRoomStatus) !!.uid != 0L && LiveConfigs.userRoomStatus?.uidInMulti == LiveConfigs.userRoomStatus?.uid) {
                    if (LiveConfigs.userRoomStatus != null && LiveConfigs.userRoomStatus?.uid == model.sid) {
                        showToastShort(R.string.chat_in_room)
                    } else {
                        showMultiJump(position, model)
                    }
                } else {
                    if (LiveConfigs.userRoomStatus != null && LiveConfigs.userRoomStatus?.uid == model.sid) {
                        showToastShort(R.string.chat_in_room)
                    } else {
                        val info = EnterRoomResponse()
                        info.chatModel = model
                        info.position = position
                        sendMsgToManager(38, info)

                    }
                }
            }
        }

    }

    private fun showMultiJump(position: Int, model: BaseChatModel?) {
        manager.showAlert(0, R.string.chat_multi_jump, R.string.cancel, R.string.confirm, DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            val info = EnterRoomResponse()
            info.chatModel = model
            info.position = position
            sendMsgToManager(38, info)
        }
        )
    }

    fun sendMultiMsg(response: RoomInfoAnchorQueryResponse?) {
        if (response != null)
            try {
                AppLog.debug(TAG, "sendMultiMsg code = ${response.code}")
                // A missing room opens a new make-friend room. Success builds an invite message. A
                // voice room gets the response notice or a default notice, and a non-voice room
                // gets no notice and liveType 1.
                if (response.code == ResultResponse.Code.SC_LIVE_ROOM_NOT_EXIST) {
                    LiveJumpHelper.openLiveShowWithListener(manager.context, LiveModelOuterClass.LiveModel.MAKEFRIEND_VALUE, false, null)
                } else if (response.code == ResultResponse.Code.SC_SUCCESS) {
                    // Defaults to voice unless we are currently live with isVoiceFlag false.
                    val isVo =  if (LiveConfigs.userRoomStatus != null && LiveConfigs.userRoomStatus?.isStartLive == true) LiveConfigs.userRoomStatus?.isVoiceFlag ?: true else true
                    val msg = IMMsgContent.MsgMultiVoiceInvite.newBuilder()
                            .setNotice(if (isVo)
                                if (TextUtils.isEmpty(response?.response?.notice)) StringFormatter.format(getString(R.string.broad_defalut), UserUtils.getUserName()) else response?.response?.notice else "")
                            .setValidTime(if (DebugConfig2.isTestEnv()) 600 / 2 else 24 * 60 * 60)
                            .setTitle(if (TextUtils.isEmpty(response?.response?.title))
                                if (isVo) StringFormatter.format(getString(R.string.chat_multi_invite_title), UserUtils.getUserName()) else StringFormatter.format(getString(R.string.chat_room_invite_title), UserUtils.getUserName())
                            else response?.response?.title)
                            .setRoomAvatar(UserUtils.getUserAvatar())
                            .setRoomId(response?.response?.roomId ?: 0)
                            .setLiveType(if (!isVo) 1 else 0)
                            .build()
                    val model = BaseChatModel.Builder(manager.context)
                            .setMessage(msg)
                            .setFormat(20)
                            .setChatWithUid(getChatId())
                            .setMsgType(getChatType())
                            .setType(this.getType())
                            .setmType(getChatMType())
                            .build()
                    AppLog.debug(TAG, "sendMultiMsg $msg")
                    ChatMessageSender.sendAndSave(manager.context.applicationContext, model)
                    appendChatModel(model)
                } else {
                    manager.showToastShort(R.string.permission_error)
                }
            } catch (e: Exception) {
                AppLog.error(e.message)
            }
    }

    fun enterMulti(response: EnterRoomResponse) {
        try {
            val status = response.status ?: return

            // A room that is not live marks the invite row as not open, refreshes, and scrolls to
            // the given position, or to the last item when the position is negative.
            if (status.code == ResultResponse.Code.SC_SUCCESS && status.response?.status != RoomStatusGet.Status.LIVING) {
                val model = response.chatModel
                if (model != null) {
                    multiOpenMap?.put(model.msgid, true)

                }
                adapter.notifyDataSetChanged()
                rvMsg?.post {
                    if (response.position >= 0) {
                        rvMsg?.scrollToPosition(response.position)
                    } else {
                        rvMsg?.scrollToPosition(adapter.itemCount - 1)
                    }
                }
                return
            }
            if (status.code == ResultResponse.Code.SC_SUCCESS) {
                //进入直播
                if (DebugConfig2.isHayaApp() && (status.response?.liveModel != LiveModelOuterClass.LiveModel.MAKEFRIEND || status.response?.voiceFlag != true)) {
                    manager.showToastShort(R.string.chat_multi_invite_jump)
                    return
                }

                if (status.response?.roomType == 2 || status.response?.liveModel == LiveModelOuterClass.LiveModel.GAME_ROOM || status.response?.liveModel == LiveModelOuterClass.LiveModel.GAME_ROOM_VIP || status.response?.liveModel == LiveModelOuterClass.LiveModel.AVATAR) {
                    manager.showToastShort(R.string.chat_multi_invite_jump)
                    return
                }

                if (DebugConfig2.isHayaApp()) {
                    ClientStatisticsReporter.saveStatistics("haya_enter_voice_room", 9)

                }

                LiveJumpHelper.jumpLiveWatchByJson(manager.context, getChatId(), response.roomId)
            } else if (status.code == ResultResponse.Code.SC_LIVE_ROOM_USER_LOW_VERSION) {
                manager.showToastShort(R.string.chat_multi_invite_not_support)
            } else {
                manager.showToastShort(R.string.permission_error)
            }
        } catch (e: Exception) {
            AppLog.error(e.message)
        }
    }

    fun updateAfterUserinfoUpdate() {
        if (models != null) {
            for (model in models) {

                // Every loaded model that carries a UserInfo gets the partner's current avatar.
                // Models without one are skipped.
                if (model.userInfo == null) continue
                model.userInfo?.avatar = userInfo?.avatar
            }
        }
        adapter?.notifyDataSetChanged()
    }

    private fun updateSingleModel(chatModel: BaseChatModel) {
        adapter.notifyItemChanged(models.indexOf(chatModel))
    }

    override fun getUserInfoById(l: Long): UserInfo? {
        // Returns the cached partner info directly so that callers such as chatVoiceCallIntent and
        // playGiftAnimation see the data from setUserInfo.
        if (l == getChatId() && userInfo != null) {
            return userInfo
        }
        return super.getUserInfoById(l)
    }

    override fun isChatBlock(): Boolean {
        // Delegates the block decision to LiveConfigs, using the partner uid, the payer flag from
        // the last profile update, and the constant 2.
        return LiveConfigs.isChatBlock(getChatId(), isPayUidFlag, 2, manager)
    }

}
