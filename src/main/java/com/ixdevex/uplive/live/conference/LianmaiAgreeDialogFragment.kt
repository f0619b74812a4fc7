/*
 * Shows a non-cancellable confirmation dialog for joining a link-up, with mic and camera check
 * rows that the user toggles before confirming. onBindViewHolder wires the buttons and rows, and
 * keeps the title2 view that updateNum later rewrites with a highlighted count. Confirming passes
 * the current useMic and useCamera flags to okListener. The DialogHost overrides let a host show
 * the dialog through manager and watch it through its listener and state callbacks.
 */
package com.ixdevex.uplive.live.conference

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment
import com.ixdevex.uplive.live.R
import unnamed.DialogHost
import unnamed.DialogViewHolder
import unnamed.DismissListener
import unnamed.Logger6
import unnamed.ShowListener

class LianmaiAgreeDialogFragment : BaseDialogFragment(), DialogHost {

    /**
     * Called with the two flags when OK is tapped; this class does not dismiss the dialog on that
     * tap.
     */
    var okListener: OnAcceptListener? = null
    var cancelListener: View.OnClickListener? = null
    var contentText: String? = null
    /**
     * Captured during binding, so updateNum has no visible effect before the view is bound.
     */
    private var countTextView: TextView? = null
    /**
     * Must be set before show(), which passes it to the base class.
     */
    var manager: FragmentManager? = null

    /**
     * Both flags start true and flip on each tap of their row.
     */
    private var useMic: Boolean = true
    private var useCamera: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.dialog_lianmai_agree
    }

    override fun onBindViewHolder(holder: DialogViewHolder?, dialog: BaseDialogFragment?) {
        val tv_cancle = holder?.getView(R.id.btnCancel)
        val tv_confirm = holder?.getView(R.id.btnOK)
        tv_cancle?.setOnClickListener(cancelListener)
        tv_confirm?.setOnClickListener {
            okListener?.accept(useMic, useCamera)
        }
        this.countTextView = (holder?.getView(R.id.title2) as? TextView)
        countTextView?.text = contentText

        // Each tap flips useMic and swaps micCheckView's icon to match, so the flag and the icon
        // stay in step.
        holder?.getView(R.id.micLayout)?.setOnClickListener {
            if(useMic){
                useMic = false
                holder?.getView(R.id.micCheckView)?.setBackgroundResource(R.mipmap.feed_icon_uncheck)
            }else{
                useMic = true
                holder?.getView(R.id.micCheckView)?.setBackgroundResource(R.mipmap.feed_icon_check)
            }
        }
        holder?.getView(R.id.cameraLayout)?.setOnClickListener {
            if(useCamera){
                useCamera = false
                holder?.getView(R.id.cameraCheckView)?.setBackgroundResource(R.mipmap.feed_icon_uncheck)
            }else{
                useCamera = true
                holder?.getView(R.id.cameraCheckView)?.setBackgroundResource(R.mipmap.feed_icon_check)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setOutCancel(false) stops the dialog from being dismissed by a touch outside it.
        setMargin(HORIZONTAL_MARGIN_VALUE_DP)
        setOutCancel(false)
    }

    /**
     * Any exception thrown while showing is caught and printed, so a failed show does not crash
     * the caller.
     */
    override fun show() {
        try {
            super.show(manager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The base listener's argument is dropped, and the host's listener is called with no
     * arguments.
     */
    override fun setOnDismissListener(ut: DismissListener?) {
        super.setOnDismissListener() { _ -> ut?.onDismiss() }
    }

    override fun setOnShowListener(wt: ShowListener?) {
        super.setOnShowListener() { _ -> wt?.onShow() }
    }


    override fun isActive(): Boolean {
        return true
    }

    /**
     * Reports false while the underlying dialog has not been created.
     */
    override fun isShowing(): Boolean {
        return if (dialog != null) {
            dialog?.isShowing ?: false
        } else false
    }

    companion object {

        const val DIALOG_PRIORITY = 1
        const val TASK_ID: Int = 4098

        private const val HORIZONTAL_MARGIN_VALUE_DP = 30
    }

    interface OnAcceptListener {
        fun accept(useMic: Boolean, useCamera: Boolean)
    }

    /**
     * Appends four spaces and num to contentText, then colours that tail and sizes it to 20dp. For
     * example, with "Queue" (length 5) and num 3, the text becomes "Queue    3" and both spans
     * cover indexes 5 to 10. Nothing happens when the fragment is not added or contentText is
     * null, and errors are logged.
     */
    fun updateNum(num: Long) {
        try {
            if(isAdded) {
                if (contentText != null) {
                    val endTxt = "    " + num
                    val value = SpannableString(contentText + endTxt)
                    val fcs =
                        ForegroundColorSpan(resources.getColor(R.color.act_vip_text_color_lianmai))
                    val asSpan = AbsoluteSizeSpan(20, true)
                    value.setSpan(
                        fcs,
                        contentText!!.length,
                        (contentText + endTxt).length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    value.setSpan(
                        asSpan,
                        contentText!!.length,
                        (contentText + endTxt).length,
                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    countTextView?.text = value
                }
            }
        } catch (e: Exception) {
            Logger6.logError(e)
        }
    }

}
