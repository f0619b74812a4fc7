/*
 * Groups several OfficialAcountItem entries into one row with the official-accounts view type and
 * a fixed order of 0.
 */
package com.ixdevex.uplive.chat.chatlist.item

import com.ixdevex.uplive.chat.chatlist.MessageListAdapter

class OfficialListItem(var acountList: List<OfficialAcountItem>) : MessageListItem() {
    override val order: Long
        get() = 0

    override fun getViewType() = MessageListAdapter.ITEM_VIEW_TYPE_OFFCIAL_ACOUNTS

}
