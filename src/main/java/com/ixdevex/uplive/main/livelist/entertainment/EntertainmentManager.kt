/*
 * Routes the tab's messages to the right handler. Replies from EntertainmentEngine and
 * SliverEngine arrive as message codes and become calls on dc or new requests. The companion codes
 * are shared with the engine. ENTERTAINMENT_REFRESH starts both the config request and the list
 * request, and each reply later comes back as its own message. Any exception while handling a
 * message is logged and then dropped.
 */
package com.ixdevex.uplive.main.livelist.entertainment

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.model.SliverExchangeConfigModel
import com.ixdevex.uplive.main.sliver.RequestExchangeSilverModel
import com.ixdevex.uplive.main.sliver.SliverEngine
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.db.LiveListModel

import unnamed.BaseListDelegate
import unnamed.DataController
import unnamed.Logger6 as Logger

class EntertainmentManager internal constructor(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : BaseListDelegate(f, inflater, group) {

    companion object {
        const val ENTERTAINMENT_DATA = 8224
        const val EMPTY_DATA = 12289
        const val ENTERTAINMENT_REFRESH = 8208
        const val ENTERTAINMENT_TAG = "ENTERTAINMENT_TAG"

        const val SILVER_COINS_CONFIG_SUC = 8241
        const val SILVER_COINS_CONFIG_FAIL = 8242
        const val SILVER_COINS_REVEIVE_REQUEST = 8256
        const val SILVER_COINS_REVEIVE_SUC = 8257
        const val SILVER_COINS_REVEIVE_FAIL = 8258
        const val SILVER_COINS_ENTER_RANDOM_ROOM = 8259
    }

    private var dc: EntertainmentDC?
    private var engine: EntertainmentEngine?
    private var sliverEngine: SliverEngine?

    init {
        dc = EntertainmentDC(this, inflater, group)
        engine = EntertainmentEngine(this)
        sliverEngine = SliverEngine(this)
        dc.let {
            setMainDC(it)
        }
    }

    override fun handleMessage(msg: Message) {
        try {
            when (msg.what) {
                ENTERTAINMENT_REFRESH -> {
                    engine?.getSilverCoinsConfig()
                    engine?.getEntList()
                }
                ENTERTAINMENT_DATA -> {
                    if (msg.obj != null) {
                        // The engine sends an ArrayList of LiveListModel under this code. A wrong
                        // object type throws, and the catch below logs it.
                        dc?.updateData(msg.obj as MutableList<LiveListModel>)
                    }
                    // Runs even when no list arrived.
                    dc?.dealSilverActiveData(EntPopupType.ENT_POPUP_ACTIVITY)
                }
                EMPTY_DATA -> {
                    dc?.stopRequesting(EMPTY_DATA)
                }
                // Code 10000 is what the engine sends when the list request fails.
                10000 -> {
                    dc?.stopRequesting(10000)
                }
                10107 -> {
                    if (msg.obj != null && msg.obj is LiveListModel) {
                        val model = msg.obj as LiveListModel
                        dc?.jumpWatch(model)
                    }
                }

                SILVER_COINS_CONFIG_SUC -> {
                    // Any other object leaves the stored model unchanged, though the reward step
                    // below still runs. The FAIL branch clears the stored model before that step.
                    if (msg.obj != null && msg.obj is EntPopupModel) {
                        UserConfigs.entRewardPopupModel = msg.obj as EntPopupModel
                    }
                    dc?.dealSilverActiveData(EntPopupType.ENT_POPUP_REWARD)
                }
                SILVER_COINS_CONFIG_FAIL -> {
                    UserConfigs.entRewardPopupModel = null
                    dc?.dealSilverActiveData(EntPopupType.ENT_POPUP_REWARD)
                }
                SILVER_COINS_REVEIVE_REQUEST -> {
                    // The loading shown here is dismissed by both SILVER_COINS_REVEIVE_SUC and
                    // SILVER_COINS_REVEIVE_FAIL.
                    showloading()
                    engine?.getSilverCoinsReveive()
                }
                SILVER_COINS_REVEIVE_SUC -> {
                    dismissLoading()
                    // A null or unexpected reply passes null instead of a response code.
                    if (msg.obj == null || msg.obj !is ResponseBaseModel) {
                        dc?.showSilverReceiveDialog(null)
                    } else {
                        val response = msg.obj as ResponseBaseModel
                        dc?.showSilverReceiveDialog(response.code)
                    }
                }
                SILVER_COINS_REVEIVE_FAIL -> {
                    dismissLoading()
                }
                SILVER_COINS_ENTER_RANDOM_ROOM -> {
                    dc?.enterRandomLiveRoom()
                }

                40001 -> sliverEngine?.getSliverExchangeConfig()

                // A wrong object type makes as? give null, which has the same effect as code
                // 40015.
                40002 -> dc?.updateExchangeConfigModel(msg.obj as? SliverExchangeConfigModel)

                40003 -> dc?.showExchangeSliverDialog()

                40004 -> {
                    // 40005, 40006 and 40014 each dismiss this loading. The exchange request is
                    // sent only when obj is a RequestExchangeSilverModel.
                    showloading()
                    val exchange = msg.obj as? RequestExchangeSilverModel
                    exchange?.let {
                        sliverEngine?.exchangeSliver(it.silver, it.isCustom)
                    }
                }

                40005 -> {
                    dismissLoading()
                    showToastShort(R.string.uplive_exchange_success_805)
                    dc?.updateBalanceInfo()
                }

                40006 -> {
                    dismissLoading()
                    showToastShort(R.string.uplive_gold_coin_exchange_fail_770)
                }

                40014 -> {
                    dismissLoading()
                    dc?.handleDiamondNotEnough()
                }

                40015 -> dc?.updateExchangeConfigModel(null)

                else -> super.handleMessage(msg)
            }
        } catch (e: Exception) {
            // The exception is logged and not thrown again, so one bad message does not stop later
            // ones.
            Logger.log("EntertainmentManager $e")
        }

    }

    /**
     * Returns the mainDC set in init.
     */
    override fun getDC(): DataController {
        return mainDC
    }

}
