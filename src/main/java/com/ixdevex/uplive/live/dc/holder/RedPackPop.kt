/*
 * Builds a full-screen popup that offers a red packet over a live view and then shows the result.
 * The constructor inflates the layout once, caches its views and wraps them in a PopupWindow.
 * Callers chain setters that return the same instance and then call show(). The type sets styling
 * such as backgrounds, colors, icons and texts, and scenes sets which panel is visible: the offer,
 * success, failure or delay countdown. Both are passed to the listener when the button is clicked
 * and when the popup is dismissed, and the hint flag and current packet are cleared on each
 * dismissal.
 */
package com.ixdevex.uplive.live.dc.holder

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.LiveRedPacket
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.widget.PopupWindowUtils

import unnamed.AppDeviceUtils
import unnamed.Logger6 as Logger

/**
 * context is used for inflation, resources, sizing and the finishing check in show; view is only
 * the anchor passed to showAtLocation.
 */
class RedPackPop(var context: Activity, var view: View) {

    /**
     * Stays null if inflation or view setup in the constructor threw; show, dismiss and isShowing
     * then do nothing.
     */
    private var pop: PopupWindow? = null

    private var clContainer: View? = null
    private var clShow: View? = null
    private var clResult: View? = null
    private var clSuccess: View? = null
    private var clFail: View? = null
    private var llPackContainer: View? = null
    /**
     * Halo frame animation taken from ivLight's background; scenes other than SHOW start it, and
     * only dismiss() stops it.
     */
    private var lightAni: AnimationDrawable? = null

    private var ivLight: ImageView? = null
    private var ivIconLeftTop: ImageView? = null
    private var ivIconRightBottom: ImageView? = null
    private var ivShowIcon: ImageView? = null
    private var ivShowAvatarBg: ImageView? = null
    private var sdShowAvatar: PPImageView? = null
    private var tvShowName: TextView? = null
    private var tvShowDesc: TextView? = null
    private var tvHint: TextView? = null

    private var ivResultIcon: ImageView? = null
    private var tvResultDesc: TextView? = null
    private var tvDiamond: TextView? = null
    private var ivSuccessIcon: ImageView? = null
    private var tvDiamondDesc: TextView? = null
    private var btnBottom: Button? = null
    private var tvDelayHint: TextView? = null
    private var tvDelayLeftTime: TextView? = null
    private var flClose: View? = null

    private var onRedPackPopClickListener: OnRedPackPopClickListener? = null

    /**
     * Must be set through setRedPackScenes before the button is clicked or the popup is dismissed,
     * because both listeners pass it on with !!.
     */
    var scenes: RedPackScenes? = null
    /**
     * Same rule as scenes: set it with setRedPackType before any click or dismissal, or the !! in
     * the listeners throws.
     */
    private var type: RedPackType? = null

    /**
     * Read only by show; resetHint clears it, and resetHint is called by setRedPackScenes,
     * setRedPackType and the dismiss listener.
     */
    private var showHint: Boolean = false

    /**
     * Held for the caller while the popup is up; the dismiss listener sets it back to null.
     */
    var liveRedPacket: LiveRedPacket? = null

    init {
        // One try covers everything: a failure while inflating, finding views or casting the halo
        // is only logged and leaves pop null.
        try {
            val pop = LayoutInflater.from(context).inflate(R.layout.red_pack_pop, null)
            initViews(pop)
            this.pop = PopupWindowUtils.buildPop(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } catch (e: Exception) {
            Logger.logException(e)
        }

        // Runs on each dismissal of the window, including the one made by dismiss(), so
        // per-showing state is cleared here rather than in dismiss().
        pop?.setOnDismissListener {
            resetHint()
            liveRedPacket = null
            onRedPackPopClickListener?.onDismiss(type!!, scenes!!)
        }
    }

    private fun initViews(view: View) {
        btnBottom = view.findViewById(R.id.btnBottom)
        llPackContainer = view.findViewById(R.id.llPackContainer)
        flClose = view.findViewById(R.id.flClose)

        clShow = view.findViewById(R.id.clShow)
        clResult = view.findViewById(R.id.clResult)
        clSuccess = view.findViewById(R.id.clSuccess)
        clFail = view.findViewById(R.id.clFail)
        clContainer = view.findViewById(R.id.clContainer)

        ivIconLeftTop = view.findViewById(R.id.ivIconLeftTop)
        ivIconRightBottom = view.findViewById(R.id.ivIconRightBottom)
        ivShowIcon = view.findViewById(R.id.ivShowIcon)
        ivShowAvatarBg = view.findViewById(R.id.ivShowAvatarBg)
        sdShowAvatar = view.findViewById(R.id.sdShowAvatar)
        tvShowName = view.findViewById(R.id.tvShowName)
        tvShowDesc = view.findViewById(R.id.tvShowDesc)
        tvHint = view.findViewById(R.id.tvHint)
        ivLight = view.findViewById(R.id.ivLight)

        ivResultIcon = view.findViewById(R.id.ivResultIcon)
        tvResultDesc = view.findViewById(R.id.tvResultDesc)
        tvDiamond = view.findViewById(R.id.tvDiamond)
        ivSuccessIcon = view.findViewById(R.id.ivSuccessIcon)
        tvDiamondDesc = view.findViewById(R.id.tvDiamondDesc)

        tvDelayHint = view.findViewById(R.id.tvDelayHint)
        tvDelayLeftTime = view.findViewById(R.id.tvDelayLeftTime)

        // The halo resource must be an AnimationDrawable, or the cast throws and construction ends
        // with a null pop.
        ivLight?.setBackgroundResource(R.drawable.live_redpac_top_halo)
        lightAni = ivLight?.background as AnimationDrawable

        btnBottom?.setOnClickListener {
            onRedPackPopClickListener?.onClickListener(type!!, scenes!!)
        }

        flClose?.setOnClickListener {
            dismiss()
        }

        // Sizes the pack container as soon as it has been found.
        update()
    }

    fun dismiss() {
        // This only acts while the popup is showing, including while the activity is finishing.
        // In that case the halo animation also stops.
        if (pop != null && pop?.isShowing == true) {
            pop?.dismiss()
            lightAni?.stop()
        }
    }

    fun resetHint() {
        showHint = false
        // A visible hint becomes INVISIBLE and keeps its space; a hint that was INVISIBLE or GONE
        // ends up GONE, so two calls in a row collapse it.
        if (tvHint?.visibility == View.VISIBLE) {
            tvHint?.visibility = View.INVISIBLE
        } else {
            tvHint?.visibility = View.GONE
        }
    }

    /**
     * Resets the hint first, so setShowHint(true) must come after this call and before show.
     */
    fun setRedPackScenes(redPackScenes: RedPackScenes): RedPackPop {
        resetHint()
        this.scenes = redPackScenes
        showOrHideViewByScenes()
        return this@RedPackPop
    }

    private fun showOrHideViewByScenes() {
        // SUCCESS, FAIL and DELAY_COUNTING start the halo; SHOW leaves it alone, so a halo started
        // earlier keeps running until dismiss().
        if (scenes != RedPackScenes.SHOW) {
            lightAni?.start()
        }

        when (scenes) {
            RedPackScenes.SHOW -> {
                clShow?.visibility = View.VISIBLE
                clResult?.visibility = View.GONE
                clSuccess?.visibility = View.GONE
                clFail?.visibility = View.GONE
                btnBottom?.setText(R.string.red_pack_take)

                tvDelayLeftTime?.visibility = View.GONE
                tvDelayHint?.visibility = View.GONE
                btnBottom?.visibility = View.VISIBLE
            }
            RedPackScenes.SUCCESS -> {
                clShow?.visibility = View.GONE
                clResult?.visibility = View.VISIBLE
                clSuccess?.visibility = View.VISIBLE
                clFail?.visibility = View.GONE

                btnBottom?.setText(R.string.live_redpac_ok)
                tvResultDesc?.setText(R.string.live_redpac_congratulation_subtitle)
                ivResultIcon?.setBackgroundResource(R.mipmap.live_successful)

                tvDelayLeftTime?.visibility = View.GONE
                tvDelayHint?.visibility = View.GONE
                btnBottom?.visibility = View.VISIBLE
            }
            RedPackScenes.FAIL -> {
                clShow?.visibility = View.GONE
                clResult?.visibility = View.VISIBLE
                clSuccess?.visibility = View.GONE
                clFail?.visibility = View.VISIBLE

                btnBottom?.setText(R.string.live_redpac_ok)
                tvResultDesc?.setText(R.string.red_pack_fail)
                ivResultIcon?.setBackgroundResource(R.mipmap.live_failed)

                tvDelayLeftTime?.visibility = View.GONE
                tvDelayHint?.visibility = View.GONE
                btnBottom?.visibility = View.VISIBLE
            }
            // Uses the same offer panel as SHOW but shows the countdown views and makes the button
            // INVISIBLE, so it keeps its space and takes no taps.
            RedPackScenes.DELAY_COUNTING -> {
                clShow?.visibility = View.VISIBLE
                clResult?.visibility = View.GONE
                clSuccess?.visibility = View.GONE
                clFail?.visibility = View.GONE
                btnBottom?.setText(R.string.red_pack_take)

                tvDelayLeftTime?.visibility = View.VISIBLE
                tvDelayHint?.visibility = View.VISIBLE
                btnBottom?.visibility = View.INVISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Only GIFTO and DELAY restyle the views; any other value, including null, leaves the earlier
     * styling in place.
     */
    private fun updateViewByType() {
        when (type) {
            RedPackType.GIFTO -> refreshViewWhenGifToType()
            RedPackType.DELAY -> refreshViewWhenDelayType()
            else -> {
            }
        }
    }

    /**
     * Hides the host icon and the bottom-right badge with INVISIBLE so the layout keeps its shape,
     * and applies the delay backgrounds, colors, message and coin hint.
     */
    private fun refreshViewWhenDelayType() {
        clContainer?.setBackgroundResource(R.drawable.red_pack_bg_delay)
        btnBottom?.setBackgroundResource(R.drawable.red_pack_btn_delay)
        btnBottom?.setTextColor(ContextCompat.getColor(context, R.color.red_pack_btn_delay))

        ivShowIcon?.visibility = View.INVISIBLE
        ivShowAvatarBg?.setBackgroundResource(R.mipmap.delay_redpack_avatar_bg)
        ivIconLeftTop?.setBackgroundResource(R.mipmap.red_pack_left_top_icon)

        ivIconRightBottom?.setBackgroundResource(R.mipmap.red_pack_gifto_icon)
        ivIconRightBottom?.visibility = View.INVISIBLE

        // Crops the avatar to a circle with a six dp ring in the delay border color.
        sdShowAvatar?.roundAsCircle()?.setRoundingBorderWidth(PixelUtils.getDimensionPixelSize(context, R.dimen.six_dp).toFloat())?.setRoundingBorderColor(ContextCompat.getColor(context, R.color.red_pack_avatar_boarder_delay))
        tvShowDesc?.setText(R.string.redpack_delay_message)
        tvShowDesc?.setTextColor(ContextCompat.getColor(context, R.color.delay_redpack_yellow))

        tvDiamondDesc?.setText(R.string.redpack_success_coin_hint)
        ivSuccessIcon?.setBackgroundResource(R.mipmap.ic_diamond_normal)
    }

    /**
     * Shows the host icon and badge again, since the delay styling may have hidden them, and
     * applies the GIFTO backgrounds, white message and diamond hint.
     */
    private fun refreshViewWhenGifToType() {
        clContainer?.setBackgroundResource(R.drawable.red_pack_bg_gifto)
        btnBottom?.setBackgroundResource(R.drawable.red_pack_btn_gifto)
        btnBottom?.setTextColor(ContextCompat.getColor(context, R.color.red_pack_btn_gifto))

        ivShowIcon?.visibility = View.VISIBLE
        ivShowIcon?.setBackgroundResource(R.mipmap.redpack_gifto_icon)
        ivShowAvatarBg?.setBackgroundResource(R.mipmap.red_pack_gifto_avtar_bg)
        ivIconLeftTop?.setBackgroundResource(R.mipmap.red_pack_left_top_icon)

        ivIconRightBottom?.setBackgroundResource(R.mipmap.red_pack_gifto_icon)
        ivIconRightBottom?.visibility = View.VISIBLE

        sdShowAvatar?.roundAsCircle()?.setRoundingBorderWidth(PixelUtils.getDimensionPixelSize(context, R.dimen.six_dp).toFloat())?.setRoundingBorderColor(ContextCompat.getColor(context, R.color.red_pack_avatar_boarder))
        tvShowDesc?.setText(R.string.red_pack_show_desc)
        tvShowDesc?.setTextColor(ContextCompat.getColor(context, R.color.white))

        tvDiamondDesc?.setText(R.string.red_pack_gifto_diamond_desc)
        ivSuccessIcon?.setBackgroundResource(R.mipmap.red_pack_gifto_diamond_icon)
    }

    private fun refreshViewWhenNormalType() {
        TODO("后期增加普通红包类型支持")
    }

    /**
     * Restyles at once but leaves the visible panel as it is, which setRedPackScenes decides; it
     * overwrites any text set earlier by setRedPackMsgText.
     */
    fun setRedPackType(redPackType: RedPackType): RedPackPop {
        resetHint();
        this.type = redPackType
        updateViewByType()
        return this@RedPackPop
    }

    fun setShowInfo(showParams: ShowParams): RedPackPop {
        // A null name keeps the name shown before; an empty string is still written.
        if (showParams.showName != null) {
            tvShowName?.setText(showParams.showName)
        }

        // A null or empty avatar URL keeps the previous image.
        if(!TextUtils.isEmpty(showParams.showAvatar)) {
            sdShowAvatar?.setAutoPlayUrl(showParams.showAvatar)
        }
        return this@RedPackPop
    }

    fun setSuccessInfo(showParams: ShowParams): RedPackPop {
        // Kotlin's toString on a null String yields "null", so with a null amount that text is
        // shown.
        tvDiamond?.setText(showParams.amount.toString())
        return this@RedPackPop
    }

    fun show() {
        // Shows only when the popup is not already showing and the activity is not finishing; a
        // null pop passes the first test, but the safe call then skips showAtLocation.
        if ((pop == null || pop?.isShowing == false) && !context.isFinishing) {
            // When showHint is false, the hint keeps the visibility that resetHint last gave it.
            if (showHint) {
                tvHint?.visibility = View.VISIBLE
                tvHint?.setText(R.string.gifto_redpack_take_hint)
            }
            pop?.showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    fun update() {
        llPackContainer?.apply {
            // For example, a 1080 by 1920 activity gives min 1080, so the container is 864 px
            // wide; in landscape the height is the smaller side. Each call recomputes from the
            // current size.
            val width = Math.min(AppDeviceUtils.getSafeActivityWidth(this@RedPackPop.context), AppDeviceUtils.getActivityHeight(this@RedPackPop.context))
            // The cast requires llPackContainer's parent to be a LinearLayout.
            val params = layoutParams as LinearLayout.LayoutParams
            params.width = (width * 0.8f).toInt()
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams = params
        }
    }


    fun isShowing(): Boolean {
        // Returns false when construction failed and pop is null.
        return pop != null && pop?.isShowing == true
    }

    fun setClickListener(onRedPackPopClickListener: OnRedPackPopClickListener): RedPackPop {
        this.onRedPackPopClickListener = onRedPackPopClickListener
        return this@RedPackPop
    }

    fun setLeftTime(leftTime: String): RedPackPop {
        tvDelayLeftTime?.setText(leftTime)
        return this@RedPackPop
    }

    /**
     * Overrides the message set by setRedPackType, so call it after that setter.
     */
    fun setRedPackMsgText(text: String): RedPackPop {
        tvShowDesc?.setText(text)
        return this@RedPackPop
    }

    fun setRedPacket(liveRedPacket: LiveRedPacket): RedPackPop {
        this.liveRedPacket = liveRedPacket
        return this@RedPackPop
    }

    fun setShowHint(showHint: Boolean): RedPackPop {
        this.showHint = showHint
        return this@RedPackPop
    }

    /**
     * Both callbacks receive the current type and scenes; onDismiss runs after the hint and
     * liveRedPacket have been cleared.
     */
    interface OnRedPackPopClickListener {
        fun onClickListener(type: RedPackType, scenes: RedPackScenes)
        fun onDismiss(type: RedPackType, scenes: RedPackScenes)
    }

    /**
     * The two-argument constructor fills only name and avatar for setShowInfo; the one-argument
     * constructor fills only amount for setSuccessInfo.
     */
    class ShowParams {
        var showName: String? = null
        var showAvatar: String? = null
        var amount: String? = null

        constructor(showName: String?, showAvatar: String?) {
            this.showName = showName
            this.showAvatar = showAvatar
        }

        constructor(amount: String?) {
            this.amount = amount
        }
    }
}
