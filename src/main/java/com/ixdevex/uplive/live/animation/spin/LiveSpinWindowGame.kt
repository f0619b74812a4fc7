/*
 * Full-screen truth-game wheel popup. It shows the player text, places the given users on a
 * LiveSpinAnimation and turns the wheel to a chosen user's slot. The hide button runs the caller's
 * callback before dismissing. spinTo() with isFinal closes the window two seconds after the spin
 * ends.
 */
package com.ixdevex.uplive.live.animation.spin

import android.content.Context
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.PopupWindow
import android.widget.TextView

import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.animation.animation.spin.LiveSpinAnimation
import com.ixdevex.uplive.live.widget.AnimationView

/**
 * 真心话
 */
class LiveSpinWindowGame(
    val context: Context, val userInfos: MutableList<Constant.UserInfo>,
    val playStr: String, onHideClickListener: () -> Unit
) : PopupWindow(inflate(context, R.layout.live_spin_truth_game, null), MATCH_PARENT, MATCH_PARENT) {

    private var isSpinning = false

    private var spinAnimation: LiveSpinAnimation = LiveSpinAnimation(context, userInfos)

    private val animationView: AnimationView

    init {
        isFocusable = true

        contentView.findViewById<TextView>(R.id.tvPlayerName).text = playStr

        animationView = contentView.findViewById(R.id.animationView)

        // Deferred until the view is laid out, as is each spin in spinTo().
        animationView.post {
            animationView.playGiftAnimation(spinAnimation)
        }
        val btnHide = contentView.findViewById<View>(R.id.btnHideCross)

        contentView.findViewById<View>(R.id.btnHide)

        btnHide.setOnClickListener {
            onHideClickListener.invoke()
            dismiss()
        };
    }

    fun spinTo(uid: Long, isFinal: Boolean = false) {
        // A uid not in the list yields null and therefore index -1.
        val o = userInfos.find { it.uId == uid }

        val indexOf = userInfos.indexOf(o);
        animationView.post {
            spinAnimation.spinTo(indexOf) {
                if (isFinal) {
                    // Counts from spin completion. A non-final spin leaves the window open for the
                    // next spinTo() call.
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

    fun isSpinning(): Boolean {
        return spinAnimation.isSpinning();
    }

    fun setSpinning(isSpinning: Boolean) {
        this.isSpinning = isSpinning;
    }

}
