/*
 * A full-height popup that asks whether to mute the PK opponent, with a checkbox whose state is
 * saved to LiveConfigs on each toggle. The caller passes the tip text and the opponent uid through
 * updateParams and sets onMuteBtnClickListener. Confirming runs that listener and then closes the
 * popup, while cancel or a tap on the root view only closes it. show() widens the window to the
 * activity's safe width once it is showing.
 */
package com.ixdevex.uplive.live.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BasePopup
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6

/**
 * PK麦克风静音弹框，是否对主播静音？
 */
class PkMuteOtherDialogHolder(manager: BaseView?) : BasePopup(manager), View.OnClickListener {
    private var okBtn: TextView? = null
    private var cancelBtn: TextView? = null
    private var tipTextTv: TextView? = null
    private var checkBox: View? = null
    private var checkBoxClick: View? = null
    var onMuteBtnClickListener: View.OnClickListener? = null
    private var tipTextStr: String? = null
    /**
     * Opponent uid, used only to build the order id.
     */
    private var pkWithUid: Long = 0
    /**
     * Starts false and is flipped on each tap of check_view; it is not read back from LiveConfigs.
     */
    private var isChecked: Boolean = false

    private fun updatePopWidth(window: PopupWindow?) {
        try {
            if (window?.contentView != null) {
                // Height stays MATCH_PARENT, matching getHeight; any exception from the update is
                // logged, not thrown.
                window.update(CommonUtils.getSafeActivityWidth(manager.context), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun initPop(): View {
        val view = super.initPop()
        // A tap on the root view itself closes the popup.
        view?.setOnClickListener {
            disMiss()
        }
        popupWindow.setOnDismissListener {
        }
        // The !! throws if super.initPop returned null.
        return view!!
    }

    override fun initPopViews() {
        super.initPopViews()
        tipTextTv = contentView.findViewById(R.id.tv_title)
        // Applies text stored by an updateParams call made before the views existed.
        tipTextTv?.text = tipTextStr
        cancelBtn = contentView.findViewById(R.id.btnCancel)
        okBtn = contentView.findViewById(R.id.btnOK)
        checkBox = contentView.findViewById(R.id.checkBox)
        checkBoxClick = contentView.findViewById(R.id.check_view)

        checkBoxClick?.setOnClickListener {
            // Each tap flips the flag, saves it at once and swaps the checkbox image between the
            // purple checked and gray unchecked icons.
            isChecked = !isChecked
            LiveConfigs.setPkMuteOther(isChecked)
            if (isChecked) {
                checkBox?.setBackgroundResource(R.mipmap.ic_checked_purple_24dp)
            } else {
                checkBox?.setBackgroundResource(R.mipmap.check_uncheck_gray)
            }
        }

        okBtn?.onBlockClick {
            // The caller's listener runs first, and only then does the popup close.
            onMuteBtnClickListener?.onClick(it)
            disMiss()
        }

        cancelBtn?.onBlockClick {
            disMiss()
        }
    }

    override fun onShowFinish() {
        super.onShowFinish()
        disMiss()
    }

    override fun show() {
        try {
            super.show()
            // Runs after super.show, since PopupWindow.update changes nothing on a window that is
            // not showing; a failure in either step is logged instead of thrown.
            updatePopWidth(popupWindow)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * 供外部更新参数
     * @param tipTextStr 提示文字
     */
    fun updateParams(tipTextStr: String?, pkWithUid: Long) {
        this.tipTextStr = tipTextStr
        // Sets the view as well, in case the popup is already built; otherwise initPopViews picks
        // up the stored text later.
        this.tipTextTv?.text = tipTextStr
        this.pkWithUid = pkWithUid
    }

    override fun initViews(view: View) {
        this.view = view
    }

    override fun getContentResId(): Int = R.layout.live_pk_mute_dialog
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onClick(v: View) {
    }

    override fun getOrderId(id: Long): String {
        // The id argument is not used. With current uid 100 and opponent 200, the result is
        // "100-200-" followed by the current time in milliseconds.
        return "${LiveConfigs.getCurrentUid()}-$pkWithUid-${System.currentTimeMillis()}"
    }

    override fun release() {
        super.release()
    }

}
