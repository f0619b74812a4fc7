/*
 * Shows a floating lucky-bag countdown icon in a live room while the current bag's end time is
 * still ahead. setLuckyPagBean builds the icon on first use and adds it to the float-icon sort
 * manager, stores the bag info, then lets initData decide visibility and start a one-second
 * CountDownTimer that writes mm:ss into the timer text. cancelTimer hides the icon, clears
 * luckyPagShow and drops the timer. Room changes re-apply visibility from luckyPagShow, and
 * game-mode rooms always hide the icon.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.json.GameLuckyBagInfoBean
import com.ixdevex.uplive.model.event.GameRoomChange
import com.ixdevex.uplive.proto.game.GameLuckyBagInfo
import unnamed.LiveBaseHolder
import unnamed.BaseView as HolderManager
import unnamed.LintSuppress
import unnamed.Logger6 as Logger4

class LiveLuckyPagTimerHolder(manager: HolderManager) : LiveBaseHolder(manager) {
    private var info: GameLuckyBagInfo.LuckyBagInfo? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * lucky pag 显示
     */
    var luckyPagShow = false
    /**
     * Set together with luckyPagShow in initData, but cancelTimer resets only luckyPagShow.
     */
    var resultShow = false

    private var luckyPagView: View? = null
    /**
     * Makes initV's setup run once; later calls return at once.
     */
    private var needInit = true
    override fun initViews(view: View) {
        super.initViews(view)
    }

    @LintSuppress("InflateParams")
    private fun initV() {
        if (!needInit) return
        needInit = false
        if (luckyPagView == null) {
            val inflater = LayoutInflater.from(manager.getContext())
            luckyPagView = inflater.inflate(R.layout.live_lucky_pag_timer, null, false)
            tvTimer = luckyPagView?.findViewById(R.id.tv_timer)
            // 4000: position key of this icon among the floating icons
            RoomInfoManager.roomConfig?.baseLiveDC?.floatIconManagerHolder?.floatIconSortManager?.addFloatIconToParent(luckyPagView,
                4000)
        }
        luckyPagView?.visibility = View.GONE
        // A click sends two empty messages to the manager, 4196 and then 4195.
        luckyPagView?.setOnClickListener {
            manager.sendEmptyMessage(4196)
            manager.sendEmptyMessage(4195)

        }
    }

    private var tvTimer: TextView? = null

    private fun initData() {
        // Both flags are reset first, so any early return leaves them false.
        luckyPagShow = false
        resultShow = false
        try {
            val start = info?.startTime ?: kotlin.run {
                cancelTimer()
                return
            }
            // info cannot be null here, because the elvis branch above returned when it was.
            // Example: start 100 and end 100 fails start < end, so the timer is cancelled.
            val end = info!!.endTime
            if (start >= end || System.currentTimeMillis() >= end) {
                cancelTimer()
                return
            }
            luckyPagShow = true
            resultShow = true
            luckyPagView?.visibility = View.VISIBLE
            timerStart(end)

        } catch (e: Exception) {
            Logger4.exception(e)
            cancelTimer()
        }

    }


    /**
     * time is in seconds. For example, 125 gives "02:05". Minutes are not capped at 59, so 6000
     * gives "100:00".
     */
    private fun getTimeFormat(time: Long): String {
        var t = time
        var minute = t / 60
        var second = t % 60
        var min: String = minute.toString()
        var sec: String = second.toString()
        if (minute < 10) {
            min = '0'.toString() + minute
        }
        if (second < 10) {
            sec = '0'.toString() + second
        }
        return "$min:$sec"
    }

    private fun timerStart(endTime: Long) {
        Logger4.d("LUCKY_BAG", "timerStart---------倒计时开始了")
        // A timer is created only when none exists. Otherwise start restarts the existing one with
        // the duration it was built with.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
                @LintSuppress("SetTextI18n")
                override fun onTick(p0: Long) {
                    val endTime = info!!.endTime
                    // Remaining time is recomputed from info.endTime and the clock instead of the
                    // tick value. For example, 61500 ms left gives 61 s, which shows as "01:01".
                    val end = endTime - System.currentTimeMillis()
                    val endSecond = end / 1000
                    tvTimer?.text = getTimeFormat(endSecond)
                    if (end <= 0) {
                        cancelTimer()
                    }
                }

                override fun onFinish() {
                    cancelTimer()
                }
            }
        }
        countDownTimer?.start()
    }

    override fun onGameRoomChange(change: GameRoomChange?) {
        super.onGameRoomChange(change)
        // Game-mode rooms hide the icon whatever luckyPagShow says.
        if (RoomInfoManager.isGameModeRoom()) {
            luckyPagView?.visibility = View.GONE
            return
        }
        if (luckyPagShow) {
            luckyPagView?.visibility = View.VISIBLE
        } else {
            luckyPagView?.visibility = View.GONE
        }
    }

    fun setLuckyPagBean(bean: GameLuckyBagInfoBean?) {
        initV()
        this.info = bean?.luckyBagInfo
        initData()
    }

    fun cancelTimer() {
        // Hiding the icon, clearing the flag and cancelling the timer all happen inside the
        // runnable passed to manager.post.
        manager.post {
            luckyPagView?.visibility = View.GONE
            luckyPagShow = false
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }
    }

}
