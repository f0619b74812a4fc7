/*
 * Shows the greetings entry. The icon and title are fixed at construction, and setData fills in
 * the badge count. When the item has a chatListModel, setData also fills a one-line preview and a
 * receive time. Clicks send message 1002 to the manager, and a long-click handler exists only when
 * debug is enabled.
 */
package com.ixdevex.uplive.chat.chatlist.viewholder

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.chat.chatlist.item.GreetingListItem
import com.ixdevex.uplive.chat.chatlist.item.MessageListItem
import com.ixdevex.uplive.chat.chatlist.longClickHayaCommonItem
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.BadgeView
import java.lang.ref.WeakReference
import unnamed.BaseView
import unnamed.DebugConfig2

class GreetingListViewHolder(itemView: View, manager: BaseView) : MessageListViewHolder(itemView, manager) {
    private val badgeView: BadgeView
    /**
     * content and date are looked up once and cast to TextView, so the inflated layout must hold
     * TextViews with these ids.
     */
    private var content = itemView.findViewById<View>(R.id.content) as TextView
    private var date = itemView.findViewById<View>(R.id.date) as TextView

    init {
        itemView?.findViewById<ImageView>(R.id.image)?.let {
            it.setImageResource(R.mipmap.im_greetings)
        }
        itemView?.findViewById<TextView>(R.id.title)?.let {
            it.setText(context.getString(R.string.im_greetings))
        }
        badgeView = BadgeView(context).apply {
            // Unlike the feed and friend-request rows, the placeholder keeps the constraints the
            // layout gives it.
            bindTarget(itemView.findViewById<View>(R.id.vBadgePlaceHolder))
            setBadgePadding(6f, true)
            setBadgeTextSize(10f, true)
            stroke(Color.WHITE, boardWidth, true)
            setBadgeTextColor(Color.WHITE)
            badgeBackgroundColor = context.resources.getColor(R.color.badge_red)
            badgeGravity = Gravity.END or Gravity.CENTER_VERTICAL
            setShowShadow(false)
        }

        itemView.setOnClickListener { view ->
            manager.sendEmptyMessage(1002)
        }
        if (DebugConfig2.isDebugEnabled()) {
            itemView.setOnLongClickListener {
                val weakReference = WeakReference(manager)
                longClickHayaCommonItem(weakReference)
                return@setOnLongClickListener true
            }
        }
    }

    override fun setData(item: MessageListItem?) {

        // Items of any other class are ignored, and the views keep whatever they showed before.
        if (item is GreetingListItem){
            badgeView.badgeNumber = item.badgeCount
            item.chatListModel?.let {
                // The preview is the sender name, a colon, str3 and a trailing space. For example,
                // userName "Ann" with str3 "hi" gives "Ann:hi ", and missing user info gives ":hi
                // ".
                content.setText((item.chatListModel?.getUserInfoShow()?.userName ?: "") + ":" + item.chatListModel?.str3 + " ")
                content.visibility = View.VISIBLE
                // The time text is built from the model's receive time through the i18n API, so
                // its format follows that API.
                date.text = PPI18nUtils.getI18nApi().createIMTimeString(item.chatListModel!!.getReceiveTime())
            }
            // Without a chatListModel the preview is hidden and the time cleared, so a recycled
            // holder shows no leftover text.
            if (item.chatListModel == null){
                content.visibility = View.GONE
                date.text = ""
            }

        }

    }

    /**
     * Plain delegation to the base class.
     */
    override fun getData(): MessageListItem? {
        return super.getData()
    }
}
