/*
 * A bottom dialog that builds an ExchangeSilverHolder from its inflated layout, then passes it the
 * config, the listener and balance refreshes. The holder exists only after onCreate, which runs on
 * the first show, so set exchangeConfigModel and onExchangeSliverListener before showing, or call
 * updateState afterwards. Each show refreshes the balance and resets the holder, and a main-thread
 * UpdateSliverEvent also refreshes the balance. ReferenceUtil.retain in onCreate pairs with
 * recycle in dismiss.
 */
package com.ixdevex.uplive.main.sliver

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.Subscribe

class SilverExchangeDialog(private val mContext: Context) : Dialog(mContext) {

    var exchangeConfigModel: SliverExchangeConfigModel? = null

    private var view: View? = null
    var onExchangeSliverListener: ExchangeSilverHolder.OnExchangeSliverListener? = null
    private var exchangeSilverHolder: ExchangeSilverHolder? = null

    private fun initView() {
        exchangeSilverHolder = ExchangeSilverHolder(view, mContext)
        updateState()
    }

    override fun dismiss() {
        try {
            ReferenceUtil.recycle(this)
            super.dismiss()
        } catch (e: Exception) {
            Logger6.info("SilverExchangeDialogDismissError: ${e.message}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        view = View.inflate(mContext, R.layout.dialog_sliver_exchange, null)
        view?.let {
            setContentView(it)
        }
        setCanceledOnTouchOutside(true)
        ReferenceUtil.retain(this)
        initView()
    }

    override fun onStart() {
        try {
            super.onStart()
            window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // Makes the window full width, puts it at the bottom and dims what is behind it by
                // 0.24; failures in this block are only logged.
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT

                lp.dimAmount = 0.24f

                lp.gravity = Gravity.BOTTOM
                window.attributes = lp

                window.setWindowAnimations(R.style.Dialog_FullScreen)

                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            }
        } catch (e: Exception) {
            Logger6.info("SilverExchangeDialogError: ${e.message}")
        }
    }

    override fun show() {
        try {
            // super.show runs onCreate on first use, so the holder exists before the balance and
            // default state are applied.
            super.show()
            updateBalance()
            exchangeSilverHolder?.setDefaultState()
        } catch (e: Exception) {
            Logger6.info("SilverExchangeDialogShowError: ${e.message}")
        }
    }

    fun updateState() {
        // The listener is copied again on every call, so a listener set after creation reaches the
        // holder only through this method.
        exchangeSilverHolder?.onExchangeSliverListener = onExchangeSliverListener
        if (exchangeConfigModel != null) {
            exchangeSilverHolder?.initData(exchangeConfigModel!!)
        } else {
            exchangeSilverHolder?.setEmptyData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateSliverEvent) {
        updateBalance()
    }

    fun updateBalance() {
        exchangeSilverHolder?.updateBalance()
    }

    companion object {
        fun newInstance(mContext: Context): SilverExchangeDialog {
            return SilverExchangeDialog(mContext)
        }

        fun inputNumValid(length: Long, step: Int, max: Long): Boolean {
            // A step of 0 would throw on the modulo, and zero or negative amounts are rejected.
            // For example, with step 50 and max 1000, 150 passes, 120 fails because 120 % 50 is
            // 20, and 1050 fails because it is above max.
            if (step == 0 || length <= 0) {
                return false
            }
            return try {
                (length % step == 0L && length <= max)
            } catch (e: Exception) {
                Logger6.info("checkInputNumValidError: ${e.message}")
                false
            }
        }
    }

}
