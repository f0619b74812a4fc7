/*
 * Drives the interaction list through Handler messages. Message 100 asks MessageListEngine for the
 * chat list. Message 101 delivers the list, and only interaction conversations are put into the
 * GreetingListDC. DELETE_CHAT removes a row from the view and then from storage. BadgeEvent and
 * ChatListEvent from the event bus both start a new fetch. ReferenceUtil.retain in init is paired
 * with ReferenceUtil.recycle in onDestroy.
 */
package com.ixdevex.uplive.chat.interact

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.chat.base.MessageListBaseManager
import com.ixdevex.uplive.chat.chatlist.MessageListEngine
import com.ixdevex.uplive.chat.chatlist.MessageListManager
import com.ixdevex.uplive.chat.chatlist.item.ChatItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.greet.GreetingListDC
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.event.BadgeEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.DataController
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import org.greenrobot.eventbus.Subscribe

/**
 * The interaction list: the chat list's conversations of type "interaction", shown in the
 * conversation list view that the greeting list uses; a deleted row leaves the chat list.
 */
class InteractionListManager(f: BaseFragment, inflater: LayoutInflater,
                             group: ViewGroup?,
                             param: MessageListParam?) : MessageListBaseManager(f, inflater, group, param) {

    private val interactionListDC: GreetingListDC
    private val engine: MessageListEngine

    init {
        interactionListDC = GreetingListDC(this, inflater, group, param)
        // getDC() returns mainDC, so it must be set here before the view is requested.
        mainDC = interactionListDC
        ReferenceUtil.retain(this)
        engine = MessageListEngine(this)
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // Message 100 and badge events ask with false; only a new chat message asks with true.
            100 -> engine.getChatList(false, "interactionListManager")

            101 -> {
                dismissLoading()
                // The whole chat list arrives and is filtered: of three rows typed chat,
                // interaction and group, only the interaction one is shown.
                val array = msg.obj as List<ChatListModel>
                interactionListDC.data = array.filter {
                    it.conversationType == "interaction"
                }.toMutableList()
            }

            MessageListManager.DELETE_CHAT -> {
                val data = msg.obj as MessageListItem
                // The row leaves the view at once, while storage is updated on a background thread
                // and a BadgeEvent is handed to ReferenceUtil afterwards.
                interactionListDC.removeData(data)
                val chatListModel = (data as ChatItem).chatListModel
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    // The flag is true when the conversation has no positive group id: gid 0 gives
                    // true, gid 42 gives false.
                    ChatMessageManager.getInstance(context).removeChatList(chatListModel.chatWithId, chatListModel.gid <= 0)
                    ReferenceUtil.release(BadgeEvent())
                }
            }

            else -> super.handleMessage(msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onBadgeEvent(event: BadgeEvent) {
        engine.getChatList(false, "interactionListManager")
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRecieveChatMessage(event: ChatListEvent) {
        engine.getChatList(true, "interactionListManager")
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    /**
     * Returns whatever mainDC holds, which init sets to the interaction DC.
     */
    override fun getDC(): DataController {
        return mainDC
    }
}
