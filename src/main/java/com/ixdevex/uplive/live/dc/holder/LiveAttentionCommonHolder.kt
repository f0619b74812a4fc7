/*
 * Drives a follow widget whose child views are looked up inside a given view. One view is shown
 * while not following and another while following, and the followed icon is chosen by status.
 * Statuses 1 and 3 count as followed; any other value shows the enabled follow button. Only the
 * secondary constructor looks up the views. With the no-argument constructor every field stays
 * null, and the null-safe calls on child views do nothing.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import android.widget.ImageView
import com.ixdevex.uplive.live.R
import unnamed.LiveConfigs

class LiveAttentionCommonHolder() {

    private var llAttention: View? = null
    private var llHasAttention: View? = null
    private var attentionInclude: View? = null
    private var noAttentionIcon: ImageView? = null
    private var llHasAttentionIcon: ImageView? = null

    var view: View? = null
        private set

    constructor(view: View) : this() {
        this.view = view
        llAttention = view.findViewById(R.id.llAttention)
        llHasAttention = view.findViewById(R.id.llHasAttention)
        attentionInclude = view.findViewById(R.id.attentionInclude)
        noAttentionIcon = view.findViewById(R.id.notAttentionIcon)
        llHasAttentionIcon = view.findViewById(R.id.llHasAttentionIcon)
    }

    /**
     * 设置关注布局
     * @param attentionStatus 关注状态
     * @param disableAttention true 时始终显示可点击的关注按钮
     */
    @JvmOverloads
    fun setHasAttention(attentionStatus: Int, roomId:String?, disableAttention: Boolean = false) {
        // With disableAttention the status is ignored: the follow button is shown and enabled, the
        // followed view is hidden, and the followed icon keeps its previous image.
        if (disableAttention) {
            llAttention?.visibility =  View.VISIBLE
            llAttention?.isEnabled = true
            llHasAttention?.visibility = View.INVISIBLE
        } else {
            val hasFollowed = hasFollowed(attentionStatus)
            // INVISIBLE rather than GONE keeps the space of both views in the layout, so switching
            // states does not move nearby views.
            llAttention?.visibility = if (hasFollowed) View.INVISIBLE else View.VISIBLE
            llAttention?.isEnabled = !hasFollowed
            llHasAttention?.visibility = if (hasFollowed) View.VISIBLE else View.INVISIBLE

            // Status 1 shows the gray followed icon and status 3 shows icon_follow. Other values
            // leave the earlier icon in place, but the followed view is invisible in that case
            // anyway.
            when(attentionStatus) {
                1 -> {
                    llHasAttentionIcon?.setImageResource(R.mipmap.live_followed_gray)
                }
                3 -> {
                    llHasAttentionIcon?.setImageResource(R.mipmap.icon_follow)
                }
            }
        }

        // This runs in both branches, and llAttention may be null here.
        LiveConfigs.showViewHint(llAttention, roomId)
    }

    fun hasFollowed(attentionStatus: Int): Boolean {
        return attentionStatus == 1
                || attentionStatus == 3
    }

    fun setNoAttentionIcon(icon: Int) {
        noAttentionIcon?.setImageResource(icon)
    }

    fun setOnClickListener(onClick: View.OnClickListener) {
        // Only the follow button gets the listener; clicks on the followed view are not wired
        // here.
        llAttention?.setOnClickListener(onClick)
    }

    fun setVisibility(visibility: Int) {
        // This affects attentionInclude only; the two inner views keep their own visibility.
        attentionInclude?.visibility = visibility
    }
}
