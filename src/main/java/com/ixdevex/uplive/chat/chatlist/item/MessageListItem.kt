package com.ixdevex.uplive.chat.chatlist.item

/**
 * One row of the message list. The list is sorted by order, highest first; the adapter picks a
 * row's holder by getViewType().
 */
abstract class MessageListItem {

    abstract val order: Long

    private var badge = 0

    val badgeCount: Int
        get() = badge

    fun setBadgeCount(count: Int) {
        badge = count
    }

    open fun getViewType(): Int = 0

    override fun toString(): String {
        return javaClass.simpleName + " order = $order badgeCount = $badge"
    }
}
