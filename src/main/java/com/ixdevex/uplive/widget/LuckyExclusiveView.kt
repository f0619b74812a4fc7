/*
 * Shows a diamond amount with an optional hours, minutes and seconds countdown. Each constructor
 * inflates the same layout into this view and caches its child views. setData then picks the
 * background, fills in the amount and, if the deadline is still ahead, shows the countdown row. It
 * also starts a CountDownTimer that refreshes the digits every second and hides the row when time
 * runs out. The timer keeps running until it finishes or until removeTimer cancels it.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.ixdevex.uplive.common.temp.R
import com.ixdevex.uplive.utils.TimeFormatUtils

import unnamed.StringFormatter

class LuckyExclusiveView : LinearLayout {

    /**
     * This stays null until the first startCountDown call, and removeTimer sets it back to null.
     */
    private var timer: CountDownTimer? = null
    private var container: LinearLayout? = null
    private var tvDiamondAmount: TextView? = null
    private var tvTimeLeft: TextView? = null
    private var tvHour: TextView? = null
    private var tvMinute: TextView? = null
    private var tvSecond: TextView? = null
    private var llTimeLeft: LinearLayout? = null

    var backgroundStyle = BackgroundStyle.WALLET_PAGE

    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.layout_lucky_exclusive, this)
        // The child views are looked up only when a context is present; otherwise every field
        // stays null and the safe calls below do nothing.
        getContext()?.let { context ->
            container = findViewById<LinearLayout>(R.id.llContainer)
            tvDiamondAmount = findViewById<TextView>(R.id.tvDiamondAmount)
            tvTimeLeft = findViewById<TextView>(R.id.tvTimeLeft)
            tvHour = findViewById<TextView>(R.id.tvHour)
            tvMinute = findViewById<TextView>(R.id.tvMinute)
            tvSecond = findViewById<TextView>(R.id.tvSecond)
            llTimeLeft = findViewById<LinearLayout>(R.id.llTimeLeft)
            // This label is set once at construction, and the timer never updates it.
            tvTimeLeft?.text = StringFormatter.format(context.getString(R.string.uplive_dlxrecharge_countdown2_890), "")
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.layout_lucky_exclusive, this)
        getContext()?.let { context ->
            container = findViewById<LinearLayout>(R.id.llContainer)
            tvDiamondAmount = findViewById<TextView>(R.id.tvDiamondAmount)
            tvTimeLeft = findViewById<TextView>(R.id.tvTimeLeft)
            tvHour = findViewById<TextView>(R.id.tvHour)
            tvMinute = findViewById<TextView>(R.id.tvMinute)
            tvSecond = findViewById<TextView>(R.id.tvSecond)
            llTimeLeft = findViewById<LinearLayout>(R.id.llTimeLeft)
            tvTimeLeft?.text = StringFormatter.format(context.getString(R.string.uplive_dlxrecharge_countdown2_890), "")
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.layout_lucky_exclusive, this)
        getContext()?.let { context ->
            container = findViewById<LinearLayout>(R.id.llContainer)
            tvDiamondAmount = findViewById<TextView>(R.id.tvDiamondAmount)
            tvTimeLeft = findViewById<TextView>(R.id.tvTimeLeft)
            tvHour = findViewById<TextView>(R.id.tvHour)
            tvMinute = findViewById<TextView>(R.id.tvMinute)
            tvSecond = findViewById<TextView>(R.id.tvSecond)
            llTimeLeft = findViewById<LinearLayout>(R.id.llTimeLeft)
            tvTimeLeft?.text = StringFormatter.format(context.getString(R.string.uplive_dlxrecharge_countdown2_890), "")
        }
    }

    private fun startCountDown(time: Long) {
        // An existing timer is reused as it is, so a new duration takes effect only after
        // removeTimer has cleared the old timer.
        if (timer == null) {
            // The time argument is in seconds and is turned into milliseconds; the timer then
            // ticks every 1000 ms.
            timer = object : CountDownTimer(time * 1000, 1000) {
                override fun onFinish() {
                    // When the countdown ends, the row is hidden. setData shows it again only for
                    // a deadline that is still in the future.
                    llTimeLeft?.visibility = View.GONE
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Integer division drops the partial second; for example, 3,725,400 ms left
                    // gives 3725 s.
                    val time = millisUntilFinished / 1000
                    var timeArray = TimeFormatUtils.getLeftFormatTime(time)
                    // The digit views are filled only when the formatter returns exactly three
                    // parts; any other size leaves the previous digits showing.
                    if (timeArray.size == 3) {
                        tvHour?.text = timeArray[0]
                        tvMinute?.text = timeArray[1]
                        tvSecond?.text = timeArray[2]
                    }
                }
            }
        }
        timer?.start()
    }

    fun removeTimer() {
        // Cancelling and then setting the timer to null lets the next startCountDown build a timer
        // with a new duration.
        timer?.cancel()
        timer = null
    }

    fun setData(backgroundStyle: BackgroundStyle, diamondCount: Long, countDownTime: Long) {
        // The background is chosen from the parameter; the property of the same name is not
        // changed here.
        container?.setBackgroundResource(if (backgroundStyle == BackgroundStyle.HALF_SCREEN) R.mipmap.bg_lucky_exclusive_top_2 else R.mipmap.bg_lucky_exclusive_top)
        tvDiamondAmount?.text = StringFormatter.format(context.getString(R.string.uplive_dlxrecharge_description3_890), diamondCount.toString())
        // countDownTime is compared with System.currentTimeMillis(), so it is an absolute
        // epoch-millisecond deadline. For example, a deadline 90,500 ms away gives 90 whole
        // seconds, and startCountDown then runs the timer for 90,000 ms. A deadline that has
        // passed leaves the row's visibility unchanged.
        if (countDownTime > System.currentTimeMillis()) {
            llTimeLeft?.visibility = View.VISIBLE
            startCountDown((countDownTime - System.currentTimeMillis()) / 1000)
        }
    }

    enum class BackgroundStyle {
        HALF_SCREEN, WALLET_PAGE
    }


}
