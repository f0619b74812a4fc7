/*
 * Drives the silver-coin wallet view: it shows the silver balance, the transfer entry and an info
 * icon, and builds an ExchangeSilverHolder for exchanging silver once an exchange config arrives.
 * It does no loading itself; it sends numbered messages to its HolderManager, whose handleMessage
 * calls back into setSilverExchangeConfigModel, updateBalance or handleDiamondNotEnough. It
 * registers on the event bus in initViews and is unregistered in onDestroy, and an
 * UpdateSliverEvent refreshes the balance.
 */
package com.ixdevex.uplive.profile.diamond

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.main.model.UpdateSliverEvent
import com.ixdevex.uplive.main.sliver.ExchangeSilverHolder
import com.ixdevex.uplive.main.sliver.RequestExchangeSilverModel
import com.ixdevex.uplive.profile.event.WalletSwitchDiamondEvent
import com.ixdevex.uplive.profile.ui.DiamondListActivity
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.webview.WebViewModel
import com.ixdevex.uplive.widget.InfoDialog
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.DialogUtils
import unnamed.EventBusUtils
import unnamed.Subscribe as EventSubscribe
import unnamed.BaseManager as HolderManager
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.UserSession

class SilverCoinsDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {
    /**
     * Created fresh on every setSilverExchangeConfigModel call and stays null until the first
     * config result, so updateBalance skips it before then.
     */
    private var exchangeSilverHolder: ExchangeSilverHolder? = null
    private var tvTransfer: TextView? = null
    private var ivNote: ImageView? = null
    private var tvNote: TextView? = null
    private var tvSilverBalance: TextView? = null
    private var ivBg: ImageView? = null
    override fun initViews() {
        try {
            // Registration comes first so UpdateSliverEvent refreshes arrive even if a later view
            // lookup throws; onDestroy removes it.
            EventBusUtils.register(this)
            ivNote = view.findViewById<View>(R.id.ivNote) as ImageView?
            ivBg = view.findViewById<View>(R.id.iv_bg) as ImageView?
            tvSilverBalance = view.findViewById<View>(R.id.tvSilverBalance) as TextView?
            tvTransfer = view.findViewById<View>(R.id.tvTransfer) as TextView?
            tvNote = view.findViewById<View>(R.id.tvNote) as TextView?
            tvTransfer?.visibility = if (UserSession.isSilverTransferEnabled()) View.VISIBLE else View.GONE
            // Both views follow the same flag: tvNote is shown exactly when transfer is enabled,
            // like tvTransfer.
            tvNote?.visibility = if (!UserSession.isSilverTransferEnabled()) View.GONE else View.VISIBLE
            tvTransfer?.onBlockClick {
                // The second statistic argument is 1 when isFirstIntoEnt() is false and 0 when it
                // is true.
                ClientStatisticsReporter.saveSilverTransfer(1, if (!UserSession.isFirstIntoEnt()) 1 else 0)
                val webViewModel = WebViewModel()
                webViewModel.title = APIConfigs.getSilverTransferUrl()
                AppJumper.openH5Link(manager.context, webViewModel)
            }
            tvSilverBalance?.text = AppDeviceUtils.formatCountWithPlus(UserSession.getSliver())
            ivNote?.run {
                // Mirrors the note icon for RTL languages, judged by language rather than by the
                // layout direction used for ivBg below.
                rotationY = if(LanguageUtils.isRtlLanguage()) 180f else 0f
            }

            ivNote?.onBlockClick {
                showSilverNoteDialog()
            }

            // In SilverCoinsManager, 40001 makes the engine fetch the exchange config and 40012
            // makes it fetch the balance; both results come back here through the manager.
            manager.sendEmptyMessage(40001)
            manager.sendEmptyMessage(40012)
            val bitmap = BitmapFactory.decodeResource(manager.context.resources, R.mipmap.bg_ent_head_card)
            val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(manager.context.resources, bitmap)
            roundedBitmapDrawable.setAntiAlias(true)
            // The corner radius is in pixels, so it does not scale with screen density.
            roundedBitmapDrawable.cornerRadius = 20f
            ivBg?.background = roundedBitmapDrawable
            if(CommonUtils.isRtlLayout(manager.context)) ivBg?.rotationY = 180f
        } catch (e: Exception) {
            Logger6.d("SilverCoinsDC", "SilverCoinsDC  $e")
            CrashReport.report(e)
        }

    }

    private fun showSilverNoteDialog() {
        try {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.dialog_silver_transfer_note, null)
            DialogUtils.createDialog(view, manager.context).show()
        } catch (e: Exception) {
            Logger6.d("SilverCoinsDC", "showSilverNoteDialog  $e")
            CrashReport.report(e)
        }
    }

    fun handleDiamondNotEnough() {
        try {
            // Button index 0 only closes the dialog; any other index also leads to buying
            // diamonds.
            val customDialog = InfoDialog(manager.context)
            customDialog.setSendText(R.string.live_go_buy)
            customDialog.setInfo(manager.getString(R.string.gift_buy_error_no_recharge))
            customDialog.setOnActionClickListener { dialog, which ->
                if (which == 0) {
                    dialog.dismiss()
                } else {
                    dialog.dismiss()
                    // Inside DiamondListActivity no new screen is opened; only the
                    // WalletSwitchDiamondEvent is posted, so whichever screen is showing can react
                    // to it.
                    if (manager.context !is DiamondListActivity) {
                        AppJumper.openDiamondListDefault(manager.context)
                    }
                    EventBusUtils.post(WalletSwitchDiamondEvent())
                }
            }
            customDialog.show()
        } catch (e: Exception) {
            Logger6.d("SilverCoinsDC", "handleDiamondNotEnough  $e")
            CrashReport.report(e)
        }

    }

    init {
        // Inflates fragment_coin_silver so that view is in place for the findViewById calls in
        // initViews.
        setView(R.layout.fragment_coin_silver, inflater, group)
    }

    fun setSilverExchangeConfigModel(sliverExchangeConfigModel: SliverExchangeConfigModel?) {
        try {
            // The holder gets mode 1 when hosted in DiamondListActivity and 0 elsewhere.
            val i = if (manager.context is DiamondListActivity) 1 else 0
            // Ends the loading shown by onRetryGetConfig or by the caller before the result
            // arrived.
            manager.dismissLoading()
            exchangeSilverHolder = ExchangeSilverHolder(view, manager.context, i)
            // An exchange request goes out as message 40004 carrying a RequestExchangeSilverModel;
            // a retry shows loading and sends 40001 again, whose result comes back here through
            // 40002 or 40015.
            exchangeSilverHolder!!.onExchangeSliverListener = object : ExchangeSilverHolder.OnExchangeSliverListener {
                override fun onExchangeSliver(silver: Long, isCustom: Boolean) {
                    val model = RequestExchangeSilverModel(silver, isCustom)
                    manager.sendMessage(manager.obtainMessage(40004, model))
                }

                override fun onRetryGetConfig() {
                    manager.showloading()
                    manager.sendEmptyMessage(40001)
                }
            }


            if (sliverExchangeConfigModel != null) {
                exchangeSilverHolder?.initData(sliverExchangeConfigModel)
            } else {
                // A null config, which message 40015 passes, shows the holder's empty state, from
                // which onRetryGetConfig can be triggered.
                exchangeSilverHolder?.setEmptyData()
            }
        } catch (e: Exception) {
            Logger6.d("SilverCoinsDC", "setSilverExchangeConfigModel  $e")
            CrashReport.report(e)
        }

    }

    fun updateBalance() {
        try {
            tvSilverBalance?.text = AppDeviceUtils.formatCountWithPlus(UserSession.getSliver())
            exchangeSilverHolder?.updateBalance()
            // Transfer visibility is checked again because the flag in UserSession may change
            // after initViews ran.
            tvTransfer?.visibility = if (UserSession.isSilverTransferEnabled()) View.VISIBLE else View.GONE
            tvNote?.visibility = if (!UserSession.isSilverTransferEnabled()) View.GONE else View.VISIBLE
        } catch (e: Exception) {
            Logger6.d("SilverCoinsDC", "updateBalance  $e")
            CrashReport.report(e)
        }

    }

    override fun onDestroy() {
        EventBusUtils.unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because updateBalance touches views.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateSliverEvent) {
        updateBalance()
    }
}
