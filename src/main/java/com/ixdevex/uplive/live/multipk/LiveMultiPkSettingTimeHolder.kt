/*
 * Shows a popup with a five-row wheel of PK duration choices and reports the user's pick through
 * confirmCallback. The owner fills the wheel with setSelectTime, which also keeps a parallel list
 * of models so that a wheel position maps back to its DurationOption. onClick reads that list at
 * the wheel's selected position. A touch listener on the wheel uses the startTime field to tell
 * short taps apart from drags.
 */
package com.ixdevex.uplive.live.multipk

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.widget.loopview.LoopView
import com.ixdevex.uplive.proto.multipk.MultiPkSetting
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.BaseView
import unnamed.BasePopup
import unnamed.LintSuppress
import unnamed.StringFormatter

class LiveMultiPkSettingTimeHolder(manager: BaseView) : BasePopup(manager), View.OnClickListener {

    private var mIvMultiPkBack: ImageView? = null
    private var mIvMultiPkTitleConfirm: TextView? = null
    private var mLoopView: LoopView? = null
    /**
     * Kept in the same order as the strings passed to the wheel, so wheel position i is model i.
     * It is cleared and rebuilt on each setSelectTime call.
     */
    private val mRvMultiPkSettingTimeList = arrayListOf<SelectTimeModel>()

    fun setSelectTime(selectedTime: Int, durationOptions: List<MultiPkSetting.DurationOption>) {
        mRvMultiPkSettingTimeList.clear()
        val list = arrayListOf<String>()
        // The start position is matched by the option's index field, not by its list position.
        // Options with index 5, 10 and 15 and a selectedTime of 10 give select 1. No match leaves
        // 0, and with duplicates the last match wins.
        var select = 0;
        for ((index, it) in durationOptions.withIndex()) {
            // The label is the option's duration formatted through a plural string resource, so
            // the wording follows the count.
            val text: String = StringFormatter.formatQuantityStringWithNumber(R.plurals.live_pack_remain_minute_plural, it.duration)
            val selectTimeModel = SelectTimeModel(text)
            list.add(selectTimeModel.text)
            selectTimeModel.durationOption = it
            mRvMultiPkSettingTimeList.add(selectTimeModel)
            if (it.index == selectedTime) {
                select = index
            }
        }
        mLoopView?.setItems(list)
        mLoopView?.setInitPosition(select)
    }

    @LintSuppress("ClickableViewAccessibility")
    override fun initPopViews() {
        super.initPopViews()
        try {
            mIvMultiPkBack = contentView.findViewById(R.id.iv_multi_pk_back)
            mLoopView = contentView.findViewById(R.id.loop_view)
            mIvMultiPkTitleConfirm = contentView.findViewById(R.id.iv_multi_pk_title_confirm)

            mIvMultiPkBack?.setOnClickListener(this)
            mIvMultiPkTitleConfirm?.setOnClickListener(this)

            mLoopView?.setItemsVisibleCount(5)
            // Returns true only for a short tap, which the wheel handles through onShortClick.
            // Longer presses return false, so the wheel's own touch handling still runs.
            mLoopView?.setOnTouchListener(
                object : View.OnTouchListener {
                    val CLICK_MAX_DURATION = 120

                    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                        try {
                            if (event!!.action == MotionEvent.ACTION_DOWN) {
                                // Stored in the startTime field rather than a local, because DOWN
                                // and UP arrive in separate calls.
                                startTime = System.currentTimeMillis()
                            }
                            if (event.action == MotionEvent.ACTION_UP) {
                                // a short press counts as a tap on the wheel
                                val isVerticalScrolled = System.currentTimeMillis() - startTime <= CLICK_MAX_DURATION
                                // A press released 90 ms after DOWN gives true and triggers
                                // onShortClick. One released at 200 ms falls through to the
                                // wheel's own scrolling.
                                if (isVerticalScrolled) {
                                    mLoopView?.onShortClick()
                                }
                                return isVerticalScrolled
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return false
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getContentResId(): Int {
        return R.layout.multi_pk_setting_time_select
    }

    override fun setContentHeight(view: View?) {
        val params = view?.layoutParams
        // Takes getHeight below, so the content is 310 dp tall, converted to pixels for the screen
        // density.
        params?.height = height
        view?.layoutParams = params
    }

    override fun getHeight(): Int {
        return PixelUtils.dip2px(manager.context, 310F)
    }

    override fun show() {
        try {
            // Skips showing when the host context is missing or finishing, because showing a
            // window on a finishing activity can fail.
            if (manager.context == null || manager.context.isFinishing) return
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        try {
            when (view?.id) {
                R.id.iv_multi_pk_back -> {
                    // Back dismisses the popup and reports null, so the callback can tell a cancel
                    // from a choice.
                    disMiss()
                    confirmCallback?.invoke(null)
                }
                R.id.iv_multi_pk_title_confirm -> {
                    // Confirm does not dismiss the popup itself. A null selectedItem falls back to
                    // position 0. With an empty list the lookup throws, and the catch below only
                    // prints the error.
                    confirmCallback?.invoke(mRvMultiPkSettingTimeList[mLoopView?.selectedItem ?: 0].durationOption)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var confirmCallback: ((durationOption: MultiPkSetting.DurationOption?) -> Unit)? = null

    var startTime: Long = 0
}
