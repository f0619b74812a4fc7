/*
 * Full-screen popup for a PK punishment wheel. start() runs an image countdown, fills six slot
 * labels, spins a cursor onto the chosen slot and schedules its own dismissal after 12 seconds.
 * The caller shows the window. dismiss() cancels the countdown, then runs the listener from
 * start(), so that listener fires on every dismissal, timed or not.
 */
package com.ixdevex.uplive.live.animation.pk

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R

import unnamed.Logger6

class PkPunishWheelPopupWindow(val context: Context) :
    PopupWindow(inflate(context, R.layout.pk_punish_wheel, null), MATCH_PARENT, MATCH_PARENT) {

    private val countDownImage: ImageView = contentView.findViewById(R.id.countDownImage)
    private val avatar: PPImageView = contentView.findViewById(R.id.avatar)
    private val cursor: View = contentView.findViewById(R.id.cursor)

    private val text1: TextView = contentView.findViewById(R.id.text1)
    private val text2: TextView = contentView.findViewById(R.id.text2)
    private val text3: TextView = contentView.findViewById(R.id.text3)
    private val text4: TextView = contentView.findViewById(R.id.text4)
    private val text5: TextView = contentView.findViewById(R.id.text5)
    private val text6: TextView = contentView.findViewById(R.id.text6)

    /**
     * A no-op until start() replaces it, so a dismissal before start() runs nothing.
     */
    private var animationListener: () -> Unit = {}

    var countDownTimer: CountDownTimer? = null

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        countDownTimer = null;

        animationListener.invoke()
    }

    fun start(
        titles: Array<String>,
        position: Int,
        avatarUrl: String,
        animationListener: () -> Unit
    ) {
        // One frame per tick: three numbers, the go image, then two zero ids, which leave the
        // ImageView without a drawable.
        val imgs = arrayOf(
            R.mipmap.pk_03,
            R.mipmap.pk_02,
            R.mipmap.pk_01,
            R.mipmap.pk_go,
            0, 0
        )
        var index = 0;

        this.animationListener = animationListener;

        // Six seconds with one-second ticks. index rises on each tick, and an index past the array
        // end throws inside the try and is only logged.
        countDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onFinish() {

            }

            override fun onTick(millisUntilFinished: Long) {
                countDownImage.post {
                    try {
                        countDownImage.setImageResource(imgs[index])
                        countDownImage
                            .setImageResource(imgs[index]);
                        index++;
                    } catch (e: Exception) {
                        Logger6.log(e)
                    }
                }
            }
        }.apply {
            start()
        }



        // If titles has fewer than six entries, the remaining labels keep their old text and each
        // out-of-range access is logged.
        val views = arrayOf(text1, text2, text3, text4, text5, text6)

        for (i in views.indices) {
            try {
                views[i].text = titles[i]
            } catch (e: Exception) {
                Logger6.log(e)
            }
        }

        // The 4 s delay plus the 5 s spin ends at 9 s, so the result stays visible about 3 s.
        // isShowing skips windows already closed.
        contentView.postDelayed({
            if (isShowing)
                dismiss()
        }, 12000)

        this.avatar.setImageURI(avatarUrl)

        // Each slot spans 60 degrees, plus five full turns. For example, position 2 gives 2*60 +
        // 1800 = 1920 degrees, which rests at 120. The delay lets the countdown finish first.
        cursor.animate().rotation(position * 60f + 360f * 5)
            .setStartDelay(4000)
            .setDuration(5000)
            .start()

    }


}
