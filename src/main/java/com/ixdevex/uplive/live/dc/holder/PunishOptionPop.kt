/*
 * A popup where the user picks exactly three punishment options from the inherited option list.
 * The picks can be made by tapping, by a random fill, or by restoring the last submitted set saved
 * in LiveConfigs. selectedOptions is kept in step with each PkOption's selected flag, and each
 * path that changes the picks then refreshes the start button. Submitting, by button or when the
 * countdown ends, saves the picked codes as a comma-joined string and then passes the list to
 * onPunishReportListener; dismiss cancels the countdown.
 */
package com.ixdevex.uplive.live.dc.holder

import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.model.db.PkOption
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.StringFormatter

class PunishOptionPop(parentView: View, manager: BaseView) : BasePkOptionPop(parentView, manager) {

    var btnStart: Button? = null
    var btnRandom: Button? = null
    var tvTitle: TextView? = null
    var countDownTimer: CountDownTimer? = null
    var ivhistory: View? = null

    /**
     * The setter runs only when the list reference is replaced; in-place edits skip it, so
     * mutating methods call updateBtnStart themselves.
     */
    var selectedOptions: MutableList<PkOption>? = null
        set(value) {
            field = value
            updateBtnStart()
        }

    init {
        // Runs the setter while btnStart is still null, so the button update is a no-op here.
        selectedOptions = ArrayList()
    }

    override fun getLayoutResId(): Int {
        return R.layout.pk_punish_select_pop
    }

    override fun initContentView(contentView: View) {
        super.initContentView(contentView)
        btnStart = contentView.findViewById(R.id.btnStart)
        btnRandom = contentView.findViewById(R.id.btnRandom)
        tvTitle = contentView.findViewById(R.id.tvTitle)
        btnStart?.setOnClickListener {
            reportPunishOptions()
        }
        ivhistory = contentView.findViewById(R.id.ivhistory)
        ivhistory?.setOnClickListener { setPunishHistory() }
        btnRandom?.setOnClickListener {
            selectedOptions?.clear()
            randomSelect()
        }
        popupWindow.setCancelable(false)
        updateBtnStart()

    }


    /**
     * Clears the flag on every option not already picked, so kept picks stay marked; the random
     * button empties the list first, so all flags reset.
     */
    fun randomSelect() {
        options?.forEach {
            if (selectedOptions == null || !selectedOptions!!.contains(it)) {
                it.selected = false
            }
        }
        if ((selectedOptions?.size ?: 0) < 3) {
            // With more than three options, random draws continue until three are held or the
            // budget runs out; count runs from RANDOM_COUNT_MAX down to 0, so 100 allows 101
            // draws, and a repeat draw still uses one.
            if ((options?.size ?: 0) > 3) {
                // Pick random options until three are selected, at most RANDOM_COUNT_MAX tries
                var count = RANDOM_COUNT_MAX
                while ((selectedOptions?.size ?: 0) < 3 && count >= 0) {
                    val tmp = options?.random()
                    if (selectedOptions == null || !selectedOptions!!.contains(tmp)) {
                        tmp?.selected = true
                        selectedOptions?.add(tmp!!)
                    }
                    count--
                }
            } else {
                // With three or fewer options all are picked, so fewer than three may result and
                // the button stays disabled.
                options?.forEach {
                    it.selected = true
                    if (selectedOptions?.contains(it) != true) selectedOptions?.add(it)
                }
            }
        }
        updateItems()
        updateBtnStart()
    }

    fun startCountDown(time: Long) {
        cancelTimer()
        // Ticks every 1000 ms, and leftTime / 1000 truncates, so 4999 ms shows 4.
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onFinish() {
                Logger6.d("pkmsg", " countDownTimer onFinish")
                // Fills up to three at random and then reports, even if fewer than three could be
                // picked.
                randomSelect()
                reportPunishOptions()
            }

            override fun onTick(leftTime: Long) {
                manager.post(Runnable {
                    tvTitle?.setText(
                        Html.fromHtml(
                            StringFormatter.format(
                                manager.getString(R.string.pk_punish_select_left_time).replace("FFE895", "FE4048"),
                                leftTime / 1000
                            )
                        )
                    )
                })
            }
        };
        countDownTimer!!.start()
    }

    override fun onOptionClicked(option: PkOption) {
        // option.selected is read after the super call, so the list follows the flag's new state.
        super.onOptionClicked(option)
        if (option.selected) {
            selectedOptions?.add(option)
        } else {
            selectedOptions?.remove(option)
        }
        updateBtnStart()
    }

    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun clearSelectOptions() {
        selectedOptions?.clear()
        updateItems()
        updateBtnStart()
    }

    private fun updateBtnStart() {
        // Only exactly three enables submit; otherwise the text shows the current count, e.g. 2.
        if (selectedOptions?.size == 3) {
            btnStart?.setText(R.string.submit)
            btnStart?.isEnabled = true
        } else {
            btnStart?.setText(
                StringFormatter.format(
                    manager.getString(R.string.pk_punish_select_progross),
                    selectedOptions?.size ?: 0
                )
            )
            btnStart?.isEnabled = false
        }
    }

    override fun canSwitch(option: PkOption): Boolean {
        // For an unpicked option while picks exist, a fourth is refused with a toast; an empty
        // selection or a deselect falls through to super.
        if (!option.selected && selectedOptions?.isNotEmpty() == true) {
            if ((selectedOptions?.size ?: 0) < 3) {
                return true
            }
            manager.showToastShort(R.string.pk_punish_select_too_many_hint)
            return false
        }
        return super.canSwitch(option)
    }


    /**
     * 汇报惩罚选择结果
     *
     */
    fun reportPunishOptions() {
        val punishStr = getPunishStr()
        // History is saved before the listener is told, so the next showPop can offer it.
        LiveConfigs.setPkPunishHistory(punishStr)
        onPunishReportListener?.onPunishReport(selectedOptions)
    }

    private fun getPunishStr(): String {
        var punishStr = ""
        if ((selectedOptions?.size ?: 0) > 0) {
            val builder = StringBuilder()
            selectedOptions?.forEach {
                builder.append(it.code).append(",")
            }
            // Drops the trailing comma, so codes 2, 5 and 7 give "2,5,7".
            builder.deleteCharAt(builder.length - 1)
            punishStr = builder.toString()
        }
        return punishStr
    }

    var onPunishReportListener: OnPunishReportListener? = null

    interface OnPunishReportListener {
        fun onPunishReport(selectedOptions: MutableList<PkOption>?)
    }

    private fun setPunishHistory() {
        val pathHistory = LiveConfigs.getPkPunishHistory()!!
        val result: List<String> = pathHistory.split(",")
        if (result.isNotEmpty()) {
            selectedOptions?.clear()
            options?.forEach {
                it.selected = false
            }
            // Each stored code is matched to options by code; codes with no match add nothing, and
            // the restored count is not capped at three.
            result.forEach { i ->
                val index = i.toInt()
                options?.forEach { o ->
                    if (o.code == index) {
                        o.selected = true
                        selectedOptions?.add(o)
                    }
                }
            }
            updateItems()
            updateBtnStart()
        }
    }

    override fun showPop() {
        super.showPop()
        // The history icon is shown only when it is GONE and a saved history exists; nothing here
        // hides it again.
        if (ivhistory?.visibility == View.GONE && !TextUtils.isEmpty(LiveConfigs.getPkPunishHistory())) {
            ivhistory?.visibility = View.VISIBLE
        }
    }

    override fun dismiss() {
        super.dismiss()
        cancelTimer()
    }

    /**
     * Draw budget read by randomSelect.
     */
    var RANDOM_COUNT_MAX = 100
}
