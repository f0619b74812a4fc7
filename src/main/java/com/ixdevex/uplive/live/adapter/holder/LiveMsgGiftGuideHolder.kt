/*
 * Builds the gift-guide chat row with view binding. initContentView inflates the binding, and
 * initViewsByBinding restyles the icon, background, padding and typeface for Occ or new message
 * style and makes the root send message 1054 on click. setData then picks the guide string from
 * tag 7. Vertical spacing is set in two places: Occ style fixes 8dp margins in setMsgViewSpace,
 * and every other style takes its top margin from setMarginItemTop.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.LiveMsgGiftGuideBinding
import com.ixdevex.uplive.live.model.LiveMsgModel
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.LiveMsgHolder
import unnamed.LiveRoomUtils

/**
 * 引导送礼
 */
class LiveMsgGiftGuideHolder(manager: BaseView?) : LiveMsgHolder(manager) {

    /**
     * Assigned in initContentView and null before it.
     */
    var binding: LiveMsgGiftGuideBinding? = null
    private var tvText: TextView? = null
    private var msgGiftGuideLl: ViewGroup? = null
    private val isOccStyle = LiveRoomUtils.isOccStyle()

    private fun initViewsByBinding(binding: LiveMsgGiftGuideBinding) {
        tvText = binding.tvText
        msgGiftGuideLl = binding.msgGiftGuideLl
        // Occ style takes precedence over the new style; with neither, the layout's own styling
        // stays.
        if (LiveRoomUtils.isOccStyle()) {
            tvText?.typeface = Typeface.DEFAULT_BOLD
            binding.ivIcon.setImageResource(R.mipmap.live_chat_msg_gift_icon)
            msgGiftGuideLl?.setBackgroundResource(R.drawable.live_msg_hint_bg_occ)
            // Padding is left, top, right, bottom: 4, 4, 12, 4 dp here and 10, 8, 12, 8 dp for the
            // new style.
            msgGiftGuideLl?.setPadding(
                    PixelUtils.dip2px(manager.context, 4f),
                    PixelUtils.dip2px(manager.context, 4f),
                    PixelUtils.dip2px(manager.context, 12f),
                    PixelUtils.dip2px(manager.context, 4f)
            )
        } else if (LiveRoomUtils.isNewMsgStyle()) {
            tvText?.typeface = Typeface.DEFAULT_BOLD
            binding.ivIcon.setImageResource(R.mipmap.live_icon_gift_white_new)
            msgGiftGuideLl?.setBackgroundResource(R.drawable.live_msg_hint_bg_new)
            msgGiftGuideLl?.setPadding(
                    PixelUtils.dip2px(manager.context, 10f),
                    PixelUtils.dip2px(manager.context, 8f),
                    PixelUtils.dip2px(manager.context, 12f),
                    PixelUtils.dip2px(manager.context, 8f)
            )
        }

        setMsgViewSpace()
        binding.root.setOnClickListener {
            manager.sendEmptyMessage(1054)
        }
    }

    private fun setMsgViewSpace() {
        if (isOccStyle) {
            val params = msgGiftGuideLl?.layoutParams as? LinearLayout.LayoutParams
            // This is skipped unless the params are LinearLayout.LayoutParams whose top margin is
            // not yet 8dp, which avoids reassigning layoutParams and requesting a layout on every
            // bind.
            if (params != null && params.topMargin != PixelUtils.dip2px(manager.context, 8f)) {
                params.topMargin = PixelUtils.dip2px(manager.context, 8f)
                params.bottomMargin = PixelUtils.dip2px(manager.context, 8f)
                msgGiftGuideLl?.layoutParams = params
            }
        }
    }

    override fun initContentView(parent: ViewGroup): View? {
        binding = LiveMsgGiftGuideBinding.inflate(LayoutInflater.from(manager.context), parent, false)
        // binding was assigned on the line above, so it is not null here.
        initViewsByBinding(binding!!)
        val view = binding!!.root
        view.tag = this
        initViews(view)
        return view
    }


    override fun setData(model: LiveMsgModel?, position: Int) {
        super.setData(model, position)
        // tag 7 selects the guide text
        val type = model?.getTag(7)
        // An Int of 0 shows the new-user guide and 1 shows first-pay; any other Int leaves the
        // text from the row's previous bind, and a missing or non-Int tag shows first-pay.
        if (type != null && type is Int) {
            if (type == 0) {
                tvText?.setText(R.string.gift_msg_first_new_guide)
            } else if (type == 1) {
                tvText?.setText(R.string.gift_msg_first_pay)
            }
        } else {
            tvText?.setText(R.string.gift_msg_first_pay)
        }
    }

    override fun setMarginItemTop(margin: Int) {
        super.setMarginItemTop(margin)
        // Skipped in Occ style so that setMsgViewSpace's 8dp stays; for example, a margin of 12
        // sets topMargin to 12 only if it differs.
        if (msgGiftGuideLl != null && !isOccStyle) {
            val paramsL = msgGiftGuideLl?.layoutParams as? ViewGroup.MarginLayoutParams
            if (paramsL != null && paramsL.topMargin != margin) {
                paramsL.topMargin = margin
                msgGiftGuideLl?.layoutParams = paramsL
            }
        }
    }

    override fun initViews(view: View) {
        super.initViews(view)
    }

}
