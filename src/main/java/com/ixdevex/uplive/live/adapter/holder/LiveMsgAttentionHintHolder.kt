/*
 * Renders one hint row in a live room's chat list as an icon plus text, both picked by an integer
 * type read from the message model. Its background, padding and margins follow one of three
 * styles: occ, new-message or classic. A click forwards a message id to the holder's manager.
 * initContentView inflates the row and calls initViews, which binds the views and the click
 * listener. setData then stores the type, adjusts spacing and background, and fills the icon and
 * text; the listener reads that stored type at click time, so a reused row acts on its latest
 * bind.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.utils.PixelUtils

import unnamed.BaseView
import unnamed.LiveMsgHolder
import unnamed.LiveRoomUtils
import unnamed.Logger6 as Logger
import unnamed.StringFormatter

class LiveMsgAttentionHintHolder(xs: BaseView?) : LiveMsgHolder(xs) {
    private lateinit var ivIcon: ImageView
    private lateinit var tvText: TextView
    private lateinit var llContent: View
    private var type = 0
    /**
     * Read once when the holder is built, so a later change to the occ style does not reach this
     * holder, while isNewMsgStyle is queried again on every bind.
     */
    private val isOccStyle = LiveRoomUtils.isOccStyle()

    override fun initContentView(parent: ViewGroup): View? {
        // The parent only supplies layout params here, since attachToRoot is false; a manager
        // without a context makes the non-null assertion throw.
        val view = LayoutInflater.from(manager.context!!).inflate(R.layout.live_msg_attention_hint, parent, false)
        view.tag = this
        initViews(view)

        return view
    }

    override fun initViews(view: View) {
        super.initViews(view)
        ivIcon = view.findViewById(R.id.ivIcon)
        tvText = view.findViewById(R.id.tvText)
        llContent = view.findViewById(R.id.llContent)
        // The type is read when the click happens, not when the listener is set, so it reflects
        // whatever setData stored last.
        view.setOnClickListener {
            Logger.d(LiveMsgAttentionHintHolder.TAG, "onclick type $type")
            // Types 3 to 6 each send an empty message with a fixed id. Every other value,
            // including 0, 1 and 2, falls to the else branch, which passes the type as arg1: type
            // 2 sends obtainMessage(4047, 2, 0).
            when (type) {
                3 -> {
                    manager.sendEmptyMessage(4104)
                }
                4 -> {
                    manager.sendEmptyMessage(4114)
                }
                COMMON_HINT_TURNTABLE_INVITE -> {
                    manager.sendEmptyMessage(4125)
                }
                TRUE_LOVE_RENEW -> {
                    manager.sendEmptyMessage(4132)
                }
                else -> {
                    manager.sendMessage(manager.obtainMessage(4047, type, 0))
                    Logger.d(LiveMsgAttentionHintHolder.TAG, "onclick follow author $manager")
                }
            }

        }
    }

    /**
     * Occ wins over the new-message style, and only the classic style chooses a background by
     * type: 3 and 4 share one drawable, 6 has its own, and all others use the default hint
     * background.
     */
    private fun setMsgContentBg() {
        if (isOccStyle) {
            llContent.setBackgroundResource(R.drawable.live_msg_hint_bg_occ)
        } else if (LiveRoomUtils.isNewMsgStyle()) {
            llContent.setBackgroundResource(R.drawable.live_msg_hint_bg_new)
        } else {
            when (type) {
                3, 4 -> {
                    llContent.setBackgroundResource(R.drawable.live_msg_join_group_hint_bg)
                }
                TRUE_LOVE_RENEW -> {
                    llContent.setBackgroundResource(R.drawable.live_msg_renew_hint_bg)
                }
                else -> {
                    llContent.setBackgroundResource(R.drawable.live_msg_atten_hint_bg)
                }
            }
        }
    }

    /**
     * The values are in dp, converted per call: occ pads 4, 4, 12, 4 (left, top, right, bottom)
     * and bolds the text; the other two styles pad 10, 8, 12, 8, and only the new-message style
     * bolds.
     */
    private fun setMsgViewSpace() {
        if (isOccStyle) {
            tvText.typeface = Typeface.DEFAULT_BOLD
            llContent.setPadding(
                PixelUtils.dip2px(manager.context, 4f),
                PixelUtils.dip2px(manager.context, 4f),
                PixelUtils.dip2px(manager.context, 12f),
                PixelUtils.dip2px(manager.context, 4f)
            )
        } else if (LiveRoomUtils.isNewMsgStyle()) {
            tvText.typeface = Typeface.DEFAULT_BOLD
            llContent.setPadding(
                PixelUtils.dip2px(manager.context, 10f),
                PixelUtils.dip2px(manager.context, 8f),
                PixelUtils.dip2px(manager.context, 12f),
                PixelUtils.dip2px(manager.context, 8f)
            )
        } else {
            llContent.setPadding(
                PixelUtils.dip2px(manager.context, 10f),
                PixelUtils.dip2px(manager.context, 8f),
                PixelUtils.dip2px(manager.context, 12f),
                PixelUtils.dip2px(manager.context, 8f)
            )
        }

        // Margins change only when the params are LinearLayout.LayoutParams; any other parent type
        // leaves them as they are. Occ uses 8dp top and bottom, the other styles 6dp top and 0
        // bottom.
        val layoutParam = llContent.layoutParams
        (layoutParam as? LinearLayout.LayoutParams)?.let {
            // Only re-apply the params when a margin actually changed
            var changed = false
            if (isOccStyle) {
                if (it.topMargin != PixelUtils.dip2px(manager.context, 8f)) {
                    it.topMargin = PixelUtils.dip2px(manager.context, 8f)
                    changed = true
                }
                if (it.bottomMargin != PixelUtils.dip2px(manager.context, 8f)) {
                    it.bottomMargin = PixelUtils.dip2px(manager.context, 8f)
                    changed = true
                }
            } else {
                if (it.topMargin != PixelUtils.dip2px(manager.context, 6f)) {
                    it.topMargin = PixelUtils.dip2px(manager.context, 6f)
                    changed = true
                }
                if (it.bottomMargin != 0) {
                    it.bottomMargin = 0
                    changed = true
                }
            }
            // Assigning layoutParams requests a new layout, so skipping it when nothing changed
            // avoids a relayout on every bind of a reused row.
            if (changed) {
                llContent.layoutParams = it
            }
        }
    }

    override fun setData(model: LiveMsgModel?, position: Int) {
        super.setData(model, position)
        // The cast needs a non-null model whose tag 7 is an Int, otherwise it throws. Past this
        // line the model is therefore known to be non-null, which lets the type 6 branch read it
        // without a null check.
        type = model?.getTag(7) as Int
        setMsgViewSpace()
        setMsgContentBg()
        // Reset on every bind because type 5 hides the icon and the view may be reused for another
        // type.
        ivIcon.visibility = View.VISIBLE
        when (type) {
            0 -> {
                if (isOccStyle) {
                    ivIcon.setBackgroundResource(R.mipmap.live_chat_msg_add_icon)
                } else if (LiveRoomUtils.isNewMsgStyle()) {
                    ivIcon.setBackgroundResource(R.mipmap.live_msg_icon_follow_new)
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.live_icon_follow_big)
                }
                tvText.setText(R.string.live_msg_attention_hint)
            }
            1 -> {
                if (isOccStyle) {
                    ivIcon.setBackgroundResource(R.mipmap.live_chat_msg_followed_icon)
                } else if (LiveRoomUtils.isNewMsgStyle()) {
                    // The new-message style clears the icon's background but leaves the view
                    // visible, so it keeps its space with nothing drawn.
                    ivIcon.setBackgroundResource(0)
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.live_followed)
                }

                tvText.setText(R.string.live_have_attention)
            }
            2 -> {
                if (isOccStyle) {
                    ivIcon.setBackgroundResource(R.mipmap.live_chat_msg_guard_icon)
                } else if (LiveRoomUtils.isNewMsgStyle()) {
                    ivIcon.setBackgroundResource(R.mipmap.live_msg_icon_guard_new)
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.follow_guard_icon)
                }
                tvText.setText(R.string.live_msg_guard_hint)
            }
            3 -> {
                if (isOccStyle) {
                    ivIcon.setBackgroundResource(R.mipmap.live_chat_msg_love_icon)
                } else if (LiveRoomUtils.isNewMsgStyle()) {
                    ivIcon.setBackgroundResource(R.mipmap.join_group_heart_icon_new)
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.join_group_heart_icon)
                }
                tvText.setText(R.string.join_group_msg)
            }
            // Same icon choice as type 3; only the text differs.
            4 -> {
                if (isOccStyle) {
                    ivIcon.setBackgroundResource(R.mipmap.live_chat_msg_love_icon)
                } else if (LiveRoomUtils.isNewMsgStyle()) {
                    ivIcon.setBackgroundResource(R.mipmap.join_group_heart_icon_new)
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.join_group_heart_icon)
                }
                tvText.setText(R.string.group_set_name_msg)
            }
            COMMON_HINT_TURNTABLE_INVITE -> {
                // No icon background is set for this type, since the icon is hidden.
                ivIcon.visibility = View.GONE
                tvText.setText(R.string.turn_table_invite_msg)
            }
            TRUE_LOVE_RENEW -> {
                if (isOccStyle) {
                    ivIcon.setBackgroundResource(R.mipmap.live_chat_msg_love_icon)
                } else if (LiveRoomUtils.isNewMsgStyle()) {
                    ivIcon.setBackgroundResource(R.mipmap.join_group_heart_icon_new)
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.join_group_heart_icon)
                }
                // A positive count picks a plural form, so 3 days left formats the renew tip with
                // quantity 3; zero or a negative value shows the renew-today text instead.
                if (model.trueLoveGroupDayLeft > 0) {
                    tvText.text = StringFormatter.getQuantityString(R.plurals.renew_msg_tip, model.trueLoveGroupDayLeft)
                } else {
                    tvText.text = tvText.resources.getString(R.string.renew_today_tip)
                }

            }
        }
    }

    /**
     * Only types 5 and 6 have names; types 0 to 4 appear as literals in the click and bind
     * branches.
     */
    companion object {
        const val TAG = "LiveMsgAttentionHintHolder"
        const val COMMON_HINT_TURNTABLE_INVITE = 5
        const val TRUE_LOVE_RENEW = 6
    }
}
