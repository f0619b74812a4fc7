/*
 * Shows the user's lucky-coin balance and sends two taps to other screens. The init block inflates
 * the lucky-coins layout, and initViews finds the balance text and registers this view as the
 * click listener for both buttons. onClicked picks a destination by view id: one button opens the
 * beans-exchange URL and the other opens the task center. The balance is read again from
 * UserSession on every resume, so a value changed while the screen was hidden shows when it
 * returns.
 */
package com.ixdevex.uplive.profile.diamond

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.AppBaseView
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.utils.CrashReport
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.UserSession

class CoinsLuckyDC(manager: BaseView, internalInflater: LayoutInflater, internalContainer: ViewGroup?) :
        AppBaseView(manager, internalInflater, internalContainer) {

    /**
     * Stays null if the layout has no such view, and the safe calls below then skip the update.
     */
    private var txtCoinsCount: TextView? = null

    init {
        setView(R.layout.fragment_lucky_coins, internalInflater, internalContainer)
    }

    override fun initViews() {
        txtCoinsCount = view.findViewById(R.id.txtCoinsCount)

        view.findViewById<View>(R.id.txtGetMore)?.let {
            it.setOnClickListener(this)
        }

        view.findViewById<View>(R.id.txtCompleteTask)?.let {
            it.setOnClickListener(this)
        }
    }

    override fun onClicked(v: View?) {
        // The base handling runs first, then the id dispatch; ids other than the two buttons fall
        // through with no action.
        super.onClicked(v)
        when (v?.id) {
            R.id.txtGetMore -> {
                AppJumper.openUrl(manager.context, APIConfigs.getBeansExchangeUrl())
            }

            R.id.txtCompleteTask -> {
                AppJumper.openTaskCenter(manager.context)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A failure while formatting or setting the balance is logged and reported, so onResume
        // still completes.
        try {
            txtCoinsCount?.let {
                it.text = AppDeviceUtils.formatLocalizedNumber(UserSession.luckyCoins)
            }
        } catch (e: Exception) {
            Logger.error(e)
            CrashReport.report(e)
        }
    }
}
