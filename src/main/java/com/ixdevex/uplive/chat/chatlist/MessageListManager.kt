/*
 * Drives a chat-list screen: onResume and onPause flip the isShowing flag, and most event-bus
 * subscribers ask MessageListEngine for a fresh list only while that flag is true. Results and
 * commands come back through handleMessage, where code 101 hands the item list to MessageListDC
 * and DELETE_CHAT drops one row before a background task deletes the stored conversation. That
 * task then posts a BadgeEvent, which this class also subscribes to, so a visible list reloads
 * after a delete. The ReferenceUtil.retain call in init is paired with recycle in onDestroy.
 */
package com.ixdevex.uplive.chat.chatlist

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.chat.base.MessageListBaseManager
import com.ixdevex.uplive.chat.chatlist.item.ChatItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.chat.model.event.ChatListDeleteMatchEvent
import com.ixdevex.uplive.chat.model.event.UserInfoUpdateEvent
import com.ixdevex.uplive.flashchat.engine.FlashChatEngine
import com.ixdevex.uplive.live.model.event.FriendApplyEvent
import com.ixdevex.uplive.match.MatchEngine
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatListRefreshEvent
import unnamed.DataController
import unnamed.DebugConfig
import unnamed.IntHolder
import unnamed.Logger6 as Logger
import unnamed.NetworkStatusModel
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.TaskExecutor

open class MessageListManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?, param: MessageListParam?) : MessageListBaseManager(fragment, inflater, group, param) {

    private var flashChatEngine: FlashChatEngine? = null

    private val TAG = "MessageListManager"

    private var isShowing = true
    /**
     * The same instance is stored in mainDC, which getDC returns, so the base class and this class
     * share one data controller.
     */
    private var messageListDC: MessageListDC? = MessageListDC(this, inflater, group, param).also { mainDC = it }
    private val messageListEngine = MessageListEngine(this, MessageListEngine.FROM_MESSLIST)


    private var matchEngine: MatchEngine? = null

    override fun getDC(): DataController {
        return mainDC
    }

    init {
        // Must stay balanced with ReferenceUtil.recycle in onDestroy.
        ReferenceUtil.retain(this)
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
        Logger.debug(TAG, "onResume")
        messageListEngine.onResume()
        // Debug builds show the loading indicator only when the data controller's view is visible,
        // while other builds show it on every resume.
        if (DebugConfig.isDebug()) {
            if (messageListDC?.isViewVisible() == true) {
                showloading()
            }
        } else {
            showloading()
        }
    }

    override fun onPause() {
        super.onPause()
        isShowing = false
        Logger.debug(TAG, "onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        ReferenceUtil.recycle(this)
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(event: ChatListRefreshEvent) {
        // Events that arrive while paused are dropped, not queued, so nothing replays them when
        // the screen resumes.
        if (isShowing) {
            messageListEngine.getChatList(true, "ChatListRefreshEvent")
        }
    }

    override fun handleMessage(message: Message) {
        when (message.what) {
            100 -> messageListEngine.getChatList(true, "COMMON_GET_DATA")
            101 -> {
                dismissLoading()
                // This is an unchecked cast, so obj must hold a List of MessageListItem or it
                // fails with a ClassCastException.
                val list: List<MessageListItem> = message.obj as List<MessageListItem>
                messageListDC?.setDatas(list)
            }
            DELETE_CHAT -> {
                val chatItem: MessageListItem = message.obj as MessageListItem
                // The row leaves the list at once, before the background deletion below has run.
                messageListDC?.removeData(chatItem)
                // Only ChatItem rows such as SingleChatItem or GroupChatItem can be deleted this
                // way, and any other MessageListItem throws here.
                val toId: Long = (chatItem as ChatItem).chatListModel.chatWithId
                // The match disconnect, the local deletion and the badge post run in this order on
                // a background thread.
                TaskExecutor.getInstance().executeOnBackgroundThread {
                    if (DebugConfig.isDebug() && ChatMessageManager.getInstance(context)
                                    .hasFlashMatchRecord(toId)
                    ) {
                        if (matchEngine == null) {
                            matchEngine = MatchEngine(this)
                        }
                        matchEngine?.disconnectRelation((chatItem as ChatItem).chatListModel.chatWithId)
                    }
                    //删除本地会话
                    ChatMessageManager.getInstance(context).removeChatList(toId, (chatItem as ChatItem).chatListModel.gid <= 0)
                    // This is posted after removeChatList, so the reload triggered by onBadgeEvent
                    // sees the conversation already gone.
                    ReferenceUtil.post(BadgeEvent())
                }

                // It runs on the calling thread without waiting for the background task, and posts
                // a one-element list holding the chatWithId.
                if (DebugConfig.isDebug()) {
                    Logger.info("解除匹配关系 message")
                    (chatItem as? ChatItem)?.chatListModel?.let {
                        ReferenceUtil.post(ChatListDeleteMatchEvent(mutableListOf<Long>().apply {
                            add(it.chatWithId)
                        }))
                    }
                }
            }
            else -> super.handleMessage(message)
        }
    }

    /**
     * 消息到来
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRecieveChatMessage(event: ChatListEvent) {
        if (isShowing) {
            messageListEngine.refreshIfCan()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventNetworkStatus(event: NetworkStatusModel) {
        // MAIN thread mode lets the data controller touch views, and unlike the other handlers
        // this one ignores isShowing.
        messageListDC?.setNetworkAvailable(event.available)
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onUserInfoUpdate(event: UserInfoUpdateEvent) {
        if (isShowing) {
            messageListEngine.getChatList(true, "onUserInfoUpdate")
        }
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onBadgeEvent(event: BadgeEvent) {
        if (isShowing) {
            messageListEngine.getChatList(true, "BadgeEvent")
        }
    }

    //加好友
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEventAddFriend(event: FriendApplyEvent) {
        if (isShowing) {
            messageListEngine.getChatList(true, "onEventAddFriend")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventFeedMessageBadge(@Suppress("UNUSED_PARAMETER") event: IntHolder) {
        // Only this subscriber catches and logs exceptions thrown by getChatList.
        try {
            if (isShowing) {
                messageListEngine.getChatList(true, "onEventFeedMessageBadge")
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    /**
     * Only DELETE_CHAT is matched in handleMessage, so the other two codes fall through to the
     * base class.
     */
    companion object {

        val FEEDMESSAGE_BADGE_RESULT = 0x192
        val DELETE_CHAT = 0x191
        val FRIEND_LIST_BADGE_RESULT = 0x190
    }

}
