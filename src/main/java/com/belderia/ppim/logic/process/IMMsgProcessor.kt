/*
 * Defines the hooks an app supplies to the IM message layer: login and connection events, offline
 * and live message intake, text and chat-list rendering, chat model build and save steps, and
 * friend and badge bookkeeping. Every member but one is abstract, so an implementation must
 * provide them all; isNetWorkAvailable alone has a body, which reports true unless overridden.
 */
package com.belderia.ppim.logic.process

import com.belderia.im.transport.protocol.AigImApi
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.UserInfo
import org.greenrobot.greendao.AbstractDao

/**
 * Callers reach an implementation through IMMsgProcessorUtils.processor, which supplies a fallback
 * for each Boolean, String or Long result when no implementation is set.
 */
interface IMMsgProcessor{

    fun reLogin()
    fun getBuildVersionName(): String
    fun handleOfflineMessage(messages: List<IMMessageWrapper>?)
    fun handleOnReceiveMessage(message: IMMessageWrapper?)
    fun handleReceiveApiResponse(message: AigImApi.Message?)
    fun isFirstPullOfflineMsgAfterInstall(mType: Int): Boolean
    fun isMessageLegal(message: IMMessageWrapper?): Boolean
    fun onBeforeHandleOfflineMessage()

    /**
     * Returns the text to use for content; with no processor set, the forwarding wrapper returns
     * content unchanged.
     */
    fun onParserTextMessage(sid: Long, content: String, chatWithId: Long, fileterWord: Boolean): String
    fun onIMLoginFail(status: Int)
    fun onIMLoginSuccess()
    fun onTCPConnectSuccess()

    fun preHandleGroupMessage(message: IMMessageWrapper): GroupChatModel?

    fun isValidGroupNotice(mType: Int): Boolean

    fun clearFriendApplyBadge()
    fun getFriendApplyBadge(): Long

    fun isNetWorkAvailable(): Boolean {
        return true
    }

    fun parserChatListModel(model: ChatListModel?,forceParse: Boolean): CharSequence?


    fun isSingleChatMessage(message: IMMessageWrapper): Boolean

    fun isSystemUser(uid: Long): Boolean

    fun setLiveCommonHintAppendCount(key: String)

    fun onImLoginSuccessMonitor()

    fun onRegisterSuccess()

    fun onBaseChatModelBuild(chatModel: BaseChatModel)

    fun afterChatListUpdate()

    /**
     * The DAO is typed with star projections, so an implementation has to cast it to a concrete
     * DAO type before it can insert through it.
     */
    fun onChatListUpdateBeforeInsert(chatModel: BaseChatModel?, chatListModel: ChatListModel?, chatModelDao: AbstractDao<*, *>?)

    fun onBeforeChatModelSave(message: IMMessageWrapper?, chatModel: BaseChatModel?)

    fun onAfterChatModelSave(message: IMMessageWrapper, chatModel: BaseChatModel?)

    fun shouldSaveMessage(message: IMMessageWrapper): Boolean

    fun saveFriendChange(message: IMMessageWrapper): Boolean

    fun canUpdateChatList(chatModel: BaseChatModel, chatListModel: ChatListModel): Boolean

    fun deleteFriendInfo(uid: Long?, userInfo: UserInfo?)
    fun saveFriendInfo(uid: Long?, userInfo: UserInfo?)
    fun saveFriendApplyMessage(uid: Long, receiveTime: Long, content: String?)
}
