/*
 * Handles silver-coin game deep links. The full URI is sent to the server as a report key, and a
 * successful response that allows entertainment posts a SliverGameLoadEvent with the uri's gameId
 * and the returned room. The other methods record named client statistics. Every public action is
 * gated by isSilverGameDeepLink, which returns DebugConfig2.isDebug().
 */
package com.ixdevex.uplive.main.game

import android.content.Context
import android.net.Uri
import com.ixdevex.uplive.main.dao.GameDaoImpl
import com.ixdevex.uplive.main.model.SliverGameLoadEvent
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.DeepLinkSilverGameReport
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.deeplink.DeeplinkType
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.NumberParseUtils
import unnamed.ReferenceUtil

/**
 * des: 银币游戏deeplink工具类
 * 1.deeplink 跳转银币游戏流程
 * 2.deeplink report上报
 * 3.deeplink 统计通知
 */
object SliverGameDeepLinkHelper {

    val TAG: String = SliverGameDeepLinkHelper::class.java.simpleName

    private fun executeDeepLinkSilverGameReport(context: Context, deepLinkKey: String, successListener:
    ResponseCallbacks.SuccessListener<DeepLinkSilverGameReport.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        // Builds a DeepLinkSilverGameReport request keyed by the link and hands both callbacks to
        // a new GameDaoImpl for the given context.
        GameDaoImpl(context).executeDeepLinkSilverGameReport(
            DeepLinkSilverGameReport.Request.newBuilder()
                .setDeepLinkKey(deepLinkKey)
                .build(), successListener, errorListener)
    }

    @JvmStatic
    fun intoSilverGameDeepLinkReport(context: Context, uri: Uri) {
        if (isSilverGameDeepLink()) {
            // The whole uri string, query included, is the report key and also appears in every
            // log line.
            val deepLinkKey = uri.toString()
            executeDeepLinkSilverGameReport(context, deepLinkKey, {
                // A null response is only logged; nothing else happens.
                it?.let { data ->
                    val canShow = data.entSwitch
                    val roomId = data.roomId
                    val roomUid = data.roomUid
                    Logger6.debug(TAG, "intoSilverGameDeepLinkReport success: deepLinkKey: $deepLinkKey" +
                            ",canShow: $canShow" +
                            ",roomId: $roomId,roomUid: $roomUid")
                    // Nothing is posted when entSwitch is false or the uri has no gameId. A gameId
                    // that is not a number becomes -1, so gameId=abc loads game -1.
                    if (canShow) { //查找gameId
                        val gameId = DeeplinkType.getQueryParam(uri, "gameId")
                        gameId?.let { id ->
                            val game = NumberParseUtils.parseIntOr(id, -1)
                            // The entertainment statistic is saved before the load event is
                            // released.
                            setSilverDeeplinkEntertainment()
                            ReferenceUtil.release(SliverGameLoadEvent(true, game, roomId, roomUid))
                        }
                    }
                } ?: Logger6.debug(TAG, "intoSilverGameDeepLinkReport success: false,by: response = null, deepLinkKey: $deepLinkKey")
            }) { error ->
                Logger6.debug(TAG, "intoSilverGameDeepLinkReport failed: deepLinkKey: $deepLinkKey error: $error")
            }
        }
    }

    /**
     * deeplink 统计
     */
    @JvmStatic
    fun setSilverDeeplinkEntertainment() {
        // Each statistics method saves its fixed key through ClientStatisticsReporter only when
        // isSilverGameDeepLink returns true; otherwise the call does nothing.
        if (isSilverGameDeepLink()) {
            ClientStatisticsReporter.saveStatistics("silver_deeplink_entertainment")
        }
    }

    @JvmStatic
    fun setSilverDeeplinkGameRoom() {
        if (isSilverGameDeepLink()) {
            ClientStatisticsReporter.saveStatistics("silver_deeplink_gameroom")
        }
    }

    @JvmStatic
    fun setSilverDeeplinkRouse() {
        if (isSilverGameDeepLink()) {
            ClientStatisticsReporter.saveStatistics("silver_deeplink_rouse")
        }
    }

    @JvmStatic
    fun setSilverDeeplinkRouseSignIn() {
        if (isSilverGameDeepLink()) {
            ClientStatisticsReporter.saveStatistics("silver_deeplink_rouse_signin")
        }
    }

    @JvmStatic
    fun isSilverGameDeepLink(): Boolean {
        return DebugConfig2.isDebug()
    }
}
