/*
 * Bridges the IM library's IMMsgProcessor callbacks to app-side singletons. Receiving, saving and
 * group pre-handling go to IMReceiveMsg; chat-list filling, legality checks and badges go to
 * ChatMessageManager; friend data goes to FriendManager; connection and login state go to IMAuth.
 * Most overrides forward in one line and look up the singleton with the current app context on
 * each call. Text filtering combines a sensitive-word check, a VIP check and a white-list query.
 * Offline batches run one pass that picks a single type-304 message, then hand every message on in
 * order. Login failures update AppConfig.isImLogin and the companion flag hasLoginError, which
 * every instance shares.
 */
package com.ixdevex.uplive.chat.chat

import com.belderia.im.transport.protocol.AigImApi
import com.belderia.ppim.logic.login.IMCommonManager
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.process.IMMsgProcessor
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.chatlist.viewholder.ChatViewHolder
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.chat.im.IMAuth
import com.ixdevex.uplive.chat.im.IMReceiveMsg
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserCenter
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.db.TempDaoManager
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.tempgd.ChatWordWhiteListDao
import com.ixdevex.uplive.tempgd.DaoSession
import com.ixdevex.uplive.utils.NetworkUtils
import org.greenrobot.greendao.AbstractDao
import unnamed.ApiResponseDispatcher
import unnamed.AppContextProvider
import unnamed.ForceLogoutHelper
import unnamed.FriendManager
import unnamed.LoginFlow
import unnamed.Logger6
import unnamed.MessageParser
import unnamed.SensitiveWordFilter
import unnamed.UserSession

class IMMsgProcessorImpl : IMMsgProcessor {

    override fun isNetWorkAvailable(): Boolean {
        return NetworkUtils.networkIsValiable
    }

    /**
     * A null wrapper is dropped without any callback; only a non-null wrapper reaches the common
     * receive path.
     */
    override fun handleOnReceiveMessage(wrapper: IMMessageWrapper?) {
        if (wrapper != null) {
            IMReceiveMsg.getInstance(AppContextProvider.getContext()).onReceiveCommon(wrapper)
        }
    }

    override fun onIMLoginSuccess() {
        ChatMessageSender.resendLoadingMessages(AppContextProvider.getContext())
    }

    override fun shouldSaveMessage(message: IMMessageWrapper): Boolean {
        return IMReceiveMsg.getInstance(AppContextProvider.getContext()).shouldSaveMessage(message)
    }

    override fun isMessageLegal(message: IMMessageWrapper?): Boolean {
        return ChatMessageManager.getInstance(AppContextProvider.getContext()).isMessageLegal(message)
    }

    override fun onBaseChatModelBuild(chatModel: BaseChatModel) {
        IMReceiveMsg.saveThumbPicToSdCard(chatModel)
    }

    override fun onChatListUpdateBeforeInsert(baseChatModel: BaseChatModel?, chatListModel: ChatListModel?, dao: AbstractDao<*, *>?) {
        ChatMessageManager.getInstance(AppContextProvider.getContext()).fillChatListModel(baseChatModel, chatListModel, dao)
    }

    override fun saveFriendInfo(uid: Long?, userInfo: UserInfo?) {
        FriendManager.addFriend(uid, userInfo)
    }

    override fun deleteFriendInfo(uid: Long?, userInfo: UserInfo?) {
        FriendManager.deleteFriend(uid, userInfo)
    }

    override fun saveFriendChange(message: IMMessageWrapper): Boolean {
        return FriendManager.saveFriendChangeIfNewer(message)
    }

    override fun saveFriendApplyMessage(senderId: Long, receiveId: Long, content: String?) {
        FriendManager.saveFriendApply(senderId, receiveId, content)
    }

    /**
     * The `!!` makes a non-null baseChatModel a precondition: a null value throws
     * NullPointerException before IMReceiveMsg is called.
     */
    override fun onAfterChatModelSave(message: IMMessageWrapper, baseChatModel: BaseChatModel?) {
        IMReceiveMsg.getInstance(AppContextProvider.getContext()).onAfterChatModelSaved(message, baseChatModel!!)
    }

    /**
     * Both arguments must be non-null; the `!!` on either throws NullPointerException first.
     */
    override fun onBeforeChatModelSave(wrapper: IMMessageWrapper?, baseChatModel: BaseChatModel?) {
        IMReceiveMsg.getInstance(AppContextProvider.getContext()).onBeforeSaveChatModel(wrapper!!, baseChatModel!!)
    }

    override fun parserChatListModel(chatListModel: ChatListModel?, isSystem: Boolean): CharSequence? {
        // A null chatListModel throws here, so callers must pass a built model.
        return ChatViewHolder.getChatListText(AppContextProvider.getContext(), chatListModel!!, isSystem)
    }

    override fun getBuildVersionName(): String {
        return UserCenter.getVersionName()
    }

    override fun getFriendApplyBadge(): Long {
        return FriendManager.countUnreadFriendApplys()
    }

    override fun clearFriendApplyBadge() {
        FriendManager.markFriendApplysRead()
    }

    /**
     * Only the UserConfigs flag stored under key is cleared; no count is read or kept here.
     */
    override fun setLiveCommonHintAppendCount(key: String) {
        UserConfigs.clearFlag(key)
    }

    override fun afterChatListUpdate() {
        ChatMessageManager.getInstance(AppContextProvider.getContext()).refreshBadge()
    }

    /**
     * The boolean from updateAnnouncementState is returned unchanged as the answer.
     */
    override fun canUpdateChatList(chatModel: BaseChatModel, chatListModel: ChatListModel): Boolean {
        return ChatMessageManager.getInstance(AppContextProvider.getContext()).updateAnnouncementState(chatModel, chatListModel)
    }

    override fun onImLoginSuccessMonitor() {
        // Reports a successful connect with code 0, the same IMAuth.onConnectFinish call that
        // onIMLoginFail makes with false and the failure code.
        IMAuth.onConnectFinish(true, 0, "success")
    }

    override fun onTCPConnectSuccess() {
        IMAuth.onTCPConnectSuccess()
    }

    override fun onRegisterSuccess() {
        IMAuth.onRegisterSuccess()
    }

    override fun preHandleGroupMessage(message: IMMessageWrapper): GroupChatModel? {
        return IMReceiveMsg.getInstance(AppContextProvider.getContext()).preHandleGroupMessage(message)
    }

    override fun handleReceiveApiResponse(msg: AigImApi.Message?) {
        // The header bytes are parsed to get msgId, which keys the dispatch to
        // ApiResponseDispatcher. Any exception from parsing or dispatch is caught and printed, so
        // a bad response is dropped and not rethrown.
        try {
            val resultHead = AigImApi.Header.parseFrom(msg?.header)
            val messageId = resultHead?.msgId
            ApiResponseDispatcher.getInstance().dispatch(messageId, msg)
            Logger6.d("NetClientManager:IM", "handleReceiveApiResponse API_IM messageId $messageId response ${msg?.body?.size()}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A system user is any uid that UserConfigs reports as a VIP user.
     */
    override fun isSystemUser(uid: Long): Boolean {
        return UserConfigs.isVipUserById(uid)
    }


    /**
     * Example: another user sends text with a sensitive word, so the result is "******". If the
     * current user sent it, the check goes on: when source is true and the receiver is neither VIP
     * nor white-listed, the text returns with words replaced; otherwise it returns unchanged.
     */
    override fun onParserTextMessage(senderId: Long, content: String, receiverId: Long, source: Boolean): String {
        if (SensitiveWordFilter.containsSensitiveWord(content) && senderId != UserSession.getUserId()) {
            return "******"
        }
        // receiverId is passed as the white-list id. The query also matches the current user's id,
        // so a row for the current user alone is enough.
        val inList = isInWhiteList(receiverId)
        if (!UserConfigs.isVipUserById(receiverId) && !inList) {
            if (source) {
                return SensitiveWordFilter.replaceWords(content)
            }
        }
        return content
    }

    /**
     * Returns false when the context, the session or the dao is missing. It returns true only when
     * the white list holds this id or the current user's id.
     */
    private fun isInWhiteList(senderId: Long): Boolean {
        var isInWhiteList = false
        if (AppContextProvider.getContext() != null) {
            val daoSession: DaoSession? = TempDaoManager.getInstance(AppContextProvider.getContext()).getDaoSession(UserSession.getUserId())
            if (daoSession != null) {
                val dao = daoSession.chatWordWhiteListDao
                // The `in` clause matches a row for either id, and a count above zero counts as a
                // hit.
                if (dao != null && dao.queryBuilder().where(ChatWordWhiteListDao.Properties.Uid.`in`(senderId, UserSession.getUserId())).count() > 0) {
                    isInWhiteList = true
                }
            }
        }
        return isInWhiteList
    }

    override fun handleOfflineMessage(msgList: List<IMMessageWrapper>?) {
        //把拉活的消息抽离去一个最优消息
        if (msgList != null) {
            // First pass: only messages whose mType is 304 are collected. The second pass below
            // reads the separate type field.
            val pkRestartMessageList: MutableList<IMMessageWrapper> = ArrayList()
            for (wrapper in msgList) {
                if (wrapper.mType == 304) {
                    pkRestartMessageList.add(wrapper)
                }
            }
            // maxByOrNull keeps the latest sendTime and, on a tie, the first one found. An empty
            // list yields null and nothing is sent. Only this one message goes to hanPkRestartMsg,
            // yet all of them still pass through the per-message handler below.
            val bestPkRestartWrapper = pkRestartMessageList.maxByOrNull { it.sendTime }
            if (bestPkRestartWrapper != null)
                IMReceiveMsg.getInstance(AppContextProvider.getContext()).hanPkRestartMsg(bestPkRestartWrapper)
        }
        //开始处理消息
        val messageParser = MessageParser()
        val pull = IMReceiveMsg.getInstance(AppContextProvider.getContext())
        msgList?.forEach {
            // For type 14 the parsed model is cached before handleSingleOfflineMessage runs, so
            // the cache is filled first for each message.
            if (14 == it.type) {
                val chatMessageModel = messageParser.parseChatMessage(it)
                ChatMessageManager.getInstance(AppContextProvider.getContext()).cacheChatModel(chatMessageModel)
            }
            pull.handleSingleOfflineMessage(it)
        }
    }

    override fun isSingleChatMessage(message: IMMessageWrapper): Boolean {
        return IMReceiveMsg.shouldSaveSingleChat(message)
    }

    override fun isValidGroupNotice(noticeType: Int): Boolean {
        // Accepts eight single codes and four inclusive ranges. Example: 270 falls in 268..280 and
        // passes; 267, 1016 and 1022 fall outside every range and fail.
        return noticeType == 265 ||
                noticeType == 266 ||
                noticeType == 288 ||
                noticeType == 290 ||
                noticeType == 311 ||
                noticeType == 365 ||
                noticeType == 1014 ||
                noticeType == 1015 ||
                noticeType in 268..280 ||
                noticeType in 1017..1021 ||
                noticeType in 1023..1032 ||
                noticeType in 1037..1041
    }

    override fun isFirstPullOfflineMsgAfterInstall(uid: Int): Boolean {
        return IMReceiveMsg.getInstance(AppContextProvider.getContext()).isFirstPullOfflineMsgAfterInstall(uid)
    }

    override fun onBeforeHandleOfflineMessage() {
        UserConfigs.loadFriendsFromDb()
    }

    override fun onIMLoginFail(code: Int) {
        // The login flag is cleared and the failure reported for every code before the branches
        // run.
        AppConfig.isImLogin = false
        IMAuth.onConnectFinish(false, code, "fail")
        // reInitByResult is checked first. When it returns true, only the error flag and re-init
        // run, even if the code is 4 or 8. Code 4 asks for a new token, code 8 reports the ban and
        // forces logout, and any other code stops after the report.
        if (IMCommonManager.reInitByResult(code)) {
            hasLoginError = true
            IMAuth.init(UPApplication.context, false)
        } else if (code == 4 || code == 4) {
            LoginFlow.againToken(UPApplication.context, "IM_USER_TOKEN_INVALID")
        } else if (code == 8) {
            Logger6.d("PPIM", "onStatus USER_FORBIDDEN_VALUE ")
            ClientStatisticsReporter.reportLoginError(true, "IM_USER_FORBIDDEN")
            ForceLogoutHelper.logout(null, true)
        }
    }

    override fun reLogin() {
        // Re-init here uses AppConfig.appContext, while onIMLoginFail uses UPApplication.context.
        IMAuth.init(AppConfig.appContext, false)
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it. This class sets it to true on a
         * failed re-init and never resets it.
         */
        var hasLoginError = false;
    }

}
