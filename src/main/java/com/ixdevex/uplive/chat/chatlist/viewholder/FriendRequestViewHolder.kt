/*
 * Shows the fixed friend-request row. Construction sets its icon and title, centers the badge
 * placeholder vertically and binds a red BadgeView to it. After that, setData only changes the
 * number on the badge. A click reports message 1006 to the manager, and when debug is enabled a
 * long click opens the shared common-item handler.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.FriendRequestItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.longClickHayaCommonItem
import com.ixdevex.uplive.widget.BadgeView
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.DebugConfig2

class FriendRequestViewHolder(itemView: View, manager: BaseView) : MessageListViewHolder(itemView, manager) {
    private val badgeView: BadgeView

    init{
        itemView.findViewById<ImageView>(R.id.image)?.let {
            it.setImageResource(R.mipmap.friend_request)
        }
        itemView.findViewById<TextView>(R.id.title)?.let {
            it.setText(context.getString(R.string.friend_request))
        }

        val view = itemView.findViewById<View>(R.id.vBadgePlaceHolder)
        // center the badge placeholder vertically in its parent
        val params = (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            // UNSET (-1) clears the top-to-bottom constraint. PARENT_ID (0) then ties both top and
            // bottom to the parent, which centers the placeholder.
            topToBottom =-1
            topToTop = 0
            bottomToBottom = 0
        }
        // The edited params only take effect once set back on the view.
        view.layoutParams = params

        // bindTarget must receive the placeholder after its constraints change, so the badge
        // follows the centered position.
        badgeView = BadgeView(context).apply {
            bindTarget(view)
            setBadgePadding(6f, true)
            setBadgeTextSize(10f, true)
            stroke(Color.WHITE, boardWidth, true)
            setBadgeTextColor(Color.WHITE)
            badgeBackgroundColor = context.resources.getColor(R.color.badge_red)
            badgeGravity = Gravity.END or Gravity.CENTER_VERTICAL
            setShowShadow(false)
        }

        itemView.setOnClickListener { manager.sendEmptyMessage(1006) }
        if (DebugConfig2.isDebugEnabled()) {
            itemView.setOnLongClickListener {
                // A weak reference keeps the long-click handler from holding the manager strongly.
                val weakReference = WeakReference(manager)
                longClickHayaCommonItem(weakReference)
                return@setOnLongClickListener true
            }
        }
    }


    /**
     * Adds nothing beyond the base class behaviour.
     */
    override fun getData(): MessageListItem? {
        return super.getData()
    }

    override fun setData(item: MessageListItem?) {
        // Null shows 0. Any item that is not a FriendRequestItem throws on the cast, and
        // MessageListAdapter.onBindViewHolder catches and logs it.
        badgeView.badgeNumber = if (item != null) (item as FriendRequestItem).badgeCount else 0
    }

}
