/*
 * Implements the game silver interface: it fetches the silver exchange config, shows either a
 * U-coin exchange fragment or a cached exchange dialog, runs exchanges, and reports their outcome
 * through exchangeCallback. setContext must come first, because with no context
 * getSliverExchangeConfig returns without sending a request. The loading hooks wrap each request.
 * Every exchange outcome that reaches exchangeCallback is a RechargeResponseEvent with type 4,
 * except the not-enough-money case, which shows a purchase prompt and does not invoke the
 * callback.
 */
package com.ixdevex.uplive.game

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.ixdevex.game.service.view.PPGameSliverInterface
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.main.sliver.ExchangeSilverHolder
import com.ixdevex.uplive.main.sliver.SilverExchangeDialog
import com.ixdevex.uplive.main.sliver.SilverUCoinExchangeDialogFragment
import com.ixdevex.uplive.main.sliver.SliverDao
import com.ixdevex.uplive.main.sliver.SliverDaoImpl
import com.ixdevex.uplive.model.event.RechargeResponseEvent
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilver
import com.ixdevex.uplive.proto.mall.MallDiamondExchangeSilverConfig
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.widget.InfoDialog
import unnamed.AppJumper
import unnamed.Logger6 as Logger
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.UserSession

class PPGameSliverImpl : PPGameSliverInterface {

    private var context: Context? = null
    /**
     * The two loading hooks come from setContext; a request shows loading first and hides it on
     * the success, null and network-error paths.
     */
    private var showLoading: (() -> Unit)? = null
    private var dismissLoading: (() -> Unit)? = null
    private val sliverDao: SliverDao by lazy { SliverDaoImpl() }
    /**
     * Created on the first non-U-coin display and then reused, so its exchange listener keeps the
     * context that was current when it was first built.
     */
    private var silverExchangeDialog: SilverExchangeDialog? = null
    /**
     * Receives RechargeResponseEvent(4, true) after a successful exchange and (4, false) after a
     * failed or unreachable one.
     */
    var exchangeCallback: ((RechargeResponseEvent) -> Unit)? = null
    override fun setContext(context: Context?, showLoading: () -> Unit, dismissLoading: () -> Unit) {
        this.context = context
        this.showLoading = showLoading
        this.dismissLoading = dismissLoading
    }

    override fun setCallback(callback: (RechargeResponseEvent) -> Unit) {
        exchangeCallback = callback
    }

    //获取兑换配置 布局
    override fun getSliverExchangeConfig() {
        try {
            // Returns before showing loading, so a missing context leaves no spinner behind.
            val context = this.context ?: return
            showLoading?.invoke()
            sliverDao.getSliverExchangeConfig(
                MallDiamondExchangeSilverConfig.Request.newBuilder().build(),
                {
                    if (it != null) {
                        // The first argument is 0 if the user is entering for the first time and 1
                        // otherwise; the event is recorded only when a config arrives.
                        ClientStatisticsReporter.saveSilverExchangeEvent(
                            (if (UserSession.isFirstIntoEnt()) 0 else 1),
                            2
                        )
                        showSliverExchangeDialog(it)
                    } else {
                        dismissLoading?.invoke()
                        Toast.makeText(context, context.getString(R.string.net_error_refresh), Toast.LENGTH_SHORT).show()
                    }
                },
                {
                    // The error callback moves to the UI thread before it hides loading and shows
                    // the toast.
                    TaskExecutor.getInstance().runOnUiThread {
                        dismissLoading?.invoke()
                        Toast.makeText(context, context.getString(R.string.net_error_refresh), Toast.LENGTH_SHORT).show()
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown while the request is being issued are caught here; they are
            // logged and not rethrown.
            Logger.e("getSliverExchangeConfigError " + e.message)
        }
    }

    private fun showSliverExchangeDialog(it: SliverExchangeConfigModel) {
        try {
            val context2 = this.context ?: return
            dismissLoading?.invoke()
            // The U-coin branch does not use the fetched config, and it shows the fragment only
            // for an AppCompatActivity; for any other context, loading is hidden and nothing
            // appears.
            if (UserConfigs.isSilverDiamondToUCoin()) {
                if (context2 is AppCompatActivity) {
                    val balanceFragment = SilverUCoinExchangeDialogFragment.newInstance()
                    balanceFragment.setCancelable(true)
                    balanceFragment.show(context2.supportFragmentManager)
                }
            } else {
                // The listener is attached only when the dialog is first created, so later calls
                // reuse the same listener.
                if (silverExchangeDialog == null) {
                    silverExchangeDialog = SilverExchangeDialog.newInstance(context2)
                    silverExchangeDialog?.onExchangeSliverListener = (object :
                        ExchangeSilverHolder.OnExchangeSliverListener {
                        override fun onExchangeSliver(silver: Long, isCustom: Boolean) {
                            showLoading?.invoke()
                            // Custom amounts are sent as 1 and preset amounts as 0, each with a
                            // new transaction id.
                            sliverDao.exchangeSliver(
                                MallDiamondExchangeSilver.Request.newBuilder().setSilver(silver)
                                    .setCustom(if (isCustom) 1 else 0).setTransactionId(generateTransactionId())
                                    .build(),
                                { data ->
                                    dismissLoading?.invoke()
                                    if (data != null && data.code == ResultResponse.Code.SC_SUCCESS) {
                                        Toast.makeText(
                                            context2, context2.getString(
                                                R.string.uplive_exchange_success_805
                                            ), Toast.LENGTH_SHORT
                                        ).show()

                                        exchangeCallback?.invoke(RechargeResponseEvent(4, true))
                                        // A separate RechargeResponseEvent instance is passed
                                        // here, not the one given to exchangeCallback.
                                        ReferenceUtil.release(RechargeResponseEvent(4, true))
                                        // Refreshes the balance inside the dialog that is still
                                        // open after a success.
                                        silverExchangeDialog?.updateBalance()
                                    } else {
                                        // When there is too little money, the dialog's first
                                        // button (which == 0) only closes it, and any other button
                                        // also opens the diamond purchase route.
                                        if (data != null && data.code == ResultResponse.Code.SC_MALL_MONEY_NOT_ENOUGH) {
                                            InfoDialog(context2).apply {
                                                setSendText(R.string.live_go_buy)
                                                setInfo(R.string.gift_buy_error_no_recharge)
                                                setOnActionClickListener { dialog, which ->
                                                    if (which == 0) {
                                                        dialog.dismiss()
                                                    } else {
                                                        dialog.dismiss()
                                                        AppJumper.openDiamondRouter(
                                                            context2, "",
                                                            39
                                                        )
                                                    }
                                                }
                                            }.show()
                                        } else {
                                            // A null response or any other error code gets a
                                            // generic failure toast and a false callback.
                                            Toast.makeText(
                                                context2, context2.getString(
                                                    R.string.uplive_gold_coin_exchange_fail_770
                                                ), Toast.LENGTH_SHORT
                                            ).show()
                                            exchangeCallback?.invoke(RechargeResponseEvent(4, false))
                                        }
                                    }
                                },
                                {
                                    // A network failure shows no toast and only hides loading and
                                    // reports false.
                                    TaskExecutor.getInstance().runOnUiThread {
                                        dismissLoading?.invoke()
                                        exchangeCallback?.invoke(RechargeResponseEvent(4, false))
                                    }
                                })
                        }

                        override fun onRetryGetConfig() {}
                    })
                }
                // Assigned on every call, so a reused dialog always shows the latest fetched
                // config.
                silverExchangeDialog?.exchangeConfigModel = it
                if (context2 is AppCompatActivity) {
                    silverExchangeDialog?.show()
                }
            }
        } catch (e: Exception) {
            Logger.e("showSliverExchangeDialogError: " + e.message)
        }
    }

    /**
     * Builds "exchange-coin-<millis>-<userId>}"; for example, time 5000 and user 42 give
     * "exchange-coin-5000-42}", so two exchanges by the same user in the same millisecond get the
     * same id.
     */
    private fun generateTransactionId(): String {
        return "exchange-coin-" + System.currentTimeMillis() + "-" + UserSession.getUserId() + "}"
    }
}
