/*
 * Holds one account entry made of a nullable model, icon and name resource ids, an account type
 * and a uid, plus mutable width, icon width and margin values.
 */
package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.model.ChatListModel

class OfficialAcountItem(
        var chatListModel: ChatListModel?, var iconResId: Int,
        var nameResId: Int,
        var acountType: Int,
        var uid: Long) : MessageListItem() {

    var width = 0

    var iconWidth = 0

    var leftMargin = 0

    var rightMargin = 0

    /**
     * This is always 0, whatever the model holds.
     */
    override val order: Long
        get() = 0

    /**
     * These are the values expected in acountType.
     */
    companion object {
        val ACOUNT_TYPE_SERVICE = 0
        val ACOUNT_TYPE_HELPER = 1
        val ACOUNT_TYPE_GIFT = 2
        val ACOUNT_TYPE_GREETING = 3
        val ACOUNT_TYPE_GAME_ASS = 4
    }



}
