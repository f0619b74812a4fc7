/*
 * Routes every IM hook through one optional processor, so the message layer can call a fixed set
 * of functions without knowing the app's implementation. Each function forwards with a safe call
 * on processor. Hooks with no result do nothing while it is null. Hooks with a result fall back to
 * a default: true for network, legality, saving and chat-list updates; false for single-chat,
 * group-notice, first-pull, system-user and friend-change checks; "Android" for the version; the
 * raw content for text parsing; and 0 for the badge. Calls made before processor is assigned are
 * dropped and are not replayed later.
 */
package com.belderia.ppim.logic.process

import com.belderia.im.transport.protocol.AigImApi
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.GroupChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.UserInfo
import org.greenrobot.greendao.AbstractDao

object IMMsgProcessorUtils {
    /**
     * Assigned by the app. It can be replaced or set back to null at any time, and each call reads
     * its current value, so the next call goes to whatever processor is set then.
     */
    var processor: IMMsgProcessor? = null

    fun reLogin(){
        processor?.reLogin()
    }

    fun isNetWorkAvailable(): Boolean{
        return processor?.isNetWorkAvailable() ?: true
    }

    /**
     * Null here means either that no processor is set or that the processor itself returned null,
     * and callers cannot tell these apart. For example, with processor null,
     * parseChatListModel(model, true) returns null even though forcePrase asks for a parse.
     */
    fun parseChatListModel(chatListModel: ChatListModel, forcePrase: Boolean):CharSequence? {
       return processor?.parserChatListModel(chatListModel, forcePrase)
    }

    fun getBuildVersionName(): String{
        return processor?.getBuildVersionName() ?: "Android"
    }

    fun handleOfflineMessage(messages: List<IMMessageWrapper>?){
        processor?.handleOfflineMessage(messages)
    }


    /**
     * Returns null both when no processor is set and when the processor yields no group model.
     */
    fun preHandleGroupMessage(message: IMMessageWrapper): GroupChatModel?{
        return processor?.preHandleGroupMessage(message)
    }

    fun isSingleChatMessage(message: IMMessageWrapper): Boolean{
        return processor?.isSingleChatMessage(message) ?: false
    }

    fun isMessageLegal(message: IMMessageWrapper?): Boolean{
        return processor?.isMessageLegal(message) ?: true
    }

    fun handleOnReceiveMessage(message: IMMessageWrapper?){
        processor?.handleOnReceiveMessage(message)
    }

    fun isValidGroupNotice(mType: Int): Boolean{
        return  processor?.isValidGroupNotice(mType) ?: false
    }

    fun onTCPConnectSuccess(){
        processor?.onTCPConnectSuccess()
    }

    fun onIMLoginFail(status: Int){
        processor?.onIMLoginFail(status)
    }

    fun onIMLoginSuccess(){
        processor?.onIMLoginSuccess()
    }

    fun isFirstPullOfflineMsgAfterInstall(mType: Int): Boolean{
        return processor?.isFirstPullOfflineMsgAfterInstall(mType) ?: false
    }

    /**
     * With no processor, the text is returned as given and fileterWord has no effect.
     */
    fun onParserTextMessage(sid: Long, content: String, chatWithId: Long, fileterWord: Boolean): String{
        return processor?.onParserTextMessage(sid, content, chatWithId, fileterWord) ?: content
    }

    fun clearFriendApplyBadge(){
        processor?.clearFriendApplyBadge()
    }

    fun getFriendApplyBadge(): Long{
        return processor?.getFriendApplyBadge() ?: 0
    }


    fun handleReceiveApiResponse(message: AigImApi.Message?){
        processor?.handleReceiveApiResponse(message)
    }


    fun onBeforeHandleOfflineMessage(){
        processor?.onBeforeHandleOfflineMessage()
    }

    fun isSystemUser(uid: Long): Boolean{
        return processor?.isSystemUser(uid) ?: false
    }

    fun setLiveCommonHintAppendCount(key: String){
        processor?.setLiveCommonHintAppendCount(key)
    }

    fun onIMLoginSuccessMonitor(){
        processor?.onImLoginSuccessMonitor()
    }

    fun onRegisterSuccess(){
        processor?.onRegisterSuccess()
    }

    fun saveFriendApplyMessage(uid: Long, receiveTime: Long, content: String?){
        processor?.saveFriendApplyMessage(uid, receiveTime, content)
    }

    fun saveFriendInfo(uid: Long?, userInfo: UserInfo?){
        processor?.saveFriendInfo(uid, userInfo)
    }

    fun deleteFriendInfo(uid: Long?, userInfo: UserInfo?){
        processor?.deleteFriendInfo(uid, userInfo)
    }

    fun afterChatListUpdate(){
        processor?.afterChatListUpdate()
    }

    fun onBaseChatModelBuild(chatModel: BaseChatModel){
        processor?.onBaseChatModelBuild(chatModel)
    }

    fun onChatListUpdateBeforeInsert(chatModel: BaseChatModel?, chatListModel: ChatListModel?, chatModelDao: AbstractDao<*, *>?){
        processor?.onChatListUpdateBeforeInsert(chatModel, chatListModel, chatModelDao)
    }

    /**
     * Takes a non-null message even though the interface hook accepts null, so callers of this
     * wrapper cannot pass a missing message.
     */
    fun onBeforeChatModelSave(message: IMMessageWrapper, chatModel: BaseChatModel?){
        processor?.onBeforeChatModelSave(message, chatModel)
    }

    fun onAfterChatModelSave(message: IMMessageWrapper,chatModel: BaseChatModel?){
        processor?.onAfterChatModelSave(message, chatModel)
    }

    fun shouldSaveMessage(message: IMMessageWrapper): Boolean{
        return processor?.shouldSaveMessage(message) ?: true
    }

    fun saveFriendChange(message: IMMessageWrapper): Boolean{
        return processor?.saveFriendChange(message) ?: false
    }

    fun canUpdateChatList(chatModel: BaseChatModel,chatListModel: ChatListModel): Boolean{
        return processor?.canUpdateChatList(chatModel, chatListModel) ?: true
    }
}
