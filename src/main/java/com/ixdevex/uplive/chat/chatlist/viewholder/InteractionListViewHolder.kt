/*
 * Shows the fixed interaction entry of the chat list. The constructor sets the icon and title and
 * sets up a red badge anchored to a placeholder view. It also wires a click that sends message
 * 1003 to the manager, and adds a long-click handler only in debug builds. setData then fills the
 * badge count, a "name:text" preview and a localized receive time from the item's chatListModel,
 * and hides the preview when that model is absent.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.longClickHayaCommonItem
import com.ixdevex.uplive.chat.chatlist.item.InteractionListItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.BadgeView
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.DebugConfig2

class InteractionListViewHolder(itemView: View, manager: BaseView) : MessageListViewHolder(itemView, manager) {

    private var badgeView = BadgeView(context)

    private var content: TextView = itemView.findViewById(R.id.content)
    private var date: TextView = itemView.findViewById(R.id.date)

    init {
        itemView.findViewById<ImageView>(R.id.image)?.let {
            it.setImageResource(R.mipmap.im_interaction)
        }

        itemView.findViewById<TextView>(R.id.title)?.let {
            it.text = context.getString(R.string.im_interaction)
        }

        badgeView.bindTarget(itemView.findViewById(R.id.vBadgePlaceHolder))
        badgeView.setBadgePadding(6f, true)
        badgeView.setBadgeTextSize(10f, true)
        // The stroke width comes from the base class's boardWidth, which reads a dimension
        // resource each time it is accessed.
        badgeView.stroke(Color.WHITE, boardWidth, true)
        badgeView.setBadgeTextColor(Color.WHITE)
        badgeView.setBadgeBackgroundColor(context.resources.getColor(R.color.badge_red))
        // END follows the layout direction, so in RTL layouts the badge sits at the left edge of
        // the placeholder, vertically centered.
        badgeView.setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL)
        badgeView.setShowShadow(false)


        // The click ignores the bound item and only posts code 1003 to the manager.
        itemView.setOnClickListener {
            manager.sendEmptyMessage(1003)
        }

        if (DebugConfig2.isDebug()) {
            itemView.setOnLongClickListener {
                longClickHayaCommonItem(WeakReference(manager))
                true
            }
        }

    }

    override fun setData(data: MessageListItem?) {
        // Any other item type is ignored, so the views keep whatever they showed before.
        if (data is InteractionListItem) {
            badgeView.setBadgeNumber(data.badgeCount)
            if (data.chatListModel != null) {
                // Example: userName "Ann" and str3 "hi" give "Ann:hi " with a trailing space, and
                // a missing user name gives ":hi ".
                content.text = "${data.chatListModel?.userInfoShow?.userName ?: ""}:${data.chatListModel?.str3} "
                content.visibility = View.VISIBLE
                date.text = PPI18nUtils.getI18nApi().createIMTimeString(data.chatListModel!!.receiveTime)
            } else {
                // Holders are recycled, so the preview and date must be cleared here or text from
                // an earlier binding would stay visible.
                content.visibility = View.GONE
                date.text = ""
            }
        }
    }

    override fun getData(): MessageListItem? {
        return super.getData()
    }


}
