/*
 * Runs the countdown for a gift combo button that hides itself after a pause in taps. A runnable
 * on the manager ticks every 100 ms and lowers lianShow from 30 while the button is visible and
 * refreshing is on. At zero, stopCombo hides the button, stops the ticks and calls onStopCallBack.
 * Each tap resets the count to 30 and pauses counting for 100 ms.
 */
package com.ixdevex.uplive.live.dc.holder

import android.view.View
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.RemoteResourceUtils
import unnamed.Logger6
import unnamed.PageManager

class GiftComboHolder(var manager: PageManager, var onComboClickListener: View.OnClickListener, var onStopCallBack: () -> Unit, var from: String) {

    val TAG = "GiftComboHolder_${from}"


    var flLianfa: View? = null
    var ppLianImage: PPImageView? = null

    /**
     * Ticks left before the combo stops; 30 ticks of 100 ms give about three seconds after the
     * last tap.
     */
    private var lianShow = 30
    private var isRefreshing = true

    private val lianTime: Long = 100
    /**
     * Posts itself again after every run, so it ticks until stopCombo removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            refreshLianfaView()
            manager.postDelayed(this, lianTime)
        }
    }

    fun initView(view: View) {
        flLianfa = view.findViewById(R.id.flLianfa)
        ppLianImage = view.findViewById(R.id.ppLianImage)
        flLianfa?.setOnClickListener {
            lianTimeStart()
            onComboClickListener.onClick(it)
        }
    }

    private fun lianTimeStart() {
        lianShow = 30
        isRefreshing = false
        // Counting resumes 100 ms after the reset.
        manager.postDelayed({
            isRefreshing = true
        }, 100)
        Logger6.d(TAG, "lianTimeStart")
    }

    fun refreshLianfaView() {
        if (isShowCombo() && isRefreshing) {
            // The stop happens on the tick after the count reaches zero.
            if (lianShow == 0) {
                stopCombo()
            } else {
                lianShow--
            }
        }
    }

    fun showCombo() {
        // Removing before posting keeps only one ticking loop when showCombo is called again.
        manager.removeCallbacks(runnable)
        manager.post(runnable)
        lianTimeStart()
        ppLianImage?.setAutoPlayUrl(RemoteResourceUtils.GIFT_COMMBO_ANIM_URL)
        flLianfa?.visibility = View.VISIBLE
        Logger6.d(TAG, "showCombo")
    }

    fun stopCombo() {
        lianShow = 30
        flLianfa?.visibility = View.GONE
        isRefreshing = false
        manager.removeCallbacks(runnable)
        onStopCallBack()
        Logger6.d(TAG, "stopCombo")
    }

    /**
     * Visibility is the state flag, so setLianfaVisibility also changes whether ticks count down.
     */
    fun isShowCombo(): Boolean {
        return flLianfa?.visibility == View.VISIBLE
    }

    fun setLianfaVisibility(visibility: Int) {
        flLianfa?.visibility = visibility
    }

}
