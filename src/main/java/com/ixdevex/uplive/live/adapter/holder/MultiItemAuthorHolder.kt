/*
 * Binds the author's seat in a multi-guest live room, including an announcement bar whose look
 * depends on permanent-live mode, a debug text-title switch and a new-style flag. Views are looked
 * up and styled once during construction. setDatas hands the model to a shared config helper
 * before the base class stores it. updateView then sizes the container from the model's position
 * and refreshes the announcement text and its click handler, while several overrides just forward
 * to the config helper.
 */
package com.ixdevex.uplive.live.adapter.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.dc.adapter.holder.MultiItemAuthorHolderConfig
import com.ixdevex.uplive.live.lianmai.model.LiveMultiLianMaiModel

import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LintSuppress
import unnamed.LiveRoomUtils
import unnamed.Logger6
import unnamed.MultiLiveHelper
import unnamed.StringFormatter

/**
 * When isPermanentLive is true, the announcement bar is hidden for good and the container is
 * always resized in updateView.
 */
class MultiItemAuthorHolder(
    private val isPermanentLive: Boolean,
    manager: BaseView,
    itemView: View,
    listener: OnMultiLiveItemClickListener?
) : MultiItemBaseHolder(manager, itemView, listener) {

    var tvBroadcast: TextView? = null
    private var ivTitle: ImageView? = null
    private var tvTitle: TextView? = null
    var llBroadCast: View? = null
    private val config = MultiItemAuthorHolderConfig(manager, this)

    /**
     * Convenience constructor that treats the room as not permanent-live.
     */
    constructor(
        manager: BaseView,
        itemView: View,
        listener: OnMultiLiveItemClickListener?
    ) : this(false, manager, itemView, listener)

    init {
        initView()
    }

    @LintSuppress(value = ["SetTextI18n"])
    private fun initView() {
        llBroadCast = itemView.findViewById(R.id.llBroadCast)
        tvTitle = itemView.findViewById(R.id.tvTitle)
        tvBroadcast = itemView.findViewById(R.id.tvBroadcast)
        if (isPermanentLive) {
            llBroadCast?.visibility = View.GONE
        } else {
            // ivTitle is looked up only in image-title mode, so in text mode it stays null and the
            // ivTitle?.run styling below is skipped.
            if (!DebugConfig2.useTextTitle()) {
                ivTitle = itemView.findViewById(R.id.ivTitle)
                ivTitle?.visibility = View.VISIBLE
                tvTitle?.visibility = View.GONE
            } else {
                tvTitle?.visibility = View.VISIBLE
                tvTitle?.text = "${manager.getString(R.string.room_broadcast_title)}:"
            }
            if (LiveRoomUtils.useNewBroadcastStyle) {
                //公告
                ivTitle?.run {
                    // The cast requires the title image's parent to be a LinearLayout, and it runs
                    // during construction, outside any try.
                    val layoutParams = layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginStart = manager.getDimenForPixSize(R.dimen.eight_dp)
                    setLayoutParams(layoutParams)
                    setImageResource(R.mipmap.broadcast_icon_new)
                }
                tvBroadcast?.setTextColor(manager.getColor(R.color.white))
                llBroadCast?.setBackgroundResource(R.drawable.live_author_rank_bg_new)
                itemView.findViewById<ImageView>(R.id.broadcastNextIv).run {
                    val layoutParams = layoutParams as LinearLayout.LayoutParams
                    layoutParams.marginEnd = manager.getDimenForPixSize(R.dimen.eight_dp)
                    setLayoutParams(layoutParams)
                    setImageResource(R.mipmap.white_icon_arrow2)
                }
            }
        }
    }

    /**
     *  公告
     */
    fun updateRoomBroadcast() {
        val text = data?.roomBroadcast ?: ""
        val t = StringFormatter.format(text)
        // Returns early when the same non-empty formatted text is already shown, so focus is
        // requested again only when the text changes; empty text is always reassigned.
        if (!TextUtils.isEmpty(tvBroadcast?.text) && tvBroadcast?.text == t) {
            return
        }
        tvBroadcast?.text = t
        tvBroadcast?.requestFocus()
    }

    override fun setDatas(data: LiveMultiLianMaiModel) {
        config.data = data
        super.setDatas(data)
    }

    override fun showOrHide(isShow: Boolean) {
        if (!isPermanentLive) {
            // INVISIBLE keeps the bar's space in the layout, unlike the GONE used in
            // permanent-live mode.
            llBroadCast?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun updateView() {
        super.updateView()
        // Exceptions are only logged, so a failure partway through leaves the view partly updated.
        try {
            // config.setItemParams() is evaluated first, so it runs even in permanent-live mode; a
            // missing position yields a 0×0 container.
            if (config.setItemParams() || isPermanentLive) {
                flMultiContiner.run {
                    val layoutParams = layoutParams
                    layoutParams.width = data?.position?.width ?: 0
                    layoutParams.height = data?.position?.height ?: 0
                    setLayoutParams(layoutParams)
                }
            }
            if (!isPermanentLive) {
                updateRoomBroadcast()
                // The listener is replaced on every update, and the helper's type is checked when
                // the click happens, not when it is bound.
                llBroadCast?.setOnClickListener {
                    if (data?.multiLiveHolder is MultiLiveHelper) {
                        (data?.multiLiveHolder as MultiLiveHelper).showBroadCastDialog()
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun getCircleAniRadius(): Int {
        // Returns a dimension resource id, not a pixel size.
        return R.dimen.mulit_voice_author_avatar_width
    }

    override fun getNormalBoardWidth(): Float {
        return 0f
    }

    override fun getItemClickView(): View {
        return flMultiContiner
    }

    override fun getAvatarUrlFormat(): String {
        return config.getAvatartUrlFormat()
    }

    override fun showOrHideSelectedView() {
        config.showOrHideSelectedView()
    }
}
