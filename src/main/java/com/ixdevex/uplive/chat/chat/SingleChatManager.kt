/*
 * Runs a one-to-one chat screen by pairing a SingleChatDC view controller (chatDC) with a
 * ChatInvitePresenter (engine), which pass results back to this manager as Handler messages.
 * handleMessage dispatches on Message.what: some codes start presenter requests, and their result
 * codes hide the loading indicator and hand data to chatDC. The peer's UserInfo (mUserInfo) and
 * the fetched ProfileModel are shared state read by nearly every step. The profile is first
 * fetched only after the initial chat-list load arrives, and it is fetched again whenever
 * setUserInfoAfterLoad replaces the user. EventBus subscribers on the main thread react to friend,
 * follow, gift, user info and flash chat events.
 */
package com.ixdevex.uplive.chat.chat

import com.ixdevex.uplive.model.user.PhotoModel
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.base.BaseFragment
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.garuda.im.proto.IMMsgLeft
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chat.data.model.LoadChatListSuccessModel
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.EnterRoomResponse
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.RoomInfoAnchorQueryResponse
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.chat.model.event.FlashChatBrokenEvent
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.feed.model.db.FeedInfoModel
import com.ixdevex.uplive.live.model.GiftListResponse
import com.ixdevex.uplive.live.model.GiftoChangeEvent
import com.ixdevex.uplive.live.model.LiveGiftRequest
import com.ixdevex.uplive.live.model.PackListResponse
import com.ixdevex.uplive.live.model.event.FriendListEvent
import com.ixdevex.uplive.main.dao.FollowListDaoHolder
import com.ixdevex.uplive.main.dao.IMMsgDao
import com.ixdevex.uplive.main.dao.IMMsgDaoImpl
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.model.event.FollowStatusChange
import com.ixdevex.uplive.proto.DynamicList
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.UserMatchingGet
import com.ixdevex.uplive.proto.gift.GiftoMallBalanceInfo
import com.ixdevex.uplive.utils.NetworkUtils
import org.greenrobot.eventbus.ThreadMode
import unnamed.AttentionStatus
import unnamed.ChatBaseManager
import unnamed.ChatInvitePresenter
import unnamed.DebugConfig2
import unnamed.DynamicFeedManager
import unnamed.ChatActivityCreateEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.RoomRefreshEvent
import unnamed.SettingsState
import unnamed.TaskExecutor
import unnamed.UserInfoCache
import unnamed.UserInfoRepository
import unnamed.UserProfileRepository
import unnamed.UserSession
import org.greenrobot.eventbus.Subscribe

/**
 * 一对一聊天参数 Fragment message business | controller
 */
class SingleChatManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?) :
    ChatBaseManager<SingleChatDC, ChatInvitePresenter>(f, inflater, group) {


    /**
     * Set to false by the first message with what 1, so getProfile and the chatting-uid record in
     * that branch run once per manager.
     */
    private var isFirstLoad = true //是否第一次加载
    /**
     * Set when a note is submitted under what 2 and cleared by results 10000, 10020 and 10021.
     * While it is set, further submissions are dropped.
     */
    private var isRequestingAddFri = false

    /**
     * Used only for the follow-list request made during construction when isHaya() is true.
     */
    private var followListDaoHolder: FollowListDaoHolder? = null

    /**
     * Assigned by onProfileUpdate and null until then. While it is null, canShowTextMsgLink treats
     * the peer as not a friend with grade 0.
     */
    var profileModel: ProfileModel? = null


    /**
     * Read from the fragment arguments and possibly null, in which case uid-based requests send 0.
     * setUserInfoAfterLoad replaces it.
     */
    private var mUserInfo: UserInfo? = null

    /**
     * A new IMMsgDaoImpl is assigned on every updateMsgLeftCount call that reaches the request.
     */
    private var imMsgLeftDao: IMMsgDao? = null

    init {
        mUserInfo = f.arguments?.getParcelable<UserInfo>("KEY_USER_INFO")
        // chatDC is assigned first because the steps below, and every handler branch, cast it to
        // SingleChatDC.
        chatDC = SingleChatDC(this, inflater, group, param)
        followListDaoHolder= FollowListDaoHolder(this);
        (chatDC as SingleChatDC).setUserInfo(mUserInfo)

        // Only the isHaya() setup is wrapped, so a failure while reading the intent extra or
        // making the request is logged and construction goes on.
        try {
            if (DebugConfig2.isHaya()) {
                if (context.intent.hasExtra("KEY_HAYA_MATCH_RESULT")) {
                    // The as? cast turns an extra of any other type into a null hayaMatchResult,
                    // and a null result triggers the follow-list request below.
                    val result = context.intent.getSerializableExtra("KEY_HAYA_MATCH_RESULT")
                    (chatDC as SingleChatDC).hayaMatchResult = result as? UserMatchingGet.UserInfo
                }
                val info = (chatDC as SingleChatDC).hayaMatchResult
                // request the follow list unless the match result already carries name, avatar and country
                if (info == null || TextUtils.isEmpty(info.getUsername()) || TextUtils.isEmpty(info.getAvatar()) || TextUtils.isEmpty(info.getCountryCode())) {
                  followListDaoHolder?.request(chatDC as SingleChatDC?,mUserInfo)
                }
            }
        } catch (e:Exception){
            Logger6.log(e.toString())
        }

        mUserInfo?.run {
            // Publishes the new chat with the peer uid, or 0L when that uid is null. Nothing is
            // published when there is no user info.
            ReferenceUtil.release(ChatActivityCreateEvent(this@SingleChatManager, uid ?: 0L))
        }
        // Runs before engine exists; its callback writes only to chatDC, which is already set.
        updateMsgLeftCount();
        // engine must be assigned before requestGiftList and getUserInfo below, and before handler
        // messages arrive, since most branches cast it.
        engine = ChatInvitePresenter(this, mUserInfo)
        (engine as ChatInvitePresenter).requestGiftList()
        mUserInfo?.let {
            // Users already in UserInfoCache skip the network request.
            if (!UserInfoCache.isCached(it.uid)) {
                (engine as ChatInvitePresenter).getUserInfo(it.uid)
            }
        }
        init();

        // The condition is true for a null list, because ?. yields null and null != false holds,
        // and also for an empty list. A non-empty list gives false, so the friends-uid load is
        // skipped.
        if (UserSession.getHiddenUserIds()?.isNullOrEmpty() != false) {
            // Once the friend uids are loaded, chatDC refreshes its follow status. No error
            // callback is passed.
            UserInfoRepository(context).getFriendsUids({
                (chatDC as SingleChatDC?)?.let {
                    it.refreshFollowStatus()
                }
            }, null)
        }
    }

    val TAG = "SingleChatManager"


    /**
     * Requests the peer profile with the pay-uid flag set. A response with SC_SUCCESS goes to
     * onProfileUpdate, a null or non-success response is ignored, and the failure callback calls
     * onProfileFailed.
     */
    private fun getProfile() {
        UserProfileRepository(context).getProfile(ProfileGet.Request.newBuilder()
                .setVuid(mUserInfo?.uid ?: 0)
                .setGetPayUidFlag(true)
                .build(), {
            it?.let {
                if (it.code == ResultResponse.Code.SC_SUCCESS) {
                    it.let { it1 -> onProfileUpdate(it1) }
                }
            }
        }, {
            onProfileFailed()
        })
    }


    /**
     * Returns true if any of these hold: the peer is a friend, either side is a VIP service, or
     * the peer uid is 10005 (chatWithOfficial). Example: with profileModel still null and no VIP
     * flags, uid 10005 still gives true.
     */
    override fun canShowTextMsgLink(): Boolean {
        val isFriend = profileModel?.isFriend ?: false
        val isVipServiceChatWith = (chatDC as SingleChatDC?)?.isVipServiceChatWith ?: false
        val isVipServiceSelf = (chatDC as SingleChatDC?)?.isVipServiceSelf ?: false
        // memberShip is only written to the log.
        val memberShip = UserConfigs.getMemberShip()
        val chatWithGrade = profileModel?.grade ?: 0
        val chatWithOfficial = (mUserInfo?.uid == 10005L)

        Logger6.logWithTag(TAG, "canShowTextMsgLink chatWithGrade isFriend = $isFriend ,chatWithOfficial = $chatWithOfficial,isVipServiceChatWith = $isVipServiceChatWith ," +
                "isVipServiceSelf = $isVipServiceSelf ,memberShip = $memberShip ,chatWithGrade = $chatWithGrade")
        return isFriend || isVipServiceChatWith || isVipServiceSelf || (chatWithGrade > 20 && (isFriend || isVipServiceSelf)) || chatWithOfficial
    }


    /**
     * The base handler runs first, then the branch for message.what. Codes not listed fall into
     * the empty else branch.
     */
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            // Any note arriving while a request is pending is dropped rather than queued.
            2 -> {
                if (isRequestingAddFri) {
                    return;
                }
                isRequestingAddFri = true
                (engine as ChatInvitePresenter).submitNote(message.obj as String)
            }
            17 -> {
                (engine as ChatInvitePresenter).openProfile()
            }

            // Clears the pending flag. The network toast appears only when NetworkUtils reports no
            // valid network.
            10000 -> {
                isRequestingAddFri = false
                dismissLoading()
                if (!NetworkUtils.networkIsValiable) {
                    showToastSys(R.string.net_error)

                }
            }
            // Publishes a room refresh and a followed AttentionStatus for the peer, using 0 when
            // the uid is null. arg1 == 1 selects the request-sent toast, and any other arg1
            // selects the follow-success toast.
            10020 -> {
                isRequestingAddFri = false
                dismissLoading()
                ReferenceUtil.release(RoomRefreshEvent(mUserInfo?.uid ?: 0))
                ReferenceUtil.release(AttentionStatus(mUserInfo?.uid ?: 0, true))
                if (message.arg1 == 1) {
                    showToastSys(R.string.send_request_success)
                } else {
                    showToastSys(R.string.live_attention_success)
                }


            }

            10021 -> {
                isRequestingAddFri = false
                dismissLoading()
                // A positive arg1 is shown directly as a string resource id. Zero or a negative
                // value falls back to the generic failure text.
                if (message.arg1 > 0) {
                    showToastSys(message.arg1)
                } else {
                    showToastSys(R.string.live_attention_failure)
                }
            }

            // Codes 6, 7 and 8 submit feedback kinds 0, 1 and 2. Only kind 2 carries text, taken
            // from message.obj.
            6 -> {
                (engine as ChatInvitePresenter).submitFeedback(0, null)
            }

            7 -> {
                (engine as ChatInvitePresenter).submitFeedback(1, null)
            }
            8 -> {
                (engine as ChatInvitePresenter).submitFeedback(2, message.obj as String)

            }

            9, 10 -> {
                showToastSys(R.string.operate_success_and_wait)
            }

            11 -> {
                showToastSys(R.string.live_permission_other_success)
            }

            // Starts a two-step flow: 35 delivers the anchor info to chatDC, and 36 or 40 report a
            // network error. Both outcomes hide the loading indicator shown here.
            34 -> {
                showloading()
                (engine as ChatInvitePresenter).queryAnchorInfo()
            }
            35 -> {
                dismissLoading()
                (chatDC as SingleChatDC?)?.sendMultiMsg(message.obj as RoomInfoAnchorQueryResponse?)
            }
            36, 40 -> {
                dismissLoading()
                showNetErrorToast()
            }

            37 -> {
                (chatDC as SingleChatDC?)?.enterMulti(message.arg1, message.obj as BaseChatModel?)
            }


            // Paired with 39, which hides the loading indicator and enters the room with the
            // EnterRoomResponse.
            38 -> {
                showloading()
                (engine as ChatInvitePresenter).queryRoomStatus(message.obj as EnterRoomResponse)
            }

            39 -> {
                dismissLoading()
                (chatDC as SingleChatDC?)?.enterMulti(message.obj as EnterRoomResponse)
            }

            41 -> {
                (chatDC as SingleChatDC?)?.sendMultiNotOpenMsg(message.arg1, message.obj as BaseChatModel?)
            }

            1 -> {
                // chat list loaded: the profile is requested only once
                if (isFirstLoad) {
                    isFirstLoad = false
                    getProfile()
                    // Looks for the first loaded model whose type is 16. If one exists, the peer
                    // uid is recorded in UserConfigs as a chatting 1v1 uid.
                    val obj = (message.obj as LoadChatListSuccessModel?)?.models?.firstOrNull { (it as BaseChatModel).type == 16 }
                    obj?.run {
                        UserConfigs.addChatting1V1Uid(mUserInfo?.uid)
                    }
                }
            }

            2043 -> {
                (chatDC as SingleChatDC).onGiftListResponse(message.obj as GiftListResponse)
            }
            4070->{
                (chatDC as SingleChatDC).onGiftAllListResponse(message.obj as GiftListResponse);
            }
            2035 -> {
                (chatDC as SingleChatDC).onPackListResponse(message.obj as PackListResponse)
            }
            20 -> {
                (chatDC as SingleChatDC?)?.playGiftAnimation(message.obj as BaseChatModel, true)
            }
            // The gift send shows loading here; result 1014 hides it and passes the request back
            // to chatDC.
            1013 -> {
                showloading()
                (engine as ChatInvitePresenter).sendGift(message.obj as LiveGiftRequest)
            }
            1014 -> {
                dismissLoading()
                (chatDC as SingleChatDC).onGiftBuyResponse(message.obj as LiveGiftRequest)
            }
            2070 -> {
                // The balance response goes to chatDC's bottom holder, not to chatDC itself.
                val bottomHolder = (chatDC as SingleChatDC).getBottomHolder()
                bottomHolder.onGiftoBalanceResponse(message.obj as GiftoMallBalanceInfo.Response)
            }
            // Posted by the GiftoChangeEvent subscriber, so the presenter release runs through
            // this handler.
            2071 -> {
                (engine as ChatInvitePresenter).release()
            }
            else -> {
            }
        }
    }

    /**
     * 发送图片之前是否允许
     */
    override fun onBeforeSendPic(photoModels: List<PhotoModel>): Boolean {
        // Pictures may be sent only when greeting is allowed or the peer is a friend or VIP
        // service. Otherwise a toast is shown, and returning false stops the send.
        if ((chatDC as SingleChatDC).canGreet() || (chatDC as SingleChatDC).isFriendOrVipService()) {
            return true
        } else {
            showToastSys(R.string.chat_item_not_friend)
            return false
        }
    }

    /**
     * 闪聊关系解除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FlashChatBrokenEvent) {
        // Reacts only when the event matches the current chat id and isHaya() is true.
        if ((chatDC as SingleChatDC).getChatId() == event.uid && DebugConfig2.isHaya()) {
            Logger6.logWithTag(TAG_BASE, "onEvent FlashChatBrokenEvent 当前聊天的对方,闪聊关系解除 对方 uid = ${event.uid}")
            (chatDC as SingleChatDC).showFlashChatBrokenDialog()
        }
    }

    override fun onPause() {
        super.onPause()
        (chatDC as SingleChatDC?)?.onPause()
    }


    /**
     * Stores the profile, then handles the feed card, updates chatDC and refreshes live info. It
     * scrolls to the bottom only when text links may be shown.
     */
    fun onProfileUpdate(profile: ProfileModel) {
        profileModel = profile
        Logger6.logWithTag(TAG, "onProfileUpdate profile = $profile canShowTextMsgLink = ${canShowTextMsgLink()}")
        // For followType 1, fetches the first feed page (lastRid 0) and may insert the newest feed
        // as a chat message.
        if (profile.followType == 1) {
            //region 查询 feed 信息
            DynamicFeedManager(context).getFeedList(DynamicList.Request.newBuilder()
                    .setLastRid(0)
                    .setVuid(mUserInfo?.uid ?: 0)
                    .build(), {
                it?.let {
                    try {
                        if (!it.feeds.isNullOrEmpty()) {
                            val feedInfo = (it.feeds.get(0)) as FeedInfoModel
                            val content = feedInfo.content
                            // Deduplicates by comparing each feed message's feedId, parsed to
                            // Long, with dynamicId. A non-numeric feedId throws, and the catch
                            // below logs it.
                            val find = (chatDC as SingleChatDC).models.find { ((it as BaseChatModel).message as? IMMsgContent.MsgFeedContent)?.feedId?.toLong() == feedInfo.dynamicId }
                            if (find == null) {
                                //做一次去重 发一条动态消息
                                val model = BaseChatModel.Builder(context)
                                        .setMessage(IMMsgContent.MsgFeedContent.newBuilder().setPicUrl(content.coverUrl)
                                                .setContent(content.text)
                                                .setFeedId(feedInfo.dynamicId.toString())
                                                .setTime(feedInfo.createTime)
                                                .build())
                                        .setFormat(17)
                                        .setType(305)
                                        .setmType(IMMessageWrapper.mType_NORMAL_MSG())
                                        .setChatWithUid(mUserInfo?.uid ?: 0)
                                        .setSendResult(1)
                                        .build()
                                // The peer is set as sender and the current user as receiver, so
                                // the card is stored as a message received from the peer.
                                model.sid = mUserInfo?.uid ?: 0
                                model.rid = UserSession.getUserId()
                                model.chatWithId = model.sid
                                // Saving and updating the chat list run off the main thread; the
                                // model is published only after both.
                                TaskExecutor.getInstance().executeOnBackgroundThread {
                                    ChatMessageManager.getInstance(context).saveMessage(model)
                                    ChatMessageManager.getInstance(context).updateChatListModel(model)
                                    ReferenceUtil.release(model)

                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger6.logException(e)
                    }
                }
            }, {})
        }
        //endregion


        (chatDC as SingleChatDC).onProfileUpdate(profile)
        // When isHaya() is true, followType becomes 3 if a flash match record exists for the peer.
        // For example, followType 1 with a record is shown as 3. The check runs in the background
        // and the UI update runs on the main thread.
        if (DebugConfig2.isHaya()) {
            var followType = profile.followType
            TaskExecutor.getInstance().executeOnBackgroundThread {
                if (ChatMessageManager.getInstance(context).hasFlashMatchRecord(profile.uid.toLong())) {
                    followType = 3
                }
                TaskExecutor.getInstance().executeOnMainThread {
                    // Skips the update when the activity is gone or finishing before the
                    // background check returns.
                    if (context == null || context.isFinishing) {
                        return@executeOnMainThread
                    }
                    (chatDC as SingleChatDC).updateLiveInfo(profile.chatroomid, followType, profile.liveInfo)
                }
            }
        } else {
            (chatDC as SingleChatDC).updateLiveInfo(profile.chatroomid, profile.followType, profile.liveInfo)
        }

        if (canShowTextMsgLink()) {
            (chatDC as SingleChatDC).scrollToBottom();
        }
    }

    /**
     * Routed through post so chatDC is updated on this manager's handler thread.
     */
    fun onProfileFailed() {
        post {
            (chatDC as SingleChatDC).onProfileFailed()
        }
    }

    /**
     * Replaces the peer, forwards it to chatDC on the main thread and to the presenter, then
     * requests the profile again. isFirstLoad is not touched.
     */
    fun setUserInfoAfterLoad(userInfo: UserInfo) {
        mUserInfo = userInfo
        if (chatDC != null) {
            TaskExecutor.getInstance().executeOnMainThread {
                (chatDC as SingleChatDC?)?.setUserInfo(userInfo)
            }
        }
        (engine as ChatInvitePresenter).setUserInfo(userInfo)

        getProfile()
    }

    /**
     * Only acts when isHaya() is true and a user is set. On SC_SUCCESS it logs the counts and
     * passes msgLeftData to chatDC; errors are ignored.
     */
    fun updateMsgLeftCount() {
        if (DebugConfig2.isHaya()) {
            mUserInfo?.let {
                imMsgLeftDao = IMMsgDaoImpl(context)
                val msgLeftRequest = IMMsgLeft.MsgLeftRequest.newBuilder().setUid(it.uid).build()
                imMsgLeftDao!!.getIMMsgLeft(msgLeftRequest, {
                    if (it.code == ResultResponse.Code.SC_SUCCESS) {
                        val msgLeft: IMMsgLeft.MsgLeftResponse? = it.msgLeftData;
                        val sb = StringBuilder();
                        sb.append("IMMsgLeft=").append("relation=").append(msgLeft?.relation).append(",sayHelloMsgLeft=").append(msgLeft?.sayHelloMsgLeft).append(",sayHelloMsgMax=")
                                .append(msgLeft?.sayHelloMsgMax).append(",notFriendMsgLeft=").append(msgLeft?.notFriendMsgLeft);
                        Logger6.log(sb.toString());
                        (chatDC as SingleChatDC).setHayaMsgLeftInfo(it.msgLeftData)
                    }
                }, {

                })
            }
        }
    }

    /**
     * On every SettingsState event, chatDC checks whether its gift has been played.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(giftDownloadCompleteEvent: SettingsState) {
        (chatDC as SingleChatDC).checkGiftisPlayed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FriendListEvent) {
        (chatDC as SingleChatDC).checkIsFriend()
    }

    /**
     * Handles only the current peer. When isHaya() is true, the remaining-message counts are
     * refreshed after 3000 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FollowStatusChange) {
        if (event.uid == (chatDC as SingleChatDC).getChatId()) {
            (chatDC as SingleChatDC).onProfileUpdate(event.followType)
            if (DebugConfig2.isHaya()) {
                postDelayed({ updateMsgLeftCount() }, 3000);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdateEvent) {
        // If chatDC has no user info, the !! throws and the empty catch swallows it, so the event
        // is ignored.
        try {
            if (event.userInfo.uid == (chatDC as SingleChatDC).getUserInfo()!!.uid) {
                (chatDC as SingleChatDC).setUserInfo(event.userInfo)
                (chatDC as SingleChatDC).updateAfterUserinfoUpdate()
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Gift changes do not release the presenter directly; they post message 2071, which
     * handleMessage processes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GiftoChangeEvent) {
        sendEmptyMessage(2071)
    }

}
