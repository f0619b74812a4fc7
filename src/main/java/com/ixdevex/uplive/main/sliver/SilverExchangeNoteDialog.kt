/*
 * Shows a confirmation dialog for exchanging diamonds into silver, with both amounts formatted for
 * the locale and filled into one message. A caller sets diamond, silver and optionally
 * onConfirmListener, then calls show. show applies the text again after the base show, so amounts
 * changed between shows are displayed. Confirm calls the listener and then dismisses; cancel and a
 * tap outside only dismiss.
 */
package com.ixdevex.uplive.main.sliver

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.GlobalInstanceHolder
import unnamed.StringFormatter
import unnamed.AppDeviceUtils

class SilverExchangeNoteDialog(private val montext: Context, type: NoteType = NoteType.SILVER_EXCHANGE_CONFIRM) : Dialog(montext, GlobalInstanceHolder.getInstance().getUiConfig().getStyleDialogTransId()) {

    var onConfirmListener: OnConfirmListener? = null
    private var tvExchangeNote: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    /**
     * Read only when the note text is built, so set diamond and silver before calling show.
     */
    var diamond: Long = 0
    var silver: Long = 0

    enum class NoteType {
        SILVER_EXCHANGE_CONFIRM,
        DIAMOND_NOT_ENOUGH_NOTE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_exchange_silver_note)
        setCanceledOnTouchOutside(true)
        initView()
    }

    private fun initView(){
        tvExchangeNote = findViewById(R.id.tvExchangeNote)
        tvConfirm = findViewById(R.id.tvExchangeConfirm)
        tvCancel = findViewById(R.id.tvExchangeCancel)
        setNoteText()
        tvCancel?.onBlockClick {
            dismiss()
        }
        tvConfirm?.onBlockClick{
            // The listener runs before dismiss, so it still sees the dialog as showing.
            onConfirmListener?.onConfirm()
            dismiss()
        }
    }

    private fun setNoteText(){
        val content = context.getString(R.string.uplive_silver_record8_880)
        tvExchangeNote?.text = StringFormatter.format(content,AppDeviceUtils.formatLocalizedNumber(diamond),AppDeviceUtils.formatLocalizedNumber(silver))
    }

    override fun onStart() {
        super.onStart()
        // The width is 80% of the activity's safe width, so a safe width of 1080 gives 864. The
        // context passed in must be an Activity, or this cast throws.
        window?.attributes?.width = (CommonUtils.getSafeActivityWidth(montext as Activity) * 0.8).toInt()
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun show() {
        super.show()
        setNoteText()
    }

    interface OnConfirmListener{
        fun onConfirm()
    }
}
