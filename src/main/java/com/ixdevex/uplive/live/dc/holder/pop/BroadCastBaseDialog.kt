/*
 * Dialog for viewing or editing a room broadcast text: it binds the close, text, counter, input
 * and confirm views, keeps a live character count and enables the confirm button only for
 * non-empty input. The confirm click goes to onSaveClick, which is empty here and overridden by
 * BroadCastDialog. The initial broadcast is pushed into the input through setBroadCast, an open
 * call that reaches subclass overrides.
 */
package com.ixdevex.uplive.live.dc.holder.pop

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.BaseView
import unnamed.Logger6

open class BroadCastBaseDialog(
    manager: BaseView,
    view: View?,
    var isShowOrWatch: Boolean,
    var broadcast: String?,
    var roomId: Long
) : BasePop(manager, view) {
    var ivClose: View? = null
    var tvBroadcast: TextView? = null
    var tvCount: TextView? = null
    var etInput: EditText? = null
    var btnOk: Button? = null

    init {
        setBroadCast(broadcast)
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, i: Int, i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // limitEditTextWidth gets a limit of 400 * 2 = 800, and the value it returns is
                // shown against that limit, e.g. "120/800".
                val h0 = CommonUtils.limitEditTextWidth(etInput, editable!!, 400 * 2)
                tvCount?.text = "$h0/800"
                updateBtnStatus()
            }
        })
        btnOk?.setOnClickListener {
            onSaveClick()
        }
    }

    override fun getResId(): Int = R.layout.broadcast_dialog

    override fun initViews(view: View?) {
        ivClose = view?.findViewById(R.id.ivClose)
        tvBroadcast = view?.findViewById(R.id.tvBroadcast)
        tvCount = view?.findViewById(R.id.tvCount)
        etInput = view?.findViewById(R.id.etInput)
        btnOk = view?.findViewById(R.id.btnOk)
        tvBroadcast?.movementMethod = ScrollingMovementMethod.getInstance()
        ivClose?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {

    }



    fun updateBtnStatus() {
        // Empty input disables confirming, so a blank broadcast cannot be submitted from the
        // button.
        btnOk?.setEnabled(!TextUtils.isEmpty(etInput?.text.toString()))
    }

    open fun onSaveClick() {

    }

    /**
     * Puts the text into the input and moves the cursor to its end; a failure in setSelection is
     * reported and logged rather than thrown. Returns this for chaining.
     */
    open fun setBroadCast(broadcast: String?): BroadCastBaseDialog {
        if (broadcast != null) {
            etInput?.setText(broadcast)
            try {
            etInput?.setSelection(broadcast.length)
            } catch (e: Exception) {
                CrashReport.report(e)
                Logger6.log("setBroadCast error "+ e.message)
            }
        }
        return this
    }
}
