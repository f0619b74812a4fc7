/*
 * Drives a recall campaign opened by deep link through three server calls made with
 * UserBackDaoImpl: fetching an H5 page to open, claiming the reward and refusing it, plus two
 * login-click hooks. Every public entry point returns at once unless isDeepLinkByReCall() is true.
 * State between steps lives in UserConfigs: after a page opens its aid is stored for
 * setDeeplinkLoginClick to report once, and a stored receive aid lets receiveDeeplinkLoginClick
 * start a claim, which clears that aid before asking the server. Results are logged under TAG, and
 * claim outcomes are also shown as toasts.
 */
package com.ixdevex.uplive.checkin

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.ixdevex.uplive.R
import com.ixdevex.uplive.checkin.data.event.ReCallNewsRedDotEvent
import com.ixdevex.uplive.checkin.data.remote.UserBackDaoImpl
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.profile.utils.avaBlackBox
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackReceive
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackRefuse
import com.ixdevex.uplive.proto.activity.DeepLinkCallBackURL
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.AppContextProvider
import unnamed.AppJumper
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.ToastCompat

object ReCallDeepLinkHelper {
    /**
     * The simple class name tags every log line written here.
     */
    val TAG: String = ReCallDeepLinkHelper::class.java.simpleName


    /**
     * The request carries the activity id, the device id and the imported avaBlackBox value.
     */
    private fun getDeepLinkCallBackURL(context: Context, aid: String, gps_adid: String, blackbox: String, successListener: ResponseCallbacks.SuccessListener<DeepLinkCallBackURL.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = DeepLinkCallBackURL.Request.newBuilder()
                .setActivityId(aid)
                .setDeviceId(gps_adid)
                .setNewBlackBox(avaBlackBox)
                .build()
        UserBackDaoImpl(context).getDeepLinkCallBackURL(request, successListener, errorListener)
    }

    /**
     * 请求 H5的链接
     */
    @JvmStatic
    fun intoReCallDeepLink(context: Context, aid: String, gps_adid: String, blackbox: String) {
        if (!isDeepLinkByReCall()) return
        getDeepLinkCallBackURL(context, aid, gps_adid, blackbox, { response ->
            response?.run {
                // canShow decides whether the page may open at all.
                val entrance = response.canShow
                var url: String? = response.url
                // A non-empty url is turned into a full H5 address by APIConfigs.getH5URL with an
                // empty first argument; an empty one becomes null so the check below fails.
                if (!TextUtils.isEmpty(url)) {
                    url = APIConfigs.getH5URL("", url)
                } else {
                    url = null
                }
                Logger6.logWithTag(TAG, "getDeepLinkCallBackURL success: aid: $aid,gps_adid: $gps_adid,canShow: $entrance" + ",url:$url")
                // Opening needs both canShow and a url; a false canShow with a valid url opens
                // nothing and stores no aid.
                if (entrance && url != null) {
                    // A live Activity passed in is used directly; otherwise the current top
                    // activity is used, and if there is none no page opens but the aid below is
                    // still stored.
                    if (context is Activity && !context.isDestroyed()) {
                        AppJumper.openUrl(context, url)
                    } else {
                        AppConfig.getTopActivity()?.run { AppJumper.openUrl(this, url) }
                    }
                    // setDeeplinkLoginClick later reads this aid to report the login click.
                    UserConfigs.setDeepLinkAidByShow(aid)
                }
            } ?: run {
                // A null response is only logged; nothing opens.
                Logger6.logWithTag(TAG, "getDeepLinkCallBackURL success: false,by: response = null, aid: $aid,gps_adid: $gps_adid")
            }
        }, {
            Logger6.logWithTag(TAG, "getDeepLinkCallBackURL failed: aid: $aid ,gps_adid: $gps_adid error: $it")
        })
    }

    private fun takeDeepLinkCallBackReceive(context: Context, aid: String, gps_adid: String, successListener: ResponseCallbacks.SuccessListener<DeepLinkCallBackReceive.Response>, errorListener: ResponseCallbacks.ErrorListener) {
        val request = DeepLinkCallBackReceive.Request.newBuilder()
                .setActivityId(aid)
                .setDeviceId(gps_adid)
                .build()
        UserBackDaoImpl(context).takeDeepLinkCallBackReceive(request, successListener, errorListener)
    }

    /**
     * 领取奖励
     */
    @JvmStatic
    fun receiveRewardByDeepLink(aid: String, gps_adid: String) {
        if (!isDeepLinkByReCall()) return
        val context = AppContextProvider.getContext()
        // The stored receive aid is cleared before the request, whatever its result, so a second
        // receiveDeeplinkLoginClick does not claim again.
        UserConfigs.setDeepLinkAidByReceive(null)
        takeDeepLinkCallBackReceive(context, aid, gps_adid, { response ->
            response?.run {
                val receivedSuccess = response.receivedSuccess
                if (receivedSuccess) {
                    // A successful claim records the receive message flag and hands a red-dot
                    // event to ReferenceUtil.
                    UserConfigs.setDeepLinkReceiveMessage(true)
                    ReferenceUtil.release(ReCallNewsRedDotEvent())

                    // Success and failure texts both pass through StringFormatter.formatText
                    // before the toast.
                    val receiveSuccess = context.getString(R.string.uplive_recall_fgift_getsuccess_840)
                    ToastCompat.makeToast(context, StringFormatter.formatText(receiveSuccess), Toast.LENGTH_SHORT).show()
                } else {
                    val receiveFail = context.getString(R.string.uplive_recall_gift_getfailed_840)
                    ToastCompat.makeToast(context, StringFormatter.formatText(receiveFail), Toast.LENGTH_SHORT).show()
                }
                Logger6.logWithTag(TAG, "takeDeepLinkCallBackReceive success: $receivedSuccess， aid: $aid,gps_adid: $gps_adid")
            } ?: run {
                val receiveFail = context.getString(R.string.uplive_recall_gift_getfailed_840)
                ToastCompat.makeToast(context, StringFormatter.formatText(receiveFail), Toast.LENGTH_SHORT).show()
                Logger6.logWithTag(TAG, "takeDeepLinkCallBackReceive success: false,by: response = null， aid: $aid,gps_adid: $gps_adid")
            }
        }, {
            // On a request error the failure toast is posted through TaskExecutor, while the other
            // toasts here are shown directly.
            TaskExecutor.getInstance().post {
                val receiveFail = context.getString(R.string.uplive_recall_gift_getfailed_840)
                ToastCompat.makeToast(context, StringFormatter.formatText(receiveFail), Toast.LENGTH_SHORT).show()
            }
            Logger6.logWithTag(TAG, "takeDeepLinkCallBackReceive failed: aid: $aid ,gps_adid: $gps_adid error: $it")
        })
    }

    private fun takeDeepLinkCallBackRefuse(context: Context, aid: String, gps_adid: String, blackbox: String, error: ResponseCallbacks.SuccessListener<ResultResponse.Code>, requestError: ResponseCallbacks.ErrorListener) {
        val request = DeepLinkCallBackRefuse.Request.newBuilder()
                .setActivityId(aid)
                .setDeviceId(gps_adid)
                .setNewBlackBox(avaBlackBox)
                .build()
        UserBackDaoImpl(context).takeDeepLinkCallBackRefuse(request, error, requestError)
    }

    /**
     * 拒绝领取礼物
     */
    @JvmStatic
    fun refuseRewardByDeepLink(aid: String, gps_adid: String, blackbox: String) {
        // Refusal has no visible effect; both the result code and any error are only logged.
        if (!isDeepLinkByReCall()) return
        val context = AppContextProvider.getContext()
        takeDeepLinkCallBackRefuse(context, aid, gps_adid, blackbox, { resultCode ->
            Logger6.logWithTag(TAG, "takeDeepLinkCallBackRefuse resultCode:$resultCode , aid: $aid,gps_adid: $gps_adid")
        }, {
            Logger6.logWithTag(TAG, "takeDeepLinkCallBackRefuse failed: aid: $aid ,gps_adid: $gps_adid error: $it")
        })
    }

    @JvmStatic
    fun setDeeplinkLoginClick() {
        if (!isDeepLinkByReCall()) return
        // The aid stored after a page opened is reported once, then cleared so a later click
        // reports nothing.
        val aid = UserConfigs.getDeepLinkAidByShow()
        if (!TextUtils.isEmpty(aid)) {
            ClientStatisticsReporter.saveStatistics("deeplink_login_click", aid)
            UserConfigs.setDeepLinkAidByShow(null)
        }
    }

    @JvmStatic
    fun receiveDeeplinkLoginClick() {
        if (!isDeepLinkByReCall()) return
        val aid = UserConfigs.getDeepLinkAidByReceive()
        if (!TextUtils.isEmpty(aid)) {
            // The device id for the claim comes from AppConfig.getSecondaryUaParam().
            val gpsadId = AppConfig.getSecondaryUaParam()
            receiveRewardByDeepLink(aid, gpsadId)
        }
    }

    @JvmStatic
    fun isDeepLinkByReCall(): Boolean {
        // This debug config switch gates every public entry point above.
        return DebugConfig2.isReCallDeepLinkOpen()
    }
}
