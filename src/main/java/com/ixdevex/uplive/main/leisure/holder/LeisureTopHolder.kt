/*
 * Shows the user's coin count and an exchange button in the leisure page header. A tap on the
 * button posts a message to the manager unless the guest login flow opens instead.
 * setExchangeConfigData stores the config and refreshes the count and any dialog already created.
 * showExchangeCoinDialog builds the dialog from that config the first time, then reuses it. The
 * dialog does nothing until config data has been set.
 */
package com.ixdevex.uplive.main.leisure.holder

import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.leisure.exchangecoin.ExchangeCoinDialogFragment
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel

import unnamed.BaseView

class LeisureTopHolder(manager: BaseView,private val view: View) :BaseHolder(manager) {


    private var tvCoinCount: TextView? = null
    private var tvExchangeCoin: TextView? = null
    private var exchangeCoinDialogFragment: ExchangeCoinDialogFragment? = null
    private var exchangeConfigData: DiamondExchangeConfigModel? = null

    init {
        initViews(view)
    }

    override fun initViews(view: View) {
        tvCoinCount = view.findViewById(R.id.tvCoinCount)
        tvExchangeCoin = view.findViewById(R.id.tvExchangeCoin)
        // The message is sent only when openGuestLogin returns false.
        tvExchangeCoin?.onBlockClick {
            if(!LoginLaunchHelper.openGuestLogin(manager.context)) {
                // 8201: exchange coin message handled by the manager
                manager.sendMessage(manager.obtainMessage(8201))
            }
        }
        this.tvCoinCount = view.findViewById(R.id.tvCoinCount)
    }

    /**
     * The dialog is updated only if it has already been created. Otherwise it gets this model
     * through newInstance when it is first shown.
     */
    fun setExchangeConfigData(coinModel: DiamondExchangeConfigModel) {
        exchangeConfigData = coinModel
        exchangeConfigData?.apply {
            tvCoinCount?.text = this.coinCount.toString()
            exchangeCoinDialogFragment?.setData(coinModel)
        }
    }

    /**
     * The dialog instance is kept, so later config updates reach it through setData, and the
     * manager is set again before each show.
     */
    fun showExchangeCoinDialog() {
        exchangeConfigData?.let {
            if (exchangeCoinDialogFragment == null) {
                exchangeCoinDialogFragment = ExchangeCoinDialogFragment.newInstance(it)
            }
            exchangeCoinDialogFragment?.setManager(manager)
            // The dialog is shown unless it is already visible, which avoids a second show on the
            // same instance.
            if (exchangeCoinDialogFragment?.isVisible != true) {
                exchangeCoinDialogFragment?.apply {
                    // The context must be a FragmentActivity, or this cast throws.
                    show((manager.context as FragmentActivity).supportFragmentManager)
                }
            }
        }
    }

    fun getView(): View = view
}
