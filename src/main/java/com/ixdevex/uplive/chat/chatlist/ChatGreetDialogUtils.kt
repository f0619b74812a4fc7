/*
 * Builds the long-press menus for chat-list items and the confirmation dialogs they open, all
 * through a weakly held BaseView. Each public entry point shows a list dialog, and the tapped
 * index picks an action. Deleting one conversation is posted back to the view as a DELETE_CHAT
 * message. Clearing unread badges or all messages goes through a private helper that asks for
 * confirmation first and then does its work on a TaskExecutor background thread. The view is
 * re-read from the WeakReference inside every callback, so once it is collected the ?.-guarded
 * steps are skipped.
 */
package com.ixdevex.uplive.chat.chatlist

import android.app.AlertDialog
import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.im.ChatMessageManager
import com.ixdevex.uplive.chat.model.event.BadgeEvent

import java.lang.ref.WeakReference

import unnamed.BadgeCountManager
import unnamed.BaseView
import unnamed.ReferenceUtil
import unnamed.TaskExecutor

/**
 * 清空所有未读消息气泡
 */
private fun clearUnReadMsg (iManager: WeakReference<BaseView>) {
    // Confirmation uses the framework AlertDialog; only the positive button clears anything, and
    // the negative button just dismisses.
    AlertDialog.Builder(iManager.get()?.context).setMessage(R.string.clearBadgeHint).setPositiveButton(R.string.ok) { _, _ ->
        TaskExecutor.getInstance().executeOnBackgroundThread {
            ChatMessageManager.getInstance(iManager.get()?.context).clearFriendApplyBadges()
            BadgeCountManager.resetFeedMessageCount()
            ReferenceUtil.release(ChatListEvent())
            ReferenceUtil.release(BadgeEvent())
        }
        // The toast is shown right after the work is scheduled, not after it completes.
        iManager.get()?.showToastShort(R.string.clear_badge_success)
    }.setNegativeButton(R.string.cancel, null).show()
}

/**
 * 删除&清空消息
 * */
private fun clearAllMsg (iManager: WeakReference<BaseView>) {
    // Clearing every stored message happens only inside the lambda listener, on a background
    // thread.
    iManager.get()?.showAlert(R.string.hint, R.string.dialog_clear_all_msg_hint, R.string.cancel, R.string.ok,
        null, {_, _ ->
                    TaskExecutor.getInstance().executeOnBackgroundThread {
                        ChatMessageManager.getInstance(iManager.get()?.context).clearAllMessages()
                    }
        })
}

//有哈哈回复聊天项长按点击事件 清空对应聊天记录 或 删除对应聊天item
fun longClickHayaChatItem(data: MessageListItem?, iManager: WeakReference<BaseView>) {
    iManager.get()?.run {
        // Indexes in the when below match positions in this array: 0 delete, 1 clear unread, 2
        // clear all; 3 (cancel) matches no branch and does nothing.
        showListDialog(arrayOf(
                R.string.delete_conversation,
                R.string.dialog_clear_unread_msg,
                R.string.dialog_clear_all_msg,
                R.string.cancel
        ), { _, which ->
            when (which) {
                // Deletion is not done here: the item is wrapped in a DELETE_CHAT message and
                // handed back to the view.
                0 -> iManager.get()?.obtainMessage(MessageListManager.DELETE_CHAT, data)?.let {
                    iManager.get()?.sendMessage(it)
                }

                1 -> {
                    clearUnReadMsg(iManager)
                }
                2 -> {
                    clearAllMsg(iManager)
                }
            }
        })
    }
}

//哈哈回复item长按点击事件 清空对应聊天记录
fun longClickHayaCommonItem(iManager: WeakReference<BaseView>) {
    iManager.get()?.run {
        // Same menu without delete, so indexes shift down by one: 0 clear unread, 1 clear all, and
        // 2 (cancel) falls through.
        showListDialog(arrayOf(
                R.string.dialog_clear_unread_msg,
                R.string.dialog_clear_all_msg,
                R.string.cancel
        ), { _, which ->
            when (which) {
                0 -> {
                    clearUnReadMsg(iManager)
                }
                1 -> {
                    clearAllMsg(iManager)
                }
            }
        })
    }
}

//非哈哈回复 item 长按事件，删除对应聊天item
fun longClickNoHayaChatItem(data: MessageListItem?, iManager: WeakReference<BaseView>) {
    iManager.get()?.run {
        // Uses the appcompat dialog with R.style.dialog instead of showListDialog; with a null
        // context no dialog is built and nothing shows.
        val dialog = this.context?.let {
            androidx.appcompat.app.AlertDialog.Builder(it, R.style.dialog)
                .setItems(
                    arrayOf(iManager.get()?.context?.getString(R.string.delete_conversation),
                        iManager.get()?.context?.getString(R.string.cancel))
                ) { _, which ->
                    when (which) {
                        // Only index 0 acts; cancel at index 1 just closes the list.
                        0 -> iManager.get()?.obtainMessage(MessageListManager.DELETE_CHAT, data)
                            ?.let {
                                iManager.get()?.sendMessage(it)
                            }

                    }
                }
                .create()
        }
        dialog?.show()
    }
}
