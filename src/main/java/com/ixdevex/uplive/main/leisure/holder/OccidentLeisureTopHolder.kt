/*
 * Builds the leisure page header with the signed-in user's avatar and nickname, a coin count and
 * an exchange area. A tap on the avatar opens the leisure user center URL. A tap on the exchange
 * area posts a message to the manager unless guest login opens first. The stored exchange config
 * feeds the count and a dialog created on first show. updateCoinCount changes that stored config
 * in place and passes it on to the dialog.
 */
package com.ixdevex.uplive.main.leisure.holder

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.main.leisure.exchangecoin.ExchangeCoinDialogFragment
import com.ixdevex.uplive.main.leisure.model.DiamondExchangeConfigModel

import unnamed.BaseView
import unnamed.AppJumper
import unnamed.UserSession

class OccidentLeisureTopHolder(manager: BaseView, private val view: View) : BaseHolder(manager) {

    private var tvCoinCount: TextView? = null
    private var llExchangeGoldLayout: View? = null

    private var sdvUserAvatar: PPImageView? = null
    private var tvCommentUserName: TextView? = null
    private var exchangeCoinDialogFragment: ExchangeCoinDialogFragment? = null
    private var exchangeConfigData: DiamondExchangeConfigModel? = null

    init {
        initViews(view)
    }

    /**
     * The avatar and nickname are read from UserSession only once, at construction. Empty values
     * leave whatever the layout already shows.
     */
    override fun initViews(view: View) {
        tvCommentUserName = view.findViewById(R.id.tvCommentUserName)
        sdvUserAvatar = view.findViewById(R.id.sdvUserAvatar)
        tvCoinCount = view.findViewById(R.id.tvGoldCount)
        llExchangeGoldLayout = view.findViewById(R.id.llExchangeGoldLayout)
        llExchangeGoldLayout?.onBlockClick {
            if(!LoginLaunchHelper.openGuestLogin(manager.context)) {
                // 8201: exchange coin message handled by the manager
                manager.sendMessage(manager.obtainMessage(8201))
            }
        }
        sdvUserAvatar?.onBlockClick {
            AppJumper.openUrl(manager.context, UserConfigs.getLeisureUserCenterUrl())
        }
        if(!TextUtils.isEmpty(UserSession.getUserAvatar())){
            sdvUserAvatar?.setAutoPlayUrl(UserSession.getUserAvatar())
        }
        if(!TextUtils.isEmpty(UserSession.getUserNickname())){
            tvCommentUserName?.text = UserSession.getUserNickname()
        }
    }

    /**
     * The dialog's data is replaced only if the dialog exists. A first show passes the model
     * through newInstance instead.
     */
    fun setExchangeConfigData(coinModel: DiamondExchangeConfigModel) {
        exchangeConfigData = coinModel
        exchangeConfigData?.apply {
            tvCoinCount?.text = coinCount.toString()
            exchangeCoinDialogFragment?.data = coinModel
        }
    }

    /**
     * Nothing happens until setExchangeConfigData has run. The dialog instance is reused, with the
     * manager set again each time.
     */
    fun showExchangeCoinDialog() {
        exchangeConfigData?.let {

            if (exchangeCoinDialogFragment == null) {
                exchangeCoinDialogFragment = ExchangeCoinDialogFragment.newInstance(it)
            }
            exchangeCoinDialogFragment?.manager = manager
            // The dialog is shown only when it isn't already visible. The context must be a
            // FragmentActivity for the cast below.
            if (exchangeCoinDialogFragment?.isVisible == false) {
                exchangeCoinDialogFragment?.apply {
                    show((manager.context as FragmentActivity).supportFragmentManager)
                }
            }
        }
    }

    /**
     * This does nothing before a config is set. Otherwise it overwrites the count on the stored
     * model, for example 500 becomes the text "500", and hands that same model to an existing
     * dialog.
     */
    fun updateCoinCount(coinCount: Long){
        exchangeConfigData?.let {
            it.coinCount = coinCount
            tvCoinCount?.text = it.coinCount.toString()
            exchangeCoinDialogFragment?.data = it
        }

    }

    fun getView(): View = view
}
