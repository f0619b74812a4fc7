/*
 * Shows the fixed feed-notification row. The icon and title are set once at construction, a
 * BadgeView is attached to the badge placeholder, and setData only updates the badge count. Clicks
 * go to the manager as message 1007, and a long-click handler is added only when debug is enabled.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.FeedMessageItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.longClickHayaCommonItem
import com.ixdevex.uplive.widget.BadgeView
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.DebugConfig2

class FeedMessageViewHolder(itemView: View, manager: BaseView) : MessageListViewHolder(itemView, manager) {
    private val feedMessageBadgeView: BadgeView

    init{
        itemView.findViewById<ImageView>(R.id.image)?.let {
            it.setImageResource(R.mipmap.feed_notification)
        }
        itemView.findViewById<TextView>(R.id.title)?.let {
            it.setText(context.getString(R.string.feed_notification))
        }

        val view = itemView.findViewById<View>(R.id.vBadgePlaceHolder)
        // center the badge placeholder vertically in its parent
        val params = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            // -1 is ConstraintLayout's UNSET, which drops the top-to-bottom link, and 0 is
            // PARENT_ID. The placeholder is thus pinned to both parent edges and sits centered.
            topToBottom =-1
            topToTop = 0
            bottomToBottom = 0
        }
        // Assigning layoutParams back makes the view take up the changed constraints.
        view.layoutParams = params
        feedMessageBadgeView = BadgeView(context).apply {
            bindTarget(view)
            setBadgePadding(6f, true)
            setBadgeTextSize(10f, true)
            stroke(Color.WHITE, boardWidth, true)
            setBadgeTextColor(Color.WHITE)
            badgeBackgroundColor = context.resources.getColor(R.color.badge_red)
            // END together with CENTER_VERTICAL puts the badge at the far side of the placeholder,
            // level with its middle.
            badgeGravity = Gravity.END or Gravity.CENTER_VERTICAL
            setShowShadow(false)
        }

        itemView.setOnClickListener { manager.sendEmptyMessage(1007) }
        if (DebugConfig2.isDebugEnabled()) {
            itemView.setOnLongClickListener {
                // The manager is passed through a WeakReference, so the long-click path does not
                // hold it strongly.
                val weakReference = WeakReference(manager)
                longClickHayaCommonItem(weakReference)
                return@setOnLongClickListener true
            }
        }
    }


    /**
     * Only forwards to the base class.
     */
    override fun getData(): MessageListItem? {
        return super.getData()
    }

    override fun setData(item: MessageListItem?) {
        // A null item resets the badge to 0. Any item that is not a FeedMessageItem fails the
        // cast, and the adapter's bind catches and logs that.
        feedMessageBadgeView.badgeNumber = if (item != null) (item as FeedMessageItem).badgeCount else 0
    }

}
