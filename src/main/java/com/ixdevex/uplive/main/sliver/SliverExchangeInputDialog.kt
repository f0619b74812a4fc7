/*
 * Bottom-anchored dialog where the user types a silver amount; every edit is checked with
 * SilverExchangeDialog.inputNumValid against ratio and maxValue, and confirm is enabled only while
 * that check passes. show() pre-fills defaultValue when the same check accepts it, then opens the
 * keyboard after a delay. onStart registers a layout listener on the host activity's decor view
 * that dismisses the dialog once the keyboard hides, and onStop removes it. Confirm hands the
 * parsed number to onNumConfirmListener, and any dismissal with an empty box calls onSetDefault
 * instead.
 */
package com.ixdevex.uplive.main.sliver

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.utils.KeyboardUtils
import unnamed.Logger6

class SliverExchangeInputDialog(
    private val mContext: Context,
    private val ratio: Int = 1000, // 配置项兑换比例，用于计算输入金额，默认为1000
    private val maxValue: Long = 100000000, //  用户可能输入的最大金额，默认为最大值
) :
    Dialog(mContext, R.style.dialog_trans) {

    private var etInputNum: EditText? = null
    private var tvConfirm: TextView? = null

    /**
     * show() writes this to the box only if inputNumValid accepts it; otherwise it clears the box.
     */
    var defaultValue: Long = -1 // 默认值，用于填充输入框

    var onNumConfirmListener: OnNumConfirmListener? = null

    /**
     * Kept so onStop can remove the same instance it added; otherwise the decor view keeps calling
     * into a dialog that has closed.
     */
    private var softInputListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * 添加软键盘监听器
     */
    private fun addSoftInputChangeListener() {
        try {
            val r = Rect()
            // The first layout pass only records the visible height, and later passes compare
            // against it. For example, a drop from 1800 to 1100 is taken as the keyboard opening,
            // and a rise from 1100 back to 1800 dismisses the dialog. A change of 200 pixels or
            // less leaves lastHeight as it was.
            var lastHeight = 0
            (mContext as? Activity)?.window?.decorView?.let { root ->
                val listener = ViewTreeObserver.OnGlobalLayoutListener {
                    root.getWindowVisibleDisplayFrame(r)
                    val screenHeight = r.height()
                    if (lastHeight == 0) {
                        lastHeight = screenHeight
                    } else {
                        if (lastHeight - screenHeight > 200) {  //监听器可以在输入框获取焦点弹出软键盘和隐藏软键盘时触发回调
                            lastHeight = screenHeight
                        } else if (lastHeight - screenHeight < -200) { //隐藏软键盘
                            lastHeight = screenHeight
                            dismiss()
                        }
                    }
                }
                softInputListener = listener
                root.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            }
        } catch (e: Exception) {
            Logger6.logError("addSoftInputChangeListenerError: ${e.message}")
        }
    }


    private fun initView() {
        etInputNum = findViewById(R.id.etInputNum)
        tvConfirm = findViewById(R.id.tvConfirm)
        tvConfirm?.isEnabled = false

        etInputNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Input that toLong cannot parse, such as a number beyond Long range, throws; the
                // exception is only logged, and the button keeps its last state.
                try {
                    s.toString().let {
                        if (!TextUtils.isEmpty(it)) {
                            val inputNumValid = SilverExchangeDialog.inputNumValid(it.toLong(), ratio, maxValue)
                            tvConfirm?.isEnabled = inputNumValid
                        } else {
                            tvConfirm?.isEnabled = false
                        }
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }

        })

        // dismiss() runs only after the listener returns, so if the text does not parse, the
        // exception is logged and the dialog stays open.
        tvConfirm?.onBlockClick {
            try {
                onNumConfirmListener?.onNumConfirm(etInputNum?.text.toString().toLong())
                dismiss()
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
    }

    /**
     * 显示软键盘
     */
    private fun showSoft() {
        etInputNum?.let { etInput ->
            etInput.isFocusableInTouchMode = true
            etInput.isFocusable = true
            etInput.requestFocus()
            etInput.postDelayed({
                KeyboardUtils.showSoftInput2(etInput)
            }, 300)
        }
    }

    override fun dismiss() {
        try {
            // The keyboard is hidden before closing. The empty-box check then runs on every way of
            // closing, including outside touches and the keyboard-hide listener.
            KeyboardUtils.hideSoftInputForView(mContext, etInputNum)
            super.dismiss()
            //若备注为空需要将输入框恢复为默认状态
            if (TextUtils.isEmpty(etInputNum?.text.toString())) {
                onNumConfirmListener?.onSetDefault()
            }
        } catch (e: Exception) {
            Logger6.logError("inputDismissError: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exchange_sliver_confirm)
        setCanceledOnTouchOutside(true)
        initView()
    }

    override fun onStop() {
        super.onStop()
        softInputListener?.let {
            (mContext as? Activity)?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        softInputListener = null
    }

    override fun onStart() {
        try {
            super.onStart()
            addSoftInputChangeListener()
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(0))
                val dm = window.attributes
                dm.width = WindowManager.LayoutParams.MATCH_PARENT
                dm.dimAmount = 0.24f
                dm.gravity = Gravity.BOTTOM
                window.attributes = dm
                window.setWindowAnimations(R.style.Dialog_FullScreen)
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            }
        } catch (e: Exception) {
            Logger6.logError("SilverInputonSatrtError: ${e.message}")
        }
    }

    override fun show() {
        try {
            super.show()
            showSoft()
            // The views are found only in onCreate, which runs inside the first super.show(), so
            // this filling must follow it.
            val inputNumValid = SilverExchangeDialog.inputNumValid(defaultValue, ratio, maxValue)
            if (inputNumValid) {
                etInputNum?.setText(defaultValue.toString())
                etInputNum?.setSelection(defaultValue.toString().length)
            } else {
                etInputNum?.setText("")
                etInputNum?.setSelection(0)
            }
            tvConfirm?.isEnabled = inputNumValid
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * onNumConfirm receives the typed number on confirm; onSetDefault comes from dismiss()
     * whenever the box is empty.
     */
    interface OnNumConfirmListener {
        fun onNumConfirm(num: Long)
        fun onSetDefault()
    }
}
