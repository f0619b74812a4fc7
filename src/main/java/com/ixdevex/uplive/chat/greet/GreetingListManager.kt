/*
 * Controls the greeting chat list. The constructor makes a GreetingListDC the mainDC, builds a
 * holder for the new list path and a MessageListEngine for the old one, and calls
 * ReferenceUtil.retain, which onDestroy pairs with recycle. getChatList picks the path by a
 * DebugConfig2 flag, and both results and deletions are handled in handleMessage. Subscribed
 * events reload the list or clear calls, and any other message code goes to the base manager.
 */
package com.ixdevex.uplive.chat.greet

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
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.ChatListModel
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.chat.model.event.ChatCallClear
import com.ixdevex.uplive.chat.model.event.ChatListDeleteMatchEvent
import com.ixdevex.uplive.flashchat.engine.FlashChatEngine
import com.ixdevex.uplive.match.MatchEngine

import org.greenrobot.eventbus.ThreadMode

import unnamed.DataController
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import org.greenrobot.eventbus.Subscribe

class GreetingListManager(f: BaseFragment, inflater: LayoutInflater,
                          group: ViewGroup?,
                          param: MessageListParam?) : MessageListBaseManager(f, inflater, group, param) {

    private val greetingListDC: GreetingListDC
    /**
     * Created on the first deletion that needs it, inside the background task.
     */
    private var matchEngine: MatchEngine? = null // lazy
    private var flashChatEngine: FlashChatEngine? = null
    private val messageListNewHolder: MessageListNewEngineHolder
    private val engine: MessageListEngine

    init {
        greetingListDC = GreetingListDC(this, inflater, group, param)
        messageListNewHolder = MessageListNewEngineHolder(this)
        mainDC = greetingListDC
        ReferenceUtil.retain(this)
        engine = MessageListEngine(this)
    }

    private fun getChatList(first: Boolean) {
        if (DebugConfig2.isNewMessageListEnabled()) {
            messageListNewHolder.getChatList()
        } else {
            // The caller tag string is passed with the first flag to the old engine.
            engine.getChatList(first, "greetingListManager")
        }
    }

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            100 -> {
                getChatList(false)
            }

            101 -> {
                dismissLoading()
                if (DebugConfig2.isNewMessageListEnabled()) {
                    messageListNewHolder.commonGetDataResult(msg, greetingListDC)
                } else {
                    val array = msg.obj as List<ChatListModel>
                    // On the old path only conversationType "greeting" rows are kept; for example,
                    // five models with two greeting rows leave a list of two, and an empty input
                    // gives an empty list.
                    val arr = array.filter {
                        it.conversationType == "greeting"
                    }.toMutableList()
                    greetingListDC.data = arr
                }
            }

            MessageListManager.DELETE_CHAT -> {
                // obj must be a MessageListItem that is also a ChatItem (cast below), or the cast
                // throws.
                val data = msg.obj as MessageListItem
                // The row leaves the view at once on the handling thread, before the stored chat
                // is removed.
                greetingListDC.removeData(data)
                val chatWithId = (data as ChatItem).chatListModel.chatWithId
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    if (DebugConfig2.isNewMessageListEnabled()) {
                        // The match is disconnected only on the new path, and only when a flash
                        // match record exists for this chat id.
                        if (ChatMessageManager.getInstance(context).hasFlashMatchRecord(chatWithId)) {
                            if (matchEngine == null) {
                                matchEngine = MatchEngine(this)
                            }
                            matchEngine?.disconnectRelation((data as ChatItem).chatListModel.chatWithId)
                        }
                    }
                    // A gid above 0 marks a group chat; for example, gid 0 gives false, so
                    // removeChatList receives true.
                    val isGroupChat = data.chatListModel.gid > 0
                    ChatMessageManager.getInstance(context).removeChatList((data as ChatItem).chatListModel.chatWithId, !isGroupChat)
                    ReferenceUtil.release(BadgeEvent())
                }
                // This runs on the handling thread right after the background task is scheduled;
                // it does not wait for that task.
                if (DebugConfig2.isNewMessageListEnabled()) {
                    Logger6.log("greeting 解除匹配关系")
                    val chatListModel = (data as? ChatItem)?.chatListModel ?: null
                    chatListModel?.let {
                        ReferenceUtil.release(ChatListDeleteMatchEvent(arrayListOf(chatListModel.chatWithId)))
                    }
                }
            }

            else -> super.handleMessage(msg)
        }
    }


    /**
     * POSTING runs this on the thread that posted the event, so the reload may start off the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onBadgeEvent(event: BadgeEvent) {
        getChatList(false)
    }

    /**
     * A new chat message reloads with first set to true, while a badge event passes false.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRecieveChatMessage(event: ChatListEvent) {
        getChatList(true)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Undoes the retain made in init, after the base teardown.
        ReferenceUtil.recycle(this)
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onReceiveClearCall(event: ChatCallClear) {
        // On the old path a ChatCallClear event is ignored.
        if (DebugConfig2.isNewMessageListEnabled()) {
            messageListNewHolder.deleteChatCall(greetingListDC.data)
        }
    }

    override fun getDC(): DataController {
        // mainDC is the GreetingListDC assigned in init.
        return mainDC
    }
}
