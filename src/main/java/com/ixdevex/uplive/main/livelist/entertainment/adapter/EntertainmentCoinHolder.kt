/*
 * Binds the silver-coin card in the entertainment list. The constructor finds the card's views and
 * attaches click handlers once. Each setDatas call refreshes the balance, shows or hides the
 * transfer button and reward note, and stores icon and link URLs from the model's balance info.
 * The mall and reward click handlers read those stored URLs later, so a click uses whatever the
 * most recent bind saved. Every step catches its own exceptions, logs them and sends them to
 * CrashReport instead of throwing into the RecyclerView.
 */
package com.ixdevex.uplive.main.livelist.entertainment.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.api.MainApiConfig
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.webview.WebViewModel

import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.UserSession

class EntertainmentCoinHolder(manager: BaseView?, itemView: View) : RecyclerHolder<LiveListModel>(manager, itemView) {

    private var tvSliverBalance: TextView? = null
    private var tvGive: TextView? = null
    private var llExchange: LinearLayout? = null
    private var llRecord: LinearLayout? = null
    private var llMall: LinearLayout? = null
    private var llReward: ConstraintLayout? = null
    private var ivMall: PPImageView? = null
    private var ivReward: PPImageView? = null
    private var ivBg: ImageView? = null
    private var ivRewardNote: ImageView? = null
    /**
     * Filled by setDatas from the balance info. While null or empty, clicks fall back to the
     * MainApiConfig default pages.
     */
    private var mallUrl: String? = null
    private var rewardUrl: String? = null


    /**
     * Runs initView on itemView during construction, so the fields and listeners exist before the
     * first setDatas.
     */
    init {
        initView(itemView)
    }

    override fun initView(view: View) {
        super.initView(view)
        try {
            tvSliverBalance = view.findViewById(R.id.tvSliverBalance)
            tvGive = view.findViewById(R.id.tvGive)
            llExchange = view.findViewById(R.id.llExchange)
            llRecord = view.findViewById(R.id.llRecord)
            llMall = view.findViewById(R.id.llMall)
            llReward = view.findViewById(R.id.llReward)
            ivRewardNote = view.findViewById(R.id.ivRewardNote)
            ivMall = view.findViewById(R.id.ivMall)
            ivReward = view.findViewById(R.id.ivReward)
            ivBg = view.findViewById(R.id.iv_bg)
            // In right-to-left layouts, a 180° turn around the Y axis mirrors the background image
            // horizontally.
            if (CommonUtils.isRtlLayout(manager.context)) {
                ivBg?.rotationY = 180f
            }

            // Must run after the lookups above, because each listener is attached through its
            // field. A view missing from the layout is skipped by ?.let without throwing.
            addListener()
        } catch (e: Exception) {
            Logger.d("EntertainmentCoinHolder", "initView $e")
            CrashReport.report(e)
        }

    }

    private fun addListener() {
        try {
            tvGive?.let {
                it.onBlockClick {
                    // The second argument is 0 while UserSession.isFirstIntoEnt() is true and 1
                    // otherwise. The exchange event below passes the same flag as its first
                    // argument.
                    ClientStatisticsReporter.saveSilverTransfer(0, if (UserSession.isFirstIntoEnt()) 0 else 1)
                    val webViewModel = WebViewModel(APIConfigs.getSilverTransferUrl())
                    AppJumper.openH5Link(manager.context, webViewModel)
                }
            }
            llExchange?.let {
                it.onBlockClick {
                    ClientStatisticsReporter.saveSilverExchangeEvent(if (UserSession.isFirstIntoEnt()) 0 else 1, 0)
                    // Exchange opens no page here. It posts message 40003 to manager, which
                    // handles it.
                    manager.sendEmptyMessage(40003) }
            }
            llRecord?.let {
                it.onBlockClick {
                    ClientStatisticsReporter.saveSilverRecord(0, if (UserSession.isFirstIntoEnt()) 0 else 1)
                    val webViewModel = WebViewModel(APIConfigs.getSilverRecordUrl())
                    AppJumper.openH5Link(manager.context, webViewModel)
                }
            }
            llMall?.let { it.onBlockClick {
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                // configured shop URL.
                val url = if (TextUtils.isEmpty(mallUrl)) MainApiConfig.getSilverShopUrl() else mallUrl
                val webViewModel = WebViewModel(url)
                AppJumper.openH5Link(manager.context, webViewModel)
            } }
            llReward?.let { it.onBlockClick {
                val url = if (TextUtils.isEmpty(rewardUrl)) MainApiConfig.getSilverRewardCenterUrl() else rewardUrl
                val webViewModel = WebViewModel(url)
                AppJumper.openH5Link(manager.context, webViewModel)
            } }
        } catch (e: Exception) {
            Logger.d("EntertainmentCoinHolder", "addListener $e")
            CrashReport.report(e)
        }
    }

    override fun setDatas(data: LiveListModel) {
        try {
            super.setDatas(data)
            // The balance is read from UserSession on every bind, not from the LiveListModel.
            tvSliverBalance?.text = AppDeviceUtils.formatCountWithPlus(UserSession.getSliver())
            tvGive?.visibility = if (UserSession.isSilverTransferEnabled()) View.VISIBLE else View.GONE
            // The note is shown whenever UserConfigs says so. Each time it is shown,
            // saveShowEntRewardNote is called right away.
            val shouldShowRewardNote = UserConfigs.shouldShowEntRewardNote()
            ivRewardNote?.visibility = if (shouldShowRewardNote) View.VISIBLE else View.GONE
            if (shouldShowRewardNote) {
                UserConfigs.saveShowEntRewardNote()
            }
            // When balance info is null, the icons and stored URLs keep whatever an earlier bind
            // of this reused holder set.
            if (data.getBalanceInfo() != null) {
                ivMall?.setAutoPlayUrl(data.getBalanceInfo().mallIcon)
                ivReward?.setAutoPlayUrl(data.getBalanceInfo().rewardIcon)
                mallUrl = data.getBalanceInfo().mallUrl
                rewardUrl = data.getBalanceInfo().rewardUrl
            }
        } catch (e: Exception) {
            Logger.d("EntertainmentCoinHolder", "setDatas $e")
            CrashReport.report(e)
        }
    }
}
