/*
 * Full-screen diamond wheel popup that places the given users on a LiveSpinAnimation, shows
 * participant count and total amount, and reveals each spin's outcome. The init block starts the
 * wheel once the view is laid out. spinTo() then turns the wheel to a user's slot and, when the
 * turn ends, shows either the award banner or the again view. A final spin closes the window two
 * seconds later. destroy() is separate from dismiss() and must be called on its own to release the
 * animation view.
 */
package com.ixdevex.uplive.live.animation.spin

import android.content.Context
import android.text.Html
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import android.widget.TextView

import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.animation.spin.LiveSpinAnimation
import com.ixdevex.uplive.live.widget.AnimationView

import unnamed.LiveTurntableGameHolder

/**
 * 钻石转盘
 */
class LiveSpinWindow(
    val context: Context, val userInfos: MutableList<Constant.UserInfo>,
    val isPartner: Boolean,
    var extraData: LiveTurntableGameHolder.TurntableStats
) : PopupWindow(inflate(context, R.layout.live_spin, null), MATCH_PARENT, MATCH_PARENT) {

    private var isSpinning = false

    private var spinAnimation: LiveSpinAnimation = LiveSpinAnimation(context, userInfos)

    private val animationView: AnimationView

    private val awardText: TextView

    private val banner: TextView

    private val diamondCount: TextView

    private val bannerGroup: View
    private val againGroup: View

    private val awardTextContainer: View

    private val tvNum: TextView

    private val tvCoin: TextView

    init {
        // Focusable, so the popup receives key events such as back.
        isFocusable = true

        animationView = contentView.findViewById(R.id.animationView)
        // Posted so the animation starts only after the view is attached and measured.
        animationView.post {
            animationView.playGiftAnimation(spinAnimation)
        }
        awardText = contentView.findViewById(R.id.awardText)

        banner = contentView.findViewById(R.id.banner)
        bannerGroup = contentView.findViewById(R.id.bannerGroup)

        diamondCount = contentView.findViewById(R.id.diamondCount)

        val btnHide = contentView.findViewById<View>(R.id.btnHideCross)

        contentView.findViewById<View>(R.id.btnHide)

        againGroup = contentView.findViewById(R.id.againGroup)
        awardTextContainer = contentView.findViewById(R.id.awardTextContainer)

        tvNum = contentView.findViewById(R.id.tvNum)
        tvCoin = contentView.findViewById(R.id.tvCoin)

        btnHide.setOnClickListener {
            dismiss()

        };

        // For example, partakeNum 3 and maxNum 10 display as 3/10.
        tvNum.text = "${extraData.partakeNum}/${extraData.maxNum}"
        tvCoin.text = extraData.totalAmount.toString()

    }

    fun spinTo(uid: Long, awardDesc: CharSequence, awardName: String, awardDiamond: Int, isFinal: Boolean = false) {
        // A uid of 0 marks a round with no winner, which shows the again view instead of the
        // banner.
        val isAgain = uid == 0L
        val o = userInfos.firstOrNull { it.uId == uid }

        // A uid missing from the list gives null above, and so index -1, since no user equals
        // null.
        val indexOf = userInfos.indexOf(o);
        animationView.post {
            // The award name appears at once, before the wheel stops, while the banner or again
            // view waits for the spin callback.
            awardTextContainer.visibility = View.VISIBLE
            awardText.text = awardName
            spinAnimation.spinTo(indexOf) {
                //传入的数据不为0
                if (!isAgain) {
                    bannerGroup.visibility = View.VISIBLE
                    againGroup.visibility = View.INVISIBLE
                    // awardDesc is parsed as HTML, so its tags render as styled text.
                    banner.text = Html.fromHtml(awardDesc.toString());
                    diamondCount.text = awardDiamond.toString()
                } else {
                    againGroup.visibility = View.VISIBLE
                    bannerGroup.visibility = View.INVISIBLE
                }

                if (isFinal) {
                    // The two seconds count from the end of the spin, not from the spinTo() call.
                    animationView.postDelayed({
                        dismiss()
                    }, 2000)
                }
            }
        }
    }

    fun destroy() {
        animationView.destroy()
    }

    /**
     * Reports whether the wheel animation itself is still turning.
     */
    fun isSpinning(): Boolean {
        return spinAnimation.isSpinning();
    }

    fun setSpinning(isSpinning: Boolean) {
        this.isSpinning = isSpinning;
    }

}
